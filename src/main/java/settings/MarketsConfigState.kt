/*
 * Pairs the list of selectable markets with the market the user chose.
 */
package settings

public data class MarketsConfigState(
    val possibleMarketsConfigList: List<DisplayMarketConfig>,
    val userSelectedValue: DisplayMarketConfig,
)
