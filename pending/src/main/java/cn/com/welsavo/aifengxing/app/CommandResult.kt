/*
 * Holds the outcome of a remote-control command: the command, its status, an optional failure text
 * and, when another command is occupying execution, that command.
 */
package cn.com.welsavo.aifengxing.app

import cn.com.welsavo.aifengxing.app.remotecontrol.Command

data class CommandResult(var command: Command = Command.NOT_EXIST,  //命令
                         var status: CommandStatus = CommandStatus.DEFAULT,  //状态
                         var failedReason: String? = null,  //文字描述失败原因
                         var executingCommand: Command? = null  //如果被其它命令占用，传该命令
) {
    fun getName(): String {
        return command.displayName
    }

    /**
     * Adds failedReason only when it is non-empty and executingCommand only when it is non-null.
     */
    override fun toString(): String {
        return  "command=" + command +
                " status=" + status +
                (if (failedReason.isNullOrEmpty()) "" else " failedReason=$failedReason") +
                if (executingCommand == null) "" else " executingCommand=$executingCommand"
    }
}
