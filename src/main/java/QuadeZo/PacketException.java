/*
 * CryptoException subtype raised with a type code and subtype text, optionally wrapping a cause.
 */
package QuadeZo;

class PacketException extends CryptoException {

    PacketException(int type, String subtype) {
        super(type, subtype);
    }

    PacketException(Throwable cause, int type, String subtype) {
        super(cause, type,
                subtype);
    }
}
