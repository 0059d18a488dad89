/*
 * Pulls plain text out of legacy compound-file documents for a given format name. extractText is
 * the entry point: it opens the file, sends "doc" files to extractWordText and "ppt" files to
 * extractPowerPointText, and otherwise (or when those return null) scans up to 18 ranked streams
 * for printable strings. The PowerPoint path first follows the user edit chain and persist
 * directory to reach slides in slide-list order, then falls back to a flat recursive record walk.
 * Binary reads go through readUInt16, readInt32 and readRecordHeader, which return sentinel values
 * instead of reading past the array end, and asyncCheck is invoked throughout so long scans can be
 * cancelled.
 */
package app.rtf;

import app.input.InputUtilsKt;
import charsets.CharsetDecoding;
import collectors.TextChunkCollector;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptySet;
import constants.ListUtils;
import docx.model.CompositeComparator;
import docx.model.ShapeHelpers;
import files.FileUtilsKt;
import kotlin.jvm.functions.Function0;
import geom.BooleanRef;
import geom.LongRef;
import kotlin.Pair;
import mathutil.ArithmeticUtils;
import odf.ContentBudget;
import ranking.RankSelector;
import records.PersistDirectory;
import stdlib.CollectionChecks;
import stdlib.SetUtils;
import text.grapheme.ErrorAction;
import text3.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Holds only static helpers; fallbackCharset is its only field and the class keeps no other state
 * between calls.
 */
public final class TextExtractor {
    /**
     * Charset used for 8-bit Word text pieces: windows-1252 when the platform supports it,
     * otherwise ISO-8859-1, chosen once when the class loads.
     */
    public static final String fallbackCharset;

    static {
        fallbackCharset = !CharsetDecoding.isSupported("windows-1252")
                ? "ISO-8859-1"
                : "windows-1252";
    }

    /**
     * Ranks a stream name against a set of preferred lowercase names, lower being better. The name
     * is lowercased with Locale.ROOT and cut at the first char 5 before comparing. Returns 0 on an
     * exact match, 1 when either string is a prefix of the other, 2 for names starting with
     * "summaryinformation", 3 otherwise. Example with the "doc" set: "1Table" gives 0, "worddoc"
     * gives 1 because "worddocument" starts with it, "Foo" gives 3. An empty name is a prefix of
     * every entry, so it gets 1 whenever the set is non-empty.
     */
    public static final int classifyStream(String streamName, Set<String> preferredNormalized) {
        String normalized = StringUtils.substringBefore(streamName.toLowerCase(Locale.ROOT), (char) 5);
        if (preferredNormalized.contains(normalized)) {
            return 0;
        }
        for (String prefix : preferredNormalized) {
            if (StringUtils.startsWith(normalized, prefix, false) || StringUtils.startsWith(prefix, normalized, false)) {
                return 1;
            }
        }
        if (StringUtils.startsWith(normalized, "summaryinformation", false)) {
            return 2;
        }
        return 3;
    }

    // Collects text atoms from a record tree; containers are only descended when they yield no direct text.
    public static void scanTextRecords(
            byte[] bytes,
            int pos,
            int end,
            int depth,
            ArrayList<String> out,
            Function0 asyncCheck
    ) {
        // Recursion stops past 24 nested levels, bounding stack depth on malformed nesting.
        if (depth > 24) {
            return;
        }
        int cursor = pos;
        while (true) {
            // Each record has an 8-byte header: a 16-bit field whose low 4 bits equal 15 for
            // containers, a 16-bit type, and a 32-bit body length. A header or body running past
            // end stops this whole level rather than skipping ahead.
            int bodyStart = cursor + 8;
            if (bodyStart > end) {
                return;
            }
            int verInst = readUInt16(cursor, bytes);
            int recLen = readInt32(cursor + 4, bytes);
            if (recLen < 0) {
                return;
            }
            int bodyEnd = bodyStart + recLen;
            if (bodyEnd > end) {
                return;
            }
            int recType = readUInt16(cursor + 2, bytes);
            boolean isContainer = (verInst & 0xF) == 15;
            // asyncCheck runs once per record, after the header has been checked to fit.
            asyncCheck.invoke();
            Collection text;
            if (recType == 4000) {
                // Type 4000 bodies are read as UTF-16LE with the length rounded down to even, so a
                // 7-byte body decodes 6 bytes (3 chars); type 4008 bodies are read one byte per
                // char as ISO-8859-1.
                text = splitLines(CharsetDecoding.decode(bytes, "UTF-16LE", ErrorAction.Replace, bodyStart, recLen & ~1));
            } else if (recType == 4008) {
                text = splitLines(CharsetDecoding.decode(bytes, "ISO-8859-1", ErrorAction.Replace, bodyStart, recLen));
            } else {
                text = EmptyLists.INSTANCE;
            }
            if (!text.isEmpty()) {
                ListUtils.addAll(out, text);
            } else if (isContainer) {
                scanTextRecords(bytes, bodyStart, bodyEnd, depth + 1, out, asyncCheck);
            }
            // Moves to the next sibling; because recLen is never negative here, the cursor always
            // advances by at least 8 bytes and the loop ends.
            cursor = bodyEnd;
        }
    }

