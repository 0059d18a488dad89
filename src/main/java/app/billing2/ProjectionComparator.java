/*
 * Bundles many comparators into one class: comparisonKind picks a branch, and most branches first
 * ask the delegate comparator and compare one more field only on a tie. Chains are built by
 * nesting. A kind 1 instance wrapping a kind 0 instance orders lifetime offers by price, then
 * purchaseOptionId, then offerId. Kinds 3, 7, 27 and the default branch instead treat delegate as
 * data: an anchor offer, index overrides, a float key array or a font bundle. Each kind casts its
 * elements to one fixed type, so mixing element types in one sort throws ClassCastException.
 */
package app.billing2;

import app.docx.Line;
import app.docx.SafeSuggestionCandidate;
import app.docx.SortComparator;
import app.ledger.FileEntry;
import app.model.Vec3;
import app.model.Vector3Comparator;
import app.ordering.IndexOverride;
import app.ordering.IndexOverrides;
import app.storage.FileSortComparator;
import app.viewer4.ArchiveNode;
import app.viewer4.FontBundle;
import docx.CommentAnchor;
import docx.DocxImageLayout;
import docx.OrderComparator;
import docx.RunStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Comparator whose ordering is picked by {@code comparisonKind}; most kinds
 * break ties of the delegate comparator by one more key.
 */
public final class ProjectionComparator implements Comparator {
   /**
    * Selects the branch in compare; values 0 through 28 have their own branch, and every other
    * value falls to the font glyph ordering.
    */
   public final int comparisonKind;
   /**
    * Either the comparator consulted first or, for kinds 3, 7, 27 and the default, the data that
    * the comparison reads.
    */
   public final Object delegate;

   public ProjectionComparator(int comparisonKind, Object delegate) {
      this.comparisonKind = comparisonKind;
      this.delegate = delegate;
   }

   /**
    * Shortcut for kind 8, which accepts any Comparator as its first key.
    */
   public ProjectionComparator(Comparator comparator) {
      this.comparisonKind = 8;
      this.delegate = comparator;
   }

