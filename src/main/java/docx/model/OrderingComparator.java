/*
 * A shared comparator whose mode, fixed at construction, chooses the element type and key to
 * compare; every mode delegates the final comparison to DocumentUtils.compareNullable.
 */
package docx.model;

import java.util.Comparator;
import java.util.Map;

import app.document5.DocumentUtils;
import kotlin.Pair;
import ooxml.Relationship;
import pptx.PptxGradientStop;

public final class OrderingComparator implements Comparator {
    public final int mode;

    public OrderingComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return DocumentUtils.compareNullable(((CommentAnchor) obj).startParagraph, ((CommentAnchor) obj2).startParagraph);
            case 1:
                return DocumentUtils.compareNullable(((Relationship) obj).id, ((Relationship) obj2).id);
            case 2:
                return DocumentUtils.compareNullable((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            case 3:
                ReferenceKey referenceKey = (ReferenceKey) ((Map.Entry) obj).getKey();
                // Folds kind and variant into one integer as kind.ordinal times
                // PageVariant.SCALE.scale() plus variant.ordinal; with a scale of 10, kind 1
                // variant 0 gives 10 and kind 0 variant 2 gives 2.
                Integer valueOf = Integer.valueOf(referenceKey.variant.ordinal() + (PageVariant.SCALE.scale() * referenceKey.kind.ordinal()));
                ReferenceKey referenceKey2 = (ReferenceKey) ((Map.Entry) obj2).getKey();
                return DocumentUtils.compareNullable(valueOf, Integer.valueOf(referenceKey2.variant.ordinal() + (PageVariant.SCALE.scale() * referenceKey2.kind.ordinal())));
            case 4:
                return DocumentUtils.compareNullable(Integer.valueOf(((PageVariant) ((Map.Entry) obj).getKey()).ordinal()), Integer.valueOf(((PageVariant) ((Map.Entry) obj2).getKey()).ordinal()));
            case 5:
                return DocumentUtils.compareNullable(((Relationship) obj).id, ((Relationship) obj2).id);
            case 6:
                return DocumentUtils.compareNullable((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            case 7:
                // The arguments are swapped, so longer strings sort first.
                return DocumentUtils.compareNullable(Integer.valueOf(((String) obj2).length()), Integer.valueOf(((String) obj).length()));
            case 8:
                // The key is whether the comment lacks an anchor, so anchored comments sort ahead
                // of unanchored ones when false orders before true.
                return DocumentUtils.compareNullable(Boolean.valueOf(((DocxReviewComment) ((kotlin.Pair) obj).getSecond()).anchor == null), Boolean.valueOf(((DocxReviewComment) ((kotlin.Pair) obj2).getSecond()).anchor == null));
            case 9:
                // Swapped as in mode 7, so ranges with larger first values sort first.
                return DocumentUtils.compareNullable(Integer.valueOf(((kotlin.ranges.IntRange) obj2).getFirst()), Integer.valueOf(((kotlin.ranges.IntRange) obj).getFirst()));
            default:
                // Mode 10 and any other unlisted value compare gradient stops by position.
                return DocumentUtils.compareNullable(Integer.valueOf(((PptxGradientStop) obj).position), Integer.valueOf(((PptxGradientStop) obj2).position));
        }
    }
}
