package ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * The lifecycle owner that [view]'s tree was attached with (its fragment or activity). Throws
 * IllegalStateException when the view has none, so that callers can fall back on the context.
 */
fun findLifecycleOwner(view: View): LifecycleOwner =
    view.findViewTreeLifecycleOwner() ?: throw IllegalStateException("No LifecycleOwner found for $view")
