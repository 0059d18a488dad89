/*
 * Produces the display text of one worksheet cell on demand, choosing by kind how to read the
 * BiffRecord held in ref.value and formatting numbers through the workbook's number formatter.
 * Kinds 0 to 2 decode small fixed-layout records directly. Kind 3 resolves a shared-string index
 * lazily: it reopens the workbook stream at a saved checkpoint, decodes forward and caches strings
 * in workbook.sharedStrings. Every other kind, including the 4 set by the two-argument
 * constructor, reads a string from a formula record. The shared-string path reads and updates
 * workbook state (the cache, lastCheckpoint and the parse budget), so calls on one workbook share
 * that cache.
 */
package biff;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

import app.kotlin.collections.ListUtils;
import kotlin.jvm.functions.Function0;
import docx.Closeables;
import app.json.JsonWriter;
import ranges.ResultUtils;
import app.util.ObjectRef;

public final class CellValueReader implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 have their own cases, and any other value reads
     * a formula string.
     */
    public final int kind;
    /**
     * The record is taken from ref.value each time invoke runs, not at construction, so it
     * reflects whatever the holder points to at that moment.
     */
    public final ObjectRef ref;
    public final Dispatchers workbook;

    public CellValueReader(int kind, ObjectRef ref, Dispatchers workbook) {
        this.kind = kind;
        this.ref = ref;
        this.workbook = workbook;
    }

    /**
     * Fixes kind to 4, which falls to the default branch and reads a formula record's string.
     */
    public CellValueReader(Dispatchers workbook, ObjectRef ref) {
        kind = 4;
        this.workbook = workbook;
        this.ref = ref;
    }

    @Override
    public final Object invoke() {
        try {
            // Used for record-level failures; the shared-string lookup switches to
            // InvalidSharedStrings once the index has passed the first range check.
            BiffErrorType errorType = BiffErrorType.InvalidCell;
            ObjectRef ref = this.ref;
            Dispatchers workbook = this.workbook;
            switch (kind) {
                case 0: {
                    BiffRecord record = (BiffRecord) ref.value;
                    int recordId = record.recordId;
                    String text;
                    // Record id 1 yields empty text, and ids 2 and 3 format a 16-bit integer or a
                    // double read at offset 7 with format index 0.
                    if (recordId == 1) {
                        text = "";
                    } else if (recordId == 2) {
                        text = Dispatchers.formatNumber(workbook, record.readUInt16(7), 0);
                    } else if (recordId == 3) {
                        text = Dispatchers.formatNumber(workbook, record.readDouble(7), 0);
                    } else if (recordId == 4) {
                        // The length is a single byte, and the budget is charged before decoding
                        // with the length and an estimate of length * 4 + 144, e.g. 184 for a
                        // 10-character string.
                        int length = record.readUInt8(7);
                        if (length > 32767) {
                            BiffUtils.throwStreamingError(errorType, record);
                            throw null;
                        }
                        workbook.budget.chargeString(length, length * 4L + 144L);
                        Charset charset = workbook.charset;
                        text = record.readString(8, length, charset);
                    } else {
                        // Any other id is treated as a boolean or error cell from bytes 7 and 8,
                        // with the BIFF8 flag passed as false.
                        text = BiffUtils.formatBoolOrError(record.readUInt8(7), ((BiffRecord) ref.value).readUInt8(8), false);
                    }
                    return text;
                }
                case 1: {
                    BiffRecord record = (BiffRecord) ref.value;
                    double rkValue;
                    // Id 515 carries a plain double at offset 6, while any other id stores an
                    // RK-packed 32-bit value there that decodeRkValue expands; either way the
                    // format index comes from offset 4.
                    if (record.recordId == 515) {
                        rkValue = record.readDouble(6);
                    } else {
                        rkValue = BiffUtils.decodeRkValue(record.readInt32(6));
                    }
                    int xf = ((BiffRecord) ref.value).readUInt16(4);
                    return Dispatchers.formatNumber(workbook, rkValue, xf);
                }
                case 2: {
                    BiffVersion biffVersion = workbook.biffVersion;
                    // Boolean or error value from bytes 6 and 7, with the BIFF8 flag following the
                    // workbook's detected version.
                    return BiffUtils.formatBoolOrError(((BiffRecord) ref.value).readUInt8(6), ((BiffRecord) ref.value).readUInt8(7), biffVersion == BiffVersion.Biff8);
                }
                case 3: {
                    // The index is an unsigned 32-bit value, so comparing it as a long against
                    // sharedStringCount rejects out-of-range values before the int cast.
                    long rawIndex = ((BiffRecord) ref.value).readUInt32(6);
                    if (rawIndex >= workbook.sharedStringCount) {
                        BiffUtils.throwStreamingError(errorType, (BiffRecord) ref.value);
                        throw null;
                    }
                    int index = (int) rawIndex;
                    ParseBudget budget = workbook.budget;
                    WindowRequest window = workbook.windowRequest;
                    HashMap map = workbook.sharedStrings;
                    // A cache hit returns without touching the stream.
                    String str = (String) map.get(index);
                    if (str != null) {
                        return str;
                    }

                    BiffErrorType errorType2 = BiffErrorType.InvalidSharedStrings;
                    if (index < 0 || (long) index >= workbook.sharedStringCount) {
                        BiffUtils.throwStreamingError(errorType2, null);
                        throw null;
                    }
                    LimitKind limitKind = LimitKind.SharedStrings;
                    // The cache is capped at 75000 entries; a miss when it is full fails with an
                    // estimated-size error reporting the size it would reach.
                    if (map.size() >= 75000) {
                        BiffUtils.throwEstimatedSize(limitKind, 75000, map.size() + 1L);
                        throw null;
                    }

                    ArrayList checkpoints = workbook.checkpoints;
                    // Checkpoints are looked up per 256-string chunk: index / 256 picks the slot,
                    // clamped to the last stored checkpoint, e.g. index 600 with three checkpoints
                    // picks slot 2.
                    StringCheckpoint nearest = (StringCheckpoint) ListUtils.getOrNull(Math.min(index / 256, ResultUtils.lastIndex(checkpoints)), checkpoints);
                    if (nearest == null) {
                        BiffUtils.throwStreamingError(errorType2, null);
                        throw null;
                    }

                    // A later checkpoint is only usable if it lies between the chunk start and the wanted index.
                    StringCheckpoint lastCheckpoint = workbook.lastCheckpoint;
                    StringCheckpoint resumeFrom = (lastCheckpoint == null || lastCheckpoint.index <= nearest.index || lastCheckpoint.index > index) ? null : lastCheckpoint;
                    // Resuming from lastCheckpoint skips the strings between the chunk checkpoint
                    // and it.
                    StringCheckpoint start = resumeFrom != null ? resumeFrom : nearest;
                    // The stream is reopened at the checkpoint's record offset and must be closed
                    // on both the success and failure paths below.
                    InputStream input = workbook.openStreamAt(start.offset);
                    try {
                        RecordReader recordReader = new RecordReader(input, start.offset, workbook.streamLength, workbook.budget, workbook.cancellationCheck, false);
                        BiffRecord firstRecord = recordReader.readRecord(false);
                        if (firstRecord == null) {
                            BiffUtils.throwStreamingError(errorType2, null);
                            throw null;
                        }

                        // The cursor starts from the first record at the checkpoint's saved
                        // position.
                        int alignedPosition = start.position;
                        JsonWriter cursor = new JsonWriter(workbook, firstRecord, alignedPosition, recordReader);
                        // With a window request the cursor may read up to 255 strings past the
                        // wanted index, otherwise 16.
                        int maxAhead = window != null ? Math.min(255, 18750) : Math.min(255, Math.min(18750, 16));
                        int snappedChunkBase = start.index;
                        int gapBeforeAligned = index - snappedChunkBase;
                        // Refuses to skip more than 1048576 strings from the checkpoint to the
                        // wanted index.
                        if (gapBeforeAligned > 1048576) {
                            BiffUtils.throwEstimatedSize(limitKind, 1048576L, gapBeforeAligned);
                            throw null;
                        }

                        // With a window and a gap under 256, decoding starts at the checkpoint so
                        // the whole run up to the index is cached; otherwise the strings before
                        // the index are read and discarded.
                        int positionIndex = (window != null && gapBeforeAligned < 256) ? snappedChunkBase : index;
                        int repeat = positionIndex - snappedChunkBase;
                        for (int i = 0; i < repeat; i++) {
                            JsonWriter.readString(cursor, false, false, 4);
                        }

                        long wideIndex = index;
                        // Decoding stops at the string count, at the end of the index's 256-string
                        // chunk, or maxAhead past the index, whichever comes first; e.g. index 300
                        // without a window gives min(512, 317), so strings 300 to 316 are decoded.
                        int end = (int) Math.min(workbook.sharedStringCount, Math.min(256 * (wideIndex / 256L + 1L), wideIndex + maxAhead + 1L));
                        for (int nextIndex = positionIndex; nextIndex < end; nextIndex++) {
                            // Already-cached strings are still read to advance the cursor, but are
                            // not stored again.
                            if (map.containsKey(nextIndex)) {
                                JsonWriter.readString(cursor, false, false, 4);
                            } else {
                                // Once the cache is full, the loop stops quietly if the wanted
                                // string is already in it, and fails otherwise.
                                if (map.size() >= 75000) {
                                    if (!map.containsKey(index)) {
                                        BiffUtils.throwEstimatedSize(limitKind, 75000, map.size() + 1L);
                                        throw null;
                                    }
                                    break;
                                }
                                try {
                                    // readString may throw these without declaring them
                                    if (false) {
                                        throw (WorkbookException) null;
                                    }
                                    if (false) {
                                        throw (BiffParseException) null;
                                    }
                                    String value = JsonWriter.readString(cursor, false, window != null && nextIndex != index, 2);
                                    // A value is cached, and charged 96 bytes, only when
                                    // cursor.done is set after the read.
                                    if (cursor.done) {
                                        budget.chargeRetainedHeap(96L);
                                        map.put(nextIndex, value);
                                    }
                                    // From checkpointThreshold on, each decoded string moves
                                    // lastCheckpoint to index nextIndex + 1 so a later miss can
                                    // resume there; no checkpoint is made after the last string,
                                    // and only the first creation is charged 80 bytes.
                                    if (nextIndex >= workbook.checkpointThreshold && nextIndex + 1L < workbook.sharedStringCount) {
                                        if (workbook.lastCheckpoint == null) {
                                            budget.chargeRetainedHeap(80L);
                                        }
                                        int checkpointIndex = nextIndex + 1;
                                        cursor.fillBuffer(false);
                                        long recordOffset = ((BiffRecord) cursor.data).offset;
                                        int position = cursor.position;
                                        workbook.lastCheckpoint = new StringCheckpoint(checkpointIndex, position, recordOffset);
                                    }
                                } catch (WorkbookException e) {
                                    // Errors while reading ahead are tolerated once the wanted
                                    // string is cached: the loop ends and the cached value is
                                    // returned.
                                    if (!map.containsKey(index)) {
                                        throw e;
                                    }
                                    break;
                                } catch (BiffParseException e) {
                                    if (!map.containsKey(index)) {
                                        throw e;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // Closes the stream while keeping the original exception as the one
                            // thrown.
                            Closeables.closeFinally(input, e);
                        }
                    }

                    input.close();
                    // A null here means the wanted string was never cached, for example when
                    // cursor.done stayed unset, and the lookup fails as invalid shared strings.
                    String s = (String) map.get(index);
                    if (s == null) {
                        BiffUtils.throwStreamingError(errorType2, null);
                        throw null;
                    }
                    return s;
                }
                default: {
                    BiffRecord formulaRecord = (BiffRecord) ref.value;
                    // The 16-bit field at offset 6 is passed as flags, and the string is read from
                    // offset 8.
                    int flags = formulaRecord.readUInt16(6);
                    return workbook.readRecordString(formulaRecord, 8, flags, true);
                }
            }
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves invoke as it is, since Function0.invoke declares
            // no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
