package QuadeZo;

/**
 * Row writer that flushes the current row through a RowBuffer.
 */
public class StorageRowWriter extends RowWriterBase {

    /**
     * Class constructor
     */
    public StorageRowWriter() throws StorageException {
    }

    @Override
    public void init(RowContext a_context) throws StorageException {
        // The buffer is created only on the first init; later calls reuse it with the first
        // context.
        if (this.buffer == null) {
            this.buffer = new RowBuffer(a_context);
        }

        // The buffer has to exist before the base class init runs.
        super.init(a_context);
    }

    @Override
    public void flushBuffer() throws StorageException {
        this.buffer.flush(this.row);
    }
}
