/*
 * Handles a back press in one of six ways picked by kind, with target holding what that way acts
 * on: a blog post fragment, an entry renderer, a web view fragment, a caller's lambda, a
 * FragmentManager or the main activity. The first two constructors take kind and target directly;
 * the third fixes kind 3 and stores the lambda. Every branch casts target to the type its kind
 * expects, so pairing a kind with the wrong target throws ClassCastException only when back is
 * pressed.
 */
package app.ui3

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManagerBack
import app.navigation.Togglable
import app.sdk.util.SdkHelpers
import app.webview.WebViewFragment
import chat.ChatWindowRunnable
import com.dorravex.android.ui.MainActivity
import render.EntryRenderer

class BackPressCallback : OnBackPressedCallback {
    val kind: Int
    val target: Any?

    // The boolean only sets this constructor apart; callbacks made with it start disabled.
    constructor(kind: Int, target: Any?, enabled: Boolean) : super(false) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, kind: Int) : super(true) {
        this.kind = kind
        this.target = target
    }

    constructor(enabled: Boolean, onBackPressed: (handedCallback: BackPressCallback) -> Unit) : super(enabled) {
        this.kind = 3
        this.target = onBackPressed
    }

    override fun handleOnBackPressed() {
        val it = target

        when (kind) {
            0 -> {
                val fragment = it as BlogPostFragment
                if (fragment.binding.webView.canGoBack()) {
                    fragment.binding.webView.goBack()
                } else {
                    // The callback removes itself before dispatching again, so the dispatcher does
                    // not call it straight back and the press reaches the next callback or the
                    // default handling.
                    remove()
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            1 -> {
                it as EntryRenderer
                it.release()
            }
            2 -> {
                val fragment = it as WebViewFragment
                // When the binding or web view is null the comparison is false, so a missing view
                // is treated as having no history and the callback removes itself.
                if (fragment.binding?.webView?.canGoBack() == true) {
                    fragment.binding?.webView?.goBack()
                } else {
                    remove()
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onBackPressedCallback = it as (BackPressCallback) -> Unit
                // The lambda receives this callback so it can disable or remove it while handling
                // the press.
                onBackPressedCallback.invoke(this)
            }
            4 -> {
                val fragmentManager = it as FragmentManager
                // FragmentManager keeps execPendingActions, its back callback and dispatcher to
                // itself; its package-private handleOnBackPressed does these same steps.
                FragmentManagerBack.handleOnBackPressed(fragmentManager)
            }
            else -> {
                val homeFragment = (it as MainActivity).supportFragmentManager.findFragmentByTag("Home")
                val onBoardingFragment =
                    it.supportFragmentManager.findFragmentByTag("HomeOnboarding")
                // An open chat window takes the whole press: it is hidden and cleared, a
                // ChatWindowRunnable of kind 2 is posted when its f is set, and no navigation
                // follows.
                val isChatVisible = SdkHelpers.chatWindowView != null
                SdkHelpers.chatWindowView?.let {
                    it.visibility = View.GONE
                    if (it.f != null) {
                        it.post(ChatWindowRunnable(it, 2))
                    }
                }
                SdkHelpers.chatWindowView = null
                if (!isChatVisible) {
                    // When onboarding is visible and is the last fragment in the list, its steps
                    // are reset and the activity finishes without touching backHandled or the
                    // bottom nav.
                    if (onBoardingFragment?.isVisible == true && it.supportFragmentManager.fragments.last().tag == "HomeOnboarding") {
                        val onBoardingNavigation = it.onBoardingNavigation
                        onBoardingNavigation.steps = emptyList()
                        onBoardingNavigation.currentIndex = -1
                        it.supportFinishAfterTransition()
                        return
                    }
                    it.backHandled = false
                    // With more than one entry, it pops unless Home is visible and topmost, in
                    // which case the activity finishes. With a single entry, it finishes if Home
                    // is visible, otherwise it reselects the tab bar's initial tab.
                    if (it.supportFragmentManager.backStackEntryCount > 1) {
                        if (homeFragment?.isVisible == true) {
                            if (it.supportFragmentManager.fragments.last().tag == "Home") {
                                val onBoardingNavigation = it.onBoardingNavigation
                                onBoardingNavigation.steps = emptyList()
                                onBoardingNavigation.currentIndex = -1
                                it.supportFinishAfterTransition()
                            } else it.supportFragmentManager.popBackStackImmediate()
                        } else it.supportFragmentManager.popBackStackImmediate()
                    } else {
                        if (homeFragment?.isVisible == true) {
                            val onBoardingNavigation = it.onBoardingNavigation
                            onBoardingNavigation.steps = emptyList()
                            onBoardingNavigation.currentIndex = -1
                            it.supportFinishAfterTransition()
                        } else {
                            it.binding.navView.selectedItemId =
                                it.tabBarViewModel.getInitialTabBarId()
                        }
                    }
                    // The last Togglable fragment's isEnabled decides hidden, and when no such
                    // fragment exists the previous value stays; the bottom nav is shown only while
                    // hidden is false, even after the activity has started finishing.
                    with(it.navigationListener) {
                        val fmFragment =
                            fragmentManager.fragments.lastOrNull { it is Togglable } as? Togglable
                        if (fmFragment != null) hidden = fmFragment.isEnabled
                        bottomNav.visibility = if (!hidden) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
