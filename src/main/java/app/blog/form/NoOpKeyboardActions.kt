package app.blog.form

import androidx.compose.foundation.text.KeyboardActionScope

// Keyboard action that does nothing
val NoOpKeyboardActions: KeyboardActionScope.() -> Unit = {}
