/*
 * Holds the shared defaults for ElevationSpec and a composition local built from
 * SwitchedSupplier(6). create treats mask bits 1, 2 and 4 as requests to substitute the default
 * flag, elevation and fallback. When both the elevation and the fallback then match the defaults
 * according to f_2.c and v_2.d, it reuses one of the two preallocated specs instead of allocating
 * a new one.
 */
package app.ui;

import c2.v_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import s3.f_2;

public abstract class UnsetValueDefaults {
    public static final ProvidableCompositionLocal defaultShape;
    public static final ElevationSpec filledDefault;
    public static final ElevationSpec emptyDefault;

    static {
        SwitchedSupplier factory = new SwitchedSupplier(6);
        defaultShape = new u_2(factory);
        filledDefault = new ElevationSpec(Float.NaN, v_2.j, true);
        emptyDefault = new ElevationSpec(Float.NaN, v_2.j, false);
    }

    public static ElevationSpec create(float elevation, int mask, long fallback, boolean value) {
        if ((mask & 1) != 0) value = true;
        if ((mask & 2) != 0) elevation = Float.NaN;
        if ((mask & 4) != 0) fallback = v_2.j;

        boolean sameDefault = f_2.c(elevation, Float.NaN) && v_2.d(fallback, v_2.j);
        // Only the boolean distinguishes the two shared instances; any other elevation or fallback
        // gets a fresh ElevationSpec.
        return sameDefault
                ? (value ? filledDefault : emptyDefault)
                : new ElevationSpec(elevation, fallback, value);
    }
}
