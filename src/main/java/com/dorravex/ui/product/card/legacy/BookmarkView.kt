/*
 * Shows a bookmark icon for one product and keeps it in step with the wishlist. The constructor
 * pulls the wishlist repository, config and resource provider from the component (skipped in the
 * layout editor), inflates the layout, reads size and style attributes, and shows the empty state.
 * bind() then attaches a click listener, sets the icon from the current wishlist and subscribes to
 * item additions for that product, with the subscription held in a CompositeDisposable that is
 * cleared on every bind and on detach. setBookmarked picks the drawable, and toggleBookmark in the
 * companion flips the wishlist entry and the icon together.
 */
package com.dorravex.ui.product.card.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import actions.BookmarkStateLambda
import app.theme.cell.ResourceProvider
import app.callbacks.DispatchingCallbackAlt
import cardbindings.BookmarkViewBinding
import app.prefs.VennConfig
import app.config2.InfoConfigRepository
import app.config2.ScopedComponent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.exceptions.Exceptions
import injection.GeneratedComponentOwner
import app.compose.lambdas.ColorUtils
import app.navigation.DisplayMetricsUtil
import rx.CategorySubscriber
import operators.FilteringObserver
import types.nullability.CaseDispatchLambda
import app.wishlist.WishlistRepository
import rxextensions.DisposableUtils
import app.ui.style.ThemeAttrs
import timber.log.Timber
import app.ui.compose.UiHelpers
import com.dorravex.ui.R
import managers.ComponentManager
import viewsupport.BookmarkViewInjector
import app.product2.DelegatingClickListener
import app.wishlist2.WishlistRepository as WishlistRepositoryImpl

class BookmarkView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0, 0), GeneratedComponentOwner {
    
    /**
     * Created on first use in generatedComponent and reused on every later call.
     */
    private var componentManager: ComponentManager? = null
    
    /**
     * Guards the injection block so the providers are read only once.
     */
    private var injected = false
    
    /**
     * Holds only the subscription made by bind(), so clear() drops the previous product's updates.
     */
    private val disposables: CompositeDisposable
    
    /**
     * The three injected fields are assigned only outside edit mode, so code that reads them must
     * be skipped in the layout editor.
     */
    lateinit var wishlistRepository: WishlistRepository
    
    lateinit var vennConfig: VennConfig
    
    lateinit var resourceProvider: ResourceProvider
    
    private lateinit var binding: BookmarkViewBinding
    
    /**
     * Read from attribute index 0. Values 0, 1 and 2 choose the primary, secondary and tertiary
     * drawables, and any other value leaves the icon unchanged.
     */
    var bookmarkStyle: Int = 0
    
