package app.blog.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty actions slot for VennTopBar
val VennTopBarSlot: @Composable RowScope.() -> Unit = {}
