package controllers

import app.config2.StatusBarConfig
import app.repository.AuthPrefs
import pagedata.PageRepository

/**
 * What a content page's screen is controlled with: the status bar's config, the page repository
 * and the auth preferences, as FactoryRegistry.createPageController builds it; no screen reads it yet.
 */
class PageController(
    val statusBarConfig: StatusBarConfig,
    val pageRepository: PageRepository,
    val authPrefs: AuthPrefs
)
