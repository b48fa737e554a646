package usertags

import com.dorravex.model.config.Customer

/**
 * The backend service that sets a tag on the signed-in customer (the city chosen in the settings
 * is stored as a customer tag). The graph provides it (userTagsServiceProvider).
 */
interface UserTagsService {
    /** Sets the customer tag in [body] ("tag" to its value) and gives the updated customer. */
    suspend fun setCustomerTag(body: Map<String, String>): Customer?
}