   @Override
   public int compare(Object left, Object right) {
      switch (this.comparisonKind) {
        case 0: {
            // The purchaseOptionId tie-break gives offers of equal price a fixed order; kind 5
            // adds the same key on top of another ProjectionComparator.
            PriceAmountComparator comparator = (PriceAmountComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison != 0
                    ? comparison
                    : sh.h_2.n(
                            ((LifetimeOfferProjection) left).purchaseOptionId,
                            ((LifetimeOfferProjection) right).purchaseOptionId
                    );
        }
        case 1: {
            // A null offerId is replaced by the empty string, so a null id and an empty id compare
            // as the same key.
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison != 0
                    ? comparison
                    : sh.h_2.n(
                            ((LifetimeOfferProjection) left).offerId != null
                                    ? ((LifetimeOfferProjection) left).offerId
                                    : "",
                            ((LifetimeOfferProjection) right).offerId != null
                                    ? ((LifetimeOfferProjection) right).offerId
                                    : ""
                    );
        }
        case 2: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison != 0
                    ? comparison
                    : sh.h_2.n(
                            ((LifetimeOfferProjection) left).offerToken,
                            ((LifetimeOfferProjection) right).offerToken
                    );
        }
        case 3: {
            // Unlike most kinds, no earlier key is consulted. Only whether each offer's
            // purchaseOptionId matches the anchor's counts, so all matching offers tie with each
            // other, and so do all non-matching ones.
            LifetimeOfferProjection anchor = (LifetimeOfferProjection) this.delegate;
            boolean leftDiffers = !ae.l_2.c(((LifetimeOfferProjection) left).purchaseOptionId, anchor.purchaseOptionId);
            boolean rightDiffers = !ae.l_2.c(((LifetimeOfferProjection) right).purchaseOptionId, anchor.purchaseOptionId);
            // The anchored projection sorts first because false orders before true.
            return sh.h_2.n(leftDiffers, rightDiffers);
        }
        case 4: {
            // Here priceAmountMicros is the tie-breaker, applied after whatever keys the wrapped
            // ProjectionComparator uses.
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison != 0
                    ? comparison
                    : sh.h_2.n(
                            ((LifetimeOfferProjection) left).priceAmountMicros,
                            ((LifetimeOfferProjection) right).priceAmountMicros
                    );
        }
        case 5: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison != 0
                    ? comparison
                    : sh.h_2.n(
                            ((LifetimeOfferProjection) left).purchaseOptionId,
                            ((LifetimeOfferProjection) right).purchaseOptionId
                    );
        }
        case 6: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison != 0
                    ? comparison
                    : sh.h_2.n(
                            ((LifetimeOfferProjection) left).offerToken,
                            ((LifetimeOfferProjection) right).offerToken
                    );
        }
        case 7: {
            // Each index sorts by its level-0 override value when one is set, else by index + 1.
            IndexOverrides overrides = (IndexOverrides) this.delegate;
            // Example: with one level-0 entry for index 2 whose value is 5, index 2 gets key 5 and
            // index 3, which has no entry, gets key 4, so 3 comes first. An entry whose value is 0
            // counts as absent, and index 2 would then get key 3.
            int leftIndex = ((Number) left).intValue();
            IndexOverride leftOverride = null;
            Iterator leftIterator = ((ArrayList) overrides.entries).iterator();
            while (leftIterator.hasNext()) {
                IndexOverride entry = (IndexOverride) leftIterator.next();
                // Only the first entry matching both the index and level 0 is used; entries at
                // other levels are skipped.
                if (entry.index == leftIndex && entry.level == 0) {
                    leftOverride = entry;
                    break;
                }
            }
            Integer leftValue = null;
            if (leftOverride != null && leftOverride.value.intValue() != 0) {
                leftValue = leftOverride.value;
            }
            if (leftValue != null) {
                leftIndex = leftValue;
            } else {
                leftIndex++;
            }
            Integer leftKey = leftIndex;

            int rightIndex = ((Number) right).intValue();
            IndexOverride rightOverride = null;
            Iterator rightIterator = ((ArrayList) overrides.entries).iterator();
            while (rightIterator.hasNext()) {
                IndexOverride entry = (IndexOverride) rightIterator.next();
                if (entry.index == rightIndex && entry.level == 0) {
                    rightOverride = entry;
                    break;
                }
            }
            Integer rightValue = null;
            if (rightOverride != null && rightOverride.value.intValue() != 0) {
                rightValue = rightOverride.value;
            }
            if (rightValue != null) {
                rightIndex = rightValue;
            } else {
                rightIndex++;
            }
            return sh.h_2.n(leftKey, rightIndex);
        }
        case 8: {
            // Ties of the supplied comparator fall back to v2.i0_2.a0, applied to the c fields of
            // the two elements.
            Comparator anchor = (Comparator) this.delegate;
            int comparison = anchor.compare(left, right);
            if (comparison != 0) {
                return comparison;
            }
            return v2.i0_2.a0.compare(((d3.u_2) left).c, ((d3.u_2) right).c);
        }
        case 9: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            if (comparison != 0) {
                return comparison;
            }
            // The f field of each element is the final key.
            int priorityLeft = (((d3.u_2) left).f);
            int priorityRight = (((d3.u_2) right).f);
            return sh.h_2.n(priorityLeft, priorityRight);
        }
        case 10: {
            Vector3Comparator comparator = (Vector3Comparator) this.delegate;
            int comparison = comparator.compare(left, right);
            if (comparison != 0) {
                return comparison;
            }
            // Only y is read here; z is added by a kind 11 wrapper around this one.
            double valLeft = (((Vec3) left).y);
            double valRight = (((Vec3) right).y);
            return sh.h_2.n(valLeft, valRight);
        }
        case 11: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            if (comparison != 0) {
                return comparison;
            }
            double valLeft = (((Vec3) left).z);
            double valRight = (((Vec3) right).z);
            return sh.h_2.n(valLeft, valRight);
        }
        case 12: {
            SortComparator comparator = (SortComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            if (comparison == 0) {
                     // Elements are triples, and only the relativeHeight of the third component's
                     // image layout breaks the tie.
                     kotlin.Triple tripleLeft = (kotlin.Triple) left;
                     kotlin.Triple tripleRight = (kotlin.Triple) right;
                     DocxImageLayout imgA = (DocxImageLayout) tripleLeft.getThird();
                     DocxImageLayout imgB = (DocxImageLayout) tripleRight.getThird();
                     long lA = imgA.relativeHeight;
                     long lB = imgB.relativeHeight;
                     return sh.h_2.n(lA, lB);
                 }
            return comparison;
        }
        case 13: {
            SortComparator comparator = (SortComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison != 0 
                ? comparison 
                : sh.h_2.n(((Line) left).left, ((Line) right).left);
        }
        case 14: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison == 0 
                ? sh.h_2.n(((SafeSuggestionCandidate) left).codePointLength, ((SafeSuggestionCandidate) right).codePointLength) 
                : comparison;
        }
        case 15: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison == 0 
                ? sh.h_2.n(((SafeSuggestionCandidate) left).word, ((SafeSuggestionCandidate) right).word) 
                : comparison;
        }
        case 16: {
            SortComparator comparator = (SortComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            if (comparison == 0) {
                // The right element is passed first, which reverses the direction of this key
                // compared with most other kinds.
                return sh.h_2.n(((SafeSuggestionCandidate) right).commonPrefix, ((SafeSuggestionCandidate) left).commonPrefix);
            }
            return comparison;
        }
        case 17: {
            FileSortComparator fallback = (FileSortComparator) this.delegate;
            int comparison = fallback.compare(left, right);
            if (comparison != 0) {
                return comparison;
            }
            // Names that differ only in letter case, such as Report and report, tie here.
            return String.CASE_INSENSITIVE_ORDER.compare(((FileEntry) left).displayName, ((FileEntry) right).displayName);
        }
        case 18: {
            FileSortComparator fallback = (FileSortComparator) this.delegate;
            int comparison = fallback.compare(left, right);
            // The right element comes first in the tie-break, so lastOpenedAt is ordered the
            // reverse way from most other keys.
            return comparison != 0
                    ? comparison
                    : sh.h_2.n(
                            ((FileEntry) right).lastOpenedAt,
                            ((FileEntry) left).lastOpenedAt
                    );
        }
        case 19: {
            // Kinds 19 to 23 read CommentAnchor fields: startOffset here, and endParagraph,
            // endOffset, a parsed anchorId and the raw anchorId in kinds 20 to 23.
            OrderComparator comparator = (OrderComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison != 0 
                ? comparison 
                : sh.h_2.n(((CommentAnchor) left).startOffset, ((CommentAnchor) right).startOffset);
        }
        case 20: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison != 0 
                ? comparison 
                : sh.h_2.n(((CommentAnchor) left).endParagraph, ((CommentAnchor) right).endParagraph);
        }
        case 21: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison != 0 
                ? comparison 
                : sh.h_2.n(((CommentAnchor) left).endOffset, ((CommentAnchor) right).endOffset);
        }
        case 22: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            if (comparison == 0) {
                // A null from ie.t_2.U0 is replaced by Integer.MAX_VALUE, so anchors without a
                // usable id share the largest int as their key and tie with one another.
                Integer idLeft = ie.t_2.U0(((CommentAnchor) left).anchorId);
                if (idLeft == null) idLeft = Integer.MAX_VALUE;
                
                Integer idRight = ie.t_2.U0(((CommentAnchor) right).anchorId);
                if (idRight == null) idRight = Integer.MAX_VALUE;
                
                comparison = sh.h_2.n(idLeft, idRight);
            }
            return comparison;
        }
        case 23: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            return comparison == 0 
                ? sh.h_2.n(((CommentAnchor) left).anchorId, ((CommentAnchor) right).anchorId) 
                : comparison;
        }
        case 24: {
            OrderComparator comparator = (OrderComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            if (comparison == 0) {
                // Elements are pairs whose first item is a RunStyle; a run with no anchor uses
                // Integer.MAX_VALUE as its paragraph key.
                CommentAnchor aLeft = ((RunStyle) ((kotlin.Pair) left).getFirst()).anchor;
                Integer valLeft = aLeft != null ? aLeft.startParagraph : Integer.MAX_VALUE;
                CommentAnchor aRight = ((RunStyle) ((kotlin.Pair) right).getFirst()).anchor;
                Integer valRight = aRight != null ? aRight.startParagraph : Integer.MAX_VALUE;
                return sh.h_2.n(valLeft, valRight);
            }
            return comparison;
        }
        case 25: {
            ProjectionComparator comparator = (ProjectionComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            if (comparison == 0) {
                // A run with no anchor again falls back to Integer.MAX_VALUE, here for
                // startOffset.
                CommentAnchor aLeft = ((RunStyle) ((kotlin.Pair) left).getFirst()).anchor;
                Integer valLeft = aLeft != null ? aLeft.startOffset : Integer.MAX_VALUE;
                CommentAnchor aRight = ((RunStyle) ((kotlin.Pair) right).getFirst()).anchor;
                Integer valRight = aRight != null ? aRight.startOffset : Integer.MAX_VALUE;
                return sh.h_2.n(valLeft, valRight);
            }
            return comparison;
        }
        case 26: {
             ProjectionComparator comparator = (ProjectionComparator) this.delegate;
             int comparison = comparator.compare(left, right);
             if (comparison == 0) {
                 // The second item of each pair must be Comparable, or the cast throws
                 // ClassCastException.
                 Comparable keyLeft = (Comparable) ((kotlin.Pair) left).getSecond();
                 Comparable keyRight = (Comparable) ((kotlin.Pair) right).getSecond();
                 return sh.h_2.n(keyLeft, keyRight);
             }
             return comparison;
        }
        case 27: {
            // Elements are indices into this array. With keys {0.5f, 0.1f}, index 1 gets key 0.1f
            // and index 0 gets 0.5f, and an index outside the array throws
            // ArrayIndexOutOfBoundsException.
            float[] keys = (float[]) this.delegate;
            float keyLeft = keys[((Number) left).intValue()];
            float keyRight = keys[((Number) right).intValue()];
            return sh.h_2.n(keyLeft, keyRight);
        }
        case 28: {
            app.viewer4.SortComparator comparator = (app.viewer4.SortComparator) this.delegate;
            int comparison = comparator.compare(left, right);
            if (comparison != 0) {
                return comparison;
            }
            // Sizes are passed right first, which reverses the size order relative to the keys the
            // delegate uses.
            return sh.h_2.n(((ArchiveNode) right).size, ((ArchiveNode) left).size);
        }
        default: {
            // Only the first character of each string is looked up in glyphRanges, so each string
            // must be non-empty. Right is checked and passed before left, the reverse of the
            // argument order used in kind 3.
            FontBundle bundle = (FontBundle) this.delegate;
            String stringRight = (String) right;
            boolean containsRight = bundle.glyphRanges.contains((int) stringRight.charAt(0));
            String stringLeft = (String) left;
            boolean containsLeft = bundle.glyphRanges.contains((int) stringLeft.charAt(0));
            return sh.h_2.n(containsRight, containsLeft);
        }
    }
   }
}
