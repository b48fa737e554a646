/**
 * Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory under its R8 name c4.b_2: [b]
 * makes the open helper of a configuration (create).
 */
package c4

import Cj.q_2
import androidx.sqlite.db.SupportSQLiteOpenHelper

interface b_2 {
    fun b(configuration: q_2): SupportSQLiteOpenHelper
}
