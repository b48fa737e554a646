/*
 * Holds a loaded loyalty summary, optional wallet data, page display data and user input as the
 * ready TransactionsState. Equality and hashing cover all four fields, so two instances with equal
 * fields compare equal and hash alike.
 */
package app.loyalty

import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.theme.loyalty.AndroidWalletResponse

class ReadyState(
    val data: LoyaltySummaryResponse,
    val walletData: AndroidWalletResponse?,
    val displayData: PageData,
    val inputData: UserInputData
) : TransactionsState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadyState) return false
        return this.data == other.data &&
                this.walletData == other.walletData &&
                this.displayData == other.displayData &&
                this.inputData == other.inputData
    }

    /**
     * Folds the field hashes in declaration order with factor 31, counting a null walletData as 0;
     * for example, hashes 1, null, 2 and 3 give 31*(31*(31*1+0)+2)+3 = 29856.
     */
    override fun hashCode() =
        31 * (31 * (31 * data.hashCode() +
                (walletData?.hashCode() ?: 0)) +
                displayData.hashCode()) +
                inputData.hashCode()

    /**
     * Prints under the name Ready, not the class name.
     */
    override fun toString() =
        "Ready(data=$data" +
                ", walletData=$walletData" +
                ", displayData=$displayData" +
                ", inputData=$inputData)"
}
