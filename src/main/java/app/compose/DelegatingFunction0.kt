/*
 * Adapts a ComposeNodeFactory to a Kotlin Function0; every kind value calls the same delegate.
 */
package app.compose

import app.deferred.ComposeNodeFactory

class DelegatingFunction0<T>(
	val delegate: ComposeNodeFactory<T>,
	val kind: Int
): Function0<T> {
	override operator fun invoke(): T {
		return when (kind) {
			0 -> delegate.invoke()
			else -> delegate.invoke()
		}
	}
}
