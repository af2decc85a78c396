/*
 * Carries one authorization record that links sales contact, customer, dealer, vehicle and lists
 * of integer function ids.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * Every field is a required, non-null var with no default value.
 */
data class TestTSPAccreditData(
    var formAccountId:String,
    var salesTel:String,
    var salesName:String,
    var cusMobile:String,
    var cusName:String,
    var dealerType:String,
    var dealerCode:String,
    var dealerName:String,
    var dealerAdress:String,
    var authorizedStatus:String,
    var vin:String,
    var carType:String,
    var tboxFuncIds:ArrayList<Int>,
    var bluetoothFuncIds:ArrayList<Int>,

)
