package shopui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.plp.search.SearchViewState
import app.plp.search.ShopFragment
import com.dorravex.model.api.Category

/**
 * The shop screen's body inside the store's theme (app.compose.lambdas.LambdaDispatch kind 24,
 * which [ShopFragment] draws), as a composable lambda taking the composer and its changed flags:
 * the search field (the search state's query, focused through [focusRequester], searching as it
 * changes) above the shop's categories ([menuItems]) as a list of labels; a category with a link
 * opens it, any other is selected as the shop's tab. A guess: the screen's own layout exists
 * nowhere in the files, so this is the plainest reading of what the fragment holds.
 */
class ShopContent(
    private val fragment: ShopFragment,
    private val focusRequester: FocusRequester,
    private val searchUiState: State<*>,
    private val menuItems: State<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Shop() }
        (body as Any as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Shop() {
        val state = searchUiState.value as SearchViewState
        val categories = menuItems.value as List<Category>
        Column(Modifier.fillMaxSize()) {
            TextField(
                value = state.searchQuery,
                onValueChange = { fragment.shopViewModel.search(it) },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                placeholder = { Text(state.searchPlaceholder) },
                singleLine = true,
            )
            LazyColumn(Modifier.fillMaxSize()) {
                itemsIndexed(categories) { index, category ->
                    Text(
                        text = category.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                val link = category.link
                                if (link != null) {
                                    fragment.buttonLinker.openLink(link)
                                } else {
                                    fragment.shopViewModel.selectTab(category, categories, index)
                                }
                            }
                            .padding(16.dp),
                    )
                }
            }
        }
    }
}
