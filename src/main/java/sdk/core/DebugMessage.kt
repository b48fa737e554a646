/*
 * Supplies fixed debug log texts as () -> String values, built only when invoked, with one shared
 * instance per tag.
 */
package sdk.core

internal class DebugMessage private constructor(private val tag: Tag) : () -> String {
    enum class Tag {
        InstanceNotFound,
        WorkSpaceIdNotPresent,
        ShareText
    }

    override fun invoke(): String {
        return when (this.tag) {
            DebugMessage.Tag.InstanceNotFound -> "SDKDebugger_1.2.0_Utils getInstanceFromDeepLink() : Instance not found."
            DebugMessage.Tag.WorkSpaceIdNotPresent -> "SDKDebugger_1.2.0_Utils getInstanceFromDeepLink() : Workspace id not present in extras."
            DebugMessage.Tag.ShareText -> "SDKDebugger_1.2.0_Utils shareText(): "
        }
    }

    /**
     * Since the constructor is private, these three are the only instances; the ShareText text
     * ends with a colon and a space.
     */
    companion object {
        val instanceNotFound = DebugMessage(Tag.InstanceNotFound)
        val workspaceIdMissing = DebugMessage(Tag.WorkSpaceIdNotPresent)
        val shareText = DebugMessage(Tag.ShareText)
    }
}
