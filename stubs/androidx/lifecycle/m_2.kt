/** Stands in for lifecycle's HasDefaultViewModelProviderFactory under its R8 name androidx.lifecycle.m: the interface itself. */
package androidx.lifecycle

typealias m_2 = HasDefaultViewModelProviderFactory
