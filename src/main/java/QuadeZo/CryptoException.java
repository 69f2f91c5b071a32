package QuadeZo;

/**
 * Crypto error with a numeric type; the subtype text is the message.
 */
class CryptoException extends Exception {

    /**
     * The numeric error type.
     */
    final int type;

    CryptoException(int type, String subtype) {
        super(subtype);
        this.type = type;
    }

    /**
     * Same as above, but keeps the underlying cause.
     */
    CryptoException(Throwable cause, int type, String subtype) {
        super(subtype, cause);
        this.type = type;
    }
}
