/*
 * Builds lazy-list content for two screens and runs one frame of a recomposition loop, all behind
 * one function object whose integer mode picks the branch. Mode 0 adds account-profile items to a
 * scope. Mode 1 takes a frame time and runs animation, recompose, insert, apply, late-apply and
 * complete passes over collections handed in at construction. Any other mode adds a single basket
 * section. The nine constructor slots are untyped and each branch casts them differently, so
 * callers must pair each mode with matching arguments, and in mode 1 the collections are shared
 * working storage that the branch fills, drains and resets.
 */
package account2

import app.input.ThemedComposable
import android.os.Trace
import androidx.collection.F_2
import app.basket.ui2.BasketSectionLambda
import app.basket2.FunctionReferenceAdapter
import app.basket2.ProductActionLambda
import app.dispatch2.ProductActionAdapter
import app.home.ShopActionHandler
import app.login.ComposeContent
import app.menu2.ProfileViewState
import app.navigation.Dismissable
import app.prefs.ButtonLinker
import app.ui.effects.ScreenContentLambda
import app.analytics.AnalyticsRepository
import com.dorravex.model.config.Customer
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.basket.BasketTheme
import p0.Y_2
import app.basket2.BasketViewState
import com.dorravex.model.shared.product.ProductState
import p0.t_2
import p0.u0_2
import p0.v0_2

/**
 * Each slot holds a different object depending on mode, so a mismatched argument fails with
 * ClassCastException at the cast in the chosen branch, not at construction.
 */
