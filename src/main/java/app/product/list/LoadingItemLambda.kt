/*
 * Shows a loading indicator inside a lazy list item while a paging load state is
 * LoadState.Loading. Each invoke reads the state through id's d().c. Only when the state is
 * LoadState.Loading does it emit one layout node, built from u_2.e(C0.b_2.e, false) and C0.a_2.d,
 * whose content is ComposeUiHelper.LoadingIndicator tinted with the ThemeConfig's
 * loadingIndicatorColor. The variant number picks one of six branches with identical bodies,
 * except that variants 0 and 1 reach the state through safe calls while all others assert id with
 * !!. The lazyItem argument is never read, and composer must be a p_2 for the casts to hold.
 */
package app.product.list

import P0.C_2
import androidx.paging.LoadState
import R.u_2
import R3.c_2
import ui.compose.helpers.ComposeUiHelper
import Q3.c
import app.theme.LocalThemeConfig
import com.dorravex.model.config.ThemeConfig
import p0.m_2
import p0.p_2

internal class LoadingItemLambda(
    private val id: c_2?,
    private val variant: Int,
) : Function3<Any, m_2, Int, Unit> {
    /**
     * The result is always Unit. What matters is the sequence of calls on composer, which differs
     * only by whether the early O() path is taken and whether the state is LoadState.Loading.
     */
    override fun invoke(
        lazyItem: Any,
        composer: m_2,
        unchanged: Int,
    ) {
        // Each variant shows a box with the themed loading indicator while the load state is LoadState.Loading
        when (variant) {
            // Variants 0 and 1 are the null-tolerant branches: a null id makes loadingState null,
            // which fails the is-check and emits nothing.
            0 -> {
                // The mask 0x51 keeps bits 0, 4 and 6 of unchanged, and only the value 16 (bit 4
                // alone) leads to asking B(). For example, unchanged 16 or 18 gives 16 and may end
                // in O(), while 17 gives 17 and 80 gives 80, so the node is always emitted for
                // those. Because of the && short-circuit, B() is not called when the masked value
                // differs.
                if ((unchanged and 0x51) == 16 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    // d() is called afresh on every invoke, so the check follows whatever d()
                    // returns at that moment rather than a value captured at construction.
                    val loadingState = id?.d()?.c
                    // Any load state other than LoadState.Loading emits no node at all, so the item stays empty.
                    if (loadingState is LoadState.Loading) {
                        val fill = androidx.compose.foundation.layout.c_2.c
                        val measurePolicy = u_2.e(C0.b_2.e, false)
                        val composerImpl = composer as p_2
                        // P is read before Y() and compared with K() afterward. C_2.u runs when O
                        // is true or when the two values differ, so every call with O true reaches
                        // C_2.u regardless of K().
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val boxModifier = C0.a_2.d(fill, composer)
                        val createNode = b1.j_2.b
                        composerImpl.Y()
                        // When O is true, createNode is handed to l; otherwise h0() is called.
                        // Either way, the three Z calls that follow run with the same arguments,
                        // pairing measurePolicy, localMap and boxModifier with b1.j_2.g, f and d
                        // respectively.
                        if (composerImpl.O) {
                            composerImpl.l(createNode)
                        } else {
                            composerImpl.h0()
                        }
                        p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                        p0.d_2.Z(localMap, b1.j_2.f, composer)
                        val setKeyHash = b1.j_2.i
                        if (composerImpl.O || composerImpl.K() != keyHash) {
                            C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        p0.d_2.Z(boxModifier, b1.j_2.d, composer)
                        // The color is read from LocalThemeConfig on every call, so a theme change
                        // reaches the indicator.
                        ComposeUiHelper.LoadingIndicator(
                            null,
                            (composerImpl.k(LocalThemeConfig) as ThemeConfig).loadingIndicatorColor.color,
                            composer,
                            0,
                            1,
                        )
                        // p(true) comes after LoadingIndicator, inside the same if as Y(), so each
                        // Y() in this file is followed by exactly one p(true); keep that pairing
                        // when editing a branch.
                        composerImpl.p(true)
                    }
                }
            }
            // Same body as variant 0, including the safe calls on id.
            1 -> {
                if ((unchanged and 0x51) == 16 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    val loadingState = id?.d()?.c
                    if (loadingState is LoadState.Loading) {
                        val fill = androidx.compose.foundation.layout.c_2.c
                        val measurePolicy = u_2.e(C0.b_2.e, false)
                        val composerImpl = composer as p_2
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val boxModifier = C0.a_2.d(fill, composer)
                        val createNode = b1.j_2.b
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(createNode)
                        } else {
                            composerImpl.h0()
                        }
                        p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                        p0.d_2.Z(localMap, b1.j_2.f, composer)
                        val setKeyHash = b1.j_2.i
                        if (composerImpl.O || composerImpl.K() != keyHash) {
                            C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        p0.d_2.Z(boxModifier, b1.j_2.d, composer)
                        ComposeUiHelper.LoadingIndicator(
                            null,
                            (composerImpl.k(LocalThemeConfig) as ThemeConfig).loadingIndicatorColor.color,
                            composer,
                            0,
                            1,
                        )
                        composerImpl.p(true)
                    }
                }
            }
            // From variant 2 on, id!! throws NullPointerException when id is null, so only
            // variants 0 and 1 accept a null id.
            2 -> {
                if ((unchanged and 0x51) == 16 && (composer as p_2).B()) {
                    composer.O()
                } else if (id!!.d().c is LoadState.Loading) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = u_2.e(C0.b_2.e, false)
                    val composerImpl = composer as p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val boxModifier = C0.a_2.d(fill, composer)
                    val createNode = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                    p0.d_2.Z(localMap, b1.j_2.f, composer)
                    val setKeyHash = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p0.d_2.Z(boxModifier, b1.j_2.d, composer)
                    ComposeUiHelper.LoadingIndicator(
                        null,
                        (composerImpl.k(LocalThemeConfig) as ThemeConfig).loadingIndicatorColor.color,
                        composer,
                        0,
                        1,
                    )
                    composerImpl.p(true)
                }
            }
            // Variants 3 and 4 repeat the variant 2 body unchanged.
            3 -> {
                if ((unchanged and 0x51) == 16 && (composer as p_2).B()) {
                    composer.O()
                } else if (id!!.d().c is LoadState.Loading) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = u_2.e(C0.b_2.e, false)
                    val composerImpl = composer as p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val boxModifier = C0.a_2.d(fill, composer)
                    val createNode = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                    p0.d_2.Z(localMap, b1.j_2.f, composer)
                    val setKeyHash = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p0.d_2.Z(boxModifier, b1.j_2.d, composer)
                    ComposeUiHelper.LoadingIndicator(
                        null,
                        (composerImpl.k(LocalThemeConfig) as ThemeConfig).loadingIndicatorColor.color,
                        composer,
                        0,
                        1,
                    )
                    composerImpl.p(true)
                }
            }
            4 -> {
                if ((unchanged and 0x51) == 16 && (composer as p_2).B()) {
                    composer.O()
                } else if (id!!.d().c is LoadState.Loading) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = u_2.e(C0.b_2.e, false)
                    val composerImpl = composer as p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val boxModifier = C0.a_2.d(fill, composer)
                    val createNode = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                    p0.d_2.Z(localMap, b1.j_2.f, composer)
                    val setKeyHash = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p0.d_2.Z(boxModifier, b1.j_2.d, composer)
                    ComposeUiHelper.LoadingIndicator(
                        null,
                        (composerImpl.k(LocalThemeConfig) as ThemeConfig).loadingIndicatorColor.color,
                        composer,
                        0,
                        1,
                    )
                    composerImpl.p(true)
                }
            }
            else -> {
                // The else branch covers every other variant, including negative numbers and
                // anything above 4, with the variant 2 body.
                if ((unchanged and 0x51) == 16 && (composer as p_2).B()) {
                    composer.O()
                } else if (id!!.d().c is LoadState.Loading) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = u_2.e(C0.b_2.e, false)
                    val composerImpl = composer as p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val boxModifier = C0.a_2.d(fill, composer)
                    val createNode = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(measurePolicy, b1.j_2.g, composer)
                    p0.d_2.Z(localMap, b1.j_2.f, composer)
                    val setKeyHash = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p0.d_2.Z(boxModifier, b1.j_2.d, composer)
                    ComposeUiHelper.LoadingIndicator(
                        null,
                        (composerImpl.k(LocalThemeConfig) as ThemeConfig).loadingIndicatorColor.color,
                        composer,
                        0,
                        1,
                    )
                    composerImpl.p(true)
                }
            }
        }
        // The explicit Unit return satisfies Function3<Any, m_2, Int, Unit>.
        return Unit
    }

}
