package app.ui9

/** What the launcher is handed to start the app's set-up; the activity component plays it. */
interface AppInitializer
