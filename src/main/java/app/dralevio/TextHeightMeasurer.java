/*
 * Measures a paragraph's wrapped height: it builds a StaticLayout with the requested font size, a
 * typeface looked up by family with sans-serif as fallback and a wrap width of at least 64 px,
 * then multiplies the line count by the requested line height. Texts over 8192 chars, calls on the
 * main looper's thread, layouts with no lines and anything thrown while measuring all yield null
 * instead. One shared instance serves every caller and holds no state.
 */
package app.dralevio;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.office.fonts.OfficeFonts;
import app.util.Intrinsics;

import widgets.ButtonKt;

import kotlin.Result.Failure;

import support.ResultUtils;

/**
 * Word-wrapped text height in pixels via [StaticLayout], or null when not safe or not applicable.
 *
 * Must not be invoked on the main thread.
 */
public final class TextHeightMeasurer implements TextMeasurer {
    public static final TextHeightMeasurer INSTANCE = new TextHeightMeasurer();

    @Override
    public Integer measure(ParagraphMeasureRequest request) {
        String text = request.text;
        int length = text.length();
        Object result;
        try {
            // Very long texts are not measured.
            if (length > 8192) {
                return null;
            }
            Looper mainLooper = Looper.getMainLooper();
            // Returns null rather than laying out text on the main thread; when no main looper
            // exists the check is skipped.
            if (mainLooper != null && Intrinsics.areEqual(Looper.myLooper(), mainLooper)) {
                return null;
            }
            TextPaint paint = new TextPaint();
            paint.setAntiAlias(true);
            paint.setTextSize(request.fontSizePx);
            Typeface typeface = OfficeFonts.getTypeface(request.fontFamily);
            if (typeface == null) {
                typeface = Typeface.SANS_SERIF;
            }
            paint.setTypeface(typeface);
            int widthPx = request.contentWidthPx;
            // Widths below 64, including 0 and negatives, are raised to 64 so the layout always
            // gets a positive width.
            if (widthPx < 64) {
                widthPx = 64;
            }
            StaticLayout build = StaticLayout.Builder.obtain(text, 0, text.length(), paint, widthPx)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setIncludePad(false)
                    .build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            int lineCount = build.getLineCount();
            Integer valueOf = lineCount > 0 ? Integer.valueOf(lineCount) : null;
            // The font's own metrics are not used: 3 wrapped lines at lineHeightPx 18.4 give 55.2,
            // which rounds to 55.
            result = valueOf != null
                    ? Integer.valueOf(ButtonKt.roundToInt(valueOf.intValue() * request.lineHeightPx)) : null;
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        if (result instanceof Failure) {
            result = null;
        }
        return (Integer) result;
    }
}
