/*
 * Renders a text sequence into a paginated PDF written to a stream, and builds labelled lines in a
 * spannable for display. writePdf lays the whole text out once, splits it into page slices by line
 * positions, then draws the same layout on each page with a translation and clip. The caller's
 * checkActive callback runs before layout, before each page and before writing, so anything it
 * throws stops the export; the PdfDocument is closed in every case.
 */
package app.viewer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import kotlin.Pair;
import app.navigation.ComposeUtilsKt;
import text3.StringUtils;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class PdfExporter {
    /**
     * Countries matched against the upper-cased locale country to choose US Letter; every other
     * country, including an empty one, gets A4.
     */
    public static final Set LetterPageCountries = ArrayUtils.a2("US", "CA", "MX", "PH", "CL", "CO", "VE", "PR", "GT", "CR", "DO", "SV", "NI", "PA");

    public static void writePdf(CharSequence text, OutputStream outputStream, Locale locale, Function0 checkActive, Integer highlightOffset) {
        int lineTop;
        Float markerY;
        Intrinsics.g(text, "text");
        Intrinsics.g(locale, "locale");
        Intrinsics.g(checkActive, "checkActive");
        // Texts over 3,000,000 characters are refused before any layout work.
        if (text.length() > 3000000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String upperCase = locale.getCountry().toUpperCase(Locale.ROOT);
        Intrinsics.f(upperCase, "toUpperCase(...)");
        // Sizes are in PDF points: Letter is 612 by 792 and A4 is 595 by 842.
        kotlin.Pair pageSize = LetterPageCountries.contains(upperCase) ? new kotlin.Pair(Float.valueOf(612.0f), Float.valueOf(792.0f)) : new kotlin.Pair(Float.valueOf(595.0f), Float.valueOf(842.0f));
        float pageWidth = ((Number) pageSize.getFirst()).floatValue();
        float pageHeight = ((Number) pageSize.getSecond()).floatValue();
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(11.0f);
        textPaint.setColor(-16777216);
        // A 54-point margin on each side takes 108 points from each dimension; for A4 the content
        // area is 487 by 734.
        float contentWidth = pageWidth - 108.0f;
        float contentHeight = pageHeight - 108.0f;
        checkActive.invoke();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, (int) contentWidth).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(2.0f, 1.0f).setIncludePad(false).build();
        Intrinsics.f(layout, "build(...)");
        ArrayList<Integer> pageTops = ComposeUtilsKt.newArrayListOf(0);
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            // A line starts a new page when its bottom would pass the content height below the
            // current page top; for A4 with a page top of 0, a line ending at 740 begins the
            // second page at its own top.
            if (((float) (layout.getLineBottom(i) - ((Number) CollectionUtils.C0(pageTops)).intValue())) > contentHeight) {
                pageTops.add(Integer.valueOf(layout.getLineTop(i)));
            }
            // Layouts needing more than 500 pages are refused.
            if (pageTops.size() > 500) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        if (highlightOffset != null) {
            int lineForOffset = layout.getLineForOffset(highlightOffset.intValue());
            // The marker sits halfway between the bottom of the highlighted line and the bottom of
            // the next line; on the last line both are the same, so it sits at that line's bottom.
            markerY = Float.valueOf((((float) layout.getLineBottom(lineForOffset)) + ((float) layout.getLineBottom(Math.min(lineForOffset + 1, layout.getLineCount() - 1)))) / 2.0f);
        } else {
            markerY = null;
        }
        Paint paint = new Paint(1);
        paint.setColor(-2433824);
        paint.setStrokeWidth(0.75f);
        PdfDocument pdfDocument = new PdfDocument();
        try {
            Iterator it = pageTops.iterator();
            int pageNumber = 0;
            while (it.hasNext()) {
                int pageTop = ((Number) it.next()).intValue();
                pageNumber++;
                checkActive.invoke();
                android.graphics.pdf.PdfDocument.Page page = pdfDocument.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder((int) pageWidth, (int) pageHeight, pageNumber).create());
                // The slice ends where the next page begins, or at the layout's full height on the
                // last page.
                Integer nextPageTop = (Integer) CollectionUtils.v0(pageNumber, pageTops);
                if (nextPageTop != null) {
                    lineTop = nextPageTop.intValue();
                } else {
                    lineTop = layout.getHeight();
                }
                Canvas canvas = page.getCanvas();
                Intrinsics.f(canvas, "getCanvas(...)");
                int save = canvas.save();
                // The clip height equals the slice height, so lines belonging to the next page are
                // not drawn at the bottom.
                canvas.clipRect(54.0f, 54.0f, pageWidth - 54.0f, ((float) 54) + (((float) lineTop) - ((float) pageTop)));
                try {
                    // Shifts the layout up by the slice top so that the slice starts at the top
                    // margin.
                    canvas.translate(54.0f, 54.0f - ((float) pageTop));
                    layout.draw(canvas);
                    // The marker is drawn only on the page whose slice contains it, in layout
                    // coordinates across the content width.
                    if (markerY != null && pageTop <= markerY.floatValue() && markerY.floatValue() <= lineTop) {
                        canvas.drawLine(0.0f, markerY.floatValue(), (float) ((int) contentWidth), markerY.floatValue(), paint);
                    }
                } finally {
                    canvas.restoreToCount(save);
                }
                pdfDocument.finishPage(page);
            }
            checkActive.invoke();
            pdfDocument.writeTo(outputStream);
        } catch (Throwable th) {
            // The original throwable is rethrown unchanged after the finally block has closed the
            // document.
            throw sneakyThrow(th);
        } finally {
            pdfDocument.close();
        }
    }

    public static final void appendLabeledLine(SpannableStringBuilder builder, Resources resources, int labelResId, String value) {
        // Values that are null or rejected by StringUtils.P0 add nothing, not even the newline.
        if (value != null && !StringUtils.P0(value)) {
            builder.append("\n");
            int length = builder.length();
            builder.append(resources.getString(labelResId));
            // Bold and grey apply only to the label text; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
            // the value appended after it stays unstyled.
            builder.setSpan(new StyleSpan(1), length, builder.length(), 33);
            builder.setSpan(new ForegroundColorSpan(-10525848), length, builder.length(), 33);
            builder.append("  ").append(StringUtils.L1(value).toString());
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any throwable leaves unchanged; the return type only lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
