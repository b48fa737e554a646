// Stands in for material's SnackbarHostState under its R8 name app.core2.h2 (AppHelpers.stateHostContent,
// the app's copy of SnackbarHost): the library's class itself.
package app.core2

typealias h2_2 = androidx.compose.material.SnackbarHostState
