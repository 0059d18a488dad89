/*
 * Builds 4x5 colour matrices (20 floats in row-major order, where each row holds R, G, B and A
 * multipliers and then an offset in 0–255 units) from slider values and from named presets. It
 * composes them, weakens them toward identity, and applies per-pixel detail blending and a
 * luminance gain table to packed ARGB int arrays. buildMatrix starts from a saturation matrix. It
 * then left-multiplies contrast, exposure and tone-offset matrices, so each later step acts on the
 * output of the earlier ones. percentile picks a level from a 256-bin histogram.
 */
package app.viewer;

import shared.reader.HashCombiner;
import java.util.List;

public abstract class ColorAdjustments {
    /**
     * Names are listed in display order. "Original" has no case in presetMatrix, so it maps to
     * null there.
     */
    public static final List<String> filterNames = o7.s_2.x(new String[]{"Original", "Vivid", "Warm", "Cool", "Film", "Fade", "Mono", "Noir", "Sepia", "Negative"});

    /**
     * Returns null when every slider is neutral, so callers can skip colour work. Saturation and
     * contrast become gains around 1 (saturation 50 gives 1.5; contrast 83 gives 1.5). Exposure is
     * a power of two, so exposure 100 doubles every channel.
     */
    public static final float[] buildMatrix(ImageAdjustments adj) {
        le.k_2.g(adj, "adj");
        float f = adj.highlights;
        float f2 = adj.shadows;
        float saturation = 1.0f + (adj.saturation / 100.0f);
        float contrast = 1.0f + (adj.contrast / 166.0f);
        float pow = (float) Math.pow(2.0f, adj.exposure / 100.0f);
        float f4 = adj.brightness;
        if (f4 == 0.0f && f2 == 0.0f && f == 0.0f && saturation == 1.0f && contrast == 1.0f && pow == 1.0f) {
            return null;
        }
        // Negative gains are floored at 0, which is full grayscale. Saturation -150 gives -0.5,
        // which becomes 0.
        float[] fArrSaturationMatrix = saturationMatrix(saturation < 0.0f ? 0.0f : saturation);
        if (contrast != 1.0f) {
            // The offset keeps mid-gray fixed. With contrast 1.5 the offset is -63.75, and
            // 127.5*1.5-63.75 = 127.5.
            float f5 = 127.5f * (1.0f - contrast);
            fArrSaturationMatrix = multiplyMatrix(channelMatrix(contrast, f5, f5, f5), fArrSaturationMatrix);
        }
        if (pow != 1.0f) {
            fArrSaturationMatrix = multiplyMatrix(channelMatrix(pow, 0.0f, 0.0f, 0.0f), fArrSaturationMatrix);
        }
        // Brightness shifts all three channels. Shadows add 0.3x to red and take 0.3x from blue.
        // Highlights take 0.25x from green. For example, shadows 10 with nothing else gives
        // offsets R +3, G 0, B -3.
        float f6 = f4 + (f2 * 0.3f);
        float f7 = f4 - (f * 0.25f);
        float f8 = f4 - (f2 * 0.3f);
        return (f6 == 0.0f && f7 == 0.0f && f8 == 0.0f) ? fArrSaturationMatrix : multiplyMatrix(channelMatrix(1.0f, f6, f7, f8), fArrSaturationMatrix);
    }

