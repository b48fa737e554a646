package io.channel.com.google.gson.annotations

/**
 * Stand-in for Gson's SerializedName, relocated under io.channel in the Channel.io plugin: the
 * served annotation.
 */
typealias SerializedName = com.google.gson.annotations.SerializedName
