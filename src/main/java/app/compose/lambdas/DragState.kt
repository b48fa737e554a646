package app.compose.lambdas

/**
 * The brands screen's alphabet index drag, as login3.ScreenContentLambda kind 2 hands it to
 * app.search.SearchHelpers.onAlphabetDrag. That index is not in the tree, no live caller builds
 * the kind, and nothing reads a member of it.
 */
class DragState
