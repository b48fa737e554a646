/*
 * Stands in for ViewPager2's PageAwareAccessibilityProvider (package-private in
 * androidx.viewpager2.widget) under the name pager.PageAccessibility: the accessibility provider of
 * [viewPager], whose page-back command androidx.lifecycle.U_2 runs.
 */
package pager

import androidx.viewpager2.widget.ViewPager2

class PageAccessibility(@JvmField val viewPager: ViewPager2)
