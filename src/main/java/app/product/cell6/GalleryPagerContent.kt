/*
 * Adapts a four-argument callback to the three-argument content. All arguments arrive untyped, so
 * changed must be an Int and, in the last branch, composer a p_2, or the casts throw.
 */
package app.product.cell6

import p0.p_2
import x0.a_2

// Kinds 0 and 1 forward a pager page to the content, any other kind a lazy list item.
internal class GalleryPagerContent(
    private val content: a_2,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                // Shifting right by 3 and masking with 0xe moves the page's flag bits down; for
                // example changed 48 becomes 6.
                content.invoke(page, composer, ((changed as Int) shr 3) and 0xe)
            }

            1 -> {
                content.invoke(page, composer, ((changed as Int) shr 3) and 0xe)
            }

            else -> {
                var dirty = changed as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as p_2).f(scope)) 4 else 2
                }
                // 0x83 keeps bits 0, 1 and 7, and 130 needs bits 1 and 7 set with bit 0 clear, as
                // with changed 128 and f returning false.
                if ((dirty and 0x83) == 130 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    // This branch hands the scope, not the page, to the content.
                    content.invoke(scope, composer, dirty and 0xe)
                }
            }
        }
    }
}
