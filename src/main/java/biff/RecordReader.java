/*
 * Reads records one at a time from a stream that starts at position and stops at end, invoking
 * checkActive before stream accesses. Each record's header and any kept body bytes are charged to
 * the budget's record and byte limits before the body is read. Records can be filtered in two
 * ways. With a row range set, cell records outside the range keep only their row bytes. In strict
 * mode, only rule records keep their bodies. Bytes that are not kept are passed over with
 * stream.skip.
 */
package biff;

import java.io.InputStream;

/**
 * Reads BIFF records from a stream, charging each one against the resource budget.
 */
public final class RecordReader {
    public final InputStream stream;

    /**
     * Absolute stream position where records stop; reaching it exactly marks the end of the
     * stream.
     */
    public final long end;

    public final ResourceBudget budget;

    public final kotlin.jvm.functions.Function0 checkActive;

    public final boolean strict;

    /**
     * Returned by the next readRecord call ahead of the stream, then cleared.
     */
    public BiffRecord pushedBack;

    /**
     * Reused for every 4-byte record header.
     */
    public final byte[] buffer;

    /**
     * When set, bounds the row numbers of the cell records whose bodies are kept.
     */
    public kotlin.ranges.IntRange range;

    /**
     * Absolute position of the next record header, advanced by header plus declared length after
     * each record.
     */
    public long position;

    public int limit;

    public RecordReader(InputStream inputStream, long position, long end, ResourceBudget budget, kotlin.jvm.functions.Function0 checkActive) {
        this(inputStream, position, end, budget, checkActive, false);
    }

    public RecordReader(InputStream stream, long position, long end, ResourceBudget budget, kotlin.jvm.functions.Function0 checkActive, boolean strict) {
        le.k_2.g(budget, "budget");
        le.k_2.g(checkActive, "checkActive");
        this.stream = stream;
        this.end = end;
        this.budget = budget;
        this.checkActive = checkActive;
        this.strict = strict;
        this.position = position;
        // Largest record body allowed in a BIFF8 stream.
        this.limit = 8224;
        this.buffer = new byte[4];
    }

