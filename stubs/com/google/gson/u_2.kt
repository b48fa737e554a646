// Stands in for com.google.gson.JsonIOException under its R8 name.
package com.google.gson

typealias u_2 = JsonIOException
