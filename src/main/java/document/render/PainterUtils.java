/*
 * Supplies the bitmap to draw for a picture spec inside composition. A spec that already carries a
 * bitmap, or that has no scaled loader, returns that bitmap unchanged. Otherwise it picks a
 * power-of-two target size from the requested size and screen density. The flag read from
 * LocalPainterFactory then decides between loading synchronously and remembering the result, or
 * remembering a SuspendTask and returning the current value of the state built by f1.r_2.J.
 */
package document.render;

import app.viewer.SuspendTask;
import biff.DefaultValues;

public abstract class PainterUtils {
    /**
     * Its default value comes from DefaultValues(27); rememberPainter reads it as a Boolean that
     * selects the synchronous path.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalPainterFactory = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultValues(27));

    public static final androidx.compose.ui.graphics.ImageBitmap rememberPainter(PictureSpec block, float maxWidthPx, float maxHeightPx, androidx.compose.runtime.Composer $composer) {
        $composer.startReplaceGroup(-2133751062);
        androidx.compose.ui.graphics.ImageBitmap bitmap = block != null ? block.source : null;
        ScaledImageLoader source = block != null ? block.cache : null;
        // The outer group is closed on this early return so the group structure stays balanced;
        // the result may be null when the spec is null.
        if (bitmap != null || source == null) {
            $composer.endReplaceGroup();
            return bitmap;
        }
        float density = ((s3.c_2) $composer.consume(w2.r1_2.h)).b();
        float max = Math.max(maxWidthPx, maxHeightPx);
        // Sizes below 1 count as 1; for example, a larger side of 300 at density 2.0 needs 600
        // pixels, so the target doubles from 256 to 512 to 1024.
        int desiredPx = (int) (float) Math.ceil((max < 1.0F ? 1.0F : max) * density);
        // Double the bitmap size from 256 until it covers the needed pixels, at most 2048.
        int targetSize = 256;
        while (targetSize < desiredPx && targetSize < 2048) {
            targetSize *= 2;
        }
        Object empty = f1.l_2.a;
        if ((Boolean) $composer.consume(PainterUtils.LocalPainterFactory)) {
            $composer.startReplaceGroup(-1061461987);
            boolean invalid$iv = $composer.changed(source) | $composer.changed(targetSize);
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == empty) {
                // The scaled load runs during composition and is repeated only when the source or
                // the target size changes.
                value$iv = source.loadScaled(targetSize);
                $composer.updateRememberedValue(value$iv);
            }
            androidx.compose.ui.graphics.ImageBitmap painter = (androidx.compose.ui.graphics.ImageBitmap) value$iv;
            $composer.endReplaceGroup();
            // The two calls close the inner synchronous group and the outer group opened at the
            // start.
            $composer.endReplaceGroup();
            return painter;
        }
        $composer.startReplaceGroup(-1061405288);
        $composer.endReplaceGroup();
        Integer sizeKey = targetSize;
        // The source is compared by instance here, while the synchronous path compares it with
        // changed.
        boolean invalid$iv = $composer.changedInstance(source) | $composer.changed(targetSize);
        Object value$iv = $composer.rememberedValue();
        if (invalid$iv || value$iv == empty) {
            value$iv = new SuspendTask(source, targetSize, null, 9);
            $composer.updateRememberedValue(value$iv);
        }
        // The state is keyed on the source and the size key, and the returned bitmap is whatever
        // value the state holds when this composition runs.
        androidx.compose.ui.graphics.ImageBitmap colorValue = (androidx.compose.ui.graphics.ImageBitmap) f1.r_2.J(null, source, sizeKey, (kotlin.jvm.functions.Function2) value$iv, $composer, 6).getValue();
        $composer.endReplaceGroup();
        return colorValue;
    }
}
