/*
 * Holds one region and its child regions in divisions, so nested lists form a tree of any depth.
 */
package cn.com.welsavo.aifengxing.bean

class ProvinceCityBean(
    var id: String? = null,
    var name: String? = null,
    var level: String? = null,
    var center: String? = null,
    var cityCode: String? = null,
    var divisions: List<ProvinceCityBean>? = null
) {
    /**
     * Declared outside the constructor, so every instance starts unselected and the flag can only
     * be set afterwards.
     */
    var selected = false
}
