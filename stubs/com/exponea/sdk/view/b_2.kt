/*
 * Stands in for a lambda class of the Exponea SDK's view package that R8 merged under this name
 * (unserved SDK), as the app uses it: code 2 is the checkout dialog's dismiss listener
 * (app/home/ShopActionHandler). A dismissed dialog lets go of its checkout web view, so the view
 * kept for reuse (CheckoutWebView.cacheEntry) can be placed in the next dialog.
 */
package com.exponea.sdk.view

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import checkout.CheckoutDialog
import checkout.CheckoutWebView

class b_2(private val target: Any?, private val code: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val content = (target as CheckoutDialog).window?.decorView ?: return
        detachCheckoutViews(content)
    }

    private fun detachCheckoutViews(view: View) {
        if (view is CheckoutWebView) {
            (view.parent as? ViewGroup)?.removeView(view)
            return
        }
        if (view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) detachCheckoutViews(view.getChildAt(i))
        }
    }
}
