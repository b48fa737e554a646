package app.routes

/**
 * A route entry that bridge.ScreenLambda variant 14 captures and compares with the routes it is
 * given. No caller builds that variant, and nothing in the tree tells what an entry holds, so it
 * has no members.
 */
interface RouteEntry