class ComposeSectionLambda(
    private val primary: Any,
    private val state: Any,
    private val customer: Any,
    private val tags: Any,
    private val rows: Any,
    private val handles: Any,
    private val header: Any,
    private val footer: Any,
    private val items: Any,
    private val mode: Int
) : (Any) -> Any {
    /**
     * Every branch returns Unit; p1 is a list scope in mode 0 and in the basket branch, and a
     * frame-time Number in mode 1.
     */
    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val scope = p1 as S.q_2
                val accountCustomer = customer as Customer?
                val viewState = state as ProfileViewState
                val theme = primary as AccountTheme?
                if (theme != null) {
                    val headerTheme = theme.header
                    if (headerTheme != null) {
                        S.q_2.b(
                            scope,
                            x0.a_2(-314090583, ComposeContent(accountCustomer, headerTheme, theme, viewState, 11), true)
                        )
                        S.q_2.b(
                            scope,
                            x0.a_2(
                                -1348911342,
                                ScreenContentLambda(theme, accountCustomer, rows as ButtonLinker, 16),
                                true
                            )
                        )
                    }
                }
                // Title and account info are added only for a non-null customer whose profile is
                // not flagged isGuestProfileAndLoggedIn, and each one also needs its own part of
                // the theme.
                if (!viewState.isGuestProfileAndLoggedIn && accountCustomer != null) {
                    if (theme != null) {
                        val titleTheme = theme.title
                        if (titleTheme != null) {
                            S.q_2.b(scope, x0.a_2(-334419152, ThemedComposable(6, viewState, titleTheme), true))
                        }
                    }
                    if (theme != null) {
                        val accountInfo = theme.accountInfo
                        if (accountInfo != null) {
                            S.q_2.b(scope, x0.a_2(-793813824, ThemedComposable(7, accountInfo, accountCustomer), true))
                        }
                    }
                }
                // One item is added per section entry, in the map's iteration order; the list that
                // map returns is not used.
                viewState.sections.entries.map { entry ->
                    S.q_2.b(
                        scope,
                        x0.a_2(
                            -1293026722,
                            ComposeContent(viewState, entry, theme, handles as A1.s_2, 12),
                            true
                        )
                    )
                }
                // The comparison with true means a null showLogout counts as false, so both logout
                // items are skipped.
                if (viewState.showLogout == true) {
                    S.q_2.b(scope, x0.a_2(326984675, ThemedComposable(8, theme, header), true))
                    S.q_2.b(scope, x0.a_2(-997217062, ThemedComposable(9, theme, footer), true))
                }
                for (message in tags as List<CustomerTagMessage>) {
                    S.q_2.b(scope, x0.a_2(441084409, ThemedComposable(10, message, theme), true))
                }
                // This screen-content item is added in every case after the tag items, so it is
                // always the last item of mode 0.
                S.q_2.b(
                    scope,
                    x0.a_2(873451153, ScreenContentLambda(viewState, theme, items as A1.s_2, 17), true)
                )
                return Unit
            }

            1 -> {
                // The frame time is used only by the animation step below; the recompose part
                // ignores it.
                val frameTime = (p1 as Number).toLong()
                val recomposer = primary as v0_2
                // u() is read under the lock on recomposer.b, and the animation trace section is
                // opened only when it returns true, so an idle frame goes straight to
                // recomposition.
                val hasFrameWork = synchronized(recomposer.b) {
                    recomposer.u()
                }
                if (hasFrameWork) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        recomposer.a_4.a(frameTime)
                        // A0.r.a() runs only when the h field of the current A0.d_2 is non-null
                        // and its h() returns true, checked under the A0.r.b lock.
                        val hasGlobalChanges = synchronized(A0.r.b) {
                            val modified = (A0.r.i.get() as A0.d_2).h
                            modified != null && modified.h()
                        }
                        if (hasGlobalChanges) {
                            A0.r.a()
                        }
                    } finally {
                        Trace.endSection()
                    }
                }
                // These casts name the working collections passed in; the loop below fills and
                // drains them, and the final steps reset them for the next frame.
                val modifiedValues = state as F_2<Any>
                val alreadyComposed = customer as F_2<Any>
                val toRecompose = tags as MutableList<t_2>
                val toInsert = rows as MutableList<Any?>
                val toLateApply = handles as F_2<Any>
                val toApply = header as MutableList<t_2>
                val toComplete = footer as F_2<Any>
                val changedValues = items as Set<Any?>
                Trace.beginSection("Recomposer:recompose")
                try {
                    v0_2.q(recomposer)
                    // The copy into toRecompose and the call to h.g() share one synchronized block
                    // on recomposer.b.
                    synchronized(recomposer.b) {
                        val invalidations = recomposer.h
                        val size = invalidations.c
                        // The size check keeps the do-while, which always runs its body once, from
                        // reading index 0 when there are no pending entries.
                        if (size > 0) {
                            val content = invalidations.a
                            var index = 0
                            do {
                                toRecompose.add(content[index] as t_2)
                                index++
                            } while (index < size)
                        }
                        recomposer.h.g()
                    }
                    // b() is called on both sets here and again after the final passes, bracketing
                    // their use in this frame.
                    modifiedValues.b()
                    alreadyComposed.b()
                    // Each round recomposes the queued compositions, may discover more, and turns
                    // to toInsert only when none remain; the loop ends once toRecompose and
                    // toInsert are both empty.
                    while (true) {
                        if (toRecompose.isEmpty() && toInsert.isEmpty()) break
                        try {
                            val recomposeSize = toRecompose.size
                            // The size is read once, so compositions added during this pass wait
                            // for the next round; each one goes into alreadyComposed so later
                            // discovery skips it, and a non-null result of v0_2.p is queued in
                            // toApply.
                            for (index in 0 until recomposeSize) {
                                val composition = toRecompose[index]
                                val applied = v0_2.p(recomposer, composition, modifiedValues)
                                if (applied != null) {
                                    toApply.add(applied)
                                }
                                alreadyComposed.a(composition)
                            }
                        } catch (ex: Exception) {
                            v0_2.A(recomposer, ex, true, 2)
                            u0_2.c(
                                recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                modifiedValues, alreadyComposed
                            )
                            return Unit
                        } finally {
                            toRecompose.clear()
                        }
                        // New candidates are searched only when modifiedValues.h() or
                        // recomposer.h.l() returns true; a composition from w() is queued only if
                        // it was not composed this frame and u(changedValues) returns true.
                        if (modifiedValues.h() || recomposer.h.l()) {
                            synchronized(recomposer.b) {
                                val known = recomposer.w()
                                val knownSize = known.size
                                for (index in 0 until knownSize) {
                                    val composition = known[index] as t_2
                                    if (!alreadyComposed.c(composition) && composition.u(changedValues)) {
                                        toRecompose.add(composition)
                                    }
                                }
                                // Move pending invalidations not yet composed into toRecompose, compacting the rest.
                                val invalidations = recomposer.h
                                val size = invalidations.c
                                var removed = 0
                                // Example: with entries A B C D E where only B and D qualify, B
                                // and D go to toRecompose, C moves to index 1, E to index 2,
                                // indices 3 and 4 become null and c becomes 3, so the remaining
                                // entries keep their order.
                                for (index in 0 until size) {
                                    val composition = invalidations.a[index] as t_2
                                    // The contains check stops a composition already taken from
                                    // w() from being queued twice.
                                    if (!alreadyComposed.c(composition) && !toRecompose.contains(composition)) {
                                        toRecompose.add(composition)
                                        removed++
                                    } else if (removed > 0) {
                                        val content = invalidations.a
                                        content[index - removed] = content[index]
                                    }
                                }
                                val content = invalidations.a
                                val newSize = size - removed
                                content.fill(null, newSize, size)
                                invalidations.c = newSize
                            }
                        }
                        // Inserts are processed only in a round with nothing left to recompose;
                        // u0_2.g runs before each check of toInsert, and each element returned by
                        // y() is stored in toLateApply at the slot index that d() gives.
                        if (toRecompose.isEmpty()) {
                            try {
                                u0_2.g(toInsert, recomposer)
                                while (toInsert.isNotEmpty()) {
                                    val inserted = recomposer.y(toInsert, modifiedValues)
                                    for (element in inserted) {
                                        val index = toLateApply.d(element)
                                        toLateApply.b[index] = element
                                    }
                                    u0_2.g(toInsert, recomposer)
                                }
                            } catch (ex: Exception) {
                                // Same error path as the recompose step, with the same flag
                                // arguments to v0_2.A.
                                v0_2.A(recomposer, ex, true, 2)
                                u0_2.c(
                                    recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                    modifiedValues, alreadyComposed
                                )
                                return Unit
                            }
                        }
                    }
                    // Every applied composition goes into toComplete before any f() runs, so a
                    // throw partway through f() still leaves all of them in toComplete for u0_2.c;
                    // this pass and the two after it report to v0_2.A with false and 6 rather than
                    // true and 2.
                    if (toApply.isNotEmpty()) {
                        try {
                            val completeSize = toApply.size
                            for (index in 0 until completeSize) {
                                toComplete.a(toApply[index])
                            }
                            val applySize = toApply.size
                            for (index in 0 until applySize) {
                                toApply[index].f()
                            }
                        } catch (ex: Exception) {
                            v0_2.A(recomposer, ex, false, 6)
                            u0_2.c(
                                recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                modifiedValues, alreadyComposed
                            )
                            return Unit
                        } finally {
                            toApply.clear()
                        }
                    }
                    if (toLateApply.h()) {
                        try {
                            // toComplete.i(toLateApply) runs before h() is called on each occupied
                            // element of toLateApply.
                            toComplete.i(toLateApply)
                            val elements = toLateApply.b
                            val metadata = toLateApply.a
                            // lastIndex is size minus 2, so the final metadata word is never
                            // scanned, and a metadata array of length 0 or 1 skips the scan
                            // entirely.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                // Each metadata word holds 8 slots; a slot byte below 0x80 is occupied.
                                while (true) {
                                    var slot = metadata[groupIndex]
                                    // A word is skipped without the per-byte loop when every byte
                                    // has its high bit set and its lowest bit clear, so no byte in
                                    // it can be below 0x80.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // The inverted difference is non-negative while groupIndex
                                        // is below lastIndex and -1 when they are equal, so its
                                        // top bit subtracts 1 only at the last word: with metadata
                                        // of size 3, word 0 scans 8 slots and word 1 scans 7.
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        // The element index is groupIndex times 8 plus the slot,
                                        // so word 1 slot 2 reads elements[10], and each shift
                                        // right by 8 brings the next byte into the low position.
                                        for (slotIndex in 0 until slotCount) {
                                            if ((slot and 0xffL) < 128L) {
                                                (elements[(groupIndex shl 3) + slotIndex] as t_2).h()
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the word at lastIndex yields a count below 8, so
                                        // this break ends the scan there.
                                        if (slotCount != 8) break
                                    }
                                    if (groupIndex == lastIndex) break
                                    groupIndex++
                                }
                            }
                        } catch (ex: Exception) {
                            v0_2.A(recomposer, ex, false, 6)
                            u0_2.c(
                                recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                modifiedValues, alreadyComposed
                            )
                            return Unit
                        } finally {
                            // b() on toLateApply runs on success and on the error path alike.
                            toLateApply.b()
                        }
                    }
                    if (toComplete.h()) {
                        try {
                            val elements = toComplete.b
                            val metadata = toComplete.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                // Each metadata word holds 8 slots; a slot byte below 0x80 is occupied.
                                while (true) {
                                    var slot = metadata[groupIndex]
                                    // Same byte test, slot count and element indexing as the
                                    // late-apply scan, here calling i() on each occupied element
                                    // of toComplete.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slotIndex in 0 until slotCount) {
                                            if ((slot and 0xffL) < 128L) {
                                                (elements[(groupIndex shl 3) + slotIndex] as t_2).i()
                                            }
                                            slot = slot shr 8
                                        }
                                        if (slotCount != 8) break
                                    }
                                    if (groupIndex == lastIndex) break
                                    groupIndex++
                                }
                            }
                        } catch (ex: Exception) {
                            v0_2.A(recomposer, ex, false, 6)
                            u0_2.c(
                                recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                modifiedValues, alreadyComposed
                            )
                            return Unit
                        } finally {
                            toComplete.b()
                        }
                    }
                    // These closing steps run only when every pass succeeded: t() under the lock,
                    // A0.r.k().m(), b() on both sets and clearing recomposer.n; an early error
                    // return skips all of them.
                    synchronized(recomposer.b) {
                        recomposer.t()
                    }
                    A0.r.k().m()
                    alreadyComposed.b()
                    modifiedValues.b()
                    recomposer.n = null
                } finally {
                    // Reached on every exit from the recompose section, including the early
                    // returns in the catch blocks, so the trace begin and end calls stay paired.
                    Trace.endSection()
                }
                return Unit
            }

            else -> {
                // Any mode other than 0 and 1 lands here and adds exactly one basket section item
                // built from all nine slots.
                val scope = p1 as S.q_2
                val basketTheme = primary as BasketTheme
                val navigation = state as Dismissable
                val analytics = customer as AnalyticsRepository
                val shopActions = tags as ShopActionHandler
                // The adapters are the basket's (ProductState) and (ProductState, Int) callbacks.
                val rowAdapter = (rows as FunctionReferenceAdapter) as (ProductState) -> Unit
                val handleAdapter = (handles as FunctionReferenceAdapter) as (ProductState) -> Unit
                val productAction = (header as ProductActionLambda) as (ProductState) -> Unit
                val productActionAdapter = (footer as ProductActionAdapter) as (ProductState, Int) -> Unit
                // The type argument of this cast is unchecked because generics are erased, so a
                // Y_2 holding another payload type would only fail later, where a value is read.
                val screenState = items as Y_2<BasketViewState>
                S.q_2.b(
                    scope,
                    x0.a_2(
                        775485207,
                        BasketSectionLambda(
                            basketTheme,
                            navigation,
                            analytics,
                            shopActions,
                            rowAdapter,
                            handleAdapter,
                            productAction,
                            productActionAdapter,
                            screenState
                        ),
                        true
                    )
                )
                return Unit
            }
        }
    }
}
