/*
 * Collects the text lines of every laid-out run on an attached page as positioned entries, then
 * sorts them. wordPage must be set and attached before collectWords runs; runs supplies each
 * holder's layout and coordinates in insertion order. Each line's text is cut from the layout's
 * text, passed through OfficeUtilsKt.w and StringUtils2.l0, and shifted by the run's offset on the
 * page.
 */
package document.render;

import app.document2.SortComparator3;
import constants.CollectionUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import office.util.OfficeUtilsKt;
import t2.ImageLocation;
import text.LayoutEntry;
import text3.StringUtils;
import text3.StringUtils2;

public final class PageWordCollector {
    public ImageLocation wordPage;
    /**
     * Iterated in insertion order; every value must be a TextLayoutHolder or the cast in
     * collectWords fails.
     */
    public final LinkedHashMap runs;

    public PageWordCollector() {
        this.runs = new LinkedHashMap();
    }

    /**
     * Holders without a layout, without coordinates or with coordinates whose o() is false are
     * skipped, not treated as errors.
     */
    public final List collectWords() {
        ImageLocation page = this.wordPage;
        // An unset page fails with IllegalArgumentException; a set page whose o() is false fails
        // with IllegalStateException.
        if (page == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (!page.o()) {
            page = null;
        }
        if (page == null) {
            throw new IllegalStateException("Word page is detached");
        }
        ArrayList arrayList = new ArrayList();
        for (Object next : this.runs.values()) {
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            TextLayoutHolder holder = (TextLayoutHolder) next;
            LayoutEntry layoutEntry = holder.layout;
            if (layoutEntry == null) {
                continue;
            }
            g3.o_2 paragraphs = layoutEntry.b;
            ImageLocation coordinates = holder.annotatedText;
            if (coordinates == null) {
                continue;
            }
            if (!coordinates.o()) {
                continue;
            }
            // Packed x (high 32 bits) and y (low 32 bits) offset of the run on the page
            long offset = page.H(coordinates, 0L);
            int lineCount = paragraphs.f;
            for (int line = 0; line < lineCount; line++) {
                // Checked before each line, so once 4000 entries exist any further line throws,
                // even one that would have been filtered out.
                if (arrayList.size() >= 4000) {
                    throw new IllegalArgumentException("Word text position budget exceeded");
                }
                String lineText = layoutEntry.a.a.h.substring(layoutEntry.m(line), paragraphs.c(line, false));
                Intrinsics.checkNotNullExpressionValue(lineText, "substring(...)");
                String normalized = OfficeUtilsKt.w(lineText);
                // U+FFFC and U+FFFD are each handed to StringUtils2.l0 with an empty string; text
                // that passes StringUtils.P0 is not added.
                String cleaned = StringUtils2.l0(StringUtils2.l0(normalized, "\ufffc", "", false), "\ufffd", "", false);
                if (!StringUtils.P0(cleaned)) {
                    // intBitsToFloat on the high 32 bits of offset gives the x shift and on the
                    // low 32 bits the y shift; each is added to the layout's per-line values for
                    // the two horizontal and two vertical coordinates.
                    arrayList.add(new Line(cleaned, Float.intBitsToFloat((int) (offset >> 32)) + layoutEntry.k(line), Float.intBitsToFloat((int) (offset & 4294967295L)) + paragraphs.f(line), Float.intBitsToFloat((int) (offset >> 32)) + layoutEntry.l(line), Float.intBitsToFloat((int) (offset & 4294967295L)) + paragraphs.b(line)));
                }
            }
        }
        return CollectionUtils.c1(arrayList, new SortComparator3(18, new SortKeyComparator(7)));
    }
}
