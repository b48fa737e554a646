/**
 * Stands in for Kotlin's KClass under its R8 name dj.d: the view-model class that
 * SharedUtilsKt.viewModelLazy hands to ViewModelLazy.
 */
package dj

typealias d_2 = kotlin.reflect.KClass<*>
