/**
 * Stands in for Compose foundation's SelectableInfo (the library's internal class) under the
 * mangled name selectable.SelectableTextInfo: [rawStartOffset] and [rawEndOffset] its raw handle
 * offsets, [layoutResult] its text layout result; anchorForOffset is its own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package selectable

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.text.TextLayoutResult

internal typealias SelectableTextInfo = SelectableInfo

/** SelectableInfo.rawStartHandleOffset */
internal val SelectableTextInfo.rawStartOffset: Int
    get() = rawStartHandleOffset

/** SelectableInfo.rawEndHandleOffset */
internal val SelectableTextInfo.rawEndOffset: Int
    get() = rawEndHandleOffset

/** SelectableInfo.textLayoutResult */
internal val SelectableTextInfo.layoutResult: TextLayoutResult
    get() = textLayoutResult
