/*
 * Holds two fixed 4x5 color matrices, a static composition local seeded with color matrix
 * defaults, and the helper that composes two such matrices.
 */
package document.render;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorMatrixes {
	public static final float[] yuvToRgbMatrix = {0.5748f, -1.4304f, -0.1444f, 0.0f, 255.0f, -0.4252f, -0.4304f, -0.1444f, 0.0f, 255.0f, -0.4252f, -1.4304f, 0.8556f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
	/**
	 * This needs yuvToRgbMatrix to be set already, which holds because static fields initialize in
	 * textual order.
	 */
	public static final float[] grayscaleMatrix = multiplyColorMatrix(new float[]{0.8039216f, 0.0f, 0.0f, 0.0f, 30.0f, 0.0f, 0.8039216f, 0.0f, 0.0f, 30.0f, 0.0f, 0.0f, 0.8039216f, 0.0f, 30.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}, ColorMatrixes.yuvToRgbMatrix);
	public static final ProvidableCompositionLocal localColorMatrix;

	static {
		ColorMatrixDefaults defaults = new ColorMatrixDefaults(0);
		localColorMatrix = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaults);
	}

	// Combines two 4x5 color matrices; the offset column of the first one is added to the result.
	public static final float[] multiplyColorMatrix(float[] fArr, float[] fArr2) {
		if (fArr.length != 20 || fArr2.length != 20) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		float[] fArr3 = new float[20];
		for (int i = 0; i < 4; i++) {
			for (int i2 = 0; i2 < 5; i2++) {
				// The result equals applying fArr2 to a color first and fArr second: fArr2's
				// offsets reach the result through fArr's coefficients in column 4, and fArr's own
				// offset is added once.
				float f = i2 == 4 ? fArr[(i * 5) + 4] : 0.0f;
				for (int i3 = 0; i3 < 4; i3++) {
					f += fArr[(i * 5) + i3] * fArr2[(i3 * 5) + i2];
				}
				fArr3[(i * 5) + i2] = f;
			}
		}
		return fArr3;
	}

	public static final ProvidableCompositionLocal getLocalColorMatrix() {
		return localColorMatrix;
	}
}
