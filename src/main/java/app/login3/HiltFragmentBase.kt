/*
 * Gives a fragment base dependency injection. On attach it wraps the host context in a component
 * context wrapper and, only on the first attach, fills the fields of the OtpFragment from
 * providers of the generated component. That component's holder is created lazily under a lock and
 * also backs the view-model factory. getContext and onGetLayoutInflater both hand out wrapped
 * contexts. Both attach overloads call ensureComponentManager before injectOnce.
 */
package app.login3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsRepository
import app.config2.ScopedComponent as FragmentComponentImpl
import app.navigation.BaseFragment
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.theme.cell.ResourceProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlin.jvm.internal.Intrinsics

abstract class HiltFragmentBase : BaseFragment(), GeneratedComponentManager<Any> {
    /**
     * Created once by ensureComponentManager and never replaced, so a later attach keeps the first
     * wrapper.
     */
    var componentManager: ContextWrapper? = null
    /**
     * When true, getContext still returns the wrapper after super.getContext() has become null; it
     * is set from FragmentGetContextFix when the wrapper is created.
     */
    var contextReady: Boolean = false
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a holder stored by
     * another thread.
     */
    @Volatile
    var componentHolder: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Both onAttach overloads may run for one attach, and this flag keeps the fields from being
     * set twice.
     */
    var injected = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val mComponentManager = componentManager
        // A repeat attach passes only if it targets the activity behind the existing wrapper; a
        // different activity throws IllegalStateException.
        Preconditions.checkState(mComponentManager == null || FragmentComponentManager.findActivity(mComponentManager) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentManager()
        injectOnce()
    }

    final override fun getContext(): Context? {
        // Before the first attach, or after detach, null is returned unless contextReady is set.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectOnce() {
        if (!injected) {
            injected = true
            // These casts require the subclass to be OtpFragment and the component to be
            // ScopedComponent; otherwise the first attach throws ClassCastException.
            val injector = generatedComponent() as OtpFragmentInjector
            val fragment = this as OtpFragment
            val fragmentComponent = injector as FragmentComponentImpl
            // Singleton-scoped values come from appComponent, and activity-scoped ones come from
            // componentFactory.
            val singletonComponent = fragmentComponent.appComponent
            fragment.vennConfig = singletonComponent.vennConfigProvider.get() as VennConfig
            val activityComponent = fragmentComponent.componentFactory
            fragment.buttonLinker = activityComponent.buttonLinkerProvider.get() as ButtonLinker
            fragment.resourceProvider = singletonComponent.resourceProviderProvider.get() as ResourceProvider
            fragment.activityHelper = activityComponent.activityHelper()
            fragment.activityLauncher = activityComponent.activityLauncher()
            // The preferences injection only validates that its argument is non-null.
            Intrinsics.checkNotNullParameter(
                fragmentComponent.appComponent.vennSharedPreferencesProvider.get() as VennSharedPreferences?,
                "vennSharedPreferences"
            )
            fragment.analyticsRepository = singletonComponent.analyticsRepositoryProvider.get() as AnalyticsRepository
        }
    }

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // The inflater is cloned so that views this fragment inflates get a context wrapped around
        // the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the first check skips the lock once the holder exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }
}
