/*
 * Queues two entries against a sink that records each write as name=value:type. Checks that flush
 * sends them in enqueue order and leaves the queue empty.
 */
package QuadeZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class StorageBatchQueueTest {

    @Test
    public void flushWritesQueuedEntriesInOrderOnce() {
        List<String> written = new ArrayList<String>();
        StorageBatchQueue queue = new StorageBatchQueue((name, value, type) -> written.add(name + "=" + value + ":" + type), new Object());
        assertTrue(queue.isEmpty());

        queue.enqueue("bucket", "logs", "string");
        queue.enqueue("size", "10", "long");
        assertFalse(queue.isEmpty());
        queue.flush();

        assertEquals(Arrays.asList("bucket=logs:string", "size=10:long"), written);
        assertTrue(queue.isEmpty());
        // A second flush on the now empty queue must write nothing, so the count stays at 2.
        queue.flush();
        assertEquals(2, written.size());
    }
}
