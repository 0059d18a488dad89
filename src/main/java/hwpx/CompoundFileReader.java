package hwpx;
import app.rtf.DirectoryEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import docx.jb_2;

import app.viewer4.h90;
import app.viewer4.sx;
import app.viewer4.t41;

public final class CompoundFileReader implements Closeable {
    public static final PowerPointParser UTIL = new PowerPointParser();
    public static final Charset UTF16_LE = Charset.forName("UTF-16LE");
    public static final byte[] SIGNATURE = {(byte) 0xD0, (byte) 0xCF, (byte) 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1, (byte) 0x1A, (byte) 0xE1};

    public int[] sectorCacheA;
    public int[] sectorCacheB;
    public int visitGeneration;
    public int chainGeneration;
    public final RandomAccessSource source;
    public final boolean decrypt;
    public final kotlin.jvm.functions.Function0 ticker;
    public final long sizeLimit;
    public final boolean lenient;
    public final boolean strictChains;
    public final c6.t_2 interruptCheck;
    public final boolean relaxed;
    public final boolean cacheWorkbook;
    public final LinkedHashSet skippedEntries;
    public int cacheOwnerA;
    public int cacheOwnerB;
    public final byte[] scratch;
    public int[] visitMarks;
    public int[] chainMarks;
    public final int majorVersion;
    public final int sectorSize;
    public final int miniSectorSize;
    public final int sectorCount;
    public boolean repaired;
    public final int miniCutoff;
    public final Set fatSectors;
    public final Set difatSectors;
    public final int[] fat;
    public final Set directorySectors;
    public final ArrayList directoryEntries;
    public final boolean directoryRecovered;
    public final List allEntries;
    public final Set reachableIds;
    public final boolean hasWorkbookStream;
    public final boolean hasSummaryEntries;
    public final Set miniFatSectors;
    public final int rootStart;
    public final long rootSize;
    public final long estimatedSize;
    public final byte[] miniStreamData;
    public final int miniSectorCount;
    public final int[] miniFat;
    public final boolean[] fatUsed;
    public final boolean[] miniFatUsed;

