/**
 * Stands in for Compose UI's ContentDrawScope under its R8 name L0.c, as drawWithContent lambdas
 * type their receiver.
 */
package L0

typealias c_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
