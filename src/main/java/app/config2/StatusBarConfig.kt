package app.config2

/**
 * The status bar settings the app graph builds once (switching id 42) and hands to each status
 * bar controller and page controller; nothing reads a value from it yet.
 */
class StatusBarConfig
