/*
 * Parses and validates a compound file image held fully in memory, and refuses anything malformed
 * by calling fail, which throws DocumentParseException. The constructor does all the work in a
 * fixed order: header checks, DIFAT and FAT loading, reading the directory and walking its tree,
 * the chain at header offset 60, the root entry's stream bytes and the mini FAT, then claiming
 * each stream's sectors, and a final check that every unused sector and mini sector is marked free
 * (-1). The chain walkers readChain and readMiniChain share the step budget in stepCount and the
 * epoch-stamped mark arrays. They read fat, the sector sets and miniStream, so each call must come
 * after those fields are assigned. Once built, getEntryNames, getEntryNameSet, isOfficeFile and
 * hasBiffHeader read the parsed entries and stream bytes, though readMiniChain still updates
 * pathMarks and stepCount.
 */
package archive2;

import app.document2.DocumentParseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import geom.Intrinsics;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;

import kotlin.ranges.IntRange;

import text3.StringUtils;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptySet;
import constants.MapUtils;
import constants.MapUtils2;

import kotlin.jvm.functions.Function0;

import numbers.LongMath;

public final class OleCompoundFile {
    // Compound file header signature D0 CF 11 E0 A1 B1 1A E1
    public static final int[] SIGNATURE = {208, 207, 17, 224, 161, 177, 26, 225};

    /**
     * Running total of chain steps across all walks; countStep fails once it reaches 8,000,000,
     * which bounds the work spent on looping or huge chains.
     */
    public long stepCount;
    /**
     * Current stamp for visitMarks; each sector walk takes a fresh value, so marks left by earlier
     * walks never need clearing.
     */
    public int visitEpoch;
    /**
     * Current stamp for pathMarks, used the same way as visitEpoch but for mini sector walks.
     */
    public int pathEpoch;
    public final byte[] data;
    /**
     * Callback invoked at intervals inside each long loop; anything it throws propagates out of
     * parsing unchanged.
     */
    public final Function0 monitor;
    /**
     * Kept as a long so that offset arithmetic such as (sector + 1) * sectorSize compares against
     * it without int overflow.
     */
    public final long length;
    /**
     * Per-sector stamps, resized to sectorCount by nextVisitMark; a sector whose stamp equals the
     * current epoch was already visited in this walk, which is how cycles are detected.
     */
    public int[] visitMarks;
    /**
     * Per-mini-sector stamps, resized to the miniFat length by readMiniChain.
     */
    public int[] pathMarks;
    public final int version;
    /**
     * 1 shifted by the header's sector power: 512 bytes for version 3 and 4096 for version 4.
     */
    public final int sectorSize;
    /**
     * Number of sectors after the header, a trailing partial sector included, capped at
     * Integer.MAX_VALUE.
     */
    public final int sectorCount;
    /**
     * FAT sector numbers, first from the header slots and then from the DIFAT sectors.
     */
    public final Set fatSectors;
    /**
     * Filled from the DIFAT sector list; each of these sectors must be marked -4 in fat.
     */
    public final Set miniFatSectors;
    /**
     * One next-sector entry for each of the sectorCount sectors; a walk stops at -2 and an unused
     * sector must hold -1.
     */
    public final int[] fat;
    /**
     * Sectors of the directory chain that starts at header offset 48.
     */
    public final Set directorySectors;
    /**
     * Non-empty directory entries in tree-walk order, with the root first.
     */
    public final List entries;
    /**
     * Ids of the root's direct children, meaning its child and that child's sibling tree;
     * getEntryNames and hasBiffHeader filter by it.
     */
    public final Set streamEntryIds;
    /**
     * Sectors of the chain that starts at header offset 60; the miniFat table is read from them.
     */
    public final Set miniStreamSectors;
    /**
     * Bytes of the root entry's chain, exactly as long as the root entry's size.
     */
    public final byte[] miniStream;
    /**
     * Root entry size divided by 64, rounded down.
     */
    public final int miniSectorCount;
    /**
     * One next-mini-sector entry for each mini sector.
     */
    public final int[] miniFat;

