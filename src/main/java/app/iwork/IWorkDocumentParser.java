package app.iwork;

import android.support.v4.media.session.XmlSupport;
import app.docs.CommonUtils;
import app.docs.DocUtils;
import app.docs2.OfficeUtils;
import app.document4.DocumentUtils;
import app.document5.CellValueReader;
import app.document5.DocumentSignatureUtils;
import app.zip.ArchiveEntry;
import app.zip.ByteArraySource;
import app.zip.GzipInputStream;
import app.zip.ZipArchive;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.IntCursor;
import constants.ListUtils;
import constants.MapUtils;
import docx.model.ActionHandler;
import kotlin.jvm.functions.Function0;
import geom.MutableInt;
import kotlin.Pair;
import ooxml.XmlParseLimits;
import pptx.ItemTask;
import progress.StringResources;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import text3.LineIterator;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;

public final class IWorkDocumentParser {
    public static final Set SUPPORTED_EXTENSIONS = ArrayUtils.setOf(new String[]{"pages", "template", "numbers", "nmbtemplate", "key", ""});

    public static String detectType(File file, Function0 checkActive) {
        try {
            if (DocumentSignatureUtils.isIworkZipBundle(file)) {
                String ext = StringUtils.substringAfterLast(DocUtils.fileNameOf(file), '.', "").toLowerCase(Locale.ROOT);
                if (!SUPPORTED_EXTENSIONS.contains(ext)) {
                    ext = null;
                }
                return ext == null ? "pages" : ext;
            }
            IworkPackageReader reader = new IworkPackageReader(file, checkActive);
            String type = "pages";
            try {
                detect:
                {
                    Set keys = reader.partsByLowerName.keySet();
                    ArrayList parts = new ArrayList(CollectionUtils2.sizeOrDefault(keys, 10));
                    for (Object key : keys) {
                        parts.add(StringUtils.concat(reader.root, (String) key));
                    }
                    for (Object part : parts) {
                        if (StringUtils2.endsWith((String) part, "", false)) {
                            String ext2 = StringUtils.substringAfterLast(DocUtils.fileNameOf(file), '.', "").toLowerCase(Locale.ROOT);
                            if (SUPPORTED_EXTENSIONS.contains(ext2)) {
                                type = ext2;
                            }
                            break detect;
                        }
                    }
                    for (Object part : parts) {
                        String it4 = (String) part;
                        if (StringUtils2.startsWith(it4, "index/slide", false) && StringUtils2.endsWith(it4, "", false)) {
                            type = "key";
                            break detect;
                        }
                    }
                    for (Object part : parts) {
                        String it6 = (String) part;
                        if (it6.equals("") || it6.equals("") || it6.equals("presentation.apxl")) {
                            type = "key";
                            break detect;
                        }
                    }
                    if (!parts.contains("index.xml") && !parts.contains("index.xml.gz")) {
                        ArrayList readArchiveEntries = readArchiveEntries(reader, new ItemTask(checkActive));
                        for (Object record : readArchiveEntries) {
                            if (((IwaRecord) record).type == 10000) {
                                break detect;
                            }
                        }
                        for (Object record : readArchiveEntries) {
                            IwaRecord iwaRecord = (IwaRecord) record;
                            if (iwaRecord.type == 1 && !iwaRecord.message.getFields(1).isEmpty()) {
                                type = "numbers";
                                break detect;
                            }
                        }
                        for (Object record : readArchiveEntries) {
                            if (((IwaRecord) record).type == 2) {
                                type = "key";
                                break detect;
                            }
                        }
                    } else {
                        byte[] indexXml = readIndexXml(reader);
                        if (indexXml == null) {
                            type = null;
                            break detect;
                        }
                        String head = StringUtils.take(2048, StringUtils2.decodeToString(indexXml));
                        if (StringUtils.contains(head, "http://developer.apple.com/namespaces/ls", false)) {
                            type = "numbers";
                            break detect;
                        }
                        if (StringUtils.contains(head, "http://developer.apple.com/namespaces/sl", false)) {
                            break detect;
                        }
                    }
                    type = null;
                }
            } catch (Throwable e) {
                StringResources.closeFinally(reader, e);
                throw e;
            }
            StringResources.closeFinally(reader, null);
            return type;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            return null;
        }
    }

