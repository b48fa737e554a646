package callbacks

import methodlinks.MethodLinks

/** Told which method links a menu row stands for when the row is clicked. */
fun interface MethodLinksCallback {
    fun invoke(links: MethodLinks)
}
