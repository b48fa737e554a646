// Stands in for com.google.gson.Gson under its R8 name.
package com.google.gson

typealias o_2 = Gson
