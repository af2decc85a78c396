package cn.com.welsavo.aifengxing.app

/**
 * 状态
 */
enum class CommandStatus {
    /**
     * Status of a new CommandResult before anything is sent.
     */
    DEFAULT,  //默认状态
    START,  //发送请求开始
    SUCCEED,  //使用成功
    FAILED,  //使用失败
    OTHER_EXECUTING,  //其它命令正在执行
    CANNOT_SEND,  //命令不能被下达
}
