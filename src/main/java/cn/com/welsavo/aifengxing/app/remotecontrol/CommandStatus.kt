package cn.com.welsavo.aifengxing.app.remotecontrol

/**
 * DEFAULT is the status a new CommandResult starts with.
 */
enum class CommandStatus {
    DEFAULT,        // 初始状态
    START,
    SUCCEED,        // 执行成功
    FAILED,         // 执行失败
    OTHER_EXECUTING,// 别的命令正在执行中
    CANNOT_SEND,    // 命令无法发送
    ;
}
