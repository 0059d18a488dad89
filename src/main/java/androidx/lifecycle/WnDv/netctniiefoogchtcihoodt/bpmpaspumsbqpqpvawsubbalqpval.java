/*
 * Declares eight public int constants, each set once at class initialization from the value
 * NPFog.d returns for a fixed argument, so the values are not written directly in the source.
 */
package androidx.lifecycle.WnDv.netctniiefoogchtcihoodt;

import np.NPFog;

public final class bpmpaspumsbqpqpvawsubbalqpval {

    public static final int AJJZTTHAXU = NPFog.d(755271993);

    public static final int GSXJYDJVGJ = NPFog.d(749987879);

    public static final int ILMTBNWNOJ = NPFog.d(-415111883);

    public static final int KHLWPJAIWO = NPFog.d(256411486);

    public static final int PHOPFKQIWS = NPFog.d(-511615706);

    public static final int QUXYIFMXOS = NPFog.d(1098975199);

    public static final int ZURDMZFEVS = NPFog.d(-116169986);

    public static final int ZZUEGWVGAJ = NPFog.d(-1144623517);
}
