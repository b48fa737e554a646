package auth

/**
 * The sign-in flow that bridge.ActionLambda kind 1 starts from a screen. No caller builds that kind,
 * and nothing in the tree tells what the flow does, so it has no members.
 */
interface AuthController
