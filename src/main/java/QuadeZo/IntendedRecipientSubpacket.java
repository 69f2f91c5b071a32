/*
 * Subpacket whose body is a one-byte version followed by raw bytes held in a ByteBuilder.
 * writeBody serialises the version and those bytes, and decodeBody reads them back. getBytes,
 * getLength and toString first call ensureDecoded, so the body is decoded before the buffer is
 * read.
 */
package QuadeZo;

class IntendedRecipientSubpacket extends Subpacket {

    private int version;
    private ByteBuilder buffer;

    public IntendedRecipientSubpacket(boolean critical) {
        super();

        buffer = new ByteBuilder();
        setHeader(35, 4, critical);

        // These defaults stand until decodeBody replaces the version and the buffer contents.
        version = 0x04;
        this.headerLength = 3;
    }

    public byte[] getBytes() {
        ensureDecoded();

        return buffer.getBytes();
    }

    public int getLength() {
        ensureDecoded();

        return buffer.getLength();
    }

    @Override
    protected void writeBody(ByteBuilder dataBuffer) throws CryptoException {
        // Only the low eight bits of version are written, matching the one-byte read in
        // decodeBody.
        dataBuffer.append((char) (version & 0xFF));
        dataBuffer.append(buffer.getBytes(), buffer.getLength());
    }

    @Override
    protected void decodeBody() throws CryptoException {
        version = readInt(1);
        // Clearing first keeps bytes from an earlier decode from sitting in front of the new ones.
        buffer.clear();

        readBytes(buffer, -1);
    }

    @Override
    public String toString() {
        // Called for its effect on description, which the following lines extend; its return value
        // is unused.
        super.toString();
        this.description.append("\r\n\t\t\t");
        this.description.append("Version: ");
        this.description.append(version);
        this.description.append("\r\n\t\t\t");
        this.description.append("Intended Recipient Fingerprint: ");
        HexDump.append(this.getBytes(), this.getLength(),
                this.description);
        return this.description.getText();
    }
}
