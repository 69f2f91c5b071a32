package QuadeZo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Exposes a ByteSource as an InputStream.
 */
class StorageByteStreamAdapter extends InputStream {

    /**
     * The source the bytes are read from.
     */
    private ByteSource source = null;

    /**
     * Class Constructor
     * @param a_source the source the bytes are read from
     */
    StorageByteStreamAdapter(ByteSource a_source) {
        super();
        this.source = a_source;
    }

    /**
     * Reads the next byte from the source.
     * @return the value returned by the source
     */
    @Override
    public int read() throws IOException {
        // The source's result is passed through, so it must return 0 to 255, or -1 at the end, as
        // InputStream requires.
        return this.source.nextByte();
    }

    /**
     * Reads bytes from the source into the given array.
     * @param target the array to fill
     * @param offset the initial offset in the array
     * @param len the maximum number of bytes to read
     * @return the value returned by the source
     */
    @Override
    public int read(byte[] target, int offset, int len) {
        return this.source.read(target, offset, len);
    }
}
