package productui

/**
 * The screen that asked for the early-access password (bridge.ActionLambda kind 8). No caller builds
 * that kind, and nothing in the tree tells what the screen does once access is granted, so it has no
 * members.
 */
interface ScreenController
