/*
 * Orders objects for sorting, with variant choosing the comparison: whether a title contains a
 * query, chained tiebreaks on sort key, score, x position or order index, and unsigned values read
 * from binary data. The chained variants first ask the comparator held in operand and fall back to
 * their own field only when it returns 0, so multi-level orderings come from nesting instances.
 * The operand and the compared objects must have the types the variant casts to, or a
 * ClassCastException is thrown.
 */
package app.document3;

import java.lang.Number;
import publisher.EntryRecord;
import app.decode.BoundedBinaryReader;
import comparison.ComparisonUtils;
import java.util.Comparator;
import pptx.ChartItem;
import pptx.PptxElementBox;
import pptx.RenderedElement;
import pptx.SortKeyComparator;
import text.StringUtils2;

public final class EntryComparator implements Comparator {
    // Selects the ordering; most variants fall back to a tiebreak after the comparator held in operand.
    public final int variant;
    /**
     * Holds whatever the variant needs: the query string, a nested comparator, a reader or a byte
     * array. Its type is not checked before the cast.
     */
    public final Object operand;

    public EntryComparator(int variant, Object operand) {
        this.variant = variant;
        this.operand = operand;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Any variant outside 0 to 7, negatives included, falls through to the default branch.
        switch (this.variant) {
            case 0: {
                PrintSpec printSpec = (PrintSpec) obj2;
                String query = (String) this.operand;
                // The second object's match result is passed first, so the order is inverted
                // relative to passing obj first. Only whether each title contains the query is
                // compared.
                return ComparisonUtils.compareValues(Boolean.valueOf(StringUtils2.containsText(printSpec.title, query, true)), Boolean.valueOf(StringUtils2.containsText(((PrintSpec) obj).title, query, true)));
            }
            case 1: {
                int result = ((EntryComparator) this.operand).compare(obj, obj2);
                return result != 0 ? result : ComparisonUtils.compareValues(((PrintSpec) obj).sortKey, ((PrintSpec) obj2).sortKey);
            }
            case 2: {
                int result = ((EntryComparator) this.operand).compare(obj, obj2);
                // Scores are passed second object first, so they sort in the reverse direction to
                // the sortKey tiebreak in variant 1.
                return result != 0 ? result : ComparisonUtils.compareValues(Integer.valueOf(((PrintSpec) obj2).score), Integer.valueOf(((PrintSpec) obj).score));
            }
            case 3: {
                int result = ((SortKeyComparator) this.operand).compare(obj, obj2);
                return result != 0 ? result : ComparisonUtils.compareValues(Long.valueOf(((RenderedElement) obj).x), Long.valueOf(((RenderedElement) obj2).x));
            }
            case 4: {
                int result = ((EntryComparator) this.operand).compare(obj, obj2);
                return result != 0 ? result : ComparisonUtils.compareValues(Integer.valueOf(((RenderedElement) obj).order), Integer.valueOf(((RenderedElement) obj2).order));
            }
            case 5: {
                // A missing box counts as x = Long.MAX_VALUE, so such items compare as if they lay
                // at the largest possible x.
                Long fallback = Long.MAX_VALUE;
                int result = ((SortKeyComparator) this.operand).compare(obj, obj2);
                if (result != 0) {
                    return result;
                }
                PptxElementBox firstBox = ((ChartItem) obj).box();
                Long firstX = firstBox != null ? Long.valueOf(firstBox.x) : fallback;
                PptxElementBox secondBox = ((ChartItem) obj2).box();
                return ComparisonUtils.compareValues(firstX, secondBox != null ? Long.valueOf(secondBox.x) : fallback);
            }
            case 6: {
                int result = ((EntryComparator) this.operand).compare(obj, obj2);
                if (result != 0) {
                    return result;
                }
                return ComparisonUtils.compareValues(Integer.valueOf(((ChartItem) obj).sortIndex()), Integer.valueOf(((ChartItem) obj2).sortIndex()));
            }
            case 7: {
                BoundedBinaryReader reader = (BoundedBinaryReader) this.operand;
                // Each element's int value is the position given to the reader. The values read
                // there are compared, not the positions.
                return ComparisonUtils.compareValues(Integer.valueOf(reader.readUnsignedAt(((Number) obj).intValue(), 8)), Integer.valueOf(reader.readUnsignedAt(((Number) obj2).intValue(), 8)));
            }
            default: {
                // Little-endian 16-bit value 20 bytes into each record.
                byte[] bytes = (byte[]) this.operand;
                int firstAt = ((EntryRecord) obj).at + 20;
                // Example: 0x34 at firstAt and 0x12 at firstAt + 1 give 0x1234 = 4660. Masking
                // with 0xff stops negative bytes from sign-extending.
                Integer firstValue = ((bytes[firstAt + 1] & 0xff) << 8) | (bytes[firstAt] & 0xff);
                int secondAt = ((EntryRecord) obj2).at + 20;
                return ComparisonUtils.compareValues(firstValue, ((bytes[secondAt + 1] & 0xff) << 8) | (bytes[secondAt] & 0xff));
            }
        }
    }
}
