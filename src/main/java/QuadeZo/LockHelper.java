package QuadeZo;

/**
 * Helper for the locks that queued work waits on.
 */
final class LockHelper {

    private LockHelper() {}

    /**
     * Wakes every thread waiting on the lock. The caller must hold the lock.
     */
    static void release(Object a_lock) {
        a_lock.notifyAll();
    }
}
