package app.document3;

import app.comparisons.ComparisonUtils;
import app.enums.BackdropModes;
import app.formula.EntryLimit;
import app.inspect.PackagePartHandler;
import app.iterators.CellIterator;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.results.ResultUtils;
import app.text.StringUtils;
import app.util.Counter;
import docx.Closeables;
import docx.DocumentUtils;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import ooxml.OfficeXmlParseLimits;
import postscript.PostScriptException;

public abstract class ArchiveTextUtil {

    // Rebuilds an sfnt font from a WOFF container; returns null for malformed or oversized input.
    public static byte[] decodeXarToc(byte[] bArr) {
        if (bArr.length < 4 || bArr[0] != 119 || bArr[1] != 79 || bArr[2] != 70 || bArr[3] != 70
                || bArr.length > 33554432 || bArr.length < 44) {
            return null;
        }
        long flavor = read(4, bArr);
        int numTables = ((bArr[12] & 255) << 8) | (bArr[13] & 255);
        if (numTables == 0 || numTables > 512 || bArr.length < (numTables * 20) + 44) {
            return null;
        }
        ArrayList entries = new ArrayList(numTables);
        long j = 0;
        for (int i3 = 0; i3 < numTables; i3++) {
            int i22 = i3 * 20;
            int i23 = i22 + 48;
            byte[] tag = ArrayUtils.copyOfRange(bArr, i22 + 44, i23);
            long jRead2 = read(i23, bArr);
            long jRead3 = read(i22 + 52, bArr);
            long jRead4 = read(i22 + 56, bArr);
            long jRead5 = read(i22 + 60, bArr);
            XarEntry xarEntry3 = new XarEntry(tag, jRead2, jRead3, jRead4, jRead5);
            if (jRead2 + jRead3 > bArr.length || jRead3 > jRead4) {
                return null;
            }
            j += jRead4;
            if (j > 100663296) {
                return null;
            }
            entries.add(xarEntry3);
        }
        List sortedEntries = ListUtils.sortedWith(entries, ComparisonUtils.compareBy(new RecordFunctions(26), new RecordFunctions(27), new RecordFunctions(28), new RecordFunctions(29)));
        int size = numTables * 16;
        long j2 = size + 12;
        long[] jArr = new long[sortedEntries.size()];
        int entryCount = sortedEntries.size();
        for (int i4 = 0; i4 < entryCount; i4++) {
            jArr[i4] = j2;
            j2 += (((XarEntry) sortedEntries.get(i4)).uncompressedSize + 3) & (-4);
            if (j2 > 100663296) {
                return null;
            }
        }
        int i5 = (int) j2;
        byte[] bArr2 = new byte[i5];
        Counter counter = new Counter(0);
        writeInt(flavor, counter, bArr2);
        writeShort(numTables, counter, bArr2);
        int size2 = 0;
        while ((1 << (size2 + 1)) <= numTables) {
            size2++;
        }
        int i8 = (1 << size2) * 16;
        writeShort(i8, counter, bArr2);
        writeShort(size2, counter, bArr2);
        writeShort(size - i8, counter, bArr2);
        for (int index = 0; index < entryCount; index++) {
            XarEntry xarEntry = (XarEntry) sortedEntries.get(index);
            int i9 = counter.value;
            counter.value = i9 + 1;
            byte[] bArr3 = xarEntry.name;
            bArr2[i9] = bArr3[0];
            int i10 = counter.value;
            counter.value = i10 + 1;
            bArr2[i10] = bArr3[1];
            int i11 = counter.value;
            counter.value = i11 + 1;
            bArr2[i11] = bArr3[2];
            int i12 = counter.value;
            counter.value = i12 + 1;
            bArr2[i12] = bArr3[3];
            writeInt(xarEntry.checksum, counter, bArr2);
            writeInt(jArr[index], counter, bArr2);
            writeInt(xarEntry.uncompressedSize, counter, bArr2);
        }
        for (int index = 0; index < entryCount; index++) {
            XarEntry xarEntry2 = (XarEntry) sortedEntries.get(index);
            int i13 = (int) jArr[index];
            int i14 = (int) xarEntry2.offset;
            int i15 = (int) xarEntry2.compressedSize;
            int i16 = (int) xarEntry2.uncompressedSize;
            if (i15 == i16) {
                System.arraycopy(bArr, i14, bArr2, i13, i16);
            } else {
                Inflater inflater = new Inflater();
                try {
                    inflater.setInput(bArr, i14, i15);
                    int iInflate = 0;
                    while (iInflate < i16 && !inflater.finished()) {
                        int iInflate2 = inflater.inflate(bArr2, i13 + iInflate, i16 - iInflate);
                        if (iInflate2 == 0) {
                            return null;
                        }
                        iInflate += iInflate2;
                    }
                    if (iInflate != i16) {
                        return null;
                    }
                } catch (Exception e) {
                    return null;
                } finally {
                    inflater.end();
                }
            }
        }
        Iterator it4 = sortedEntries.iterator();
        int headIndex = 0;
        while (true) {
            if (!it4.hasNext()) {
                headIndex = -1;
                break;
            }
            if (new String(((XarEntry) it4.next()).name, ie.a_2.e).equals("head")) {
                break;
            }
            headIndex++;
        }
        if (headIndex >= 0) {
            if (((XarEntry) sortedEntries.get(headIndex)).uncompressedSize < 12) {
                return null;
            }
            // The checksum adjustment of the head table is zeroed, then recomputed over the whole font.
            int i17 = ((int) jArr[headIndex]) + 8;
            for (int i18 = 0; i18 < 4; i18++) {
                bArr2[i17 + i18] = 0;
            }
            long j3 = 0;
            int lastWord = md.e_2.w(0, i5 - 1, 4);
            if (lastWord >= 0) {
                int i19 = 0;
                while (true) {
                    long j4 = 0;
                    for (int i20 = 0; i20 < 4; i20++) {
                        int i21 = i19 + i20;
                        byte b = (i21 < 0 || i21 >= i5) ? (byte) 0 : bArr2[i21];
                        j4 = (j4 << 8) | (b & 255);
                    }
                    j3 = (j3 + j4) & 4294967295L;
                    if (i19 == lastWord) {
                        break;
                    }
                    i19 += 4;
                }
            }
            counter.value = i17;
            writeInt((2981146554L - j3) & 4294967295L, counter, bArr2);
        }
        return bArr2;
    }

