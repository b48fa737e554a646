package Hk

import com.dorravex.model.theme.base.LinkConfig

/**
 * A link row's click in AppUiUtils.expandingLinkList: hands the row's [link] on to
 * [onOpenButtonLinkerClicked].
 */
class o_2(
    private val onOpenButtonLinkerClicked: (Any?) -> Unit,
    private val link: LinkConfig,
) : Function0<Unit> {
    override fun invoke() {
        onOpenButtonLinkerClicked(link)
    }
}
