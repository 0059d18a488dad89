/*
 * Produces a cell's display text lazily from the record held in ref, with the variant choosing how
 * the record body is decoded. Variants 0 to 2 turn numbers, booleans and error codes into text.
 * Variant 3 resolves a shared string index, and any other variant reads a length-prefixed string
 * through the document. The shared string path fills the document's cache in blocks of up to 256
 * strings, starting from the nearest checkpoint in the stream. It also moves the document's last
 * checkpoint forward and charges the document's budget for what it keeps. Checked exceptions from
 * the reader leave invoke unchanged.
 */
package biff;

import app.navigation.ComposeUtilsKt;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import shared.reader.DataReader;

public final class LazyCellValue implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public final le.w_2 ref;
    public final Document2 document;

    public LazyCellValue(int i, Document2 document2, le.w_2 objectRef) {
        this.variant = i;
        this.ref = objectRef;
        this.document = document2;
    }

    /**
     * Uses variant 4, which invoke handles in its default case.
     */
    public LazyCellValue(Document2 document2, le.w_2 objectRef) {
        this.variant = 4;
        this.document = document2;
        this.ref = objectRef;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                {
                    // Chooses by record id: 1 gives empty text, 2 gives a 16-bit number at byte 7,
                    // 3 gives a double at byte 7, 4 gives a string, and any other id gives a
                    // boolean or error code.
                    BiffRecord biffRecord = (BiffRecord) this.ref.g;
                    int recordId = biffRecord.id;
                    String booleanOrErrorToString;
                    final le.w_2 objectRef = this.ref;
                    if (recordId != 1) {
                        if (recordId != 2) {
                            if (recordId != 3) {
                                if (recordId != 4) {
                                    // Builds a boolean-or-error value from the bytes at 7 and 8,
                                    // always decoded with the BIFF8 flag off.
                                    booleanOrErrorToString = BiffUtils.booleanOrErrorToString(biffRecord.readUnsignedByte(7), ((BiffRecord) objectRef.g).readUnsignedByte(8), false);
                                } else {
                                    // The string length is one byte at 7 and the characters start
                                    // at 8, so the body must be exactly 8 bytes plus that length.
                                    int readUnsignedByte = biffRecord.readUnsignedByte(7);
                                    if (readUnsignedByte > 32767) {
                                        BiffUtils.throwWithStackInfo(ErrorKind.InvalidCell, biffRecord);
                                        throw null;
                                    }
                                    final Document2 document = this.document;
                                    // Charges the character count and an estimated heap cost of 4
                                    // bytes per character plus 144, so 10 characters cost 184.
                                    document.budget.addDecodedChars(readUnsignedByte, readUnsignedByte * 4L + 144L);
                                    booleanOrErrorToString = biffRecord.readString(8, readUnsignedByte, document.charset);
                                }
                            } else {
                                final Document2 document2 = this.document;
                                booleanOrErrorToString = Document2.formatNumber(document2, biffRecord.readDouble(7), 0);
                            }
                        } else {
                            final Document2 document3 = this.document;
                            booleanOrErrorToString = Document2.formatNumber(document3, biffRecord.readUnsignedShort(7), 0);
                        }
                    } else {
                        booleanOrErrorToString = "";
                    }
                    return booleanOrErrorToString;
                }
                case 1:
                {
                    final le.w_2 objectRef2 = this.ref;
                    BiffRecord biffRecord2 = (BiffRecord) objectRef2.g;
                    double decodeRkNumber;
                    // Record id 515 stores a full double at byte 6, while other ids store a 32-bit
                    // RK-encoded number there. The format index always comes from bytes 4 and 5.
                    if (biffRecord2.id == 515) {
                        decodeRkNumber = biffRecord2.readDouble(6);
                    } else {
                        decodeRkNumber = BiffUtils.decodeRkNumber(biffRecord2.readInt(6));
                    }
                    final Document2 document4 = this.document;
                    return Document2.formatNumber(document4, decodeRkNumber, ((BiffRecord) objectRef2.g).readUnsignedShort(4));
                }
                case 2:
                {
                    BiffRecord biffRecord3 = (BiffRecord) this.ref.g;
                    final Document2 document5 = this.document;
                    // Decodes like the id-based fallback above, but from bytes 6 and 7, with the
                    // BIFF8 flag taken from the document's version.
                    return BiffUtils.booleanOrErrorToString(biffRecord3.readUnsignedByte(6), ((BiffRecord) this.ref.g).readUnsignedByte(7), document5.version == BiffVersion.Biff8);
                }
                case 3:
                {
                    // The 32-bit index at byte 6 must be below the document's shared string count,
                    // or the cell is invalid.
                    long readUnsignedInt = ((BiffRecord) this.ref.g).readUnsignedInt(6);
                    final Document2 document6 = this.document;
                    if (readUnsignedInt >= document6.sharedStringCount) {
                        BiffUtils.throwWithStackInfo(ErrorKind.InvalidCell, (BiffRecord) this.ref.g);
                        throw null;
                    }
                    int index = (int) readUnsignedInt;
                    ResourceBudget resourceBudget = document6.budget;
                    Biff8WindowRequest biff8WindowRequest = document6.windowRequest;
                    HashMap hashMap = document6.sharedStringCache;
                    // A cached string is returned without touching the stream.
                    String str = (String) hashMap.get(index);
                    if (str == null) {
                        ErrorKind errorKind = ErrorKind.InvalidSharedStrings;
                        if (index < 0 || index >= document6.sharedStringCount) {
                            BiffUtils.throwWithStackInfo(errorKind, null);
                            throw null;
                        }
                        // The cache holds at most 75000 strings, and a miss while it is full fails
                        // with a SharedStrings limit error.
                        if (hashMap.size() >= 75000) {
                            BiffUtils.throwWrappedStreamError(LimitKind.SharedStrings, 75000, hashMap.size() + 1L);
                            throw null;
                        }
                        // Resume from the nearest checkpoint at or before the requested string.
                        ArrayList arrayList = document6.stringCheckpoints;
                        // For example, index 700 asks for checkpoint 2, or for the last checkpoint
                        // when fewer exist; if no checkpoint comes back, the read fails.
                        StringCheckpoint stringCheckpoint = (StringCheckpoint) vd.o_2.v0(Math.min(index / 256, ComposeUtilsKt.lastIndex(arrayList)), arrayList);
                        if (stringCheckpoint == null) {
                            BiffUtils.throwWithStackInfo(errorKind, null);
                            throw null;
                        }
                        StringCheckpoint stringCheckpoint2 = document6.lastCheckpoint;
                        // The last checkpoint is used instead only when it lies after the listed
                        // one and at or before the requested index, so it can shorten the read but
                        // never starts past the target.
                        if (stringCheckpoint2 != null && (stringCheckpoint2.offset <= stringCheckpoint.offset || stringCheckpoint2.offset > index)) {
                            stringCheckpoint2 = null;
                        }
                        if (stringCheckpoint2 != null) {
                            stringCheckpoint = stringCheckpoint2;
                        }
                        InputStream f = document6.openStreamAt(stringCheckpoint.position);
                        try {
                            RecordReader recordReader = new RecordReader(f, stringCheckpoint.position, document6.streamEnd, document6.budget, document6.checkActive, false);
                            BiffRecord readRecord = recordReader.readRecord(false);
                            if (readRecord == null) {
                                BiffUtils.throwWithStackInfo(errorKind, null);
                                throw null;
                            }
                            DataReader dataReader = new DataReader(document6, readRecord, stringCheckpoint.index, recordReader);
                            // Sets how far past the requested string to read ahead: 255 strings
                            // with a window request, otherwise 16.
                            int min = biff8WindowRequest != null ? Math.min(255, 18750) : Math.min(255, Math.min(18750, 16));
                            int firstIndex = stringCheckpoint.offset;
                            int distance = index - firstIndex;
                            // More than 1048576 strings between the checkpoint and the target
                            // fails with a SharedStrings limit error.
                            if (distance > 1048576) {
                                BiffUtils.throwWrappedStreamError(LimitKind.SharedStrings, 1048576L, distance);
                                throw null;
                            }
                            // With a window request and the target fewer than 256 strings past the
                            // checkpoint, reading starts at the checkpoint so earlier strings get
                            // cached too. Otherwise the strings before the target are skipped
                            // without being stored.
                            int current = (biff8WindowRequest == null || distance >= 256) ? index : firstIndex;
                            for (int skipped = 0; skipped < current - firstIndex; skipped++) {
                                DataReader.readSharedStrings(dataReader, false, false, 4);
                            }
                            // Cache the rest of the 256-string block, bounded by the lookahead.
                            int end = (int) Math.min(document6.sharedStringCount, Math.min(256L * (index / 256L + 1L), index + min + 1L));
                            // Example with 1000 strings, index 300 and a checkpoint at 256: with a
                            // window request, end is min(1000, 512, 556) = 512, so strings 256 to
                            // 511 are read. Without one, 44 strings are skipped, end is min(1000,
                            // 512, 317) = 317, and strings 300 to 316 are read.
                            for (; current < end; current++) {
                                // Strings already cached are still read so the reader stays in
                                // step, but they are not stored again.
                                if (hashMap.containsKey(current)) {
                                    DataReader.readSharedStrings(dataReader, false, false, 4);
                                } else {
                                    // Once the cache is full, the loop stops early if the target
                                    // is already stored, and fails otherwise.
                                    if (hashMap.size() >= 75000) {
                                        if (hashMap.containsKey(index)) {
                                            break;
                                        }
                                        BiffUtils.throwWrappedStreamError(LimitKind.SharedStrings, 75000, hashMap.size() + 1L);
                                        throw null;
                                    }
                                    try {
                                        // Lets the checked exceptions of the reader be caught below.
                                        if (false) {
                                            throw (XlsReadException) null;
                                        }
                                        if (false) {
                                            throw (ParseException) null;
                                        }
                                        String readSharedStrings = DataReader.readSharedStrings(dataReader, false, biff8WindowRequest != null && current != index, 2);
                                        // Only strings the reader flags as cached are stored, each
                                        // charged 96 bytes of estimated heap.
                                        if (dataReader.cached) {
                                            resourceBudget.addEstimatedHeap(96L);
                                            hashMap.put(current, readSharedStrings);
                                        }
                                        // Past the threshold, each string read moves the last
                                        // checkpoint to the next string, after refilling the
                                        // reader, so later misses can resume from there. Creating
                                        // the first such checkpoint also charges 80 bytes.
                                        if (current >= document6.checkpointThreshold) {
                                            long next = current + 1L;
                                            if (next < document6.sharedStringCount) {
                                                if (document6.lastCheckpoint == null) {
                                                    resourceBudget.addEstimatedHeap(80L);
                                                }
                                                dataReader.refill(false);
                                                document6.lastCheckpoint = new StringCheckpoint(current + 1, dataReader.position, ((BiffRecord) dataReader.data).offset);
                                            }
                                        }
                                    } catch (XlsReadException e) {
                                        // A read error after the target is already cached ends the
                                        // loop and keeps the result; before that point the error
                                        // propagates.
                                        if (hashMap.containsKey(index)) {
                                            break;
                                        }
                                        throw e;
                                    } catch (ParseException e2) {
                                        if (hashMap.containsKey(index)) {
                                            break;
                                        }
                                        throw e2;
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            ne.b_2.s(f, th);
                            throw th;
                        }
                        ne.b_2.s(f, null);
                        // The target can still be missing, for example when the reader did not
                        // flag it as cached, and that fails as InvalidSharedStrings.
                        str = (String) hashMap.get(index);
                        if (str == null) {
                            BiffUtils.throwWithStackInfo(errorKind, null);
                            throw null;
                        }
                    }
                    return str;
                }
                default:
                {
                    BiffRecord biffRecord4 = (BiffRecord) this.ref.g;
                    final Document2 document7 = this.document;
                    // The length is the 16-bit value at byte 6, and the text starts at byte 8.
                    return document7.readRecordString(biffRecord4, 8, biffRecord4.readUnsignedShort(6), true);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
