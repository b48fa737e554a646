package app.content

/** The content a [ContentFragment] shows (home.ScreenContentLambda kind 9 hands it to ui.ContentLambda). */
class ContentScreen