    /**
     * Keeps reading until the array is filled from offset onward; a read that returns zero or end
     * of stream fails as TruncatedRecord.
     */
    public final void readFully(int offset, byte[] target) {
        try {
            while (offset < target.length) {
                this.checkActive.invoke();
                int read = this.stream.read(target, offset, target.length - offset);
                if (read <= 0) {
                    BiffUtils.throwWithStackInfo(ErrorKind.TruncatedRecord, null);
                    throw null;
                }
                offset += read;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final InputStream getStream() {
        return this.stream;
    }

    public final long getPosition() {
        return this.position;
    }

    public final BiffRecord readRecord(boolean skipContinue) {
        try {
            BiffRecord biffRecord = this.pushedBack;
            if (biffRecord != null) {
                this.pushedBack = null;
                return biffRecord;
            }
            final long end = this.end;
            // Only an exact match with end counts as end of stream; less than a whole header left
            // over fails as truncated.
            if (this.position == end) {
                return null;
            }
            this.checkActive.invoke();
            if (end - this.position < 4) {
                BiffUtils.throwWithStackInfo(ErrorKind.TruncatedRecord, null);
                throw null;
            }
            ResourceBudget resourceBudget = this.budget;
            // This first check covers only the header, so nothing is read if the budget cannot
            // take 4 more bytes; nothing is charged until the body size is known.
            long recordCount = resourceBudget.recordCount;
            long maxWorkbookStreamBytes = resourceBudget.maxWorkbookStreamBytes;
            long maxInputBytes = resourceBudget.maxInputBytes;
            long maxRecords = resourceBudget.maxRecords;
            if (recordCount >= maxRecords) {
                BiffUtils.throwWrappedStreamError(LimitKind.Records, maxRecords, recordCount + 1L);
                throw null;
            }
            long bytesRead = resourceBudget.bytesRead;
            LimitKind limitKind = LimitKind.InputBytes;
            if (4L > maxInputBytes - bytesRead) {
                BiffUtils.throwWrappedStreamError(limitKind, maxInputBytes, bytesRead + 4);
                throw null;
            }
            LimitKind limitKind2 = LimitKind.WorkbookStreamBytes;
            if (4L > maxWorkbookStreamBytes - bytesRead) {
                BiffUtils.throwWrappedStreamError(limitKind2, maxWorkbookStreamBytes, bytesRead + 4);
                throw null;
            }
            readFully(0, this.buffer);
            // The header is a 16-bit id followed by a 16-bit body length.
            int recordId = BiffUtils.readUnsignedShort(0, this.buffer);
            int length = BiffUtils.readUnsignedShort(2, this.buffer);
            // Lengths above limit fail as OversizedRecord before any body byte is read.
            if (length > this.limit) {
                BiffUtils.throwWithStackInfo(ErrorKind.OversizedRecord, null);
                throw null;
            }
            // For example, a 100-byte body takes 104 bytes of stream, and those must fit before
            // end.
            long totalLength = length + 4L;
            if (totalLength > end - this.position) {
                BiffUtils.throwWithStackInfo(ErrorKind.TruncatedRecord, null);
                throw null;
            }
            // Record 60 is CONTINUE; its body is skipped when requested.
            boolean skipBody = skipContinue && recordId == 60;
            // The charge includes the header: 104 for that body, but only 4 for a skipped CONTINUE
            // body unless the budget also counts skipped bodies.
            int charged = (skipBody && !resourceBudget.countSkippedBodies) ? 4 : length + 4;
            long recordCount2 = resourceBudget.recordCount;
            if (recordCount2 >= maxRecords) {
                BiffUtils.throwWrappedStreamError(LimitKind.Records, maxRecords, recordCount2 + 1L);
                throw null;
            }
            long bytesRead2 = resourceBudget.bytesRead;
            if (charged > maxInputBytes - bytesRead2) {
                BiffUtils.throwWrappedStreamError(limitKind, maxInputBytes, bytesRead2 + charged);
                throw null;
            }
            if (charged > maxWorkbookStreamBytes - bytesRead2) {
                BiffUtils.throwWrappedStreamError(limitKind2, maxWorkbookStreamBytes, bytesRead2 + charged);
                throw null;
            }
            // Counters change only after every limit check has passed.
            resourceBudget.recordCount = recordCount2 + 1;
            resourceBudget.bytesRead = bytesRead2 + charged;
            byte[] rowBytes = null;
            // The row number is the first two body bytes of a cell record; cell bodies shorter
            // than two bytes are not filtered.
            if (this.range != null && BiffUtils.cellRecordIds.contains(recordId) && length >= 2) {
                rowBytes = new byte[2];
                readFully(0, rowBytes);
            }
            // Cell records outside the row range keep only their row number.
            boolean outOfRange = false;
            if (rowBytes != null) {
                kotlin.ranges.IntProgression rowRange = this.range;
                if (rowRange == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                int row = BiffUtils.readUnsignedShort(0, rowBytes);
                // For example, with range 10..20, row 25 is out of range and row 15 is in.
                outOfRange = rowRange.getFirst() > row || row > rowRange.getLast();
            }
            // The kept length is 2 for out-of-range cells. It is the full length when the body is
            // not a skipped CONTINUE and either strict mode is off or the id is a rule record. It
            // is 0 otherwise.
            int keptLength;
            if (outOfRange) {
                keptLength = 2;
            } else if (!skipBody && (!this.strict || BiffUtils.ruleRecordIds.contains(recordId))) {
                keptLength = length;
            } else {
                keptLength = 0;
            }
            byte[] body = new byte[keptLength];
            if (rowBytes != null) {
                System.arraycopy(rowBytes, 0, body, 0, rowBytes.length);
            }
            // A shorter body means the rest is skipped, not read; any row bytes already consumed
            // are subtracted from the skip.
            if (body.length < length) {
                long remaining = length - (rowBytes != null ? rowBytes.length : 0);
                while (remaining > 0) {
                    this.checkActive.invoke();
                    long skip = this.stream.skip(remaining);
                    // A skip that makes no progress or overshoots is treated as truncation.
                    if (skip <= 0 || skip > remaining) {
                        BiffUtils.throwWithStackInfo(ErrorKind.TruncatedRecord, null);
                        throw null;
                    }
                    remaining -= skip;
                }
            } else {
                // Fills the body after any row bytes already copied to its start.
                readFully(rowBytes != null ? rowBytes.length : 0, body);
            }
            // A record's offset is the position where its header began.
            final long recordPosition = this.position;

            BiffRecord biffRecord2 = new BiffRecord(recordPosition, recordId, body);
            this.position = recordPosition + totalLength;
            return biffRecord2;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from the stream without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
