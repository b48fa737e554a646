@file:JvmName("JsonConfigKt")

package com.dorravex.model.shared

import Gk.c_2
import app.venn.support.e_2

/**
 * Shared instance, configured once when this top-level value is first initialized.
 */
val DefaultJson: c_2 =
    e_2
        .g(
            c_2.d,
        ) { json ->

            json.c = true
            json.d = true
            json.h = true
        }