    /**
     * Returns the extracted text, or "" for files over 50 MiB, files that don't open as a compound
     * file, files carrying a FileHeader, MN0, MatOST or CONTENTS stream, and any exception other
     * than cancellation. Format names are compared without regard to case.
     */
    public static String extractText(
            File file,
            String format,
            Function0 asyncCheck
    ) {
        asyncCheck.invoke();
        if (FileUtilsKt.fileSize(file) > 50L * 1024L * 1024L) {
            return "";
        }

        try {
            CompoundOpenResult openResult = PptStreamKt.openDocumentFile(
                    file,
                    50L * 1024L * 1024L,
                    asyncCheck,
                    format.equalsIgnoreCase("doc"),
                    format.equalsIgnoreCase("doc"),
                    148
            );
            // The reader is only used when opening yields ParseSuccess; any other result leaves it
            // null and the method falls through to return "".
            CompoundFileReader reader = null;
            if (openResult instanceof ParseSuccess) {
                reader = ((ParseSuccess) openResult).reader;
            }

            if (reader != null && !reader.hasStream("FileHeader") && !reader.hasStream("MN0")
                    && !reader.hasStream("MatOST") && !reader.hasStream("CONTENTS")) {
                // A Word result, including "", is returned as is; only null (no worddocument
                // stream or an unsupported version value) falls through to the generic scan.
                if (format.toLowerCase(Locale.ROOT).equals("doc")) {
                    String wordText = extractWordText(reader, asyncCheck);
                    if (wordText != null) {
                        return wordText;
                    }
                }

                // Likewise, null from extractPowerPointText (no readable "powerpoint document"
                // stream or no slide list) falls through to the generic scan.
                if (format.toLowerCase(Locale.ROOT).equals("ppt")) {
                    String slideText = extractPowerPointText(reader, asyncCheck);
                    if (slideText != null) {
                        return slideText;
                    }
                }

                // Generic path: the preferred names for the format drive the sort order of
                // candidate streams.
                Set<String> preferred = streamNamesFor(format);
                Iterable names = reader.listStreamNames();

                List<StreamInfo> filtered = new ArrayList<>();
                for (Object item : names) {
                    StreamInfo info = (StreamInfo) item;
                    // Only streams of 1 byte to 8 MiB are considered; empty and larger streams are
                    // never read.
                    if (info.size >= 1L && info.size <= 8L * 1024L * 1024L) {
                        filtered.add(info);
                    }
                }

                List<StreamInfo> nonIgnored = new ArrayList<>();
                for (StreamInfo info : filtered) {
                    if (!TextScanner.isIgnoredStyle(info.name)) {
                        nonIgnored.add(info);
                    }
                }

                // Streams are sorted with a CompositeComparator built around the preferred set and
                // only the first 18 are kept.
                List<StreamInfo> candidates = CollectionUtils.take(
                        CollectionUtils.sortedWith(
                                nonIgnored,
                                new CompositeComparator(6, new RankSelector(3, preferred))
                        ),
                        18
                );

                // chunks, totalExtracted and builder are shared by every TextChunkCollector
                // created in the loop below, so collected chunks and counts carry across streams.
                LinkedHashSet<String> chunks = new LinkedHashSet<>();
                LongRef totalExtracted = new LongRef(0);
                StringBuilder builder = new StringBuilder();
                long totalRead = 0L;

                for (StreamInfo stream : candidates) {
                    asyncCheck.invoke();
                    // A stream that would push the bytes read past 16 MiB is skipped, but smaller
                    // later streams can still be read. Example: with 12 MiB already read, a 5 MiB
                    // stream is skipped and a following 3 MiB stream is read.
                    if (stream.size + totalRead > 16L * 1024L * 1024L) {
                        continue;
                    }
                    // Each stream is reopened by its exact name; a result that isn't StreamBytes
                    // (missing or failed) skips the stream without counting toward totalRead.
                    ParseResult firstResult = reader.openFirstMatching(SetUtils.setOf(stream.name), 8L * 1024L * 1024L);
                    StreamBytes firstBytes = null;
                    if (firstResult instanceof StreamBytes) {
                        firstBytes = (StreamBytes) firstResult;
                    }
                    if (firstBytes == null) {
                        continue;
                    }
                    byte[] bytes = firstBytes.data;
                    totalRead += bytes.length;
                    TextScanner.scanStrings(
                            asyncCheck,
                            new TextChunkCollector(totalExtracted, builder, chunks, 24),
                            bytes
                    );
                    // Stops after the stream that brings the builder to 120000 chars or
                    // totalExtracted to 240000.
                    if (builder.length() >= 120000 || totalExtracted.element >= 240000L) {
                        break;
                    }
                }

                return builder.toString();
            }
        } catch (CancellationException cancellationException) {
            throw cancellationException;
        } catch (Exception e) {
            // swallow
        }

        return "";
    }

    /**
     * Joins non-empty slides with a blank line between them, turning each slide into text with
     * TextTransforms(5), and keeps the first 120000 chars. Returns null only when
     * readPowerPointLists does.
     */
    public static String extractPowerPointText(
            CompoundFileReader reader,
            Function0 asyncCheck
    ) {
        final String plainText;
        ArrayList<List<String>> slides = readPowerPointLists(reader, asyncCheck);
        if (slides == null) {
            return null;
        }
        List<List<String>> filtered = new ArrayList<>();
        for (List<String> item : slides) {
            if (!item.isEmpty()) {
                filtered.add(item);
            }
        }
        plainText = StringUtils.take(
                120000,
                CollectionUtils.joinToString(
                        filtered,
                        "\n\n",
                        null,
                        null,
                        new TextTransforms(5),
                        30
                )
        );

        return plainText;
    }

