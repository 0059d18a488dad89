/*
 * Four int constants, each computed at class initialization by passing a fixed number to NPFog.d.
 */
package text.grapheme.config;

import np.NPFog;

public final class FlagConstants {
    public static final int ALPHA_FLAG = NPFog.d(933358125);

    public static final int BETA_FLAG = NPFog.d(-388837817);

    public static final int GAMMA_FLAG = NPFog.d(618199554);
    public static final int DELTA_FLAG = NPFog.d(-1131178865);
}
