/*
 * Measures a paragraph's height by wrapping its text with an Android StaticLayout at the requested
 * width, then multiplying the line count by the requested line height. It returns null for text
 * over 8192 characters, for a call on the main thread, when the layout has zero lines, or when any
 * step throws, so callers must handle null.
 */
package app.layout;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.fonts.FontManager;
import app.navigation.ComposeUtilsKt;
import le.k_2;
import progress.StringResources;
import kotlin.Result.Failure;

public final class StaticLayoutTextMeasurer implements TextMeasurer {
    public static final StaticLayoutTextMeasurer INSTANCE = new StaticLayoutTextMeasurer();

    @Override
    public final Integer measureHeight(ParagraphMeasureRequest paragraphMeasureRequest) {
        Object build;
        String str = paragraphMeasureRequest.text;
        try {
            if (str.length() > 8192) {
                return null;
            }
            Looper mainLooper = Looper.getMainLooper();
            // Refuses to run on the main thread. When there is no main looper, the check is
            // skipped.
            if (mainLooper != null && k_2.c(Looper.myLooper(), mainLooper)) {
                return null;
            }
            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(paragraphMeasureRequest.fontSizePx);
            FontManager fontManager = FontManager.INSTANCE;
            // A family that fails to load falls back to the sans-serif typeface.
            Typeface loadTypeface = FontManager.loadTypeface(paragraphMeasureRequest.fontFamily);
            if (loadTypeface == null) {
                loadTypeface = Typeface.SANS_SERIF;
            }
            textPaint.setTypeface(loadTypeface);
            int i = paragraphMeasureRequest.contentWidthPx;
            // Widths below 64 px are raised to 64, so 20 or a negative width still wraps at 64.
            if (i < 64) {
                i = 64;
            }
            StaticLayout build2 = StaticLayout.Builder.obtain(str, 0, str.length(), textPaint, i).setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).build();
            k_2.f(build2, "build(...)");
            Integer betweenExclusive = Integer.valueOf(build2.getLineCount());
            if (betweenExclusive.intValue() <= 0) {
                betweenExclusive = null;
            }
            if (betweenExclusive != null) {
                // Example: 3 lines at lineHeightPx 18.5 gives 55.5, which is passed to boxedInt
                // for the returned Integer.
                build = StringResources.boxedInt(betweenExclusive.intValue() * paragraphMeasureRequest.lineHeightPx);
            } else {
                build = null;
            }
        } catch (Throwable th) {
            // Any throwable, including one from font loading or layout, is wrapped by wrapFailure
            // and then turned into null below.
            build = ComposeUtilsKt.wrapFailure(th);
        }
        if (build instanceof kotlin.Result.Failure) {
            return null;
        }
        return (Integer) build;
    }
}
