/** Stands in for Compose UI's Painter under its R8 name O0.a_2 (icons and images the composables draw). */
package O0

typealias a_2 = androidx.compose.ui.graphics.painter.Painter
