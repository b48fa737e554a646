/** Stands in for Compose text's CommitTextCommand under its R8 name q1.a (text, newCursorPosition). */
package q1

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