    public OleCompoundFile(Function0 monitor, byte[] byteArray) {
        this.data = byteArray;
        this.monitor = monitor;
        this.length = byteArray.length;
        this.visitMarks = new int[0];
        this.pathMarks = new int[0];
        // The callback runs once before any check, so it can act even on input that is rejected at
        // once.
        monitor.invoke();
        // The header alone takes 512 bytes; the second test keeps the 8-byte signature read in
        // bounds.
        if (this.length < 512L || byteArray.length < 8) {
            fail();
            throw null;
        }
        int[] signature = SIGNATURE;
        IntRange indices = ArrayUtils.indices(signature);
        // Compares each leading byte, masked to 0–255, with the matching SIGNATURE value.
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                int index = ((Number) iterator.next()).intValue();
                if ((byteArray[index] & 0xff) != signature[index]) {
                    fail();
                    throw null;
                }
            }
        }
        // Header bytes 8–23 and 34–39 must all be zero; isZeroRange also returns false for a range
        // that runs past the data.
        if (!isZeroRange(8, 24) || !isZeroRange(34, 40)) {
            fail();
            throw null;
        }
        this.version = readUnsignedShort(26, byteArray);
        int sectorPower = readUnsignedShort(30, byteArray);
        int miniSectorPower = readUnsignedShort(32, byteArray);
        int byteOrderMark = readUnsignedShort(28, byteArray);
        // Accepts only byte order mark 65534, version 3 with sector power 9 (512 bytes) or version
        // 4 with power 12 (4096 bytes), and mini sector power 6 (64 bytes).
        if (byteOrderMark != 65534 || 3 > this.version || this.version >= 5
                || sectorPower != (this.version == 3 ? 9 : 12) || miniSectorPower != 6) {
            fail();
            throw null;
        }
        int iShl = 1 << sectorPower;
        this.sectorSize = iShl;
        long sectorSizeLong = this.sectorSize;
        // Requires room for the header sector plus at least one data sector, for example 1024
        // bytes in version 3.
        if (this.length < 2L * sectorSizeLong) {
            fail();
            throw null;
        }
        // In version 4 the header takes a whole 4096-byte sector, so every byte from 512 up to
        // 4096 must be zero.
        if (this.version == 4 && !isZeroRange(512, this.sectorSize)) {
            fail();
            throw null;
        }
        // Counts sectors after the header, a partial one included: a 1537-byte version 3 file
        // gives 1536/512 = 3, while exactly 1536 bytes gives 1535/512 = 2.
        long j = (this.length - 1L) / sectorSizeLong;
        this.sectorCount = (int) (j > 2147483647L ? 2147483647L : j);
        if (this.sectorCount <= 0) {
            fail();
            throw null;
        }
        // The cutoff field must be 4096, the same threshold that decides below whether a stream is
        // read through the mini stream.
        if (readInt(56, byteArray) != 4096) {
            fail();
            throw null;
        }
        // Declared FAT sector count; the FAT sector numbers collected from the header and DIFAT
        // must add up to exactly this.
        int fatSectorCount = readInt(44, byteArray);
        if (fatSectorCount < 0 || fatSectorCount > this.sectorCount) {
            fail();
            throw null;
        }
        ArrayList fatSectorList = new ArrayList<>(fatSectorCount);
        // -1 marks an unused slot; once seen, no further sector numbers may follow
        boolean difatEnded = false;
        // The header has 109 DIFAT slots starting at offset 76. A non-negative slot is a FAT
        // sector number, -1 ends the list, and any other negative value fails. A number found
        // after a -1, or beyond fatSectorCount, also fails.
        for (int i2 = 0; i2 < 109; i2++) {
            if ((i2 & 0x1f) == 0) {
                monitor.invoke();
            }
            int i3 = readInt(i2 * 4 + 76, byteArray);
            if (i3 >= 0) {
                if (difatEnded || fatSectorList.size() >= fatSectorCount) {
                    fail();
                    throw null;
                }
                fatSectorList.add(Integer.valueOf(i3));
            } else {
                if (i3 != -1) {
                    fail();
                    throw null;
                }
                difatEnded = true;
            }
        }
        // DIFAT sectors form a linked list that starts at header offset 68, with its length at
        // offset 72; hashSet rejects a list that returns to a sector it already visited.
        int difatSectorCount = readInt(72, byteArray);
        int difatSector = readInt(68, byteArray);
        if (difatSectorCount < 0 || difatSectorCount > this.sectorCount) {
            fail();
            throw null;
        }
        HashSet hashSet = new HashSet<>();
        ArrayList difatSectorList = new ArrayList<>(difatSectorCount);
        for (int i6 = 0; i6 < difatSectorCount; i6++) {
            monitor.invoke();
            if (!isValidSector(difatSector) || !hashSet.add(difatSector)) {
                fail();
                throw null;
            }
            difatSectorList.add(Integer.valueOf(difatSector));
            int iSectorOffset = (int) sectorOffset(difatSector);
            // Each DIFAT sector holds sectorSize/4 - 1 FAT sector numbers, for example 127 with
            // 512-byte sectors, and its last four bytes link to the next DIFAT sector.
            int i7 = iShl / 4 - 1;
            for (int i8 = 0; i8 < i7; i8++) {
                int i9 = readInt(i8 * 4 + iSectorOffset, byteArray);
                if (i9 >= 0) {
                    if (difatEnded || fatSectorList.size() >= fatSectorCount) {
                        fail();
                        throw null;
                    }
                    fatSectorList.add(Integer.valueOf(i9));
                } else {
                    if (i9 != -1) {
                        fail();
                        throw null;
                    }
                    difatEnded = true;
                }
            }
            difatSector = readInt(iSectorOffset + iShl - 4, byteArray);
        }
        // Together with the next test, this requires the link left after the declared count of
        // DIFAT sectors to be -2 or -1, whether or not any DIFAT sectors exist.
        if (difatSectorCount == 0 && difatSector != -2 && difatSector != -1) {
            fail();
            throw null;
        }
        if (difatSectorCount > 0 && difatSector != -2 && difatSector != -1) {
            fail();
            throw null;
        }
        if (fatSectorList.size() != fatSectorCount) {
            fail();
            throw null;
        }
        if (!fatSectorList.isEmpty()) {
            int size = fatSectorList.size();
            int index = 0;
            while (index < size) {
                Object next = fatSectorList.get(index);
                index++;
                if (!isValidSector(((Number) next).intValue())) {
                    fail();
                    throw null;
                }
            }
        }
        // A FAT sector listed twice fails, so fatSectors holds as many elements as fatSectorList.
        if (CollectionUtils.distinct(fatSectorList).size() != fatSectorList.size()) {
            fail();
            throw null;
        }
        this.fatSectors = CollectionUtils.toSet(fatSectorList);
        this.miniFatSectors = CollectionUtils.toSet(difatSectorList);
        int i10 = this.sectorCount;
        // Without FAT sectors no sector could be mapped, so the file is refused before the table
        // is built.
        if (fatSectorList.isEmpty()) {
            fail();
            throw null;
        }
        // Fills fat from each FAT sector in turn, four bytes per entry. With 512-byte sectors each
        // one supplies 128 entries, so 200 sectors need two FAT sectors, and the last 56 values
        // read must be -1. Ending with fewer than sectorCount entries fails after the loop.
        int[] iArr = new int[i10];
        int fatSectorListSize = fatSectorList.size();
        int i11 = 0;
        int listIndex = 0;
        while (listIndex < fatSectorListSize) {
            Object next = fatSectorList.get(listIndex);
            listIndex++;
            int iIntValue = ((Number) next).intValue();
            this.monitor.invoke();
            int iSectorOffset2 = (int) sectorOffset(iIntValue);
            // Byte offsets 0, 4, …, sectorSize - 4 within the FAT sector.
            IntRange progression = MathUtils.step(4, MathUtils.until(0, this.sectorSize));
            int first = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            if (step > 0 && first <= last || step < 0 && last <= first) {
                while (true) {
                    int i12 = readInt(iSectorOffset2 + first, this.data);
                    if (i11 < i10) {
                        iArr[i11] = i12;
                    } else if (i12 != -1) {
                        fail();
                        throw null;
                    }
                    i11++;
                    if (first == last) {
                        break;
                    }
                    first += step;
                }
            }
        }
        if (i11 < i10) {
            fail();
            throw null;
        }
        this.fat = iArr;
        // The directory chain is walked with no length and no ownership array, so only its shape
        // and bounds are checked.
        int i13 = readInt(48, this.data);
        Set rootStreamSectors = EmptySet.INSTANCE;
        this.directorySectors = CollectionUtils.toSet(readChain(i13, null, null, rootStreamSectors));
        Function0 function0 = this.monitor;
        int i14 = this.version;
        byte[] bArr = this.data;
        int i15 = this.sectorSize;
        if (this.directorySectors.isEmpty()) {
            fail();
            throw null;
        }
        // Caps the directory at 8192 entries of 128 bytes: at most 2048 sectors in version 3 and
        // 256 in version 4.
        if ((long) this.directorySectors.size() * i15 / 128 > 8192L) {
            fail();
            throw null;
        }
        // The header field at offset 40 must be 0 in version 3 and equal the directory chain
        // length in version 4.
        int i16 = readInt(40, bArr);
        if (i14 == 3 && i16 != 0 || i14 == 4 && i16 != this.directorySectors.size()) {
            fail();
            throw null;
        }
        int size = this.directorySectors.size() * i15;
        byte[] bArr2 = new byte[size];
        int i17 = 0;
        // i17 advances by one sector per copy, so the buffer holds the directory sectors back to
        // back in the set's iteration order.
        for (Number number : (Set<Number>) this.directorySectors) {
            int iIntValue2 = number.intValue();
            function0.invoke();
            int iSectorOffset3 = (int) sectorOffset(iIntValue2);
            ArrayUtils.copyInto(bArr, i17, iSectorOffset3, bArr2, iSectorOffset3 + i15);
            i17 += i15;
        }
        // Directory entries are 128 bytes each
        ArrayList arrayList4 = new ArrayList<>(size / 128);
        // i21 is the byte offset of the current entry and i20 its id. Ids count every 128-byte
        // slot, empty ones included, so they match the sibling and child numbers stored in the
        // entries.
        int i21 = 0;
        int i20 = 0;
        while (true) {
            int i18 = i21 + 128;
            if (i18 > size) {
                break;
            }
            if ((i20 & 0xff) == 0) {
                function0.invoke();
            }
            // Entry fields: offset 64 is the name length in bytes, 66 the type and 67 a flag that
            // must be 0 or 1.
            int i22 = readUnsignedShort(i21 + 64, bArr2);
            int i23 = bArr2[i21 + 66] & 0xff;
            int i24 = bArr2[i21 + 67] & 0xff;
            // Only types 0, 1, 2 and 5 are accepted; a type 0 slot creates no entry but still uses
            // an id.
            if (i23 != 0 && i23 != 1 && i23 != 2 && i23 != 5) {
                fail();
                throw null;
            }
            if (i23 != 0) {
                if (i24 < 0 || i24 >= 2) {
                    fail();
                    throw null;
                }
                // The length counts UTF-16 bytes including a two-byte terminator, so it must be
                // even and between 2 and 64, which allows at most 31 characters.
                if (2 > i22 || i22 >= 65 || i22 % 2 != 0) {
                    fail();
                    throw null;
                }
                // The type 5 entry is excused from the terminator check and from the character
                // checks below.
                boolean z = i23 == 5;
                if (!z) {
                    if (bArr2[i21 + i22 - 2] != 0) {
                        fail();
                        throw null;
                    }
                    if (bArr2[i21 + i22 - 1] != 0) {
                        fail();
                        throw null;
                    }
                }
                // Decodes the name without its terminator as little-endian UTF-16 units.
                int i25 = i22 - 2;
                int i26 = i25 / 2;
                char[] cArr = new char[i26];
                for (int i27 = 0; i27 < i26; i27++) {
                    int i28 = i27 * 2 + i21;
                    cArr[i27] = (char) ((bArr2[i28] & 0xff) | (bArr2[i28 + 1] & 0xff) << 8);
                }
                // Keeps well-formed surrogate pairs and replaces each unpaired surrogate with
                // U+FFFD, so a lone high surrogate followed by 'A' gives U+FFFD then 'A'.
                StringBuilder sb = new StringBuilder(i26);
                int i29 = 0;
                while (i29 < i26) {
                    char c = cArr[i29];
                    if (!Character.isHighSurrogate(c) || i29 + 1 >= i26 || !Character.isLowSurrogate(cArr[i29 + 1])) {
                        if (Character.isHighSurrogate(c) || Character.isLowSurrogate(c)) {
                            sb.append('\ufffd');
                        } else {
                            sb.append(c);
                        }
                        i29++;
                    } else {
                        sb.append(c);
                        sb.append(cArr[i29 + 1]);
                        i29 += 2;
                    }
                }
                String string = sb.toString();
                if (!z) {
                    // Names other than the root's may not contain NUL, '/', '\\', ':' or '!'.
                    if (StringUtils.contains(string, '\0')) {
                        fail();
                        throw null;
                    }
                    for (int i30 = 0; i30 < string.length(); i30++) {
                        char cCharAt = string.charAt(i30);
                        if (cCharAt == '/' || cCharAt == '\\' || cCharAt == ':' || cCharAt == '!') {
                            fail();
                            throw null;
                        }
                    }
                }
                // Offsets 68, 72 and 76 hold the left sibling, right sibling and child ids; offset
                // 116 holds the start sector.
                int i31 = readInt(i21 + 68, bArr2);
                int i32 = readInt(i21 + 72, bArr2);
                int i33 = readInt(i21 + 76, bArr2);
                int i34 = readInt(i21 + 116, bArr2);
                int i35 = i21 + 120;
                if (i35 < 0 || i18 > size) {
                    fail();
                    throw null;
                }
                // Reads the 8-byte little-endian size at offset 120; version 3 keeps only the low
                // 32 bits, so high bytes there are ignored rather than rejected.
                long jW1 = 0L;
                for (int i36 = 0; i36 < 8; i36++) {
                    jW1 |= (bArr2[i35 + i36] & 0xffL) << i36 * 8;
                }
                if (i14 == 3) {
                    jW1 &= 0xffffffffL;
                }
                // A size beyond the file length fails, and so does a negative value, which comes
                // from a set top bit in version 4.
                if (jW1 < 0L || jW1 > this.length) {
                    fail();
                    throw null;
                }
                // A non-zero size needs a non-negative start sector.
                if (jW1 > 0L && i34 < 0) {
                    fail();
                    throw null;
                }
                // z2 holds when the start sector is 0, -2 or -1. A type 1 entry must have size 0
                // and such a start; type 2 and 5 entries need such a start only when their size is
                // 0.
                boolean z2 = i34 == 0 || i34 == -2 || i34 == -1;
                if (i23 != 1) {
                    if (i23 != 2) {
                        if (i23 == 5 && jW1 == 0L && !z2) {
                            fail();
                            throw null;
                        }
                    } else if (jW1 == 0L && !z2) {
                        fail();
                        throw null;
                    }
                } else if (jW1 != 0L || !z2) {
                    fail();
                    throw null;
                }
                // Arguments in order: id, name, type, left sibling, right sibling, child, start
                // sector, size.
                arrayList4.add(new ColorValue2(i20, string, i23, i31, i32, i33, i34, jW1));
            }
            i20++;
            i21 = i18;
        }
        // Maps entries by id for the tree walk, with an initial capacity of at least 16.
        int iX = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(arrayList4, 10));
        if (iX < 16) {
            iX = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(iX);
        Iterator it3 = arrayList4.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            linkedHashMap.put(((ColorValue2) next).id, next);
        }
        // Entry id 0 must exist, have type 5 and have no siblings; the loop below then rejects any
        // other type 5 entry.
        ColorValue2 colorValue2 = (ColorValue2) linkedHashMap.get(0);
        if (colorValue2 == null || colorValue2.type != 5) {
            colorValue2 = null;
        }
        if (colorValue2 == null) {
            fail();
            throw null;
        }
        int i37 = colorValue2.id;
        if (colorValue2.leftSibling != -1 || colorValue2.rightSibling != -1) {
            fail();
            throw null;
        }
        if (!arrayList4.isEmpty()) {
            Iterator it4 = arrayList4.iterator();
            while (it4.hasNext()) {
                ColorValue2 colorValue22 = (ColorValue2) it4.next();
                if (colorValue22.id != i37 && colorValue22.type == 5) {
                    fail();
                    throw null;
                }
            }
        }
        // linkedHashSet collects reached ids in visit order, seeded with the root; hashSet holds
        // the ids on the current recursion path; linkedHashSet2 collects the root's direct
        // children.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        HashSet hashSet2 = new HashSet<>();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet<>();
        linkedHashSet.add(i37);
        if (colorValue2.child != -1) {
            if (linkedHashMap.get(colorValue2.child) == null) {
                fail();
                throw null;
            }
            // Walks the root's child tree at depth 1, with the flag set so that its ids count as
            // top-level.
            visitEntry(this, linkedHashMap, hashSet2, linkedHashSet, linkedHashSet2, colorValue2.child, true, null, null, 1);
        }
        ArrayList arrayList5 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(linkedHashSet, 10));
        Iterator it5 = linkedHashSet.iterator();
        while (it5.hasNext()) {
            arrayList5.add((ColorValue2) MapUtils.getValue(Integer.valueOf(((Number) it5.next()).intValue()), linkedHashMap));
        }
        // Every non-empty entry must be reached from the root; an entry left orphaned makes
        // arrayList5 shorter than arrayList4 and fails.
        if (arrayList5.size() != arrayList4.size()) {
            fail();
            throw null;
        }
        this.entries = arrayList5;
        this.streamEntryIds = linkedHashSet2;
        // Header offset 64 gives the sector count of the chain at offset 60.
        int iReadInt = readInt(64, this.data);
        // Finds the single type 5 entry, throwing the standard collection exceptions instead of
        // calling fail when there are none or several.
        Object rootMatch = null;
        boolean rootFound = false;
        Iterator it6 = arrayList4.iterator();
        while (it6.hasNext()) {
            Object next2 = it6.next();
            if (((ColorValue2) next2).type == 5) {
                if (rootFound) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                rootMatch = next2;
                rootFound = true;
            }
        }
        if (!rootFound) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        ColorValue2 colorValue23 = (ColorValue2) rootMatch;
        long jW12 = colorValue23.size;
        int i38 = colorValue23.startSector;
        // z3 holds for a root of size 0 whose header offset 60 is -2; in that case the chain at
        // offset 60 is not read.
        boolean z3 = jW12 == 0L && readInt(60, this.data) == -2;
        // Otherwise the chain must hold count × sectorSize bytes: a count of 2 with 512-byte
        // sectors means 1024 bytes, and so at least 2 sectors.
        this.miniStreamSectors = iReadInt > 0 && !z3
                ? CollectionUtils.toSet(readChain(readInt(60, this.data), Long.valueOf((long) iReadInt * this.sectorSize), null, rootStreamSectors))
                : rootStreamSectors;
        // Counts type 5 entries, which must be exactly one.
        int i39 = 0;
        int size2 = arrayList4.size();
        for (int i40 = 0; i40 < size2; i40++) {
            if (((ColorValue2) arrayList4.get(i40)).type == 5 && ++i39 < 0) {
                ComposeUtilsKt.throwCountOverflow();
                throw null;
            }
        }
        if (i39 != 1) {
            fail();
            throw null;
        }
        // rootStreamSectors stays empty unless the root entry has a non-zero size.
        if (jW12 > 0L) {
            rootStreamSectors = CollectionUtils.toSet(readChain(i38, jW12, null, rootStreamSectors));
        }
        Set set = this.miniFatSectors;
        int[] iArr2 = this.fat;
        Set set2 = this.fatSectors;
        Iterable iterable = (Iterable) set2;
        boolean isCollection = iterable instanceof Collection;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Number number : (Iterable<Number>) iterable) {
                // Every FAT sector number must index into fat before the two patterns below read
                // fat at those positions.
                if (number.intValue() >= iArr2.length) {
                    fail();
                    throw null;
                }
            }
        }
        // FAT sectors are either all marked as FAT sectors (-3) or chained to each other
        boolean allMarked = true;
        // First pattern: the fat entry of every FAT sector is -3 or -2.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Number number : (Iterable<Number>) iterable) {
                int i41 = iArr2[number.intValue()];
                if (i41 != -3 && i41 != -2) {
                    allMarked = false;
                    break;
                }
            }
        }
        // it9 runs one element ahead, so each FAT sector's entry is compared with the next FAT
        // sector number and the last one with -2; for example FAT sectors {3, 7} pass when fat[3]
        // == 7 and fat[7] == -2.
        Iterator it9 = set2.iterator();
        if (it9.hasNext()) {
            it9.next();
        }
        Iterable iterable1 = (Iterable) set2;
        boolean chained = true;
        if (!(iterable1 instanceof Collection) || !((Collection) iterable1).isEmpty()) {
            for (Number number : (Iterable<Number>) iterable1) {
                if (iArr2[number.intValue()] != (it9.hasNext() ? ((Number) it9.next()).intValue() : -2)) {
                    chained = false;
                    break;
                }
            }
        }
        if (!allMarked && !chained) {
            fail();
            throw null;
        }
        // DIFAT sectors must be marked -4 in the FAT
        Iterable iterable2 = (Iterable) set;
        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
            for (Number number : (Iterable<Number>) iterable2) {
                int iIntValue3 = number.intValue();
                if (iIntValue3 >= iArr2.length || iArr2[iIntValue3] != -4) {
                    fail();
                    throw null;
                }
            }
        }
        Set set3 = this.directorySectors;
        Set set4 = this.miniStreamSectors;
        // The four structural sets must be pairwise disjoint; for example a sector that is both a
        // directory sector and a FAT sector fails.
        List listListOfElements = ComposeUtilsKt.listOfElements(new Set[]{set2, set, set3, set4});
        int size3 = listListOfElements.size();
        for (int i42 = 0; i42 < size3; i42++) {
            int size4 = listListOfElements.size();
            for (int i43 = i42 + 1; i43 < size4; i43++) {
                Iterable iterable3 = (Iterable) listListOfElements.get(i42);
                if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                    for (Number number : (Iterable<Number>) iterable3) {
                        int intValue = number.intValue();
                        if (((Set) listListOfElements.get(i43)).contains(intValue)) {
                            fail();
                            throw null;
                        }
                    }
                }
            }
        }
        Collection rootStreamCollection = (Collection) rootStreamSectors;
        // The root entry's chain may not share any sector with the structural sets.
        ensureUnused(rootStreamCollection);
        byte[] miniStreamBytes;
        if (jW12 == 0L) {
            miniStreamBytes = new byte[0];
        } else {
            if (jW12 < 0L || jW12 > this.length) {
                fail();
                throw null;
            }
            int[] iArr3 = this.fat;
            int i44 = this.sectorSize;
            if (0L > jW12 || jW12 >= 2147483648L) {
                fail();
                throw null;
            }
            if (jW12 == 0L) {
                miniStreamBytes = new byte[0];
            } else {
                long chunkSize = i44;
                // The sectors needed for the root size, rounded up, may not exceed sectorCount.
                if (LongMath.divideRoundingUp(jW12, chunkSize, 1L, chunkSize) > this.sectorCount) {
                    fail();
                    throw null;
                }
                miniStreamBytes = new byte[(int) jW12];
                // Walks the root chain under a fresh stamp, so a revisited sector fails. With a
                // root size of 1000 and 512-byte sectors it copies 512 bytes and then 488; a third
                // sector in the chain copies nothing but is still followed until -2.
                int iG = nextVisitMark();
                int i45 = 0;
                while (i38 != -2) {
                    countStep();
                    if ((0xffff & i45) == 0) {
                        this.monitor.invoke();
                    }
                    if (isValidSector(i38) && i38 < iArr3.length) {
                        int[] marks = this.visitMarks;
                        if (marks[i38] != iG) {
                            marks[i38] = iG;
                            int iSectorOffset4 = (int) sectorOffset(i38);
                            int iMin2 = (int) Math.min(chunkSize, jW12 - i45);
                            if (iMin2 > 0) {
                                int i46 = iSectorOffset4 + iMin2;
                                byte[] bArr3 = this.data;
                                if (i46 > bArr3.length) {
                                    fail();
                                    throw null;
                                }
                                ArrayUtils.copyInto(bArr3, i45, iSectorOffset4, miniStreamBytes, i46);
                                i45 += iMin2;
                            }
                            i38 = iArr3[i38];
                            continue;
                        }
                    }
                    fail();
                    throw null;
                }
                // The bytes copied must equal the root size exactly, so a chain that is too short
                // fails.
                if (i45 != jW12) {
                    fail();
                    throw null;
                }
            }
        }
        this.miniStream = miniStreamBytes;
        // Rounds down: a root size of 1000 gives 15 mini sectors, and its last 40 bytes belong to
        // none of them.
        this.miniSectorCount = (int) (jW12 / 64);
        Set set5 = this.miniStreamSectors;
        int i47 = this.sectorSize;
        byte[] bArr4 = this.data;
        int iReadInt2 = readInt(64, bArr4);
        int iReadInt3 = readInt(60, bArr4);
        // The count at header offset 64 must lie between 0 and sectorCount.
        if (iReadInt2 < 0 || iReadInt2 > this.sectorCount) {
            fail();
            throw null;
        }
        int[] miniFatTable;
        // The mini FAT is read unless its count is 0, or nothing exists at all: no mini sectors,
        // an empty chain and start -2. In the skipped case the start must be -2 or -1.
        if (iReadInt2 != 0 && (this.miniSectorCount != 0 || !set5.isEmpty() || iReadInt3 != -2)) {
            if (set5.size() != iReadInt2) {
                fail();
                throw null;
            }
            // The entries available, sectors × sectorSize / 4, must cover every mini sector: one
            // 512-byte sector gives 128 entries, enough for 128 mini sectors or 8192 bytes of mini
            // stream.
            if ((long) set5.size() * i47 / 4L < this.miniSectorCount) {
                fail();
                throw null;
            }
            miniFatTable = new int[this.miniSectorCount];
            int i48 = 0;
            for (Number number : (Set<Number>) set5) {
                int iIntValue4 = number.intValue();
                this.monitor.invoke();
                int iSectorOffset5 = (int) sectorOffset(iIntValue4);
                IntRange progression2 = MathUtils.step(4, MathUtils.until(0, i47));
                int first2 = progression2.getFirst();
                int last2 = progression2.getLast();
                int step2 = progression2.getStep();
                if (step2 > 0 && first2 <= last2 || step2 < 0 && last2 <= first2) {
                    while (true) {
                        int i49 = readInt(iSectorOffset5 + first2, bArr4);
                        // Values read past miniSectorCount must be -1 or 0.
                        if (i48 < this.miniSectorCount) {
                            miniFatTable[i48] = i49;
                        } else if (i49 != -1 && i49 != 0) {
                            fail();
                            throw null;
                        }
                        i48++;
                        if (first2 == last2) {
                            break;
                        }
                        first2 += step2;
                    }
                }
            }
            if (i48 < this.miniSectorCount) {
                fail();
                throw null;
            }
        } else {
            if (iReadInt3 != -2 && iReadInt3 != -1) {
                fail();
                throw null;
            }
            miniFatTable = new int[0];
        }
        this.miniFat = miniFatTable;
        int sectorTotal = this.sectorCount;
        // zArr marks sectors claimed by large streams and zArr2 marks mini sectors claimed by
        // small streams.
        boolean[] zArr = new boolean[sectorTotal];
        boolean[] zArr2 = new boolean[this.miniSectorCount];
        ArrayList arrayList6 = new ArrayList<>();
        Iterator it14 = this.entries.iterator();
        while (it14.hasNext()) {
            Object next3 = it14.next();
            ColorValue2 colorValue24 = (ColorValue2) next3;
            // Every type 2 entry with a non-zero size is checked, nested ones included, not only
            // the top-level ones.
            if (colorValue24.type == 2 && colorValue24.size > 0L) {
                arrayList6.add(next3);
            }
        }
        int streamCount = arrayList6.size();
        int streamIndex = 0;
        while (streamIndex < streamCount) {
            ColorValue2 colorValue25 = (ColorValue2) arrayList6.get(streamIndex);
            streamIndex++;
            this.monitor.invoke();
            long j2 = colorValue25.size;
            int i50 = colorValue25.startSector;
            // Streams below the 4096-byte cutoff live in the mini stream
            if (j2 < 4096L) {
                // Streams under 4096 bytes claim mini sectors; readMiniChain already refuses
                // claimed ones, and the loop below checks again before marking.
                ArrayList arrayListReadMiniChain = readMiniChain(i50, j2, zArr2);
                if (!arrayListReadMiniChain.isEmpty()) {
                    int chainSize = arrayListReadMiniChain.size();
                    for (int index = 0; index < chainSize; index++) {
                        if (zArr2[((Number) arrayListReadMiniChain.get(index)).intValue()]) {
                            fail();
                            throw null;
                        }
                    }
                }
                int chainSize = arrayListReadMiniChain.size();
                for (int index = 0; index < chainSize; index++) {
                    zArr2[((Number) arrayListReadMiniChain.get(index)).intValue()] = true;
                }
                continue;
            }
            // Larger streams are walked with the ownership array, so their chains may not enter
            // claimed, structural or root chain sectors.
            List listReadChain = readChain(i50, j2, zArr, rootStreamSectors);
            ensureUnused(listReadChain);
            if (!listReadChain.isEmpty()) {
                Iterator it18 = listReadChain.iterator();
                while (it18.hasNext()) {
                    int iIntValue5 = ((Number) it18.next()).intValue();
                    if (rootStreamSectors.contains(Integer.valueOf(iIntValue5)) || zArr[iIntValue5]) {
                        fail();
                        throw null;
                    }
                }
            }
            Iterator it19 = listReadChain.iterator();
            while (it19.hasNext()) {
                zArr[((Number) it19.next()).intValue()] = true;
            }
        }
        int sectorTotal2 = this.sectorCount;
        boolean[] zArr3 = new boolean[sectorTotal2];
        // markSectors fails on an invalid number or on a sector already marked, so the structural
        // sets and the root chain are also checked for overlaps here.
        markSectors(this, zArr3, (Collection) this.fatSectors);
        markSectors(this, zArr3, (Collection) this.miniFatSectors);
        markSectors(this, zArr3, (Collection) this.directorySectors);
        markSectors(this, zArr3, (Collection) this.miniStreamSectors);
        markSectors(this, zArr3, rootStreamCollection);
        // Adds the stream sectors to the union; a stream sector that is also structural fails.
        for (int i51 = 0; i51 < sectorTotal; i51++) {
            if (zArr[i51]) {
                if (zArr3[i51]) {
                    fail();
                    throw null;
                }
                zArr3[i51] = true;
            }
        }
        // Every sector not in use must be marked free (-1)
        for (int i52 = 0; i52 < sectorTotal2; i52++) {
            if ((i52 & 0x3ff) == 0) {
                this.monitor.invoke();
            }
            if (!zArr3[i52] && this.fat[i52] != -1) {
                fail();
                throw null;
            }
        }
        // Every mini sector not used by a stream must likewise be -1 in miniFat.
        int miniCount = this.miniSectorCount;
        for (int i53 = 0; i53 < miniCount; i53++) {
            if ((i53 & 0x3ff) == 0) {
                this.monitor.invoke();
            }
            if (!zArr2[i53] && this.miniFat[i53] != -1) {
                fail();
                throw null;
            }
        }
    }

    /**
     * Returns false when top-level stream names repeat or when both workbook streams lack valid
     * headers; otherwise true only if at most one of six name categories is present.
     */
    public final boolean isOfficeFile() {
        ArrayList entryNames = getEntryNames();
        if (CollectionUtils.distinct(entryNames).size() != entryNames.size()) {
            return false;
        }
        int size = 0;
        Iterator it = entryNames.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Counts the streams named "workbook" or "book"; since names are distinct here, the
            // count is at most 2.
            if ((Intrinsics.areEqual(str, "workbook") || Intrinsics.areEqual(str, "book")) && ++size < 0) {
                ComposeUtilsKt.throwCountOverflow();
                throw null;
            }
        }
        // When both exist, "workbook" must carry a valid header with version 1536 and "book" one
        // with version 1280.
        if (size > 1 && (!hasBiffHeader(this, "workbook", 1536) || !hasBiffHeader(this, "book", 1280))) {
            return false;
        }
        boolean hasWordDocument = false;
        for (Object name : entryNames) {
            if (Intrinsics.areEqual((String) name, "worddocument")) {
                hasWordDocument = true;
                break;
            }
        }
        boolean hasPowerPoint = false;
        for (Object name : entryNames) {
            if (Intrinsics.areEqual((String) name, "powerpoint document")) {
                hasPowerPoint = true;
                break;
            }
        }
        boolean isEncrypted = false;
        for (Object name : entryNames) {
            String str = (String) name;
            if (Intrinsics.areEqual(str, "encryptioninfo") || Intrinsics.areEqual(str, "encryptedpackage")) {
                isEncrypted = true;
                break;
            }
        }
        boolean hasFileHeader = false;
        for (Object name : entryNames) {
            if (Intrinsics.areEqual((String) name, "fileheader")) {
                hasFileHeader = true;
                break;
            }
        }
        boolean hasContents = false;
        for (Object name : entryNames) {
            String str = (String) name;
            if (Intrinsics.areEqual(str, "mn0") || Intrinsics.areEqual(str, "contents")) {
                hasContents = true;
                break;
            }
        }
        // For example, a "worddocument" together with an "encryptedpackage" gives two categories
        // and false, while a file without any of these names gives zero and true.
        List listListOfElements = ComposeUtilsKt.listOfElements(
                new Boolean[]{hasWordDocument, size > 0, hasPowerPoint, isEncrypted, hasFileHeader, hasContents});
        int size2 = 0;
        if (!listListOfElements.isEmpty()) {
            Iterator it2 = listListOfElements.iterator();
            while (it2.hasNext()) {
                if ((Boolean) it2.next() && ++size2 < 0) {
                    ComposeUtilsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return size2 <= 1;
    }

    /**
     * Always throws DocumentParseException(0), routed through throwUnchecked so callers need no
     * throws clause; the throw null after each call is never reached and only ends the branch.
     */
    public static void fail() {
        try {
            throw new DocumentParseException(0);
        } catch (Throwable thrown) {
            throw throwUnchecked(thrown);
        }
    }

    /**
     * Checks the half-open range [i, i2); an inverted range or one that runs past the data yields
     * false, not an exception.
     */
    public final boolean isZeroRange(int i, int i2) {
        if (i < 0 || i2 < i || i2 > this.length) {
            return false;
        }
        for (int i3 = i; i3 < i2; i3++) {
            if (this.data[i3] != 0) {
                return false;
            }
        }
        return true;
    }

    public final boolean isValidSector(int i) {
        return i >= 0 && i < this.sectorCount;
    }

    /**
     * The + 1 skips the header sector: with 512-byte sectors sector 0 starts at 512 and sector 3
     * at 2048, with 4096-byte sectors sector 0 starts at 4096. Only the first byte is proven to
     * exist.
     */
    public final long sectorOffset(int i) {
        if (!isValidSector(i)) {
            fail();
            throw null;
        }
        long jAdd = (i + 1L) * this.sectorSize;
        if (jAdd < 0L || jAdd >= this.length) {
            fail();
            throw null;
        }
        return jAdd;
    }

    /**
     * Called once per chain step by every walk, so a crafted chain can cost at most 8,000,000
     * steps overall.
     */
    public final void countStep() {
        long j = this.stepCount;
        if (j >= 8000000L) {
            fail();
            throw null;
        }
        this.stepCount = j + 1L;
    }

    /**
     * The array is reallocated, and thus zeroed, when its length differs from sectorCount. At
     * Integer.MAX_VALUE it is refilled with zeros and counting restarts, so the returned stamp is
     * at least 1 and never matches a stale mark.
     */
    public final int nextVisitMark() {
        if (this.visitMarks.length != this.sectorCount) {
            this.visitMarks = new int[this.sectorCount];
        }
        if (this.visitEpoch == Integer.MAX_VALUE) {
            ArrayUtils.fill(0, this.visitMarks);
            this.visitEpoch = 0;
        }
        return ++this.visitEpoch;
    }

    /**
     * Follows fat from sector i and returns the sectors in order. l, when given, is the byte
     * length the chain must cover. zArr, when given, turns on ownership checks, and then set must
     * be non-null.
     */
    public final List readChain(int i, Long l, boolean[] zArr, Set set) {
        if (l != null) {
            long jLongValue = l;
            // Lengths of 2^31 or more fail, so the rounded-up count below fits in an int.
            if (0L > jLongValue || jLongValue >= 2147483648L) {
                fail();
                throw null;
            }
        }
        // A length of 0 returns an empty list without reading the start sector.
        if (l == null || l.longValue() != 0L) {
            int i2 = this.sectorSize;
            Integer numValueOf;
            if (l != null) {
                long sectorSizeLong = i2;
                // Rounds up: 1000 bytes with 512-byte sectors needs 2 sectors.
                numValueOf = (int) LongMath.divideRoundingUp(l.longValue(), sectorSizeLong, 1L, sectorSizeLong);
            } else {
                numValueOf = null;
            }
            int i3 = this.sectorCount;
            if (numValueOf != null && numValueOf.intValue() > i3) {
                fail();
                throw null;
            }
            ArrayList arrayList = new ArrayList<>();
            int iNextVisitMark = nextVisitMark();
            int i4 = i;
            while (i4 != -2) {
                countStep();
                if ((arrayList.size() & 0xff) == 0) {
                    this.monitor.invoke();
                }
                if (isValidSector(i4)) {
                    int[] fatTable = this.fat;
                    // A step is accepted only for an in-range sector not yet visited in this walk.
                    // With zArr it must also not be claimed by another stream, lie in set, or
                    // belong to a structural set.
                    if (i4 < fatTable.length && this.visitMarks[i4] != iNextVisitMark
                            && (zArr == null || !zArr[i4] && !set.contains(i4) && !this.fatSectors.contains(i4)
                                    && !this.miniFatSectors.contains(i4) && !this.directorySectors.contains(i4)
                                    && !this.miniStreamSectors.contains(i4))) {
                        // Bytes this sector must supply: a whole sector without a length, else the
                        // remainder. For a 1000-byte chain the second sector needs 488 and any
                        // further sector 0.
                        long jMin;
                        if (l == null) {
                            jMin = i2;
                        } else {
                            long sectorSizeLong = i2;
                            long remaining = l - arrayList.size() * sectorSizeLong;
                            jMin = Math.min(sectorSizeLong, remaining < 0L ? 0L : remaining);
                        }
                        if ((i4 + 1L) * i2 + jMin > this.length) {
                            fail();
                            throw null;
                        }
                        this.visitMarks[i4] = iNextVisitMark;
                        arrayList.add(Integer.valueOf(i4));
                        if (arrayList.size() > i3) {
                            fail();
                            throw null;
                        }
                        i4 = fatTable[i4];
                        continue;
                    }
                }
                fail();
                throw null;
            }
            // A chain that ends before reaching the rounded-up count fails.
            if (numValueOf != null && (arrayList.size() < numValueOf.intValue() || i4 != -2)) {
                fail();
                throw null;
            }
            return arrayList;
        }
        return EmptyLists.INSTANCE;
    }

    /**
     * Walks miniFat from sector for a stream of 1 to 4095 bytes. It fails on a size outside that
     * range, an empty mini FAT, an index outside miniFat, a revisit, a mini sector set in
     * markedMiniSectors, or one whose 64 bytes pass miniStream's end. A 100-byte stream needs at
     * least 2 mini sectors.
     */
    public final ArrayList readMiniChain(int sector, long size, boolean[] markedMiniSectors) {
        if (1L <= size && size < 4096L) {
            int[] miniFatTable = this.miniFat;
            if (miniFatTable.length != 0) {
                long miniSectorSize = 64;
                int expectedCount = (int) LongMath.divideRoundingUp(size, miniSectorSize, 1L, miniSectorSize);
                ArrayList sectors = new ArrayList<>();
                // Same stamping scheme as nextVisitMark, sized to the miniFat length.
                if (this.pathMarks.length != miniFatTable.length) {
                    this.pathMarks = new int[miniFatTable.length];
                }
                if (this.pathEpoch == Integer.MAX_VALUE) {
                    ArrayUtils.fill(0, this.pathMarks);
                    this.pathEpoch = 0;
                }
                int i = this.pathEpoch + 1;
                this.pathEpoch = i;
                int i2 = sector;
                while (i2 != -2) {
                    countStep();
                    if ((sectors.size() & 0xff) == 0) {
                        this.monitor.invoke();
                    }
                    if (i2 >= 0 && i2 < miniFatTable.length) {
                        int[] marks = this.pathMarks;
                        if (marks[i2] != i && (markedMiniSectors == null || !markedMiniSectors[i2])) {
                            marks[i2] = i;
                            if (i2 * miniSectorSize + miniSectorSize > this.miniStream.length) {
                                fail();
                                throw null;
                            }
                            sectors.add(Integer.valueOf(i2));
                            // The walk may not collect more mini sectors than miniSectorCount.
                            if (sectors.size() > this.miniSectorCount) {
                                fail();
                                throw null;
                            }
                            i2 = miniFatTable[i2];
                            continue;
                        }
                    }
                    fail();
                    throw null;
                }
                if (sectors.size() < expectedCount) {
                    fail();
                    throw null;
                }
                return sectors;
            }
        }
        fail();
        throw null;
    }

    /**
     * Fails if any sector in the collection belongs to fatSectors, miniFatSectors,
     * directorySectors or miniStreamSectors.
     */
    public final void ensureUnused(Collection collection) {
        Iterable iterable = (Iterable) collection;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Number number : (Iterable<Number>) iterable) {
                int intValue = number.intValue();
                if (this.fatSectors.contains(intValue) || this.miniFatSectors.contains(intValue)
                        || this.directorySectors.contains(intValue) || this.miniStreamSectors.contains(intValue)) {
                    fail();
                    throw null;
                }
            }
        }
    }

    /**
     * Lowercased names of type 2 entries whose ids are in streamEntryIds, in entries order,
     * duplicates kept; Locale.ROOT keeps the result independent of the default locale.
     */
    public final ArrayList getEntryNames() {
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : this.entries) {
            ColorValue2 colorValue2 = (ColorValue2) obj;
            Integer id = colorValue2.id;
            if (this.streamEntryIds.contains(id) && colorValue2.type == 2) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String lowerCase = ((ColorValue2) it.next()).name.toLowerCase(Locale.ROOT);
            arrayList2.add(lowerCase);
        }
        return arrayList2;
    }

    /**
     * Unlike getEntryNames, fails on duplicate names and returns them as an insertion-ordered set.
     */
    public final Set getEntryNameSet() {
        ArrayList entryNames = getEntryNames();
        if (CollectionUtils.distinct(entryNames).size() != entryNames.size()) {
            fail();
            throw null;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        CollectionUtils.toCollection(entryNames, linkedHashSet);
        return linkedHashSet;
    }

    /**
     * Reads the first 8 bytes of the single top-level stream named str and checks them as a BIFF
     * start record whose version field equals i.
     */
    public static final boolean hasBiffHeader(OleCompoundFile oleCompoundFile, String str, int i) {
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : oleCompoundFile.entries) {
            ColorValue2 colorValue2 = (ColorValue2) obj;
            if (oleCompoundFile.streamEntryIds.contains(colorValue2.id) && colorValue2.type == 2
                    && colorValue2.name.toLowerCase(Locale.ROOT).equals(str)) {
                arrayList.add(obj);
            }
        }
        // Exactly one matching stream is required
        Object d;
        // d is the match only when there is exactly one; no match or several give false.
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            d = null;
        } else {
            Object next = it.next();
            if (!it.hasNext()) {
                d = next;
            } else {
                d = null;
            }
        }
        ColorValue2 colorValue22 = (ColorValue2) d;
        if (colorValue22 != null) {
            long j = colorValue22.size;
            if (j >= 8L) {
                byte[] bArr = new byte[8];
                int i2 = colorValue22.startSector;
                // Small streams are read from miniStream; one 64-byte mini sector already supplies
                // all 8 bytes, so the loop stops after the first.
                if (j < 4096L) {
                    ArrayList arrayListReadMiniChain = oleCompoundFile.readMiniChain(i2, j, null);
                    int chainSize = arrayListReadMiniChain.size();
                    int length = 0;
                    int index = 0;
                    while (index < chainSize) {
                        Object next = arrayListReadMiniChain.get(index);
                        index++;
                        int iIntValue = ((Number) next).intValue();
                        if (length == 8) {
                            break;
                        }
                        int iMin = Math.min(64, 8 - length);
                        byte[] miniStreamBytes = oleCompoundFile.miniStream;
                        int offset = iIntValue * 64;
                        ArrayUtils.copyInto(miniStreamBytes, length, offset, bArr, offset + iMin);
                        length += iMin;
                    }
                    if (length != 8) {
                        fail();
                        throw null;
                    }
                } else {
                    // Large streams read from the start sector, which with 512 or 4096-byte
                    // sectors supplies all 8 bytes in one pass.
                    int length2 = 0;
                    while (length2 < 8) {
                        if (i2 < 0 || i2 >= oleCompoundFile.sectorCount) {
                            fail();
                            throw null;
                        }
                        int iMin2 = Math.min(oleCompoundFile.sectorSize, 8 - length2);
                        int offset = (int) oleCompoundFile.sectorOffset(i2);
                        ArrayUtils.copyInto(oleCompoundFile.data, length2, offset, bArr, offset + iMin2);
                        length2 += iMin2;
                        i2 = oleCompoundFile.fat[i2];
                    }
                }
                // BIFF record 0x0809 (BOF) with the expected version and a workbook substream type
                int iReadUnsignedShort = readUnsignedShort(2, bArr);
                // Requires record id 2057, a record length of 8 (for 1280) or 8 or 16 (otherwise),
                // a stream at least that length plus 4 bytes long, version i, and type field 5.
                if (readUnsignedShort(0, bArr) == 2057
                        && (i == 1280 ? iReadUnsignedShort == 8 : iReadUnsignedShort == 8 || iReadUnsignedShort == 16)
                        && j >= iReadUnsignedShort + 4L && readUnsignedShort(4, bArr) == i
                        && readUnsignedShort(6, bArr) == 5) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads a signed little-endian int: bytes FE FF FF FF give -2, matching the chain end marker.
     */
    public static int readInt(int i, byte[] bArr) {
        if (i < 0 || i + 4 > bArr.length) {
            fail();
            throw null;
        }
        int low = bArr[i] & 0xff | (bArr[i + 1] & 0xff) << 8 | (bArr[i + 2] & 0xff) << 16;
        return bArr[i + 3] << 24 | low;
    }

    /**
     * Reads an unsigned little-endian short: bytes FE FF give 65534, the expected byte order mark.
     */
    public static int readUnsignedShort(int i, byte[] bArr) {
        if (i < 0 || i + 2 > bArr.length) {
            fail();
            throw null;
        }
        int low = bArr[i] & 0xff;
        return (bArr[i + 1] & 0xff) << 8 | low;
    }

    /**
     * Marks each sector in zArr, failing on an invalid number or on one already marked by this or
     * an earlier call.
     */
    public static final void markSectors(OleCompoundFile oleCompoundFile, boolean[] zArr, Collection collection) {
        for (Number number : (Collection<Number>) collection) {
            int iIntValue = number.intValue();
            if (!oleCompoundFile.isValidSector(iIntValue) || zArr[iIntValue]) {
                fail();
                throw null;
            }
            zArr[iIntValue] = true;
        }
    }

    /**
     * Orders by length first, then by uppercased characters, so "Zed" sorts before "Abcd" because
     * it is shorter.
     */
    public static int compareIgnoreCase(String a, String b) {
        if (a.length() != b.length()) {
            return Intrinsics.compare(a.length(), b.length());
        }
        int length = a.length();
        for (int i = 0; i < length; i++) {
            char upperA = Character.toUpperCase(a.charAt(i));
            char upperB = Character.toUpperCase(b.charAt(i));
            if (upperA != upperB) {
                return Intrinsics.compare(upperA, upperB);
            }
        }
        return 0;
    }

    /**
     * Visits entry i and its sibling tree in order. hashSet holds the current path, linkedHashSet
     * every id ever reached, so a second visit fails. str and str2 are exclusive lower and upper
     * name bounds, and z marks the ids as top-level.
     */
    public static final void visitEntry(OleCompoundFile oleCompoundFile, LinkedHashMap linkedHashMap, HashSet hashSet,
            LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2, int i, boolean z, String str, String str2, int i2) {
        if (i == -1) {
            return;
        }
        // Recursion depth is capped at 128 levels, which bounds stack use on deep or degenerate
        // trees.
        if (i2 > 128) {
            fail();
            throw null;
        }
        oleCompoundFile.monitor.invoke();
        ColorValue2 colorValue2 = (ColorValue2) linkedHashMap.get(i);
        if (colorValue2 == null) {
            fail();
            throw null;
        }
        String str3 = colorValue2.name;
        if (!hashSet.add(i) || !linkedHashSet.add(i)) {
            fail();
            throw null;
        }
        // Siblings form a binary search tree ordered by name
        if (str != null && compareIgnoreCase(str3, str) <= 0 || str2 != null && compareIgnoreCase(str3, str2) >= 0) {
            fail();
            throw null;
        }
        if (z) {
            linkedHashSet2.add(i);
        }
        int depth = i2 + 1;
        // The left subtree gets this name as its upper bound and the right subtree gets it as its
        // lower bound: under "M" a left sibling named "Z" fails.
        visitEntry(oleCompoundFile, linkedHashMap, hashSet, linkedHashSet, linkedHashSet2, colorValue2.leftSibling, z, str, str3, depth);
        int i3 = colorValue2.type;
        // A type 1 entry's child starts a new tree with no bounds and the flag cleared; a type 2
        // entry with a child fails.
        if (i3 == 1) {
            if (colorValue2.child != -1) {
                visitEntry(oleCompoundFile, linkedHashMap, hashSet, linkedHashSet, linkedHashSet2, colorValue2.child, false, null, null, depth);
            }
        } else if (i3 == 2 && colorValue2.child != -1) {
            fail();
            throw null;
        }
        visitEntry(oleCompoundFile, linkedHashMap, hashSet, linkedHashSet, linkedHashSet2, colorValue2.rightSibling, z, str3, str2, depth);
        // Leaves the path on return, while linkedHashSet keeps the id so that it stays counted as
        // reached.
        hashSet.remove(i);
    }

    /**
     * The cast to T is unchecked, which lets any Throwable be thrown without a throws clause; it
     * always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
