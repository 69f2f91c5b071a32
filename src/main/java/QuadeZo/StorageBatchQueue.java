package QuadeZo;

import java.util.Vector;

/**
 * Queue of pending writes that are flushed to a sink.
 */
class StorageBatchQueue {

    /**
     * The delegate sink object
     */
    private EventSink sink = null;

    /**
     * Used for synchronized flush()
     */
    private Object lock = null;

    /**
     * 0 means nothing is queued; 1 means writes are waiting in the three vectors.
     */
    private int pending = 0;

    /**
     * Queued names
     */
    private Vector names = new Vector();

    /**
     * Queued values
     */
    private Vector values = new Vector();

    /**
     * Queued types
     */
    private Vector types = new Vector();

    /**
     * Constructor
     */
    StorageBatchQueue(EventSink a_sink, Object a_lock) {
        this.sink = a_sink;
        this.lock = a_lock;
    }

    /**
     * Flush the queue to the external sink object.
     */
    void flush() {
        synchronized (this.lock) {
            // The pending state is read and cleared under the lock, so one flush handles a batch.
            int l_pending = this.pending;
            this.pending = 0;

            // names, values and types are parallel by index and are cleared together after
            // writing.
            switch (l_pending) {
                case 1:
                    for (int i = 0; i < this.values.size(); i++) {
                        this.sink.write(this.names.get(i).toString(), this.values.get(i).toString(), this.types.get(i).toString());
                    }

                    this.values.clear();
                    this.types.clear();
                    this.names.clear();
                    break;
            }

            // Released on every flush, even when nothing was pending.
            LockHelper.release(this.lock);
        }
    }

    boolean isEmpty() {
        return this.pending == 0;
    }

    void enqueue(String a_name, String a_value, String a_paramType) {
        // Any enqueue marks the queue as non-empty until the next flush.
        this.pending = 1;

        this.names.add(a_name);
        this.values.add(a_value);
        this.types.add(a_paramType);
    }
}
