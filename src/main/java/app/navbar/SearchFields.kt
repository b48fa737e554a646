package app.navbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.navigation.Router
import app.plp.search.SearchCallbacks
import app.product.search.OwnerCallback
import app.ui.callbacks.ActionHandler2
import app.ui.compose.UiHelpers
import app.ui7.Interpolator2
import com.dorravex.model.theme.base.Padding
import theme.LocalShopTheme

/**
 * The search bar's smart-search field: [query] in the search bar's enabled text style, the
 * [placeholder] (in the theme's placeholder style) while it is empty, inside [padding]. Edits go
 * to [onValueChanged]; gaining focus tells [searchCallbacks] that search mode is on (true); the
 * keyboard's search key hands the query to [searchCallbacks] (tracking, keyboard hidden) and to
 * [onSearchClicked]. [focusRequester], where given, lets the screen focus the field. The first
 * commit's field is not in the tree: this is the plainest reading of its callers (a guess).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun renderSearchField(
    router: Router,
    query: TextFieldValue,
    searchCallbacks: SearchCallbacks,
    onValueChanged: ActionHandler2,
    placeholder: String,
    focusRequester: FocusRequester?,
    enabled: Boolean,
    padding: Padding?,
    onSearchClicked: OwnerCallback?,
) {
    val modifier = Interpolator2.applyPadding(Modifier.fillMaxWidth(), padding)
        .let { if (focusRequester != null) it.focusRequester(focusRequester) else it }
        .onFocusChanged { if (it.isFocused) searchCallbacks(true) }
    searchTextField(modifier, query, onValueChanged, placeholder, enabled) {
        searchCallbacks(query.text)
        onSearchClicked?.invoke(query.text)
    }
}

/**
 * The search bar's plain field (no smart search): [query] with its [placeholder], edits to
 * [onValueChanged]; the search key hands the query to [searchCallbacks] and opens the search
 * results through [router] (a guess: the plain field has no results of its own to show).
 */
@Composable
fun renderCompactSearchField(
    router: Router,
    query: TextFieldValue,
    searchCallbacks: SearchCallbacks,
    onValueChanged: ActionHandler2,
    placeholder: String,
    enabled: Boolean,
) {
    searchTextField(Modifier.fillMaxWidth(), query, onValueChanged, placeholder, enabled) {
        searchCallbacks(query.text)
        router.openSearchResults(query.text, true)
    }
}

/**
 * The single-line field both search fields draw; [onSearch] runs on the keyboard's search key. An
 * edit reaches [onValueChanged] as q1.y_2, the TextFieldValue the handlers read (ActionHandler2 kind 11).
 */
@Composable
private fun searchTextField(
    modifier: Modifier,
    query: TextFieldValue,
    onValueChanged: ActionHandler2,
    placeholder: String,
    enabled: Boolean,
    onSearch: () -> Unit,
) {
    val searchBarTheme = LocalShopTheme.current.navigationBarTheme.searchBarTheme
    BasicTextField(
        value = query,
        onValueChange = { onValueChanged(q1.y_2.of(it)) },
        modifier = modifier,
        enabled = enabled,
        textStyle = UiHelpers.textStyle(searchBarTheme.enabled, null, false),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box {
                if (query.text.isEmpty()) {
                    UiHelpers.LabelText(text = placeholder, labelTheme = searchBarTheme.placeholder)
                }
                innerTextField()
            }
        },
    )
}

/**
 * The search fields as app.navbar.NavigationBarSearchContent calls them, with the composer by
 * hand: [smartSearchField] is [renderSearchField], [searchField] is [renderCompactSearchField].
 */
object SearchFields {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun smartSearchField(
        router: Router, query: TextFieldValue, searchCallbacks: SearchCallbacks, onValueChanged: ActionHandler2,
        placeholder: String, focusRequester: FocusRequester?, enabled: Boolean, padding: Padding?,
        onSearchClicked: OwnerCallback?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val field: @Composable () -> Unit = {
            renderSearchField(
                router, query, searchCallbacks, onValueChanged, placeholder, focusRequester, enabled, padding,
                onSearchClicked,
            )
        }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun searchField(
        router: Router, query: TextFieldValue, searchCallbacks: SearchCallbacks, onValueChanged: ActionHandler2,
        placeholder: String, enabled: Boolean, composer: Composer, changed: Int,
    ) {
        val field: @Composable () -> Unit = {
            renderCompactSearchField(router, query, searchCallbacks, onValueChanged, placeholder, enabled)
        }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }
}
