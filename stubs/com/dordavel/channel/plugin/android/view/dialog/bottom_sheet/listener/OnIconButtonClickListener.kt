package com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener

/**
 * Stand-in for Channel.io's plugin class OnIconButtonClickListener (relocated), which no registry
 * serves. Told that an icon button of a bottom sheet was pressed.
 */
interface OnIconButtonClickListener {
    fun onButtonClick()
}
