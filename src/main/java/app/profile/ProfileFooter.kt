package app.profile

/**
 * The footer of the profile screens, which the component hands to the screens that show one.
 * LoyaltyFragment holds it; nothing in the loyalty screen reads it yet.
 */
class ProfileFooter
