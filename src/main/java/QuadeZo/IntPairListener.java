/*
 * Callback that receives a pair of int values through onIntPair.
 */
package QuadeZo;

public interface IntPairListener {

    void onIntPair(int p1, int p2);
}
