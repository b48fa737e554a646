// Stands in for Auth0's GsonAdapter (com.auth0.android.request.internal.GsonAdapter, internal to
// the library) under its R8 name: which class a response body is read into, with which Gson.
package com.auth0.android.request.internal

class c_2<T>(val type: Class<T>, val gson: Any) {
    /** The Gson adapter reading [type] (GsonAdapter's adapter, gson.getAdapter(type)). */
    val a: Any get() = (gson as com.google.gson.Gson).getAdapter(type)
}
