package locks;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Stands in for kotlinx.coroutines' MutexImpl under the mangled path locks.AsyncLockImpl: the
 * {@link AsyncLock} that hands lock and unlock on to the real Mutex it holds.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AsyncLockImpl implements AsyncLock {
    public final Mutex mutex;

    public AsyncLockImpl(Mutex mutex) {
        this.mutex = mutex;
    }

    /** A new unlocked Mutex. */
    public AsyncLockImpl() {
        this(MutexKt.Mutex(false));
    }

    @Override
    public Object lock(Continuation continuation, Object owner) {
        return mutex.lock(owner, continuation);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
