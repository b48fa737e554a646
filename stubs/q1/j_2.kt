/** Stands in for Compose text's FinishComposingTextCommand under its R8 name q1.j. */
package q1

typealias j_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
