/*
 * Gives a fragment dependency injection: the first attach wraps the host context in a component
 * context and has the lazily built fragment component fill the fields through the subclass's
 * injectMembers. getContext, the layout inflater and the view-model factory all go through that
 * component, so anything looked up from them reaches it.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Hilt base of a fragment: wraps the host context in its Hilt component and has the component fill
 * the fragment's fields once, on the first attach, through [injectMembers].
 */
abstract class HiltInjectedFragment : BaseFragment(), GeneratedComponentManager<Any> {
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Both onAttach overloads call inject, so this flag keeps the fields filled only once.
     */
    var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // A second attach is allowed only to the same activity that built the stored context;
        // attaching to a different activity throws IllegalStateException.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun getContext(): Context? {
        // With no host context (detached), null comes back unless the context fix is disabled, in
        // which case the stored wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is made once; later attaches keep the first wrapper and the first flag
            // reading.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /** The component of the host activity fills the fields; the flag keeps it to one time. */
    private fun inject() {
        if (!injected) {
            injected = true
            injectMembers(generatedComponent())
        }
    }

    /** Has the fragment component fill this fragment's fields. */
    protected abstract fun injectMembers(component: Any)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned over a component wrapper so that inflated views can reach the
        // fragment component too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field skips the lock once the manager exists, and
        // the inner check stops two threads from each building one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
