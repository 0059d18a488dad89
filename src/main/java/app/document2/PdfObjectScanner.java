package app.document2;

import app.document2.constants.ArrayUtils;
import app.document2.constants.CollectionUtils;
import app.document2.constants.MapUtils;
import kotlin.jvm.functions.Function0;
import app.document2.geom2.Pair2;
import app.document2.text3.StringUtils;
import app.document2.text3.StringUtils2;
import app.input.InputUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class PdfObjectScanner {
    public final RandomAccessFile source;
    public final long totalLength;
    public final long sizeLimit;
    public final boolean compactMode;
    public final boolean stripMetadata;
    public final Function0 activityCheck;
    public final byte[] readBuffer;
    public long bufferStart;
    public int bufferLength;
    public final ArrayList outputChunks;
    public final byte[] outBuffer;
    public int outLength;
    public long flushedLength;
    public long extraBudget;
    public final LinkedHashMap streamRanges;
    public final LinkedHashSet objectIds;
    public boolean truncated;
    public final Lazy xrefTable;

    public PdfObjectScanner(RandomAccessFile file, long totalLength, long sizeLimit, boolean compactMode, boolean stripMetadata, Function0 checkActive) {
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        this.source = file;
        this.totalLength = totalLength;
        this.sizeLimit = sizeLimit;
        this.compactMode = compactMode;
        this.stripMetadata = stripMetadata;
        this.activityCheck = checkActive;
        this.readBuffer = new byte[compactMode ? 0x8000 : 0x40000];
        this.streamRanges = new LinkedHashMap();
        this.objectIds = new LinkedHashSet();
        this.xrefTable = ViewerHelpers.createUnsafeLazy(new BackgroundTask(8, this));
        this.bufferStart = -1L;
        ArrayList chunks = new ArrayList();
        this.outputChunks = chunks;
        byte[] data = new byte[0x40000];
        this.outBuffer = data;
    }

    public final boolean appendText(String text) {
        if (!hasRoomFor(text.length())) return false;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int pos = this.outLength;
            byte[] buf = this.outBuffer;
            if (pos == buf.length) {
                flushOutput();
            }

            buf[this.outLength++] = (byte) c;
        }

        return true;
    }

    public final int readByteAt(long pos) throws IOException {
        if (pos < 0 || pos >= this.totalLength) {
            return -1;
        }

        long currentBufferStart = this.bufferStart;
        byte[] buffer = this.readBuffer;
        if (currentBufferStart < 0 || pos < currentBufferStart || pos >= currentBufferStart + this.bufferLength) {
            this.activityCheck.invoke();

            long startPos;
            if (this.compactMode) {
                startPos = pos - (pos % buffer.length);
            } else {
                startPos = pos;
            }

            this.bufferStart = startPos;

            RandomAccessFile f = this.source;
            f.seek(startPos);

            int total = 0;
            while (total < buffer.length) {
                int n = f.read(buffer, total, buffer.length - total);
                if (n <= 0) {
                    break;
                }

                total += n;
            }

            this.bufferLength = total;
            if (total == 0) {
                return -1;
            }
        }

        return buffer[(int)(pos - this.bufferStart)] & 0xFF;
    }

    public final boolean copyRange(long startPos, long endPos) throws IOException {
        if (!hasRoomFor(endPos - startPos)) {
            return false;
        }

        int chunkSize;
        for (long rangePos = startPos; rangePos < endPos; rangePos += chunkSize) {
            readByteAt(rangePos);

            int availableInBuffer = (int)(rangePos - this.bufferStart);
            int requestedChunk = (int)(endPos - rangePos);
            int maxSafeChunk = this.bufferLength - availableInBuffer;
            chunkSize = Math.min(requestedChunk, maxSafeChunk);
            if (chunkSize <= 0) {
                return false;
            }

            int copied = 0;
            while (copied < chunkSize) {
                int currentOutLen = this.outLength;
                byte[] buf = this.outBuffer;
                if (currentOutLen == buf.length) {
                    flushOutput();
                }

                int bytesToCopy = Math.min(chunkSize - copied, buf.length - this.outLength);

                int destStart = this.outLength;
                int srcStart = availableInBuffer + copied;
                ArrayUtils.copyRange(
                    this.readBuffer,
                    destStart,
                    srcStart,
                    buf,
                    srcStart + bytesToCopy
                );

                this.outLength += bytesToCopy;
                copied += bytesToCopy;
            }
        }

        return true;
    }

    public final boolean hasRoomFor(long n) {
        return n <= this.sizeLimit - this.flushedLength - this.outLength
            - (this.extraBudget + 12) / 13;
    }

    public final void flushOutput() {
        if (this.outLength == 0) {
            return;
        }
        byte[] chunk = Arrays.copyOf(this.outBuffer, this.outLength);
        Intrinsics.checkNotNullExpressionValue(chunk, "copyOf(...)");
        this.outputChunks.add(chunk);
        this.flushedLength += this.outLength;
        this.outLength = 0;
    }

    public final boolean matchesAt(long pos, String text) throws IOException {
        for (int i = 0; i < text.length(); i++) {
            if (readByteAt(pos + i) != text.charAt(i)) {
                return false;
            }
        }

        return true;
    }

    public final byte[] rebuild() throws IOException {
        long pos = 0;
        long copiedPos = 0;
        long objectStart = 0;
        int[] pending = null;
        StreamSpan pendingStream = null;

        while (pos < this.totalLength) {
            int cur = readByteAt(pos);
            long sizeLimit = this.sizeLimit;

            if (this.compactMode && pending != null && cur == 101 && matchesAt(pos, "endobj")) {
                // Without a stream, the object body must be exactly one object followed by "endobj"
                boolean wellFormed = true;
                if (pendingStream == null) {
                    long objectLength = pos - objectStart;
                    if (objectLength <= 65536L) {
                        String objectText = readString(objectStart, pos + 6);
                        int valueStart = PdfObjectParser2.skipWhitespace(0, objectText);
                        String value = PdfObjectParser2.readObjectAt(valueStart, objectText);
                        if (value == null
                            || PdfObjectParser2.skipWhitespace(value.length() + valueStart, objectText) != objectLength) {
                            wellFormed = false;
                        }
                    }
                }

                if (wellFormed) {
                    int objectNumber = pending[0];
                    this.objectIds.add(objectNumber);
                    if ((long) this.objectIds.size() * 128 > sizeLimit) {
                        return null;
                    }

                    if (pendingStream == null) {
                        this.streamRanges.remove(Integer.valueOf(objectNumber));
                    } else {
                        this.streamRanges.put(objectNumber, pendingStream);
                    }

                    pos += 6;
                    pending = null;
                    pendingStream = null;
                    continue;
                }
            }

            if (cur == 111 && matchesAt(pos, "obj")) {
                int before = readByteAt(pos - 1L);
                if (before >= 0) {
                    boolean separated;
                    if (this.compactMode) {
                        char ch = (char) before;
                        separated = ch == ' ' || ch == '\t' || ch == '\n' || ch == '\u000b' || ch == '\f' || ch == '\r';
                    } else {
                        separated = PdfStreamUtils.whitespaceChars.contains(before);
                    }

                    if (separated) {
                        if (this.compactMode) {
                            // Look back for an "<number> <generation> obj" header ending at this keyword
                            String head = readString(Math.max(0L, pos - 64), Math.min(this.totalLength, 4 + pos));
                            long afterObj = 3 + pos;
                            int expectedEnd = (int) Math.min(afterObj, 67L);
                            int length = head.length();
                            int from = 0;

                            while (true) {
                                int keyword = StringUtils.indexOfFlags(head, "obj", from, false, 4);
                                if (keyword < 0) {
                                    break;
                                }

                                from = keyword + 3;
                                if (from < length) {
                                    char next = head.charAt(from);
                                    if (('0' <= next && next < ':')
                                        || ('a' <= next && next < '{')
                                        || ('A' <= next && next < '[')
                                        || next == '_') {
                                        continue;
                                    }
                                }

                                int genEnd = keyword - 1;
                                if (genEnd >= 0 && PdfPasswordDecrypter.isWhitespace(head.charAt(genEnd))) {
                                    for (; genEnd >= 0 && PdfPasswordDecrypter.isWhitespace(head.charAt(genEnd)); genEnd--) {
                                    }

                                    int numEnd = genEnd;
                                    int genDigits = 0;
                                    while (numEnd >= 0) {
                                        char ch = head.charAt(numEnd);
                                        if (!('0' <= ch && ch < ':') || genDigits >= 7) {
                                            break;
                                        }

                                        numEnd--;
                                        genDigits++;
                                    }

                                    if (genDigits != 0) {
                                        int genStart = numEnd + 1;
                                        if (numEnd >= 0 && PdfPasswordDecrypter.isWhitespace(head.charAt(numEnd))) {
                                            for (; numEnd >= 0 && PdfPasswordDecrypter.isWhitespace(head.charAt(numEnd)); numEnd--) {
                                            }

                                            int numCursor = numEnd;
                                            int numDigits = 0;
                                            while (numCursor >= 0) {
                                                char ch = head.charAt(numCursor);
                                                if (!('0' <= ch && ch < ':') || numDigits >= 9) {
                                                    break;
                                                }

                                                numCursor--;
                                                numDigits++;
                                            }

                                            if (numDigits != 0) {
                                                int numStart = numCursor + 1;
                                                if (numStart > 0) {
                                                    char ch = head.charAt(numCursor);
                                                    if ('0' <= ch && ch < ':') {
                                                        continue;
                                                    }
                                                }

                                                String numberText = head.substring(numStart, numEnd + 1);
                                                Intrinsics.checkNotNullExpressionValue(numberText, "substring(...)");
                                                Integer number = StringUtils2.parseIntOrNull(numberText);
                                                if (number != null) {
                                                    int objectNumber = number;
                                                    String generationText = head.substring(genStart, genEnd + 1);
                                                    Intrinsics.checkNotNullExpressionValue(generationText, "substring(...)");
                                                    Integer generation = StringUtils2.parseIntOrNull(generationText);
                                                    if (generation != null) {
                                                        int generationNumber = generation;
                                                        if (from == expectedEnd) {
                                                            pending = new int[]{objectNumber, generationNumber};
                                                            pendingStream = null;
                                                            objectStart = afterObj;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            objectStart = 3 + pos;
                        }
                    }
                }

                pos += 3;
                continue;
            }

            if (cur == 115 && readByteAt(pos - 1L) != 0x64 && matchesAt(pos, "stream")) {
                long afterKeyword = pos + 6;
                if (readByteAt(afterKeyword) == '\r') {
                    afterKeyword++;
                }

                if (readByteAt(afterKeyword) == '\n') {
                    afterKeyword++;
                } else if (afterKeyword == pos + 6) {
                    pos++;
                    continue;
                }

                String dict = 1L <= objectStart && objectStart < pos && pos - objectStart <= 65536L
                    ? readString(objectStart, pos) : "";

                if (this.compactMode) {
                    if (pending == null || !(1L <= objectStart && objectStart < pos)) {
                        pos++;
                        continue;
                    }

                    if (dict.length() > 0) {
                        int ds = PdfObjectParser2.skipWhitespace(0, dict);
                        String entry;
                        boolean isDictionary = StringUtils2.startsWithAt(dict, false, "<<", ds)
                            && (entry = PdfObjectParser2.readObjectAt(ds, dict)) != null
                            && PdfObjectParser2.skipWhitespace(entry.length() + ds, dict) == dict.length();
                        if (!isDictionary) {
                            pos++;
                            continue;
                        }
                    }
                }

                StrictPdfDictionaryValue lengthEntry;
                String lengthText;
                String lengthRaw;
                if (this.compactMode
                    && (lengthEntry = PdfObjectParser.INSTANCE.getOptionalValue(dict, "Length")) != null
                    && (lengthText = lengthEntry.value) != null) {
                    lengthRaw = StringUtils.trimText(lengthText).toString();
                } else {
                    lengthRaw = null;
                }

                long endPos;
                if (this.compactMode) {
                    if (lengthRaw != null) {
                        Long lengthCompact = StringUtils2.parseLongOrNull(lengthRaw);
                        if (lengthCompact != null) {
                            endPos = findEndStream(afterKeyword, lengthCompact.longValue());
                        } else {
                            endPos = -1L;
                        }
                    } else {
                        endPos = -1L;
                    }
                } else {
                    MatchResult match = PdfStreamUtils.lengthPattern.find(dict, 0);
                    if (match != null) {
                        Long declaredLength = StringUtils2.parseLongOrNull((String) match.getGroupValues().get(1));
                        if (declaredLength != null) {
                            endPos = findEndStream(afterKeyword, declaredLength);
                        } else {
                            endPos = -1L;
                        }
                    } else {
                        endPos = -1L;
                    }
                }

                // The length may be an indirect reference resolved through the cross-reference table
                if (this.compactMode && endPos < 0L) {
                    Long referencedLength = null;
                    if (lengthRaw != null) {
                        Regex refPattern = PdfDocument2.indirectRefPattern;
                        Pair2 ref = PdfRepairer.parseIndirectRef(lengthRaw);
                        if (ref != null) {
                            int refNumber = ((Number) ref.first).intValue();
                            int refGeneration = ((Number) ref.second).intValue();
                            PdfDocument2 xref = (PdfDocument2) this.xrefTable.getValue();
                            if (xref != null) {
                                TimeRange xrefEntry = xref.readObject(refNumber);
                                if (xrefEntry != null) {
                                    if (xrefEntry.hasStart() || xrefEntry.height != refGeneration) {
                                        xrefEntry = null;
                                    }

                                    String valueText;
                                    if (xrefEntry != null && (valueText = xrefEntry.label) != null) {
                                        referencedLength = StringUtils2.parseLongOrNull(
                                            StringUtils.trimText(valueText).toString()
                                        );
                                    }
                                }
                            }
                        }
                    }

                    if (referencedLength != null) {
                        endPos = findEndStream(afterKeyword, referencedLength);
                    }
                }

                // Fall back to searching for the "endstream" keyword
                if (endPos < 0L) {
                    long scanEnd = -1L;
                    if (this.compactMode) {
                        for (long candidate = afterKeyword; candidate < this.totalLength; candidate++) {
                            if (readByteAt(candidate) == 101 && matchesAt(candidate, "endstream")) {
                                long after = candidate + 9;
                                while (PdfStreamUtils.whitespaceChars.contains(readByteAt(after))) {
                                    after++;
                                }

                                if (candidate == afterKeyword
                                    || PdfStreamUtils.whitespaceChars.contains(readByteAt(candidate - 1L))
                                    || matchesAt(after, "endobj")) {
                                    if (candidate > afterKeyword && readByteAt(candidate - 1L) == 10) {
                                        candidate--;
                                    }

                                    if (candidate > afterKeyword && readByteAt(candidate - 1L) == 13) {
                                        candidate--;
                                    }

                                    scanEnd = candidate;
                                    break;
                                }
                            }
                        }
                    } else {
                        char first = "endstream".charAt(0);
                        for (long candidate = afterKeyword; candidate < this.totalLength; candidate++) {
                            if (readByteAt(candidate) == first && matchesAt(candidate, "endstream")) {
                                scanEnd = candidate;
                                break;
                            }
                        }
                    }

                    endPos = scanEnd;
                }

                // An unterminated stream ends the output right at its data
                if (this.compactMode && endPos < 0L) {
                    if (!copyRange(copiedPos, afterKeyword)) {
                        return null;
                    }

                    copiedPos = this.totalLength;
                    break;
                }

                if (endPos < 0L) {
                    endPos = this.totalLength;
                }

                if (this.compactMode && pending != null) {
                    pendingStream = new StreamSpan(
                        pending[1], afterKeyword, endPos - afterKeyword
                    );
                }

                boolean keepStream;
                if (endPos != afterKeyword) {
                    if (this.compactMode) {
                        String typeRaw = PdfObjectParser2.findDictValue(dict, "Type");
                        String type = typeRaw != null ? PdfObjectParser2.decodeHexName(typeRaw) : null;
                        if (!CollectionUtils.containsItem(PdfStreamUtils.objectStreamTypes, type)
                            && (!this.stripMetadata || !Intrinsics.areEqual(type, "Metadata"))) {
                            keepStream = false;
                        } else {
                            Long objectCountValue = null;
                            String objectCountText;
                            if (Intrinsics.areEqual(type, "ObjStm")
                                && (objectCountText = PdfObjectParser2.findDictValue(dict, "N")) != null) {
                                objectCountValue = StringUtils2.parseLongOrNull(
                                    StringUtils.trimText(objectCountText).toString()
                                );
                            }

                            long objectCount = MathUtils.clamp(
                                objectCountValue != null ? objectCountValue.longValue() : 0L, 0L, 200000L
                            ) * 128L;
                            int allowedStreamBytes = (int) MathUtils.clamp(
                                (13L * sizeLimit - (this.flushedLength + this.outLength + endPos - copiedPos)
                                    * 13L - this.extraBudget - objectCount) / 5L,
                                0L,
                                16777216L
                            );

                            long streamLength = endPos - afterKeyword;
                            Regex filterPattern = PdfDocumentParser.objStreamPattern;
                            List filters = Decoder.parseFilterList(dict);
                            Integer inflatedObjectBytes;

                            if (allowedStreamBytes != 0) {
                                if (!filters.isEmpty()) {
                                    long maxReadable = (int) sizeLimit;
                                    byte[] encodedStream = null;
                                    if (0L <= streamLength && streamLength <= maxReadable) {
                                        RandomAccessFile f = this.source;
                                        if (afterKeyword <= f.length() - streamLength) {
                                            f.seek(afterKeyword);
                                            int remaining = (int) streamLength;
                                            encodedStream = new byte[remaining];

                                            int chunk;
                                            for (int offset = 0; offset < remaining; offset += chunk) {
                                                chunk = Math.min(remaining - offset, 65536);
                                                f.readFully(encodedStream, offset, chunk);
                                            }
                                        }
                                    }

                                    byte[] inflatedBytes;
                                    if (encodedStream != null
                                        && (inflatedBytes = PdfPasswordDecrypter.decodeFilters(
                                            encodedStream,
                                            filters,
                                            allowedStreamBytes,
                                            dict,
                                            this.activityCheck,
                                            32
                                        )) != null) {
                                        inflatedObjectBytes = inflatedBytes.length;
                                    } else {
                                        inflatedObjectBytes = null;
                                    }
                                } else {
                                    inflatedObjectBytes = streamLength > allowedStreamBytes ? null : (int) streamLength;
                                }
                            } else {
                                inflatedObjectBytes = null;
                            }

                            if (inflatedObjectBytes == null) {
                                this.truncated = true;
                                keepStream = false;
                            } else {
                                long budget = this.extraBudget;
                                this.extraBudget = InputUtilsKt.multiplyAdd(
                                    inflatedObjectBytes.intValue(),
                                    5L,
                                    objectCount,
                                    budget
                                );
                                keepStream = true;
                            }
                        }
                    } else {
                        keepStream = StringUtils.containsText(dict, "/ObjStm", false)
                            || StringUtils.containsText(dict, "/XRef", false)
                            || StringUtils.containsText(dict, "/Metadata", false);
                    }
                } else {
                    keepStream = true;
                }

                // Dropped stream data is skipped and its Length rewritten to 0
                if (!keepStream) {
                    if (this.compactMode && dict.length() > 0) {
                        Pair2 lengthValueRange = PdfObjectParser.INSTANCE.findValueRange(dict, "Length");
                        if (lengthValueRange != null) {
                            if (!copyRange(copiedPos, ((Number) lengthValueRange.first).longValue() + objectStart)) {
                                return null;
                            }

                            if (!appendText("0 ")) {
                                return null;
                            }

                            if (!copyRange(((Number) lengthValueRange.second).longValue() + objectStart, afterKeyword)) {
                                return null;
                            }
                        } else {
                            long dictEnd = objectStart + StringUtils.indexOfMarker(dict, ">>", 0, 6);
                            if (!copyRange(copiedPos, dictEnd)) {
                                return null;
                            }

                            if (!appendText(" /Length 0 ")) {
                                return null;
                            }

                            if (!copyRange(dictEnd, afterKeyword)) {
                                return null;
                            }
                        }
                    } else if (!copyRange(copiedPos, afterKeyword)) {
                        return null;
                    }

                    int next = readByteAt(endPos);
                    if (next != '\r' && next != '\n' && !appendText("\n")) {
                        return null;
                    }

                    copiedPos = endPos;
                }

                pos = endPos;
            } else {
                pos++;
            }
        }

        if (copyRange(copiedPos, this.totalLength)) {
            flushOutput();
            byte[] result = new byte[(int) this.flushedLength];
            int resultOffset = 0;

            for (Object item : this.outputChunks) {
                byte[] chunk = (byte[]) item;
                ArrayUtils.copyInto(resultOffset, 0, 0, 12, chunk, result);
                resultOffset += chunk.length;
            }

            this.outputChunks.clear();

            if (this.compactMode) {
                ArrayList streamKeep = new ArrayList();

                for (Object element : this.objectIds) {
                    int number = ((Number) element).intValue();
                    StreamSpan stream = (StreamSpan) this.streamRanges.get(number);

                    Pair2 entry;
                    if (stream != null) {
                        entry = new Pair2(Integer.valueOf(number), stream);
                    } else {
                        entry = null;
                    }

                    if (entry != null) {
                        streamKeep.add(entry);
                    }
                }

                this.streamRanges.clear();
                MapUtils.putAllEntries(this.streamRanges, streamKeep);
            }

            return result;
        } else {
            return null;
        }
    }

    public final String readString(long startPos, long endPos) throws IOException {
        StringBuilder builder = new StringBuilder((int)(endPos - startPos));

        for (long i = startPos; i < endPos; i++) {
            builder.append((char) readByteAt(i));
        }

        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    public final long findEndStream(long streamStart, long length) throws IOException {
        if (0 <= length && length <= this.totalLength - streamStart) {
            long end = streamStart + length;

            long endPos;
            if (!this.compactMode) {
                if (readByteAt(end) == '\r') {
                    endPos = end + 1;
                } else {
                    endPos = end;
                }

                if (readByteAt(endPos) == '\n') {
                    endPos++;
                }
            } else {
                endPos = end;

                while (PdfStreamUtils.whitespaceChars.contains(readByteAt(endPos))) {
                    endPos++;
                }
            }

            if (matchesAt(endPos, "endstream")) {
                return end;
            }
        }

        return -1;
    }
}
