package app.navigation2

/**
 * How a configured link opens, paired with the link's type when the settings screen hands a link
 * to the router: Embedded opens it inside the app, in its web page screen.
 */
enum class NavRequest {
    Embedded,
}
