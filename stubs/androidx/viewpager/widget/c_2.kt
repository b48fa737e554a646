/**
 * Stands in for ViewPager's ItemInfo under the R8 name c (package-private in the library): [a] the
 * page object its adapter made, [b] its position. ViewPager's comparator orders by [b].
 */
package androidx.viewpager.widget

class c_2(@JvmField val a: Any?, @JvmField val b: Int)