    public static IworkDocument buildDocument(ArrayList records, ItemTask task, Locale locale) {
        HashSet instances = new HashSet();
        for (Object record : records) {
            instances.add(((IwaRecord) record).id);
        }
        LinkedHashMap objectsById = new LinkedHashMap();
        ArrayList indexedRecords = new ArrayList();
        for (Object record : records) {
            if (ArrayUtils.setOf(new Integer[]{1, 2, 4, 5, 7, 2011, 2014, 2001, 6000, 6001, 6002, 6005, 10000}).contains(((IwaRecord) record).type)) {
                indexedRecords.add(record);
            }
        }
        for (Object record : indexedRecords) {
            IwaRecord it = (IwaRecord) record;
            if (objectsById.put(it.id, it) != null) {
                throw new IllegalArgumentException("Ambiguous iWork object ID.");
            }
        }
        ArrayList listRecords = new ArrayList();
        for (Object record : records) {
            if (((IwaRecord) record).type == 2022) {
                listRecords.add(record);
            }
        }
        LinkedHashMap listRecordsById = new LinkedHashMap();
        for (Object record : listRecords) {
            Long key = ((IwaRecord) record).id;
            Object group = listRecordsById.get(key);
            if (group == null) {
                group = new ArrayList();
                listRecordsById.put(key, group);
            }
            ((List) group).add(record);
        }
        LinkedHashMap styleLevels = new LinkedHashMap();
        ArrayList pages = new ArrayList();
        ArrayList paragraphs = new ArrayList();
        ArrayList slides = new ArrayList();
        ArrayList tables = new ArrayList();
        IwaRecord iwaRecord = null;
        for (Object record : records) {
            if (((IwaRecord) record).type == 10000) {
                iwaRecord = (IwaRecord) record;
                break;
            }
        }
        if (iwaRecord != null) {
            Long l = iwaRecord.message.getLong(4);
            if (l == null) {
                throw new IllegalStateException("Missing Pages body reference.");
            }
            long body = l;
            IwaRecord iwaRecord2 = (IwaRecord) objectsById.get(l);
            if (iwaRecord2 == null || iwaRecord2.type != 2001) {
                throw new IllegalArgumentException("Missing Pages body text storage.");
            }
            collectText(objectsById, pages, paragraphs, styleLevels, listRecordsById, body);
            ArrayList otherStorages = new ArrayList();
            for (Object record : records) {
                IwaRecord it3 = (IwaRecord) record;
                if (it3.type == 2001 && it3.id != body && StringUtils2.endsWith(it3.part, "document.iwa", true)) {
                    otherStorages.add(record);
                }
            }
            for (Object record : otherStorages) {
                collectText(objectsById, pages, paragraphs, styleLevels, listRecordsById, ((IwaRecord) record).id);
            }
        } else {
            IwaRecord iwaRecord3 = (IwaRecord) objectsById.get(1L);
            if (iwaRecord3 == null) {
                throw new IllegalStateException("Missing iWork document object.");
            }
            IwaMessage document = iwaRecord3.message;
            if (iwaRecord3.type != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (document.getFields(1).isEmpty()) {
                IwaRecord keynote = (IwaRecord) objectsById.get(document.getLong(2));
                if (keynote == null || keynote.type != 2) {
                    throw new IllegalStateException("Missing Keynote presentation.");
                }
                IwaMessage presentation = keynote.message.getMessage(3);
                if (presentation == null) {
                    throw new IllegalStateException("Missing Keynote slide list.");
                }
                ArrayList slideIds = new ArrayList();
                HashSet visited = new HashSet();
                ArrayList roots = CollectionUtils.concatLists(presentation.getLongs(1), presentation.getLongs(2));
                for (Object root : roots) {
                    collectSlides(task, visited, objectsById, slideIds, ((Number) root).longValue(), 0);
                }
                for (Object slideId : slideIds) {
                    IwaRecord slide = (IwaRecord) objectsById.get(((IwaRecord) MapUtils.getValue(((Number) slideId).longValue(), objectsById)).message.getLong(2));
                    if (slide == null || slide.type != 5) {
                        throw new IllegalStateException("Missing Keynote slide.");
                    }
                    ArrayList slideText = new ArrayList();
                    for (Object refItem : slide.message.getLongs(7)) {
                        long ref = ((Number) refItem).longValue();
                        if (!instances.contains(ref)) {
                            throw new IllegalArgumentException("Missing slide object.");
                        }
                        IwaRecord ref2 = (IwaRecord) objectsById.get(ref);
                        if (ref2 != null && ref2.type == 6000) {
                            collectTable(objectsById, tables, task, locale, ref, String.valueOf(slides.size() + 1));
                        } else if (ref2 != null && ArrayUtils.setOf(new Integer[]{7, 2011, 2014}).contains(ref2.type)) {
                            IwaMessage message2 = ref2.message.getMessage(1);
                            Long l2 = message2 == null ? null : message2.getLong(2);
                            if (l2 != null) {
                                IwaRecord storage = (IwaRecord) objectsById.get(l2);
                                if (storage == null || storage.type != 2001) {
                                    throw new IllegalArgumentException("Missing Keynote text storage.");
                                }
                            }
                            IwaRecord ref3 = (IwaRecord) objectsById.get(l2);
                            String str = null;
                            if (ref3 != null && ref3.type == 2001) {
                                IwaMessage text = ref3.message;
                                String it7 = CollectionUtils.joinToString$default(text.getFields(3), "", null, null, new ActionHandler(13, text), 30);
                                if (it7 != null) {
                                    str = StringUtils2.replaceString(StringUtils2.replaceChar(it7, '\u0005', '\n'), "", "", false);
                                }
                            }
                            String value = str == null ? "" : str;
                            if (!StringUtils.isBlank(value)) {
                                slideText.add(value);
                            }
                        }
                    }
                    slides.add(CollectionUtils.joinToString$default(slideText, "\n\n", null, null, null, 62));
                }
            } else {
                for (Object sheetId : document.getLongs(1)) {
                    IwaRecord sheet = (IwaRecord) objectsById.get(((Number) sheetId).longValue());
                    if (sheet == null) {
                        throw new IllegalStateException("Missing Numbers sheet.");
                    }
                    IwaMessage sheetMessage = sheet.message;
                    byte[] bytes = sheetMessage.getBytes(1);
                    String raw = bytes == null ? null : sheetMessage.readString(bytes);
                    String name = raw == null ? "" : raw;
                    for (Object refItem : sheetMessage.getLongs(2)) {
                        long refId = ((Number) refItem).longValue();
                        if (!instances.contains(refId)) {
                            throw new IllegalArgumentException("Missing Numbers sheet object.");
                        }
                        IwaRecord iwaRecord6 = (IwaRecord) objectsById.get(refId);
                        if (iwaRecord6 != null && iwaRecord6.type == 6000) {
                            collectTable(objectsById, tables, task, locale, refId, name);
                        }
                    }
                }
            }
        }
        return new IworkDocument(pages, slides, tables, null, null, null, paragraphs, null, false, 440);
    }

    public static final void collectText(LinkedHashMap records, ArrayList texts, ArrayList paragraphs, LinkedHashMap styleLevels, LinkedHashMap listRecordsById, long textId) {
        IwaMessage storage = ((IwaRecord) MapUtils.getValue(textId, records)).message;
        String raw = CollectionUtils.joinToString$default(storage.getFields(3), "", null, null, new ActionHandler(13, storage), 30);
        if (raw.length() == 0) {
            return;
        }
        texts.add(StringUtils2.replaceString(StringUtils2.replaceChar(raw, '\u0005', '\n'), "", "", false));
        IwaMessage message = storage.getMessage(5);
        Iterable runs = message == null ? null : message.getMessages(1);
        if (runs == null) {
            runs = EmptyLists.EMPTY;
        }
        ArrayList ranges = new ArrayList(CollectionUtils2.sizeOrDefault(runs, 10));
        for (Object item : runs) {
            IwaMessage run = (IwaMessage) item;
            long offset = IwaMessage.scalarValue(run, 1);
            if (0L > offset || offset > raw.length()) {
                throw new IllegalArgumentException("Invalid iWork paragraph offset.");
            }
            Integer locationBox = (int) offset;
            Long style = run.getLong(2);
            ranges.add(new kotlin.Pair(locationBox, style));
        }
        // Runs must start in ascending order and lie within the text.
        for (Object item : CollectionUtils.sortedCopy(ranges)) {
            kotlin.Pair previous = (kotlin.Pair) ((kotlin.Pair) item).getFirst();
            kotlin.Pair current = (kotlin.Pair) ((kotlin.Pair) item).getSecond();
            if (((Number) previous.getFirst()).intValue() > ((Number) current.getFirst()).intValue()) {
                throw new IllegalArgumentException("Invalid iWork paragraph runs.");
            }
        }
        for (Object item : ranges) {
            int textLength = raw.length();
            int start = ((Number) ((kotlin.Pair) item).getFirst()).intValue();
            if (start < 0 || start > textLength) {
                throw new IllegalArgumentException("Invalid iWork paragraph runs.");
            }
        }
        int charPos = 0;
        int index = 0;
        Iterator it = StringUtils.lines(StringUtils2.replaceChar(raw, '\u0005', '\n')).iterator();
        while (true) {
            LineIterator lineIterator = (LineIterator) it;
            if (!lineIterator.hasNext()) {
                return;
            }
            String line = (String) lineIterator.next();
            while (index + 1 < ranges.size() && ((Number) ((kotlin.Pair) ranges.get(index + 1)).getFirst()).intValue() <= charPos) {
                index++;
            }
            kotlin.Pair range = (kotlin.Pair) CollectionUtils.getOrNull(index, ranges);
            int level = -1;
            if (range != null) {
                Long style = (Long) range.getSecond();
                if (style != null) {
                    Object cachedLevel = styleLevels.get(style);
                    if (cachedLevel == null) {
                        List styles = (List) listRecordsById.get(style);
                        long levelLong = -1L;
                        if (styles != null) {
                            IwaRecord styleRecord = (IwaRecord) CollectionUtils.firstOrNull(styles);
                            if (styleRecord != null) {
                                IwaMessage listStyle = styleRecord.message.getMessage(12);
                                if (listStyle != null) {
                                    ArrayList levelFields = listStyle.getFields(27);
                                    if (levelFields.size() > 1) {
                                        throw new IllegalArgumentException("Duplicate iWork scalar field.");
                                    }
                                    IwaField first = (IwaField) CollectionUtils.firstOrNull(levelFields);
                                    if (first != null) {
                                        if (first.wireType != 0) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        levelLong = first.integerValue;
                                    }
                                }
                            }
                        }
                        if (0L <= levelLong && levelLong < 9L) {
                            level = (int) levelLong;
                        }
                        Integer levelInt = level;
                        styleLevels.put(style, levelInt);
                        cachedLevel = levelInt;
                    }
                    level = ((Number) cachedLevel).intValue();
                }
            }
            if (paragraphs.size() >= 20000) {
                throw new IllegalArgumentException("Too many iWork paragraphs.");
            }
            String paraText = StringUtils2.replaceString(line, "", "", false);
            // List levels 0..8 map to heading levels 1..6, anything else to body text.
            if (level >= 0 && level < 9) {
                if (++level > 6) {
                    level = 6;
                }
            } else {
                level = 0;
            }
            paragraphs.add(new IworkParagraph(paraText, level));
            charPos += line.length() + 1;
        }
    }

    public static final void collectTable(LinkedHashMap records, ArrayList tables, ItemTask task, Locale locale, long dataId, String sheetName) {
        IwaRecord iwaRecord = (IwaRecord) records.get(dataId);
        if (iwaRecord == null) {
            throw new IllegalStateException("Missing iWork table.");
        }
        if (iwaRecord.type == 6000) {
            iwaRecord = (IwaRecord) records.get(iwaRecord.message.getLong(2));
            if (iwaRecord == null) {
                throw new IllegalStateException("Missing table model.");
            }
        }
        if (iwaRecord.type != 6001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        IwaMessage model = iwaRecord.message;
        long rows = IwaMessage.scalarValue(model, 6);
        long cols = IwaMessage.scalarValue(model, 7);
        if (0L > rows || rows >= 10001L || 0L > cols || cols >= 1001L || rows * cols > 100000L) {
            throw new IllegalArgumentException("iWork table is too large.");
        }
        int rowCount = (int) rows;
        int columnCount = (int) cols;
        task.cellCount = (long) rowCount * columnCount + task.cellCount;
        if (task.cellCount > 100000L) {
            throw new IllegalArgumentException("Too many iWork cells.");
        }
        IwaMessage store = model.getMessage(4);
        if (store == null) {
            throw new IllegalStateException("Missing iWork table store.");
        }
        LinkedHashMap strings = new LinkedHashMap();
        IwaRecord iwaRecord3 = (IwaRecord) records.get(store.getLong(4));
        if (iwaRecord3 != null) {
            for (Object item : iwaRecord3.message.getMessages(3)) {
                IwaMessage entry = (IwaMessage) item;
                long key = IwaMessage.scalarValue(entry, 1);
                if (0L > key || key >= 4294967296L) {
                    throw new IllegalArgumentException("Ambiguous iWork cell string ID.");
                }
                Long stringId = key;
                byte[] bytes = entry.getBytes(3);
                String raw = bytes == null ? null : entry.readString(bytes);
                String value = raw == null ? "" : raw;
                if (strings.put(stringId, value) != null) {
                    throw new IllegalArgumentException("Ambiguous iWork cell string ID.");
                }
            }
        }
        LinkedHashMap formats = new LinkedHashMap();
        IwaRecord iwaRecord4 = (IwaRecord) records.get(store.getLong(11));
        if (iwaRecord4 != null) {
            for (Object item : iwaRecord4.message.getMessages(3)) {
                IwaMessage entry2 = (IwaMessage) item;
                IwaMessage format = entry2.getMessage(6);
                if (format != null) {
                    byte[] bytes2 = format.getBytes(14);
                    String raw2 = bytes2 == null ? null : format.readString(bytes2);
                    if (raw2 != null && (raw2.length() > 128 || formats.put(IwaMessage.scalarValue(entry2, 1), raw2) != null)) {
                        throw new IllegalArgumentException("Invalid iWork date formats.");
                    }
                }
            }
        }
        ArrayList rows2 = new ArrayList(rowCount);
        for (int row = 0; row < rowCount; row++) {
            ArrayList cells = new ArrayList(columnCount);
            for (int column = 0; column < columnCount; column++) {
                cells.add("");
            }
            rows2.add(cells);
        }
        HashSet assigned = new HashSet();
        IwaMessage tiles = store.getMessage(3);
        List tileList = tiles == null ? null : tiles.getMessages(1);
        for (Object item : tileList == null ? EmptyLists.EMPTY : tileList) {
            IwaMessage tile = (IwaMessage) item;
            ((Function0) task.checkActive).invoke();
            long tileRow = IwaMessage.scalarValue(tile, 1);
            if (0L > tileRow || tileRow >= 40L) {
                throw new IllegalArgumentException("Too many iWork table tiles.");
            }
            IwaRecord tileModel = (IwaRecord) records.get(tile.getLong(2));
            if (tileModel == null || tileModel.type != 6002) {
                throw new IllegalStateException("Missing iWork tile.");
            }
            for (Object rowItem : tileModel.message.getMessages(5)) {
                IwaMessage tileRow2 = (IwaMessage) rowItem;
                long localRow = IwaMessage.scalarValue(tileRow2, 1);
                if (0L > localRow || localRow >= 256L) {
                    throw new IllegalArgumentException("Invalid iWork tile row.");
                }
                int row2 = (int) tileRow * 256 + (int) localRow;
                if (row2 < 0 || row2 >= rowCount) {
                    throw new IllegalArgumentException("Invalid iWork table row.");
                }
                byte[] data2 = tileRow2.getBytes(3);
                if (data2 == null) {
                    throw new IllegalStateException("Missing iWork row data.");
                }
                byte[] offsets = tileRow2.getBytes(4);
                if (offsets == null) {
                    throw new IllegalStateException("Missing iWork cell offsets.");
                }
                if (offsets.length % 2 != 0 || offsets.length > 2000) {
                    throw new IllegalArgumentException("Invalid iWork offsets.");
                }
                // Offsets are little-endian 16-bit values, one per column; 0xFFFF marks an empty cell.
                IntProgression offsetIndices = MathUtils.progressionStep(2, ArrayUtils.byteIndices(offsets));
                ArrayList cellOffsets = new ArrayList(CollectionUtils2.sizeOrDefault(offsetIndices, 10));
                Iterator indexIterator = offsetIndices.iterator();
                while (((IntProgressionIterator) indexIterator).hasNext()) {
                    int it5 = ((IntCursor) indexIterator).nextInt();
                    cellOffsets.add(offsets[it5] & 0xff | (offsets[it5 + 1] & 0xff) << 8);
                }
                ArrayList presentCells = new ArrayList();
                int columnIndex = 0;
                for (Object offsetItem : cellOffsets) {
                    int nextColumn = columnIndex + 1;
                    if (columnIndex < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                    }
                    int offset = ((Number) offsetItem).intValue();
                    kotlin.Pair cellOffset = offset == 65535 ? null : new kotlin.Pair(columnIndex, offset);
                    if (cellOffset != null) {
                        presentCells.add(cellOffset);
                    }
                    columnIndex = nextColumn;
                }
                int column2 = 0;
                for (Object cellItem : presentCells) {
                    int column3 = column2 + 1;
                    if (column2 < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                    }
                    kotlin.Pair range4 = (kotlin.Pair) cellItem;
                    int cellColumn = ((Number) range4.getFirst()).intValue();
                    int start = ((Number) range4.getSecond()).intValue();
                    if (cellColumn >= columnCount || !assigned.add(new kotlin.Pair(row2, cellColumn))) {
                        throw new IllegalArgumentException("Invalid or duplicate iWork cell.");
                    }
                    kotlin.Pair next = (kotlin.Pair) CollectionUtils.getOrNull(column3, presentCells);
                    int end = next != null ? ((Number) next.getSecond()).intValue() : data2.length;
                    if (start < 0 || start >= end || end > data2.length) {
                        throw new IllegalArgumentException("Invalid iWork cell range.");
                    }
                    List selectedRow = (List) rows2.get(row2);
                    // Cell layout: storage version, value type, flags at offset 4, optional fields from offset 12.
                    byte[] raw3 = ArrayUtils.copyOfRange(data2, start, end);
                    if (raw3.length < 12 || raw3[0] != 4) {
                        throw new IllegalArgumentException("Unsupported iWork cell storage version.");
                    }
                    int type = raw3[1] & 0xff;
                    if (!ArrayUtils.setOf(new Integer[]{0, 2, 3, 5, 6}).contains(type)) {
                        throw new IllegalArgumentException("Unsupported iWork cell value type.");
                    }
                    int flags = OfficeUtils.readIntLittleEndian(4, raw3);
                    if ((flags & 0x200) != 0) {
                        throw new IllegalArgumentException("Unsupported iWork rich cell storage.");
                    }
                    boolean hasValue;
                    switch (type) {
                        case 2:
                        case 6:
                            hasValue = (flags & 0x20) != 0;
                            break;
                        case 3:
                            hasValue = (flags & 0x10) != 0;
                            break;
                        case 5:
                            hasValue = (flags & 0x40) != 0;
                            break;
                        default:
                            hasValue = true;
                            break;
                    }
                    if (!hasValue) {
                        throw new IllegalArgumentException("Missing iWork cell value.");
                    }
                    MutableInt position = new MutableInt(0);
                    position.value = 12;
                    if ((flags & 2) != 0) {
                        CellValueReader.readUInt32LE(position, raw3);
                    }
                    if ((flags & 0x80) != 0) {
                        CellValueReader.readUInt32LE(position, raw3);
                    }
                    Number formatId;
                    if ((flags & 4) != 0) {
                        formatId = CellValueReader.readUInt32LE(position, raw3);
                    } else {
                        formatId = null;
                    }
                    if ((flags & 8) != 0) {
                        CellValueReader.readUInt32LE(position, raw3);
                    }
                    String string;
                    if ((flags & 0x10) != 0) {
                        string = (String) strings.get(CellValueReader.readUInt32LE(position, raw3));
                        if (string == null) {
                            throw new IllegalStateException("Missing iWork cell string.");
                        }
                    } else {
                        string = "";
                    }
                    if ((flags & 0x20) != 0) {
                        double value2 = CellValueReader.readDoubleLE(position, raw3);
                        string = raw3[1] == 6 ? String.valueOf(value2 != 0.0d) : OfficeUtils.formatIWorkNumber(value2);
                    }
                    if ((flags & 0x40) != 0) {
                        string = OfficeUtils.formatIWorkDate(CellValueReader.readDoubleLE(position, raw3), formatId != null ? (String) formats.get(formatId.longValue()) : null, locale);
                    }
                    selectedRow.set(cellColumn, string);
                    column2 = column3;
                }
            }
        }
        byte[] nameBytes = model.getBytes(8);
        String nameText = nameBytes != null ? model.readString(nameBytes) : null;
        tables.add(new IworkTable(sheetName, nameText == null ? "" : nameText, rows2));
    }

    public static final void collectSlides(ItemTask task, HashSet visited, LinkedHashMap records, ArrayList slideIds, long slideId, int depth) {
        ((Function0) task.checkActive).invoke();
        if (depth > 32 || !visited.add(slideId) || visited.size() > 2000) {
            throw new IllegalArgumentException("Invalid or excessive Keynote slide nesting.");
        }
        IwaRecord iwaRecord = (IwaRecord) records.get(slideId);
        if (iwaRecord == null || iwaRecord.type != 4) {
            throw new IllegalStateException("Missing Keynote slide node.");
        }
        IwaMessage slide = iwaRecord.message;
        if (slide.getLong(2) != null) {
            slideIds.add(Long.valueOf(slideId));
        }
        ArrayList children = slide.getLongs(1);
        int count = children.size();
        for (int index = 0; index < count; index++) {
            collectSlides(task, visited, records, slideIds, ((Number) children.get(index)).longValue(), depth + 1);
        }
    }

    public static IworkDocument loadPreview(File file, String extension, Locale locale, Function0 checkActive) {
        if (!SUPPORTED_EXTENSIONS.contains(extension)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ItemTask itemTask = new ItemTask(checkActive);
        IworkPackageReader reader = new IworkPackageReader(file, checkActive);
        IworkDocument iworkDocument;
        try {
            reader.rejectPasswordProtected();
            byte[] savedPdf = reader.readPart(16777216, "QuickLook/Preview.pdf");
            if (savedPdf == null) {
                byte[] preview = null;
                Iterator it = ComposeUtilsKt.listOfElements(new String[]{"preview.jpg", "preview-web.jpg", "preview-micro.jpg", "QuickLook/Thumbnail.jpg", "QuickLook/Thumbnail.png"}).iterator();
                while (it.hasNext()) {
                    byte[] bytes = reader.readPart(2097152, (String) it.next());
                    if (bytes != null && isJpeg(bytes)) {
                        preview = bytes;
                        break;
                    }
                }
                Byte firstByte;
                String mime;
                if (preview != null && (firstByte = ArrayUtils.firstOrNull(preview)) != null && firstByte.byteValue() == -119) {
                    mime = "image/png";
                } else {
                    mime = "image/jpeg";
                }
                byte[] indexXml = readIndexXml(reader);
                IworkDocument parsedBuild;
                if (indexXml != null) {
                    if (reader.partsByLowerName.containsKey(reader.root + "presentation.apxl")) {
                        parsedBuild = DocumentUtils.parseKeynoteSlides(indexXml, itemTask);
                    } else {
                        IWorkXmlParser xml = new IWorkXmlParser(itemTask, locale);
                        XmlSupport.parseSecureXml(CommonUtils.toByteString(indexXml), xml, new XmlParseLimits(0, 0, 15, false), true);
                        parsedBuild = xml.build();
                    }
                } else {
                    parsedBuild = buildDocument(readArchiveEntries(reader, itemTask), itemTask, locale);
                }
                iworkDocument = IworkDocument.withPreview(parsedBuild, preview, mime);
            } else {
                if (savedPdf.length < 8 || !Arrays.equals(ArrayUtils.copyOfRange(savedPdf, 0, 5), StringUtils2.toByteArray(""))) {
                    throw new IllegalArgumentException("Invalid saved iWork PDF.");
                }
                iworkDocument = new IworkDocument(null, null, null, null, null, savedPdf, null, null, false, 479);
            }
        } catch (Throwable e) {
            StringResources.closeFinally(reader, e);
            throw e;
        }
        StringResources.closeFinally(reader, null);
        return iworkDocument;
    }

    public static ArrayList readArchiveEntries(IworkPackageReader reader, ItemTask task) {
        ArrayList decodedRecords = new ArrayList();
        byte[] bytes = reader.readPart(16777216, "Index.zip");
        LinkedHashMap linkedHashMap = reader.partsByLowerName;
        String str = reader.root;
        if (bytes != null) {
            for (Object element : linkedHashMap.keySet()) {
                String it2 = (String) element;
                if (StringUtils2.startsWith(it2, str + "index/", false) && StringUtils2.endsWith(it2, "", false)) {
                    throw new IllegalArgumentException("Ambiguous packed iWork Index.");
                }
            }
            ZipArchive archive = new ZipArchive(new ByteArraySource(bytes));
            try {
                HashSet seenNames = new HashSet();
                int entryCount = 0;
                Iterator it3 = ((List) archive.entries).iterator();
                while (it3.hasNext()) {
                    ArchiveEntry entry = (ArchiveEntry) it3.next();
                    if (++entryCount > 4000 || entry.getName().length() > 1024) {
                        throw new IllegalArgumentException("Invalid packed iWork Index.");
                    }
                    String key = entry.getName().toLowerCase(Locale.ROOT);
                    if (!seenNames.add(key)) {
                        throw new IllegalArgumentException("Invalid packed iWork Index.");
                    }
                    // Reject unsafe entry names.
                    if (StringUtils.containsChar(entry.getName(), '/')) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    List segments = StringUtils.split(entry.getName(), new char[]{}, 0, 6);
                    for (Object segment : segments) {
                        if ("..".equals(segment)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    if (StringUtils.hasChar(entry.getName(), '\\')) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] bytes2 = reader.readBounded(archive.openStream(entry), 16777216);
                    if (!entry.isDirectory() && StringUtils2.endsWith(entry.getName(), "", false)) {
                        ListUtils.append(decodedRecords, DocUtils.decodeIWorkArchive(bytes2, entry.getName(), task));
                    }
                }
            } catch (Throwable e) {
                StringResources.closeFinally(archive, e);
                throw e;
            }
            StringResources.closeFinally(archive, null);
        } else {
            ArrayList indexParts = new ArrayList();
            for (Object element : linkedHashMap.keySet()) {
                String it4 = (String) element;
                if (StringUtils2.startsWith(it4, str + "index/", false) && StringUtils2.endsWith(it4, "", false)) {
                    indexParts.add(element);
                }
            }
            for (Object element : indexParts) {
                String part = (String) element;
                String path = StringUtils.concat(str, part);
                byte[] bytes3 = reader.readPart(16777216, path);
                if (bytes3 == null) {
                    throw new IllegalStateException("Missing iWork part.");
                }
                ListUtils.append(decodedRecords, DocUtils.decodeIWorkArchive(bytes3, path, task));
            }
        }
        if (decodedRecords.isEmpty()) {
            throw new IllegalArgumentException("Missing iWork Index.");
        }
        return decodedRecords;
    }

    public static boolean isJpeg(byte[] data) {
        if (data.length < 24) {
            return false;
        }
        if (Arrays.equals(ArrayUtils.copyOfRange(data, 0, 8), new byte[]{})) {
            int width = readBigEndianInt(16, data);
            int height = readBigEndianInt(20, data);
            return 200 <= width && width < 8193 && 1 <= height && height < 8193 && (long) width * height <= 16000000L;
        }
        if (data[0] != -1 || data[1] != -40) {
            return false;
        }
        // Walk the JPEG segments until a frame header gives the image size.
        int position = 2;
        while (position + 4 <= data.length) {
            int markerPosition = position + 1;
            if ((data[position] & 0xff) != 255) {
                return false;
            }
            while (markerPosition < data.length && data[markerPosition] == -1) {
                markerPosition++;
            }
            if (markerPosition >= data.length) {
                return false;
            }
            position = markerPosition + 1;
            int type = data[markerPosition] & 0xff;
            if (type == 217 || type == 218) {
                return false;
            }
            if (type != 1 && (208 > type || type >= 216)) {
                if (markerPosition + 3 > data.length) {
                    return false;
                }
                int segmentLength = (data[position] & 0xff) << 8 | data[markerPosition + 2] & 0xff;
                if (segmentLength < 2 || segmentLength > data.length - position) {
                    return false;
                }
                if (ArrayUtils.setOf(new Integer[]{192, 193, 194}).contains(type) && segmentLength >= 8) {
                    int height = (data[markerPosition + 4] & 0xff) << 8 | data[markerPosition + 5] & 0xff;
                    int width = (data[markerPosition + 6] & 0xff) << 8 | data[markerPosition + 7] & 0xff;
                    return 200 <= width && width < 8193 && 1 <= height && height < 8193 && (long) width * height <= 16000000L;
                }
                position += segmentLength;
            }
        }
        return false;
    }

    public static final int readBigEndianInt(int offset, byte[] data) {
        return (data[offset] & 255) << 24 | ((data[offset + 1] & 255) << 16) | ((data[offset + 2] & 255) << 8) | (data[offset + 3] & 255);
    }

    public static byte[] readIndexXml(IworkPackageReader reader) {
        byte[] bytes = null;
        Iterator it = ComposeUtilsKt.listOfElements(new String[]{"index.xml", "index.xml.gz", "", "", "presentation.apxl"}).iterator();
        while (it.hasNext()) {
            bytes = reader.readPart(16777216, (String) it.next());
            if (bytes != null) {
                break;
            }
        }
        if (bytes == null) {
            return null;
        }
        // Gzip magic bytes
        if (bytes.length >= 2 && bytes[0] == 31 && bytes[1] == -117) {
            GzipInputStream stream = new GzipInputStream(CommonUtils.toByteString(bytes));
            byte[] inflated;
            try {
                inflated = reader.readBounded(stream, 16777216);
            } catch (Throwable e) {
                StringResources.closeFinally(stream, e);
                throw e;
            }
            StringResources.closeFinally(stream, null);
            return inflated;
        }
        return bytes;
    }
}