    public static int checkedIndex(int i, int i2, int i3, int i4, int i5) {
        long j = i + ((((long) i3) - i2) * i4);
        if (0 > j || j > Math.min(8388608, i5)) {
            throw new IllegalInputException();
        }
        return (int) j;
    }

    public static int nextGraphemeBoundary(int i, String str) {
        int iCodePointAt = Character.codePointAt(str, i);
        int iCharCount = i + Character.charCount(iCodePointAt);
        if (iCodePointAt == 13 && iCharCount < str.length() && str.charAt(iCharCount) == '\n') {
            return iCharCount + 1;
        } else if (127462 <= iCodePointAt && iCodePointAt < 127488 && iCharCount < str.length() && 127462 <= Character.codePointAt(str, iCharCount) && Character.codePointAt(str, iCharCount) < 127488) {
            iCharCount += Character.charCount(Character.codePointAt(str, iCharCount));
        }
        int iSkipEmojiModifiers = skipEmojiModifiers(iCharCount, str);
        while (iSkipEmojiModifiers < str.length() && Character.codePointAt(str, iSkipEmojiModifiers) == 8205) {
            int iCharCount2 = iSkipEmojiModifiers + Character.charCount(8205);
            if (iCharCount2 >= str.length()) {
                return iCharCount2;
            }
            iSkipEmojiModifiers = skipEmojiModifiers(iCharCount2 + Character.charCount(Character.codePointAt(str, iCharCount2)), str);
        }
        return iSkipEmojiModifiers;
    }

    public static final void writeShort(int i, Counter counter, byte[] bArr) {
        int i2 = counter.value;
        counter.value = i2 + 1;
        bArr[i2] = (byte) ((i >> 8) & 255);
        counter.value = i2 + 2;
        bArr[i2 + 1] = (byte) (i & 255);
    }

    public static void addMergedRange(ArrayList arrayList, Token token) {
        OutcomeEmpty outcomeEmpty = (OutcomeEmpty) ListUtils.lastOrNull(arrayList);
        if (outcomeEmpty != null && token.start <= outcomeEmpty.end) {
            arrayList.set(ResultUtils.lastIndex(arrayList), new OutcomeEmpty(outcomeEmpty.start, Math.max(outcomeEmpty.end, token.endExclusive)));
        } else {
            arrayList.add(new OutcomeEmpty(token.start, token.endExclusive));
        }
    }

