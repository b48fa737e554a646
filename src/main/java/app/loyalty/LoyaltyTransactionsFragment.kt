/*
 * Shows the loyalty transactions in a ComposeView created in code, with content from
 * LambdaDispatch kind 6. It shares the activity-scoped LoyaltyWalletViewModel with
 * LoyaltyFragment, so it renders whatever state that model holds and starts no load of its own.
 * TransactionsContentLambda reads its vennConfig and LoyaltyBackLambda its buttonLinker.
 */
package app.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.compose.lambdas.LambdaDispatch

class LoyaltyTransactionsFragment : Hilt_LoyaltyTransactionsFragment() {
    lateinit var vennConfig: VennConfig
    lateinit var buttonLinker: ButtonLinker

    val viewModel: LoyaltyWalletViewModel by viewModels(ownerProducer = { requireActivity() })

    override val screenName = "loyalty_transactions"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent(x0.a_2(1219976067, LambdaDispatch(this, 6), true))
        return view
    }
}
