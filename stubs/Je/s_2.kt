/**
 * Stands in for the project's loyalty Ready state (app.loyalty.ReadyState) under its R8 name Je.s_2,
 * as the merged composables cast it (ActionLambda kind 22 casts the same object to ReadyState):
 * [a] is its summary (data), [b] its wallet response (walletData).
 */
package Je

import app.loyalty.ReadyState
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.theme.loyalty.AndroidWalletResponse

typealias s_2 = ReadyState

/** ReadyState.data */
val ReadyState.a: LoyaltySummaryResponse
    get() = data

/** ReadyState.walletData */
val ReadyState.b: AndroidWalletResponse?
    get() = walletData
