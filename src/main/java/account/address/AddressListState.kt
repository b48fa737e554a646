package account.address

import com.dorravex.model.config.Customer

/**
 * The address list screen's state: the signed-in customer whose addresses are listed, and
 * whether they are being loaded (null until a load is asked for).
 */
data class AddressListState(
    val customer: Customer? = null,
    val loading: Boolean? = null
)
