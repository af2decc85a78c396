/*
 * Holds one vehicle's record: identifiers and timestamps as nullable strings, plus nested brand,
 * model, colour, sale, tag and device data.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * Nested objects and lists start as default-built instances and empty lists rather than null,
 * though callers may still assign null.
 */
data class CarInfoBean(
    var id: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var vin: String? = null,
    var engineNumber: String? = null,
    var licensePlate: String? = null,
    var tagType: String? = null,
    var brand: Brand? = Brand(),
    var strain: Strain? = Strain(),
    var series: Series? = Series(),
    var model: Model? = Model(),
    var modelMatlab: ModelMatlab? = ModelMatlab(),
    var color: Color? = Color(),
    var saleInfoList: List<SaleInfo>? = listOf(),
    var tagInfoList: List<TagInfo>? = listOf(),
    var deviceList: List<DeviceList>? = listOf(),
)
