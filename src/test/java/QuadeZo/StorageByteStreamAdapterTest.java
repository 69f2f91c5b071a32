/*
 * Wraps a ByteArrayInputStream in a ByteSource. Checks that StorageByteStreamAdapter passes single
 * and block reads straight through, including -1 at the end.
 */
package QuadeZo;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import org.junit.Test;

public class StorageByteStreamAdapterTest {

    @Test
    public void passesReadsThroughFromTheSource() throws Exception {
        ByteArrayInputStream bytes = new ByteArrayInputStream(new byte[] {7, (byte) 200, 9});
        StorageByteStreamAdapter stream = new StorageByteStreamAdapter(new ByteSource() {
            public int nextByte() {
                return bytes.read();
            }

            public int read(byte[] target, int offset, int len) {
                return bytes.read(target, offset, len);
            }
        });

        assertEquals(7, stream.read());
        byte[] target = new byte[4];
        // Only two bytes remain, so asking for three returns 2. They land from offset 1, and 200
        // reads back as a signed byte.
        assertEquals(2, stream.read(target, 1, 3));
        assertEquals((byte) 200, target[1]);
        assertEquals(9, target[2]);
        assertEquals(-1, stream.read());
        assertEquals(-1, stream.read(target, 0, 4));
    }
}
