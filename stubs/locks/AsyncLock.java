package locks;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx.coroutines' Mutex under the mangled path locks.AsyncLock, in the compiled
 * form the hand-written coroutine blocks call: lock takes the waiting continuation first, then the
 * owner. {@link AsyncLockImpl} hands both on to a real Mutex.
 */
@SuppressWarnings("rawtypes")
public interface AsyncLock {
    /** Mutex.lock(owner): suspends through continuation until the lock is held. */
    Object lock(Continuation continuation, Object owner);

    /** Mutex.unlock(owner) */
    void unlock(Object owner);
}
