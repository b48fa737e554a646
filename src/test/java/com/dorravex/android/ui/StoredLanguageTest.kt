/*
 * Checks that a stored language the seeded config does not enable ("fr" against ["de", "en"]) is
 * replaced at start by the first enabled one, "de". The result is checked in both the JVM default
 * locale and MainActivity's base context configuration.
 */
package com.dorravex.android.ui

import android.content.Context
import backend.TestStore
import backend.seedWithInfo
import com.dorravex.android.startedMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The language MainActivity starts in: the stored choice when the remote config enables it,
 * otherwise the config's first enabled language.
 */
@RunWith(RobolectricTestRunner::class)
class StoredLanguageTest {

    @get:Rule val store = TestStore(seedWithInfo("""{"enabledLanguages": ["de", "en"]}"""), port = 8080)

    /**
     * Starting MainActivity changes the JVM default locale, so the locale captured here is
     * restored after each test to keep later tests unaffected.
     */
    private val deviceLocale = Locale.getDefault()

    @After fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun aStoredLanguageTheStoreDoesNotOfferFallsBackToItsFirstLanguage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("LOCALE_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .edit().putString("languageSelected", "fr").commit()

        val main = startedMain()

        assertEquals("de", Locale.getDefault().language)
        assertEquals("de", main.baseContext.resources.configuration.locales[0].language)
    }
}
