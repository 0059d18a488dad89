/*
 * Darkens one run of packed ARGB pixels in place, measuring each pixel's distance from the stored
 * centre in units of the radius. Beyond the 0.55 threshold, the darkening rises linearly over the
 * remaining 0.45 and is capped at strength / 255. Alpha is kept unchanged.
 */
package app.viewer;

import kotlin.jvm.functions.Function5;
import geom.Intrinsics;
import geom2.Unit;
import progress.StringResources;

/**
 * Darkens the pixels of one row that lie farther than 55% of the radius from the centre,
 * fading up to the given strength at the full radius.
 */
public final class VignetteFilter implements Function5 {
    public final float centerX;
    public final float centerY;
    public final float radius;
    public final int strength;

    public VignetteFilter(float cx, float cy, float radius, int strength) {
        this.centerX = cx;
        this.centerY = cy;
        this.radius = radius;
        this.strength = strength;
    }

    @Override
    public final Object invoke(Object pixelsArg, Object offsetArg, Object countArg, Object startXArg, Object startYArg) {
        int[] px = (int[]) pixelsArg;
        int off = (Integer) offsetArg;
        int count = (Integer) countArg;
        int startX = (Integer) startXArg;
        int startY = (Integer) startYArg;
        Intrinsics.checkNotNullParameter(px, "px");
        // Reads and writes px[off] through px[off + count - 1], so the run must fit inside the
        // array.
        for (int k = 0; k < count; k++) {
            // Each pixel is sampled at its centre (+0.5), and every pixel in the run shares row
            // startY.
            float dist = (float) Math.hypot(startX + k + 0.5f - centerX, startY + 0.5f - centerY) / radius;
            if (dist <= 0.55f) continue;
            // For example, strength 128 at dist 0.775 gives 128 × 0.5 / 255 ≈ 0.25, so a red value
            // of 200 becomes about 150; at dist 1 or more, the factor is the full 128 / 255.
            float coverage = strength * Math.min(1.0f, (dist - 0.55f) / 0.45f) / 255.0f;
            int c = px[off + k];
            float keep = 1.0f - coverage;
            int r = StringResources.clampColor(((c >> 16) & 0xFF) * keep);
            int g = StringResources.clampColor(((c >> 8) & 0xFF) * keep);
            int b = StringResources.clampColor((c & 0xFF) * keep);
            px[off + k] = (c & 0xFF000000) | (r << 16) | (g << 8) | b;
        }
        return Unit.INSTANCE;
    }
}
