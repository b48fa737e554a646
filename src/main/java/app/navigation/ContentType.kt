package app.navigation

/**
 * The screen a deep link opens. MainActivity receives it as the serializable DEEP_LINK_TYPE extra;
 * [key] is the link's path name.
 */
enum class ContentType(val key: String) {
    Basket("basket"),
    Category("category"),
    Product("product"),
    Blog("article"),
    Blogs("blogs"),
    BlogCategory("blogCategory"),
    Appointments("appointment"),
    Calendar("calendar"),
    Concierge("concierge"),
    ContactTray("contactTray"),
    Services("services"),
    SubscriptionManagement("subscriptionManagement"),
    TabBar("tabBar"),
}
