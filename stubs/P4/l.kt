/** Stands in for the pre-draw listener Coil's ViewSizeResolver registers, under its R8 name P4.l: Android's ViewTreeObserver.OnPreDrawListener. */
package P4

typealias l = android.view.ViewTreeObserver.OnPreDrawListener