    /**
     * Flat recursive walk used when the persist-directory route yields no text. A container of
     * type 4080 whose upper 12 header bits are 0 sets foundDocumentContainer and switches
     * inDocument on for its subtree; inside such a subtree each type 1011 record opens a new slide
     * and text records append lines to the newest slide. Text met before the first 1011 is
     * dropped, since no slide exists to hold it.
     */
    public static final void walkPptRecords(
            Function0 asyncCheck,
            byte[] bytes,
            BooleanRef foundDocumentContainer,
            ArrayList<ArrayList<String>> slides,
            int pos,
            int end,
            int depth,
            boolean inDocument
    ) {
        if (depth > 24) {
            return;
        }
        int cursor = pos;
        while (true) {
            // Same header checks as scanTextRecords: a header or body past end ends this level.
            if (cursor + 8 > end) {
                break;
            }
            asyncCheck.invoke();
            int verInst = readUInt16(cursor, bytes);
            int recType = readUInt16(cursor + 2, bytes);
            int recLen = readInt32(cursor + 4, bytes);
            if (recLen < 0) {
                break;
            }
            int bodyStart = cursor + 8;
            int bodyEnd = bodyStart + recLen;
            if (bodyEnd > end) {
                break;
            }
            boolean isContainer = (verInst & 0xF) == 15;
            // The upper 12 bits of the first header field, named recVer here; the low 4 bits only
            // mark containers.
            int recVer = (verInst >> 4) & 0xFFF;
            if (recType == 4080 && isContainer && recVer == 0) {
                foundDocumentContainer.element = true;
                walkPptRecords(
                        asyncCheck,
                        bytes,
                        foundDocumentContainer,
                        slides,
                        bodyStart,
                        bodyEnd,
                        depth + 1,
                        true
                );
            } else if (inDocument && recType == 1011) {
                // A 1011 record starts a slide whether or not it is a container and is not
                // descended into.
                slides.add(new ArrayList<>());
            } else if (inDocument && recType == 4000 && !slides.isEmpty()) {
                ListUtils.addAll(slides.get(slides.size() - 1), splitLines(
                        CharsetDecoding.decode(bytes, "UTF-16LE", ErrorAction.Replace, bodyStart, recLen & ~1)
                ));
            } else if (inDocument && recType == 4008 && !slides.isEmpty()) {
                ListUtils.addAll(slides.get(slides.size() - 1), splitLines(
                        CharsetDecoding.decode(bytes, "ISO-8859-1", ErrorAction.Replace, bodyStart, recLen)
                ));
            } else if (isContainer) {
                walkPptRecords(
                        asyncCheck,
                        bytes,
                        foundDocumentContainer,
                        slides,
                        bodyStart,
                        bodyEnd,
                        depth + 1,
                        inDocument
                );
            }
            cursor = bodyEnd;
        }
    }

    // Reads an 8-byte record header (version/instance, type, length) and checks that the body fits.
    public static ContentBudget readRecordHeader(int offset, byte[] data) {
        // Returns null when the header starts before 0 or runs past the array, or when the body is
        // longer than the bytes that remain. Example with 100 bytes at offset 0: a length of 92
        // fits, 93 gives null.
        if (offset < 0 || offset + 8 > data.length) {
            return null;
        }
        int verInst = readUInt16(offset, data);
        int recLen = readInt32(offset + 4, data);
        if (recLen < 0 || recLen > data.length - (offset + 8)) {
            return null;
        }
        int recVer = (verInst >> 4) & 0xFFF;
        int recType = readUInt16(offset + 2, data);
        boolean container = (verInst & 0xF) == 15;
        // ContentBudget fields carry the header: usedCells holds the upper 12 bits, usedTextUnits
        // the type, styleRecords the body length, cellRecords the body start offset and truncated
        // the container flag. Callers use totalRecords() as the end bound of the body.
        ContentBudget budget = new ContentBudget();
        budget.usedCells = recVer;
        budget.usedTextUnits = recType;
        budget.styleRecords = recLen;
        budget.cellRecords = offset + 8;
        budget.truncated = container;
        return budget;
    }

