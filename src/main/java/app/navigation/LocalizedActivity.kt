/*
 * Forces the stored app language onto the activity's resources and ties two RxJava
 * CompositeDisposables to its lifecycle. attachBaseContext wraps the base context with a
 * configuration for that locale, and onCreate sets the default locale again. onCreate also reports
 * a non-empty screenName to Firebase and registers the activity as the lifecycle owner and
 * ViewModel store owner of its decor view. createDestroyDisposable spans onCreate to onDestroy and
 * startStopDisposable spans onStart to onStop. Each is replaced at the start of its phase and
 * disposed at its end.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import timber.log.Timber

abstract class LocalizedActivity : AppCompatActivity() {
    var createDestroyDisposable = CompositeDisposable()
    var startStopDisposable = CompositeDisposable()

    companion object {
        @JvmStatic
        fun wrapWithLocale(context: Context): Context {
            val prefs =
                context.getSharedPreferences(
                    "LOCALE_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE,
                )
            // A stored languageSelected value wins. Without one, the device language is
            // upper-cased, so en is passed on as EN.
            val languageCode =
                prefs.getString(
                    "languageSelected",
                    null,
                ) ?: Locale.getDefault().language.uppercase()
            val locale = Locale(languageCode)
            // setDefault is process-wide, so it also changes the default locale used by formatting
            // outside this activity.
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            // The returned context carries the chosen locale, and attachBaseContext installs it
            // before any resources are loaded.
            return context.createConfigurationContext(configuration)
        }
    }

    @CallSuper
    final override fun attachBaseContext(base: Context) = super.attachBaseContext(wrapWithLocale(base))

    /**
     * Extending classes must implement [screenName] which is the Firebase screen name constant
     * for this screen.
     * If the screen is not meant to be tracked, send an empty string.
     */
    protected abstract val screenName: String

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applies the stored locale as the default locale again
        wrapWithLocale(this)
        Timber.e("$localClassName onCreate")
        // A fresh container is needed because onDestroy disposes the previous one, and a disposed
        // container cannot be reused.
        createDestroyDisposable = CompositeDisposable()
        super.onCreate(savedInstanceState)

        if (screenName.isNotEmpty()) {
            val analytics = FirebaseAnalytics.getInstance(this)
            analytics.setCurrentScreen(this, screenName, null)
        }

        // These registrations let views inside the window find this activity as their lifecycle
        // owner and ViewModel store owner through the view tree.
        window
            ?.decorView
            ?.let { decorView ->
                decorView.setViewTreeLifecycleOwner(this)
                decorView.setViewTreeViewModelStoreOwner(this)
            }
    }

    @CallSuper
    override fun onDestroy() {
        Timber.e("$localClassName onDestroy")
        super.onDestroy()
        // Unlike clear(), dispose() closes the container for good: anything added afterwards is
        // disposed at once.
        createDestroyDisposable.dispose()
    }

    @CallSuper
    final override fun onPause() {
        Timber.e("$localClassName onPause")
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        Timber.e("$localClassName onResume")
        super.onResume()
    }

    @CallSuper
    final override fun onStart() {
        Timber.e("$localClassName onStart")
        // A new container is required on each start because onStop disposes the old one
        // permanently.
        startStopDisposable = CompositeDisposable()
        super.onStart()
    }

    @CallSuper
    final override fun onStop() {
        Timber.e("$localClassName onStop")
        super.onStop()
        startStopDisposable.dispose()
    }
}
