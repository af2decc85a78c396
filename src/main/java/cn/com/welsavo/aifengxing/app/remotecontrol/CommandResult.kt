/*
 * Carries one remote command's outcome as posted on the status bus: the command, its stage, an
 * optional reason and code, and the command already running. Its toString leaves out an empty
 * reason, a null executingCommand and failedCode.
 */
package cn.com.welsavo.aifengxing.app.remotecontrol

data class CommandResult(
    var command: Command = Command.NOT_EXIST,
    var status: CommandStatus = CommandStatus.DEFAULT,
    var failedReason: String? = null,
    var executingCommand: Command? = null,
    var failedCode: String? = null
) {
    val name get() = command.displayName

    override fun toString(): String {
        val reasonStr = if (failedReason.isNullOrEmpty()) "" else " failedReason=$failedReason"
        val execStr = executingCommand?.let { " executingCommand=$it" } ?: ""
        return "command=$command status=$status$reasonStr$execStr"
    }
}
