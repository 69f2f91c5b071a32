/*
 * Walks five bytes through StorageBitReader, reading fields least significant bit first.
 */
package QuadeZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import org.junit.Test;

public class StorageBitReaderTest {

    @Test
    public void readsBitFieldsLeastSignificantFirst() throws Exception {
        StorageBitReader reader = new StorageBitReader();
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[] {(byte) 0xB5, 0x3C, (byte) 0xFF, (byte) 0xA1, (byte) 0x80});
        assertEquals(5, reader.fill(in));
        assertEquals(40, reader.bitsAvailable());

        // 0xB5 is 10110101, so its low three bits give 5. Its upper five bits, 10110, with bit 0
        // of 0x3C (which is 0) on top, give 0x16, and 9 of 40 bits are used.
        assertEquals(0x5, reader.readBits(3));
        assertEquals(0x16, reader.readBits(6));
        assertEquals(31, reader.bitsAvailable());

        reader.alignTo(2);
        assertEquals(0xFF, reader.readBits(8));
        assertEquals(0x1, reader.readBits(4));
        assertFalse(reader.hasBits(4));

        reader.discardConsumed();
        // 12 is 40 minus the 28 bits passed: 9 read, 7 skipped by alignTo(2), then 8 and 4.
        assertEquals(12, reader.bitsAvailable());
        assertEquals(0xA, reader.readBits(4));
        assertFalse(reader.hasBits(1));
        assertEquals(0x80, reader.readBits(8));
        assertTrue(reader.hasBits(1));

        // At end of input, fill returns -1 and no bits remain.
        assertEquals(-1, reader.fill(in));
        assertEquals(0, reader.bitsAvailable());
    }
}
