/**
 * Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder under its R8 name e5.b
 * (private to the served library, so this holds it itself), as app/core5/ScreenSupport.getFormatId
 * caches a database wrapper in it: [b] the wrapper, null until one is made.
 */
package e5

class b_2 {
    @JvmField
    var b: Any? = null
}
