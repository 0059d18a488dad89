/*
 * Function object, exposed as the singleton INSTANCE, that decodes a flat list of strings into a
 * list of ViewerExportReceipt values. If the first element is the marker
 * "viewer-result-receipts-v2", the second element is an item count and each item follows as a
 * variable-length record. Otherwise the list is read as consecutive triples of strings. Any
 * structural mismatch returns null rather than a partial list.
 */
package app.viewer3;

import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.Intrinsics;
import kotlin.Result.Failure;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public final class ReceiptQueueDecoder extends FunctionReference implements Function1 {
    public static final ReceiptQueueDecoder INSTANCE = new ReceiptQueueDecoder(1, ViewerMessagesKt.class, "decodeViewerExportReceiptQueue", "decodeViewerExportReceiptQueue(Ljava/util/List;)Ljava/util/List;", 1);

    public ReceiptQueueDecoder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        Intrinsics.checkNotNullParameter(list, "");
        Object defaults = ViewerMessagesKt.defaultLimit;
        boolean versioned = Intrinsics.areEqual(CollectionUtils.firstItem(list), "viewer-result-receipts-v2");
        int itemIndex = 0;
        // Scanning starts at index 2 because indexes 0 and 1 hold the marker and the item count.
        int position = 2;
        ArrayList decoded = null;
        if (!versioned) {
            // Legacy format: flat triples.
            if (list.size() % 3 == 0) {
                // Each chunk of three strings becomes one receipt; for example, six elements give
                // two receipts, an empty list gives an empty result, and a length that is not a
                // multiple of three falls through to null.
                ArrayList chunks = CollectionUtils.chunked(list, 3);
                ArrayList receipts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(chunks, 10));
                int size = chunks.size();
                int chunkIndex = 0;
                while (chunkIndex < size) {
                    Object chunk = chunks.get(chunkIndex);
                    chunkIndex++;
                    List fields = (List) chunk;
                    receipts.add(new ViewerExportReceipt((String) fields.get(0), (String) fields.get(1), (String) fields.get(2)));
                }
                return receipts;
            }
        } else {
            String countText = (String) CollectionUtils.getOrNull(1, list);
            if (countText != null) {
                Integer count = StringUtils2.toIntOrNull(countText);
                if (count != null) {
                    int countValue = count.intValue();
                    // Counts outside 0..32 reject the whole list. A count of 0 is accepted and
                    // decodes to an empty list only when the list has exactly two elements.
                    if (countValue < 0 || countValue >= 33) {
                        count = null;
                    }
                    if (count != null) {
                        int itemCount = count;
                        ArrayList receipts = new ArrayList<>(itemCount);
                        // Each item: three strings, kind, object count, entry count, then the entries.
                        for (; itemIndex < itemCount; itemIndex++) {
                            // An item's fixed part is six elements: three strings, the kind, the
                            // object count and the entry count. entriesStart is the index just
                            // past them, and a truncated item ends decoding with null.
                            int entriesStart = position + 6;
                            if (entriesStart > list.size()) {
                                return decoded;
                            }
                            String first = (String) list.get(position);
                            String second = (String) list.get(position + 1);
                            int kindIndex = position + 3;
                            String third = (String) list.get(position + 2);
                            int objectCountIndex = position + 4;
                            Object kindResult;
                            try {
                                // The kind is parsed by enum name; an unknown name throws, the
                                // throwable is caught, turned into a failure and then into null,
                                // which ends decoding.
                                kindResult = ItemKind.valueOf((String) list.get(kindIndex));
                            } catch (Throwable e) {
                                kindResult = ComposeUtilsKt.wrapFailure(e);
                            }
                            if (kindResult instanceof Failure) {
                                kindResult = null;
                            }
                            ItemKind kind = (ItemKind) kindResult;
                            if (kind == null) {
                                return decoded;
                            }
                            // position now points at the entry-count field, five past the item's
                            // start.
                            position += 5;
                            Integer objectCount = StringUtils2.toIntOrNull((String) list.get(objectCountIndex));
                            if (objectCount == null) {
                                return decoded;
                            }
                            // The object count must be a positive integer, or decoding ends with
                            // null.
                            if (objectCount.intValue() <= 0) {
                                objectCount = null;
                            }
                            if (objectCount == null) {
                                return decoded;
                            }
                            int objectCountValue = objectCount;
                            Integer entryCount = StringUtils2.toIntOrNull((String) list.get(position));
                            if (entryCount == null) {
                                return decoded;
                            }
                            int entryCountValue = entryCount.intValue();
                            // The entry count must lie in 0..100.
                            if (entryCountValue < 0 || entryCountValue >= 101) {
                                entryCount = null;
                            }
                            if (entryCount == null) {
                                return decoded;
                            }
                            // position moves past this item's entries to the next item's start;
                            // for example, an item at 2 with an entry count of 3 has entriesStart
                            // 8, and the next item begins at 11.
                            position = entryCount.intValue() + entriesStart;
                            if (position > list.size()) {
                                return decoded;
                            }
                            List entries = CollectionUtils.toList(list.subList(entriesStart, position));
                            // Non-empty entries are allowed only for Folder items, and their
                            // number must equal the object count. An item with no entries passes
                            // whatever its kind or object count.
                            if (!entries.isEmpty() && kind != ItemKind.Folder || !entries.isEmpty() && entries.size() != objectCountValue) {
                                return decoded;
                            }
                            receipts.add(new ViewerExportReceipt(first, second, third, kind, objectCountValue, entries));
                        }
                        // The decoded list is kept only if the items used up the list exactly; any
                        // trailing element makes the result null.
                        if (position == list.size()) {
                            decoded = receipts;
                        }
                        return decoded;
                    }
                }
            }
        }
        return decoded;
    }
}
