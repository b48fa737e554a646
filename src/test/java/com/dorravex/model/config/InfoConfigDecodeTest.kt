/*
 * Decodes one remote config document with the app's shared Json. It checks that known fields,
 * module attributes and screen keys come out typed, while unknown keys, screen names and module
 * types are tolerated. A second test checks that every FontType name converts both ways and also
 * decodes through the serializer.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.getDefaultJson
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VSpacer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The remote config document (`GET info`) as the app's own Json decodes it. */
class InfoConfigDecodeTest {

    /**
     * Besides known fields, the document holds a top-level key, a screen name and a module type
     * that no model member covers.
     */
    private val document = """
        {
          "storeKey": "demo",
          "newKeyFromALaterBackend": {"anything": 1},
          "theme": {"badgeColor": {"hex": "#FF0000"}},
          "screenConfigurations": {"basket": "einstein", "aScreenFromTheFuture": "hypatia"},
          "productPage": [
            {"moduleType": "VSpacer",
             "attributes": {"spacerBackgroundColor": {"hex": "#EEEEEE"}, "margin": {"top": 8, "left": 16}}},
            {"moduleType": "VCountdown", "heightMultiplier": 0.5,
             "attributes": {"timerFontType": "bold", "timestamp": "2030-01-01T00:00:00Z"}},
            {"moduleType": "VHologram", "attributes": {"beams": 3}}
          ]
        }
    """.trimIndent()

    @Test
    fun remoteConfigDecodesModulesWithTheirAttributes() {
        // kotlinx Json rejects unknown keys by default, so getting past this line shows the shared
        // instance is set up to skip them.
        val config = getDefaultJson().decodeFromString(InfoConfig.serializer(), document)

        assertEquals("demo", config.storeKey)
        assertEquals("#FF0000", config.theme.badgeColor.color)
        assertEquals(VennStyles.Einstein, config.screenConfigurations[ScreenConfigurations.Basket])
        // The unrecognised screen name lands on the Unknown key, and its style is still read.
        assertEquals(VennStyles.Hypatia, config.screenConfigurations[ScreenConfigurations.Unknown])

        // Destructuring takes the first three modules in order; a list of fewer than three throws
        // here.
        val (spacer, countdown, unknown) = config.productPage
        assertEquals(ModuleType.VSpacer, spacer.moduleType)
        // The type of newAttributes follows moduleType, so this cast checks that VSpacer
        // attributes were chosen.
        val spacerAttributes = spacer.newAttributes as VSpacer
        assertEquals("#EEEEEE", spacerAttributes.spacerBackgroundColor?.color)
        // Only top and left are given, so this holds only if the missing sides take Padding's
        // defaults.
        assertEquals(Padding(top = 8, left = 16), spacerAttributes.margin)

        val countdownAttributes = countdown.newAttributes as VCountdown
        assertEquals(FontType.Bold, countdownAttributes.timerFontType)
        assertEquals("2030-01-01T00:00:00Z", countdownAttributes.timestamp)
        // A delta of 0.0 demands the exact value, and a missing multiplier fails at the !!.
        assertEquals(0.5, countdown.heightMultiplier!!, 0.0)

        // A module type this build does not know decodes as Unknown, with no typed attributes.
        assertEquals(ModuleType.Unknown, unknown.moduleType)
        assertNull(unknown.newAttributes)
        // The untyped attributes still keep the module's own keys.
        assertTrue(unknown.rawAttributes.containsKey("beams"))
    }

    @Test
    fun fontTypeNamesSurviveARoundTrip() {
        for (type in FontType.entries) {
            val name = type.toStringValue()
            // Each name must convert back to the same entry.
            assertEquals(type, name.toFontType())
            // The same strings decode the config's font type keys.
            assertEquals(type, getDefaultJson().decodeFromString(FontType.serializer(), "\"$name\""))
        }
        // A name that differs from Bold's only in case does not match and comes back as Regular.
        assertEquals(FontType.Regular, "Bold".toFontType())
    }
}
