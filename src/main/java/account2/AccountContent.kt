/*
 * Three-argument composable body with two kinds, chosen by which public constructor is used. Kind
 * 0 draws the title text inside a toolbar row, and kind 1 draws the account screen body inside the
 * given padding. Both read ProfileViewState from the shared state, so the title and the body
 * follow the same guest flag. Kind 0 picks the title from the account theme, the customer's first
 * name and a fallback resource. Kind 1 gathers the customer-tag messages that match the customer's
 * tags and hands view model actions to AccountScreen as callbacks.
 */
package account2

import app.menu2.AccountViewModel
import app.menu2.ProfileViewState
import callbacks.SharedUnaryReference
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelTheme
import app.config2.InfoConfigRepository
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import androidx.compose.foundation.layout.RowScope as RowLayoutScope
import app.repository.AppPrefs
import app.focus.FocusActionFunction as SharedFunctionReference
import androidx.compose.runtime.Composer as ComposeContext
import p0.p_2 as ComposeContextImpl
import androidx.compose.runtime.State
import richtext.buildComposedText
import androidx.compose.ui.Modifier.Companion as EmptyModifier

/**
 * The argument order of the public constructors picks the kind, so swapping the first two
 * arguments changes what is drawn, not just the field values.
 */
class AccountContent private constructor(
    val kind: Int,
    val theme: AccountTheme?,
    val fragment: AccountFragment,
    val state: State<*>
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Theme first gives kind 0, the title.
     */
    constructor(theme: AccountTheme?, fragment: AccountFragment, state: State<*>) :
        this(0, theme, fragment, state)

    /**
     * Fragment first gives kind 1, the screen body. AccountScreenLambda builds it this way.
     */
    constructor(fragment: AccountFragment, theme: AccountTheme?, state: State<*>) :
        this(1, theme, fragment, state)

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as RowLayoutScope
                val composer = p2 as ComposeContext
                // With p3 = 16 and an unchanged scope, the flags become 16 or 2 = 18, which stays
                // 18 after the 0x5b mask, so a skipping composer skips. With p3 = 0 they become 2
                // and the body runs.
                val intValue = (p3 as Number).toInt()
                // Skip when the scope is unchanged and the composer allows skipping
                if (((if ((intValue and 0xe) == 0) intValue or (if ((composer as ComposeContextImpl).changed(scope)) 4 else 2) else intValue) and 0x5b) == 18 &&
                    (composer as ComposeContextImpl).isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The title takes the row's remaining width with fill set, so it stretches
                    // across whatever the other row children leave.
                    val modifier = with(scope) { EmptyModifier.weight(1.0f, true) }
                    val composerImpl = composer as ComposeContextImpl
                    // This group is closed by the end(false) after the title text is chosen. The
                    // inner group opened in the themed branch must close first, so an early return
                    // added between them would leave the groups unbalanced.
                    composerImpl.startReplaceGroup(-1004437368)
                    val d: State<*> = this.state
                    // loggedOut holds isGuestProfileAndLoggedIn. True takes the loggedOutProfile
                    // title path and false takes the navigation bar path.
                    val loggedOut = (d.value as ProfileViewState).isGuestProfileAndLoggedIn
                    // s is the text finally shown, and some paths leave it unchanged. For example,
                    // a guest with no loggedOutProfile title and no theme title gets no themed
                    // text.
                    var s = ""
                    // A theme is a precondition for kind 0, because a null theme throws
                    // NullPointerException here.
                    val accountTheme = theme!!
                    var s1: String?
                    if (!loggedOut) {
                        val text = accountTheme.navigationBar?.title?.text
                        // With no themed title text, no customer lookup happens and the fallback
                        // resource is shown.
                        if (text == null) {
                            s1 = q4.r.k0(composerImpl, 2131951647)
                            s = s1
                        } else {
                            // The inner group wraps the customer lookup and is closed by the
                            // end(false) after the name handling.
                            composerImpl.startReplaceGroup(-1072669937)
                            val b = this.fragment
                            val preferences = b.viewModel.vennSharedPreferences
                            // A null customer or null firstName takes the else branch, which shows
                            // the raw title text with no name.
                            val customer = (preferences as AppPrefs).customer()
                            var a: String?
                            if (customer?.firstName != null) {
                                val navigationBar1 = accountTheme.navigationBar
                                if (navigationBar1 != null) {
                                    val title1 = navigationBar1.title
                                    if (title1 != null) {
                                        val text1 = title1.text
                                        if (text1 != null) {
                                            val preferences1 = b.viewModel.vennSharedPreferences
                                            val customer1 = (preferences1 as AppPrefs).customer()
                                            if (customer1 != null) {
                                                val firstName = customer1.firstName
                                                if (firstName != null) {
                                                    s = firstName
                                                }
                                            }
                                            // The first name from a second customer read is the
                                            // only argument. It is wrapped as an AnnotatedString
                                            // and passed with the title theme and the tracker to
                                            // buildComposedText, whose text becomes a.
                                            val arguments = arrayOf(s)
                                            val navigationBar2 = accountTheme.navigationBar
                                            val titles = kotlin.collections.C_2.c(navigationBar2?.title)
                                            val typefaces = b.tracker
                                            a = buildComposedText(
                                                text1, arguments.map { androidx.compose.ui.text.AnnotatedString(it) }.toTypedArray(), titles, typefaces,
                                            ).text
                                        } else {
                                            a = null
                                        }
                                    } else {
                                        a = null
                                    }
                                } else {
                                    a = null
                                }
                                // A null or empty composed text falls back first to the raw title
                                // text and then to the resource string.
                                if (a == null || a.length == 0) {
                                    a = accountTheme.navigationBar?.title?.text
                                    if (a == null) {
                                        a = q4.r.k0(composerImpl, 2131951647)
                                    }
                                }
                                s = a
                            } else {
                                // In this branch s takes the title text unformatted, and a null
                                // text leaves s unchanged.
                                val navigationBar1 = accountTheme.navigationBar
                                if (navigationBar1 != null) {
                                    val title1 = navigationBar1.title
                                    if (title1 != null) {
                                        a = title1.text
                                        if (a != null) {
                                            s = a
                                        }
                                    }
                                }
                            }
                            composerImpl.end(false)
                        }
                    } else {
                        // Guest path: the loggedOutProfile navigation bar title comes first, then
                        // the theme's own title.
                        s1 = accountTheme.loggedOutProfile?.navigationBar?.title?.text
                        if (s1 != null) {
                            s = s1
                        } else {
                            s1 = accountTheme.title?.text
                            if (s1 != null) {
                                s = s1
                            }
                        }
                    }
                    // Closes the outer group opened before the title was chosen.
                    composerImpl.end(false)
                    val title: LabelTheme?
                    if (!(d.value as ProfileViewState).isGuestProfileAndLoggedIn) {
                        title = accountTheme.navigationBar?.title
                    } else {
                        val loggedOutProfile = accountTheme.loggedOutProfile
                        if (loggedOutProfile != null) {
                            val navigationBar = loggedOutProfile.navigationBar
                            if (navigationBar != null) {
                                title = navigationBar.title ?: accountTheme.title
                            } else {
                                title = accountTheme.title
                            }
                        } else {
                            title = accountTheme.title
                        }
                    }
                    app.ui.compose.UiHelpers.LabelText(
                        modifier, null, 0, 0, s, title, null, null, null, null, 0, null, false,
                        composerImpl, 262144, 0, 8142
                    )
                }
            }

            else -> {
                val padding = p1 as ContentPadding
                val composer = p2 as ComposeContext
                val intValue = (p3 as Number).toInt()
                // Same skip rule as kind 0, with the padding as the changed parameter.
                if (((if ((intValue and 0xe) == 0) intValue or (if ((composer as ComposeContextImpl).changed(padding)) 4 else 2) else intValue) and 0x5b) == 18 &&
                    (composer as ComposeContextImpl).isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(EmptyModifier, padding)
                    val b = this.fragment
                    val vennConfig = b.viewModel.vennConfig
                    val preferences = b.viewModel.vennSharedPreferences
                    val customer = (preferences as AppPrefs).customer()
                    // A missing customer counts as having no tags, so no message matches.
                    val tags = customer?.tags ?: emptyList()
                    val customerTagMessages = (vennConfig as InfoConfigRepository).appConfig().customerTagMessages
                    // Messages whose tags share at least one tag with the customer
                    val matchingMessages = ArrayList<CustomerTagMessage>()
                    // Messages keep the config order and each is added at most once, however many
                    // tags match. For example, customer tags [a, b] and message tags [b, c] match
                    // on b.
                    for (message in customerTagMessages) {
                        var matches = false
                        for (tag in tags) {
                            if (message.tags.contains(tag)) {
                                matches = true
                            }
                        }
                        if (matches) {
                            matchingMessages.add(message)
                        }
                    }
                    // The state is read again here, so this body recomposes with each new
                    // ProfileViewState.
                    val value = this.state.value as ProfileViewState
                    val preferences1 = b.viewModel.vennSharedPreferences
                    // The customer is read a second time and is passed on to AccountScreen even
                    // when null.
                    val customer1 = (preferences1 as AppPrefs).customer()
                    val buttonLinker = b.buttonLinker
                    // Kind 0 makes AccountActionRef call logout(NoOpAction), so the screen cannot
                    // supply its own completion.
                    val logout = AccountActionRef(
                        0, b.viewModel, AccountViewModel::class.java, "logout",
                        "logout(Lkotlin/jvm/functions/Function0;)V", 0, 0
                    )
                    // navigateToLogin, onLinkClicked and onItemClicked are built from shared
                    // reference classes with kinds 17, 18 and 19, each bound to this fragment's
                    // view model.
                    val navigateToLogin = SharedFunctionReference(
                        0, b.viewModel, AccountViewModel::class.java, "navigateToLogin",
                        "navigateToLogin()V", 0, 17
                    )
                    // Kind 1 makes AccountActionRef call deleteAccount() with no arguments.
                    val deleteAccount = AccountActionRef(
                        0, b.viewModel, AccountViewModel::class.java, "deleteAccount",
                        "deleteAccount(Lkotlin/jvm/functions/Function0;)V", 0, 1
                    )
                    val onLinkClicked = SharedUnaryReference(
                        1, b.viewModel, AccountViewModel::class.java, "onLinkClicked",
                        "onLinkClicked(Lcom/dorravex/model/theme/base/LinkConfig;)V", 0, 18
                    )
                    val onItemClicked = SharedUnaryReference(
                        1, b.viewModel, AccountViewModel::class.java, "onItemClicked",
                        "onItemClicked(Lcom/dorravex/android/ui/account/account/presentation/AccountScreenMenuItem;)V",
                        0, 19
                    )
                    // AccountScreenContent exists nowhere: the account screen is app.ui.util.UiHelpers'
                    // AccountScreen, its login prompt shown for the guest profile (guess).
                    @Suppress("UNCHECKED_CAST")
                    app.ui.util.UiHelpers.AccountScreen(
                        modifier, null, account.AccountState(value.isGuestProfileAndLoggedIn, value.sections, value.showLogout), theme, matchingMessages, customer1,
                        buttonLinker, navigateToLogin as () -> Unit, logout as () -> Unit, deleteAccount as () -> Unit,
                        onLinkClicked as (Any?) -> Unit, onItemClicked as (Any?) -> Unit, composer, 2396672, 0
                    )
                }
            }
        }
        return Unit
    }
}