    /**
     * Scales R, G and B by the same factor f and adds a separate offset to each channel's column
     * 4. Alpha passes through unchanged.
     */
    public static final float[] channelMatrix(float f, float f2, float f3, float f4) {
        return new float[]{f, 0.0f, 0.0f, 0.0f, f2, 0.0f, f, 0.0f, 0.0f, f3, 0.0f, 0.0f, f, 0.0f, f4, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    }

    /**
     * Treats both arrays as 5x5 affine matrices with an implicit last row (0,0,0,0,1) and returns
     * a·b, so b is applied to a pixel first. Each output offset is a's offset plus a's row dotted
     * with b's offset column.
     */
    public static final float[] multiplyMatrix(float[] fArr, float[] fArr2) {
        float[] fArr3 = new float[20];
        for (int i = 0; i < 4; i++) {
            int i2 = i * 5;
            for (int i3 = 0; i3 < 4; i3++) {
                float f = 0.0f;
                for (int i4 = 0; i4 < 4; i4++) {
                    f += fArr[i2 + i4] * fArr2[(i4 * 5) + i3];
                }
                fArr3[i2 + i3] = f;
            }
            int i5 = i2 + 4;
            float f2 = fArr[i5];
            for (int i6 = 0; i6 < 4; i6++) {
                f2 += fArr[i2 + i6] * fArr2[(i6 * 5) + 4];
            }
            fArr3[i5] = f2;
        }
        return fArr3;
    }

    /**
     * Uses luminance weights 0.213/0.715/0.072. A gain of 1 gives identity. A gain of 0 makes
     * every colour row equal the weights, so R, G and B all become the same gray value.
     */
    public static final float[] saturationMatrix(float f) {
        float f2 = 1.0f - f;
        float f3 = 0.213f * f2;
        float f4 = 0.715f * f2;
        float f5 = f2 * 0.072f;
        return new float[]{f3 + f, f4, f5, 0.0f, 0.0f, f3, f4 + f, f5, 0.0f, 0.0f, f3, f4, f5 + f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    }

    /**
     * The strength is clamped to [0,1]. At 1 the input array itself is returned. Below that, each
     * of the 20 entries is interpolated between m and the identity matrix by HashCombiner.lerp.
     */
    public static final float[] blendWithIdentity(float[] m, float f) {
        le.k_2.g(m, "m");
        float fClampFloat = o7.t_2.s(f, 0.0f, 1.0f);
        if (fClampFloat >= 1.0f) {
            return m;
        }
        float[] fArr = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        float[] fArr2 = new float[20];
        for (int i = 0; i < 20; i++) {
            float f2 = fArr[i];
            fArr2[i] = HashCombiner.lerp(m[i], f2, fClampFloat, f2);
        }
        return fArr2;
    }

    /**
     * Bits in i replace arguments with neutral values: 2 sets contrast to 1, 4 zeroes the uniform
     * offset f3, and 8 zeroes the warmth f4. Warmth adds to red and subtracts from blue. "Warm"
     * passes flags 6, so only f4=14 remains, giving R +14, G 0, B -14.
     */
    public static float[] buildPreset(float f, float f2, float f3, float f4, int i) {
        if ((i & 2) != 0) {
            f2 = 1.0f;
        }
        if ((i & 4) != 0) {
            f3 = 0.0f;
        }
        if ((i & 8) != 0) {
            f4 = 0.0f;
        }
        float[] fArrSaturationMatrix = saturationMatrix(f);
        if (f2 != 1.0f) {
            float f5 = 127.5f * (1.0f - f2);
            fArrSaturationMatrix = multiplyMatrix(channelMatrix(f2, f5, f5, f5), fArrSaturationMatrix);
        }
        float f6 = f3 + f4;
        float f7 = f3 - f4;
        return (f6 == 0.0f && f3 == 0.0f && f7 == 0.0f) ? fArrSaturationMatrix : multiplyMatrix(channelMatrix(1.0f, f6, f3, f7), fArrSaturationMatrix);
    }

    /**
     * Returns null for "Original" and for any name without a case. "Negative" maps each channel v
     * to 255-v.
     */
    public static final float[] presetMatrix(String str) {
        switch (str) {
            case "Vivid":
                return buildPreset(1.28f, 1.08f, 0.0f, 0.0f, 12);
            case "Warm":
                return buildPreset(1.06f, 0.0f, 0.0f, 14.0f, 6);
            case "Cool":
                return buildPreset(1.04f, 0.0f, 0.0f, -14.0f, 6);
            case "Film":
                return buildPreset(0.9f, 1.06f, 0.0f, 7.0f, 4);
            case "Fade":
                return buildPreset(0.78f, 0.84f, 10.0f, 0.0f, 8);
            case "Mono":
                return buildPreset(0.0f, 0.0f, 0.0f, 0.0f, 14);
            case "Noir":
                return buildPreset(0.0f, 1.38f, -6.0f, 0.0f, 8);
            case "Sepia":
                return new float[]{0.393f, 0.769f, 0.189f, 0.0f, 0.0f, 0.349f, 0.686f, 0.168f, 0.0f, 0.0f, 0.272f, 0.534f, 0.131f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
            case "Negative":
                return new float[]{-1.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, -1.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, -1.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
            default:
                return null;
        }
    }

    /**
     * Only the first i pixels are processed, in place. When i2 > 0 and iArr is present, each
     * channel is pushed away from the matching pixel in iArr by i2/256. For example, channel 200
     * against 180 with i2 = 128 gives 200 + (20*128 >> 8) = 210. Alpha bits are kept.
     */
    public static final void applyAdjustments(int[] pixels, int[] iArr, int i, int i2, int[] iArr2) {
        boolean z = i2 > 0 && iArr != null;
        for (int i3 = 0; i3 < i; i3++) {
            int i4 = pixels[i3];
            int i5 = (i4 >> 16) & 255;
            int i6 = (i4 >> 8) & 255;
            int i7 = i4 & 255;
            if (z) {
                int i8 = iArr[i3];
                i5 = o7.t_2.t(i5 + (((i5 - ((i8 >> 16) & 255)) * i2) >> 8), 0, 255);
                i6 = o7.t_2.t(i6 + (((i6 - ((i8 >> 8) & 255)) * i2) >> 8), 0, 255);
                i7 = o7.t_2.t(i7 + (((i7 - (i8 & 255)) * i2) >> 8), 0, 255);
            }
            if (iArr2 != null) {
                // LUT indexed by weighted luminance
                int i9 = iArr2[((i7 * 28) + (i6 * 151) + (i5 * 77)) >> 8];
                // The luminance weights 77+151+28 sum to 256, so the index stays within 0..255.
                // LUT entries are 16.16 fixed-point gains, so 65536 leaves a channel unchanged.
                i5 = o7.t_2.t((i9 * i5) >> 16, 0, 255);
                i6 = o7.t_2.t((i9 * i6) >> 16, 0, 255);
                i7 = o7.t_2.t((i9 * i7) >> 16, 0, 255);
            }
            pixels[i3] = (i4 & 0xFF000000) | (i5 << 16) | (i6 << 8) | i7;
        }
    }

    /**
     * Returns null when both amounts are zero. Otherwise the first amount lifts bright levels by
     * up to 0.8x its value, quadratically in level/255, and the second lifts dark levels the same
     * way from the other end. Each entry stores newLevel/level scaled by 65536, and level 0 gets
     * gain 1 to avoid dividing by zero. With the first amount at 50, level 128 maps to about
     * 138.08, a gain of about 1.079.
     */
    public static final int[] buildLut(float f, float f2) {
        if (f == 0.0f && f2 == 0.0f) {
            return null;
        }
        int[] iArr = new int[256];
        for (int i = 0; i < 256; i++) {
            float f3 = i;
            float f4 = f3 / 255.0f;
            float fClampFloat = o7.t_2.s(((f / 100.0f) * 80.0f * f4 * f4) + ((f2 / 100.0f) * 80.0f * (1.0f - f4) * (1.0f - f4)) + f3, 0.0f, 255.0f);
            iArr[i] = ne.b_2.a0((i == 0 ? 1.0f : fClampFloat / f3) * 65536.0f);
        }
        return iArr;
    }

    /**
     * Returns the first bin at which the running count reaches i*d, truncated to long. A target of
     * 0 returns bin 0. If the counts sum to less than the target, it returns 255.
     */
    public static final int percentile(int i, int[] iArr, double d) {
        long j = (long) (i * d);
        long j2 = 0;
        for (int i2 = 0; i2 < 256; i2++) {
            j2 += iArr[i2];
            if (j2 >= j) {
                return i2;
            }
        }
        return 255;
    }
}
