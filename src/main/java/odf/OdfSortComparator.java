/*
 * Bundles several unrelated orderings into one Comparator, chosen by the integer given to the
 * constructor: manifest entries and package file names in ODF package order, gradient stops by
 * position, map entries by integer key, image elements by file format, cell and cell-format edits
 * by sheet index, and integer ranges by start for any other kind. Each branch casts both arguments
 * to its expected type and reduces them to a key, so a caller must pair a kind with matching
 * elements. The rank-based branches sort by ascending rank, except the image branch, which
 * reverses the comparison so higher ranks come first.
 */
package odf;

import app.kotlin.collections.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import kotlin.ranges.IntRange;
import pptx.PptxGradientStop;
import ordering.ComparisonUtils;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Element;

public final class OdfSortComparator implements Comparator<Object> {
    /**
     * Selects the branch used by compare and is fixed at construction. Values 0 to 6 have their
     * own branches, and every other value uses the IntRange ordering.
     */
    public final int kind;

    public OdfSortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Each branch casts both arguments, so passing elements of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // Entries other than the main content come after it
                ManifestEntry manifestEntry = (ManifestEntry) obj;
                // Rank is 0 for content.xml or encrypted-package and 1 for any other path, and the
                // ranks are compared in ascending order.
                Integer entryRank = !ArrayUtils.setOf(new String[]{"content.xml", "encrypted-package"}).contains(manifestEntry.path) ? 1 : 0;
                return ComparisonUtils.compareValues(entryRank, !ArrayUtils.setOf(new String[]{"content.xml", "encrypted-package"}).contains(((ManifestEntry) obj2).path) ? 1 : 0);
            case 1:
                String str = (String) obj;
                Integer rank;
                // The ranks give the order mimetype (0), content.xml or encrypted-package (1), any
                // other name (2), then META-INF/manifest.xml (3). For example, "styles.xml"
                // against "mimetype" compares 2 with 0, which is positive, so mimetype sorts
                // first.
                switch (str) {
                    case "META-INF/manifest.xml":
                        rank = 3;
                        break;
                    case "mimetype":
                        rank = 0;
                        break;
                    case "content.xml":
                        rank = 1;
                        break;
                    case "encrypted-package":
                        rank = 1;
                        break;
                    default:
                        rank = 2;
                        break;
                }
                // This is preset to 2 so that the empty default branch below leaves it at the same
                // rank the first switch assigns explicitly.
                Integer otherRank = 2;
                switch ((String) obj2) {
                    case "META-INF/manifest.xml":
                        otherRank = 3;
                        break;
                    case "mimetype":
                        otherRank = 0;
                        break;
                    case "content.xml":
                        otherRank = 1;
                        break;
                    case "encrypted-package":
                        otherRank = 1;
                        break;
                    default:
                        break;
                }
                return ComparisonUtils.compareValues(rank, otherRank);
            case 2:
                return ComparisonUtils.compareValues(((PptxGradientStop) obj).position, ((PptxGradientStop) obj2).position);
            case 3:
                return ComparisonUtils.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 4:
                // Raster images first, then vector images, then anything else
                String href = SvgShapeParser.findAttribute("href", (Element) obj2);
                String extension;
                if (href != null) {
                    // Takes the text after the last dot and lowercases it with Locale.ROOT, so the
                    // result doesn't depend on the default locale. For "logo.PNG" this gives
                    // "png", which has rank 3.
                    extension = StringUtils.substringAfterLast(href, '.', href).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                } else {
                    extension = null;
                }
                // Rank 1 covers a missing href and any unlisted extension, so these elements sort
                // after vector images.
                int i = 1;
                if (extension != null) {
                    switch (extension) {
                        case "bmp":
                        case "gif":
                        case "jpg":
                        case "png":
                        case "jpeg":
                        case "webp":
                            i = 3;
                            break;
                        case "emf":
                        case "svg":
                        case "wmf":
                            i = 2;
                            break;
                        default:
                            break;
                    }
                }
                Integer num = i;
                String href2 = SvgShapeParser.findAttribute("href", (Element) obj);
                String extension2;
                if (href2 != null) {
                    extension2 = StringUtils.substringAfterLast(href2, '.', href2).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(extension2, "toLowerCase(...)");
                } else {
                    extension2 = null;
                }
                int i2 = 1;
                if (extension2 != null) {
                    switch (extension2) {
                        case "bmp":
                        case "gif":
                        case "jpg":
                        case "png":
                        case "jpeg":
                        case "webp":
                            i2 = 3;
                            break;
                        case "emf":
                        case "svg":
                        case "wmf":
                            i2 = 2;
                            break;
                        default:
                            break;
                    }
                }
                // For example, if obj is a .svg (rank 2) and obj2 is a .png (rank 3),
                // compareValues(3, 2) is positive, so the svg sorts after the png.
                return ComparisonUtils.compareValues(num, i2);
            case 5:
                // Only the sheet index is compared, so edits on the same sheet compare as equal.
                return ComparisonUtils.compareValues(((OdsCellEdit) obj).sheetIndex, ((OdsCellEdit) obj2).sheetIndex);
            case 6:
                return ComparisonUtils.compareValues(((OdsCellFormatEdit) obj).sheetIndex, ((OdsCellFormatEdit) obj2).sheetIndex);
            default:
                // Reached for any kind outside 0 to 6.
                return ComparisonUtils.compareValues(((IntRange) obj).start, ((IntRange) obj2).start);
        }
    }
}