    public static Integer findText(int i, String text, String find, boolean z, boolean z2) {
        ae.l_2.g(text, "text");
        ae.l_2.g(find, "find");
        if (find.length() == 0) {
            return null;
        }
        int iIndexOfWord = indexOfWord(i, text, find, z, z2);
        if (iIndexOfWord >= 0) {
            return Integer.valueOf(iIndexOfWord);
        }
        int iIndexOfWord2 = indexOfWord(0, text, find, z, z2);
        if (iIndexOfWord2 >= 0) {
            return Integer.valueOf(iIndexOfWord2);
        }
        return null;
    }

    public static final void writeInt(long j, Counter counter, byte[] bArr) {
        int i = counter.value;
        counter.value = i + 1;
        bArr[i] = (byte) ((j >> 24) & 255);
        counter.value = i + 2;
        bArr[i + 1] = (byte) ((j >> 16) & 255);
        counter.value = i + 3;
        bArr[i + 2] = (byte) ((j >> 8) & 255);
        counter.value = i + 4;
        bArr[i + 3] = (byte) (j & 255);
    }

    public static final String formatSize(long j) {
        StringBuilder sb;
        String str;
        if (j % 1048576 == 0) {
            sb = new StringBuilder();
            sb.append(j / 1048576);
            str = " MB";
        } else {
            sb = new StringBuilder();
            sb.append(j);
            str = " bytes";
        }
        sb.append(str);
        return sb.toString();
    }

    public static String validatedName(String str) {
        String strNormalizeNameOrEmpty = ArchiveExtractor.normalizeNameOrEmpty(str);
        if (StringUtils.isBlank(strNormalizeNameOrEmpty)) {
            throw new PostScriptException(str, 6);
        }
        return strNormalizeNameOrEmpty;
    }

    // Reads an unsigned big-endian 32-bit value.
    public static final long read(int i, byte[] bArr) {
        long j = ((bArr[i] & 255L) << 24) | ((bArr[i + 1] & 255L) << 16) | ((bArr[i + 2] & 255L) << 8);
        return (bArr[i + 3] & 255L) | j;
    }

    public static final String getDecodedValue(Map map, Charset charset, int i) {
        TnefProperty property = (TnefProperty) map.get(Integer.valueOf(i));
        if (property != null) {
            return decodeText(property, charset);
        }
        return null;
    }

