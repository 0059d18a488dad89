/*
 * Packs many sort orders into one Comparator, with the integer kind choosing which comparison
 * compare runs. Most kinds ask the delegate first and fall back to one field of the compared
 * objects only when it reports a tie. Multi-key orders are built by nesting: a kind whose delegate
 * is another ChainedComparator adds its key after every key of that inner chain. Kinds 15 and 25
 * use the delegate as data rather than as a comparator: a reference offer and a byte buffer. Each
 * case casts both the delegate and the compared items, so a mismatched kind and delegate fails
 * with ClassCastException at compare time.
 */
package odf;

import app.document2.AppAction;
import app.document2.ArchiveEntryInfo;
import app.document2.KeyComparator;
import app.document2.ZipMember;
import app.document5.DocumentUtils;
import app.viewer.ArchiveNode;
import app.viewer.CellKey;
import app.viewer.ItemComparator;
import app.viewer.SortComparator2;
import billing2.LifetimeOfferProjection;
import billing2.PriceAmountComparator;
import geom.Checks;
import kotlin.Pair;
import node.ElementName;
import pptx.OrderComparator;
import pptx.PptxElementBox;
import pptx.PptxElementSource;
import pptx.PptxRenderedElement;
import publisher.EntryRecord;
import render.NodeEntry;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class ChainedComparator implements Comparator {
    /**
     * Selects the case in compare; any value outside 0 to 28 falls to the default case, which
     * expects a KeyComparator delegate and ZipMember items.
     */
    public final int kind;
    /**
     * Either the earlier comparator in the chain or, for kinds 15 and 25, the offer or buffer the
     * comparison reads; its required type depends on kind.
     */
    public final Object delegate;

    public ChainedComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Fixes kind 19: the given comparator decides first, and ties are broken by ElementName.ORDER
     * on the entries' names.
     */
    public ChainedComparator(Comparator primary) {
        this.kind = 19;
        this.delegate = primary;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            // BreakType items: the delegate decides first, then row; kind 1 appends column after
            // whatever its inner chain decides.
            case 0: {
                int result = ((AdjustParam) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((BreakType) o1).row), Integer.valueOf(((BreakType) o2).row));
                }
                return result;
            }
            case 1: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((BreakType) o1).col), Integer.valueOf(((BreakType) o2).col));
                }
                return result;
            }
            // Same row-then-column scheme as kinds 0 and 1, applied to NoteReference items.
            case 2: {
                int result = ((AdjustParam) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((NoteReference) o1).row), Integer.valueOf(((NoteReference) o2).row));
                }
                return result;
            }
            case 3: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((NoteReference) o1).col), Integer.valueOf(((NoteReference) o2).col));
                }
                return result;
            }
            // The size tie-break passes o2 before o1, so this key runs in the opposite direction
            // to the other tie-breaks, which all pass o1 first.
            case 4: {
                int result = ((SortComparator2) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Long.valueOf(((ArchiveNode) o2).size), Long.valueOf(((ArchiveNode) o1).size));
                }
                return result;
            }
            // Kinds 5, 7 and 9 compare Map entries keyed by CellKey, delegate first and then the
            // key's row; kinds 6, 8 and 10 append the key's column after an inner chain. Only the
            // entry's key is read.
            case 5: {
                int result = ((SortComparator2) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((CellKey) ((Map.Entry) o1).getKey()).row), Integer.valueOf(((CellKey) ((Map.Entry) o2).getKey()).row));
                }
                return result;
            }
            case 6: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((CellKey) ((Map.Entry) o1).getKey()).col), Integer.valueOf(((CellKey) ((Map.Entry) o2).getKey()).col));
                }
                return result;
            }
            case 7: {
                int result = ((SortComparator2) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((CellKey) ((Map.Entry) o1).getKey()).row), Integer.valueOf(((CellKey) ((Map.Entry) o2).getKey()).row));
                }
                return result;
            }
            case 8: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((CellKey) ((Map.Entry) o1).getKey()).col), Integer.valueOf(((CellKey) ((Map.Entry) o2).getKey()).col));
                }
                return result;
            }
            case 9: {
                int result = ((SortComparator2) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((CellKey) ((Map.Entry) o1).getKey()).row), Integer.valueOf(((CellKey) ((Map.Entry) o2).getKey()).row));
                }
                return result;
            }
            case 10: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((CellKey) ((Map.Entry) o1).getKey()).col), Integer.valueOf(((CellKey) ((Map.Entry) o2).getKey()).col));
                }
                return result;
            }
            // Ties are settled by intValue, so fractional Numbers are truncated first: 2.9 and 2.1
            // both become 2 and stay tied.
            case 11: {
                int result = ((ItemComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((Number) o1).intValue()), Integer.valueOf(((Number) o2).intValue()));
                }
                return result;
            }
            // LifetimeOfferProjection ordering: kind 12 starts from a PriceAmountComparator and
            // breaks ties on purchaseOptionId; kinds 13, 14, 16, 17 and 18 each append one more
            // key after an inner chain.
            case 12: {
                int result = ((PriceAmountComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(((LifetimeOfferProjection) o1).purchaseOptionId, ((LifetimeOfferProjection) o2).purchaseOptionId);
                }
                return result;
            }
            case 13: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    // A null offerId is read as the empty string on both sides, so a null id and
                    // an empty id tie rather than reaching compareNullable as null.
                    String offerId = ((LifetimeOfferProjection) o1).offerId;
                    if (offerId == null) {
                        offerId = "";
                    }
                    String offerId2 = ((LifetimeOfferProjection) o2).offerId;
                    return DocumentUtils.compareNullable(offerId, offerId2 != null ? offerId2 : "");
                }
                return result;
            }
            case 14: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(((LifetimeOfferProjection) o1).offerToken, ((LifetimeOfferProjection) o2).offerToken);
                }
                return result;
            }
            // The delegate is a reference offer, not a comparator. Each side is reduced to whether
            // its purchaseOptionId differs from the reference's, so all matching offers tie with
            // one another, as do all non-matching ones; no further key is consulted.
            case 15: {
                return DocumentUtils.compareNullable(!Checks.areEqual(((LifetimeOfferProjection) o1).purchaseOptionId, ((LifetimeOfferProjection) delegate).purchaseOptionId), !Checks.areEqual(((LifetimeOfferProjection) o2).purchaseOptionId, ((LifetimeOfferProjection) delegate).purchaseOptionId));
            }
            case 16: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Long.valueOf(((LifetimeOfferProjection) o1).priceAmountMicros), Long.valueOf(((LifetimeOfferProjection) o2).priceAmountMicros));
                }
                return result;
            }
            case 17: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(((LifetimeOfferProjection) o1).purchaseOptionId, ((LifetimeOfferProjection) o2).purchaseOptionId);
                }
                return result;
            }
            case 18: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(((LifetimeOfferProjection) o1).offerToken, ((LifetimeOfferProjection) o2).offerToken);
                }
                return result;
            }
            // The names are tie-broken by ElementName.ORDER rather than by compareNullable.
            case 19: {
                int result = ((Comparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return ElementName.ORDER.compare(((NodeEntry) o1).name, ((NodeEntry) o2).name);
                }
                return result;
            }
            case 20: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((NodeEntry) o1).order), Integer.valueOf(((NodeEntry) o2).order));
                }
                return result;
            }
            // Rendered slide elements: an OrderComparator decides first, then x; kind 22 appends
            // order after an inner chain.
            case 21: {
                int result = ((OrderComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Long.valueOf(((PptxRenderedElement) o1).x), Long.valueOf(((PptxRenderedElement) o2).x));
                }
                return result;
            }
            case 22: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((PptxRenderedElement) o1).order), Integer.valueOf(((PptxRenderedElement) o2).order));
                }
                return result;
            }
            // Like kind 21, but for sources whose box may be absent: a missing box counts as x =
            // Long.MAX_VALUE, the largest possible x, so two boxless elements tie on this key.
            case 23: {
                Long valueOf = Long.MAX_VALUE;
                int result = ((OrderComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    PptxElementBox box = ((PptxElementSource) o1).getBox();
                    Long x = box != null ? Long.valueOf(box.x) : valueOf;
                    PptxElementBox b2 = ((PptxElementSource) o2).getBox();
                    return DocumentUtils.compareNullable(x, b2 != null ? Long.valueOf(b2.x) : valueOf);
                }
                return result;
            }
            case 24: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Integer.valueOf(((PptxElementSource) o1).getOrder()), Integer.valueOf(((PptxElementSource) o2).getOrder()));
                }
                return result;
            }
            case 25: {
                // Compares the little-endian 16-bit values stored 20 bytes past each record's start.
                EntryRecord record = (EntryRecord) o1;
                // No comparator runs first and there is no tie-break; the records only hold
                // offsets into this shared buffer.
                byte[] bytes = (byte[]) delegate;
                // Worked case: bytes 0x34 then 0x12 at offset and offset + 1 give 0x1234 = 4660.
                // Masking with 0xFF keeps each byte unsigned, so 0xFF reads as 255, not -1. A
                // record whose offset + 1 lies past the buffer throws
                // ArrayIndexOutOfBoundsException.
                int offset = record.startOffset + 20;
                int low = bytes[offset] & 0xFF;
                Integer value = (bytes[offset + 1] & 0xFF) << 8 | low;
                int offset2 = ((EntryRecord) o2).startOffset + 20;
                int low2 = bytes[offset2] & 0xFF;
                return DocumentUtils.compareNullable(value, (bytes[offset2 + 1] & 0xFF) << 8 | low2);
            }
            // The items are kotlin Pairs whose value is an AppAction: a KeyComparator decides
            // first, then the title; kind 27 appends the action's level rank after an inner chain.
            case 26: {
                int result = ((KeyComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(((AppAction) ((kotlin.Pair) o1).value).title, ((AppAction) ((kotlin.Pair) o2).value).title);
                }
                return result;
            }
            case 27: {
                int result = ((ChainedComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(((AppAction) ((kotlin.Pair) o1).value).level.rank, ((AppAction) ((kotlin.Pair) o2).value).level.rank);
                }
                return result;
            }
            // Names are lowercased with Locale.ROOT, so the order does not depend on the default
            // locale; README and readme tie here.
            case 28: {
                int result = ((KeyComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    String lowerCase = ((ArchiveEntryInfo) o1).name.toLowerCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = ((ArchiveEntryInfo) o2).name.toLowerCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    return DocumentUtils.compareNullable(lowerCase, lowerCase2);
                }
                return result;
            }
            // Reached by every kind not matched above: a KeyComparator decides, then the ZipMember
            // offset.
            default: {
                int result = ((KeyComparator) delegate).compare(o1, o2);
                if (result == 0) {
                    return DocumentUtils.compareNullable(Long.valueOf(((ZipMember) o1).offset), Long.valueOf(((ZipMember) o2).offset));
                }
                return result;
            }
        }
    }
}
