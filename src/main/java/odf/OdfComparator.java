/*
 * One comparator type whose kind picks the ordering rule. Each rule reduces both operands to a
 * rank or key and compares the two with DocumentUtils.compareNullable. The rules cover package
 * entry names, settings entries, gradient stops, map entries, image elements, cell and format
 * edits, and integer ranges. Operands are cast without checks, so a comparator must only see
 * objects of the type its kind expects, or it throws ClassCastException.
 */
package odf;

import app.document5.DocumentUtils;
import constants.ArrayUtils;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import org.w3c.dom.Element;
import pptx.PptxGradientStop;
import text3.StringUtils;

public final class OdfComparator implements Comparator {
    /**
     * Kinds 0 to 6 have explicit rules; any other value compares IntRange start values.
     */
    public final int kind;

    public OdfComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object o, Object o2) {
        Integer valueOf;
        Integer valueOf2;
        switch (this.kind) {
            case 0:
                // Content entries come first.
                if (ArrayUtils.asCollection(new String[]{"content.xml", "encrypted-package"}).contains(((EncryptionSettings) o).name)) {
                    // Items of equal rank compare as 0, so a stable sort such as List.sort keeps
                    // their existing order.
                    valueOf = 0;
                } else {
                    valueOf = 1;
                }
                if (ArrayUtils.asCollection(new String[]{"content.xml", "encrypted-package"}).contains(((EncryptionSettings) o2).name)) {
                    valueOf2 = 0;
                } else {
                    valueOf2 = 1;
                }
                return DocumentUtils.compareNullable(valueOf, valueOf2);
            case 1:
                // Package order: mimetype, content, other entries, manifest last.
                switch ((String) o) {
                    case "META-INF/manifest.xml":
                        valueOf = 3;
                        break;
                    case "mimetype":
                        valueOf = 0;
                        break;
                    case "content.xml":
                        valueOf = 1;
                        break;
                    case "encrypted-package":
                        valueOf = 1;
                        break;
                    default:
                        valueOf = 2;
                        break;
                }
                // The second name is ranked inline with the same table. Both tables must stay
                // identical, or the order becomes inconsistent.
                switch ((String) o2) {
                    case "META-INF/manifest.xml":
                        return DocumentUtils.compareNullable(valueOf, 3);
                    case "mimetype":
                        return DocumentUtils.compareNullable(valueOf, 0);
                    case "content.xml":
                        return DocumentUtils.compareNullable(valueOf, 1);
                    case "encrypted-package":
                        return DocumentUtils.compareNullable(valueOf, 1);
                    default:
                        return DocumentUtils.compareNullable(valueOf, 2);
                }
            case 2:
                // Gradient stops sort ascending by position.
                return DocumentUtils.compareNullable(((PptxGradientStop) o).position, ((PptxGradientStop) o2).position);
            case 3:
                // Map entries sort ascending by their Integer key.
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) o).getKey(), (Integer) ((Map.Entry) o2).getKey());
            case 4:
                // Ranks images by file extension (raster 3, vector 2, other 1), in descending order.
                Element element = (Element) o2;
                String attributeValue = EnhancedGeometry.getAttributeValue("href", element);
                // The extension is the text after the last dot, lower-cased with Locale.ROOT so
                // "PHOTO.JPG" ranks as jpg. An href with no dot is taken whole and usually falls
                // to rank 1.
                String lowerCase = attributeValue != null ? StringUtils.substringAfterLast(attributeValue, '.', attributeValue).toLowerCase(Locale.ROOT) : null;
                if (lowerCase != null) {
                    switch (lowerCase) {
                        case "emf":
                            valueOf2 = 2;
                            break;
                        case "wmf":
                            valueOf2 = 2;
                            break;
                        case "png":
                            valueOf2 = 3;
                            break;
                        case "jpg":
                            valueOf2 = 3;
                            break;
                        case "webp":
                            valueOf2 = 3;
                            break;
                        case "bmp":
                            valueOf2 = 3;
                            break;
                        case "jpeg":
                            valueOf2 = 3;
                            break;
                        case "gif":
                            valueOf2 = 3;
                            break;
                        case "svg":
                            valueOf2 = 2;
                            break;
                        default:
                            valueOf2 = 1;
                            break;
                    }
                } else {
                    valueOf2 = 1;
                }
                Element element2 = (Element) o;
                String attributeValue2 = EnhancedGeometry.getAttributeValue("href", element2);
                // These extension ranks must match the table above for the same reason as in kind
                // 1.
                String lowerCase2 = attributeValue2 != null ? StringUtils.substringAfterLast(attributeValue2, '.', attributeValue2).toLowerCase(Locale.ROOT) : null;
                if (lowerCase2 != null) {
                    switch (lowerCase2) {
                        case "emf":
                            return DocumentUtils.compareNullable(valueOf2, 2);
                        case "wmf":
                            return DocumentUtils.compareNullable(valueOf2, 2);
                        case "png":
                            return DocumentUtils.compareNullable(valueOf2, 3);
                        case "jpg":
                            return DocumentUtils.compareNullable(valueOf2, 3);
                        case "webp":
                            return DocumentUtils.compareNullable(valueOf2, 3);
                        case "bmp":
                            return DocumentUtils.compareNullable(valueOf2, 3);
                        case "jpeg":
                            return DocumentUtils.compareNullable(valueOf2, 3);
                        case "gif":
                            return DocumentUtils.compareNullable(valueOf2, 3);
                        case "svg":
                            return DocumentUtils.compareNullable(valueOf2, 2);
                        default:
                            return DocumentUtils.compareNullable(valueOf2, 1);
                    }
                }
                // An element o without an href ranks 1.
                return DocumentUtils.compareNullable(valueOf2, 1);
            case 5:
                // Cell edits sort ascending by sheet index, and format edits do the same below.
                return DocumentUtils.compareNullable(((OdfCellEdit) o).sheetIndex, ((OdfCellEdit) o2).sheetIndex);
            case 6:
                return DocumentUtils.compareNullable(((CellFormatEdit) o).sheetIndex, ((CellFormatEdit) o2).sheetIndex);
            default:
                // Ranges sort by their first value; ranges that start equal compare as 0.
                return DocumentUtils.compareNullable(((kotlin.ranges.IntRange) o).getFirst(), ((kotlin.ranges.IntRange) o2).getFirst());
        }
    }
}
