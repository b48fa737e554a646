package securestorage

import android.content.Context
import android.content.SharedPreferences

/** Ometria's local store (installation id, push and API tokens), a private preferences file. */
class SecurePreferences(context: Context) : SharedPreferences by context.getSharedPreferences("ometria_secure_prefs", Context.MODE_PRIVATE)