    public CompoundFileReader(RandomAccessSource source, boolean decrypt, kotlin.jvm.functions.Function0 ticker, long sizeLimit, boolean lenient,
            boolean strictChains, c6.t_2 interruptCheck, boolean relaxed, boolean cacheWorkbook, int defaults)
            throws HwpxException, ByteRangeException {
        // bits of "defaults" select the default value of the matching argument
        if ((defaults & 0x20) != 0) {
            strictChains = false;
        }
        if ((defaults & 0x40) != 0) {
            interruptCheck = new c6.t_2(0);
        }
        if ((defaults & 0x100) != 0) {
            cacheWorkbook = false;
        }
        if ((defaults & 8) != 0) {
            sizeLimit = Long.MAX_VALUE;
        }
        if ((defaults & 0x10) != 0) {
            lenient = false;
        }
        if ((defaults & 0x80) != 0) {
            relaxed = false;
        }
        this.source = source;
        this.decrypt = decrypt;
        this.ticker = ticker;
        this.sizeLimit = sizeLimit;
        this.lenient = lenient;
        this.strictChains = strictChains;
        this.interruptCheck = interruptCheck;
        this.relaxed = relaxed;
        this.cacheWorkbook = cacheWorkbook;
        this.skippedEntries = new LinkedHashSet();
        this.cacheOwnerA = -1;
        this.cacheOwnerB = -1;
        this.scratch = new byte[8];
        this.visitMarks = new int[0];
        this.chainMarks = new int[0];
        this.ticker.invoke();
        if (this.source.getSize() < 512L) {
            throw new HwpxException(FileIssue.InvalidHeader);
        }
        boolean signatureMatches;
        if (this.source.getSize() < SIGNATURE.length) {
            signatureMatches = false;
        } else {
            byte[] header = new byte[SIGNATURE.length];
            this.source.readAt(0L, header, 0, SIGNATURE.length);
            signatureMatches = Arrays.equals(header, SIGNATURE);
        }
        if (!signatureMatches) {
            throw new HwpxException(FileIssue.InvalidHeader);
        }
        if (!this.isZeroRange(8, 24) || !this.isZeroRange(34, 40)) {
            throw new HwpxException(FileIssue.InvalidHeader);
        }
        this.majorVersion = this.readUInt16(26);
        int sectorShift = this.readUInt16(30);
        int miniSectorShift = this.readUInt16(32);
        if (this.readUInt16(28) != 65534 || !ld.m_2.n1(new Integer[]{3, 4}).contains(this.majorVersion)
                || sectorShift != (this.majorVersion == 3 ? 9 : 12) || miniSectorShift != 6) {
            throw new HwpxException(FileIssue.InvalidHeader);
        }
        this.sectorSize = 1 << sectorShift;
        this.miniSectorSize = 1 << miniSectorShift;
        long sectorBytes = this.sectorSize;
        if (this.source.getSize() < 2L * sectorBytes) {
            throw new HwpxException(FileIssue.InvalidHeader);
        }
        if (this.majorVersion == 4 && !this.isZeroRange(512, this.sectorSize)) {
            throw new HwpxException(FileIssue.InvalidHeader);
        }
        long available = (this.source.getSize() - 1L) / sectorBytes;
        int fileSectors = (int) (available > 2147483647L ? 2147483647L : available);
        int declaredFatSectors = this.readInt32(44);
        long declaredSectors = (long) declaredFatSectors * (this.sectorSize / 4);
        this.sectorCount = strictChains && 1 <= declaredFatSectors && declaredFatSectors <= fileSectors
                ? (int) Math.min(fileSectors, declaredSectors) : fileSectors;
        if (this.sectorCount != fileSectors) {
            this.repaired = true;
        }
        if (this.sectorCount <= 0) {
            throw new HwpxException(FileIssue.InvalidHeader);
        }
        long baseEstimate = this.sectorCount * 64L + ((cacheWorkbook ? 32896L : 0L) + this.source.getCacheSize());
        int entriesPerSector = this.sectorSize / 128;
        long headerEstimate = Math.min(this.sectorCount, 8192 / entriesPerSector) * entriesPerSector * 512L + baseEstimate;
        if (this.sizeLimit != Long.MAX_VALUE && headerEstimate > this.sizeLimit) {
            throw new ByteRangeException(this.sizeLimit, headerEstimate);
        }
        this.miniCutoff = this.readInt32(56);
        if (this.miniCutoff != 4096) {
            throw new HwpxException(FileIssue.InvalidHeader);
        }
        SectorLists sectorLists = this.readDifat();
        ArrayList fatSectorList = sectorLists.fatSectors;
        this.fatSectors = ld.o_2.a2(fatSectorList);
        this.difatSectors = ld.o_2.a2(sectorLists.difatSectors);
        if (fatSectorList.isEmpty()) {
            throw new HwpxException(FileIssue.InvalidAllocationTable);
        }
        int[] table = new int[this.sectorCount];
        int filled = 0;
        for (Object sectorValue : fatSectorList) {
            int sector = ((Number) sectorValue).intValue();
            this.ticker.invoke();
            long offset = this.sectorOffset(sector);
            for (int pos = 0; pos < this.sectorSize; pos += 4) {
                int value = this.readInt32(offset + pos);
                if (filled < this.sectorCount) {
                    table[filled] = value;
                } else if (value != -1) {
                    if (!this.strictChains && (!this.lenient || value != -2)) {
                        throw new HwpxException(FileIssue.InvalidAllocationTable);
                    }
                    this.repaired = true;
                }
                filled++;
            }
        }
        if (filled < this.sectorCount) {
            throw new HwpxException(FileIssue.InvalidAllocationTable);
        }
        this.fat = table;
        int directoryStart = this.readInt32(48);
        this.directorySectors = ld.o_2.a2(readSectorChain(this, directoryStart, null, FileIssue.InvalidDirectory, false, 248));
        this.directoryEntries = this.readDirectoryEntries(this.directorySectors);
        boolean recovered = false;
        DirectoryReachability tree;
        try {
            tree = this.buildEntryTree(this.directoryEntries);
            if (tree.entries.size() != this.directoryEntries.size()) {
                throw new HwpxException(FileIssue.InvalidDirectory);
            }
        } catch (HwpxException e) {
            if (!this.lenient || e.error != FileIssue.InvalidDirectory) {
                throw e;
            }
            // a broken tree is tolerated when the only root entry comes first
            int roots = 0;
            for (Object value : this.directoryEntries) {
                if (((DirectoryEntry) value).type == 5) {
                    roots++;
                }
            }
            if (roots != 1) {
                throw e;
            }
            DirectoryEntry first = (DirectoryEntry) ld.o_2.b1(this.directoryEntries);
            if (first == null || first.id != 0 || first.type != 5) {
                throw e;
            }
            this.repaired = true;
            recovered = true;
            LinkedHashSet streamIds = new LinkedHashSet();
            for (Object value : this.directoryEntries) {
                DirectoryEntry entry = (DirectoryEntry) value;
                if (entry.type == 2) {
                    streamIds.add(entry.id);
                }
            }
            tree = new DirectoryReachability(this.directoryEntries, streamIds);
        }
        this.directoryRecovered = recovered;
        this.allEntries = tree.entries;
        this.reachableIds = tree.reachableIds;
        ArrayList reachableStreams = new ArrayList();
        for (Object value : this.allEntries) {
            DirectoryEntry entry = (DirectoryEntry) value;
            if (this.reachableIds.contains(Integer.valueOf(entry.id)) && entry.type == 2) {
                reachableStreams.add(entry);
            }
        }
        ArrayList streamNames = new ArrayList(ld.p_2.y0(reachableStreams, 10));
        for (Object value : reachableStreams) {
            streamNames.add(PowerPointParser.toLowerRoot(((DirectoryEntry) value).name));
        }
        // a single workbook stream without other document streams
        boolean workbookOnly = false;
        if (this.lenient && !this.directoryRecovered) {
            int books = 0;
            for (Object value : streamNames) {
                if ("workbook".equals(value) || "book".equals(value)) {
                    books++;
                }
            }
            if (books == 1) {
                boolean others = false;
                for (Object value : streamNames) {
                    if (ld.m_2.n1(new String[]{"worddocument", "powerpoint document", "encryptioninfo",
                            "encryptedpackage", "fileheader", "contents", "mn0"}).contains(value)) {
                        others = true;
                        break;
                    }
                }
                workbookOnly = !others;
            }
        }
        // a single word document stream without other document streams
        boolean wordOnly = false;
        if (this.strictChains) {
            int documents = 0;
            for (Object value : streamNames) {
                if ("worddocument".equals(value)) {
                    documents++;
                }
            }
            if (documents == 1) {
                boolean others = false;
                for (Object value : streamNames) {
                    if (ld.h0_2.i0(new String[]{"workbook", "book", "powerpoint document", "encryptioninfo",
                            "encryptedpackage"}).contains(value)) {
                        others = true;
                        break;
                    }
                }
                wordOnly = !others;
            }
        }
        this.hasWorkbookStream = wordOnly;
        this.hasSummaryEntries = this.cacheWorkbook && workbookOnly;
        int miniFatCount = this.readInt32(64);
        DirectoryEntry root = null;
        boolean rootFound = false;
        for (Object value : this.directoryEntries) {
            DirectoryEntry entry = (DirectoryEntry) value;
            if (entry.getType() == 5) {
                if (rootFound) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                rootFound = true;
                root = entry;
            }
        }
        if (!rootFound) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        boolean emptyRoot = root.getSize() == 0L && this.readSectorValue(60) == -2;
        Set rootChain = ld.x_2.h;
        Set miniFatChain;
        if (miniFatCount > 0 && !emptyRoot) {
            miniFatChain = ld.o_2.a2(readSectorChain(this, this.readSectorValue(60), (long) miniFatCount * this.sectorSize,
                    FileIssue.InvalidAllocationTable, this.hasWorkbookStream, 232));
        } else {
            miniFatChain = rootChain;
        }
        this.miniFatSectors = miniFatChain;
        ArrayList roots = new ArrayList();
        for (Object value : this.directoryEntries) {
            if (((DirectoryEntry) value).getType() == 5) {
                roots.add(value);
            }
        }
        if (roots.size() != 1) {
            throw new HwpxException(FileIssue.InvalidDirectory);
        }
        DirectoryEntry rootEntry = (DirectoryEntry) ld.o_2.E1(roots);
        this.rootStart = rootEntry.getStartSector();
        this.rootSize = rootEntry.getSize();
        long miniEstimate = rootEntry.getSize() / this.miniSectorSize * 48L;
        long limit = this.sizeLimit;
        if (limit != Long.MAX_VALUE && miniEstimate > limit - headerEstimate) {
            throw new ByteRangeException(this.sizeLimit, headerEstimate + miniEstimate);
        }
        this.estimatedSize = headerEstimate + miniEstimate;
        if (rootEntry.getSize() > 0L) {
            rootChain = ld.o_2.a2(readSectorChain(this, rootEntry.getStartSector(), rootEntry.getSize(),
                    FileIssue.BrokenStreamChain, this.hasWorkbookStream, 232));
        }
        this.validateAllocationTable();
        Collection rootSectors = rootChain;
        this.checkNotReservedSectors(rootSectors);
        byte[] miniData;
        if (rootEntry.getSize() != 0L && this.sizeLimit == Long.MAX_VALUE) {
            if (rootEntry.getSize() < 0L || rootEntry.getSize() > this.source.getSize()) {
                throw new HwpxException(FileIssue.InvalidDirectory);
            }
            miniData = readStreamBytes(this, rootEntry.getStartSector(), rootEntry.getSize(), false, this.hasWorkbookStream, 8);
        } else {
            miniData = new byte[0];
        }
        this.miniStreamData = miniData;
        this.miniSectorCount = (int) (rootEntry.getSize() / this.miniSectorSize);
        Set miniFatSet = this.miniFatSectors;
        int sectorLength = this.sectorSize;
        int declaredMiniFat = this.readInt32(64);
        int miniFatStart = this.readInt32(60);
        if (declaredMiniFat < 0 || declaredMiniFat > this.sectorCount) {
            throw new HwpxException(FileIssue.InvalidAllocationTable);
        }
        int[] miniTable;
        if (declaredMiniFat != 0 && (this.miniSectorCount != 0 || !miniFatSet.isEmpty() || miniFatStart != -2)) {
            if (miniFatSet.size() != declaredMiniFat) {
                throw new HwpxException(FileIssue.InvalidAllocationTable);
            }
            if ((long) miniFatSet.size() * sectorLength / 4L < this.miniSectorCount) {
                throw new HwpxException(FileIssue.InvalidAllocationTable);
            }
            miniTable = new int[this.miniSectorCount];
            int miniFilled = 0;
            for (Object sectorValue : miniFatSet) {
                int sector = ((Number) sectorValue).intValue();
                this.ticker.invoke();
                long offset = this.sectorOffset(sector);
                for (int pos = 0; pos < sectorLength; pos += 4) {
                    int value = this.readInt32(pos + offset);
                    if (miniFilled < this.miniSectorCount) {
                        miniTable[miniFilled] = value;
                    } else if (value != -1 && value != 0) {
                        if (!this.strictChains && (!this.lenient || value != -2)) {
                            throw new HwpxException(FileIssue.InvalidAllocationTable);
                        }
                        this.repaired = true;
                    }
                    miniFilled++;
                }
            }
            if (miniFilled < this.miniSectorCount) {
                throw new HwpxException(FileIssue.InvalidAllocationTable);
            }
        } else {
            if (miniFatStart != -2 && miniFatStart != -1) {
                throw new HwpxException(FileIssue.InvalidAllocationTable);
            }
            miniTable = new int[0];
        }
        this.miniFat = miniTable;
        // streams claiming more bytes than the file holds get their size from their chain
        ArrayList oversized = new ArrayList();
        for (Object value : this.directoryEntries) {
            DirectoryEntry entry = (DirectoryEntry) value;
            if (entry.getType() == 2 && entry.getSize() > this.source.getSize()) {
                oversized.add(entry);
            }
        }
        int checked = 0;
        for (Object value : oversized) {
            DirectoryEntry entry = (DirectoryEntry) value;
            checked++;
            try {
                if (checked > 16) {
                    throw new HwpxException(FileIssue.InvalidDirectory);
                }
                Long regularSize;
                try {
                    List chain = readSectorChain(this, entry.getStartSector(), null, FileIssue.BrokenStreamChain, false, 248);
                    this.checkNotReservedSectors(chain);
                    boolean overlapsRoot = false;
                    for (Object sector : chain) {
                        if (rootChain.contains(((Number) sector).intValue())) {
                            overlapsRoot = true;
                            break;
                        }
                    }
                    if (!overlapsRoot) {
                        long bytes = (long) chain.size() * this.sectorSize;
                        regularSize = bytes >= this.miniCutoff ? Long.valueOf(bytes) : null;
                    } else {
                        regularSize = null;
                    }
                } catch (HwpxException e) {
                    if ("Compound chain work limit".equals(e.detail)) {
                        throw e;
                    }
                    regularSize = null;
                }
                Long miniSize;
                try {
                    long bytes = (long) this.readMiniChain(entry.getStartSector(), 1L, null).size() * this.miniSectorSize;
                    miniSize = bytes < this.miniCutoff ? Long.valueOf(bytes) : null;
                } catch (HwpxException e) {
                    if ("Compound chain work limit".equals(e.detail)) {
                        throw e;
                    }
                    miniSize = null;
                }
                if ((regularSize == null) != (miniSize == null)) {
                    long resolved;
                    if (regularSize != null) {
                        resolved = regularSize;
                    } else {
                        if (miniSize == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        resolved = miniSize.longValue();
                    }
                    entry.size = resolved;
                    continue;
                }
                throw new HwpxException(FileIssue.InvalidDirectory);
            } catch (HwpxException e) {
                if ("Compound chain work limit".equals(e.detail) || !this.canRecover() || isWorkbookEntry(this, entry)) {
                    throw e;
                }
                this.skippedEntries.add(entry.getId());
                this.repaired = true;
            }
        }
        Iterator entryIterator = this.directoryEntries.iterator();
        Integer maxId;
        if (!entryIterator.hasNext()) {
            maxId = null;
        } else {
            maxId = ((DirectoryEntry) entryIterator.next()).getId();
            while (entryIterator.hasNext()) {
                Integer id = ((DirectoryEntry) entryIterator.next()).getId();
                if (maxId.compareTo(id) < 0) {
                    maxId = id;
                }
            }
        }
        int idCount = (maxId != null ? maxId.intValue() : 0) + 1;
        boolean[] regularUsed = new boolean[idCount];
        boolean[] miniUsed = new boolean[idCount];
        boolean[] sectorUsed = new boolean[this.sectorCount];
        boolean[] miniSectorUsed = new boolean[this.miniSectorCount];
        ArrayList sizedStreams = new ArrayList();
        for (Object value : this.allEntries) {
            DirectoryEntry entry = (DirectoryEntry) value;
            if (entry.getType() == 2 && entry.getSize() > 0L) {
                sizedStreams.add(entry);
            }
        }
        for (Object value : (List) ld.o_2.J1(sizedStreams, new sx(7, this))) {
            DirectoryEntry entry = (DirectoryEntry) value;
            this.ticker.invoke();
            int id = entry.getId();
            String name = entry.name;
            if (this.skippedEntries.contains(id)) {
                continue;
            }
            try {
                if (entry.getSize() < this.miniCutoff) {
                    ArrayList chain = this.readMiniChain(entry.getStartSector(), entry.getSize(), miniSectorUsed);
                    boolean reused = false;
                    for (Object sector : chain) {
                        if (miniSectorUsed[((Number) sector).intValue()]) {
                            reused = true;
                            break;
                        }
                    }
                    if (!reused) {
                        for (Object sector : chain) {
                            miniSectorUsed[((Number) sector).intValue()] = true;
                        }
                        miniUsed[entry.getId()] = true;
                        continue;
                    }
                    throw new HwpxException(FileIssue.BrokenStreamChain);
                }
                boolean decryptPackage = this.decrypt && this.reachableIds.contains(entry.getId())
                        && "encryptedpackage".equals(PowerPointParser.toLowerRoot(name));
                int start = entry.getStartSector();
                Long size = entry.getSize();
                boolean stopAtSize = this.hasSummaryEntries && isWorkbookEntry(this, entry);
                Integer entryId = entry.getId();
                boolean summaryStream = workbookOnly && this.reachableIds.contains(entry.getId())
                        && ld.h0_2.i0(new String[]{"\u0005summaryinformation", "\u0005documentsummaryinformation"})
                                .contains(PowerPointParser.toLowerRoot(name));
                List chain = this.traverseSectorChain(start, size, FileIssue.BrokenStreamChain, decryptPackage, stopAtSize,
                        sectorUsed, rootChain, summaryStream ? entryId : null);
                this.checkNotReservedSectors(chain);
                for (Object sector : chain) {
                    if (rootChain.contains(((Number) sector).intValue())) {
                        throw new HwpxException(FileIssue.BrokenStreamChain);
                    }
                }
                for (Object sector : chain) {
                    if (sectorUsed[((Number) sector).intValue()]) {
                        throw new HwpxException(FileIssue.BrokenStreamChain);
                    }
                }
                for (Object sector : chain) {
                    sectorUsed[((Number) sector).intValue()] = true;
                }
                regularUsed[entry.getId()] = true;
            } catch (HwpxException e) {
                if (ld.o_2.S0((Iterable) ld.h0_2.i0(new String[]{"Compound chain work limit", "Compound stream alias"}), e.detail)
                        || !this.canRecover() || isWorkbookEntry(this, entry)
                        || this.hasSummaryEntries && this.reachableIds.contains(entry.getId())) {
                    throw e;
                }
                this.skippedEntries.add(entry.getId());
                this.repaired = true;
            }
        }
        this.validateUnusedSectors(rootSectors, sectorUsed);
        this.checkUnusedFatSectors(miniSectorUsed);
        this.fatUsed = regularUsed;
        this.miniFatUsed = miniUsed;
    }

    public static final boolean isBiffStream(CompoundFileReader reader, String name, int version) throws IOException {
        ParseResult2 result = reader.openStream(ce.b_2.P(name), reader.source.getSize());
        boolean matches = false;
        if (!(result instanceof StreamSource)) {
            return false;
        }
        InputStream stream = ((StreamSource) result).stream;
        try {
            byte[] header = new byte[8];
            int filled = 0;
            while (true) {
                if (filled >= 8) {
                    int length = PowerPointParser.readShortLE(2, header);
                    if (PowerPointParser.readShortLE(0, header) == 2057
                            && (version == 1280 ? length == 8 : ld.m_2.n1(new Integer[]{8, 16}).contains(length))
                            && ((StreamSource) result).size >= length + 4L
                            && PowerPointParser.readShortLE(4, header) == version
                            && PowerPointParser.readShortLE(6, header) == 5) {
                        matches = true;
                    }
                    break;
                }
                int read = stream.read(header, filled, 8 - filled);
                if (read <= 0) {
                    break;
                }
                filled += read;
            }
        } catch (Throwable e) {
            jb_2.d(stream, e);
            throw e;
        }
        stream.close();
        return matches;
    }

    public static List readSectorChain(CompoundFileReader reader, int start, Long size, FileIssue issue, boolean stopAtSize,
            int defaults) throws HwpxException {
        return reader.traverseSectorChain(start, size, issue, false, (defaults & 0x10) != 0 ? false : stopAtSize, null,
                ld.x_2.h, null);
    }

    public static final void visitDirectoryEntry(CompoundFileReader reader, LinkedHashMap entriesById, HashSet path,
            LinkedHashSet visited, LinkedHashSet reachable, int id, boolean reachableBranch, String lowerBound,
            String upperBound, int depth) throws HwpxException {
        if (id == -1) {
            return;
        }
        FileIssue issue = FileIssue.InvalidDirectory;
        if (depth > 128) {
            throw new HwpxException(issue);
        }
        reader.ticker.invoke();
        DirectoryEntry entry = (DirectoryEntry) entriesById.get(id);
        if (entry == null) {
            throw new HwpxException(issue);
        }
        String name = entry.name;
        if (!path.add(id) || !visited.add(id)) {
            throw new HwpxException(issue);
        }
        // siblings form a red-black tree ordered by length, then upper-cased name
        if (lowerBound != null && compareToIgnoreCase(name, lowerBound) <= 0
                || upperBound != null && compareToIgnoreCase(name, upperBound) >= 0) {
            throw new HwpxException(issue);
        }
        if (reachableBranch) {
            reachable.add(id);
        }
        int nextDepth = depth + 1;
        visitDirectoryEntry(reader, entriesById, path, visited, reachable, entry.leftSiblingId, reachableBranch,
                lowerBound, name, nextDepth);
        int type = entry.type;
        if (type == 1) {
            int child = entry.childId;
            if (child != -1) {
                visitDirectoryEntry(reader, entriesById, path, visited, reachable, child, false, null, null, nextDepth);
            }
        } else if (type == 2 && entry.childId != -1) {
            throw new HwpxException(issue);
        }
        visitDirectoryEntry(reader, entriesById, path, visited, reachable, entry.rightSiblingId, reachableBranch, name,
                upperBound, nextDepth);
        path.remove(id);
    }

    public static final void markSectors(CompoundFileReader reader, boolean[] used, Collection sectors) throws HwpxException {
        for (Object value : sectors) {
            int sector = ((Number) value).intValue();
            if (!reader.isValidSector(sector) || used[sector]) {
                throw new HwpxException(FileIssue.InvalidAllocationTable);
            }
            used[sector] = true;
        }
    }

    public static final boolean isWorkbookEntry(CompoundFileReader reader, DirectoryEntry entry) {
        Set reachable = reader.reachableIds;
        int id = entry.id;
        String name = entry.name;
        return reachable.contains(id)
                && ld.m_2.n1(new String[]{"worddocument", "0table", "1table"}).contains(PowerPointParser.toLowerRoot(name))
                || reader.hasSummaryEntries && reachable.contains(entry.id)
                        && ld.m_2.n1(new String[]{"workbook", "book"}).contains(PowerPointParser.toLowerRoot(name));
    }

    public static int compareToIgnoreCase(String first, String second) {
        int length = first.length();
        int otherLength = second.length();
        if (length != otherLength) {
            return ae.l_2.i(length, otherLength);
        }
        int count = first.length();
        for (int i = 0; i < count; i++) {
            char upper = Character.toUpperCase(first.charAt(i));
            char otherUpper = Character.toUpperCase(second.charAt(i));
            if (upper != otherUpper) {
                return ae.l_2.i(upper, otherUpper);
            }
        }
        return 0;
    }

    public static final void collectEntryPaths(CompoundFileReader reader, LinkedHashMap entriesById, LinkedHashMap paths,
            int id, List parentPath) {
        if (id == -1) {
            return;
        }
        reader.ticker.invoke();
        DirectoryEntry entry = (DirectoryEntry) ld.b0_2.y0(id, entriesById);
        int left = entry.leftSiblingId;
        int entryId = entry.id;
        int type = entry.type;
        String name = entry.name;
        collectEntryPaths(reader, entriesById, paths, left, parentPath);
        List path = ld.o_2.B1(parentPath, name);
        if (type == 2 && !reader.skippedEntries.contains(entryId)) {
            long size = entry.size;
            if (size == 0L || reader.fatUsed[entryId] || reader.miniFatUsed[entryId]) {
                paths.put(path, new StreamInfo(entry.startSector, size, name));
            }
        }
        if (type == 1) {
            collectEntryPaths(reader, entriesById, paths, entry.childId, path);
        }
        collectEntryPaths(reader, entriesById, paths, entry.rightSiblingId, parentPath);
    }

    public static final void readDifatEntry(ae.s_2 ended, ArrayList sectors, int expected, int value) throws HwpxException {
        FileIssue issue = FileIssue.InvalidAllocationTable;
        if (value >= 0) {
            if (ended.h || sectors.size() >= expected) {
                throw new HwpxException(issue);
            }
            sectors.add(Integer.valueOf(value));
            return;
        }
        if (value != -1) {
            throw new HwpxException(issue);
        }
        ended.h = true;
    }

    public static byte[] readStreamBytes(CompoundFileReader reader, int start, long size, boolean allowShort,
            boolean stopAtSize, int defaults) throws HwpxException {
        boolean allowShortChain = (defaults & 8) != 0 ? false : allowShort;
        boolean stop = (defaults & 0x10) != 0 ? false : stopAtSize;
        int[] table = reader.fat;
        int sectorBytes = reader.sectorSize;
        FileIssue issue = FileIssue.BrokenStreamChain;
        if (0L > size || size >= 2147483648L) {
            throw new HwpxException(issue);
        }
        if (size == 0L) {
            return new byte[0];
        }
        long sectorLength = sectorBytes;
        int neededSectors = (int) ic.d2_2.d(size, sectorLength, 1L, sectorLength);
        if (neededSectors > reader.sectorCount) {
            throw new HwpxException(issue);
        }
        int length = (int) size;
        byte[] data = new byte[length];
        int marker = reader.nextVisitMarker();
        int visited = 0;
        int filled = 0;
        int sector = start;
        while (sector != -2) {
            reader.interruptCheck.e();
            if ((visited & 0xff) == 0) {
                reader.ticker.invoke();
            }
            if (reader.isValidSector(sector) && sector < table.length) {
                int[] marks = reader.visitMarks;
                if (marks[sector] != marker) {
                    marks[sector] = marker;
                    visited++;
                    long offset = reader.sectorOffset(sector);
                    long remaining = size - filled;
                    if (remaining > 0L) {
                        int count = (int) Math.min(sectorLength, remaining);
                        reader.source.readAt(offset, data, filled, count);
                        filled += count;
                    }
                    sector = table[sector];
                    if (stop && filled == size) {
                        break;
                    }
                    continue;
                }
            }
            throw new HwpxException(issue);
        }
        if ((!allowShortChain || visited >= neededSectors ? filled : length) != size) {
            throw new HwpxException(issue);
        }
        return data;
    }

    public final List traverseSectorChain(int start, Long size, FileIssue issue, boolean allowShort, boolean stopAtSize,
            boolean[] used, Set rootSectors, Integer ownerId) throws HwpxException {
        if (size != null) {
            long value = size;
            if (0L > value || value >= 2147483648L) {
                throw new HwpxException(issue);
            }
        }
        if (size != null && size.longValue() == 0L) {
            return ld.v_2.h;
        }
        int sectorBytes = this.sectorSize;
        Integer neededSectors;
        if (size != null) {
            long sectorLength = sectorBytes;
            neededSectors = (int) ic.d2_2.d(size.longValue(), sectorLength, 1L, sectorLength);
        } else {
            neededSectors = null;
        }
        int count = this.sectorCount;
        if (neededSectors != null && neededSectors.intValue() > count) {
            throw new HwpxException(issue);
        }
        ArrayList chain = new ArrayList();
        int marker = this.nextVisitMarker();
        int sector = start;
        while (sector != -2) {
            this.interruptCheck.e();
            if ((chain.size() & 0xff) == 0) {
                this.ticker.invoke();
            }
            boolean valid = this.isValidSector(sector);
            boolean aliasCheck = this.hasSummaryEntries;
            if (valid) {
                int[] table = this.fat;
                if (sector < table.length && this.visitMarks[sector] != marker) {
                    Set directory = this.directorySectors;
                    if (used == null || !used[sector] && !rootSectors.contains(sector) && !this.fatSectors.contains(sector)
                            && !this.difatSectors.contains(sector) && !directory.contains(sector)
                            && !this.miniFatSectors.contains(sector)) {
                        long expected;
                        if (size == null) {
                            expected = sectorBytes;
                        } else {
                            long sectorLength = sectorBytes;
                            long remaining = size - chain.size() * sectorLength;
                            expected = Math.min(sectorLength, remaining < 0L ? 0L : remaining);
                        }
                        if ((sector + 1L) * sectorBytes + expected > this.source.getSize()) {
                            if (ownerId == null) {
                                throw new HwpxException(issue);
                            }
                            this.skippedEntries.add(ownerId);
                            this.repaired = true;
                        }
                        this.visitMarks[sector] = marker;
                        chain.add(Integer.valueOf(sector));
                        if (chain.size() > count) {
                            throw new HwpxException(issue);
                        }
                        sector = table[sector];
                        if (stopAtSize) {
                            int length = chain.size();
                            if (neededSectors != null && length == neededSectors.intValue()) {
                                if (!aliasCheck) {
                                    if (sector != -2) {
                                        this.repaired = true;
                                    }
                                    break;
                                }
                                if (directory.contains(sector)) {
                                    this.repaired = true;
                                    break;
                                }
                                if (sector == -2) {
                                    break;
                                }
                            }
                        }
                        continue;
                    }
                }
            }
            String detail = aliasCheck && used != null && sector >= 0 && sector < used.length && used[sector]
                    ? "Compound stream alias" : null;
            throw new HwpxException(issue, detail);
        }
        if (neededSectors != null) {
            boolean complete = chain.size() >= neededSectors.intValue() && (sector == -2 || stopAtSize);
            boolean shortAllowed = allowShort && !chain.isEmpty() && chain.size() < neededSectors.intValue() && sector == -2;
            if (!complete && !shortAllowed) {
                throw new HwpxException(issue);
            }
        }
        return chain;
    }

    public final List listAllStreamNames() {
        return he.q_2.I0(he.q_2.C0(he.q_2.w0(ld.o_2.O0(this.allEntries), new b_2(this, 0)), new t41(21)));
    }

    public final boolean containsStream(String name) {
        Iterable names = (Iterable) ce.b_2.P(name);
        HashSet wanted = new HashSet();
        for (Object value : names) {
            wanted.add(PowerPointParser.toLowerRoot((String) value));
        }
        ArrayList matches = new ArrayList();
        for (Object value : this.allEntries) {
            DirectoryEntry entry = (DirectoryEntry) value;
            Integer id = entry.id;
            if (this.reachableIds.contains(id) && entry.type == 2 && wanted.contains(PowerPointParser.toLowerRoot(entry.name))) {
                matches.add(value);
            }
        }
        return matches.size() == 1;
    }

    public final long sectorOffset(int sector) throws HwpxException {
        if (!this.isValidSector(sector)) {
            throw new HwpxException(FileIssue.InvalidAllocationTable);
        }
        long offset = (sector + 1L) * this.sectorSize;
        if (offset < 0L || offset >= this.source.getSize()) {
            throw new HwpxException(FileIssue.InvalidHeader);
        }
        return offset;
    }

    public final boolean isZeroRange(int start, int end) {
        if (start >= 0 && end >= start && end <= this.source.getSize()) {
            int chunk = Math.min(end - start, 4096);
            byte[] buffer = new byte[chunk];
            int count;
            for (; start < end; start += count) {
                count = Math.min(chunk, end - start);
                this.source.readAt(start, buffer, 0, count);
                for (int i = 0; i < count; i++) {
                    if (buffer[i] != 0) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isWorkbookDocument() throws IOException {
        List names = he.q_2.I0(he.q_2.C0(he.q_2.w0(ld.o_2.O0(this.allEntries), new b_2(this, 1)), new t41(22)));
        if (ld.o_2.U0(names).size() == names.size()) {
            int books = 0;
            for (Object value : names) {
                if ("workbook".equals(value) || "book".equals(value)) {
                    books++;
                }
            }
            if (books <= 1 || isBiffStream(this, "Workbook", 1536) && isBiffStream(this, "Book", 1280)) {
                Boolean word = names.contains("worddocument");
                Boolean workbook = books > 0;
                Boolean presentation = names.contains("powerpoint document");
                Boolean encrypted = names.contains("encryptioninfo") || names.contains("encryptedpackage");
                Boolean fileHeader = names.contains("fileheader");
                Boolean contents = names.contains("mn0") || names.contains("contents");
                List kinds = w7.u_2.d0(new Boolean[]{word, workbook, presentation, encrypted, fileHeader, contents});
                int present = 0;
                for (Object value : kinds) {
                    if ((Boolean) value) {
                        present++;
                    }
                }
                if (present <= 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public final List listEntryNames() {
        return he.q_2.I0(he.q_2.C0(he.q_2.w0(ld.o_2.O0(this.allEntries), new t41(23)), new t41(24)));
    }

    public final DirectoryReachability buildEntryTree(ArrayList entries) throws HwpxException {
        int capacity = ld.c0_2.u0(ld.p_2.y0(entries, 10));
        LinkedHashMap byId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object value : entries) {
            byId.put(((DirectoryEntry) value).id, value);
        }
        DirectoryEntry root = (DirectoryEntry) byId.get(0);
        FileIssue issue = FileIssue.InvalidDirectory;
        if (root == null || root.type != 5) {
            throw new HwpxException(issue);
        }
        int rootId = root.id;
        if (root.leftSiblingId != -1 || root.rightSiblingId != -1) {
            throw new HwpxException(issue);
        }
        for (Object value : entries) {
            DirectoryEntry other = (DirectoryEntry) value;
            if (other.id != rootId && other.type == 5) {
                throw new HwpxException(issue);
            }
        }
        LinkedHashSet visited = new LinkedHashSet();
        HashSet path = new HashSet();
        LinkedHashSet reachable = new LinkedHashSet();
        visited.add(rootId);
        int child = root.childId;
        if (child != -1) {
            if (byId.get(child) == null) {
                throw new HwpxException(issue);
            }
            visitDirectoryEntry(this, byId, path, visited, reachable, root.childId, true, null, null, 1);
        }
        ArrayList ordered = new ArrayList(ld.p_2.y0(visited, 10));
        for (Object value : visited) {
            ordered.add((DirectoryEntry) ld.b0_2.y0(Integer.valueOf(((Number) value).intValue()), byId));
        }
        return new DirectoryReachability(ordered, reachable);
    }

    public final int readUInt16(int offset) {
        this.source.readAt(offset, this.scratch, 0, 2);
        return PowerPointParser.readShortLE(0, this.scratch);
    }

    public final void validateAllocationTable() throws HwpxException {
        Set fatSet = this.fatSectors;
        FileIssue issue = FileIssue.InvalidAllocationTable;
        int[] table = this.fat;
        for (Object value : fatSet) {
            if (((Number) value).intValue() >= table.length) {
                throw new HwpxException(issue);
            }
        }
        // FAT sectors are either marked as such or form the terminal chain in DIFAT order
        boolean allMarkers = true;
        for (Object value : fatSet) {
            int next = table[((Number) value).intValue()];
            if (next != -3 && next != -2) {
                allMarkers = false;
                break;
            }
        }
        Iterator following = fatSet.iterator();
        if (following.hasNext()) {
            following.next();
        }
        boolean chained = true;
        for (Object value : fatSet) {
            if (table[((Number) value).intValue()] != (following.hasNext() ? ((Number) following.next()).intValue() : -2)) {
                chained = false;
                break;
            }
        }
        if (!allMarkers && !chained) {
            if (!this.hasWorkbookStream) {
                throw new HwpxException(issue,
                        "validateAllocationRoles: FAT entries must be role markers or the complete terminal DIFAT-ordered FAT chain");
            }
            this.repaired = true;
        }
        Set difatSet = this.difatSectors;
        for (Object value : difatSet) {
            int sector = ((Number) value).intValue();
            if (sector >= table.length || table[sector] != -4) {
                throw new HwpxException(issue);
            }
        }
        List groups = w7.u_2.d0(new Set[]{fatSet, difatSet, this.directorySectors, this.miniFatSectors});
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            int groupCount = groups.size();
            for (int other = i + 1; other < groupCount; other++) {
                for (Object value : (Iterable) groups.get(i)) {
                    if (((Set) groups.get(other)).contains(((Number) value).intValue())) {
                        throw new HwpxException(issue);
                    }
                }
            }
        }
    }

    public final int readSectorValue(int offset) {
        return this.readInt32(offset);
    }

    public final void checkUnusedFatSectors(boolean[] used) throws HwpxException {
        for (int i = 0; i < this.miniSectorCount; i++) {
            if ((i & 0x3ff) == 0) {
                this.ticker.invoke();
            }
            if (!used[i] && this.miniFat[i] != -1) {
                if (!this.canRecover()) {
                    throw new HwpxException(FileIssue.InvalidAllocationTable);
                }
                this.repaired = true;
            }
        }
    }

    public final void validateUnusedSectors(Collection rootSectors, boolean[] used) throws HwpxException {
        int count = this.sectorCount;
        boolean[] claimed = new boolean[count];
        markSectors(this, claimed, this.fatSectors);
        markSectors(this, claimed, this.difatSectors);
        markSectors(this, claimed, this.directorySectors);
        markSectors(this, claimed, this.miniFatSectors);
        markSectors(this, claimed, rootSectors);
        int length = used.length;
        for (int i = 0; i < length; i++) {
            if (used[i]) {
                if (claimed[i]) {
                    throw new HwpxException(FileIssue.BrokenStreamChain);
                }
                claimed[i] = true;
            }
        }
        for (int i = 0; i < count; i++) {
            if ((i & 0x3ff) == 0) {
                this.ticker.invoke();
            }
            if (!claimed[i] && this.fat[i] != -1) {
                if (!this.canRecover()) {
                    throw new HwpxException(FileIssue.InvalidAllocationTable);
                }
                this.repaired = true;
            }
        }
    }

    public final int[] cachedSectorTable(DirectoryEntry entry) {
        if (this.cacheWorkbook) {
            Set names = ld.m_2.n1(new String[]{"workbook", "book"});
            String name = entry.name;
            int start = entry.startSector;
            if (names.contains(PowerPointParser.toLowerRoot(name))) {
                int ownerA = this.cacheOwnerA;
                if (ownerA == start) {
                    return this.sectorCacheA;
                }
                int ownerB = this.cacheOwnerB;
                if (ownerB == start) {
                    return this.sectorCacheB;
                }
                if (ownerA == -1) {
                    this.cacheOwnerA = start;
                    int[] table = new int[4096];
                    for (int i = 0; i < 4096; i++) {
                        table[i] = -1;
                    }
                    table[0] = start;
                    this.sectorCacheA = table;
                    return table;
                }
                if (ownerB == -1) {
                    this.cacheOwnerB = start;
                    int[] table = new int[4096];
                    for (int i = 0; i < 4096; i++) {
                        table[i] = -1;
                    }
                    table[0] = start;
                    this.sectorCacheB = table;
                    return table;
                }
            }
        }
        return null;
    }

    public final int readInt32(long offset) {
        this.source.readAt(offset, this.scratch, 0, 4);
        return PowerPointParser.readIntLE(0, this.scratch);
    }

    public final boolean isValidSector(int sector) {
        return sector >= 0 && sector < this.sectorCount;
    }

    public final ArrayList readMiniChain(int start, long size, boolean[] used) throws HwpxException {
        FileIssue issue = FileIssue.BrokenStreamChain;
        if (1L <= size && size < this.miniCutoff) {
            int[] table = this.miniFat;
            if (table.length != 0) {
                long sectorLength = this.miniSectorSize;
                int neededSectors = (int) ic.d2_2.d(size, sectorLength, 1L, sectorLength);
                ArrayList chain = new ArrayList();
                if (this.chainMarks.length != table.length) {
                    this.chainMarks = new int[table.length];
                }
                if (this.chainGeneration == Integer.MAX_VALUE) {
                    ld.m_2.v0(0, this.chainMarks);
                    this.chainGeneration = 0;
                }
                int marker = this.chainGeneration + 1;
                this.chainGeneration = marker;
                int sector = start;
                while (sector != -2) {
                    this.interruptCheck.e();
                    if ((chain.size() & 0xff) == 0) {
                        this.ticker.invoke();
                    }
                    if (!this.lenient || chain.size() < neededSectors || sector < table.length) {
                        if (sector >= 0 && sector < table.length) {
                            int[] marks = this.chainMarks;
                            if (marks[sector] != marker && (used == null || !used[sector])) {
                                marks[sector] = marker;
                                long offset = sector * sectorLength;
                                if (offset < 0L || offset + sectorLength > this.rootSize) {
                                    throw new HwpxException(issue);
                                }
                                chain.add(Integer.valueOf(sector));
                                if (chain.size() > this.miniSectorCount) {
                                    throw new HwpxException(issue);
                                }
                                sector = table[sector];
                                continue;
                            }
                        }
                        String detail = this.hasSummaryEntries && sector >= 0 && sector < table.length && used != null
                                && used[sector] ? "Compound stream alias" : null;
                        throw new HwpxException(issue, detail);
                    }
                    this.repaired = true;
                    break;
                }
                if (chain.size() < neededSectors) {
                    throw new HwpxException(issue);
                }
                return chain;
            }
        }
        throw new HwpxException(issue);
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    public final int nextVisitMarker() {
        int length = this.visitMarks.length;
        int count = this.sectorCount;
        if (length != count) {
            this.visitMarks = new int[count];
        }
        if (this.visitGeneration == Integer.MAX_VALUE) {
            ld.m_2.v0(0, this.visitMarks);
            this.visitGeneration = 0;
        }
        return ++this.visitGeneration;
    }

    public final LinkedHashSet getUniqueStreamNames() throws HwpxException {
        this.listEntryNames();
        ArrayList streams = new ArrayList();
        for (Object value : this.allEntries) {
            DirectoryEntry entry = (DirectoryEntry) value;
            Integer id = entry.id;
            if (this.reachableIds.contains(id) && entry.type == 2) {
                streams.add(value);
            }
        }
        ArrayList names = new ArrayList(ld.p_2.y0(streams, 10));
        for (Object value : streams) {
            names.add(PowerPointParser.toLowerRoot(((DirectoryEntry) value).name));
        }
        if (ld.o_2.U0(names).size() != names.size()) {
            throw new HwpxException(FileIssue.AmbiguousStreamName);
        }
        LinkedHashSet result = new LinkedHashSet();
        ld.o_2.R1(names, result);
        return result;
    }

    public final ParseResult2 openStream(Set requestedNames, long limit) throws IOException {
        return this.openStreamRange(requestedNames, limit, 0L);
    }

    public final void writeCopyTo(File file, LinkedHashMap replacements) throws IOException, HwpxException {
        RandomAccessSource source = this.source;
        if (source.getSize() > 52428800L || replacements.size() > 8) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.repaired) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        RandomAccessFile output = new RandomAccessFile(file, "rw");
        try {
            output.setLength(0L);
            byte[] buffer = new byte[65536];
            long position = 0L;
            while (position < source.getSize()) {
                this.ticker.invoke();
                int count = (int) Math.min(65536, source.getSize() - position);
                this.source.readAt(position, buffer, 0, count);
                output.write(buffer, 0, count);
                position += count;
            }
            kotlin.Lazy rootSectorList = ce.b_2.F(new h90(7, this));
            for (Object item : replacements.entrySet()) {
                Map.Entry replacement = (Map.Entry) item;
                String key = (String) replacement.getKey();
                byte[] value = (byte[]) replacement.getValue();
                DirectoryEntry entry = null;
                boolean found = false;
                for (Object candidate : this.allEntries) {
                    DirectoryEntry current = (DirectoryEntry) candidate;
                    if (this.reachableIds.contains(current.id)
                            && PowerPointParser.toLowerRoot(current.name).equals(PowerPointParser.toLowerRoot(key))) {
                        if (found) {
                            throw new IllegalArgumentException("Collection contains more than one matching element.");
                        }
                        entry = current;
                        found = true;
                    }
                }
                if (!found) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                int id = entry.id;
                long size = entry.size;
                if (this.skippedEntries.contains(id) || size != value.length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (value.length == 0) {
                    continue;
                }
                boolean mini = size < this.miniCutoff && this.miniFatUsed[id];
                if (!mini && !this.fatUsed[id]) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Iterator sectors = (mini ? (List) this.readMiniChain(entry.startSector, size, null)
                        : readSectorChain(this, entry.startSector, Long.valueOf(size), FileIssue.BrokenStreamChain, false, 248))
                        .iterator();
                int written = 0;
                while (sectors.hasNext()) {
                    int sector = ((Number) sectors.next()).intValue();
                    if (written == value.length) {
                        break;
                    }
                    this.ticker.invoke();
                    int miniLength = this.miniSectorSize;
                    int sectorLength = this.sectorSize;
                    int count = Math.min(mini ? miniLength : sectorLength, value.length - written);
                    long offset;
                    if (mini) {
                        // mini sectors live inside the root stream's regular sectors
                        List rootSectors = (List) rootSectorList.getValue();
                        long streamOffset = (long) sector * miniLength;
                        long regularLength = sectorLength;
                        offset = (((Number) rootSectors.get((int) (streamOffset / regularLength))).longValue() + 1L) * regularLength
                                + streamOffset % regularLength;
                    } else {
                        offset = (sector + 1L) * sectorLength;
                    }
                    if (offset < sectorLength || count + offset > source.getSize()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    output.seek(offset);
                    output.write(value, written, count);
                    written += count;
                }
                if (written != value.length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            output.getFD().sync();
        } catch (Throwable e) {
            jb_2.d(output, e);
            throw e;
        }
        output.close();
    }

    public final ParseResult2 openStreamRange(Set requestedNames, long limit, long offset) throws IOException {
        if (limit <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LinkedHashSet normalized = new LinkedHashSet();
        for (Object value : requestedNames) {
            normalized.add(PowerPointParser.toLowerRoot((String) value));
        }
        LinkedHashSet wanted = new LinkedHashSet();
        for (Object value : normalized) {
            if (((String) value).length() > 0) {
                wanted.add(value);
            }
        }
        if (wanted.isEmpty()) {
            return new Missing(ld.x_2.h);
        }
        for (Object value : wanted) {
            String wantedName = (String) value;
            ArrayList matches = new ArrayList();
            for (Object candidate : this.allEntries) {
                DirectoryEntry current = (DirectoryEntry) candidate;
                Integer id = current.id;
                if (this.reachableIds.contains(id) && current.type == 2
                        && PowerPointParser.toLowerRoot(current.name).equals(wantedName)) {
                    matches.add(candidate);
                }
            }
            if (matches.size() > 1) {
                return new Invalid(FileIssue.AmbiguousStreamName);
            }
            DirectoryEntry entry = (DirectoryEntry) ld.o_2.G1(matches);
            if (entry == null) {
                continue;
            }
            String name = entry.name;
            int id = entry.id;
            FileIssue issue = FileIssue.BrokenStreamChain;
            if (this.skippedEntries.contains(id)) {
                return new Invalid(issue);
            }
            long size = entry.size;
            if (size > limit) {
                return new NamedSizeLimit(limit, size, name);
            }
            if (0L <= offset && offset <= size) {
                if (size == 0L) {
                    return new StreamSource(0L, new ByteArrayInputStream(new byte[0]), name);
                }
                try {
                    if (0L > offset || offset > size) {
                        throw new HwpxException(issue);
                    }
                    if (size < this.miniCutoff && this.miniFatUsed[id]) {
                        byte[] data = this.readStreamFromChain(entry.startSector, entry.size);
                        ByteArrayInputStream stream = new ByteArrayInputStream(data);
                        stream.skip(offset);
                        return new StreamSource(size - offset, stream, name);
                    }
                    if (!this.fatUsed[id]) {
                        throw new HwpxException(issue);
                    }
                    long remaining = size - offset;
                    int start = entry.startSector;
                    int[] cache = this.cachedSectorTable(entry);
                    boolean decryptPackage = this.decrypt && PowerPointParser.toLowerRoot(name).equals("encryptedpackage");
                    ChainedStream stream = new ChainedStream(this, start, size, decryptPackage, offset, cache);
                    return new StreamSource(remaining, stream, name);
                } catch (HwpxException e) {
                    return new Invalid(e.error);
                }
            }
            return new Invalid(issue);
        }
        return new Missing(requestedNames);
    }

    public final Map getStreamMap() {
        if (this.directoryRecovered) {
            return ld.w_2.h;
        }
        Iterable entries = this.allEntries;
        int capacity = ld.c0_2.u0(ld.p_2.y0(entries, 10));
        LinkedHashMap byId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object value : entries) {
            byId.put(((DirectoryEntry) value).id, value);
        }
        LinkedHashMap paths = new LinkedHashMap();
        collectEntryPaths(this, byId, paths, ((DirectoryEntry) ld.b0_2.y0(0, byId)).childId, ld.v_2.h);
        return paths;
    }

    public final void checkNotReservedSectors(Collection sectors) throws HwpxException {
        for (Object value : sectors) {
            int sector = ((Number) value).intValue();
            if (this.fatSectors.contains(sector) || this.difatSectors.contains(sector)
                    || this.directorySectors.contains(sector) || this.miniFatSectors.contains(sector)) {
                throw new HwpxException(FileIssue.BrokenStreamChain);
            }
        }
    }

    public final SectorLists readDifat() throws HwpxException {
        int declared = this.readInt32(44);
        FileIssue issue = FileIssue.InvalidAllocationTable;
        if (declared < 0) {
            throw new HwpxException(issue);
        }
        int count = this.sectorCount;
        if (declared > count) {
            throw new HwpxException(issue);
        }
        ArrayList fatList = new ArrayList(declared);
        ae.s_2 ended = new ae.s_2(0);
        // the header holds the first 109 DIFAT entries
        for (int i = 0; i < 109; i++) {
            if ((i & 0x1f) == 0) {
                this.ticker.invoke();
            }
            readDifatEntry(ended, fatList, declared, this.readInt32(i * 4 + 76));
        }
        int difatCount = this.readInt32(72);
        int next = this.readInt32(68);
        if (difatCount < 0 || difatCount > count) {
            throw new HwpxException(issue);
        }
        HashSet seen = new HashSet();
        ArrayList difatList = new ArrayList(difatCount);
        for (int i = 0; i < difatCount; i++) {
            this.ticker.invoke();
            if (!this.isValidSector(next) || !seen.add(next)) {
                throw new HwpxException(issue);
            }
            difatList.add(Integer.valueOf(next));
            long offset = this.sectorOffset(next);
            int sectorBytes = this.sectorSize;
            int entries = sectorBytes / 4 - 1;
            for (int k = 0; k < entries; k++) {
                readDifatEntry(ended, fatList, declared, this.readInt32(k * 4 + offset));
            }
            next = this.readInt32(offset + sectorBytes - 4);
        }
        if (difatCount == 0 && next != -2 && next != -1) {
            throw new HwpxException(issue);
        }
        if (difatCount > 0 && next != -2 && next != -1) {
            throw new HwpxException(issue, "readDifat: final declared DIFAT sector must have a terminal pointer");
        }
        if (fatList.size() != declared) {
            throw new HwpxException(issue);
        }
        for (Object value : fatList) {
            if (!this.isValidSector(((Number) value).intValue())) {
                throw new HwpxException(issue);
            }
        }
        if (ld.o_2.U0(fatList).size() != fatList.size()) {
            throw new HwpxException(issue);
        }
        return new SectorLists(fatList, difatList);
    }

    public final boolean canRecover() {
        return this.hasWorkbookStream || this.hasSummaryEntries;
    }

    public final ArrayList readDirectoryEntries(Set sectors) throws HwpxException {
        FileIssue issue = FileIssue.InvalidDirectory;
        if (sectors.isEmpty()) {
            throw new HwpxException(issue);
        }
        long sectorTotal = sectors.size();
        int sectorBytes = this.sectorSize;
        if (sectorTotal * sectorBytes / 128 > 8192L) {
            throw new HwpxException(issue);
        }
        int declared = this.readInt32(40);
        int version = this.majorVersion;
        if (version == 3 && declared != 0 || version == 4 && declared != sectors.size()) {
            throw new HwpxException(issue);
        }
        int total = sectors.size() * sectorBytes;
        byte[] data = new byte[total];
        int filled = 0;
        for (Object value : sectors) {
            int sector = ((Number) value).intValue();
            this.ticker.invoke();
            long offset = this.sectorOffset(sector);
            this.source.readAt(offset, data, filled, this.sectorSize);
            filled += sectorBytes;
        }
        if (total == 0 || total % 128 != 0) {
            throw new HwpxException(issue);
        }
        ArrayList entries = new ArrayList(total / 128);
        int pos = 0;
        int index = 0;
        // each directory entry is 128 bytes
        while (true) {
            int nextPos = pos + 128;
            if (nextPos > total) {
                return entries;
            }
            if ((index & 0xff) == 0) {
                this.ticker.invoke();
            }
            int nameLength = PowerPointParser.readShortLE(pos + 64, data);
            int type = data[pos + 66] & 0xff;
            int color = data[pos + 67] & 0xff;
            if (!ld.m_2.n1(new Integer[]{0, 1, 2, 5}).contains(type)) {
                throw new HwpxException(issue);
            }
            if (type != 0) {
                if (color < 0 || color >= 2) {
                    throw new HwpxException(issue);
                }
                if (2 > nameLength || nameLength >= 65 || nameLength % 2 != 0) {
                    throw new HwpxException(issue);
                }
                boolean isRoot = type == 5;
                if (!isRoot) {
                    int end = pos + nameLength;
                    if (data[end - 2] != 0 || data[end - 1] != 0) {
                        throw new HwpxException(issue);
                    }
                }
                String name = new String(data, pos, nameLength - 2, UTF16_LE);
                if (!isRoot) {
                    if (ie.m_2.Z0(name, '\0')) {
                        throw new HwpxException(issue);
                    }
                    for (int i = 0; i < name.length(); i++) {
                        char c = name.charAt(i);
                        if (c == '/' || c == '\\' || c == ':' || c == '!') {
                            throw new HwpxException(issue);
                        }
                    }
                }
                int left = PowerPointParser.readIntLE(pos + 68, data);
                int right = PowerPointParser.readIntLE(pos + 72, data);
                int child = PowerPointParser.readIntLE(pos + 76, data);
                int start = PowerPointParser.readIntLE(pos + 116, data);
                int sizePos = pos + 120;
                if (sizePos < 0 || nextPos > total) {
                    throw new HwpxException(FileIssue.InvalidHeader);
                }
                long size = 0L;
                for (int k = 0; k < 8; k++) {
                    size |= (data[sizePos + k] & 0xffL) << k * 8;
                }
                // version 3 files only use the low 32 bits of the size
                if (version == 3) {
                    size &= 0xffffffffL;
                }
                boolean lenientMode = this.lenient;
                if ((lenientMode || this.relaxed) && type == 1
                        && (size != 0L || !ld.m_2.n1(new Integer[]{0, -2, -1}).contains(start))) {
                    this.repaired = true;
                    start = -2;
                    size = 0L;
                }
                if (size < 0L || size > this.source.getSize()) {
                    if (!lenientMode || type != 2 || size < 0L) {
                        throw new HwpxException(issue);
                    }
                    this.repaired = true;
                }
                if (size > 0L && start < 0) {
                    throw new HwpxException(issue);
                }
                if (type != 1) {
                    if (type != 2) {
                        if (type == 5 && size == 0L && start != -2 && start != 0 && start != -1) {
                            throw new HwpxException(issue);
                        }
                    } else if (size == 0L && start != 0 && start != -2 && start != -1) {
                        throw new HwpxException(issue);
                    }
                } else if (size != 0L || start != 0 && start != -2 && start != -1) {
                    throw new HwpxException(issue);
                }
                entries.add(new DirectoryEntry(index, name, type, color, left, right, child, start, size));
            }
            index++;
            pos = nextPos;
        }
    }

    public final byte[] readStreamFromChain(int start, long size) throws HwpxException, IOException {
        ArrayList chain = this.readMiniChain(start, size, null);
        byte[] data = new byte[(int) size];
        int written = 0;
        FileIssue issue = FileIssue.BrokenStreamChain;
        for (Object value : chain) {
            int sector = ((Number) value).intValue();
            long done = written;
            if (done == size) {
                break;
            }
            long sectorLength = this.miniSectorSize;
            long offset = sector * sectorLength;
            int count = (int) Math.min(sectorLength, size - done);
            byte[] miniData = this.miniStreamData;
            if (miniData.length == 0) {
                // the mini stream was not cached, read it from the root chain
                ChainedStream rootStream = new ChainedStream(this, this.rootStart, this.rootSize, offset);
                int copied = 0;
                try {
                    while (copied < count) {
                        this.ticker.invoke();
                        int read = rootStream.read(data, written + copied, count - copied);
                        if (read <= 0) {
                            throw new HwpxException(issue);
                        }
                        copied += read;
                    }
                } catch (Throwable e) {
                    jb_2.d(rootStream, e);
                    throw e;
                }
                rootStream.close();
            } else {
                int from = (int) offset;
                ld.m_2.j0(miniData, written, from, data, from + count);
            }
            written += count;
        }
        if (written != size) {
            throw new HwpxException(issue);
        }
        return data;
    }

    public final AttachmentInfo openEntryDocument(long limit, List path) throws IOException {
        if (limit <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        StreamInfo info = (StreamInfo) this.getStreamMap().get(path);
        if (info == null) {
            return new Span(ce.b_2.P(ld.o_2.h1(path, "/", null, null, null, 62)));
        }
        String name = info.name;
        long size = info.size;
        if (size > limit) {
            return new EntrySizeLimit(limit, size, name);
        }
        if (size == 0L) {
            return new ImageListCoroutine(name, new byte[0]);
        }
        try {
            byte[] data = size < this.miniCutoff ? this.readStreamFromChain(info.startSector, size)
                    : readStreamBytes(this, info.startSector, size, false, false, 24);
            return new ImageListCoroutine(name, data);
        } catch (HwpxException e) {
            return new Cell(e.error);
        }
    }

    public final AttachmentInfo openEntryRange(int length, long offset, List path) throws IOException {
        if (1 > length || length >= 12582913) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        StreamInfo info = (StreamInfo) this.getStreamMap().get(path);
        if (info == null) {
            Set names = ce.b_2.P(ld.o_2.h1(path, "/", null, null, null, 62));
            return new Span(names);
        }
        FileIssue issue = FileIssue.BrokenStreamChain;
        if (offset >= 0L) {
            long size = info.size;
            if (offset <= size && length <= size - offset) {
                try {
                    InputStream stream;
                    if (size < this.miniCutoff) {
                        byte[] data = this.readStreamFromChain(info.startSector, info.size);
                        ByteArrayInputStream bytes = new ByteArrayInputStream(data);
                        stream = bytes;
                        bytes.skip(offset);
                    } else {
                        int start = info.startSector;
                        stream = new ChainedStream(this, start, size, offset);
                    }
                    AttachmentInfo result;
                    try {
                        ByteArrayOutputStream collected = new ByteArrayOutputStream();
                        int chunk = Math.min(length, 8192);
                        byte[] buffer = new byte[chunk];
                        while (true) {
                            if (collected.size() >= length) {
                                String name = info.name;
                                byte[] bytes = collected.toByteArray();
                                result = new ImageListCoroutine(name, bytes);
                                break;
                            }
                            this.ticker.invoke();
                            int read = stream.read(buffer, 0, Math.min(chunk, length - collected.size()));
                            if (read <= 0) {
                                result = new Cell(issue);
                                break;
                            }
                            collected.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        jb_2.d(stream, e);
                        throw e;
                    }
                    stream.close();
                    return result;
                } catch (HwpxException e) {
                    return new Cell(e.error);
                }
            }
        }
        return new Cell(issue);
    }

    public final long estimateMemory() {
        int size = this.fatSectors.size();
        int withDifat = this.difatSectors.size() + size;
        Set directory = this.directorySectors;
        int withDirectory = directory.size() + withDifat;
        int withMiniFat = this.miniFatSectors.size() + withDirectory;
        int setTotal = this.reachableIds.size() + withMiniFat;
        long cacheSize = this.source.getCacheSize();
        long base = (this.cacheWorkbook ? 32896L : 0L) + cacheSize + this.miniStreamData.length;
        long arrays = (this.fat.length + this.miniFat.length + this.visitMarks.length + this.chainMarks.length) * 4L + base
                + this.fatUsed.length + this.miniFatUsed.length;
        long entries = setTotal * 64L + (this.directoryEntries.size() * 192L + arrays);
        long withSectors = (long) directory.size() * this.sectorSize + entries;
        long total = this.sectorCount * 24L + withSectors;
        if (this.sizeLimit == Long.MAX_VALUE) {
            return total;
        }
        return Math.max(total, this.estimatedSize);
    }

    public final AttachmentInfo openFirstStream(Set names, long limit) throws IOException {
        if (limit <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LinkedHashSet normalized = new LinkedHashSet();
        for (Object value : names) {
            normalized.add(PowerPointParser.toLowerRoot((String) value));
        }
        LinkedHashSet wanted = new LinkedHashSet();
        for (Object value : normalized) {
            if (((String) value).length() > 0) {
                wanted.add(value);
            }
        }
        if (wanted.isEmpty()) {
            return new Span(ld.x_2.h);
        }
        for (Object value : wanted) {
            String wantedName = (String) value;
            ArrayList matches = new ArrayList();
            for (Object candidate : this.allEntries) {
                DirectoryEntry current = (DirectoryEntry) candidate;
                Integer id = current.id;
                if (this.reachableIds.contains(id) && current.type == 2
                        && PowerPointParser.toLowerRoot(current.name).equals(wantedName)) {
                    matches.add(candidate);
                }
            }
            if (matches.size() > 1) {
                return new Cell(FileIssue.AmbiguousStreamName);
            }
            DirectoryEntry entry = (DirectoryEntry) ld.o_2.G1(matches);
            if (entry == null) {
                continue;
            }
            String name = entry.name;
            int id = entry.id;
            FileIssue issue = FileIssue.BrokenStreamChain;
            if (this.skippedEntries.contains(id)) {
                return new Cell(issue);
            }
            long size = entry.size;
            if (size > limit) {
                return new EntrySizeLimit(limit, size, name);
            }
            if (size == 0L) {
                return new ImageListCoroutine(name, new byte[0]);
            }
            try {
                byte[] data;
                if (size < this.miniCutoff && this.miniFatUsed[id]) {
                    data = this.readStreamFromChain(entry.startSector, size);
                } else {
                    if (!this.fatUsed[id]) {
                        throw new HwpxException(issue);
                    }
                    data = readStreamBytes(this, entry.startSector, size,
                            this.decrypt && PowerPointParser.toLowerRoot(name).equals("encryptedpackage"), false, 16);
                }
                return new ImageListCoroutine(name, data);
            } catch (HwpxException e) {
                return new Cell(e.error);
            }
        }
        return new Span(names);
    }
}
