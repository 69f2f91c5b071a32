/*
 * Collects view name and query pairs into one JSON object and writes it to the target in finish.
 * begin empties the buffer, or creates it on first use, so begin must run before appendView.
 * finish closes the object and replaces the target, and it always closes the writer.
 */
package QuadeZo;

/**
 * Collects user defined views as JSON and writes them to the target when finished.
 */
class StorageUserViewWriter extends StreamWriterBase {

    StringBuilder buffer;

    public StorageUserViewWriter(String a_target, ConnectionInfo a_logger) {
        super(a_target, a_logger);
    }

    public void begin() throws StorageException {
        getWriter().flush();

        if (this.buffer == null) {
            this.buffer = new StringBuilder();
        } else {
            this.buffer.setLength(0);
        }
    }

    /**
     * If no view was appended, the old target is removed and nothing is written.
     */
    public void finish() throws StorageException {
        try {
            if (this.buffer != null && this.buffer.length() > 0) {
                this.buffer
                        .append(StorageUtils.NEWLINE)
                        .append("}");

                // The existing target is removed first, so the written view replaces it.
                if (StorageUtils.exists(this.target)) {
                    StorageUtils.remove(this.target);
                }

                try {
                    ViewWriter.writeView(ViewDefinitions.VIEW_NAME, this.buffer.toString(), this.target, 2, false);
                } catch (StorageException ex) {
                    if (this.logger != null) {
                        this.logger.log(1, LogMessages.CLOSE_VIEW, "[UserDefinedViewWriter] Closing the user defined view failed. Error: {0}", StorageUtils.getErrorMessage(ex));
                    }

                    // The error is logged and rethrown, and the finally block still closes the
                    // writer.
                    throw ex;
                }

                // The buffer is emptied only after a successful write.
                this.buffer.setLength(0);
            } else if (StorageUtils.exists(this.target)) {
                StorageUtils.remove(this.target);
            }
        } finally {
            // The writer is closed even when writing the view failed. A failure while closing is only
            // logged, never rethrown.
            try {
                this.getWriter().close();
            } catch (StorageException ex) {
                if (this.logger != null) {
                    this.logger.log(3, LogMessages.CLOSE_VIEW, "[UserDefinedViewWriter] Closing the user defined view failed. Error: {0}", StorageUtils.getErrorMessage(ex));
                }
            }
        }
    }

    /**
     * The first entry opens the object, and each later entry is preceded by a comma. Two views
     * give {, entry a, a comma, then entry b.
     */
    public void appendView(String a_viewName, String a_viewQuery) {
        if (this.buffer.length() == 0) {
            this.buffer.append("{").append(StorageUtils.NEWLINE);
        } else {
            this.buffer.append(",").append(StorageUtils.NEWLINE);
        }

        this.buffer
                .append("\t")
                .append(StorageUtils.quote(a_viewName))
                .append(":{")
                .append(StorageUtils.NEWLINE)
                .append("\t\t\"query\":").append(StorageUtils.quote(a_viewQuery))
                .append(StorageUtils.NEWLINE)
                .append("\t}");
    }
}
