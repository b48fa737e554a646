/*
 * Maps each config alignment to a label alignment: Left and Start both become Start, and Right and
 * End both become End.
 */
package com.dorravex.model.extension

import com.dorravex.model.config.Alignment
import com.dorravex.model.theme.base.LabelAlignment

fun Alignment.toLabelAlignment() =
    when (this) {
        Alignment.Left -> LabelAlignment.Start
        Alignment.Center -> LabelAlignment.Center
        Alignment.Right -> LabelAlignment.End
        Alignment.Start -> LabelAlignment.Start
        Alignment.End -> LabelAlignment.End
    }
