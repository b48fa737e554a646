/** Stands in for Kotlin's KDeclarationContainer under the R8 name f (callable references' owners). */
package app.ui10

typealias f_2 = kotlin.reflect.KDeclarationContainer
