/*
 * Gives subclass fragments lifecycle logging, one screen-view analytics event, and two RxJava
 * CompositeDisposables scoped to parts of the lifecycle. createDestroyDisposable is created in
 * onViewCreated and cleared in onDestroyView; startStopDisposable is created in onStart and
 * cleared in onStop. Subscriptions added to either one end with that phase. onStart and onStop are
 * final, so subclasses cannot change how the start/stop container is handled.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

abstract class BaseFragment : Fragment() {
    /** Disposable for onViewCreated to onDestroyView (inclusive) */
    lateinit var createDestroyDisposable: CompositeDisposable

    /** Disposable for onStart to onStop (inclusive) */
    lateinit var startStopDisposable: CompositeDisposable

    /**
     * Extending classes must implement [screenName] which is the Firebase screen name constant
     * for this screen.
     * If the screen is not meant to be tracked, return an empty string.
     */
    protected abstract val screenName: String

    @CallSuper
    override fun onAttach(context: Context) {
        Timber.e("${this::class.java.canonicalName} onAttach")
        super.onAttach(context)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.e("${this::class.java.canonicalName} onCreate")
        super.onCreate(savedInstanceState)

        val context = activity
        // This runs in onCreate rather than onViewCreated, so a view rebuilt from the back stack
        // does not log a second event.
        if (context != null && screenName.isNotEmpty()) {
            val analytics = FirebaseAnalytics.getInstance(context)
            val bundle =
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                )
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        Timber.e("${this::class.java.canonicalName} onDestroy")
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        Timber.e("${this::class.java.canonicalName} onDestroyView")

        // The check avoids an UninitializedPropertyAccessException when onViewCreated never
        // assigned the field. clear() disposes every current subscription but keeps the container
        // open.
        if (this::createDestroyDisposable.isInitialized) {
            createDestroyDisposable.clear()
        }
    }

    @CallSuper
    final override fun onStart() {
        // A fresh container is made each time the fragment starts, so subscriptions from the
        // previous start are never carried over.
        startStopDisposable = CompositeDisposable()
        Timber.e("${this::class.java.canonicalName} onStart")
        super.onStart()
    }

    @CallSuper
    final override fun onStop() {
        super.onStop()
        Timber.e("${this::class.java.canonicalName} onStop")

        // Clearing disposes everything added since onStart. The next onStart replaces the
        // container anyway.
        if (this::startStopDisposable.isInitialized) {
            startStopDisposable.clear()
        }
    }

    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The container is assigned before super.onViewCreated, so a subclass override can use it
        // as soon as its super call returns.
        createDestroyDisposable = CompositeDisposable()
        Timber.e("${this::class.java.canonicalName} onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }
}
