package com.dorravex.model.api.customers

import com.dorravex.model.theme.account.Address

/** The address that the customer endpoints send and take: the same model as the account's Address. */
typealias AddressModel = Address