    /**
     * Returns slides as lists of lines, or null when there is no "powerpoint document" stream.
     * Tries readPowerPointSlides first and keeps its result if any slide has a line; otherwise
     * walks all records with walkPptRecords and uses that when a qualifying 4080 container was
     * found and some slide keeps a non-blank line. Failing both, returns the first result, which
     * can be null or a list of empty slides.
     */
    public static ArrayList<List<String>> readPowerPointLists(
            CompoundFileReader reader,
            Function0 asyncCheck
    ) {
        // The main stream is read up to 8 MiB; "current user" only up to 4 KiB and may be missing,
        // in which case readPowerPointSlides searches the document for the edit record itself.
        ParseResult powerPointResult = reader.openFirstMatching(SetUtils.setOf("powerpoint document"), 8L * 1024L * 1024L);
        StreamBytes powerPoint = powerPointResult instanceof StreamBytes ? (StreamBytes) powerPointResult : null;
        if (powerPoint == null) {
            return null;
        }

        ParseResult userResult = reader.openFirstMatching(SetUtils.setOf("current user"), 4L * 1024L);
        StreamBytes currentUser = userResult instanceof StreamBytes ? (StreamBytes) userResult : null;
        byte[] currentUserData = currentUser != null ? currentUser.data : null;
        byte[] document = powerPoint.data;
        asyncCheck.invoke();
        ArrayList<List<String>> result = null;
        // Any non-cancellation failure in the ordered parse is ignored so the flat walk still
        // runs.
        try {
            result = readPowerPointSlides(document, currentUserData, asyncCheck);
        } catch (CancellationException cancellationException) {
            throw cancellationException;
        } catch (Exception e) {
            // swallow
        }
        if (result != null && !result.isEmpty()) {
            boolean hasText = false;
            for (List<String> item : result) {
                if (!item.isEmpty()) {
                    hasText = true;
                    break;
                }
            }
            if (hasText) {
                return result;
            }
        }

        asyncCheck.invoke();
        ArrayList<ArrayList<String>> slides = new ArrayList<>();
        BooleanRef foundDocumentContainer = new BooleanRef(0);
        walkPptRecords(
                asyncCheck,
                document,
                foundDocumentContainer,
                slides,
                0,
                document.length,
                0,
                false
        );
        if (foundDocumentContainer.element) {
            // Blank lines are dropped from the walk result, but empty slides keep their place in
            // the list.
            ArrayList<List<String>> filtered = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(slides, 10));
            for (ArrayList<String> slide : slides) {
                ArrayList<String> cleaned = new ArrayList<>();
                for (String item : slide) {
                    if (!StringUtils.isBlank(item)) {
                        cleaned.add(item);
                    }
                }
                filtered.add(cleaned);
            }

            for (List<String> element : filtered) {
                if (!element.isEmpty()) {
                    return filtered;
                }
            }
        }
        return result;
    }

    /**
     * Reads slide text in the order the slide list gives. Finds a starting edit record, follows
     * its lastEditRef links to build a map from persist ids to document offsets, looks up the
     * slide list record through that map, collects slide ids and inline text from it, then
     * resolves each id to its own slide record. Returns null whenever one of these steps finds
     * nothing.
     */
    public static ArrayList<List<String>> readPowerPointSlides(
            byte[] document,
            byte[] currentUser,
            Function0 asyncCheck
    ) {
        Integer userEditOffset = null;
        int currentEdit;
        ContentBudget currentEditHeader;
        // The current user stream is used only when it has at least 20 bytes and its int32 at
        // offset 16 points inside the document at a record of type 4085.
        if (currentUser != null && currentUser.length >= 20
                && (currentEdit = readInt32(16, currentUser)) >= 0 && currentEdit < document.length
                && (currentEditHeader = readRecordHeader(currentEdit, document)) != null
                && currentEditHeader.usedTextUnits == 4085) {
            userEditOffset = currentEdit;
        } else {
            // No usable pointer in the current user stream: take the last user edit record in the document.
            int pos = 0;
            while (true) {
                if (pos + 8 > document.length) {
                    break;
                }
                readUInt16(pos, document);
                int recLen = readInt32(pos + 4, document);
                if (recLen < 0 || (pos + 8) + recLen > document.length) {
                    break;
                }
                int recType = readUInt16(pos + 2, document);
                asyncCheck.invoke();
                // Later matches overwrite earlier ones, so the last top-level 4085 record wins.
                if (recType == 4085) {
                    userEditOffset = pos;
                }
                pos = (pos + 8) + recLen;
            }
        }
        if (userEditOffset == null) {
            return null;
        }

        ArrayList editOffsets = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        Integer persistOffset = null;
        int guard = 0;
        int nextSearch = userEditOffset;

        // The chain ends on an out-of-range offset, a revisited offset (seen.add returns false),
        // 512 steps, a header that isn't type 4085 with a body of at least 20 bytes, or a
        // lastEditRef of 0 or less. The value at body+16 is taken only from the first record.
        while (nextSearch >= 0 && nextSearch < document.length && guard < 512 && seen.add(nextSearch)) {
            asyncCheck.invoke();
            guard++;
            ContentBudget editHeader = readRecordHeader(nextSearch, document);
            if (editHeader == null || editHeader.usedTextUnits != 4085 || editHeader.styleRecords < 20) {
                break;
            }
            int body = editHeader.cellRecords;
            int lastEditRef = readInt32(body + 8, document);
            int persistRef = readInt32(body + 12, document);
            if (persistOffset == null) {
                persistOffset = readInt32(body + 16, document);
            }
            // Each visited record adds a pair whose second value is read below as the offset of
            // its persist directory record.
            ShapeHelpers.addPair(lastEditRef, persistRef, editOffsets);
            if (lastEditRef <= 0) {
                break;
            }
            nextSearch = lastEditRef;
        }

        PersistDirectory persistDirectory = null;
        if (persistOffset != null) {
            int directoryOffset = persistOffset;
            HashMap<Integer, Integer> positions = new HashMap<>();
            // Pairs are walked in reverse, last visited first, so when several directories list
            // the same id, HashMap.put leaves the offset from the starting edit record's
            // directory, which is applied last.
            for (Object editPair : CollectionUtils.reversedView(editOffsets)) {
                int cursor = ((Number) ((kotlin.Pair) editPair).getSecond()).intValue();
                asyncCheck.invoke();
                if (cursor < 0 || cursor >= document.length) {
                    continue;
                }
                ContentBudget directoryHeader = readRecordHeader(cursor, document);
                if (directoryHeader == null || directoryHeader.usedTextUnits != 6002) {
                    continue;
                }
                int position = directoryHeader.cellRecords;
                // Each directory entry is an int32 with a start id in its low 20 bits and a count
                // in its high 12 bits, followed by count int32 offsets for consecutive ids.
                // Example: 0x00300001 gives id 1 with count 3, so the next three values map ids 1,
                // 2 and 3. Reading stops at the record end or once 50000 ids are mapped.
                while (position + 4 <= directoryHeader.totalRecords() && positions.size() < 50000) {
                    asyncCheck.invoke();
                    int entry = readInt32(position, document);
                    int offsetId = entry & 0xFFFFF;
                    int count = (entry >>> 20) & 0xFFF;
                    position += 4;
                    for (int i = 0; i < count; i++) {
                        if (position + 4 > directoryHeader.totalRecords() || positions.size() >= 50000) {
                            break;
                        }
                        positions.put(offsetId + i, readInt32(position, document));
                        position += 4;
                    }
                }
            }
            if (!positions.isEmpty()) {
                persistDirectory = new PersistDirectory(directoryOffset, positions);
            }
        }

        if (persistDirectory == null) {
            return null;
        }
        HashMap<Integer, Integer> offsets = (HashMap) persistDirectory.offsets;
        // persistDirectory.documentRef is looked up in the map; the offset it gives must start a
        // type 1000 record whose children hold the slide list.
        Integer slideListPointer = offsets.get(persistDirectory.documentRef);
        if (slideListPointer == null) {
            return null;
        }

        ContentBudget slideListHeader = readRecordHeader(slideListPointer, document);
        if (slideListHeader == null || slideListHeader.usedTextUnits != 1000) {
            return null;
        }

        ArrayList<Integer> slideIds = new ArrayList<>();
        ArrayList<ArrayList<String>> slideTexts = new ArrayList<>();
        ArrayList<String> currentSlideText = null;
        int cursor = slideListHeader.cellRecords;
        int endPos = slideListHeader.totalRecords();

        while (cursor + 8 <= endPos) {
            int verInst = readUInt16(cursor, document);
            int recLen = readInt32(cursor + 4, document);
            if (recLen < 0 || cursor + 8 + recLen > endPos) {
                break;
            }
            int recType = readUInt16(cursor + 2, document);
            asyncCheck.invoke();
            // Only type 4080 children with upper bits 0 are read. Each 1011 child with a body of
            // at least 4 bytes records its first int32 as a slide id and opens a text list, and
            // text records append to the latest list. currentSlideText is reset per 4080, so text
            // before its first 1011 is dropped. slideIds and slideTexts grow together, so their
            // indexes match.
            if (recType == 4080 && ((verInst >> 4) & 0xFFF) == 0) {
                int innerCursor = cursor + 8;
                int innerEnd = cursor + 8 + recLen;
                currentSlideText = null;
                while (innerCursor + 8 <= innerEnd) {
                    int innerType = readUInt16(innerCursor + 2, document);
                    int innerLen = readInt32(innerCursor + 4, document);
                    if (innerLen < 0 || (innerCursor + 8) + innerLen > innerEnd) {
                        break;
                    }
                    asyncCheck.invoke();
                    if (innerType == 1011 && innerLen >= 4) {
                        slideIds.add(readInt32(innerCursor + 8, document));
                        currentSlideText = new ArrayList<>();
                        slideTexts.add(currentSlideText);
                    } else if (currentSlideText != null) {
                        if (innerType == 4000) {
                            currentSlideText.addAll(splitLines(
                                    CharsetDecoding.decode(document, "UTF-16LE", ErrorAction.Replace, innerCursor + 8, innerLen & ~1)
                            ));
                        } else if (innerType == 4008) {
                            currentSlideText.addAll(splitLines(
                                    CharsetDecoding.decode(document, "ISO-8859-1", ErrorAction.Replace, innerCursor + 8, innerLen)
                            ));
                        }
                    }
                    innerCursor += 8 + innerLen;
                }
            }
            cursor += 8 + recLen;
        }

        if (slideIds.isEmpty()) {
            return null;
        }

        ArrayList<List<String>> output = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(slideIds, 10));
        int fallbackIndex = 0;
        // For each id, if its mapped offset holds a type 1006 record, the text is gathered from
        // that record with scanTextRecords; if that yields nothing, the text collected from the
        // slide list at the same index is used instead.
        for (int slideId : slideIds) {
            // Throws if the index counter wraps negative past Integer.MAX_VALUE.
            if (fallbackIndex < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            asyncCheck.invoke();
            Integer slidePersist = offsets.get(slideId);
            ContentBudget slideHeader = slidePersist != null ? readRecordHeader(slidePersist, document) : null;
            ContentBudget slideBody = slideHeader != null && slideHeader.usedTextUnits == 1006 ? slideHeader : null;

            ArrayList<String> scannedText = new ArrayList<>();
            List<String> resolved = scannedText;
            if (slideBody != null) {
                scanTextRecords(
                        document,
                        slideBody.cellRecords,
                        slideBody.totalRecords(),
                        0,
                        scannedText,
                        asyncCheck
                );
            }
            if (scannedText.isEmpty()) {
                resolved = (List<String>) (fallbackIndex >= 0 && fallbackIndex < slideTexts.size()
                        ? slideTexts.get(fallbackIndex)
                        : EmptyLists.INSTANCE);
            }
            output.add(resolved);
            fallbackIndex++;
        }

        return output;
    }

    /**
     * Preferred lowercase stream names per format, matching the format case-insensitively; unknown
     * formats get an empty set.
     */
    public static Set streamNamesFor(String format) {
        String lower = format.toLowerCase(Locale.ROOT);
        if (lower.equals("doc")) {
            return ArrayUtils.setOf(new String[]{"worddocument", "0table", "1table", "data", "summaryinformation"});
        } else if (lower.equals("ppt")) {
            return ArrayUtils.setOf(new String[]{"powerpoint document", "current user", "summaryinformation", "pictures"});
        } else if (lower.equals("xls")) {
            return ArrayUtils.setOf(new String[]{"workbook", "book", "summaryinformation", "documentsummaryinformation"});
        } else {
            return EmptySet.INSTANCE;
        }
    }

    /**
     * Little-endian signed 32-bit read; returns -1 when fewer than 4 bytes remain, and callers
     * treat negative values as invalid. Example: bytes 10 00 00 00 give 16. The top byte is not
     * masked, but shifting it left 24 places keeps only its low 8 bits, so the result is the same.
     */
    public static int readInt32(int offset, byte[] data) {
        if (offset + 3 >= data.length) {
            return -1;
        }
        return (data[offset] & 0xFF)
                | ((data[offset + 1] & 0xFF) << 8)
                | ((data[offset + 2] & 0xFF) << 16)
                | (data[offset + 3] << 24);
    }

    /**
     * Little-endian unsigned 16-bit read giving 0..65535; returns 0 when fewer than 2 bytes
     * remain. Example: bytes EC A5 give 0xA5EC.
     */
    public static int readUInt16(int offset, byte[] data) {
        if (offset + 1 >= data.length) {
            return 0;
        }
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    /**
     * Checks a nested record layout strictly and returns up to 500 groups of up to 200 lines each,
     * or null on any mismatch or when every group is empty. The record at sstOffset must be type
     * 1000, upper bits 0, a container, body at most 8 MiB; its first child must be type 1001, not
     * a container, body exactly 40 bytes, ending inside the outer body.
     */
    public static ArrayList<List<String>> readExcelStrings(
            byte[] bytes,
            int sstOffset,
            Function0 asyncCheck
    ) {
        ContentBudget sstHeader = readRecordHeader(sstOffset, bytes);
        if (sstHeader == null
                || sstHeader.usedTextUnits != 1000
                || sstHeader.usedCells != 0
                || !sstHeader.truncated
                || sstHeader.styleRecords > 8L * 1024L * 1024L) {
            return null;
        }

        ContentBudget bundleHeader = readRecordHeader(sstHeader.cellRecords, bytes);
        if (bundleHeader == null
                || bundleHeader.usedTextUnits != 1001
                || bundleHeader.truncated
                || bundleHeader.styleRecords != 40
                || bundleHeader.totalRecords() > sstHeader.totalRecords()) {
            return null;
        }

        int bundleLimit = readInt32(bundleHeader.cellRecords, bytes);
        int minimum = 1;
        int maxSize = 32257;
        boolean bundleOk = minimum <= bundleLimit && bundleLimit < maxSize;
        // The first two int32 values in that child's body must each lie in 1..32256.
        if (!bundleOk || !(minimum <= readInt32(bundleHeader.cellRecords + 4, bytes) && readInt32(bundleHeader.cellRecords + 4, bytes) < maxSize)) {
            return null;
        }

        // The remaining children of the outer record must each fit inside it. A 1002 record must
        // be an empty non-container ending exactly at the outer end, and only one container of
        // type 4080 with upper bits 0 is allowed; both must be present.
        int continuationCursor = bundleHeader.totalRecords();
        boolean hasContinue = false;
        ContentBudget stringBundle = null;
        int guard = 0;
        while (continuationCursor < sstHeader.totalRecords()) {
            asyncCheck.invoke();
            // One guard counter covers this loop and the next, so the two together visit at most
            // 100000 records.
            if (++guard > 100000) {
                return null;
            }
            ContentBudget continuation = readRecordHeader(continuationCursor, bytes);
            if (continuation == null) {
                return null;
            }
            if (continuation.totalRecords() > sstHeader.totalRecords()) {
                continuation = null;
            }
            if (continuation == null) {
                return null;
            }
            continuationCursor = continuation.totalRecords();
            if (continuation.usedTextUnits == 1002) {
                if (continuation.truncated || continuation.styleRecords != 0 || continuation.totalRecords() != sstHeader.totalRecords()) {
                    return null;
                }
                hasContinue = true;
            }
            if (continuation.usedTextUnits == 4080 && continuation.usedCells == 0) {
                if (!continuation.truncated || stringBundle != null) {
                    return null;
                }
                stringBundle = continuation;
            }
        }

        if (!hasContinue || stringBundle == null) {
            return null;
        }

        ArrayList<List<String>> strings = new ArrayList<>();
        HashSet<Integer> seenCstds = new HashSet<>();
        HashSet<Integer> seenBundleSubs = new HashSet<>();
        // All groups share one budget of 120000 decoded chars.
        int remainingChars = 120000;
        boolean skipNextContinue = false;

        int stringCursor = stringBundle.cellRecords;
        while (stringCursor < stringBundle.totalRecords()) {
            asyncCheck.invoke();
            if (++guard > 100000) {
                return null;
            }
            ContentBudget record = readRecordHeader(stringCursor, bytes);
            if (record == null) {
                return null;
            }
            if (record.totalRecords() > stringBundle.totalRecords()) {
                record = null;
            }
            if (record == null) {
                return null;
            }

            int bodyOffset = record.cellRecords;
            int recordType = record.usedTextUnits;
            boolean truncated = record.truncated;
            int payloadLength = record.styleRecords;
            // A 1011 record must be a 20-byte non-container whose first int32 is 1..0xFFFFF and
            // whose int32 at offset 12 is at least 256, with neither value seen before. It opens a
            // new group and clears the flag set by a 3999 record.
            if (recordType == 1011) {
                if (truncated || payloadLength != 20) {
                    return null;
                }
                int cstd = readInt32(bodyOffset, bytes);
                int xsdId = readInt32(bodyOffset + 12, bytes);
                boolean validBundle = 1 <= cstd && cstd < 0x100000 && 256 <= xsdId && xsdId <= 0x7FFFFFFF;
                if (!validBundle || seenCstds.contains(cstd) || seenBundleSubs.contains(xsdId)) {
                    return null;
                }
                // The check comes after validation, so a 501st record that is invalid or repeats a
                // value still makes the result null; a valid one ends the scan.
                if (strings.size() == 500) {
                    break;
                }
                seenCstds.add(cstd);
                seenBundleSubs.add(xsdId);
                strings.add(new ArrayList<>());
                skipNextContinue = false;
            } else if (recordType == 4000 || recordType == 4008) {
                // A 4000 or 4008 record is accepted only as a non-container following a 3999
                // record with no 1011 or text record between them; otherwise the whole result is
                // null. A 4000 body must have an even length.
                if (truncated || !skipNextContinue) {
                    return null;
                }
                boolean wide = recordType == 4000;
                if (wide && payloadLength % 2 != 0) {
                    return null;
                }
                List<String> currentBundle = CollectionUtils.last(strings);
                int charBudget = remainingChars;
                // byteLimit clamps the body to the char budget in bytes. Example: 10 chars left,
                // wide text, 40-byte body gives 20 bytes, decoding 10 chars. When the budget is
                // spent or the group already has 200 lines, the record is skipped and the flag
                // cleared.
                int byteLimit = Math.min(payloadLength, charBudget * (wide ? 2 : 1));
                if (byteLimit <= 0 || currentBundle.size() >= 200) {
                    skipNextContinue = false;
                    stringCursor = record.totalRecords();
                    continue;
                }
                String decoded = CharsetDecoding.decode(
                        bytes,
                        wide ? "UTF-16LE" : "ISO-8859-1",
                        ErrorAction.Replace,
                        bodyOffset,
                        byteLimit
                );
                // The budget drops by the decoded length but never below zero.
                remainingChars -= Math.min(decoded.length(), charBudget);
                StringBuilder filtered = new StringBuilder();
                for (int index = 0; index < decoded.length(); index++) {
                    char ch = decoded.charAt(index);
                    if (ch != '\uFFFE' && ch != '\uFFFF') {
                        filtered.append(ch);
                    }
                }
                List<String> lines = splitLines(filtered.toString());
                // Only as many lines as fit under 200 per group are added; the rest are dropped.
                currentBundle.addAll(CollectionUtils.take(lines, 200 - currentBundle.size()));
                skipNextContinue = false;
            } else if (recordType == 3999) {
                // A 3999 record must be a 4-byte non-container and needs an open group; it arms
                // the next text record.
                if (truncated || payloadLength != 4 || strings.isEmpty()) {
                    return null;
                }
                skipNextContinue = true;
            }

            // Records of other types are stepped over without touching the flag.
            stringCursor = record.totalRecords();
        }

        if (strings.isEmpty()) {
            return null;
        }
        for (List<String> item : strings) {
            if (!item.isEmpty()) {
                return strings;
            }
        }
        return null;
    }

    public static ArrayList<String> splitLines(String value) {
        Iterable<String> segments = StringUtils.split(
                value,
                new char[]{'\r', (char) 11},
                0,
                6
        );
        ArrayList<String> cleaned = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(segments, 10));
        for (String item : segments) {
            StringBuilder filtered = new StringBuilder();
            for (int index = 0; index < item.length(); index++) {
                char ch = item.charAt(index);
                if (ch >= ' ' || ch == '\t') {
                    filtered.append(ch);
                }
            }
            cleaned.add(StringUtils.trim(filtered.toString()).toString());
        }

        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String item : cleaned) {
            if (item.length() > 0) {
                nonEmpty.add(item);
            }
        }
        return nonEmpty;
    }

    /**
     * Returns Word text capped at 120000 chars, "" when the worddocument stream exists but can't
     * be read, or null when it is absent or the 16-bit value at offset 2 is neither 101..105 nor
     * at least 193. Past that check the result is never null. LegacyWordImporter is tried first;
     * only when it returns null is the piece table parsed here.
     */
    public static String extractWordText(
            CompoundFileReader reader,
            Function0 asyncCheck
    ) {
        byte[] wordDocument = readStream(reader, asyncCheck, "worddocument");
        if (wordDocument == null) {
            return reader.hasStream("worddocument") ? "" : null;
        }
        int fib = wordDocument.length >= 4 ? readUInt16(2, wordDocument) : 0;
        boolean wordSixFib = 101 <= fib && fib < 106;
        boolean wordNinetySevenFib = fib >= 193;
        if (!wordSixFib && !wordNinetySevenFib) {
            return null;
        }
        byte[] table0 = readStream(reader, asyncCheck, "0table");
        byte[] table1 = readStream(reader, asyncCheck, "1table");

        String dictionaryText = LegacyWordImporter.extractDocumentText(wordDocument, table0, table1, asyncCheck);

        if (dictionaryText == null) {
            asyncCheck.invoke();
            String extracted = null;
            // The manual path needs at least 512 bytes and 0xA5EC at offset 0; otherwise extracted
            // stays null and "" is returned.
            if (wordDocument.length >= 512 && readUInt16(0, wordDocument) == 0xA5EC) {
                int wordFlags = readUInt16(10, wordDocument);
                // If either bit of 0x8100 is set in the 16-bit value at offset 10, the result is
                // "" with no parsing; bit 0x200 picks 1table over 0table.
                if ((wordFlags & 0x8100) != 0) {
                    extracted = "";
                } else {
                    byte[] tableStream = (wordFlags & 0x200) != 0 ? table1 : table0;
                    if (tableStream != null) {
                        // The int32 at 76 is the text length, 1..30,000,000; the int32s at 418 and
                        // 422 give the start and length of the CLX in the table stream, which must
                        // fit, with the sum taken as long so it can't overflow.
                        int textLength = readInt32(76, wordDocument);
                        if (textLength > 0 && textLength <= 30000000) {
                            int clxStart = readInt32(418, wordDocument);
                            int clxLength = readInt32(422, wordDocument);
                            if (clxStart >= 0 && clxLength > 4 && clxStart + (long) clxLength <= tableStream.length) {
                                // Skip property entries in the CLX until the piece table entry.
                                int cursor = clxStart;
                                int clxEnd = clxStart + clxLength;
                                int plcOffset = -1;
                                int plcLength = -1;
                                while (cursor < clxEnd) {
                                    asyncCheck.invoke();
                                    int clxType = tableStream[cursor] & 0xFF;
                                    // A type 1 entry has a 16-bit size after its type byte and is
                                    // skipped whole, so size 10 at cursor 0 moves the cursor to
                                    // 13. A type 2 entry has an int32 length and its data starts 5
                                    // bytes in; any other byte ends the search with no piece
                                    // table.
                                    if (clxType == 1) {
                                        if (cursor + 3 <= clxEnd) {
                                            cursor += readUInt16(cursor + 1, tableStream) + 3;
                                            continue;
                                        }
                                        break;
                                    }
                                    if (clxType != 2 || cursor + 5 > clxEnd) {
                                        break;
                                    }
                                    plcLength = readInt32(cursor + 1, tableStream);
                                    plcOffset = cursor + 5;
                                    break;
                                }

                                if (plcOffset >= 0 && plcLength > 4 && plcOffset + (long) plcLength <= tableStream.length) {
                                    // The piece table holds pieceCount+1 int32 character positions
                                    // followed by pieceCount 8-byte descriptors, 12 bytes per
                                    // piece plus 4. Example: 28 bytes gives (28-4)/12 = 2 pieces.
                                    // pieceOffset is where the descriptors are read.
                                    int pieceCount = (plcLength - 4) / 12;
                                    if (pieceCount > 0) {
                                        int pieceOffset = ArithmeticUtils.addMultiplyAdd(pieceCount, 1, 4, plcOffset);
                                        if (pieceOffset + pieceCount * 8 <= tableStream.length) {
                                            StringBuilder legacyText = new StringBuilder();
                                            int remaining = 120000;
                                            int emitted = 0;
                                            // At most 100000 pieces, with asyncCheck every 256.
                                            // Stops once textLength chars are emitted, 120000
                                            // chars are held, or a piece has a negative, empty or
                                            // oversized character range.
                                            for (int pieceIndex = 0; pieceIndex < Math.min(pieceCount, 100000); pieceIndex++) {
                                                if ((pieceIndex & 0xFF) == 0) {
                                                    asyncCheck.invoke();
                                                }
                                                if (emitted >= textLength) {
                                                    break;
                                                }
                                                int available = remaining - legacyText.length();
                                                if (available <= 0) {
                                                    break;
                                                }
                                                int cpStart = readInt32(plcOffset + pieceIndex * 4, tableStream);
                                                int cpEnd = readInt32(plcOffset + (pieceIndex + 1) * 4, tableStream);
                                                if (cpStart < 0 || cpEnd <= cpStart || cpEnd > 30000000) {
                                                    break;
                                                }
                                                // Each piece contributes the smallest of its range,
                                                // the chars still owed to textLength and the room
                                                // left. Example: range 0..500, textLength 300, room
                                                // 1000 gives 300.
                                                int charCount = Math.min(cpEnd - cpStart, Math.min(textLength - emitted, available));
                                                int descriptor = readInt32(pieceOffset + pieceIndex * 8 + 2, tableStream);
                                                if ((descriptor & 0x40000000) != 0) {
                                                    // Compressed piece: 8-bit text at half the stored offset.
                                                    int byteOffset = (descriptor & 0x3FFFFFFF) / 2;
                                                    // Example: descriptor 0x40000800 gives byte offset
                                                    // 0x400. A piece whose bytes don't fit is skipped
                                                    // with continue, so emitted is not advanced for it.
                                                    if (byteOffset < 0 || byteOffset + charCount > wordDocument.length) {
                                                        continue;
                                                    }
                                                    legacyText.append(
                                                            CharsetDecoding.decode(wordDocument, fallbackCharset, ErrorAction.Replace, byteOffset, charCount)
                                                    );
                                                } else {
                                                    // Otherwise the masked descriptor is a byte offset
                                                    // of UTF-16LE text, two bytes per char, with the end
                                                    // checked in long arithmetic.
                                                    int byteOffset = descriptor & 0x3FFFFFFF;
                                                    if (byteOffset < 0 || byteOffset + charCount * 2L > wordDocument.length) {
                                                        continue;
                                                    }
                                                    legacyText.append(
                                                            CharsetDecoding.decode(wordDocument, "UTF-16LE", ErrorAction.Replace, byteOffset, charCount * 2)
                                                    );
                                                }
                                                emitted += charCount;
                                            }

                                            String rawText = legacyText.toString();
                                            StringBuilder sanitized = new StringBuilder(rawText.length());
                                            boolean inField = false;
                                            for (int index = 0; index < rawText.length(); index++) {
                                                char ch = rawText.charAt(index);
                                                if ((index & 0xFFF) == 0) {
                                                    asyncCheck.invoke();
                                                }
                                                // Field codes between 0x13 and 0x14 are dropped; the field result is kept.
                                                switch (ch) {
                                                    case 19:
                                                        inField = true;
                                                        break;
                                                    case 20:
                                                        inField = false;
                                                        break;
                                                    case 21:
                                                        break;
                                                    default:
                                                        if (!inField) {
                                                            // Outside fields, 13, 11 and 12 become line breaks,
                                                            // 7 becomes a tab, 30 becomes '-', tab and line feed
                                                            // are kept, and other control chars plus U+FFFE and
                                                            // U+FFFF are removed; 21 is always dropped.
                                                            if (ch != 13 && ch != 11 && ch != 12) {
                                                                if (ch == 7) {
                                                                    sanitized.append('\t');
                                                                } else if (ch == 30) {
                                                                    sanitized.append('-');
                                                                } else if (ch == 9 || ch == 10) {
                                                                    sanitized.append(ch);
                                                                } else if (ch >= ' ' && ch != '\uFFFE' && ch != '\uFFFF') {
                                                                    sanitized.append(ch);
                                                                }
                                                            } else {
                                                                sanitized.append('\n');
                                                            }
                                                        }
                                                }
                                            }
                                            String finalText = sanitized.toString();

                                            // Lines are rejoined with "\n" after each passes
                                            // through TextTransforms(6); then runs of three or
                                            // more newlines collapse to one blank line, and the
                                            // text is trimmed and cut to 120000 chars.
                                            String joined = CollectionUtils.joinToString(
                                                    StringUtils.lines(finalText),
                                                    "\n",
                                                    null,
                                                    null,
                                                    new TextTransforms(6),
                                                    30
                                            );
                                            String normalized = InputUtilsKt.compileMatcher(
                                                    "\n{3,}",
                                                    "compile(...)",
                                                    joined,
                                                    "input",
                                                    joined
                                            ).replaceAll("\n\n");
                                            extracted = StringUtils.take(120000, StringUtils.trim(normalized).toString());
                                            // A blank manual result is replaced by
                                            // LegacyWordImporter's text when that call returns
                                            // non-null.
                                            if (StringUtils.isBlank(extracted)) {
                                                String retried = LegacyWordImporter.extractDocumentText(wordDocument, table0, table1, asyncCheck);
                                                if (retried != null) {
                                                    extracted = StringUtils.take(120000, retried);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            dictionaryText = extracted;
        }
        // Applies the final 120000-char cap and turns null into "".
        return StringUtils.take(120000, dictionaryText == null ? "" : dictionaryText);
    }

    /**
     * Reads a stream by name up to 32 MiB and returns its bytes, or null when the result isn't
     * StreamBytes; asyncCheck runs right after the open.
     */
    public static final byte[] readStream(CompoundFileReader documentCfbReader, Function0 asyncCheck, String name) {
        ParseResult result = documentCfbReader.openFirstMatching(SetUtils.setOf(name), 32L * 1024L * 1024L);
        asyncCheck.invoke();
        StreamBytes chunk = null;
        if (result instanceof StreamBytes) {
            chunk = (StreamBytes) result;
        }
        if (chunk != null) {
            return chunk.data;
        }
        return null;
    }
}
