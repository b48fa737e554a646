package app.fonts

/** The app's typefaces as the screens are handed them; AppFontProvider loads them. */
interface FontProvider
