package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger

/**
 * Stand-in for Channel.io's plugin class OnIntegrationClickListener (relocated), which no registry
 * serves. The app only passes it on, so it has no members.
 */
interface OnIntegrationClickListener
