package app.navigation2

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.config2.AppComponent
import app.config2.ComponentFactory
import app.config2.PagingSourceFactory
import app.repository.AndroidKeyStoreStandIn
import com.dorravex.android.application.ApplicationComponentSupplier
import com.dorravex.android.ui.LockoutActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The router's outward intents: share offers the link as plain text through the chooser, the
 * e-mail link goes to mail apps only (SENDTO) and a web address is opened for viewing. The router
 * is the one the activity's component (ComponentFactory) builds, on the app's graph as
 * MainApplication's supplier makes it (MainApplication's own start is the start test's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppNavigatorIntentsTest {

    @Test
    fun shareMailAndUrlStartTheirIntents() {
        // The lockout screen as the router's openLockout starts it, attached to the app (its Hilt
        // injection, on create, needs MainApplication).
        val start = Intent().putExtra("LOCKOUT_BUTTON_LINK", "https://local-store.test")
            .putExtra("LOCKOUT_BUTTON_TEXT", "Visit").putExtra("LOCKOUT_MESSAGEs", "Closed")
        val activity = Robolectric.buildActivity(LockoutActivity::class.java, start).get()
        // Robolectric has no Android keystore (the graph's login preferences use it): its stand-in.
        AndroidKeyStoreStandIn.install()
        // The activity's component as Hilt has the graph build it: app, activity-retained, activity.
        val app = ApplicationComponentSupplier(RuntimeEnvironment.getApplication()).get() as AppComponent
        val retained = app.retainedComponentBuilder().build() as PagingSourceFactory
        val component = retained.activityComponentBuilder().activity(activity).build() as ComponentFactory
        val router = component.getRouter()
        val started = shadowOf(activity)

        router.share("https://local-store.test/products/linen-shirt")
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("https://local-store.test/products/linen-shirt", send.getStringExtra(Intent.EXTRA_TEXT))

        router.sendEmail("mailto:help@local-store.test")
        val mail = started.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:help@local-store.test"), mail.data)

        router.openUrl("https://local-store.test/pages/about")
        val view = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://local-store.test/pages/about"), view.data)
    }
}
