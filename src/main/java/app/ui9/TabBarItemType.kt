package app.ui9

/** The kind of screen a tab of the tab bar opens, from the info config's tabBarType. */
enum class TabBarItemType {
    Home,
    Page,
    Account,
    SmartSearch,
    Brands,
    Basket,
    Blog,
    Podcast,
    WebView,
    SecondaryHomepage,
    Story,
    Concierge,
    Discover,
    Loyalty,
    Calendar,
    Subscriptions,
    StoreKey,
    Bookmarks,
}
