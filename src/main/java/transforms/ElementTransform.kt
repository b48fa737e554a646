package transforms

/**
 * How UiHelpers.joinList turns one element of a list into the text it joins.
 */
typealias ElementTransform = (Any?) -> CharSequence
