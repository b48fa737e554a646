/*
 * Dispatches one zero-argument call on an integer kind code: the constructor stores a target
 * object and a kind, and each invoke casts the target to the type that kind expects and runs that
 * branch. Most kinds are short, such as resolving a ViewModelStoreOwner from a provider lambda or
 * building a fixed log message. A few do real work: saving country, language and currency choices,
 * searching a node tree for a focus target, copying an options object through reflection, and
 * listing class path directories and jar archives. Instances hold nothing beyond target and kind,
 * so all other inputs come from the target's current state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blog.sheet

import C0.a_4
import C0.c
import C0.d
import C0.f
import C0.m
import b1.o
import r0.b
import r0.c
import r0.l
import r0.n
import app.blog.form.ForgotPasswordAction
import app.blog.categories.BlogFragmentLambda
import app.brands.BrandsFragmentLambda
import app.category.ProductPagingSource
import app.shared.ui.putStringPrefCommit
import app.config2.InfoConfigRepository
import app.login3.OtpLazyProvider
import app.loyalty.LoyaltyBackLambda
import app.loyalty.ToolbarLambda
import app.occasions.OwnerProviderLambda
import app.settings.ui.FragmentArgumentLambda
import app.ui3.BackClickHandler
import settings.applySettings
import settings.CountrySettingsViewModel
import settings.EmitDefaultMarketCoroutine
import settings.EmitEventCoroutine
import settings.LocaleFetchCoroutine
import settings.MarketViewModel
import settings.ShowItem

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.URI
import java.util.Collections

import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 to 28 each have a branch, and any other kind falls to the else branch. A target of the
 * wrong type for its kind throws ClassCastException when invoke runs, not at construction.
 */
