package app.bundle

/**
 * What the bundle screen's main button does ([ViewState.buttonBehavior]): while the selected box
 * has no colour yet, it asks for one.
 */
enum class AnalyticsDataSerializer {
    SELECT_COLOR,
}
