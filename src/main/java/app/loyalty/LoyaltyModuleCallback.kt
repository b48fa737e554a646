package app.loyalty

import app.actions.FragmentActionLambda

/**
 * A link a loyalty page module hands back: the loyalty page's link handler ([FragmentActionLambda]),
 * which opens it through the fragment's button linker as the page's own buttons are.
 */
typealias LoyaltyModuleCallback = FragmentActionLambda
