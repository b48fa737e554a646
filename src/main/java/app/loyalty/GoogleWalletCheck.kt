package app.loyalty

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ModuleType

/**
 * Whether the loyalty pages of the remote config offer the Google Wallet pass: true when one of
 * them holds a virtual wallet card, the only module that shows the pass.
 */
fun InfoConfig.checkIsGoogleWallet(): Boolean =
    loyaltyPages.orEmpty().any { page -> page.any { it.moduleType == ModuleType.VVirtualWalletCard } }
