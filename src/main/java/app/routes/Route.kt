package app.routes

/**
 * A screen route as bridge.ScreenLambda variant 14 compares two of them with the captured
 * [RouteEntry]s. No caller builds that variant, and nothing in the tree tells what a route holds,
 * so it has no members.
 */
interface Route
