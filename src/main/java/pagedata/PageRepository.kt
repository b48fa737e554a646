package pagedata

import androidx.lifecycle.ViewModel

/**
 * The product page's view model (app.page.PageViewModel) as the app graph hands it to the module
 * loader and the product image repository; a new one is made for each of them
 * (AppComponent.getRepository), asked for lazily: its own loader is built on a PageRepository.
 */
class PageRepository(val pageViewModel: dagger.Lazy<out ViewModel>)
