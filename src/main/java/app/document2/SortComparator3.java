/*
 * One Comparator whose kind field selects among thirty rules, kinds 0 to 28 plus default for any
 * other value, while comparator holds what that rule needs: a primary comparator, a function, a
 * reader, a target Integer, a float array or a BoxInfo. Most rules run the primary comparator and
 * compare a secondary key only when it returns 0. Kinds 10, 12, 17, 20, 21 and 25 to 28 wrap
 * another SortComparator3, so instances stack into multi-key sorts. Each rule casts both arguments
 * to its own element type.
 */
package app.document2;

import app.traversal.BoxInfo;
import app.traversal.JpxDefinition;
import app.viewer.TreeDocumentReader;
import docx.model.CommentAnchor;
import docx.model.DocxReviewComment;
import docx.model.ImageLayout;
import docx.model.OrderingComparator;
import document.render.Line;
import document.render.SortKeyComparator;
import document.render.SpellSuggestionCandidate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import model.PositionComparator;
import model.Vec3;

public final class SortComparator3 implements Comparator {
    /**
     * Its runtime type must match kind, because each case casts it first; a wrong pairing throws
     * ClassCastException on the first comparison.
     */
    public final Object comparator;
    public final int kind;

    public SortComparator3(int i, Object obj) {
        this.kind = i;
        this.comparator = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int compare = ((KeyComparator) this.comparator).compare(obj, obj2);
                if (compare == 0) {
                    // A tie under the key comparator is broken by each SectionEntry's offset.
                    return ra.d_2.i(Long.valueOf(((SectionEntry) obj).offset), Long.valueOf(((SectionEntry) obj2).offset));
                }
                return compare;
            case 1:
                int compare2 = ((KeyComparator) this.comparator).compare(obj, obj2);
                if (compare2 == 0) {
                    // The tie-break passes obj2's second element first, swapping the argument
                    // order used by kind 0.
                    return ra.d_2.i((Comparable) ((kotlin.Triple) obj2).getSecond(), (Comparable) ((kotlin.Triple) obj).getSecond());
                }
                return compare2;
            case 2:
                int compare3 = ((app.viewer.SortComparator) this.comparator).compare(obj, obj2);
                if (compare3 == 0) {
                    return ra.d_2.i(Long.valueOf(((Item) obj).id), Long.valueOf(((Item) obj2).id));
                }
                return compare3;
            case 3:
                ProbeFunction probeFunction = (ProbeFunction) this.comparator;
                // Both arguments are mapped through the probe function on every comparison and
                // only Priority.value is used; obj2's value is passed first, as in kind 1.
                return ra.d_2.i(((Priority) probeFunction.invoke(obj2)).value, ((Priority) probeFunction.invoke(obj)).value);
            case 4:
                int compare4 = ((SortComparator2) this.comparator).compare(obj, obj2);
                if (compare4 == 0) {
                    // Kinds 4, 8 and 11 all break ties on the text run's left bound and differ
                    // only in the primary comparator's type.
                    return ra.d_2.i(Float.valueOf(((TextRun2) obj).bounds.left), Float.valueOf(((TextRun2) obj2).bounds.left));
                }
                return compare4;
            case 5:
                int compare5 = ((SortComparator2) this.comparator).compare(obj, obj2);
                if (compare5 == 0) {
                    // Kinds 5 and 6 are identical: both break ties on the block's left edge.
                    return ra.d_2.i(Float.valueOf(((PositionedBlock) obj).rect.left), Float.valueOf(((PositionedBlock) obj2).rect.left));
                }
                return compare5;
            case 6:
                int compare6 = ((SortComparator2) this.comparator).compare(obj, obj2);
                if (compare6 == 0) {
                    return ra.d_2.i(Float.valueOf(((PositionedBlock) obj).rect.left), Float.valueOf(((PositionedBlock) obj2).rect.left));
                }
                return compare6;
            case 7:
                FontEncodingMap fontEncodingMap = (FontEncodingMap) ((kotlin.Pair) obj).getSecond();
                PdfObjectParser parser = PdfObjectParser.INSTANCE;
                GlyphSpec glyphSpec = (GlyphSpec) this.comparator;
                // Scores each pair's FontEncodingMap against the glyph spec's font; the pair's
                // first element plays no part, and both scores are recomputed on each call.
                return ra.d_2.i(PdfObjectParser.scoreFontMatch(glyphSpec.font, fontEncodingMap), PdfObjectParser.scoreFontMatch(glyphSpec.font, (FontEncodingMap) ((kotlin.Pair) obj2).getSecond()));
            case 8:
                int compare7 = ((SortComparator) this.comparator).compare(obj, obj2);
                if (compare7 == 0) {
                    return ra.d_2.i(Float.valueOf(((TextRun2) obj).bounds.left), Float.valueOf(((TextRun2) obj2).bounds.left));
                }
                return compare7;
            case 9:
                long value = ((Number) ((Map.Entry) obj).getValue()).intValue();
                Integer target = (Integer) this.comparator;
                // The entry value is widened to long before the target is subtracted, so the
                // distance cannot overflow int. Example: target 10 gives key 3 for 7 and key 4 for
                // 14, while 7 and 13 both get key 3 and tie.
                return ra.d_2.i(Long.valueOf(Math.abs(value - target.intValue())), Long.valueOf(Math.abs((long) ((Number) ((Map.Entry) obj2).getValue()).intValue() - target.intValue())));
            case 10:
                int compare8 = ((SortComparator3) this.comparator).compare(obj, obj2);
                if (compare8 == 0) {
                    // Entry values must be Comparable; they only break a tie left by the wrapped
                    // comparator.
                    return ra.d_2.i((Comparable) ((Map.Entry) obj).getValue(), (Comparable) ((Map.Entry) obj2).getValue());
                }
                return compare8;
            case 11:
                int compare9 = ((SortComparator) this.comparator).compare(obj, obj2);
                if (compare9 == 0) {
                    return ra.d_2.i(Float.valueOf(((TextRun2) obj).bounds.left), Float.valueOf(((TextRun2) obj2).bounds.left));
                }
                return compare9;
            case 12:
                int compare10 = ((SortComparator3) this.comparator).compare(obj, obj2);
                if (compare10 == 0) {
                    // Ties fall back to the voice candidates' names.
                    return ra.d_2.i(((VoiceCandidate) obj).name, ((VoiceCandidate) obj2).name);
                }
                return compare10;
            case 13:
                int compare11 = ((EntryComparator) this.comparator).compare(obj, obj2);
                if (compare11 == 0) {
                    // As in kind 1, obj2 goes first, so quality is passed in the opposite order to
                    // the other tie-breaks.
                    return ra.d_2.i(Integer.valueOf(((VoiceCandidate) obj2).quality), Integer.valueOf(((VoiceCandidate) obj).quality));
                }
                return compare11;
            case 14:
                // Elements are int indexes; each is mapped through readValue with 8 on every
                // comparison, and the two read values are compared.
                return ra.d_2.i(((TreeDocumentReader) this.comparator).readValue(((Number) obj).intValue(), 8), ((TreeDocumentReader) this.comparator).readValue(((Number) obj2).intValue(), 8));
            case 15:
                // Each channel sorts by its definition's non-zero association, else by channel + 1.
                int channel1 = ((Number) obj).intValue();
                BoxInfo boxInfo = (BoxInfo) this.comparator;
                ArrayList definitions1 = (ArrayList) boxInfo.definitions;
                int size1 = definitions1.size();
                JpxDefinition match1 = null;
                for (int i = 0; i < size1; i++) {
                    JpxDefinition candidate1 = (JpxDefinition) definitions1.get(i);
                    // The first definition with this channel and type 0 wins; later matching
                    // definitions are ignored.
                    if (candidate1.channel == channel1 && candidate1.type == 0) {
                        match1 = candidate1;
                        break;
                    }
                }
                Integer key1 = null;
                if (match1 != null) {
                    Integer association1 = match1.association;
                    if (association1.intValue() != 0) {
                        key1 = association1;
                    }
                }
                if (key1 == null) {
                    // Example: channel 2 whose type-0 definition has association 0, or that has no
                    // such definition, gets key 3; channel 0 with association 5 gets key 5.
                    // Different channels can share a key and then tie.
                    key1 = channel1 + 1;
                }
                int channel2 = ((Number) obj2).intValue();
                ArrayList definitions2 = (ArrayList) boxInfo.definitions;
                int size2 = definitions2.size();
                JpxDefinition match2 = null;
                for (int j = 0; j < size2; j++) {
                    JpxDefinition candidate2 = (JpxDefinition) definitions2.get(j);
                    if (candidate2.channel == channel2 && candidate2.type == 0) {
                        match2 = candidate2;
                        break;
                    }
                }
                Integer key2 = null;
                if (match2 != null) {
                    Integer association2 = match2.association;
                    if (association2.intValue() != 0) {
                        key2 = association2;
                    }
                }
                if (key2 == null) {
                    key2 = channel2 + 1;
                }
                // Both keys come from a linear scan of the same definitions list, repeated for
                // each argument on every comparison.
                return ra.d_2.i(key1, key2);
            case 16:
                int compare12 = ((PositionComparator) this.comparator).compare(obj, obj2);
                if (compare12 == 0) {
                    // Ties fall back to the vector's y coordinate; kind 17 can add z on top of
                    // this rule.
                    return ra.d_2.i(Double.valueOf(((Vec3) obj).y), Double.valueOf(((Vec3) obj2).y));
                }
                return compare12;
            case 17:
                int compare13 = ((SortComparator3) this.comparator).compare(obj, obj2);
                if (compare13 == 0) {
                    // A kind 17 wrapping a kind 16 instance orders by that instance's rule, then
                    // y, then z.
                    return ra.d_2.i(Double.valueOf(((Vec3) obj).z), Double.valueOf(((Vec3) obj2).z));
                }
                return compare13;
            case 18:
                int compare14 = ((SortKeyComparator) this.comparator).compare(obj, obj2);
                if (compare14 == 0) {
                    // Ties fall back to the line's left edge.
                    return ra.d_2.i(Float.valueOf(((Line) obj).left), Float.valueOf(((Line) obj2).left));
                }
                return compare14;
            case 19:
                int compare15 = ((SortKeyComparator) this.comparator).compare(obj, obj2);
                if (compare15 == 0) {
                    // Ties fall back to the relativeHeight of the ImageLayout held as each
                    // triple's third element.
                    return ra.d_2.i(Long.valueOf(((ImageLayout) ((kotlin.Triple) obj).getThird()).relativeHeight), Long.valueOf(((ImageLayout) ((kotlin.Triple) obj2).getThird()).relativeHeight));
                }
                return compare15;
            case 20:
                int compare16 = ((SortComparator3) this.comparator).compare(obj, obj2);
                if (compare16 == 0) {
                    // Ties on the wrapped rule fall back to edit distance; a kind 21 wrapping this
                    // adds the word as a further key.
                    return ra.d_2.i(Integer.valueOf(((SpellSuggestionCandidate) obj).distance), Integer.valueOf(((SpellSuggestionCandidate) obj2).distance));
                }
                return compare16;
            case 21:
                int compare17 = ((SortComparator3) this.comparator).compare(obj, obj2);
                if (compare17 == 0) {
                    return ra.d_2.i(((SpellSuggestionCandidate) obj).word, ((SpellSuggestionCandidate) obj2).word);
                }
                return compare17;
            case 22:
                int compare18 = ((SortKeyComparator) this.comparator).compare(obj, obj2);
                if (compare18 == 0) {
                    // obj2's commonPrefixLength is passed first, swapping the argument order used
                    // by kinds 20 and 21.
                    return ra.d_2.i(Integer.valueOf(((SpellSuggestionCandidate) obj2).commonPrefixLength), Integer.valueOf(((SpellSuggestionCandidate) obj).commonPrefixLength));
                }
                return compare18;
            case 23:
                float[] fArr = (float[]) this.comparator;
                // Elements are indexes into the float array, and an index outside its bounds
                // throws ArrayIndexOutOfBoundsException.
                return ra.d_2.i(Float.valueOf(fArr[((Number) obj).intValue()]), Float.valueOf(fArr[((Number) obj2).intValue()]));
            case 24:
                int compare19 = ((OrderingComparator) this.comparator).compare(obj, obj2);
                if (compare19 == 0) {
                    // Kinds 24 to 28 build comment-anchor keys one level at a time: start offset
                    // here, then end paragraph, end offset, a key derived from the id, and the raw
                    // id.
                    return ra.d_2.i(Integer.valueOf(((CommentAnchor) obj).startOffset), Integer.valueOf(((CommentAnchor) obj2).startOffset));
                }
                return compare19;
            case 25:
                int compare20 = ((SortComparator3) this.comparator).compare(obj, obj2);
                if (compare20 == 0) {
                    return ra.d_2.i(Integer.valueOf(((CommentAnchor) obj).endParagraph), Integer.valueOf(((CommentAnchor) obj2).endParagraph));
                }
                return compare20;
            case 26:
                int compare21 = ((SortComparator3) this.comparator).compare(obj, obj2);
                if (compare21 == 0) {
                    return ra.d_2.i(Integer.valueOf(((CommentAnchor) obj).endOffset), Integer.valueOf(((CommentAnchor) obj2).endOffset));
                }
                return compare21;
            case 27:
                int compare22 = ((SortComparator3) this.comparator).compare(obj, obj2);
                if (compare22 == 0) {
                    // When te.u_2.t0 yields null for an id, Integer.MAX_VALUE takes its place, so
                    // all such anchors share one key and tie with each other.
                    Integer valueOf5 = Integer.valueOf(Integer.MAX_VALUE);
                    Integer parsed = te.u_2.t0(((CommentAnchor) obj).id);
                    if (parsed == null) {
                        parsed = valueOf5;
                    }
                    Integer parsed2 = te.u_2.t0(((CommentAnchor) obj2).id);
                    if (parsed2 != null) {
                        valueOf5 = parsed2;
                    }
                    return ra.d_2.i(parsed, valueOf5);
                }
                return compare22;
            case 28:
                int compare23 = ((SortComparator3) this.comparator).compare(obj, obj2);
                if (compare23 == 0) {
                    // The raw id string is the last tie-break in the anchor chain.
                    return ra.d_2.i(((CommentAnchor) obj).id, ((CommentAnchor) obj2).id);
                }
                return compare23;
            default:
                int compare24 = ((OrderingComparator) this.comparator).compare(obj, obj2);
                if (compare24 == 0) {
                    // A review comment without an anchor takes Integer.MAX_VALUE in place of its
                    // start paragraph.
                    Integer valueOf6 = Integer.valueOf(Integer.MAX_VALUE);
                    CommentAnchor commentAnchor = ((DocxReviewComment) ((kotlin.Pair) obj).getFirst()).anchor;
                    Integer valueOf7 = commentAnchor != null ? Integer.valueOf(commentAnchor.startParagraph) : valueOf6;
                    CommentAnchor commentAnchor2 = ((DocxReviewComment) ((kotlin.Pair) obj2).getFirst()).anchor;
                    if (commentAnchor2 != null) {
                        valueOf6 = Integer.valueOf(commentAnchor2.startParagraph);
                    }
                    return ra.d_2.i(valueOf7, valueOf6);
                }
                return compare24;
        }
    }
}
