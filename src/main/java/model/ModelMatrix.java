/*
 * A 4x4 affine transform in 16 column-major doubles, applied to points and multiplied, with each
 * product checked for finite, bounded entries.
 */
package model;

import checks.Assertions;
import text2.HashUtils;

import java.util.Arrays;

public final class ModelMatrix {
    /**
     * Kept as given, not copied; the translation is m[12], m[13], m[14].
     */
    public final double[] m;

    public ModelMatrix(double[] m) {
        this.m = m;
    }

    public final Vec3 transformPoint(Vec3 p) {
        double x = p.x;
        double[] m = this.m;
        double y = p.y;
        double z = p.z;
        // The bottom row m[3], m[7], m[11], m[15] is ignored, so there is no perspective divide;
        // e.g. with identity and m[12]=5, point (1,2,3) maps to (6,2,3).
        double tx = (m[8] * z) + ((m[4] * y) + (m[0] * x)) + m[12];
        double ty = (m[1] * x) + (m[5] * y) + (m[9] * z) + m[13];
        double tz = (m[2] * x) + (m[6] * y) + (m[10] * z) + m[14];
        Vec3 result = new Vec3(tx, ty, tz);
        result.validate();
        return result;
    }

    public final ModelMatrix multiply(ModelMatrix other) {
        double[] result = new double[16];
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                for (int i3 = 0; i3 < 4; i3++) {
                    int i4 = (i * 4) + i2;
                    // Entry (row i2, column i) sums this matrix's row i2 times other's column i,
                    // so the result is this times other and applying it to a point runs other
                    // first.
                    result[i4] = (this.m[(i3 * 4) + i2] * other.m[(i * 4) + i3]) + result[i4];
                }
            }
        }
        // Every entry must be finite and of sane magnitude.
        boolean z = true;
        int i5 = 0;
        while (true) {
            if (i5 >= 16) {
                break;
            }
            double d = result[i5];
            // NaN fails both comparisons, infinities fail the first, and any magnitude above 1e12
            // fails the second.
            if (!(Math.abs(d) <= Double.MAX_VALUE) || !(Math.abs(d) <= 1.0E12d)) {
                z = false;
                break;
            }
            i5++;
        }
        Assertions.check(z);
        return new ModelMatrix(result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelMatrix)) {
            return false;
        }
        ModelMatrix modelMatrix = (ModelMatrix) obj;
        return le.k_2.c(this.m, modelMatrix.m);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.m);
    }

    @Override
    public final String toString() {
        return HashUtils.wrap("ModelMatrix(m=", Arrays.toString(this.m), ")");
    }
}