    init {
        if (!this.isInEditMode) {
            if (!this.injected) {
                this.injected = true
                val hiltEntryPoint = this.generatedComponent() as BookmarkViewInjector as ScopedComponent
                val appComponent = hiltEntryPoint.appComponent
                this.wishlistRepository = appComponent.wishlistRepositoryProvider.get() as WishlistRepository
                this.vennConfig = appComponent.repositoryProvider.get() as VennConfig
                this.resourceProvider = appComponent.resourceProviderProvider.get() as ResourceProvider
            }
        }
        this.disposables = CompositeDisposable()
        // Inflated without attaching so the root can be added explicitly and then cast to
        // FrameLayout for the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.view_bookmark, this, false)
        addView(view)
        val imageView = UiHelpers.findViewByIdRecursive(R.id.bookmark_icon, view) as ImageView?
        if (imageView == null) {
            val resourceName = view.resources.getResourceName(R.id.bookmark_icon)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        this.binding = BookmarkViewBinding(view as FrameLayout, imageView)
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, ThemeAttrs.themeAttrs, 0, 0)
            try {
                this.bookmarkStyle = typedArray.getInt(0, 0)
                // Attribute index 1 is a size defaulting to 24 before conversion, and the
                // converted result is capped at 90, so 120 becomes 90 while 72 is kept.
                var dpToPxInt: Int = DisplayMetricsUtil.dpToPxInt(typedArray.getInt(1, 24))
                if (dpToPxInt > 90) {
                    dpToPxInt = 90
                }
                // Replaces any XML layout params with a square FrameLayout.LayoutParams, which
                // drops margins and gravity.
                this.binding.bookmarkIcon.layoutParams = LayoutParams(dpToPxInt, dpToPxInt)
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                typedArray.recycle()
            }
        }
        // Gives the icon its empty state before any bind() call, and is skipped in edit mode
        // because the injected fields are unset there.
        if (!this.isInEditMode) this.setBookmarked(false)
    }
    
    /**
     * Sets the icon from the current wishlist contents, then follows later additions for this
     * productId only. Each call replaces the subscription made by the previous call.
     */
    fun bind(productId: String, variantId: String?) {
        // Clearing first stops a reused view from reacting to additions for the product it showed
        // before.
        this.disposables.clear()
        val listener = DelegatingClickListener(this, productId, variantId, 0)
        this.binding.bookmarkIcon.setOnClickListener(listener)
        // Sets the starting state because the subject only reports later additions.
        this.setBookmarked((this.wishlistRepository as WishlistRepositoryImpl).containsProduct(productId))
        val itemAddedSubject = (this.wishlistRepository as WishlistRepositoryImpl).itemAddedSubject
        // The predicate built from productId keeps only emissions for this product.
        val productPredicate = CaseDispatchLambda(productId, 21)
        val productFilter = ColorUtils(productPredicate, 5)
        
        val bookmarkStateLambda = BookmarkStateLambda(7, this, productId)
        val onItemAdded = ColorUtils(bookmarkStateLambda, 6)
        val onError = DispatchingCallbackAlt(2)
        // Pairs the success handler that updates this view with the error handler.
        val disposableObserver = CategorySubscriber(onItemAdded, onError::accept)
        // Subscribes the filtered observer, reporting failures the way an Rx subscribe does
        try {
            itemAddedSubject.subscribeActual(FilteringObserver(disposableObserver, productFilter, 0))
        } catch (throwable: NullPointerException) {
            // A NullPointerException passes through unchanged rather than being wrapped.
            throw throwable
        } catch (throwable: Throwable) {
            // Fatal throwables are rethrown here. Any other error is reported to RxJavaPlugins,
            // then wrapped as the cause of a NullPointerException.
            Exceptions.throwIfFatal(throwable)
            RxJavaPlugins.onError(throwable)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(throwable)
            throw npe
        }
        // Registered so that the next bind() or onDetachedFromWindow disposes it.
        DisposableUtils.addTo(disposableObserver, this.disposables)
    }
    
    override fun onDetachedFromWindow() {
        // After detach the view gets no more updates until bind() is called again.
        this.disposables.clear()
        super.onDetachedFromWindow()
    }
    
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }
    
    internal fun setBookmarked(isBookmarked: Boolean) {
        if (isBookmarked) {
            // The drop-store flag takes precedence over bookmarkStyle in both states.
            if ((this.vennConfig as InfoConfigRepository).getInfoConfig().isDropStore) {
                this.binding.bookmarkIcon.setImageResource(R.drawable.ic_wall_wishlist_full_medium)
                return
            }
            when (this.bookmarkStyle) {
                0 -> {
                    this.binding.bookmarkIcon.setImageDrawable(this.resourceProvider.getPrimaryBookmarkDrawable(isBookmarked))
                    return
                }
                1 -> {
                    this.binding.bookmarkIcon.setImageDrawable(this.resourceProvider.getSecondaryBookmarkDrawable(isBookmarked))
                    return
                }
                2 -> {
                    this.binding.bookmarkIcon.setImageDrawable(this.resourceProvider.getTertiaryBookmarkDrawable(isBookmarked))
                    return
                }
                else -> return
            }
        } else if ((this.vennConfig as InfoConfigRepository).getInfoConfig().isDropStore) {
            this.binding.bookmarkIcon.setImageResource(R.drawable.ic_wall_wishlist_empty_medium)
        } else {
            when (this.bookmarkStyle) {
                0 -> {
                    this.binding.bookmarkIcon.setImageDrawable(this.resourceProvider.getPrimaryBookmarkDrawable(isBookmarked))
                    return
                }
                1 -> {
                    this.binding.bookmarkIcon.setImageDrawable(this.resourceProvider.getSecondaryBookmarkDrawable(isBookmarked))
                    return
                }
                2 -> {
                    this.binding.bookmarkIcon.setImageDrawable(this.resourceProvider.getTertiaryBookmarkDrawable(isBookmarked))
                    return
                }
                else -> return
            }
        }
    }
    
    companion object {
        @JvmStatic
        fun updateBookmarked(bookmarkView: BookmarkView, isBookmarked: Boolean) {
            bookmarkView.setBookmarked(isBookmarked)
        }
        
        @JvmStatic
        fun toggleBookmark(bookmarkView: BookmarkView, productId: String, variantId: String?) {
            // Computes the new state before toggling by negating current membership, so a product
            // already in the wishlist yields false.
            val isBookmarked = !(bookmarkView.wishlistRepository as WishlistRepositoryImpl).containsProduct(productId)
            Timber.e("New bookmark status: $isBookmarked")
            (bookmarkView.wishlistRepository as WishlistRepositoryImpl).toggleItem(productId, variantId)
            // Uses the predicted state rather than re-reading the repository after toggleItem.
            bookmarkView.setBookmarked(isBookmarked)
        }
    }
}
