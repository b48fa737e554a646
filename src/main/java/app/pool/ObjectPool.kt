/*
 * Stores objects in a fixed array used as a stack, so acquire returns the most recently stored
 * one. count marks the next free slot.
 */
package app.pool

import androidx.core.util.Pools.Pool
import app.checkout.CheckoutNavigation

open class ObjectPool : Pool<Any> {
	var count = 0
	val elements: Array<Any?>

	constructor(maxPoolSize: Int) {
		require(maxPoolSize > 0) { "The max pool size must be > 0" }

		elements = arrayOfNulls(maxPoolSize)
	}

	constructor() {
		elements = arrayOfNulls(256)
	}

	/**
	 * Unlike release, push skips the duplicate check and silently drops the instance when the pool
	 * is full.
	 */
	open fun push(instance: CheckoutNavigation?) {
		if (count < elements.size) {
			elements[count] = instance
			count++
		}
	}

	override fun acquire(): Any? {
		if (count > 0) {
			val lastIndex = count - 1
			val element = elements[lastIndex] as Any
			elements[lastIndex] = null
			count--
			return element
		}

		return null
	}

	override fun release(instance: Any): Boolean {
		// An identity scan over the occupied slots; releasing the same object twice throws
		// IllegalStateException.
		val isInPool = (0 until count).any { elements[it] === instance }

		check(!isInPool) { "Already in the pool!" }

		if (count < elements.size) {
			elements[count] = instance
			count++
			return true
		}
		return false
	}
}
