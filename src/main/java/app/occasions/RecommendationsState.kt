package app.occasions

/**
 * What the occasions screen's recommendations are in RecommendationsViewModel: [Loading] until
 * the occasions category's products arrive, then [ReadyRecommendations].
 */
sealed class RecommendationsState {
    /** The first state, before any products have loaded. */
    object Loading : RecommendationsState()
}
