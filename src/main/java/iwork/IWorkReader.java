package iwork;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.office2.OfficeDocument;

import callbacks.ActiveCheck;

import docx.ActionFunction;
import docx.Closeables;
import docx.DocumentHelpers;
import docx.DocumentUtils;
import docx.DocumentUtils2;
import docx.OfficeUtil;
import docx.OfficeXmlUtils;

import ie.t_2;

import app.kotlin.collections.b0_2;
import app.kotlin.collections.v_2;

import app.util3.u_2;

public final class IWorkReader {
    public static final Set<String> knownTypes = ld.m_2.n1(new String[]{"pages", "template", "numbers", "nmbtemplate", "key", ""});

    public static String detectType(File file, kotlin.jvm.functions.Function0 checkActive) {
        boolean isDirectory;
        try {
            isDirectory = OfficeDocument.isDirectoryPackage(file);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
        Set<String> set = knownTypes;
        IworkArchive archive;
        try {
            if (isDirectory) {
                String lowerCase = wd.j_2.S0(file).toLowerCase(Locale.ROOT);
                if (set.contains(lowerCase)) {
                    return lowerCase;
                }
                return "pages";
            }
            archive = new IworkArchive(file, checkActive);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
        String type = "pages";
        try {
            detection: {
                Set<String> keys = archive.parts.keySet();
                ArrayList<String> relativeNames = new ArrayList<>(ld.p_2.y0(keys, 10));
                for (String key : keys) {
                    relativeNames.add(ie.m_2.D1(archive.root, key));
                }
                // Unexpected parts or compressed index parts: fall back to the file extension.
                boolean useExtension = false;
                for (String part : relativeNames) {
                    if (t_2.G0(part, "", false)) {
                        useExtension = true;
                        break;
                    }
                }
                if (!useExtension) {
                    for (String part : (Collection<String>) archive.parts.values()) {
                        ZipEntry entry = archive.zip.getEntry(part);
                        if ((t_2.R0(ie.m_2.X1(part, '/', part), "index.", true) || ie.m_2.Y0(part, "Index/", false))
                                && !ld.m_2.n1(new Integer[]{0, 8}).contains(entry.getMethod())) {
                            useExtension = true;
                            break;
                        }
                    }
                }
                if (useExtension) {
                    String normalized = wd.j_2.S0(file).toLowerCase(Locale.ROOT);
                    if (set.contains(normalized)) {
                        type = normalized;
                    }
                    break detection;
                }
                for (String rel : relativeNames) {
                    if (t_2.R0(rel, "index/slide", false) && t_2.G0(rel, "", false)) {
                        type = "key";
                        break detection;
                    }
                }
                for (String rel : relativeNames) {
                    if (rel.equals("") || rel.equals("") || rel.equals("presentation.apxl")) {
                        type = "key";
                        break detection;
                    }
                }
                if (!relativeNames.contains("index.xml") && !relativeNames.contains("index.xml.gz")) {
                    ArrayList objects = readIndexObjects(archive, new ParseBudget(checkActive));
                    for (Object object : objects) {
                        if (((IwaRecord) object).type == 10000) {
                            break detection;
                        }
                    }
                    for (Object object : objects) {
                        IwaRecord iwaRecord = (IwaRecord) object;
                        if (iwaRecord.type == 1 && !iwaRecord.message.getFields(1).isEmpty()) {
                            type = "numbers";
                            break detection;
                        }
                    }
                    for (Object object : objects) {
                        if (((IwaRecord) object).type == 2) {
                            type = "key";
                            break detection;
                        }
                    }
                } else {
                    byte[] readMainDocument = readMainDocument(archive);
                    if (readMainDocument == null) {
                        type = null;
                        break detection;
                    }
                    String header = ie.m_2.h2(2048, new String(readMainDocument, ie.a_2.a));
                    if (ie.m_2.Y0(header, "http://developer.apple.com/namespaces/ls", false)) {
                        type = "numbers";
                        break detection;
                    }
                    if (ie.m_2.Y0(header, "http://developer.apple.com/namespaces/sl", false)) {
                        break detection;
                    }
                }
                type = null;
            }
        } catch (Throwable e) {
            try {
                u_2.m(archive, e);
                throw e;
            } catch (CancellationException cancellation) {
                throw cancellation;
            } catch (Exception failure) {
                return null;
            }
        }
        try {
            u_2.m(archive, null);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
        return type;
    }

    public static IworkDocument buildDocument(ArrayList objects, ParseBudget budget, Locale locale) {
        HashSet ids = new HashSet();
        Iterator objectIterator = objects.iterator();
        while (objectIterator.hasNext()) {
            ids.add(((IwaRecord) objectIterator.next()).id);
        }
        LinkedHashMap records = new LinkedHashMap();
        ArrayList relevantRecords = new ArrayList();
        Iterator relevantIterator = objects.iterator();
        while (relevantIterator.hasNext()) {
            Object next = relevantIterator.next();
            IwaRecord r = (IwaRecord) next;
            if (ld.m_2.n1(new Integer[]{1, 2, 4, 5, 7, 2011, 2014, 2001, 6000, 6001, 6002, 6005, 10000}).contains(r.type)) {
                relevantRecords.add(next);
            }
        }
        Iterator recordIterator = relevantRecords.iterator();
        while (recordIterator.hasNext()) {
            IwaRecord r2 = (IwaRecord) recordIterator.next();
            if (records.put(r2.id, r2) != null) {
                throw new IllegalArgumentException("Ambiguous iWork object ID.");
            }
        }
        ArrayList storageRecords = new ArrayList();
        Iterator storageIterator = objects.iterator();
        while (storageIterator.hasNext()) {
            Object next2 = storageIterator.next();
            if (((IwaRecord) next2).type == 2022) {
                storageRecords.add(next2);
            }
        }
        LinkedHashMap storageRecordsByRoot = new LinkedHashMap();
        Iterator groupIterator = storageRecords.iterator();
        while (groupIterator.hasNext()) {
            Object next3 = groupIterator.next();
            IwaRecord r3 = (IwaRecord) next3;
            List list = (List) storageRecordsByRoot.get(r3.id);
            if (list == null) {
                list = new ArrayList();
                storageRecordsByRoot.put(r3.id, list);
            }
            list.add(next3);
        }
        LinkedHashMap paragraphAddresses = new LinkedHashMap();
        ArrayList paragraphTexts = new ArrayList();
        ArrayList paragraphCount = new ArrayList();
        ArrayList sheets = new ArrayList();
        ArrayList tables = new ArrayList();
        Iterator rootIterator = objects.iterator();
        Object next4;
        do {
            if (!rootIterator.hasNext()) {
                next4 = null;
                break;
            }
            next4 = rootIterator.next();
        } while (((IwaRecord) next4).type != 10000);
        IwaRecord root = (IwaRecord) next4;
        if (root != null) {
            Long id = root.message.findLong(4);
            if (id == null) {
                throw new IllegalStateException("Missing Pages body reference.");
            }
            long storageId = id.longValue();
            IwaRecord bodyStorage = (IwaRecord) records.get(id);
            if (bodyStorage == null || bodyStorage.type != 2001) {
                throw new IllegalArgumentException("Missing Pages body text storage.");
            }
            appendParagraphs(records, paragraphTexts, paragraphCount, paragraphAddresses, storageRecordsByRoot, storageId);
            ArrayList storageIds = new ArrayList();
            Iterator candidateIterator = objects.iterator();
            while (candidateIterator.hasNext()) {
                Object next5 = candidateIterator.next();
                IwaRecord candidate = (IwaRecord) next5;
                if (candidate.type == 2001 && candidate.id != storageId && t_2.G0(candidate.part, "document.iwa", true)) {
                    storageIds.add(next5);
                }
            }
            Iterator storageIdIterator = storageIds.iterator();
            while (storageIdIterator.hasNext()) {
                IwaRecord r5 = (IwaRecord) storageIdIterator.next();
                appendParagraphs(records, paragraphTexts, paragraphCount, paragraphAddresses, storageRecordsByRoot, r5.id);
            }
        } else {
            IwaRecord documentRecord = (IwaRecord) records.get(1L);
            if (documentRecord == null) {
                throw new IllegalStateException("Missing iWork document object.");
            }
            IwaMessage documentMsg = documentRecord.message;
            if (documentRecord.type != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (documentMsg.getFields(1).isEmpty()) {
                IwaRecord rawKeyRecord = (IwaRecord) records.get(documentMsg.findLong(2));
                IwaRecord keyRecord = rawKeyRecord != null ? rawKeyRecord.type == 2 ? rawKeyRecord : null : null;
                if (keyRecord == null) {
                    throw new IllegalStateException("Missing Keynote presentation.");
                }
                IwaMessage layouts = keyRecord.message.getMessage(3);
                if (layouts == null) {
                    throw new IllegalStateException("Missing Keynote slide list.");
                }
                ArrayList pageNodes = new ArrayList();
                HashSet visitingPageNodes = new HashSet();
                Iterator rootIdIterator = ld.o_2.A1(layouts.getLongs(1), layouts.getLongs(2)).iterator();
                while (rootIdIterator.hasNext()) {
                    long rootId = ((Number) rootIdIterator.next()).longValue();
                    collectSlides(budget, visitingPageNodes, records, pageNodes, rootId, 0);
                }
                Iterator pageNodeIterator = pageNodes.iterator();
                while (pageNodeIterator.hasNext()) {
                    long nodeId = ((Number) pageNodeIterator.next()).longValue();
                    IwaRecord pageNode = (IwaRecord) b0_2.y0(nodeId, records);
                    Long slideId = pageNode.message.findLong(2);
                    IwaRecord slideCandidate = (IwaRecord) records.get(slideId);
                    IwaRecord rawSlideRecord = slideCandidate != null ? slideCandidate.type == 5 ? slideCandidate : null : null;
                    if (rawSlideRecord == null) {
                        throw new IllegalStateException("Missing Keynote slide.");
                    }
                    ArrayList texts = new ArrayList();
                    List objectIds = rawSlideRecord.message.getLongs(7);
                    Iterator objectIdIterator = objectIds.iterator();
                    while (objectIdIterator.hasNext()) {
                        long id2 = ((Number) objectIdIterator.next()).longValue();
                        if (!ids.contains(id2)) {
                            throw new IllegalArgumentException("Missing slide object.");
                        }
                        IwaRecord slideObject = (IwaRecord) records.get(id2);
                        if (slideObject != null && slideObject.type == 6000) {
                            int size = sheets.size() + 1;
                            readTable(records, tables, budget, locale, id2, String.valueOf(size));
                            continue;
                        }
                        boolean textObject = slideObject != null && ld.m_2.n1(new Integer[]{7, 2011, 2014}).contains(slideObject.type);
                        if (textObject) {
                            IwaMessage textInfo = slideObject.message.getMessage(1);
                            Long id3 = textInfo != null ? textInfo.findLong(2) : null;
                            if (id3 != null) {
                                IwaRecord storageCandidate = (IwaRecord) records.get(id3);
                                if (storageCandidate == null || storageCandidate.type != 2001) {
                                    throw new IllegalArgumentException("Missing Keynote text storage.");
                                }
                            }
                            IwaRecord storageRecord = (IwaRecord) records.get(id3);
                            IwaRecord textStorage = storageRecord != null ? storageRecord.type == 2001 ? storageRecord : null : null;
                            IwaMessage storageMsg = textStorage != null ? textStorage.message : null;
                            String text = storageMsg != null ? ld.o_2.h1(storageMsg.getFields(3), "", null, null, new ActionFunction(13, storageMsg), 30) : null;
                            String cleaned = text != null ? t_2.M0(t_2.N0(text, '\u0005', '\n'), "", "", false) : null;
                            String resolvedText = cleaned != null ? cleaned : "";
                            if (ie.m_2.q1(resolvedText)) {
                                resolvedText = null;
                            }
                            if (resolvedText != null) {
                                texts.add(resolvedText);
                            }
                        }
                    }
                    sheets.add(ld.o_2.h1(texts, "\n\n", null, null, null, 62));
                }
            } else {
                Iterator sheetIterator = documentMsg.getLongs(1).iterator();
                while (sheetIterator.hasNext()) {
                    long id4 = ((Number) sheetIterator.next()).longValue();
                    IwaRecord sheetRecord = (IwaRecord) records.get(id4);
                    if (sheetRecord != null) {
                        IwaMessage sheetMsg = sheetRecord.message;
                        byte[] nameBytes = sheetMsg.getBytes(1);
                        String name = nameBytes != null ? sheetMsg.decodeString(nameBytes) : null;
                        if (name == null) {
                            name = "";
                        }
                        List objectIds2 = sheetMsg.getLongs(2);
                        Iterator sheetObjectIterator = objectIds2.iterator();
                        while (sheetObjectIterator.hasNext()) {
                            long id5 = ((Number) sheetObjectIterator.next()).longValue();
                            if (!ids.contains(id5)) {
                                throw new IllegalArgumentException("Missing Numbers sheet object.");
                            }
                            IwaRecord tableObject = (IwaRecord) records.get(id5);
                            if (tableObject != null && tableObject.type == 6000) {
                                readTable(records, tables, budget, locale, id5, name);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Missing Numbers sheet.");
                    }
                }
            }
        }
        return new IworkDocument(paragraphTexts, sheets, tables, null, null, null, paragraphCount, null, false, 440);
    }

    public static final void appendParagraphs(LinkedHashMap records, ArrayList texts, ArrayList paragraphs,
            LinkedHashMap styleLevels, LinkedHashMap storageRecordsByRoot, long storageId) {
        IwaMessage textStorage = ((IwaRecord) b0_2.y0(storageId, records)).message;
        String origText = ld.o_2.h1(textStorage.getFields(3), "", null, null, new ActionFunction(13, textStorage), 30);
        if (origText.length() == 0) {
            return;
        }
        texts.add(t_2.M0(t_2.N0(origText, '\u0005', '\n'), "", "", false));
        IwaMessage rawStyles = textStorage.getMessage(5);
        List list = rawStyles != null ? rawStyles.getMessages(1) : null;
        if (list == null) {
            list = v_2.h;
        }
        ArrayList ranges = new ArrayList(ld.p_2.y0(list, 10));
        Iterator runIterator = list.iterator();
        while (runIterator.hasNext()) {
            IwaMessage run = (IwaMessage) runIterator.next();
            long offset = IwaMessage.getLong(run, 1);
            if (0L > offset || offset > origText.length()) {
                throw new IllegalArgumentException("Invalid iWork paragraph offset.");
            }
            Integer start = (int) offset;
            Long styleId = run.findLong(2);
            ranges.add(new kotlin.Pair(start, styleId));
        }
        // Run offsets must be ascending and inside the text.
        boolean ordered = true;
        for (Object element : ld.o_2.d2(ranges)) {
            kotlin.Pair pair = (kotlin.Pair) element;
            if (((Number) ((kotlin.Pair) pair.getFirst()).getFirst()).intValue() > ((Number) ((kotlin.Pair) pair.getSecond()).getFirst()).intValue()) {
                ordered = false;
                break;
            }
        }
        boolean inBounds = true;
        if (ordered) {
            for (Object element : ranges) {
                int runStart = ((Number) ((kotlin.Pair) element).getFirst()).intValue();
                if (runStart < 0 || runStart > origText.length()) {
                    inBounds = false;
                    break;
                }
            }
        }
        if (!ordered || !inBounds) {
            throw new IllegalArgumentException("Invalid iWork paragraph runs.");
        }
        Iterator lines = ie.m_2.x1(t_2.N0(origText, '\u0005', '\n')).iterator();
        int start = 0;
        int run2 = 0;
        while (lines.hasNext()) {
            String line = (String) lines.next();
            while (run2 + 1 < ranges.size() && ((Number) ((kotlin.Pair) ranges.get(run2 + 1)).getFirst()).intValue() <= start) {
                run2++;
            }
            kotlin.Pair style = (kotlin.Pair) ld.o_2.c1(run2, ranges);
            int styleIndex = -1;
            if (style != null) {
                Long styleId = (Long) style.getSecond();
                if (styleId != null) {
                    Object cached = styleLevels.get(styleId);
                    if (cached == null) {
                        List sourceRecords = (List) storageRecordsByRoot.get(styleId);
                        long styleLevel = -1L;
                        if (sourceRecords != null) {
                            IwaRecord sourceRecord = (IwaRecord) ld.o_2.G1(sourceRecords);
                            if (sourceRecord != null) {
                                IwaMessage raw = sourceRecord.message.getMessage(12);
                                if (raw != null) {
                                    ArrayList fields = raw.getFields(27);
                                    if (fields.size() > 1) {
                                        throw new IllegalArgumentException("Duplicate iWork scalar field.");
                                    }
                                    IwaField field = (IwaField) ld.o_2.G1(fields);
                                    if (field != null) {
                                        if (field.wire != 0) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        styleLevel = field.integer;
                                    }
                                }
                            }
                        }
                        int numberStyle = -1;
                        if (0L <= styleLevel && styleLevel < 9L) {
                            numberStyle = (int) styleLevel;
                        }
                        Integer resolved = numberStyle;
                        styleLevels.put(styleId, resolved);
                        cached = resolved;
                    }
                    styleIndex = ((Number) cached).intValue();
                }
            }
            if (paragraphs.size() >= 20000) {
                throw new IllegalArgumentException("Too many iWork paragraphs.");
            }
            String input = t_2.M0(line, "", "", false);
            int level;
            if (styleIndex >= 0 && styleIndex < 9) {
                level = styleIndex + 1;
                if (level > 6) {
                    level = 6;
                }
            } else {
                level = 0;
            }
            paragraphs.add(new IworkParagraph(input, level));
            start += line.length() + 1;
        }
    }

    public static final void readTable(LinkedHashMap records, ArrayList tables, ParseBudget budget, Locale locale, long tableId, String sheet) {
        IwaRecord tableInfo = (IwaRecord) records.get(tableId);
        if (tableInfo == null) {
            throw new IllegalStateException("Missing iWork table.");
        }
        if (tableInfo.type == 6000) {
            tableInfo = (IwaRecord) records.get(tableInfo.message.findLong(2));
            if (tableInfo == null) {
                throw new IllegalStateException("Missing table model.");
            }
        }
        if (tableInfo.type != 6001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        IwaMessage model = tableInfo.message;
        long rowCount = IwaMessage.getLong(model, 6);
        long columnCount = IwaMessage.getLong(model, 7);
        if (rowCount < 0 || rowCount >= 10001 || columnCount < 0 || columnCount >= 1001 || rowCount * columnCount > 100000) {
            throw new IllegalArgumentException("iWork table is too large.");
        }
        int rows = (int) rowCount;
        int columns = (int) columnCount;
        budget.elementCount += ((long) rows) * ((long) columns);
        if (budget.elementCount > 100000) {
            throw new IllegalArgumentException("Too many iWork cells.");
        }
        IwaMessage tableStore = model.getMessage(4);
        if (tableStore == null) {
            throw new IllegalStateException("Missing iWork table store.");
        }
        LinkedHashMap cellStrings = new LinkedHashMap();
        IwaRecord stringTable = (IwaRecord) records.get(tableStore.findLong(4));
        if (stringTable != null) {
            for (Object element : stringTable.message.getMessages(3)) {
                IwaMessage stringEntry = (IwaMessage) element;
                long stringId = IwaMessage.getLong(stringEntry, 1);
                if (0L <= stringId && stringId < 4294967296L) {
                    Long key = stringId;
                    byte[] stringBytes = stringEntry.getBytes(3);
                    String value = stringBytes != null ? stringEntry.decodeString(stringBytes) : null;
                    if (value == null) {
                        value = "";
                    }
                    if (cellStrings.put(key, value) == null) {
                        continue;
                    }
                }
                throw new IllegalArgumentException("Ambiguous iWork cell string ID.");
            }
        }
        LinkedHashMap dateFormats = new LinkedHashMap();
        IwaRecord formatTable = (IwaRecord) records.get(tableStore.findLong(11));
        if (formatTable != null) {
            for (Object element : formatTable.message.getMessages(3)) {
                IwaMessage formatEntry = (IwaMessage) element;
                IwaMessage numberFormat = formatEntry.getMessage(6);
                if (numberFormat != null) {
                    byte[] formatBytes = numberFormat.getBytes(14);
                    String raw = formatBytes != null ? numberFormat.decodeString(formatBytes) : null;
                    if (raw != null && (raw.length() > 128 || dateFormats.put(IwaMessage.getLong(formatEntry, 1), raw) != null)) {
                        throw new IllegalArgumentException("Invalid iWork date formats.");
                    }
                }
            }
        }
        ArrayList grid = new ArrayList(rows);
        for (int i = 0; i < rows; i++) {
            ArrayList row = new ArrayList(columns);
            for (int j2 = 0; j2 < columns; j2++) {
                row.add("");
            }
            grid.add(row);
        }
        HashSet usedCoordinates = new HashSet();
        IwaMessage storage = tableStore.getMessage(3);
        List tiles = storage != null ? storage.getMessages(1) : null;
        if (tiles == null) {
            tiles = v_2.h;
        }
        Iterator tileIterator = tiles.iterator();
        while (tileIterator.hasNext()) {
            IwaMessage tile = (IwaMessage) tileIterator.next();
            ((kotlin.jvm.functions.Function0) budget.checkActive).invoke();
            long tileIndex = IwaMessage.getLong(tile, 1);
            if (0 > tileIndex || tileIndex >= 40) {
                throw new IllegalArgumentException("Too many iWork table tiles.");
            }
            IwaRecord tileCandidate = (IwaRecord) records.get(tile.findLong(2));
            IwaRecord rawTileRecord = tileCandidate != null ? tileCandidate.type == 6002 ? tileCandidate : null : null;
            if (rawTileRecord == null) {
                throw new IllegalStateException("Missing iWork tile.");
            }
            Iterator rowIterator = rawTileRecord.message.getMessages(5).iterator();
            while (rowIterator.hasNext()) {
                IwaMessage row2 = (IwaMessage) rowIterator.next();
                long localRow = IwaMessage.getLong(row2, 1);
                if (0 > localRow || localRow >= 256) {
                    throw new IllegalArgumentException("Invalid iWork tile row.");
                }
                int tileRow = (((int) tileIndex) * 256) + ((int) localRow);
                if (tileRow < 0 || tileRow >= rows) {
                    throw new IllegalArgumentException("Invalid iWork table row.");
                }
                byte[] rowData = row2.getBytes(3);
                if (rowData == null) {
                    throw new IllegalStateException("Missing iWork row data.");
                }
                byte[] offsets = row2.getBytes(4);
                if (offsets == null) {
                    throw new IllegalStateException("Missing iWork cell offsets.");
                }
                if (offsets.length % 2 != 0 || offsets.length > 2000) {
                    throw new IllegalArgumentException("Invalid iWork offsets.");
                }
                // Little-endian 16-bit cell offsets, one per column.
                List words = new ArrayList();
                for (int index = 0; index < offsets.length; index += 2) {
                    words.add(offsets[index] & 255 | (offsets[index + 1] & 255) << 8);
                }
                int offset = 0;
                List offsetPairs = new ArrayList();
                Iterator wordIterator = words.iterator();
                while (wordIterator.hasNext()) {
                    int col = ((Number) wordIterator.next()).intValue();
                    kotlin.Pair pair = col == 65535 ? null : new kotlin.Pair(offset, col);
                    if (pair != null) {
                        offsetPairs.add(pair);
                    }
                    offset++;
                }
                Iterator pairs = offsetPairs.iterator();
                int j3 = 0;
                while (pairs.hasNext()) {
                    kotlin.Pair cellOffset = (kotlin.Pair) pairs.next();
                    int i4 = j3 + 1;
                    int localColumn = ((Number) cellOffset.getFirst()).intValue();
                    int cellStart = ((Number) cellOffset.getSecond()).intValue();
                    if (localColumn >= columns || !usedCoordinates.add(new kotlin.Pair(tileRow, localColumn))) {
                        throw new IllegalArgumentException("Invalid or duplicate iWork cell.");
                    }
                    kotlin.Pair next = (kotlin.Pair) ld.o_2.c1(i4, offsetPairs);
                    int cellEnd = next != null ? ((Number) next.getSecond()).intValue() : rowData.length;
                    if (cellStart < 0 || cellStart >= cellEnd || cellEnd > rowData.length) {
                        throw new IllegalArgumentException("Invalid iWork cell range.");
                    }
                    List row3 = (List) grid.get(tileRow);
                    byte[] cell = ld.m_2.q0(rowData, cellStart, cellEnd);
                    if (cell.length < 12 || cell[0] != 4) {
                        throw new IllegalArgumentException("Unsupported iWork cell storage version.");
                    }
                    int valueType = cell[1] & 255;
                    if (!ld.m_2.n1(new Integer[]{0, 2, 3, 5, 6}).contains(valueType)) {
                        throw new IllegalArgumentException("Unsupported iWork cell value type.");
                    }
                    ByteBuffer order = ByteBuffer.wrap(cell).order(ByteOrder.LITTLE_ENDIAN);
                    int flags = order.getInt(4);
                    if ((flags & 512) != 0) {
                        throw new IllegalArgumentException("Unsupported iWork rich cell storage.");
                    }
                    // The value type decides which flag must be present.
                    boolean scalarCell;
                    if (valueType == 3) {
                        scalarCell = (flags & 16) != 0;
                    } else if (valueType == 5) {
                        scalarCell = (flags & 64) != 0;
                    } else if (valueType == 2 || valueType == 6) {
                        scalarCell = (flags & 32) != 0;
                    } else {
                        scalarCell = true;
                    }
                    if (!scalarCell) {
                        throw new IllegalArgumentException("Missing iWork cell value.");
                    }
                    ae.v_2 cursor = new ae.v_2(0);
                    cursor.h = 12;
                    if ((flags & 2) != 0) {
                        OfficeUtil.readCellLong(cursor, cell, order);
                    }
                    if ((flags & 128) != 0) {
                        OfficeUtil.readCellLong(cursor, cell, order);
                    }
                    Number numberId = (flags & 4) != 0 ? OfficeUtil.readCellLong(cursor, cell, order) : null;
                    if ((flags & 8) != 0) {
                        OfficeUtil.readCellLong(cursor, cell, order);
                    }
                    String stringValue;
                    if ((flags & 16) != 0) {
                        stringValue = (String) cellStrings.get(OfficeUtil.readCellLong(cursor, cell, order));
                        if (stringValue == null) {
                            throw new IllegalStateException("Missing iWork cell string.");
                        }
                    } else {
                        stringValue = "";
                    }
                    if ((flags & 32) != 0) {
                        double number = OfficeUtil.readCellDouble(cursor, cell, order);
                        if (cell[1] == 6) {
                            stringValue = String.valueOf(number != 0.0d);
                        } else {
                            stringValue = DocumentHelpers.formatNumber(number);
                        }
                    }
                    if ((flags & 64) != 0) {
                        stringValue = DocumentHelpers.formatDate(OfficeUtil.readCellDouble(cursor, cell, order),
                                numberId != null ? (String) dateFormats.get(Long.valueOf(numberId.longValue())) : null, locale);
                    }
                    row3.set(localColumn, stringValue);
                    j3 = i4;
                }
            }
        }
        byte[] bytes = model.getBytes(8);
        String name = bytes != null ? model.decodeString(bytes) : null;
        if (name == null) {
            name = "";
        }
        tables.add(new IworkTable(sheet, name, grid));
    }

    public static final void collectSlides(ParseBudget budget, HashSet visiting, LinkedHashMap records, ArrayList pageNodes, long nodeId, int depth) {
        ((kotlin.jvm.functions.Function0) budget.checkActive).invoke();
        if (depth > 32 || !visiting.add(nodeId) || visiting.size() > 2000) {
            throw new IllegalArgumentException("Invalid or excessive Keynote slide nesting.");
        }
        IwaRecord node = (IwaRecord) records.get(nodeId);
        if (node != null && node.type == 4) {
            IwaMessage obj = node.message;
            if (obj.findLong(2) != null) {
                pageNodes.add(Long.valueOf(nodeId));
            }
            Iterator childIterator = obj.getLongs(1).iterator();
            while (childIterator.hasNext()) {
                long childId = ((Number) childIterator.next()).longValue();
                collectSlides(budget, visiting, records, pageNodes, childId, depth + 1);
            }
            return;
        }
        throw new IllegalStateException("Missing Keynote slide node.");
    }

    public static IworkDocument readDocument(File file, String extension, Locale locale, kotlin.jvm.functions.Function0 checkActive) {
        if (!knownTypes.contains(extension)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ParseBudget budget = new ParseBudget(checkActive);
        IworkArchive archive = new IworkArchive(file, checkActive);
        IworkDocument doc;
        try {
            archive.validate();
            byte[] pdf = archive.readPart(16777216, "QuickLook/Preview.pdf");
            if (pdf != null) {
                if (pdf.length >= 8 && Arrays.equals(ld.m_2.q0(pdf, 0, 5), "".getBytes(ie.a_2.a))) {
                    doc = new IworkDocument(null, null, null, null, null, pdf, null, null, false, 479);
                } else {
                    throw new IllegalArgumentException("Invalid saved iWork PDF.");
                }
            } else {
                Iterator previewNames = w7.u_2.d0(new String[]{"preview.jpg", "preview-web.jpg", "preview-micro.jpg", "QuickLook/Thumbnail.jpg", "QuickLook/Thumbnail.png"}).iterator();
                byte[] previewBytes;
                do {
                    if (!previewNames.hasNext()) {
                        previewBytes = null;
                        break;
                    }
                    previewBytes = archive.readPart(2097152, (String) previewNames.next());
                    if (previewBytes == null || !isValidJpeg(previewBytes)) {
                        previewBytes = null;
                    }
                } while (previewBytes == null);
                Byte firstByte;
                String previewMimeType;
                if (previewBytes != null && (firstByte = ld.m_2.E0(previewBytes)) != null && firstByte.byteValue() == -119) {
                    previewMimeType = "image/png";
                } else {
                    previewMimeType = "image/jpeg";
                }
                byte[] xml = readMainDocument(archive);
                IworkDocument content;
                if (xml != null) {
                    if (archive.parts.containsKey(archive.root + "presentation.apxl")) {
                        content = OfficeXmlUtils.parsePresentation(xml, budget);
                    } else {
                        IWorkContentHandler handler = new IWorkContentHandler(budget, locale);
                        DocumentUtils.parse(new ByteArrayInputStream(xml), handler);
                        content = handler.build();
                    }
                } else {
                    content = buildDocument(readIndexObjects(archive, budget), budget, locale);
                }
                doc = IworkDocument.withPreview(content, previewBytes, previewMimeType);
            }
        } catch (Throwable e) {
            u_2.m(archive, e);
            throw e;
        }
        u_2.m(archive, null);
        return doc;
    }

    public static IworkDocument readDocumentDefault(int defaults, File file, String extension, kotlin.jvm.functions.Function0 checkActive) {
        Locale locale = Locale.getDefault();
        return readDocument(file, extension, locale, (defaults & 8) != 0 ? new ActiveCheck(1) : checkActive);
    }

    public static ArrayList readIndexObjects(IworkArchive archive, ParseBudget budget) {
        try {
            ArrayList objects = new ArrayList();
            byte[] packed = archive.readPart(16777216, "Index.zip");
            LinkedHashMap parts = archive.parts;
            String root = archive.root;
            if (packed != null) {
                Set<String> keySet = parts.keySet();
                for (String part : keySet) {
                    if (t_2.R0(part, root + "index/", false) && t_2.G0(part, "", false)) {
                        throw new IllegalArgumentException("Ambiguous packed iWork Index.");
                    }
                }
                ZipInputStream input = new ZipInputStream(new ByteArrayInputStream(packed));
                try {
                    HashSet names = new HashSet();
                    int entryCount = 0;
                    ZipEntry entry;
                    while ((entry = input.getNextEntry()) != null) {
                        entryCount += 1;
                        if (entryCount > 4000 || entry.getName().length() > 1024
                                || !names.add(entry.getName().toLowerCase(Locale.ROOT))) {
                            throw new IllegalArgumentException("Invalid packed iWork Index.");
                        }
                        // Reject absolute paths, parent references and backslashes.
                        if (ie.m_2.P1(entry.getName(), '/') || ie.m_2.M1(entry.getName(), new char[]{}, 0, 6).contains("..")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (ie.m_2.Z0(entry.getName(), '\\')) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] payload = archive.readStream(input, 16777216);
                        if (!entry.isDirectory() && t_2.G0(entry.getName(), "", false)) {
                            objects.addAll(DocumentUtils2.readObjects(payload, entry.getName(), budget));
                        }
                    }
                } catch (Throwable th) {
                    Closeables.closeFinally(input, th);
                    throw th;
                }
                input.close();
            } else {
                Set<String> keySet2 = parts.keySet();
                ArrayList names2 = new ArrayList();
                for (String part2 : keySet2) {
                    if (t_2.R0(part2, root + "index/", false) && t_2.G0(part2, "", false)) {
                        names2.add(part2);
                    }
                }
                Iterator nameIterator = names2.iterator();
                while (nameIterator.hasNext()) {
                    String name = (String) nameIterator.next();
                    String relativeName = ie.m_2.D1(root, name);
                    byte[] bytes = archive.readPart(16777216, relativeName);
                    if (bytes != null) {
                        objects.addAll(DocumentUtils2.readObjects(bytes, relativeName, budget));
                    } else {
                        throw new IllegalStateException("Missing iWork part.");
                    }
                }
            }
            if (objects.isEmpty()) {
                throw new IllegalArgumentException("Missing iWork Index.");
            }
            return objects;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static boolean isValidJpeg(byte[] bArr) {
        if (bArr.length < 24) {
            return false;
        }
        if (!Arrays.equals(ld.m_2.q0(bArr, 0, 8), new byte[]{})) {
            if (bArr[0] != -1 || bArr[1] != -40) {
                return false;
            }
            int offset = 2;
            while (offset + 4 <= bArr.length) {
                int markerIndex = offset + 1;
                if ((bArr[offset] & 255) != 255) {
                    return false;
                }
                while (markerIndex < bArr.length && bArr[markerIndex] == -1) {
                    markerIndex++;
                }
                if (markerIndex >= bArr.length) {
                    return false;
                }
                offset = markerIndex + 1;
                int marker = bArr[markerIndex] & 255;
                if (marker == 217 || marker == 218) {
                    return false;
                }
                // Standalone markers carry no length field.
                if (marker != 1 && (208 > marker || marker >= 216)) {
                    if (markerIndex + 3 > bArr.length) {
                        return false;
                    }
                    int segmentLength = (bArr[offset] & 255) << 8 | bArr[markerIndex + 2] & 255;
                    if (segmentLength < 2 || segmentLength > bArr.length - offset) {
                        return false;
                    }
                    if (ld.m_2.n1(new Integer[]{192, 193, 194}).contains(marker) && segmentLength >= 8) {
                        int height = (bArr[markerIndex + 4] & 255) << 8 | bArr[markerIndex + 5] & 255;
                        int width = (bArr[markerIndex + 6] & 255) << 8 | bArr[markerIndex + 7] & 255;
                        return 200 <= width && width < 8193 && 1 <= height && height < 8193 && (long) width * height <= 16000000L;
                    }
                    offset += segmentLength;
                }
            }
            return false;
        }
        ByteBuffer order = ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN);
        int width = order.getInt(16);
        int height = order.getInt(20);
        return 200 <= width && width < 8193 && 1 <= height && height < 8193 && ((long) width) * ((long) height) <= 16000000L;
    }

    public static byte[] readMainDocument(IworkArchive archive) {
        try {
            Iterator names = w7.u_2.d0(new String[]{"index.xml", "index.xml.gz", "", "", "presentation.apxl"}).iterator();
            byte[] xml;
            do {
                if (!names.hasNext()) {
                    xml = null;
                    break;
                }
                xml = archive.readPart(16777216, (String) names.next());
            } while (xml == null);
            if (xml == null) {
                return null;
            }
            // Gzip-compressed document.
            if (xml.length >= 2 && xml[0] == 31 && xml[1] == -117) {
                GZIPInputStream input = new GZIPInputStream(new ByteArrayInputStream(xml));
                byte[] xml2;
                try {
                    xml2 = archive.readStream(input, 16777216);
                } catch (Throwable th) {
                    Closeables.closeFinally(input, th);
                    throw th;
                }
                input.close();
                return xml2;
            }
            return xml;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
