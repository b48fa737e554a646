package app.flow

/** Stands in for kotlinx.coroutines' Flow under its R8 name. */
typealias j_2<T> = kotlinx.coroutines.flow.Flow<T>
