package pagedata

import androidx.lifecycle.ViewModel

/**
 * The product page's view model (app.page.PageViewModel) as the app graph hands it to the module
 * loader and the product image repository; a new one is made for each of them
 * (AppComponent.getRepository).
 */
class PageRepository(val pageViewModel: ViewModel)
