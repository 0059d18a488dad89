/*
 * Bundles decoder state in public fields: an untyped map, 98 byte contexts, a bit counter and a
 * threshold table; only bitsLeft is reassignable, the rest are final references with mutable
 * contents.
 */
package djvu;

import java.util.HashMap;

public final class DjvuDecoderState {
    public final HashMap entries = new HashMap();
    public final byte[] contexts = new byte[98];

    public int bitsLeft;
    /**
     * Sixteen entries, each a power of two from 2^14 to 2^19, non-decreasing except for the drop
     * after index 12.
     */
    public final int[] thresholds = new int[] {
            16384,
            32768,
            32768,
            65536,
            65536,
            65536,
            131072,
            131072,
            131072,
            262144,
            262144,
            262144,
            524288,
            262144,
            262144,
            524288,
    };
}
