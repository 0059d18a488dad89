/*
 * Opens a database file read-only and reads its table definitions, rows and system metadata page
 * by page. The constructor validates the 512-byte header, picks the Jet 3 or later layout and page
 * size, rejects encrypted or password-protected files, and resolves the text charset. Later calls
 * share a small page cache, a table-definition cache, and running budgets for time, bytes read,
 * decoded text and visited row slots. readSchema reads the object table at page 2 and stores it in
 * catalog. It then builds a Catalog of local tables, saved queries, relationships, linked names
 * and system names. readTableRows follows a table's usage map to its data pages and hands each
 * live record to a RowDecoder.
 */
package access;

import app.docs2.OfficeUtils;
import app.document2.ByteBuilder;
import app.document2.ResultMapper;
import app.ledger.StoreQuery;
import app.loader.FieldOrder;
import app.ui.RowDecoder;
import cancel.CancellationCheck;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import text.grapheme.ErrorAction;
import charsets.CharsetDecoding;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccessDatabase implements AutoCloseable {
    /**
     * Running total of page bytes loaded from disk. Cache hits are not counted. readPage stops
     * once it passes 134217728.
     */
    public long bytesRead;

    /**
     * Total characters produced by every decodeText call. recordTextLength caps it at 8388608.
     */
    public long textLength;

    /**
     * Row slots examined across every readTableRows call, deleted slots included. The cap is
     * 2000000.
     */
    public long visitCount;

    public final CancellationCheck cancellation;

    public final RandomAccessFile dataFile;

    /**
     * Set once in the constructor; checkTimeLimit compares against it on every page read, record
     * read and row step.
     */
    public final long deadlineNanos;

    /**
     * Holds at most 32 pages in insertion order. get does not reorder a default LinkedHashMap, so
     * eviction in readPage removes the oldest inserted page, not the least recently used one.
     */
    public final LinkedHashMap<Integer, byte[]> pageCache;

    /**
     * Parsed table definitions keyed by their first page. Entries are never evicted, but
     * readTableDef refuses to add one once 1024 are held.
     */
    public final LinkedHashMap<Integer, Definition> tableCache;

    /**
     * Starts as an empty list. readSchema replaces it with the list of ObjectRow entries read from
     * the object table.
     */
    public Object catalog;

    public final LinkedHashMap pending;

    public final LinkedHashSet seen;

    /**
     * First 512 bytes of the file. They pass through JetDatabase.decodePage before the encryption
     * flags and password area are read from them.
     */
    public final byte[] header;

    /**
     * True only when the version byte at header offset 20 is 0. It selects 2048-byte pages and the
     * older field offsets in every reader below.
     */
    public final boolean isJet3;

    /**
     * Label chosen from the version byte, for example 0 gives "Jet 3", 2 gives "ACE 12" and 6
     * gives "ACE 16 (2019)".
     */
    public final String formatVersion;

    public final int pageSize;

    /**
     * File length divided by page size. Page 0 is the header, so readPage accepts only 1 through
     * pageCount - 1.
     */
    public final int pageCount;

    /**
     * Used only for Jet 3 text; later formats decode as UTF-16LE or the compressed form.
     */
    public final String charsetName;

    /**
     * Validation runs in two guarded blocks, and each closes the file before rethrowing so a
     * failed constructor leaves no open handle. Anything thrown, checked exceptions included,
     * leaves through sneakyThrow.
     */
    public AccessDatabase(File file, CancellationCheck cancellation) {
        try {
            this.cancellation = cancellation;
            this.dataFile = OfficeUtils.openReadOnly(file);
            long start = ue.d_2.a();
            // Reading time stays bounded to 15 seconds from opening.
            this.deadlineNanos = rb.f_2.G(start, rb.a_2.h0(15, ue.c_2.SECONDS), ue.c_2.NANOSECONDS);
            this.pageCache = new LinkedHashMap<>();
            this.tableCache = new LinkedHashMap<>();
            this.catalog = CollectionsKt.emptyList();
            this.pending = new LinkedHashMap();
            this.seen = new LinkedHashSet();
            JetDatabase jetDatabase = JetDatabase.INSTANCE;
            boolean jet3;
            long encryptionFlags;
            try {
                long length = dataFile.length();
                // At least one 2048-byte page is required, and at most 1073741824 bytes (1 GiB)
                // are accepted.
                jetDatabase.requireValid(length >= 2048L);
                JetDatabase.checkLimit(length <= 1073741824L);
                byte[] bytes = new byte[512];
                dataFile.readFully(bytes);
                this.header = bytes;
                jetDatabase.requireValid(JetDatabase.isValidHeader(header));
                int version = (int) jetDatabase.readUnsigned(header, 20, 1);
                // Only version bytes 0 through 6 are accepted; any other value ends construction
                // as Unsupported.
                if (version < 0 || version >= 7) {
                    throw new ReadException(FailureReason.Unsupported, "This Access database version is not supported.");
                }
                jet3 = version == 0;
                this.isJet3 = jet3;
                this.formatVersion = version != 0
                        ? version != 1
                        ? version != 2
                        ? version != 3 ? version != 4 ? version != 5 ? "ACE 16 (2019)" : "ACE 16 (2016)" : "ACE 15" : "ACE 14"
                        : "ACE 12" : "Jet 4" : "Jet 3";
                this.pageSize = jet3 ? 2048 : 4096;
                long size = pageSize;
                // The length must be a whole number of pages. For example, a 12288-byte file with
                // 4096-byte pages gives pageCount 3.
                jetDatabase.requireValid(length % size == 0L);
                this.pageCount = (int) (length / size);
                JetDatabase.decodePage(header);
                // This four-byte field must be zero; the second block rejects any other value as
                // Locked.
                encryptionFlags = jetDatabase.readUnsigned(header, 62, 4);
            } catch (Exception e) {
                dataFile.close();
                throw e;
            }
            FailureReason locked = FailureReason.Locked;
            try {
                if (encryptionFlags != 0L) {
                    throw new ReadException(locked, "Password-protected or encrypted Access databases cannot be opened.");
                }
                // The password area must decode to zeros; anything else means the database is protected.
                byte[] key = ArraysKt.copyOfRange(header, 66, jet3 ? 86 : 106);
                if (!jet3) {
                    // Later formats mask the password area with the integer part of the value at offset 114.
                    double maskValue = Double.longBitsToDouble(jetDatabase.readUnsigned(header, 114, 8));
                    // Math.abs(x) <= Double.MAX_VALUE is false for NaN and infinities, and the
                    // second bound keeps the int cast below in range.
                    jetDatabase.requireValid(Math.abs(maskValue) <= Double.MAX_VALUE && Math.abs(maskValue) < 2.147483647E9);
                    int mask = (int) maskValue;
                    int length = key.length;
                    for (int i = 0; i < length; i++) {
                        // Each byte is XORed with byte i % 4 of the mask, lowest byte first. The
                        // compound assignment keeps only the low 8 bits of the shifted value. For
                        // mask 0x01020304, key[0] gets ^0x04, key[1] ^0x03, key[2] ^0x02, key[3]
                        // ^0x01 and key[4] ^0x04 again.
                        key[i] ^= mask >>> i % 4 * 8;
                    }
                }
                for (int i = 0; i < key.length; i++) {
                    if (key[i] != 0) {
                        throw new ReadException(locked, "Password-protected or encrypted Access databases cannot be opened.");
                    }
                }
                // The 16-bit code page at offset 60 forms the charset name, for example 1251 gives
                // "windows-1251". Charset.forName throws for unknown or illegal names, and that is
                // caught below.
                String name = "windows-" + JetDatabase.readShort(60, header);
                String canonicalName = null;
                try {
                    canonicalName = Charset.forName(name).name();
                } catch (Exception ignored) {
                    // Unknown code pages fall back to windows-1252.
                }
                this.charsetName = canonicalName == null ? "windows-1252" : canonicalName;
            } catch (Exception e) {
                dataFile.close();
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts a fresh visited set for the record chain. When bit 8 of mask is set, the owner check
     * is dropped: readTableRows passes 12 for the usage map (no owner) and 4 for data rows (owner
     * kept).
     */
    public static byte[] readRecord$default(AccessDatabase database, int page, int row, Integer owner, int mask) {
        return database.readRecord(page, row, new LinkedHashSet<>(), (mask & 8) != 0 ? null : owner);
    }

    /**
     * Bit b of bitmap byte i marks page (i - start) * 8 + b + firstPage. For example, with start 5
     * and firstPage 100, a byte 0x05 at index 6 adds pages 108 and 110. Every page produced must
     * lie within 1 to pageCount - 1, and the time limit is checked once per byte.
     */
    public static final void addUsedPages(AccessDatabase database, LinkedHashSet<Integer> pages, byte[] bitmap, int start, long firstPage) {
        int length = bitmap.length;
        for (int i = start; i < length; i++) {
            database.checkTimeLimit();
            int bits = (int) JetDatabase.INSTANCE.readUnsigned(bitmap, i, 1);
            for (int bit = 0; bit < 8; bit++) {
                if ((1 << bit & bits) != 0) {
                    long page = (i - start) * 8L + firstPage + bit;
                    JetDatabase.INSTANCE.requireValid(1L <= page && page < database.pageCount);
                    pages.add((int) page);
                }
            }
        }
    }

    /**
     * indexOf returns -1 for a missing name, which would make get fail. readSchema therefore
     * checks all four names exist before calling this. A null cell is treated as corruption.
     */
    public static final String columnValue(String name, ArrayList<String> columnNames, List<String> row) {
        String value = row.get(columnNames.indexOf(name));
        if (value == null) {
            JetDatabase.raiseCorrupt(JetDatabase.INSTANCE);
            throw null;
        }
        return value;
    }

    /**
     * Decodes rows of one table, skipping the first offset live rows and returning at most limit
     * rows. A null columns set is passed by readMetadataRows, while readSchema restricts decoding
     * to four names. Pages are found through the usage map, visited in bitmap order, and their
     * live records are fed to the RowDecoder until it returns false.
     */
    public final ArrayList<List<String>> readTableRows(Definition tableDef, long offset, int limit, Set<String> columns) {
        long rowCount = tableDef.count;
        ArrayList<List<String>> rows = new ArrayList<>();
        le.v_2 decodedRows = new le.v_2(0);
        RowDecoder rowDecoder = new RowDecoder(decodedRows, tableDef, offset, rows, limit, this, columns);
        JetDatabase jetDatabase = JetDatabase.INSTANCE;
        long usage = tableDef.usage;
        int ownerPage = tableDef.page;
        jetDatabase.requireValid(1L <= usage && usage < 4294967296L);
        // The usage value packs a page number above the low 8 bits and a row index in them. For
        // example, 0x12A03 means page 0x12A (298), row 3. It is read without the owner check.
        byte[] usageMap = readRecord$default(this, (int) (usage >>> 8), (int) (usage & 0xffL), null, 12);
        jetDatabase.requireValid(usageMap.length >= 5);
        LinkedHashSet<Integer> pages = new LinkedHashSet<>();
        int mapType = (int) jetDatabase.readUnsigned(usageMap, 0, 1);
        int size = this.pageSize;
        // Map type 0 holds the page bitmap inline; type 1 lists pages that hold the bitmap.
        if (mapType == 0) {
            // Inline map: byte 0 is the type, bytes 1 to 4 the first page covered, and the bitmap
            // starts at byte 5.
            addUsedPages(this, pages, usageMap, 5, jetDatabase.readUnsigned(usageMap, 1, 4));
        } else {
            if (mapType != 1) {
                throw new ReadException(FailureReason.Unsupported, "This Access table uses an unsupported page map.");
            }
            jetDatabase.requireValid((usageMap.length - 1) % 4 == 0);
            // After the type byte, the map holds four-byte page numbers of bitmap pages. Each
            // bitmap page has a 4-byte header and then covers (pageSize - 4) * 8 pages. For
            // example, with 4096-byte pages, entry 1 starts at page 32736. Zero entries are
            // skipped, and each listed page must start with byte 5.
            int count = (usageMap.length - 1) / 4;
            for (int i = 0; i < count; i++) {
                long mapPage = jetDatabase.readUnsigned(usageMap, i * 4 + 1, 4);
                if (mapPage != 0L) {
                    jetDatabase.requireValid(1L <= mapPage && mapPage < pageCount);
                    byte[] bitmapPage = readPage((int) mapPage);
                    jetDatabase.requireValid(bitmapPage[0] == 5);
                    addUsedPages(this, pages, bitmapPage, 4, (long) i * (size - 4) * 8);
                }
            }
        }
        pageLoop:
        for (Integer number : CollectionsKt.toList(pages)) {
            int page = number.intValue();
            byte[] data = readPage(page);
            if (data[0] == 1) {
                if ((int) jetDatabase.readUnsigned(data, 4, 4) != ownerPage) {
                    continue;
                }
                int rowTableStart = isJet3 ? 10 : 14;
                // The record count sits in the 16-bit field just before the row pointer table
                // (offset 8 for Jet 3, 12 otherwise). It is bounded so the pointer table fits
                // inside the page.
                int recordCount = JetDatabase.readShort(rowTableStart - 2, data);
                jetDatabase.requireValid(recordCount <= (size - rowTableStart) / 2);
                for (int row = 0; row < recordCount; row++) {
                    checkTimeLimit();
                    long visits = visitCount += 1L;
                    JetDatabase.checkLimit(visits <= 2000000L);
                    // Rows flagged 0x8000 are deleted; the decoder returns false once enough rows are read.
                    if ((JetDatabase.readShort(row * 2 + rowTableStart, data) & 0x8000) == 0
                            && !(Boolean) rowDecoder.invoke(readRecord$default(this, page, row, ownerPage, 4))) {
                        break pageLoop;
                    }
                }
            }
        }
        jetDatabase.requireValid(decodedRows.g >= Math.min(offset, rowCount));
        // The result must match the stored row count. For example, with count 10, offset 8 and
        // limit 5, exactly 2 rows are expected; with offset 12, none. Any mismatch is Invalid.
        if (rows.size() != Math.min(limit, Math.max(0L, rowCount - offset))) {
            throw new ReadException(FailureReason.Invalid, "This Access table has an inconsistent row count.");
        }
        return rows;
    }

    /**
     * Looks up a system table by exact name in the given catalog rows and returns each row as a
     * map from column name to value. If no entry matches, it returns an empty list with no
     * warning. If reading fails with any ReadException other than Limit, it adds a warning and
     * returns an empty list. A Limit failure is rethrown so budgets still end the whole read.
     */
    public final List<Map<String, String>> readMetadataRows(String name, ArrayList<String> warnings, List catalogRows) {
        ObjectRow match = null;
        for (Object item : catalogRows) {
            if (((ObjectRow) item).name.equals(name)) {
                match = (ObjectRow) item;
                break;
            }
        }
        List<Map<String, String>> empty = CollectionsKt.emptyList();
        if (match == null) {
            return empty;
        }
        try {
            Definition definition = readTableDef(match.id);
            ArrayList<Field> columns = definition.columns;
            long count = definition.count;
            // Caps both rows and cells. For example, 4096 rows leave room for at most 24 columns
            // within 100000 cells.
            JetDatabase.checkLimit(count <= 4096L && count * columns.size() <= 100000L);
            ArrayList<List<String>> rows = readTableRows(definition, 0L, 4096, null);
            ArrayList<Map<String, String>> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
            for (List<String> row : rows) {
                // Zip stops at the shorter list, so a row shorter than the column list drops the
                // trailing names.
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(columns, 10));
                for (Field column : columns) {
                    names.add(column.name);
                }
                result.add(MapsKt.toMap(CollectionsKt.zip(names, row)));
            }
            return result;
        } catch (ReadException e) {
            if (e.reason == FailureReason.Limit) {
                throw e;
            }
            warnings.add(name.concat(" metadata is unavailable."));
            return empty;
        }
    }

    /**
     * Cancellation is checked before the deadline. Every page read, record read, row step and
     * bitmap byte passes through here.
     */
    public final void checkTimeLimit() {
        cancellation.throwIfCancelled();
        // Time elapsed since the deadline; it is no longer negative once the deadline has passed.
        long sinceDeadline = ue.e_2.a(deadlineNanos);
        if (sinceDeadline >= 0L) {
            throw new ReadException(FailureReason.Limit, "This Access database exceeded the read time limit.");
        }
    }

    public final Catalog readSchema() {
        JetDatabase jetDatabase = JetDatabase.INSTANCE;
        // The object table always lives at page 2. Its definition must include Name, Id, Type and
        // Flags, and only those four columns are decoded.
        Definition objectsTable = readTableDef(2);
        ArrayList<Field> objectColumns = objectsTable.columns;
        ArrayList<String> columnNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objectColumns, 10));
        for (Field column : objectColumns) {
            columnNames.add(column.name);
        }
        jetDatabase.requireValid(columnNames.containsAll(CollectionsKt.listOf("Name", "Id", "Type", "Flags")));
        JetDatabase.checkLimit(objectsTable.count <= 4096L);
        ArrayList<List<String>> objectRows = readTableRows(objectsTable, 0L, 4096, ArraysKt.toSet(new String[]{"Name", "Id", "Type", "Flags"}));
        ArrayList<ObjectRow> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objectRows, 10));
        for (List<String> row : objectRows) {
            String name = columnValue("Name", columnNames, row);
            int id = Integer.parseInt(columnValue("Id", columnNames, row));
            // Masking keeps the low 15 bits, so for example a stored 32769 becomes type 1.
            int type = Integer.parseInt(columnValue("Type", columnNames, row)) & 0x7fff;
            int flags = Integer.parseInt(columnValue("Flags", columnNames, row));
            rows.add(new ObjectRow(id, type, flags, name));
        }
        this.catalog = rows;
        ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (ObjectRow row : rows) {
            ids.add(row.id);
        }
        // Duplicate object ids are treated as corruption.
        jetDatabase.requireValid(CollectionsKt.toSet(ids).size() == ((List) this.catalog).size());

        // Local user tables: type 1 without the system or hidden flags and without system or temporary names.
        ArrayList<ObjectRow> tables = new ArrayList<>();
        for (Object item : (Iterable) this.catalog) {
            ObjectRow row = (ObjectRow) item;
            String name = row.name;
            if (row.type == 1 && (row.flags & 0x8000000a) == 0 && !StringsKt.startsWith(name, "MSys", true) && !StringsKt.startsWith(name, "~", false)) {
                tables.add(row);
            }
        }
        // At most 256 local tables are accepted; a readTableDef call is made for each of them
        // below.
        JetDatabase.checkLimit(tables.size() <= 256);
        ArrayList<String> tableNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tables, 10));
        for (ObjectRow table : tables) {
            tableNames.add(table.name);
        }
        // Two local tables with the same name are treated as corruption.
        jetDatabase.requireValid(CollectionsKt.toSet(tableNames).size() == tables.size());
        ArrayList<TableInfo> tableInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tables, 10));
        for (ObjectRow table : tables) {
            Definition definition = readTableDef(table.id);
            String tableName = table.name;
            long count = definition.count;
            ArrayList<Field> fields = definition.columns;
            ArrayList<Column> columns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
            for (Field field : fields) {
                String kind;
                // Type codes not listed, for example 10, are reported as "string".
                switch (field.type) {
                    case 1:
                        kind = "boolean";
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 16:
                        kind = "number";
                        break;
                    case 8:
                        kind = "date";
                        break;
                    case 11:
                        kind = "ole";
                        break;
                    case 15:
                        kind = "guid";
                        break;
                    case 18:
                        kind = "complex";
                        break;
                    default:
                        kind = "string";
                        break;
                }
                columns.add(new Column(field.name, kind));
            }
            tableInfos.add(new TableInfo(tableName, count, columns, table.id));
        }
        JetDatabase.checkLimit(tableInfos.size() <= 256);

        ArrayList<String> warnings = new ArrayList<>();
        // Only one warning is added, however many catalog entries have type 4 or 6.
        if (!((Collection) this.catalog).isEmpty()) {
            for (Object item : (Iterable) this.catalog) {
                if (ArraysKt.toSet(new Integer[]{4, 6}).contains(((ObjectRow) item).type)) {
                    warnings.add("Linked tables are unavailable. Only local tables are opened.");
                    break;
                }
            }
        }

        // Type 5 entries are saved queries, and names starting with "~" are left out. MSysQueries
        // is read only when at least one query remains.
        ArrayList<ObjectRow> queries = new ArrayList<>();
        for (Object item : (Iterable) this.catalog) {
            ObjectRow row = (ObjectRow) item;
            if (row.type == 5 && !StringsKt.startsWith(row.name, "~", false)) {
                queries.add(row);
            }
        }
        JetDatabase.checkLimit(queries.size() <= 256);
        Iterable<Map<String, String>> queryRows;
        if (!queries.isEmpty()) {
            queryRows = readMetadataRows("MSysQueries", warnings, (List) this.catalog);
        } else {
            queryRows = CollectionsKt.emptyList();
        }
        ArrayList<Query> queryInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queries, 10));
        for (ObjectRow query : queries) {
            ArrayList<Map<String, String>> parts = new ArrayList<>();
            // A part belongs to the query when its ObjectId parses to the query's id; missing or
            // non-numeric ids are skipped.
            for (Map<String, String> part : queryRows) {
                String objectId = part.get("ObjectId");
                if (objectId != null) {
                    Integer partOwner = StringsKt.toIntOrNull(objectId);
                    if (partOwner != null && partOwner.intValue() == query.id) {
                        parts.add(part);
                    }
                }
            }
            List<Map<String, String>> sortedParts = CollectionsKt.sortedWith(parts, new FieldOrder(6));
            // The head is the first part returned for attribute "1" after sorting with FieldOrder,
            // and its Flag decides how the SQL is obtained.
            Map<String, String> head = (Map<String, String>) CollectionsKt.firstOrNull(JetDatabase.filterByAttribute("1", sortedParts));
            String sql;
            // Uses the stored SQL text when present, otherwise rebuilds a simple SELECT from its parts.
            resolved:
            {
                rejected:
                {
                    if (head != null) {
                        // For Flag 7 or 8 the stored Expression is used as is. A null or blank one
                        // falls through to sql = null.
                        if (CollectionsKt.contains(ArraysKt.toSet(new String[]{"7", "8"}), head.get("Flag"))) {
                            sql = head.get("Expression");
                            if (sql != null && !StringsKt.isBlank(sql)) {
                                break resolved;
                            }
                        } else if ("1".equals(head.get("Flag")) && JetDatabase.filterByAttribute("2", sortedParts).isEmpty()
                                && JetDatabase.filterByAttribute("4", sortedParts).isEmpty() && JetDatabase.filterByAttribute("7", sortedParts).isEmpty()) {
                            ArrayList<Map<String, String>> selected = JetDatabase.filterByAttribute("6", sortedParts);
                            ArrayList<Map<String, String>> sources = JetDatabase.filterByAttribute("5", sortedParts);
                            if (!selected.isEmpty() && !sources.isEmpty()) {
                                for (Map<String, String> part : selected) {
                                    String expression = part.get("Expression");
                                    if (expression == null || StringsKt.isBlank(expression)) {
                                        break rejected;
                                    }
                                }
                                for (Map<String, String> part : sources) {
                                    String source = part.get("Name1");
                                    if (source == null || StringsKt.isBlank(source)) {
                                        break rejected;
                                    }
                                }
                                Map<String, String> options = (Map<String, String>) CollectionsKt.firstOrNull(JetDatabase.filterByAttribute("3", sortedParts));
                                String optionFlag;
                                Integer parsedFlag;
                                int queryFlags;
                                if (options != null && (optionFlag = options.get("Flag")) != null
                                        && (parsedFlag = StringsKt.toIntOrNull(optionFlag)) != null) {
                                    queryFlags = parsedFlag;
                                } else {
                                    queryFlags = 0;
                                }
                                // Only bits 1 and 2 of the options Flag are allowed; bit 2 adds
                                // DISTINCT. For example, 2 gives "SELECT DISTINCT", while 4
                                // rejects the query and leaves sql null.
                                if ((queryFlags & ~3) == 0) {
                                    StringBuilder sb = new StringBuilder("SELECT ");
                                    if ((queryFlags & 2) != 0) {
                                        sb.append("DISTINCT ");
                                    }
                                    // A limit of -1 tells joinToString not to truncate, so the
                                    // "..." marker never appears; ResultMapper formats each part.
                                    sb.append(CollectionsKt.joinToString(selected, ", ", "", "", -1, "...", new ResultMapper(19)));
                                    sb.append("\nFROM ");
                                    sb.append(CollectionsKt.joinToString(sources, ", ", "", "", -1, "...", new ResultMapper(20)));
                                    List<Pair<String, String>> clauses = CollectionsKt.listOf(new Pair<>("8", "WHERE"),
                                            new Pair<>("9", "GROUP BY"), new Pair<>("10", "HAVING"), new Pair<>("11", "ORDER BY"));
                                    for (Pair<String, String> clause : clauses) {
                                        String attribute = clause.getFirst();
                                        String keyword = clause.getSecond();
                                        ArrayList<Map<String, String>> clauseParts = JetDatabase.filterByAttribute(attribute, sortedParts);
                                        if (!clauseParts.isEmpty()) {
                                            for (Map<String, String> part : clauseParts) {
                                                String expression = part.get("Expression");
                                                if (expression == null || StringsKt.isBlank(expression)) {
                                                    break rejected;
                                                }
                                            }
                                            sb.append("\n").append(keyword).append(" ");
                                            // WHERE and HAVING parts are joined with " AND ",
                                            // while GROUP BY and ORDER BY parts use ", ". The
                                            // result takes the shape "SELECT ...\nFROM ...\nWHERE
                                            // ... AND ...;". Any blank clause expression rejects
                                            // the whole query.
                                            sb.append(CollectionsKt.joinToString(clauseParts,
                                                    ArraysKt.toSet(new String[]{"8", "10"}).contains(attribute) ? " AND " : ", ",
                                                    "", "", -1, "...", new StoreQuery(attribute, 29)));
                                        }
                                    }
                                    sql = sb.append(';').toString();
                                    // Rebuilt SQL over 32768 characters is discarded as
                                    // unavailable.
                                    if (sql.length() <= 32768) {
                                        break resolved;
                                    }
                                }
                            }
                        }
                    }
                }
                // Every rejected or incomplete path ends here. The Query below then carries the
                // error message in place of SQL.
                sql = null;
            }
            String queryName = query.name;
            String error = sql == null ? "Saved query SQL is unavailable." : null;
            queryInfos.add(new Query(queryName, sql, error));
        }

        // MSysRelationships is always read. Missing fields become empty strings, so a row lacking
        // szColumn yields "A. -> B.y".
        List<Map<String, String>> relationshipRows = readMetadataRows("MSysRelationships", warnings, (List) this.catalog);
        ArrayList<String> relationships = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relationshipRows, 10));
        for (Map<String, String> row : relationshipRows) {
            String source = row.get("szObject");
            if (source == null) {
                source = "";
            }
            String sourceColumn = row.get("szColumn");
            if (sourceColumn == null) {
                sourceColumn = "";
            }
            String target = row.get("szReferencedObject");
            if (target == null) {
                target = "";
            }
            String targetColumn = row.get("szReferencedColumn");
            if (targetColumn == null) {
                targetColumn = "";
            }
            relationships.add(source + "." + sourceColumn + " -> " + target + "." + targetColumn);
        }

        ArrayList<ObjectRow> linkedTables = new ArrayList<>();
        for (Object item : (Iterable) this.catalog) {
            if (ArraysKt.toSet(new Integer[]{4, 6}).contains(((ObjectRow) item).type)) {
                linkedTables.add((ObjectRow) item);
            }
        }
        ArrayList<String> linkedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkedTables, 10));
        for (ObjectRow row : linkedTables) {
            linkedNames.add(row.name);
        }

        ArrayList<ObjectRow> systemTables = new ArrayList<>();
        for (Object item : (Iterable) this.catalog) {
            ObjectRow row = (ObjectRow) item;
            // Counts as a system table when the type is 1 and the name starts with "MSys"
            // (ignoring case) or the top flag bit is set. These are the entries the local-table
            // filter drops for the same reasons.
            if (row.type == 1 && (StringsKt.startsWith(row.name, "MSys", true) || (row.flags & 0x80000000) != 0)) {
                systemTables.add(row);
            }
        }
        ArrayList<String> systemNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(systemTables, 10));
        for (ObjectRow row : systemTables) {
            systemNames.add(row.name);
        }
        return new Catalog(this.formatVersion, tableInfos, queryInfos, relationships, warnings, linkedNames, systemNames);
    }

    @Override
    public final void close() throws IOException {
        dataFile.close();
    }

    /**
     * Jet 3 text is decoded with the header charset. Later formats use either the compressed form
     * or plain UTF-16LE, which must have an even byte count. Every result is added to the text
     * budget through recordTextLength.
     */
    public final String decodeText(byte[] bytes, boolean compressed) {
        JetDatabase jetDatabase = JetDatabase.INSTANCE;
        JetDatabase.checkLimit(bytes.length <= 65536);
        if (isJet3) {
            String text = CharsetDecoding.decode(bytes, charsetName, ErrorAction.Replace, 0, bytes.length);
            recordTextLength(text);
            return text;
        }
        // A leading 0xFEFF marks compressed text; each zero byte switches between one- and two-byte characters.
        if (compressed && bytes.length >= 2 && JetDatabase.readShort(0, bytes) == 65279) {
            StringBuilder sb = new StringBuilder();
            int i = 2;
            boolean singleByte = true;
            // A zero byte toggles the mode only when read at the start of a character. For
            // example, after the marker, 41 42 gives 'A' and 'B', then 00 switches to two-byte
            // reads for what follows.
            while (i < bytes.length) {
                if (bytes[i] == 0) {
                    singleByte = !singleByte;
                    i++;
                    continue;
                }
                int width = singleByte ? 1 : 2;
                sb.append((char) (int) JetDatabase.INSTANCE.readUnsigned(bytes, i, width));
                i += width;
            }
            String text = sb.toString();
            recordTextLength(text);
            return text;
        }
        jetDatabase.requireValid(bytes.length % 2 == 0);
        String text = CharsetDecoding.decode(bytes, "UTF-16LE", ErrorAction.Replace, 0, bytes.length);
        recordTextLength(text);
        return text;
    }

    /**
     * Builds a table definition from its first page plus any continuation pages, whose first 8
     * bytes are dropped. Offsets into data are therefore relative to the first page's layout.
     * Results are cached by first page, so later calls for the same page return the same object.
     */
    public final Definition readTableDef(int page) {
        Integer key = page;
        LinkedHashMap<Integer, Definition> cache = this.tableCache;
        Definition cached = cache.get(key);
        if (cached == null) {
            JetDatabase jetDatabase = JetDatabase.INSTANCE;
            JetDatabase.checkLimit(cache.size() < 1024);
            byte[] firstPage = readPage(page);
            jetDatabase.requireValid(firstPage[0] == 2);
            ByteBuilder builder = new ByteBuilder();
            builder.writeBytes(firstPage);
            Set<Integer> visited = SetsKt.mutableSetOf(page);
            // Table definitions may continue on further pages, linked through offset 4.
            long nextPage = jetDatabase.readUnsigned(firstPage, 4, 4);
            while (nextPage != 0L) {
                JetDatabase.checkLimit(visited.size() < 256 && builder.size < 1048576);
                // The visited set rejects a continuation chain that loops back to a page already
                // read.
                jetDatabase.requireValid(1L <= nextPage && nextPage < pageCount && visited.add((int) nextPage));
                byte[] continuation = readPage((int) nextPage);
                jetDatabase.requireValid(continuation[0] == 2);
                builder.writeRange(continuation, 8, continuation.length - 8);
                nextPage = jetDatabase.readUnsigned(continuation, 4, 4);
            }
            byte[] data = builder.toByteArray();
            boolean jet3 = this.isJet3;
            long rowCount = jetDatabase.readUnsigned(data, jet3 ? 12 : 16, 4);
            JetDatabase.checkLimit(rowCount <= 10000000L);
            int columnCount = JetDatabase.readShort(jet3 ? 25 : 45, data);
            JetDatabase.checkLimit(1 <= columnCount && columnCount < 257);
            long indexCount = jetDatabase.readUnsigned(data, jet3 ? 31 : 51, 4);
            JetDatabase.checkLimit(indexCount <= 1024L);
            // Index entries (8 bytes for Jet 3, 12 otherwise) follow a fixed header of 43 or 63
            // bytes. For example, with Jet 4 and 2 indexes, column entries start at 2*12+63 = 87.
            // With 3 columns, names start at 87 + 3*25 = 162.
            int columnsStart = (int) indexCount * (jet3 ? 8 : 12) + (jet3 ? 43 : 63);
            int entrySize = jet3 ? 18 : 25;
            // Column names follow the fixed-size column entries.
            int nameOffset = columnCount * entrySize + columnsStart;
            jetDatabase.requireValid(nameOffset <= data.length);
            ArrayList<Field> columns = new ArrayList<>();
            for (int i = 0; i < columnCount; i++) {
                int entry = i * entrySize + columnsStart;
                // Names are stored back to back, each with a length prefix of 1 byte (Jet 3) or 2
                // bytes, so nameOffset advances past each one in turn.
                int nameLength = (int) jetDatabase.readUnsigned(data, nameOffset, jet3 ? 1 : 2);
                int nameStart = nameOffset + (jet3 ? 1 : 2);
                JetDatabase.checkLimit(1 <= nameLength && nameLength < 1025);
                jetDatabase.requireValid(nameStart <= data.length - nameLength);
                nameOffset = nameLength + nameStart;
                String name = decodeText(ArraysKt.copyOfRange(data, nameStart, nameOffset), false);
                int columnId = JetDatabase.readShort((jet3 ? 1 : 5) + entry, data);
                int variableIndex = JetDatabase.readShort((jet3 ? 3 : 7) + entry, data);
                JetDatabase.checkLimit(columnId < 256 && variableIndex < 256);
                int flags = (int) jetDatabase.readUnsigned(data, entry + (jet3 ? 13 : 15), 1);
                int type = (int) jetDatabase.readUnsigned(data, entry, 1);
                boolean fixed = (flags & 1) != 0;
                int fixedOffset = JetDatabase.readShort((jet3 ? 14 : 21) + entry, data);
                int columnLength = JetDatabase.readShort((jet3 ? 16 : 23) + entry, data);
                int extra = (int) jetDatabase.readUnsigned(data, entry + 12, 1);
                boolean highFlag;
                if (!jet3) {
                    // For later formats, one more flag byte is read 16 bytes past the entry start;
                    // entry is not used after this.
                    entry += 16;
                    highFlag = ((int) jetDatabase.readUnsigned(data, entry, 1) & 0x80) != 0;
                } else {
                    highFlag = false;
                }
                columns.add(new Field(name, type, columnId, variableIndex, fixed, fixedOffset, columnLength, extra, flags, highFlag));
            }
            ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(columns, 10));
            for (Field column : columns) {
                ids.add(column.id);
            }
            boolean unique;
            // Both column ids and column names must be unique, otherwise the definition is
            // rejected.
            if (CollectionsKt.toSet(ids).size() == columns.size()) {
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(columns, 10));
                for (Field column : columns) {
                    names.add(column.name);
                }
                unique = CollectionsKt.toSet(names).size() == columns.size();
            } else {
                unique = false;
            }
            jetDatabase.requireValid(unique);
            // This packed page-and-row value is what readTableRows unpacks to find the usage map.
            long usage = JetDatabase.INSTANCE.readUnsigned(data, jet3 ? 35 : 55, 4);
            Definition definition = new Definition(page, rowCount, columns, usage);
            cache.put(page, definition);
            return definition;
        }
        return cached;
    }

    /**
     * Returns the cached array itself on a hit, so every caller shares it and must not modify it.
     * The read budget grows only on a miss, before the disk read. The seek offset is computed as a
     * long, for example page 3 with 4096-byte pages seeks to 12288.
     */
    public final byte[] readPage(int page) {
        try {
            checkTimeLimit();
            JetDatabase jetDatabase = JetDatabase.INSTANCE;
            jetDatabase.requireValid(1 <= page && page < pageCount);
            Integer key = page;
            LinkedHashMap<Integer, byte[]> cache = this.pageCache;
            byte[] cached = cache.get(key);
            if (cached != null) {
                return cached;
            }
            int size = this.pageSize;
            long pageBytes = size;
            JetDatabase.checkLimit((this.bytesRead += pageBytes) <= 134217728L);
            byte[] data = new byte[size];
            RandomAccessFile file = this.dataFile;
            file.seek(page * pageBytes);
            file.readFully(data);
            if (cache.size() >= 32) {
                // Drops the page that was cached first.
                cache.remove(CollectionsKt.first(cache.keySet()));
            }
            cache.put(page, data);
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Enforces 32768 characters per string and 8388608 in total for the whole database object.
     */
    public final void recordTextLength(String text) {
        JetDatabase.checkLimit(text.length() <= 32768);
        JetDatabase.checkLimit((this.textLength += (long) text.length()) <= 8388608L);
    }

    /**
     * Returns the bytes of one record, following overflow pointers. The visited key packs page and
     * row as page << 16 | row, which rejects loops, and chains are limited to 64 hops. The low 13
     * bits of a row pointer give the record start. The 0x8000 deleted flag is left to
     * readTableRows to check.
     */
    public final byte[] readRecord(int page, int row, LinkedHashSet<Long> visited, Integer owner) {
        checkTimeLimit();
        JetDatabase jetDatabase = JetDatabase.INSTANCE;
        JetDatabase.checkLimit(visited.size() < 64);
        jetDatabase.requireValid(visited.add((long) page << 16 | row));
        byte[] data = readPage(page);
        jetDatabase.requireValid(data[0] == 1 && (owner == null || (int) jetDatabase.readUnsigned(data, 4, 4) == owner.intValue()));
        int rowTableStart = isJet3 ? 10 : 14;
        int recordCount = JetDatabase.readShort(rowTableStart - 2, data);
        int size = this.pageSize;
        jetDatabase.requireValid(recordCount <= (size - rowTableStart) / 2 && row >= 0 && row < recordCount);
        int pointer = JetDatabase.readShort(row * 2 + rowTableStart, data);
        // For example, pointer 0x4F20 gives start 0x0F20 (3872) with the overflow bit 0x4000 set.
        int start = pointer & 0x1fff;
        // A record ends where the previous record starts; the first one ends at the page end.
        int end = row == 0 ? size : JetDatabase.readShort((row - 1) * 2 + rowTableStart, data) & 0x1fff;
        // A record may not start inside the row pointer table or run past the page or the previous
        // record.
        jetDatabase.requireValid(start >= recordCount * 2 + rowTableStart && start <= end && end <= size);
        byte[] record = ArraysKt.copyOfRange(data, start, end);
        if ((pointer & 0x4000) != 0) {
            // Overflow record: one byte row number followed by a three byte page number.
            jetDatabase.requireValid(record.length >= 4);
            // The same visited set and owner are passed on, so the depth limit and loop check
            // cover the whole chain.
            record = readRecord((int) jetDatabase.readUnsigned(record, 1, 3), (int) jetDatabase.readUnsigned(record, 0, 1), visited, owner);
        }
        return record;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
