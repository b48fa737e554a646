/*
 * Builds the search toolbar view for a context. It creates the view, injects its config and
 * dependency once outside edit mode, inflates the search layout into it, checks that each required
 * child exists and stores the needed ones in a binding. Later steps read that binding and the
 * injected config to tint the field, set the hint, attach the clear and key listeners, settle the
 * bookmark badge and hide the stores view. For that reason injection and binding must come first.
 */
package app.search.ui

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorravex.ui.R
import com.dorravex.ui.views.BasketToolbarButtonView
import com.dorravex.ui.views.BookmarkToolbarButtonView
import databinding.SearchViewBinding
import app.config2.InfoConfigRepository
import app.config2.ScopedComponent
import app.prefs.VennConfig
import app.product2.ClickHandler
import searchbar.SearchComponent
import searchbar.SearchKeyListener
import searchbar.SearchView
import app.ui.compose.UiHelpers
import kotlin.jvm.functions.Function1

object SearchToolbarFactory : Function1<Context, SearchView> {

    override fun invoke(context: Context): SearchView {
        val view = SearchView(context, null, 0, 0)
        // The injected flag keeps a repeated pass over the same view from injecting twice. In edit
        // mode nothing is injected, and the placeholder lookup below reads vennConfig, so it needs
        // this step to have run.
        if (!view.isInEditMode && !view.injected) {
            view.injected = true
            val component = view.generatedComponent() as SearchComponent as ScopedComponent
            view.vennConfig = component.appComponent.vennConfigProvider.get() as VennConfig
            view.dependency = component.singletonComponent.dependencyProvider.get()
        }

        // attachToRoot is false, so the layout gets the search view's layout params but is added
        // explicitly on the next line.
        val inflated = LayoutInflater.from(view.context)
            .inflate(R.layout.fragment_search_view, view, false)
        view.addView(inflated)

        // Reports a required child view that the inflated layout lacks
        fun missing(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + inflated.resources.getResourceName(id)
        )

        // Views that are looked up only to be checked still make a missing id fail right here,
        // naming its resource, rather than failing later.
        UiHelpers.findViewByIdRecursive(R.id.basket_button, inflated) as BasketToolbarButtonView?
            ?: missing(R.id.basket_button)
        val bookmarkButton = UiHelpers.findViewByIdRecursive(
            R.id.bookmark_button,
            inflated
        ) as BookmarkToolbarButtonView? ?: missing(R.id.bookmark_button)
        val clearSearchButton = UiHelpers.findViewByIdRecursive(
            R.id.clear_search_button,
            inflated
        ) as ImageView? ?: missing(R.id.clear_search_button)
        val root = inflated as ConstraintLayout
        UiHelpers.findViewByIdRecursive(R.id.end_barrier, inflated) as Barrier?
            ?: missing(R.id.end_barrier)
        UiHelpers.findViewByIdRecursive(R.id.logo, inflated) as ImageView?
            ?: missing(R.id.logo)
        val searchInput = UiHelpers.findViewByIdRecursive(
            R.id.search_input,
            inflated
        ) ?: missing(R.id.search_input)
        UiHelpers.findViewByIdRecursive(R.id.search_container, inflated) as LinearLayout?
            ?: missing(R.id.search_container)
        UiHelpers.findViewByIdRecursive(R.id.search_icon, inflated) as ImageView?
            ?: missing(R.id.search_icon)
        val searchText = UiHelpers.findViewByIdRecursive(
            R.id.search_text,
            inflated
        ) as TextInputEditText? ?: missing(R.id.search_text)
        UiHelpers.findViewByIdRecursive(R.id.search_text_container, inflated) as TextInputLayout?
            ?: missing(R.id.search_text_container)
        val stores = UiHelpers.findViewByIdRecursive(
            R.id.stores,
            inflated
        ) ?: missing(R.id.stores)

        // Only the root, bookmark, clear, input, text and stores views go into the binding; the
        // other lookups serve only as checks.
        view.binding = SearchViewBinding(root, bookmarkButton, clearSearchButton, searchInput, searchText, stores)

        // SRC_ATOP keeps the background's shape and replaces its colors with the tint, while a
        // null background is left alone.
        searchText.background?.setColorFilter(
            view.context.getColor(R.color.color_01),
            PorterDuff.Mode.SRC_ATOP
        )

        val placeholder = (view.vennConfig as InfoConfigRepository).themeConfig().searchFieldPlaceholder
        if (placeholder != null) {
            view.binding?.searchText?.hint = placeholder
        }

        view.binding?.clearSearchButton?.setOnClickListener(ClickHandler(view, 11))
        view.binding?.searchText?.setOnKeyListener(SearchKeyListener(view))

        // The badge stays visible if it already is or the resources enable it
        val bookmarkBadge = view.binding?.bookmarkButton?.findViewById<View>(R.id.bookmark_badge)
        if (bookmarkBadge != null) {
            // A badge that is INVISIBLE when show_bookmark_badge is false becomes GONE, so it no
            // longer takes layout space.
            bookmarkBadge.visibility = if (bookmarkBadge.visibility != View.VISIBLE &&
                !view.resources.getBoolean(R.bool.show_bookmark_badge)
            ) View.GONE else View.VISIBLE
        }

        // Stores start hidden on every new toolbar.
        val storesView: View = view.findViewById<View>(R.id.stores)
        storesView.visibility = View.GONE
        return view
    }
}
