package cn.com.welsavo.aifengxing.bean

/** The dealer a car's test-drive authorisation belongs to. */
data class DealerTestDriveBean(
    var vin: String? = null,
    var dealerType: Int? = null,
    var dealerId: String? = null,
    var dealerName: String? = null,
    var dealerAdress: String? = null,
    var status: Int? = null
)
