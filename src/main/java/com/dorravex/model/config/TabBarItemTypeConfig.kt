/*
 * Gathers tab type identifiers as compile-time string constants in a companion object, so they are
 * read as TabBarItemTypeConfig.Home and so on without an instance.
 */
package com.dorravex.model.config

class TabBarItemTypeConfig {
    companion object {
        const val Home = "home"
        const val Discover = "discover"
        const val Concierge = "concierge"
        const val Blog = "blog"
        const val Basket = "basket"
        const val Account = "account"
        const val Loyalty = "loyalty"
        const val Storekey = "storekey"
        const val Bookmarks = "bookmarks"
        const val Page = "page"
        const val SecondaryHomepage = "secondaryHomepage"
        const val Calendar = "calendar"
        const val Story = "story"
        const val SmartSearch  = "smartSearch"
        const val Podcast = "podcast"
        const val Brands = "brands"
        /**
         * The constant name differs from its value, so matching config text must use
         * "manageSubscription".
         */
        const val Subscriptions = "manageSubscription"
        const val Webview = "webview"
    }
}
