/**
 * Stands in for androidx.core's ShortcutInfoCompatSaver under its R8 name U1.e_2. The app carries
 * no androidx.sharetarget, so the saver's only class is the default ShortcutInfoCompatSaver
 * .NoopImpl (which saves nothing), merged by R8 into this name: UiHelpers.getShortcutInfoSaver
 * caches one and makes one with no arguments. Hands on to the served class.
 */
@file:Suppress("RestrictedApi")

package U1

import androidx.core.content.pm.ShortcutInfoCompatSaver

typealias e_2 = ShortcutInfoCompatSaver.NoopImpl
