package QuadeZo;

import java.io.IOException;

/**
 * Source of bytes that the caller hands to a StorageByteStreamAdapter.
 */
interface ByteSource {

    /**
     * Returns the next byte, 0 to 255, or -1 at the end.
     */
    int nextByte() throws IOException;

    /**
     * Reads up to len bytes into the target array at offset; returns their count, or -1 at the end.
     */
    int read(byte[] a_target, int a_offset, int a_len);
}
