/*
 * Looks up the sizes recorded for one font in a map keyed by the font's reference, and returns
 * them as a list ordered by the given comparator.
 */
package app.document2;

import app.sequence.SequenceUtils;
import constants.CollectionUtils;
import constants.EmptySet;
import geom.Intrinsics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FontSizeIndex {
    public final LinkedHashMap fontSizes;

    public FontSizeIndex(LinkedHashMap fontSizes) {
        this.fontSizes = fontSizes;
    }

    public final List sizesOf(FontEncodingMap font) {
        Intrinsics.checkNotNullParameter(font, "font");
        PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
        // A font with no entry in the map falls back to an empty set of keys, so the caller gets
        // an empty list rather than null.
        Map map = (Map) this.fontSizes.get(PdfObjectParser.toReference(font));
        // Only the inner map's keys are used. Each key goes through the mapper, the results are
        // sorted with the comparator, and the sequence is collected into a list.
        return SequenceUtils.toList(SequenceUtils.sortedWith(SequenceUtils.map(CollectionUtils.asSequence(map != null ? map.keySet() : EmptySet.EMPTY), new ValueMapper(7)), new SortComparator2(17)));
    }
}
