/*
 * Registers a signed-up customer's names and phone through LoginService against the test store's
 * endpoint, then reads that customer back from the store.
 */
package io.sentry

import android.app.Application
import backend.TestStore
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The details a new customer gives after signing up (LoginService, as AppComponent.createLoginService makes it), kept by the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginServiceTest {

    @get:Rule val store = TestStore()

    @Test
    fun theNamesAndPhoneGivenAfterSignUpAreTheCustomersAtTheStore() = runBlocking {
        // single() requires the flow to emit exactly one value, so registration must finish before
        // the lookup.
        LoginService(store.endpoint).registerCustomer("Samantha", "Taylor-Reed", "+447700900111", null, true).single()

        // The !! fails the test if the store holds no customer under that address.
        val customer = store.endpoint.fetchByKey("sam@example.com", null, null)!!
        assertEquals(listOf("Samantha", "Taylor-Reed", "+447700900111"), listOf(customer.firstName, customer.lastName, customer.phoneNumber))
    }
}
