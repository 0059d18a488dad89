/*
 * Turns a flat list of strings into a list of ViewerExportReceipt records and is exposed as the
 * single DECODER function for FileStore.decodeViewerExportReceiptQueue. The list is read in the
 * versioned layout when ld.o_2.b1(list) equals a fixed marker; otherwise it is read as groups of
 * three fields. In the versioned layout each record has a six-position header followed by its
 * children, and cursor walks through the records in order. The result stays null until every
 * record has been read and the list has been used up exactly.
 */
package app.viewer3;

import java.util.ArrayList;
import java.util.List;

public final class ViewerReceiptDecoder extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final ViewerReceiptDecoder DECODER = new ViewerReceiptDecoder(1, FileStore.class,
            "decodeViewerExportReceiptQueue",
            "decodeViewerExportReceiptQueue(Ljava/util/List;)Ljava/util/List;", 1);

    // Decodes either the legacy triple layout or the versioned layout; returns null when malformed.
    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        ae.l_2.g(list, "p0");
        s8.c_2 format = FileStore.receiptFormat;
        // Any value of ld.o_2.b1(list) other than the marker selects the legacy path.
        boolean versioned = ae.l_2.c(ld.o_2.b1(list), "viewer-result-receipts-v2");
        int index = 0;
        // In the versioned layout the first record starts at position 2. After each record, cursor
        // points at the next unread position.
        int cursor = 2;
        ArrayList decoded = null;
        if (!versioned) {
            // A legacy list must split evenly into groups of three. For example, six strings give
            // two receipts, seven strings give null, and zero strings give an empty list.
            if (list.size() % 3 == 0) {
                ArrayList chunks = ld.o_2.R0(list, 3);
                ArrayList legacy = new ArrayList<>(ld.p_2.y0(chunks, 10));
                for (List chunk : (ArrayList<List>) chunks) {
                    legacy.add(new ViewerExportReceipt((String) chunk.get(0), (String) chunk.get(1),
                            (String) chunk.get(2)));
                }
                return legacy;
            }
        } else {
            String countText = (String) ld.o_2.c1(1, list);
            if (countText != null) {
                Integer receiptCount = ie.t_2.U0(countText);
                if (receiptCount != null) {
                    int countValue = receiptCount.intValue();
                    // Record counts outside 0 to 32 make the list malformed. A count of 0 still
                    // requires the list to end at position 2.
                    if (countValue < 0 || countValue >= 33) {
                        receiptCount = null;
                    }
                    if (receiptCount != null) {
                        int count = receiptCount;
                        ArrayList receipts = new ArrayList<>(count);
                        for (; index < count; index++) {
                            // The header holds three text fields, an EntryKind name, an item count
                            // and a child count. A header that would run past the end of the list
                            // returns null, because decoded is only assigned at the very end.
                            int childrenStart = cursor + 6;
                            if (childrenStart > list.size()) {
                                return decoded;
                            }
                            String firstField = (String) list.get(cursor);
                            String secondField = (String) list.get(cursor + 1);
                            int kindIndex = cursor + 3;
                            String thirdField = (String) list.get(cursor + 2);
                            int itemCountIndex = cursor + 4;
                            Object kindResult;
                            try {
                                // An unknown kind name makes valueOf throw. That failure becomes
                                // null, and the decode stops with null.
                                kindResult = EntryKind.valueOf((String) list.get(kindIndex));
                            } catch (Throwable e) {
                                kindResult = w7.u_2.H(e);
                            }
                            if (kindResult instanceof kotlin.Result.Failure) {
                                kindResult = null;
                            }
                            EntryKind entryKind = (EntryKind) kindResult;
                            if (entryKind == null) {
                                return decoded;
                            }
                            // After this step cursor points at the child-count position, five
                            // places past the start of the record.
                            cursor += 5;
                            Integer itemCount = ie.t_2.U0((String) list.get(itemCountIndex));
                            if (itemCount == null) {
                                return decoded;
                            }
                            // The item count must be positive, even for a File entry with no
                            // children.
                            if (itemCount.intValue() <= 0) {
                                itemCount = null;
                            }
                            if (itemCount == null) {
                                return decoded;
                            }
                            int itemTotal = itemCount;
                            Integer childCount = ie.t_2.U0((String) list.get(cursor));
                            if (childCount == null) {
                                return decoded;
                            }
                            int childValue = childCount.intValue();
                            // Child counts outside 0 to 100 end the decode with null.
                            if (childValue < 0 || childValue >= 101) {
                                childCount = null;
                            }
                            if (childCount == null) {
                                return decoded;
                            }
                            // Children follow the header directly. For example, a record starting
                            // at 2 with 3 children reads positions 8 to 10 and leaves cursor at
                            // 11.
                            cursor = childCount.intValue() + childrenStart;
                            if (cursor > list.size()) {
                                return decoded;
                            }
                            List children = ld.o_2.W1(list.subList(childrenStart, cursor));
                            // Listed children are accepted only on a Folder, and only when their
                            // number equals the item count. An empty child list is accepted for
                            // either kind.
                            if (!children.isEmpty() && entryKind != EntryKind.Folder
                                    || !children.isEmpty() && children.size() != itemTotal) {
                                return decoded;
                            }
                            receipts.add(new ViewerExportReceipt(firstField, secondField, thirdField, entryKind,
                                    itemTotal, children));
                        }
                        // Any strings left after the last record make the whole result null. For
                        // example, one record with no children needs a list of exactly eight
                        // strings.
                        if (cursor == list.size()) {
                            decoded = receipts;
                        }
                        return decoded;
                    }
                }
            }
        }
        return decoded;
    }

    public ViewerReceiptDecoder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
