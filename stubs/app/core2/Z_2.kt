// Stands in for material SnackbarHost's default snackbar content (its composable singleton, private to
// the library) under its R8 name app.core2.Z_2: [a] shows the data in material's Snackbar, called with
// the composer by hand as (data, composer, changed).
package app.core2

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object Z_2 {
    private val snackbar: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Wi.l = { data: Any?, composer: Any?, _: Any? ->
        (snackbar as Any as (SnackbarData, Composer, Int) -> Unit).invoke(data as SnackbarData, composer as Composer, 0)
    }
}
