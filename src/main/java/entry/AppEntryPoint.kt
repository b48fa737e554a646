package entry

/** The application's entry point into the app graph, which AppComponent implements. */
interface AppEntryPoint
