/*
 * Hands injection, arguments and config to one Compose tree. The fragment component fills the two
 * injected fields through injectMembers, and they must be set before onCreateView runs.
 * onCreateView reads the back-button argument and the config's links once. It turns them into
 * (title, icon, link) rows and composes a header above those rows. Every tap goes through the
 * router: the arrow navigates back, and a row opens its link.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config2.InfoConfigRepository
import app.navigation.HiltInjectedFragment
import app.navigation.Router
import app.prefs.VennConfig
import com.dorravex.android.R
import javax.inject.Inject

/**
 * The contact screen: the store's phone, WhatsApp and e-mail links from its config, one row each,
 * opened by the device's apps. A push link opens it with the back arrow shown; the argument
 * "should_hide_back_button" hides it. Its fragment component fills the fields (see
 * [HiltInjectedFragment]).
 */
class ContactFragment : HiltInjectedFragment() {
    /**
     * Both fields are lateinit, so reading them before injectMembers has run throws.
     */
    @Inject lateinit var vennConfig: VennConfig
    @Inject lateinit var router: Router

    override val screenName: String = "Contact"

    /**
     * The cast throws ClassCastException when the component does not implement the injector
     * interface.
     */
    override fun injectMembers(component: Any) {
        ContactFragment_GeneratedInjector::class.java.cast(component).injectContactFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // getBoolean gives false for a missing key, and the elvis covers a fragment with no
        // arguments, so the arrow shows by default.
        val hideBackButton = arguments?.getBoolean("should_hide_back_button") ?: false
        // The rows are built from the config read here, at view creation. A later config change
        // shows only once the view is created again.
        val config = (vennConfig as InfoConfigRepository).infoConfig
        // Only the links the config sets get a row, in the order phone, WhatsApp, e-mail.
        val rows = listOfNotNull(
            config.profilePhoneLink?.let { Triple(R.string.phone, R.drawable.sdk_ic_phone, it) },
            config.profileWhatsappLink?.let { Triple(R.string.whatsapp, R.drawable.sdk_ic_whatsapp, it) },
            config.emailLink?.let { Triple(R.string.email, R.drawable.sdk_ic_mail, it) },
        )
        composeView.setContent {
            Column(Modifier.fillMaxSize().background(Color.White)) {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The header keeps the title even without the arrow, so the row never
                    // collapses.
                    if (!hideBackButton) {
                        Icon(
                            painterResource(R.drawable.ic_arrow_back),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp).clickable { router.navigateBack() },
                            tint = Color.Black,
                        )
                    }
                    Text(
                        stringResource(R.string.contact_title),
                        modifier = Modifier.padding(start = 16.dp),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // Each Triple is destructured into its string resource, drawable and link. With
                // only phone and e-mail set, rows has two entries, and a single divider follows
                // index 0.
                rows.forEachIndexed { index, (title, icon, link) ->
                    ContactRow(stringResource(title), icon) { router.openUrl(link) }
                    // A divider between rows, none after the last.
                    if (index != rows.size - 1) {
                        HorizontalDivider()
                    }
                }
            }
        }
        return composeView
    }

    /**
     * One contact row with an icon and its title.
     */
    @Composable
    private fun ContactRow(title: String, icon: Int, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Black)
            Text(title, modifier = Modifier.padding(start = 16.dp), fontSize = 16.sp)
        }
    }
}

/** What the fragment component implements to fill the fields of a ContactFragment. */
interface ContactFragment_GeneratedInjector {
    /**
     * Fills the injected fields of the given fragment.
     */
    fun injectContactFragment(fragment: ContactFragment)
}