class SwitchFunction(val target: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * The action becomes the target with kind 19, so invoke returns a message that embeds the
     * action's string form.
     */
    constructor(handler: Bb.q_2, action: c0.t_2) : this(action, 19)

    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 1, 3, 7, 8, 9, 11, 14, 26 and 27 follow this pattern: the provider lambda is
            // invoked and its result is cast to ViewModelStoreOwner, which throws if the result is
            // some other type.
            26 -> (target as OwnerProviderLambda).invoke() as ViewModelStoreOwner

            // Kinds 10 and 12 return constant log text and ignore the target.
            10 -> "PushBase_8.3.0_MoEPushHelper isFromMoEngagePlatform() : "
            11 -> (target as BlogFragmentLambda).invoke() as ViewModelStoreOwner

            14 -> (target as BrandsFragmentLambda).invoke() as ViewModelStoreOwner

            25 -> {
                val node = target as O.Y0

                // The density read from the node feeds the decay spec, and the resulting fling
                // decay is stored back into node.B.a. The branch returns Unit.
                val density = b1.f_2.i(node, c1.k0_2.f)
                val decaySpec = G5.g_2(density)
                val flingDecay = I.x(decaySpec)

                node.B.a = flingDecay
                Unit
            }

            2 -> I.e_2.p((target as CoroutineScope).coroutineContext)

            // Kinds 16 and 17 run a callback and report true. Kind 17 skips a null callback but
            // still returns true.
            16 -> {
                (target as M.j_2).u.invoke()
                true
            }
            17 -> {
                val node = target as M.F_2

                val function = node.J

                if (function != null) {
                    function.invoke()
                }

                true
            }
            4 -> (target as Ja.F_2).invoke()
            // Kinds 23 and 24 both return the view model store of the lambda's owner, not the
            // owner itself.
            23 -> (target as FragmentArgumentLambda).owner.viewModelStore
            24 -> (target as FragmentArgumentLambda).owner.viewModelStore

            12 -> "PushBase_8.3.0_ImageHelper getBitmapFromUrl(): Image Url is Blank"
            13 -> {
                // All three nested casts must hold, and the message embeds the payload's g value.
                val payload = ((target as y4.i_2).d as E5.p_2).i as Vc.a_2
                "PushBase_8.3.0_NotificationBuilder addAutoDismissIfAny() : Dismiss time: ${payload.g}"
            }

            7 -> (target as BackClickHandler).invoke() as ViewModelStoreOwner
            8 -> (target as ToolbarLambda).invoke() as ViewModelStoreOwner
            9 -> (target as LoyaltyBackLambda).invoke() as ViewModelStoreOwner
            19 -> "PushBase_8.3.0_ActionHandler onActionPerformed() : ${target as c0.t_2}"
            5 -> (target as Ja.J_2).invoke()

            0 -> {
                (target as AnalyticsDataSerializer).invoke()
                Unit
            }

            // Returns the target itself once the cast succeeds, so a target of the wrong type
            // throws instead of passing through.
            15 -> target as ProductPagingSource

            22 -> {
                // Saves the shown currency and the language chosen by position, commits the
                // language preference, then launches applySettings on the view model scope.
                val viewModel = target as CountrySettingsViewModel

                val state = viewModel.state
                val currencyItem = state.value.currency
                // Currency is saved only when it is shown.
                if (currencyItem is ShowItem) {
                    viewModel.vennSharedPreferences.setCurrencyCodeSelected(currencyItem.value)
                }

                // Unlike currency, language is cast directly, so a language item that is not a
                // ShowItem throws. The position of the current value in possibleValues selects the
                // language code; for example, a value that is second in possibleValues gives index
                // 1.
                val languageItem = state.value.language as ShowItem
                val languageIndex = languageItem.possibleValues.indexOf(languageItem.value)

                val configRepository = viewModel.vennConfig as InfoConfigRepository

                // When per-country lists are configured, the lowercase country value keys the map
                // and the index picks within that country's list, and a missing country yields
                // null. Without them, enabledLanguages is indexed, and getOrNull gives null for
                // any index out of range, including -1 when the value is absent.
                val language: String? = if (configRepository.config.countryLanguages != null) {
                    val countryLanguages = configRepository.config.countryLanguages
                    if (countryLanguages != null) {
                        val countryItem = state.value.country as? ShowItem
                        val countryKey = countryItem?.value?.lowercase()
                        countryLanguages[countryKey]?.get(languageIndex)
                    } else {
                        null
                    }
                } else {
                    configRepository.config.enabledLanguages.getOrNull(languageIndex)
                }

                // The language is committed even when it is null, and the commit happens before
                // applySettings is launched.
                viewModel.localeSharedPreferences.prefs.putStringPrefCommit("languageSelected", language)

                viewModel.viewModelScope.launch { viewModel.applySettings() }
                Unit
            }

            1 -> (target as ForgotPasswordAction).invoke() as ViewModelStoreOwner
            // Wraps the coordinate in a new Ja.M_2.
            6 -> Ja.M_2(target as LatLng)
            3 -> (target as OtpLazyProvider).invoke() as ViewModelStoreOwner

            18 -> {
                // Returns false when no focus target is found; otherwise it returns the result of
                // one of two H0.e_2 calls, chosen by focusTarget.L0().a.
                val node: C0.p_2 = target as M.P_2

                // Finds the first focus target: the node itself and its delegates first, then its children.
                var focusTarget: H0.w_2? = null
                var current: C0.p_2? = node.a_4
                var pending: r0.d_2<C0.p_2>? = null
                // Only nodes whose c has bit 0x400 are expanded. A single matching delegate
                // replaces current and the loop goes on with it. When two or more match, current
                // and every matching delegate are added to pending, and the next node comes from
                // b1.f_2.f(pending).
                while (current != null) {
                    if (current is H0.w_2) {
                        focusTarget = current
                        break
                    }
                    if ((current.c and 0x400) != 0 && current is b1.n_2) {
                        var delegate = current.o
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.c and 0x400) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (pending == null) {
                                        pending = r0.d_2(arrayOfNulls<C0.p_2>(16))
                                    }
                                    if (current != null) {
                                        pending.b(current)
                                        current = null
                                    }
                                    pending.b(delegate)
                                }
                            }
                            delegate = delegate.f
                        }
                        // A count of 1 has already moved current to the delegate, so skipping the
                        // pending lookup keeps that choice.
                        if (count == 1) {
                            continue
                        }
                    }
                    current = b1.f_2.f(pending)
                }

                // Reached when neither node.a_4 nor its delegates gave a target. The search then
                // moves below it and requires root.m to be true.
                if (focusTarget == null) {
                    val root = node.a_4
                    if (!root.m) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = r0.d_2(arrayOfNulls<C0.p_2>(16))
                    val firstChild = root.f
                    // A root without f has b1.f_2.b applied to seed branches; otherwise f itself
                    // becomes the first branch.
                    if (firstChild == null) {
                        b1.f_2.b(branches, root)
                    } else {
                        branches.b(firstChild)
                    }
                    search@ while (branches.l()) {
                        var branch: C0.p_2? = branches.n(branches.c - 1)
                        // A branch whose d lacks bit 0x400 is not scanned; b1.f_2.b is applied to
                        // it instead.
                        if ((branch.d and 0x400) == 0) {
                            b1.f_2.b(branches, branch)
                            continue
                        }
                        // Siblings are followed through f. The first sibling with bit 0x400 in c
                        // gets the same delegate search as above, and the break after it ends the
                        // sibling walk even when no target was found there.
                        while (branch != null) {
                            if ((branch.c and 0x400) != 0) {
                                var candidate: C0.p_2? = branch
                                var candidates: r0.d_2<C0.p_2>? = null
                                while (candidate != null) {
                                    if (candidate is H0.w_2) {
                                        focusTarget = candidate
                                        // The labeled break leaves every loop as soon as a target
                                        // is found, so the earliest match in this order wins.
                                        break@search
                                    }
                                    if ((candidate.c and 0x400) != 0 && candidate is b1.n_2) {
                                        var delegate = candidate.o
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (candidates == null) {
                                                        candidates = r0.d_2(arrayOfNulls<C0.p_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        candidates.b(candidate)
                                                        candidate = null
                                                    }
                                                    candidates.b(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = b1.f_2.f(candidates)
                                }
                                break
                            }
                            branch = branch.f
                        }
                    }
                }

                when {
                    focusTarget == null -> false
                    // The else call passes 7 and H0.k.f.
                    focusTarget.L0().a -> H0.e_2.A(focusTarget)
                    else -> H0.e_2.i(focusTarget, 7, H0.k.f)
                }
            }

            27 -> (target as OwnerProviderLambda).invoke() as ViewModelStoreOwner

            20 -> {
                // Builds a new Mj.g_2 from a fresh Mj.j_2 whose delegated options copy those of
                // renderer.a. Mj.d_2.l then changes the copy, and after that copy.a is set to
                // true.
                val changeOptions = Mj.d_2.l
                val renderer = target as Mj.g_2
                val options = renderer.a
                val copy = Mj.j_2()
                // Copies every delegated option into the new instance, bound to the copy.
                for (field in Mj.j_2::class.java.declaredFields) {
                    // Static fields are skipped because they are not stored per instance. Setting
                    // isAccessible allows private fields to be read and written.
                    if ((field.modifiers and Modifier.STATIC) == 0) {
                        field.isAccessible = true

                        val property = field.get(options) as? D1.a_2
                        if (property != null) {
                            field.name.startsWith("is")
                            val ownerClass = Mj.j_2::class
                            val name = field.name
                            val getterName = "get" + field.name.replaceFirstChar { it.uppercaseChar() }
                            kotlin.jvm.internal.C_2(ownerClass, name, getterName)

                            // Each D1.a_2 is rebuilt with its a value and with the copy as the
                            // second argument, rather than reusing the original's instance.
                            field.set(copy, D1.a_2(property.a, copy))
                        }
                    }
                }
                changeOptions.invoke(copy)
                copy.a = true
                Mj.g_2(copy)
            }
            21 -> {
                // Returns a list of pairs. Each file-protocol class path root comes first, paired
                // with the system file system. Then comes each jar found through a manifest
                // resource, paired with Mk.f_2.e and a zip file system built from that jar's
                // central directory.
                val resourceFileSystem = target as Mk.f_2

                val loader = resourceFileSystem.b

                // Directory roots on the class path.
                val directories = ArrayList<Pair<*, *>>()
                for (url in Collections.list(loader.getResources(""))) {
                    // URLs with any other protocol give null and are dropped.
                    val root = if (url.protocol == "file") {
                        Pair(resourceFileSystem.c, E9.e_2.t(File(url.toURI())))
                    } else {
                        null
                    }
                    if (root != null) {
                        directories.add(root)
                    }
                }

                val systemFileSystem = resourceFileSystem.c

                // Jar roots, found through their manifests.
                val jars = ArrayList<Pair<*, *>>()
                for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                    val spec = url.toString()
                    // Only jar:file: URLs are handled. substring(4, separator) drops the jar:
                    // prefix and the entry part, so jar:file:/lib/x.jar!/META-INF/MANIFEST.MF
                    // becomes file:/lib/x.jar.
                    if (!spec.startsWith("jar:file:")) {
                        continue
                    }
                    val separator = spec.indexOf("!")
                    if (separator == -1) {
                        continue
                    }
                    val jarPath = E9.e_2.t(File(URI.create(spec.substring(4, separator))))
                    val predicate = Mk.e_2.a

                    val fileHandle = systemFileSystem.g(jarPath)
                    val zipFileSystem: Lk.P_2
                    try {
                        // The scan starts 22 bytes before the end of the file, so a file shorter
                        // than 22 bytes is rejected at once.
                        var scanOffset = fileHandle.i() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.i())
                        }
                        // The backward scan reaches at most 65536 bytes before that start. For a
                        // 100 byte file, scanOffset starts at 78 and stopOffset is 0.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        var record: A.i_2
                        var commentByteCount: Int
                        // Scans backwards for the end of central directory record.
                        while (true) {
                            val source = Lk.b_2.c(fileHandle.m(scanOffset))
                            try {
                                // Values read as shorts are masked with 0xffff, so counts above
                                // 32767 stay positive. The two entry counts must agree and both
                                // disk numbers must be zero; otherwise the archive is rejected as
                                // spanned.
                                if (source.readIntLe() == 101010256) {
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val centralDirectoryDisk = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() || diskNumber != 0 || centralDirectoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips four bytes before the central directory offset, which
                                    // is masked to an unsigned 32-bit value.
                                    source.skip(4L)
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    commentByteCount = source.readShortLe().toInt() and 0xffff
                                    record = A.i_2(commentByteCount, entryCount, centralDirectoryOffset)
                                    // The comment bytes are read past and their text is discarded.
                                    source.readUtf8(commentByteCount.toLong())
                                    break
                                }
                            } finally {
                                // Each probe opens its own source and closes it in finally, also
                                // on the throw paths above.
                                source.close()
                            }
                            scanOffset -= 1L
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // A zip64 locator, if present, replaces the record.
                        val zip64LocatorOffset = scanOffset - 20
                        // The locator is looked for 20 bytes before the record that was found. An
                        // offset of zero or less skips this step.
                        if (zip64LocatorOffset > 0L) {
                            Lk.b_2.c(fileHandle.m(zip64LocatorOffset)).use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val centralDirectoryDisk = locator.readIntLe()
                                    val zip64RecordOffset = locator.readLongLe()
                                    // The last field read must be 1 and the directory disk must be
                                    // 0; otherwise the archive is rejected as spanned.
                                    if (locator.readIntLe() != 1 || centralDirectoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    Lk.b_2.c(fileHandle.m(zip64RecordOffset)).use { zip64Record ->
                                        val signature = zip64Record.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException("bad zip: expected " + Mk.b_2.c(101075792) + " but was " + Mk.b_2.c(signature))
                                        }
                                        // After the signature, 12 bytes are skipped. The 64-bit
                                        // counts and offset replace the 16-bit and 32-bit ones,
                                        // while the comment length from the first record is kept.
                                        zip64Record.skip(12L)
                                        val diskNumber = zip64Record.readIntLe()
                                        val recordDisk = zip64Record.readIntLe()
                                        val entryCount = zip64Record.readLongLe()
                                        if (entryCount != zip64Record.readLongLe() || diskNumber != 0 || recordDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64Record.skip(8L)
                                        val centralDirectoryOffset = zip64Record.readLongLe()
                                        record = A.i_2(commentByteCount, entryCount, centralDirectoryOffset)
                                    }
                                }
                            }
                        }

                        val entries = ArrayList<Mk.g_2>()
                        // Reads record.b entries, starting at offset record.c.
                        Lk.b_2.c(fileHandle.m(record.c)).use { source ->
                            for (index in 0L until record.b) {
                                val entry = Mk.b_2.d(source)
                                // Any entry whose h is at or past record.c aborts the whole
                                // archive rather than skipping that entry.
                                if (entry.h >= record.c) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries rejected by Mk.e_2.a are left out of the index passed to
                                // Lk.P_2.
                                if (predicate.invoke(entry)) {
                                    entries.add(entry)
                                }
                            }
                        }

                        zipFileSystem = Lk.P_2(jarPath, systemFileSystem, Mk.b_2.b(entries))
                    } catch (e: Throwable) {
                        // On any failure the handle is closed, and a close error is passed to
                        // Ji.f_2.a together with the first error. The first error is then
                        // rethrown, so the caller sees the read failure.
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                            Ji.f_2.a(e, closeError)
                        }
                        throw e
                    }
                    // A failure to close after a successful read is ignored.
                    try {
                        fileHandle.close()
                    } catch (ignored: Throwable) {
                    }

                    // Jars are added in the order the manifest URLs were returned.
                    jars.add(Pair(zipFileSystem, Mk.f_2.e))
                }

                // Directory roots come before jar roots in the returned list.
                directories + jars
            }

            28 -> {
                // Applies the market the user picked. A different store key resets store, country,
                // currency and language, while the same store writes only the values that differ
                // from the current ones.
                val viewModel = target as MarketViewModel

                val market = viewModel.state.value.userSelectedValue
                val sameStore = market.storeKey == (viewModel.vennConfig as InfoConfigRepository).config.storeKey

                val marketStatus = viewModel.currencyHandler
                val applicationRepository = viewModel.vennSharedPreferences
                val preferences = viewModel.localeSharedPreferences

                val languages = market.languageCodes
                val currency = market.currencyCode
                val country = market.countryCode
                var changed = false
                if (!sameStore) {
                    val storePreferences = preferences
                    storePreferences.setStoreKeyOverride(market.storeKey)
                    storePreferences.setCountrySelected(country)
                    applicationRepository.setCurrencyCodeSelected(currency)
                    // Only the first language code is stored, and an empty list stores null.
                    storePreferences.prefs.putStringPrefCommit("languageSelected", languages.firstOrNull())
                    marketStatus.initCurrencyState()
                    // Locale data is fetched again only when the store changes.
                    viewModel.viewModelScope.launch { LocaleFetchCoroutine(viewModel) }
                    changed = true
                } else {
                    if (languages.firstOrNull() != viewModel.getLanguageCode()) {
                        preferences.prefs.putStringPrefCommit("languageSelected", languages.firstOrNull())
                        changed = true
                    }
                    if (country != viewModel.getCountryCode()) {
                        preferences.setCountrySelected(country)
                        changed = true
                    }
                    if (currency != viewModel.getCurrencyCode()) {
                        applicationRepository.setCurrencyCodeSelected(currency)
                        // Currency state is reinitialized only when the currency itself changed.
                        marketStatus.initCurrencyState()
                        changed = true
                    }
                }
                // Any write launches the default market emission; when nothing changed, the plain
                // event is emitted instead.
                if (changed) {
                    viewModel.viewModelScope.launch { EmitDefaultMarketCoroutine(viewModel) }
                } else {
                    viewModel.viewModelScope.launch { EmitEventCoroutine(viewModel) }
                }
                Unit
            }

            else -> (target as bk.S_2).b()
        }
    }
}
