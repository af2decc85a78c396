package cn.com.welsavo.aifengxing.ui.fragment

data class Message(
    var type: String? = null,
    var data: Data? = null,
    var page: String? = null,
    // The H5 pages' postMessage form: {"inType": "...", "body": {...}}.
    var inType: String? = null,
    var body: Data? = null
)
