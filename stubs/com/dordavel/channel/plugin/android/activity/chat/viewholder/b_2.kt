/**
 * Stands in for a lambda class of Channel.io's relocated plugin that R8 merged under this name,
 * as the app's RxJava calls use it: a Consumer (RxJava 2's and 3's) that hands each value it takes
 * to the function it wraps ([code] names the call site: 20 to 22 the account details callbacks).
 */
package com.dordavel.channel.plugin.android.activity.chat.viewholder

import io.reactivex.functions.Consumer

class b_2(private val target: Any?, private val code: Int) :
    Consumer<Any>, io.reactivex.rxjava3.functions.Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (target as (Any?) -> Unit).invoke(value)
    }
}
