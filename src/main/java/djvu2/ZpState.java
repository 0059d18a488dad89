/*
 * Holds a bit counter, a context map, a 98-byte state array and a fixed 16-entry threshold table;
 * it has no methods.
 */
package djvu2;

import java.util.HashMap;

public final class ZpState {
    public int bitCount;
    public final HashMap contexts = new HashMap();
    public final byte[] stateBytes = new byte[98];
    public final int[] thresholds = {16384, 32768, 32768, 65536, 65536, 65536, 131072, 131072, 131072, 262144, 262144, 262144, 524288, 262144, 262144, 524288};
}