    // Opens a xar archive: inflates the table of contents, verifies its checksum and collects the file entries.
    public static ConcatenatedEntryStream openXarFile(File file) {
        try {
            ae.l_2.g(file, "file");
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            try {
                if (randomAccessFile.readInt() != 2019652129) {
                    throwDamaged();
                    throw null;
                }
                int unsignedShort = randomAccessFile.readUnsignedShort();
                int unsignedShort2 = randomAccessFile.readUnsignedShort();
                long j = randomAccessFile.readLong();
                long j2 = randomAccessFile.readLong();
                int i = randomAccessFile.readInt();
                if (28 > unsignedShort || unsignedShort >= 4097 || unsignedShort2 != 1 || 1 > j || j >= 4194305 || 1 > j2 || j2 >= 16777217) {
                    throwDamaged();
                    throw null;
                }
                long j3 = (long) unsignedShort;
                if (j3 > file.length() - j || i < 0 || i >= 5) {
                    throwDamaged();
                    throw null;
                }
                long j4 = j3 + j;
                SectionStream sectionStream = new SectionStream(1, j, j3, randomAccessFile);
                InflaterInputStream inflaterInputStream = new InflaterInputStream(sectionStream);
                byte[] bArrReadBytesLimited;
                try {
                    bArrReadBytesLimited = readBytesLimited(inflaterInputStream, j2, 16777216);
                } catch (Throwable readError) {
                    Closeables.closeFinally(inflaterInputStream, readError);
                    throw readError;
                }
                inflaterInputStream.close();
                MetaNode metaNode = new MetaNode("root", ld.w_2.h);
                ArrayList arrayList = new ArrayList();
                arrayList.add(metaNode);
                DocumentUtils.parseXmlSecurely(new ByteArrayInputStream(bArrReadBytesLimited), new PackagePartHandler(1, arrayList), new OfficeXmlParseLimits(64, 200000, 12, false));
                MetaNode metaNodeChild = metaNode.child("xar");
                MetaNode metaNodeChild2 = metaNodeChild != null ? metaNodeChild.child("toc") : null;
                if (metaNodeChild2 == null) {
                    throwDamaged();
                    throw null;
                }
                MetaNode metaNodeChild3 = metaNodeChild2.child("checksum");
                if (i != 0) {
                    if (metaNodeChild3 == null) {
                        throwDamaged();
                        throw null;
                    }
                    String str = i != 1 ? i != 2 ? i != 3 ? i != 4 ? null : "SHA-512" : "SHA-256" : "MD5" : "SHA-1";
                    if (str == null) {
                        throwDamaged();
                        throw null;
                    }
                    if (!ae.l_2.c(toDigestAlgorithm((String) ((Map) metaNodeChild3.attributes).get("style")), str)) {
                        throwDamaged();
                        throw null;
                    }
                    MessageDigest messageDigest = MessageDigest.getInstance(str);
                    long digestLength = messageDigest.getDigestLength();
                    if (getPositiveLongProperty(metaNodeChild3, "size") != digestLength) {
                        throwDamaged();
                        throw null;
                    }
                    long positiveLongProperty = getPositiveLongProperty(metaNodeChild3, "offset");
                    InputStream inputStreamOpenSection = openSection(j4, file, randomAccessFile, positiveLongProperty, digestLength);
                    byte[] bArrReadBytesLimited2;
                    try {
                        bArrReadBytesLimited2 = readBytesLimited(inputStreamOpenSection, digestLength, 64);
                    } catch (Throwable readError) {
                        Closeables.closeFinally(inputStreamOpenSection, readError);
                        throw readError;
                    }
                    inputStreamOpenSection.close();
                    InputStream sectionStream2 = new SectionStream(1, j, j3, randomAccessFile);
                    byte[] bArrDigest;
                    try {
                        byte[] bArr = new byte[8192];
                        while (true) {
                            int i2 = sectionStream2.read(bArr);
                            if (i2 < 0) {
                                break;
                            }
                            messageDigest.update(bArr, 0, i2);
                        }
                        bArrDigest = messageDigest.digest();
                    } catch (Throwable readError) {
                        Closeables.closeFinally(sectionStream2, readError);
                        throw readError;
                    }
                    sectionStream2.close();
                    if (!MessageDigest.isEqual(bArrReadBytesLimited2, bArrDigest)) {
                        throwDamaged();
                        throw null;
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                EntryLimit entryLimit = new EntryLimit(6);
                ae.w_2 longRef = new ae.w_2(0);
                ae.w_2 longRef2 = new ae.w_2(0);
                for (Object next : metaNodeChild2.children) {
                    if (((MetaNode) next).name.equals("file")) {
                        addEntry(arrayList2, longRef2, entryLimit, longRef, j4, file, randomAccessFile, (MetaNode) next, "", 0);
                    }
                }
                // The file stays open; the returned stream releases it.
                return new ConcatenatedEntryStream(arrayList2, longRef2.h, new FileRelease(randomAccessFile, 1));
            } catch (Throwable failure) {
                randomAccessFile.close();
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static List segmentText(String str) {
        TokenKind tokenKindNext;
        if (str.length() == 0) {
            return ld.v_2.h;
        }
        ArrayList arrayList = new ArrayList();
        int hash = 0;
        TokenKind tokenKind = null;
        int iNextGraphemeBoundary = 0;
        int start = 0;
        int end = 0;
        while (iNextGraphemeBoundary < str.length()) {
            int iNextGraphemeBoundary2 = nextGraphemeBoundary(iNextGraphemeBoundary, str);
            int iCodePointAt = Character.codePointAt(str, iNextGraphemeBoundary);
            if (Character.isWhitespace(iCodePointAt) || Character.isSpaceChar(iCodePointAt)) {
                tokenKindNext = TokenKind.Whitespace;
            } else {
                int type = Character.getType(iCodePointAt);
                if (!Character.isLetterOrDigit(iCodePointAt) && type != 23 && type != 6 && type != 8 && type != 7) {
                    switch (type) {
                        case 20:
                        case 21:
                        case 22:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 29:
                        case 30:
                            tokenKindNext = TokenKind.Punctuation;
                            break;
                        default:
                            tokenKindNext = TokenKind.Symbol;
                            break;
                    }
                } else {
                    tokenKindNext = TokenKind.Word;
                }
            }
            if (tokenKindNext != tokenKind || !tokenKindNext.mergeable) {
                if (tokenKind != null) {
                    if (arrayList.size() == 4096) {
                        return null;
                    }
                    int tokenHash = 0;
                    for (int i2 = start; i2 < end; i2++) {
                        tokenHash = (tokenHash * 31) + str.charAt(i2);
                    }
                    arrayList.add(new Token(start, end, tokenHash));
                }
                start = iNextGraphemeBoundary;
                tokenKind = tokenKindNext;
            }
            iNextGraphemeBoundary = iNextGraphemeBoundary2;
            end = iNextGraphemeBoundary;
        }
        if (arrayList.size() == 4096) {
            return null;
        }
        for (int i3 = start; i3 < end; i3++) {
            hash = (hash * 31) + str.charAt(i3);
        }
        arrayList.add(new Token(start, end, hash));
        return arrayList;
    }

    public static ArrayList findInvisibleChars(String s) {
        HashMap map = new HashMap();
        int length = s.length();
        int i = 0;
        int line = 1;
        int column = 1;
        while (i < length) {
            InvisibleCharKind kind = null;
            char charAt = s.charAt(i);
            if (charAt == '\n') {
                line++;
                column = 1;
            } else if (!Character.isLowSurrogate(charAt)) {
                classify:
                {
                    // A zero-width joiner between emoji parts belongs to the emoji and is not reported.
                    if (charAt == '\u200d' && i != 0) {
                        int next = i + 1;
                        if (next < s.length()) {
                            int codePointBefore = Character.codePointBefore(s, i);
                            int codePointAt = Character.codePointAt(s, next);
                            if ((isEmoji(codePointBefore) || 127995 <= codePointBefore && codePointBefore < 128000
                                    || codePointBefore == 65039) && isEmoji(codePointAt)) {
                                break classify;
                            }
                        }
                    }
                    if ('\u202a' <= charAt && charAt < '\u202f' || '\u2066' <= charAt && charAt < '\u206a') {
                        kind = InvisibleCharKind.BidiControl;
                    } else {
                        InvisibleCharKind invisible = InvisibleCharKind.Invisible;
                        if (charAt != '\u200b' && charAt != '\u200c' && charAt != '\u200d' && charAt != '\u200e'
                                && charAt != '\u200f' && charAt != '\u2060' && charAt != '\u00ad') {
                            if (charAt != '\ufeff') {
                                if (charAt >= '\0' && charAt < '\t' || charAt == '\u000b' || charAt == '\f'
                                        || '\u000e' <= charAt && charAt < ' ' || charAt == '\u007f'
                                        || '\u0080' <= charAt && charAt < '\u00a0' || charAt == '\u2028'
                                        || charAt == '\u2029') {
                                    kind = InvisibleCharKind.Control;
                                } else if (charAt == '\u00a0' || charAt == '\u1680'
                                        || '\u2000' <= charAt && charAt < '\u200b' || charAt == '\u202f'
                                        || charAt == '\u205f' || charAt == '\u3000') {
                                    kind = InvisibleCharKind.UnusualSpace;
                                }
                            } else if (i != 0) {
                                // A byte order mark is only reported when it is not at the start.
                                kind = invisible;
                            }
                        } else {
                            kind = invisible;
                        }
                    }
                }
                if (kind == null) {
                    if (i != 0 || charAt != '\ufeff') {
                        column++;
                    }
                } else {
                    Object value = map.get(kind);
                    if (value == null) {
                        value = new InvisibleCharStats();
                        map.put(kind, value);
                    }
                    InvisibleCharStats stats = (InvisibleCharStats) value;
                    List occurrences = stats.occurrences;
                    AbstractCollection samples = stats.samples;
                    int count = stats.count;
                    if (count == 0) {
                        stats.firstLine = line;
                    }
                    count++;
                    stats.count = count;
                    String code = String.format("U+%04X", Integer.valueOf(charAt));
                    if (samples.size() < 5) {
                        samples.add(code);
                    }
                    if (occurrences.size() < 12) {
                        occurrences.add(new InvisibleCharOccurrence(line, code, column));
                    }
                    column++;
                }
            }
            i++;
        }
        ArrayList list = new ArrayList();
        BackdropModes entries = InvisibleCharKind.entries;
        CellIterator iterator = new CellIterator(2, entries);
        while (iterator.hasNext()) {
            InvisibleCharKind kind = (InvisibleCharKind) iterator.next();
            InvisibleCharStats stats = (InvisibleCharStats) map.get(kind);
            InvisibleCharFinding finding;
            if (stats != null) {
                finding = new InvisibleCharFinding(kind, stats.count, stats.firstLine, ListUtils.toList(stats.samples), ListUtils.toList(stats.occurrences));
            } else {
                finding = null;
            }
            if (finding != null) {
                list.add(finding);
            }
        }
        return list;
    }
}
