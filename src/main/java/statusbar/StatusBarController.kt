package statusbar

import app.config2.StatusBarConfig

/**
 * Controls the status bar by the app's [StatusBarConfig]; the app graph wraps the config from
 * switching id 42 in a new controller each time it builds the product image repository.
 */
class StatusBarController(val config: StatusBarConfig)
