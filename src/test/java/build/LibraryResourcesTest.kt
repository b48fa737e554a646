package build

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Text
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The libraries' resources merged by scripts/make-resources.sh work at run time: an AppCompat
 * activity under the app's Material Components theme shows a Compose text (appcompat, material,
 * lifecycle and compose ui read their own R classes and styles).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryResourcesTest {
    @Test
    fun composeTextShowsInAppCompatActivityUnderAppTheme() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { Text("merged resources") } }
        activity.setContentView(view)
        MaterialButton(activity)
        shadowOf(Looper.getMainLooper()).idle()

        val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.children.flatMap(::texts)
        assertTrue(texts(root).toString(), "merged resources" in texts(root))
    }
}
