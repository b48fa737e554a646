package com.dorravex.model.config

import com.dorravex.model.api.BusinessRegistration
import com.dorravex.model.theme.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in customer as the backend sends it and the preferences keep it. Missing keys decode
 * as null, and addresses as an empty list. billingAddress and shippingAddress are the two the
 * addresses screen edits and saves.
 */
@Serializable
data class Customer(
    @SerialName("id")
    val id: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("firstName")
    val firstName: String? = null,
    @SerialName("lastName")
    val lastName: String? = null,
    @SerialName("phoneNumber")
    val phoneNumber: String? = null,
    @SerialName("tags")
    val tags: List<String>? = null,
    @SerialName("orderCount")
    val orderCount: String? = null,
    @SerialName("createdAt")
    val createdAt: String? = null,
    @SerialName("addresses")
    val addresses: List<Address> = emptyList(),
    @SerialName("businessRegistration")
    val businessRegistration: BusinessRegistration? = null,
    @SerialName("billingAddress")
    val billingAddress: Address? = null,
    @SerialName("shippingAddress")
    val shippingAddress: Address? = null,
) {
    /** First and last name joined by a space, leaving out the missing ones. */
    fun formatFullName(): String = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    /** The first tier whose tag the customer carries, or null. */
    fun findCustomerTiers(customerTiers: List<CustomerTiers>): CustomerTiers? =
        customerTiers.firstOrNull { tier -> tier.tag != null && tags?.contains(tier.tag) == true }
}
