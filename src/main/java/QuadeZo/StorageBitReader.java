package QuadeZo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements a buffered, bit level reader of a binary stream.
 *
 */
class StorageBitReader {
  /**
   * Internal buffer.
   */
  byte[] buffer;

  /**
   * Current position inside the buffer in bits.
   */
  int bitPos;

  /**
   * Number of bytes currently in the buffer.
   */
  int byteCount;

  /**
   * Constructor.
   */
  public StorageBitReader() {
    // 64 KiB buffer; fill() never uses its last byte.
    this.buffer = new byte[65536];
    this.bitPos = 0;
    this.byteCount = 0;
  }

  /**
   * Throws away all fully consumed data from the internal buffer.
   */
  public void discardConsumed() {
    // Only whole consumed bytes are dropped, and the bit offset is kept. With bitPos 19, two bytes
    // go and bitPos becomes 3.
    int byteAlignedPos = this.bitPos / 8;
    this.byteCount -= byteAlignedPos;
    System.arraycopy(this.buffer, byteAlignedPos, this.buffer, 0, this.byteCount);
    this.bitPos %= 8;
  }

  /**
   * Checks if the read position has reached the end of the buffered data
   * rounded down to a multiple of the given unit size.
   * @param count The unit size in bytes.
   * @return Returns true if the position has reached that end, otherwise false.
   */
  public boolean hasBits(int count) {
    // With byteCount 10 and count 4, the limit is 8 bytes, so this is true once bitPos reaches 64.
    int currentByteCount = this.byteCount - this.byteCount % count;
    return this.bitPos >= currentByteCount << 3;
  }

  /**
   * Reads as many data from a stream as the internal buffer allows.
   * @param inStream The input stream to read from.
   * @return The number of bytes read, or the stream's result if nothing was read.
   * @throws java.io.IOException
   */
  public int fill(InputStream inStream) throws IOException {
    this.discardConsumed();

    // An end-of-stream -1 or a 0 is returned unchanged, and byteCount is left alone.
    int readBytes = inStream.read(this.buffer, this.byteCount, this.buffer.length - this.byteCount - 1);
    if (readBytes > 0) {
      this.byteCount += readBytes;
    }
    return readBytes;
  }

  /**
   * Returns the number of unread bits in the internal buffer.
   * @return The number of unread bits.
   */
  public int bitsAvailable() {
    // With byteCount 4 and bitPos 10: (4 - 1) * 8 - 2 = 22.
    return (this.byteCount - this.bitPos / 8) * 8 - this.bitPos % 8;
  }

  /**
   * Reads bits, least significant first, from the internal buffer.
   * @param count The number of bits to be read. 0 <= count <= 24 assumed.
   * @return The bits read as an unsigned integer.
   */
  public int readBits(int count) {
    int alignedPos = this.bitPos / 8;
    // Three bytes are always read from the aligned position, so two bytes past it must lie within
    // the array.
    int rawBuffer = this.buffer[alignedPos] & 0xFF
                  | (this.buffer[alignedPos + 1] & 0xFF) << 8
                  | (this.buffer[alignedPos + 2] & 0xFF) << 16;
    // Shifts out the bit offset and keeps the low count bits. With bitPos 3 and count 5, buffer
    // bits 3 to 7 are returned.
    int value = (rawBuffer >> this.bitPos % 8) & ~(-1 << count);
    this.bitPos += count;

    return value;
  }

  /**
   * Aligns the internal pointer.
   * @param align The count of bytes by which the pointer shall be aligned.
   */
  public void alignTo(int align) {
    int alignBits = align * 8;
    // Rounds bitPos up to a multiple of align bytes: with align 4, bitPos 9 becomes 32, while 0
    // and 32 stay as they are.
    this.bitPos = (this.bitPos - 1) + alignBits - (this.bitPos - 1 + alignBits) % alignBits;
  }
}
