/*
 * CipherEngine subclass whose constructor expands the key into a 40-int and a 1024-int array
 * through CipherCore.expandKey, then marks the engine initialised and keyed. processBlock passes
 * the current block and both arrays to CipherCore.transform.
 */
package QuadeZo;

class TableCipher extends CipherEngine {

    private int[] accum = new int[40];
    private int[] table = new int[1024];

    TableCipher(byte[] key, byte[] prng, int ctl, int port, int sttp) {
        super(prng, 16, 16, ctl, port, sttp);
        CipherCore.expandKey(key, this.accum, this.table);
        this.initialized = true;
        this.keySet = true;
    }

    @Override
    protected void processBlock() throws Exception {
        CipherCore.transform(block,
                this.accum, this.table);
    }
}
