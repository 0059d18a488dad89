/*
 * Holds two 4x5 color matrices and a composition local for a color filter, and multiplies matrices
 * in the 20-float row-major layout that both matrices use. The tint matrix is built once, when the
 * class loads, by multiplying a scale-and-offset matrix with the shared base matrix, so readers
 * always get the same array instances.
 */
package app.docx;

import app.opener.DefaultValueProvider;

public abstract class ColorMatrix2 {
    public static final float[] yuvToRgbMatrix = {0.5748f, -1.4304f, -0.1444f, 0.0f, 255.0f, -0.4252f, -0.4304f, -0.1444f, 0.0f, 255.0f, -0.4252f, -1.4304f, 0.8556f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    /**
     * Because multiplyMatrices applies its second argument first, this result runs yuvToRgbMatrix
     * on a color and then the scale-and-offset matrix given as the first argument.
     */
    public static final float[] tintMatrix = multiplyMatrices(new float[]{0.8039216f, 0.0f, 0.0f, 0.0f, 30.0f, 0.0f, 0.8039216f, 0.0f, 0.0f, 30.0f, 0.0f, 0.0f, 0.8039216f, 0.0f, 30.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}, yuvToRgbMatrix);
    /**
     * The composition local is static, and its default value comes from a DefaultValueProvider
     * built with selector 21.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal colorFilter = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider(21));

    /** Concatenates two 4x5 color matrices. */
    public static final float[] multiplyMatrices(float[] fArr, float[] fArr2) {
        // Both inputs must be exactly 20 floats, meaning four rows of five; any other length
        // throws IllegalArgumentException before any work is done.
        if (fArr.length != 20 || fArr2.length != 20) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        float[] fArr3 = new float[20];
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < 5; i2++) {
                // Each matrix is treated as 5x5 with an implied last row of 0,0,0,0,1, so only the
                // fifth (offset) column keeps the left matrix's own offset; for example, a row
                // offset of 30 plus the row's weighted sum of the right matrix's offsets gives the
                // new offset.
                float f = i2 == 4 ? fArr[(i * 5) + 4] : 0.0f;
                for (int i3 = 0; i3 < 4; i3++) {
                    f += fArr[(i * 5) + i3] * fArr2[(i3 * 5) + i2];
                }
                fArr3[(i * 5) + i2] = f;
            }
        }
        return fArr3;
    }
}
