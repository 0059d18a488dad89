package app.document2;

import app.docs.DocUtils;
import app.vector.ContextException;
import app.viewer.ByteDecodeFunction;
import app.viewer.MultiLambda3;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class PdfSaver {

    public static final kotlin.text.Regex OBJECT_REF_PATTERN = new kotlin.text.Regex("\\d{1,10}\\s+\\d{1,5}\\s+R");

    // Copies the original file unchanged and appends an incremental update to it.
    public static SaveResult savePdf(File inputFile, OutputStream outputStream, long maxFileSizeMb, boolean incremental, List pageImageMarkups, Function1 decompressStreams) {
        try {
            ScanFailed slices = ScanFailed.INSTANCE;
            FailureLambda structure = FailureLambda.INSTANCE;
            PaintTool NULL_MARKER = PaintTool.INSTANCE;

            RandomAccessFile raf;
            try {
                raf = DocUtils.openReadOnly(inputFile);
            } catch (Exception e) {
                return NULL_MARKER;
            }
            SceneSnapshot scene = null;

            try {
                long memoryBudget = PdfStreamUtils.memoryBudgetFor(maxFileSizeMb);
                long fileLength = raf.length();
                if (fileLength <= 0L || fileLength > 2147483648L) {
                    return NULL_MARKER;
                }

                TaskState trailer = readTrailerInfo(raf, fileLength);
                if (trailer == null) {
                    return NULL_MARKER;
                }

                RecoveryResult objectsResult;
                try {
                    objectsResult = recoverStructure(inputFile, fileLength, memoryBudget, trailer, false, incremental, pageImageMarkups, decompressStreams);
                } catch (OutOfMemoryError oom) {
                    objectsResult = slices;
                } catch (Exception ex) {
                    objectsResult = structure;
                }

                if (objectsResult instanceof SceneSnapshot) {
                    scene = (SceneSnapshot) objectsResult;
                } else if (objectsResult.equals(slices)) {
                    return new ComplexityLimit(memoryBudget);
                } else if (objectsResult.equals(structure)) {
                    return NULL_MARKER;
                } else {
                    throw new ContextException(0);
                }

                if (raf.length() != fileLength) {
                    return NULL_MARKER;
                }

                List<ParsedPdfObject> objects = scene.objects;
                List<BodyIndex> affinePatterns = scene.bodyIndexes;

                boolean useIncrementalUpdate = markupsAllowed(objects, affinePatterns);
                if (!useIncrementalUpdate) {
                    return NULL_MARKER;
                }

                int chunkSize = 256 * 1024;
                byte[] buffer = new byte[chunkSize];
                long bytesCopied = 0;
                raf.seek(0);
                while (bytesCopied < fileLength) {
                    int toRead = (int) Math.min(chunkSize, fileLength - bytesCopied);
                    int bytesRead = raf.read(buffer, 0, toRead);
                    if (bytesRead <= 0)
                        throw new IllegalStateException("The PDF ended while it was copied");
                    outputStream.write(buffer, 0, bytesRead);
                    bytesCopied += bytesRead;
                }

                Long appendedBytes = writeUpdate(outputStream, fileLength, trailer, scene.objects, scene.bodyIndexes);
                if (appendedBytes == null) {
                    return NULL_MARKER;
                }
                outputStream.flush();
                return new WriteStats(fileLength, appendedBytes, objects.size());
            } finally {
                if (scene != null && scene.document != null) {
                    scene.document.close();
                }
                raf.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static SaveResult savePdfIncremental(File source, OutputStream output, long maxFileSizeMb, Function1 decompressStreams) {
        return savePdf(source, output, maxFileSizeMb, true, CollectionsKt.emptyList(), decompressStreams);
    }

    public static SaveResult savePdfWithMarkups(File input, BufferedOutputStream output, List<? extends Markup> markups) {
        long maxFileSizeMb = ObjectFormatterHelper.maxFileSizeMb();
        if (!isSupportedMarkups(markups)) {
            return PaintTool.INSTANCE;
        }

        MultiLambda3 pageImageDecompressor = new MultiLambda3(markups, 20);

        if (!markups.isEmpty()) {
            for (Markup markup : markups) {
                if (markup instanceof PageImage) {
                    return savePdfIncremental(input, output, maxFileSizeMb, pageImageDecompressor);
                }
            }
        }

        return savePdf(input, output, maxFileSizeMb, false, CollectionsKt.emptyList(), pageImageDecompressor);
    }

    public static boolean isSupportedMarkups(List<? extends Markup> markups) {
        if (markups.isEmpty())
            return false;
        if (markups.isEmpty())
            return true;

        for (Markup markup : markups) {
            if (markup instanceof RedactRegion) {
                return false;
            }
        }
        return true;
    }

    public static RecoveryResult recoverStructure(File inputFile, long fileLength, long memoryBudget, TaskState trailer, boolean decompressStreams, boolean incremental, List pageImageMarkups, Function1 habitat) throws IOException {
        ScanFailed slices = ScanFailed.INSTANCE;
        FailureLambda structure = FailureLambda.INSTANCE;
        if (incremental) {
            PdfDocument2 fullDoc = PdfRepairer.openPdfFile(inputFile, memoryBudget, false);
            if (fullDoc != null) {
                boolean handedOver = false;
                RecoveryResult objects;
                try {
                    BodyIndex resolved = PdfRepairer.rebuildFromObjectsWithDefaults(fullDoc, memoryBudget, null, 28);
                    if (resolved == null) {
                        objects = slices;
                    } else {
                        objects = collectObjects(resolved.bytes, trailer, habitat);
                        if (objects instanceof SceneSnapshot) {
                            handedOver = true;
                            return new SceneSnapshot(
                                    ((SceneSnapshot) objects).objects,
                                    ((SceneSnapshot) objects).bytes,
                                    CollectionsKt.plus((Collection) Collections.singletonList(resolved), (Iterable) pageImageMarkups),
                                    fullDoc
                            );
                        }
                    }
                } catch (Throwable e) {
                    if (!handedOver) {
                        fullDoc.close();
                    }
                    throw e;
                }
                fullDoc.close();
                return objects;
            }
            return structure;
        } else {
            byte[] bytes;
            if (fileLength <= 25L * 1024 * 1024) {
                byte[] bytes1 = FileFormats.readFileBounded(inputFile, 25L * 1024 * 1024, 0L);
                if (bytes1 != null && bytes1.length == fileLength) {
                    bytes = bytes1;
                } else
                    bytes = null;
                if (bytes == null) {
                    return structure;
                }
            } else {
                bytes = PdfStreamUtils.readFileBytes(memoryBudget, inputFile);
                if (bytes == null) {
                    return slices;
                }
            }

            if (decompressStreams && StreamFilters.needsFiltering(bytes)) {
                byte[] decompressed = StreamFilters.filter(bytes);
                if (decompressed == null) {
                    return structure;
                }
                bytes = decompressed;
                String decompressedLatin1 = DocumentUtils2.toLatin1String(decompressed);
                String appendedStr = decompressedLatin1;

                int existingSize = trailer.size;
                int maxObserved = 0;
                int searchStart = 0;

                // Finds the highest "<number> <generation> obj" header in the body.
                while (true) {
                    int objIdx = decompressedLatin1.indexOf("obj", searchStart);
                    if (objIdx < 0) {
                        break;
                    }

                    searchStart = objIdx + 3;
                    if (searchStart < decompressedLatin1.length()) {
                        char charAfterObj = decompressedLatin1.charAt(searchStart);
                        if (('0' <= charAfterObj && charAfterObj < ':') ||
                                ('a' <= charAfterObj && charAfterObj < '{') ||
                                ('A' <= charAfterObj && charAfterObj < '[') ||
                                charAfterObj == '_') {
                            continue;
                        }
                    }

                    int i = objIdx - 1;
                    if (i < 0 || !ArchiveParser.isWhitespace(decompressedLatin1.charAt(i))) {
                        continue;
                    }
                    while (i >= 0 && ArchiveParser.isWhitespace(decompressedLatin1.charAt(i))) {
                        i--;
                    }

                    int genEnd = i + 1;
                    int digitCount = 0;
                    while (i >= 0 && '0' <= decompressedLatin1.charAt(i) && decompressedLatin1.charAt(i) < ':' && digitCount < 7) {
                        i--;
                        digitCount++;
                    }
                    if (digitCount == 0) {
                        continue;
                    }

                    int genStart = i + 1;
                    if (i < 0 || !ArchiveParser.isWhitespace(decompressedLatin1.charAt(i))) {
                        continue;
                    }
                    while (i >= 0 && ArchiveParser.isWhitespace(decompressedLatin1.charAt(i))) {
                        i--;
                    }

                    int numEnd = i + 1;
                    digitCount = 0;
                    while (i >= 0 && '0' <= decompressedLatin1.charAt(i) && decompressedLatin1.charAt(i) < ':' && digitCount < 9) {
                        i--;
                        digitCount++;
                    }
                    if (digitCount == 0) {
                        continue;
                    }

                    int numStart = i + 1;
                    if (numStart > 0) {
                        char charBeforeNum = decompressedLatin1.charAt(i);
                        if ('0' <= charBeforeNum && charBeforeNum < ':') {
                            continue;
                        }
                    }

                    String numStr = decompressedLatin1.substring(numStart, numEnd);
                    Integer objNum = StringsKt.toIntOrNull(numStr);
                    if (objNum == null) {
                        continue;
                    }

                    String genStr = decompressedLatin1.substring(genStart, genEnd);
                    Integer generation = StringsKt.toIntOrNull(genStr);
                    if (generation != null && objNum > maxObserved) {
                        maxObserved = objNum;
                    }
                }

                // Pads the body with a null object so the declared size stays covered.
                if (maxObserved + 1 < existingSize) {
                    int lastAllocatedId = existingSize - 1;
                    appendedStr = decompressedLatin1 + "\n" + lastAllocatedId + " 0 obj\nnull\nendobj\n";
                    bytes = DocumentUtils2.toLatin1Bytes(appendedStr);
                }
            }
            return collectObjects(bytes, trailer, habitat);
        }
    }

    public static RecoveryResult collectObjects(byte[] originalBytes, TaskState trailer, Function1 decompressStreams) {
        FailureLambda NULL_FAILURE = FailureLambda.INSTANCE;
        int declaredSize = trailer.size;
        byte[] decompressed = (byte[]) decompressStreams.invoke(originalBytes);
        if (decompressed != null && decompressed.length > originalBytes.length) {
            int originalLength = originalBytes.length;

            for (int i = 0; i < originalLength; i++) {
                if (decompressed[i] != originalBytes[i]) {
                    return NULL_FAILURE;
                }
            }

            String extension = DocumentUtils2.latin1String(decompressed, originalBytes.length, decompressed.length - originalBytes.length);
            String search = "\n".concat(extension);

            ArrayList<ParsedPdfObject> decompressedObjects = PdfObjectParser.INSTANCE.parseObjects(search);
            if (decompressedObjects.isEmpty() || decompressedObjects.size() > 1000000) {
                return NULL_FAILURE;
            }

            PdfSourceIndex originalDoc = new PdfSourceIndex(DocumentUtils2.toLatin1String(originalBytes), null, 14);
            Map objectStreamIndex = originalDoc.streamIndex;
            Set originalObjectNumbers;
            if (objectStreamIndex != null) {
                originalObjectNumbers = objectStreamIndex.keySet();
            } else {
                originalObjectNumbers = SetsKt.plus(originalDoc.xrefEntries().keySet(), (Iterable) ((Map) originalDoc.bodyEntries.getValue()).keySet());
            }

            List transformedObjects = new ArrayList(decompressedObjects.size());

            for (ParsedPdfObject obj : decompressedObjects) {
                int number = obj.number;
                int generation = obj.generation;

                if (number <= 0 || generation < 0 || generation >= 65536) {
                    return NULL_FAILURE;
                }
                if (number < declaredSize && !originalObjectNumbers.contains(number)) {
                    return NULL_FAILURE;
                }
                if (obj.number >= declaredSize && generation != 0) {
                    return NULL_FAILURE;
                }
                PdfObjectParser objectParser = PdfObjectParser.INSTANCE;

                StrictPdfDictionaryValue typeDictVal = objectParser.getOptionalValue(obj.dictionary, "Type");
                String dictTypeRaw = (typeDictVal != null) ? typeDictVal.raw : null;
                String typeName = (dictTypeRaw != null) ? StringsKt.trim((CharSequence) dictTypeRaw).toString() : null;
                if (typeName != null && typeName.equals("/XRef")) {
                    return NULL_FAILURE;
                }

                transformedObjects.add(obj);
            }

            return new SceneSnapshot(CollectionsKt.sortedWith(transformedObjects, new SortComparator2(15)), decompressed, CollectionsKt.emptyList(), null);
        }

        return NULL_FAILURE;
    }

    public static ReadOutcome readPdf(File fileMaybe, RandomAccessFile fis, long maxFileSizeMb, ByteDecodeFunction decompressStreams) throws IOException {
        Object slices = ScanFailed.INSTANCE;
        Object structure = FailureLambda.INSTANCE;
        ReadResult NULL_MARKER = ReadResult.INSTANCE;

        Object INVALID_MARKER = slices;
        Object NULL_FAILURE = structure;
        long maxFileSizeBytes = PdfStreamUtils.memoryBudgetFor(maxFileSizeMb);

        long fileSize = fis.length();
        if (fileSize <= 0 || fileSize > 2147483648L) {
            return NULL_MARKER;
        }

        TaskState trailerInfo = readTrailerInfo(fis, fileSize);
        if (trailerInfo == null) {
            return NULL_MARKER;
        }

        List emptyList = CollectionsKt.emptyList();
        RecoveryResult objectsResult;

        try {
            objectsResult = recoverStructure(fileMaybe, fileSize, maxFileSizeBytes, trailerInfo, true, false, emptyList, decompressStreams);
        } catch (OutOfMemoryError e) {
            objectsResult = ScanFailed.INSTANCE;
        } catch (Exception e) {
            objectsResult = FailureLambda.INSTANCE;
        }

        if (objectsResult instanceof SceneSnapshot) {
            SceneSnapshot scene = (SceneSnapshot) objectsResult;

            if (fis.length() != fileSize) {
                return NULL_MARKER;
            }
            ChunkedOutputStream outputStream = new ChunkedOutputStream(4096, 0);
            long size = fileSize;
            TaskState trailer = trailerInfo;

            if (writeUpdate(outputStream, size, trailer, scene.objects, emptyList) != null) {
                byte[] incrementalPayload = outputStream.toByteArray();
                int parsedCount = scene.objects.size();
                byte[] decompressedBytes = scene.bytes;

                return new ByteViewRecord(fileSize, incrementalPayload, decompressedBytes);
            }
            return NULL_MARKER;
        } else {
            if (!objectsResult.equals(INVALID_MARKER)) {
                if (!objectsResult.equals(NULL_FAILURE)) {
                    throw new ContextException(0);
                }
                return NULL_MARKER;
            } else {
                return new EmptyMarker();
            }
        }
    }

    public static TaskState readTrailerInfo(RandomAccessFile fis, long fileLength) throws IOException {
        PdfReader reader = new PdfReader(fis, fileLength);

        long tailStart = Math.max(0L, fileLength - 8192L);
        String rawString = reader.readRange(tailStart, fileLength);

        long startXrefOffset;
        int searchIndex = rawString.lastIndexOf("startxref");

        // Looks for the last "startxref <offset> %%EOF" in the tail of the file.
        while (true) {
            if (searchIndex < 0) {
                startXrefOffset = -1L;
                break;
            }

            int offsetDigitsStart = searchIndex + 9;
            while (offsetDigitsStart < rawString.length()) {
                char c = rawString.charAt(offsetDigitsStart);
                if (c == ' ' || c == '\t' || c == '\n' || c == 11 || c == '\f' || c == '\r') {
                    offsetDigitsStart++;
                } else {
                    break;
                }
            }

            int offsetDigitsEnd = offsetDigitsStart;
            while (offsetDigitsEnd < rawString.length()) {
                char c = rawString.charAt(offsetDigitsEnd);
                if (c < '0' || c >= ':') {
                    break;
                }
                offsetDigitsEnd++;
            }

            int eolPos = offsetDigitsEnd;
            while (eolPos < rawString.length()) {
                char c = rawString.charAt(eolPos);
                if (c == ' ' || c == '\t' || c == '\n' || c == 11 || c == '\f' || c == '\r') {
                    eolPos++;
                } else {
                    break;
                }
            }

            if (offsetDigitsEnd > offsetDigitsStart && offsetDigitsEnd - offsetDigitsStart <= 12
                    && rawString.startsWith("%%EOF", eolPos)) {
                startXrefOffset = Long.parseLong(rawString.substring(offsetDigitsStart, offsetDigitsEnd));
                break;
            }

            if (searchIndex != 0) {
                searchIndex = rawString.lastIndexOf("startxref", searchIndex - 1);
            } else {
                searchIndex = -1;
            }
        }

        if (0L <= startXrefOffset && startXrefOffset < fileLength) {

            int lastByte = reader.byteAt(fileLength - 1L);
            boolean endsWithNewline = (lastByte == 10) || (lastByte == 13);
            long offset = startXrefOffset;

            long xrefOffset = reader.skipWhitespace(offset);
            String trailerDict;
            boolean hasXrefStreamKeyword;

            if (reader.matchesAt(xrefOffset, "xref")) {
                long cur = reader.skipWhitespace(xrefOffset + 4);
                long count = 0L;
                while (!reader.matchesAt(cur, "trailer")) {
                    Pair entry = reader.readNumber(cur);
                    if (entry == null) {
                        return null;
                    }
                    Pair sizeEntry = reader.readNumber(reader.skipWhitespace(((Number) entry.getSecond()).longValue()));
                    if (sizeEntry == null) {
                        return null;
                    }
                    cur = reader.skipWhitespace(((Number) sizeEntry.getSecond()).longValue());
                    long entries = ((Number) sizeEntry.getFirst()).longValue();

                    if (0L > entries || entries >= 8388608L || entries + count > 8388607L) {
                        return null;
                    }
                    count += entries;

                    int entryCount = (int) entries;
                    for (int i = 0; i < entryCount; i++) {
                        Pair offsetEntry = reader.readNumber(cur);
                        if (offsetEntry == null)
                            return null;
                        if (((Number) offsetEntry.getSecond()).longValue() - cur != 10L)
                            return null;

                        long cur0 = reader.skipWhitespace(((Number) offsetEntry.getSecond()).longValue());
                        Pair genEntry = reader.readNumber(cur0);
                        if (genEntry == null) {
                            return null;
                        }
                        if (((Number) genEntry.getSecond()).longValue() - cur0 != 5L) {
                            return null;
                        }

                        cur0 = reader.skipWhitespace(((Number) genEntry.getSecond()).longValue());
                        int typeChar = reader.byteAt(cur0);
                        if ((typeChar != 110) && (typeChar != 102)) {
                            return null;
                        }
                        cur = reader.skipWhitespace(cur0 + 1L);
                    }
                }
                trailerDict = reader.readDictionary(reader.skipWhitespace(cur + 7));
                if (trailerDict == null) {
                    return null;
                }
                hasXrefStreamKeyword = false;
            } else {
                Pair numResult = reader.readNumber(xrefOffset);
                if (numResult == null) {
                    return null;
                }

                Pair genResult = reader.readNumber(reader.skipWhitespace(((Number) numResult.getSecond()).longValue()));
                if (genResult == null) {
                    return null;
                }

                xrefOffset = reader.skipWhitespace(((Number) genResult.getSecond()).longValue());
                if (!reader.matchesAt(xrefOffset, "obj")) {
                    return null;
                }

                long dictionaryStart = reader.skipWhitespace(xrefOffset + 3);

                trailerDict = reader.readDictionary(dictionaryStart);
                if (trailerDict == null) {
                    return null;
                }

                StrictPdfDictionaryValue typeDictVal = PdfObjectParser.INSTANCE.getOptionalValue(trailerDict, "Type");
                String dictTypeRaw = (typeDictVal != null) ? typeDictVal.raw : null;
                String typeName = (dictTypeRaw != null) ? StringsKt.trim((CharSequence) dictTypeRaw).toString() : null;
                if (!"/XRef".equals(typeName)) {
                    return null;
                }

                hasXrefStreamKeyword = true;
            }

            PdfObjectParser parser = PdfObjectParser.INSTANCE;

            StrictPdfDictionaryValue encryptVal = parser.getOptionalValue(trailerDict, "Encrypt");
            if (encryptVal != null && !encryptVal.present) {
                StrictPdfDictionaryValue sizeVal = parser.getOptionalValue(trailerDict, "Size");
                String rawSize = (sizeVal != null) ? sizeVal.raw : null;
                if (rawSize == null) {
                    return null;
                }
                Integer xrefSizeValue = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) rawSize).toString());
                if (xrefSizeValue == null || 1 > xrefSizeValue || xrefSizeValue >= 8388608) {
                    return null;
                }
                int xrefSize = xrefSizeValue;

                StrictPdfDictionaryValue rootVal = parser.getOptionalValue(trailerDict, "Root");
                String rawRoot = (rootVal != null) ? rootVal.raw : null;
                if (rawRoot == null)
                    return null;

                String baseId = StringsKt.trim((CharSequence) rawRoot).toString();
                kotlin.text.Regex objNumPattern = OBJECT_REF_PATTERN;
                if (!objNumPattern.matches(baseId)) {
                    return null;
                }

                StrictPdfDictionaryValue infoVal = parser.getOptionalValue(trailerDict, "Info");
                if (infoVal == null) {
                    return null;
                }
                String infoNormalized = null;
                if (infoVal.present) {
                    String rawInfo = infoVal.raw;
                    if (rawInfo == null) {
                        return null;
                    }
                    infoNormalized = StringsKt.trim((CharSequence) rawInfo).toString();
                    if (!objNumPattern.matches(infoNormalized)) {
                        return null;
                    }
                }

                StrictPdfDictionaryValue idVal = parser.getOptionalValue(trailerDict, "ID");
                if (idVal == null) {
                    return null;
                }
                String idArray = null;
                if (idVal.present) {
                    String rawId = idVal.raw;
                    if (rawId == null) {
                        return null;
                    }
                    idArray = StringsKt.trim((CharSequence) rawId).toString();
                    if (idArray.length() > 512 || !idArray.startsWith("[") || !idArray.endsWith("]")) {
                        return null;
                    }
                }

                return new TaskState(xrefSize, offset, baseId, infoNormalized, idArray, hasXrefStreamKeyword, endsWithNewline);
            }
        }
        return null;
    }

    // Groups sorted object numbers into (first number, count) runs of consecutive numbers.
    public static ArrayList toRanges(List<Integer> numbers) {
        ArrayList result = new ArrayList();

        int next;
        for (int groupStart = 0; groupStart < numbers.size(); groupStart = next) {
            int groupEnd = groupStart;
            while (true) {
                next = groupEnd + 1;
                if (next >= numbers.size() || numbers.get(next).intValue() != numbers.get(groupEnd).intValue() + 1) {
                    break;
                }
                groupEnd = next;
            }

            Object first = numbers.get(groupStart);
            Integer count = groupEnd - groupStart + 1;
            result.add(new Pair(first, count));
        }

        return result;
    }

    public static boolean markupsAllowed(List<ParsedPdfObject> objects, List<BodyIndex> affinePatterns) {
        if (objects.isEmpty()) {
            return false;
        }

        ArrayList<Integer> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objects, 10));
        for (ParsedPdfObject item : objects) {
            destination.add(item.number);
        }

        if (CollectionsKt.distinct(destination).size() != objects.size()) {
            return false;
        }

        if (objects.isEmpty()) {
            return true;
        }

        for (ParsedPdfObject obj : objects) {
            for (BodyIndex pattern : affinePatterns) {
                if (pattern.references(obj.dictionary)) {
                    return false;
                }
            }

            String stream = obj.stream;
            if (stream == null) {
                continue;
            }
            boolean referenced = false;
            for (BodyIndex pattern : affinePatterns) {
                if (pattern.references(stream)) {
                    referenced = true;
                    break;
                }
            }
            if (!referenced) {
                continue;
            }

            boolean hasMatchingAffine = false;
            for (BodyIndex sub : affinePatterns) {
                if (sub.rewrite(stream) != null) {
                    hasMatchingAffine = true;
                    break;
                }
            }
            if (!hasMatchingAffine) {
                return false;
            }
        }
        return true;
    }

    public static Long writeUpdate(OutputStream output, long insertAt, TaskState trailer, List<ParsedPdfObject> all, List<BodyIndex> affinePatterns) throws IOException {

        if (markupsAllowed(all, affinePatterns)) {
            Ref.LongRef offset = new Ref.LongRef();
            offset.element = insertAt;
            boolean endsWithNewline = trailer.endsWithNewline;
            long trailerXrefOffset = trailer.startXref;
            String rootRef = trailer.root;
            int originalSize = trailer.size;
            if (!endsWithNewline) {
                writeString(output, offset, "\n");
            }

            Map<Integer, Long> offsets = new LinkedHashMap<>();
            Map<Integer, Integer> generations = new HashMap<>();

            for (ParsedPdfObject pdfObject : all) {
                offsets.put(pdfObject.number, offset.element);
                generations.put(pdfObject.number, pdfObject.generation);
                Long bytesWritten = PdfRepairer.writeObject(pdfObject.number, pdfObject.generation, pdfObject.dictionary, pdfObject.stream, affinePatterns, output, new SectionPutter(output, offset, 0));
                if (bytesWritten != null) {
                    long written = bytesWritten;
                    offset.element = offset.element + written;
                } else {
                    return null;
                }
            }
            int lastNumber = CollectionsKt.last(all).number;
            StringBuilder builder = new StringBuilder();
            String infoRef = trailer.info;
            if (infoRef != null) {
                builder.append(" /Info ").append(infoRef);
            }

            String idArr = trailer.id;
            if (idArr != null) {
                builder.append(" /ID ").append(idArr);
            }

            String trailerSuffix = builder.toString();

            StringBuilder startTrailer = new StringBuilder();

            if (!trailer.xrefStream) {
                long trailerNum = offset.element;
                startTrailer.append("xref\n");

                List<Integer> sortedKeys = CollectionsKt.sorted(offsets.keySet());

                for (Object element1 : toRanges(sortedKeys)) {
                    Pair pair = (Pair) element1;
                    int first = ((Number) pair.getFirst()).intValue();
                    int sectionSize = ((Number) pair.getSecond()).intValue();
                    startTrailer.append(first).append(' ').append(sectionSize).append('\n');
                    int rangeStart = first;
                    int rangeEnd = sectionSize + first;

                    while (rangeStart < rangeEnd) {
                        long entryOffset = MapsKt.getValue(offsets, rangeStart);
                        int generationNumber = MapsKt.getValue(generations, rangeStart);
                        startTrailer.append(ObjectFormatterHelper.entry(entryOffset, generationNumber, 'n'));
                        rangeStart++;
                    }
                }

                int stateStartByte = Math.max(originalSize, lastNumber + 1);
                startTrailer.append("trailer\n<< /Size ").append(stateStartByte);
                startTrailer.append(" /Root ").append(rootRef).append(" /Prev ");
                startTrailer.append(trailerXrefOffset).append(trailerSuffix).append(" >>\nstartxref\n");
                startTrailer.append(trailerNum).append("\n%%EOF\n");
            } else {
                int trailerNum = Math.max(originalSize, lastNumber + 1);
                long rangeStart = offset.element;
                offsets.put(trailerNum, rangeStart);
                generations.put(trailerNum, 0);

                List<Integer> sortedKeys = CollectionsKt.sorted(offsets.keySet());

                // Smallest number of bytes that holds the xref stream's own offset.
                int byteCount;
                for (byteCount = 1; byteCount < 8; byteCount++) {
                    long shifted = rangeStart >>> byteCount * 8;
                    if (shifted == 0) {
                        break;
                    }
                }

                StringBuilder xrefStream = new StringBuilder((byteCount + 3) * sortedKeys.size());

                for (Integer number : sortedKeys) {
                    xrefStream.append('\u0001');
                    long entryOffset = MapsKt.getValue(offsets, number);

                    for (int i = (byteCount - 1); -1 < i; i--) {
                        char offsetByteValue = (char) ((entryOffset >>> i * 8) & 255L);
                        xrefStream.append(offsetByteValue);
                    }

                    int entryGeneration = MapsKt.getValue(generations, number);
                    xrefStream.append((char) ((entryGeneration >>> 8) & 255));
                    xrefStream.append((char) (entryGeneration & 255));
                }

                String subsectionSize = CollectionsKt.joinToString(toRanges(sortedKeys), " ", "", "", -1, "...", new RangeFormatter(22));
                startTrailer.append(trailerNum).append(" 0 obj\n<< /Type /XRef /Size ");
                startTrailer.append(trailerNum + 1);
                startTrailer.append(" /Root ").append(rootRef).append(" /Prev ");
                startTrailer.append(trailerXrefOffset).append(trailerSuffix).append(" /W [1 ");
                startTrailer.append(byteCount).append(" 2] /Index [").append(subsectionSize).append("] /Length ");
                startTrailer.append(xrefStream.length()).append(" >>\nstream\n").append(xrefStream).append("\nendstream\nendobj\nstartxref\n").append(rangeStart).append("\n%%EOF\n");
            }

            String updateText = startTrailer.toString();
            writeString(output, offset, updateText);
            return offset.element - insertAt;
        }
        return null;
    }

    public static final void writeString(OutputStream output, Ref.LongRef sectionOffset, String text) {
        try {
            byte[] bytes = DocumentUtils2.toLatin1Bytes(text);
            output.write(bytes, 0, bytes.length);
            sectionOffset.element = sectionOffset.element + bytes.length;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
