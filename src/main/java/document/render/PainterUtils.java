package document.render;

import app.viewer.SuspendTask;
import biff.DefaultValues;

public abstract class PainterUtils {
    public static final f1.x2 LocalPainterFactory = new f1.x2(new DefaultValues(27));

    /**
     * Returns the block's ready source when it is set, and null when there is neither a source nor
     * a cache. Otherwise it loads a bitmap sized from the larger of the two bounds.
     */
    public static final c2.g_2 rememberPainter(PictureSpec block, float maxWidthPx, float maxHeightPx, f1.i0_2 $composer) {
        $composer.f0(-2133751062);
        c2.g_2 bitmap = block != null ? block.source : null;
        ScaledImageLoader source = block != null ? block.cache : null;
        if (bitmap != null || source == null) {
            $composer.r(false);
            return bitmap;
        }
        float density = ((s3.c_2) $composer.l(w2.r1_2.h)).b();
        float max = Math.max(maxWidthPx, maxHeightPx);
        // Bounds below 1 are raised to 1 before scaling by density. Example: a bound of 300 at
        // density 2.5 needs 750 px.
        int desiredPx = (int) (float) Math.ceil((max < 1.0F ? 1.0F : max) * density);
        // Double the bitmap size from 256 until it covers the needed pixels, at most 2048.
        int targetSize = 256;
        // Example: 750 px gives 1024. Anything above 1024 gives 2048, even if more pixels are
        // needed.
        while (targetSize < desiredPx && targetSize < 2048) {
            targetSize *= 2;
        }
        f1.w0_2 empty = f1.l_2.a;
        // When LocalPainterFactory is true, the bitmap is loaded directly. Otherwise a SuspendTask
        // produces it. Both paths are keyed by source and targetSize, so a new size step loads
        // again.
        if ((Boolean) $composer.l(PainterUtils.LocalPainterFactory)) {
            $composer.f0(-1061461987);
            boolean invalid$iv = $composer.h(source) | $composer.f(targetSize);
            Object value$iv = $composer.T();
            if (invalid$iv || value$iv == empty) {
                value$iv = source.loadScaled(targetSize);
                $composer.q0(value$iv);
            }
            c2.g_2 painter = (c2.g_2) value$iv;
            $composer.r(false);
            $composer.r(false);
            return painter;
        }
        $composer.f0(-1061405288);
        $composer.r(false);
        Integer sizeKey = targetSize;
        boolean invalid$iv = $composer.j(source) | $composer.f(targetSize);
        Object value$iv = $composer.T();
        if (invalid$iv || value$iv == empty) {
            value$iv = new SuspendTask(source, targetSize, null, 9);
            $composer.q0(value$iv);
        }
        c2.g_2 colorValue = (c2.g_2) f1.r_2.J(null, source, sizeKey, (ke.e_2) value$iv, $composer, 6).getValue();
        $composer.r(false);
        return colorValue;
    }
}
