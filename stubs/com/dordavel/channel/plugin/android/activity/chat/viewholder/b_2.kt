/**
 * Stands in for a lambda class of Channel.io's relocated plugin that R8 merged under this name,
 * as the app's RxJava calls use it: a Consumer (RxJava 2's and 3's) that hands each value it takes
 * to the function it wraps ([code] names the call site: 20 to 22 the account details callbacks).
 * Code 23 is the checkout dialog's toolbar menu (ShopActionHandler): a menu click cancels the
 * dialog it wraps and counts as handled. Code 18 is rememberLauncherForActivityResult's result
 * callback: the result goes to the current onResult held in the state it wraps.
 */
package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.app.Dialog
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import io.reactivex.functions.Consumer

class b_2(private val target: Any?, private val code: Int) :
    Consumer<Any>, io.reactivex.rxjava3.functions.Consumer<Any>, Toolbar.OnMenuItemClickListener,
    androidx.activity.result.ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (target as (Any?) -> Unit).invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        ((target as androidx.compose.runtime.State<*>).value as (Any?) -> Unit).invoke(result)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        (target as Dialog).cancel()
        return true
    }
}
