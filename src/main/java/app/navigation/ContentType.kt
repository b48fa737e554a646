package app.navigation

/**
 * The screen a deep link opens. MainActivity receives it as the serializable DEEP_LINK_TYPE extra;
 * [key] is the link's path name. MainActivity's start reads the kind and opens its screen.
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
    Story("story"),
    Stories("stories"),
    Menu("menu"),
    Occasions("occasions"),
    Link("link"),
    Quantity("quantity"),
    Page("page"),
}
