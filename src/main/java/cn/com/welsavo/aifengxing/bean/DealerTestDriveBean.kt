package cn.com.welsavo.aifengxing.bean

/** The dealer a car's test-drive authorisation belongs to (dealerTestDrive's reply). */
data class DealerTestDriveBean(
    var dealerType: String? = null,
    var dealerId: String? = null,
    var carFlowStatus: String? = null,
    var status: String? = null,
    var vin: String? = null,
    var dealerName: String? = null,
    var dealerAdress: String? = null,
    var msg: String? = null
)
