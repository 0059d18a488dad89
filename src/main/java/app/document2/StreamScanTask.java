/*
 * Scans a PDF document's text in one of two ways and returns the HashMap that the pass builds. One
 * way walks indirect object headers in order; the other reads each object stream whose offset
 * comes from the cross-reference stream. Both read the parser's s text, call checkActive on every
 * step, and set the parser's closed flag when they stop early or a stream yields nothing. The
 * header walk also records each object's generation in revisions, and it skips past stream bodies
 * so the next header search starts after them.
 */
package app.document2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Indexes the indirect objects (kind 0) or the contents of the object streams
 * (other kinds) of a PDF document.
 */
public final class StreamScanTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the pass. 0 walks object headers, and any other value reads object streams.
     */
    public final int kind;
    public final PdfDocumentParser source;

    public StreamScanTask(PdfDocumentParser source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Each call starts a fresh map, so repeated calls rescan the whole text.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PdfDocumentParser document = source;
                String data = document.s;
                HashMap result = new HashMap();
                // Search offset. It moves to ref[2] for each header found, and then past the
                // stream body when one is recognised.
                int start = 0;
                while (true) {
                    document.checkActive.invoke();
                    int[] ref = ArchiveParser.findIndirectObjectRef(start, data);
                    // Running out of headers ends the walk normally and leaves closed unchanged.
                    if (ref == null) {
                        return result;
                    }
                    int objectNum = ref[0];
                    int generation = ref[1];
                    start = ref[2];
                    // In strict mode at most 200000 distinct object numbers are kept. A number
                    // that has already been seen may still overwrite its entry once the cap is
                    // reached.
                    if (document.strict) {
                        boolean alreadyFound = result.containsKey(objectNum);
                        if (!alreadyFound && result.size() >= 200000) {
                            break;
                        }
                    }
                    // A repeated object number overwrites both entries, so the last occurrence in
                    // the text wins.
                    result.put(Integer.valueOf(objectNum), Integer.valueOf(start));
                    document.revisions.put(Integer.valueOf(objectNum), Integer.valueOf(generation));
                    int pos2 = PdfDocumentParser.skipWhitespace(start, data);
                    Integer afterStream = null;
                    if (te.u_2.q0(data, false, "<<", pos2)) {
                        String dict = PdfObjectParser2.readObjectAt(start, data);
                        if (dict != null) {
                            // The dictionary text is measured from pos2, the first non-whitespace
                            // position, not from start.
                            int afterDict = PdfDocumentParser.skipWhitespace(dict.length() + pos2, data);
                            if (te.u_2.q0(data, false, "stream", afterDict)) {
                                // Adding 6 passes the keyword "stream". The two checks below then
                                // accept CR, LF or CRLF. For example, "stream\r\n" puts dataStart
                                // at afterDict + 8.
                                int dataStart = afterDict + 6;
                                if (dataStart < data.length() && data.charAt(dataStart) == '\r') {
                                    dataStart++;
                                }
                                if (dataStart < data.length() && data.charAt(dataStart) == '\n') {
                                    dataStart++;
                                }
                                String length = PdfObjectParser2.findDictValue(dict, "Length");
                                Integer lengthVal = null;
                                if (length != null) {
                                    String trimmed = te.n_2.L1(length).toString();
                                    lengthVal = te.u_2.t0(trimmed);
                                }
                                // The sum is done in long so that a huge Length cannot wrap. With
                                // dataStart 100 and Length 2147483647, the int sum would be
                                // negative and would pass the bound check.
                                if (lengthVal != null
                                        && lengthVal.intValue() >= 0
                                        && dataStart + (long) lengthVal.intValue() <= (long) data.length()) {
                                    int endStream = dataStart + lengthVal.intValue();
                                    // The end marker is tried in three places, in order: exactly
                                    // at dataStart + Length, then after one line break, then by a
                                    // forward search from dataStart.
                                    if (te.u_2.q0(data, false, "endstream", endStream)) {
                                        // Adding 9 passes the nine characters of "endstream".
                                        afterStream = Integer.valueOf(endStream + 9);
                                    } else {
                                        if (endStream < data.length() && data.charAt(endStream) == '\r') {
                                            endStream++;
                                        }
                                        if (endStream < data.length() && data.charAt(endStream) == '\n') {
                                            endStream++;
                                        }
                                        if (te.u_2.q0(data, false, "endstream", endStream)) {
                                            afterStream = Integer.valueOf(endStream + 9);
                                        } else {
                                            int endIndex = te.n_2.M0(data, "endstream", dataStart, false, 4);
                                            if (endIndex >= 0) {
                                                afterStream = Integer.valueOf(endIndex + 9);
                                            }
                                        }
                                    }
                                } else {
                                    // A Length that is missing, negative or past the end of the
                                    // text falls back to searching for the end marker.
                                    int endIndex = te.n_2.M0(data, "endstream", dataStart, false, 4);
                                    if (endIndex >= 0) {
                                        afterStream = Integer.valueOf(endIndex + 9);
                                    }
                                }
                            }
                        }
                    }

                    // If no end marker was found, scanning resumes right after the header. Stream
                    // bytes may then be scanned for further headers.
                    start = afterStream != null ? afterStream.intValue() : start;
                }
                // This point is reached only through the strict-mode cap. The partial map is
                // returned.
                document.closed = true;
                return result;
            default:
                document = source;
                data = document.s;
                result = new HashMap();
                // Running total of the counts returned by readObjectStream, kept across all
                // streams.
                long totalDecompressed = 0L;
                List<Number> objOffsets = (List<Number>) vd.o_2.a1((Iterable) document.getXrefStream().values());
                for (Number offset : objOffsets) {
                    int off = offset.intValue();
                    document.checkActive.invoke();
                    // The total is checked before each stream, so the stream that crosses 50331648
                    // still runs to completion.
                    if (totalDecompressed >= 50331648L) {
                        document.closed = true;
                        break;
                    }
                    int offPos = PdfDocumentParser.skipWhitespace(off, data);
                    if (te.u_2.q0(data, false, "<<", offPos)) {
                        String dict = PdfObjectParser2.readObjectAt(off, data);
                        if (dict != null) {
                            // Only dictionaries that match objStreamPattern are handed to
                            // readObjectStream, which fills result directly.
                            if (PdfDocumentParser.objStreamPattern.containsMatchIn(dict)) {
                                long decompressed = 0L;
                                try {
                                    int streamStart = offPos + dict.length();
                                    int perStreamCap;
                                    // Strict mode trims the last stream to the remaining budget.
                                    // With 40000000 used, the cap becomes min(16777216, 10331648)
                                    // = 10331648.
                                    if (document.strict) {
                                        perStreamCap = (int) Math.min(16777216L,
                                                50331648L - totalDecompressed);
                                    } else {
                                        perStreamCap = 16777216;
                                    }
                                    decompressed = document.readObjectStream(streamStart, dict, result, perStreamCap);

                                } catch (CancellationException e) {
                                    // Cancellation and Errors propagate. Any other exception
                                    // counts as a stream that yielded nothing.
                                    throw e;
                                } catch (Error e) {
                                    throw e;
                                } catch (Exception ignored) {
                                    decompressed = 0L;
                                }
                                // A zero result marks the document closed, but the loop still goes
                                // on to the remaining offsets.
                                if (decompressed == 0L) {
                                    document.closed = true;
                                }
                                totalDecompressed += decompressed;
                            }
                        }
                    }
                }
                return result;
        }
    }
}
