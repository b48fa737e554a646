package settings

/** The name the settings screen's files give [Show]: a picker shown with its value and choices. */
typealias ShowItem = Show
