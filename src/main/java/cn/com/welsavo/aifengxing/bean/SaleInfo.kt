package cn.com.welsavo.aifengxing.bean

/**
 * 销售信息
 */
data class SaleInfo(
        var id: String? = null,
        var relationType: String? = null,
        var vehicleOwner: VehicleOwner? = VehicleOwner()
)
