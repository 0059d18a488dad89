package hwpx;

import app.formula.RecordHeader;
import kotlin.Pair;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.CollectionsKt;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptySet;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.ReverseIterable;
import app.kotlin.text.Charsets;
import app.kotlin.text.StringUtils;
import app.tagged.TaggedHolder;
import app.ui.ButtonKt;
import app.util.BooleanRef;
import app.util.LongRef;
import app.viewer4.RebuildTask;
import app.viewer4.SortComparator2;
import app.viewer4.ValueMapper2;
import docx.Closeables;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public final class OfficeTextExtractor {

    public static final Charset UTF_16LE_CHARSET;

    public static final Charset WINDOWS_1252_CHARSET;

    public static final byte[] OLE_SIGNATURE;

    static {
        Charset charset = Charset.forName("UTF-16LE");
        UTF_16LE_CHARSET = charset;
        Charset charset2;
        try {
            charset2 = Charset.forName("windows-1252");
        } catch (Exception e) {
            charset2 = Charsets.ISO_8859_1;
        }
        WINDOWS_1252_CHARSET = charset2;
        OLE_SIGNATURE = new byte[]{-48, -49, 17, -32, -95, -79, 26, -31};
    }

    /** Ranks a stream name against the preferred names; lower values come first. */
    public static final int streamPriority(String str, Set set) {
        Locale locale = Locale.ROOT;
        String lowerCase = StringUtils.q2(str.toLowerCase(locale), '\u0005');
        if (set.contains(lowerCase)) {
            return 0;
        }
        for (Object obj : set) {
            String str2 = (String) obj;
            if (StringUtils.Y0(lowerCase, str2, false) || StringUtils.Y0(str2, lowerCase, false)) {
                return 1;
            }
        }
        if (StringUtils.Y0(lowerCase, "summaryinformation", false)) {
            return 2;
        }
        return 3;
    }

    public static void collectTextRecords(byte[] bArr, int i, int i2, int i3, ArrayList arrayList, Function0 noArgFunction) {
        List list;
        if (i3 > 24) {
            return;
        }
        while (true) {
            int i4 = i + 8;
            if (i4 > i2) {
                return;
            }
            int iReadUInt16 = readUInt16(i, bArr);
            int iReadInt32 = readInt32(i + 4, bArr);
            if (iReadInt32 < 0) {
                return;
            }
            int i5 = i4 + iReadInt32;
            if (i5 > i2) {
                return;
            }
            int iReadUInt162 = readUInt16(i + 2, bArr);
            boolean z = (iReadUInt16 & 15) == 15;
            noArgFunction.invoke();
            if (iReadUInt162 != 4000) {
                list = iReadUInt162 != 4008 ? EmptyList.INSTANCE : splitTextLines(new String(bArr, i4, iReadInt32, Charsets.ISO_8859_1));
            } else {
                list = splitTextLines(new String(bArr, i4, iReadInt32 & (-2), UTF_16LE_CHARSET));
            }
            if (!list.isEmpty()) {
                CollectionsKt.C0(arrayList, list);
            } else if (z) {
                collectTextRecords(bArr, i4, i5, i3 + 1, arrayList, noArgFunction);
            }
            i = i5;
        }
    }

    public static String extractText(File file, String str, Function0 noArgFunction) {
        Success success;
        noArgFunction.invoke();
        long jLength = file.length();
        if (jLength > 52428800) {
            return "";
        }
        try {
            CompoundFiles compoundFiles = CompoundFileReader.UTIL;
            OpenResult result = CompoundFiles.openFileChecked(file, 52428800L, noArgFunction, str.equalsIgnoreCase("doc"), str.equalsIgnoreCase("doc"), 148);
            if (result instanceof Success) {
                success = (Success) result;
            } else {
                success = null;
            }
            if (success == null) {
                return "";
            }
            CompoundFileReader doc = success.reader;
            if (doc.containsStream("FileHeader") || doc.containsStream("MN0") || doc.containsStream("MatOST") || doc.containsStream("CONTENTS")) {
                return "";
            }
            Locale locale = Locale.ROOT;
            String lowerCase = str.toLowerCase(locale);
            if (lowerCase.equals("doc")) {
                String strExtractWordText = extractWordText(doc, noArgFunction);
                if (strExtractWordText != null) {
                    return strExtractWordText;
                }
            }
            String lowerCase2 = str.toLowerCase(locale);
            if (lowerCase2.equals("ppt")) {
                String strExtractPowerPointText = extractPowerPointText(doc, noArgFunction);
                if (strExtractPowerPointText != null) {
                    return strExtractPowerPointText;
                }
            }
            Set setRequiredStreamNames = requiredStreamNames(str);
            Iterable<StreamInfo> iterableListAllStreamNames = doc.listAllStreamNames();
            ArrayList arrayList = new ArrayList();
            for (StreamInfo streamInfo : iterableListAllStreamNames) {
                if (1 <= streamInfo.size && streamInfo.size < 8388609 && !TextExtractor.isIgnoredStreamName(streamInfo.name)) {
                    arrayList.add(streamInfo);
                }
            }
            List listO1 = ListUtils.O1(ListUtils.J1(arrayList, new SortComparator2(8, new SortComparator(0, setRequiredStreamNames))), 18);
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            LongRef longRef = new LongRef(0);
            StringBuilder sb = new StringBuilder();
            Iterator it = listO1.iterator();
            long j = 0;
            while (it.hasNext()) {
                StreamInfo streamInfo2 = (StreamInfo) it.next();
                noArgFunction.invoke();
                if (streamInfo2.size + j > 16777216) {
                    continue;
                }
                AttachmentInfo attachmentInfoOpenFirstStream = doc.openFirstStream(ButtonKt.pathOf(streamInfo2.name), 8388608L);
                if (!(attachmentInfoOpenFirstStream instanceof ImageListCoroutine)) {
                    attachmentInfoOpenFirstStream = null;
                }
                ImageListCoroutine imageListCoroutine = (ImageListCoroutine) attachmentInfoOpenFirstStream;
                if (imageListCoroutine == null) {
                    continue;
                }
                byte[] bArr = imageListCoroutine.bytes;
                j += (long) bArr.length;
                RebuildTask rebuildTask = new RebuildTask(longRef, sb, linkedHashSet, 14);
                TextExtractor.INSTANCE.getClass();
                TextExtractor.scanStrings(noArgFunction, rebuildTask, bArr);
                if (sb.length() >= 120000 || longRef.value >= 240000) {
                    break;
                }
            }
            return sb.toString();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return "";
        }
    }

    public static boolean hasOleSignature(File file) {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            boolean z;
            try {
                byte[] bArr = OLE_SIGNATURE;
                byte[] bArr2 = new byte[bArr.length];
                z = fileInputStream.read(bArr2) == bArr2.length && Arrays.equals(bArr2, bArr);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    Closeables.closeFinally(fileInputStream, th);
                    throw th2;
                }
            }
            fileInputStream.close();
            return z;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return false;
        }
    }

    public static String extractPowerPointText(CompoundFileReader doc, Function0 progress) {
        Iterable listExtractPowerPointParagraphs = extractPowerPointParagraphs(doc, progress);
        if (listExtractPowerPointParagraphs == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = listExtractPowerPointParagraphs.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!((List) next).isEmpty()) {
                arrayList.add(next);
            }
        }
        return StringUtils.h2(120000, ListUtils.h1(arrayList, "\n\n", null, null, new ValueMapper2(26), 30));
    }

    /** Walks the records linearly; text atoms are only collected inside a slide list (z). */
    public static final void collectPptTextRecords(Function0 noArgFunction, byte[] bArr, BooleanRef booleanRef, ArrayList arrayList, int i, int i2, int i3, boolean z) {
        if (i3 > 24) {
            return;
        }
        int i4 = i;
        while (true) {
            int i5 = i4 + 8;
            if (i5 > i2) {
                return;
            }
            noArgFunction.invoke();
            int iReadUInt16 = readUInt16(i4, bArr);
            int iReadUInt162 = readUInt16(i4 + 2, bArr);
            int iReadInt32 = readInt32(i4 + 4, bArr);
            if (iReadInt32 < 0 || (i4 = i5 + iReadInt32) > i2) {
                return;
            }
            boolean z3 = true;
            if ((iReadUInt16 & 15) != 15) {
                z3 = false;
            }
            if (iReadUInt162 != 4080 || !z3 || ((iReadUInt16 >> 4) & 4095) != 0) {
                if (z && iReadUInt162 == 1011) {
                    arrayList.add(new ArrayList());
                } else if (z && iReadUInt162 == 4000 && !arrayList.isEmpty()) {
                    CollectionsKt.C0((Collection) ListUtils.j1(arrayList), splitTextLines(new String(bArr, i5, iReadInt32 & (-2), Charsets.UTF_16LE)));
                } else if (z && iReadUInt162 == 4008 && !arrayList.isEmpty()) {
                    CollectionsKt.C0((Collection) ListUtils.j1(arrayList), splitTextLines(new String(bArr, i5, iReadInt32, Charsets.ISO_8859_1)));
                } else if (z3) {
                    collectPptTextRecords(noArgFunction, bArr, booleanRef, arrayList, i5, i4, i3 + 1, z);
                }
            } else {
                booleanRef.value = true;
                collectPptTextRecords(noArgFunction, bArr, booleanRef, arrayList, i5, i4, i3 + 1, true);
            }
        }
    }

    public static RecordHeader readRecordHeader(int i, byte[] bArr) {
        if (i < 0 || i + 8 > bArr.length) {
            return null;
        }
        int iReadUInt16 = readUInt16(i, bArr);
        int iReadInt32 = readInt32(i + 4, bArr);
        if (iReadInt32 < 0 || i + 8 + iReadInt32 > bArr.length) {
            return null;
        }
        return new RecordHeader((iReadUInt16 & 15) == 15, (iReadUInt16 >> 4) & 4095, readUInt16(i + 2, bArr), iReadInt32, i + 8);
    }

    public static ArrayList extractPowerPointParagraphs(CompoundFileReader doc, Function0 progress) {
        byte[] bArr;
        AttachmentInfo attachmentInfoOpenFirstStream = doc.openFirstStream(ButtonKt.pathOf("powerpoint document"), 8388608L);
        if (!(attachmentInfoOpenFirstStream instanceof ImageListCoroutine)) {
            attachmentInfoOpenFirstStream = null;
        }
        ImageListCoroutine imageListCoroutine = (ImageListCoroutine) attachmentInfoOpenFirstStream;
        if (imageListCoroutine == null) {
            return null;
        }
        AttachmentInfo attachmentInfoOpenFirstStream2 = doc.openFirstStream(ButtonKt.pathOf("current user"), 4096L);
        if (!(attachmentInfoOpenFirstStream2 instanceof ImageListCoroutine)) {
            attachmentInfoOpenFirstStream2 = null;
        }
        ImageListCoroutine imageListCoroutine2 = (ImageListCoroutine) attachmentInfoOpenFirstStream2;
        if (imageListCoroutine2 != null) {
            bArr = imageListCoroutine2.bytes;
        } else {
            bArr = null;
        }
        byte[] bArr2 = imageListCoroutine.bytes;
        progress.invoke();
        ArrayList arrayListFindSlideTextLists = null;
        try {
            arrayListFindSlideTextLists = findSlideTextLists(bArr2, bArr, progress);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
        }
        if (arrayListFindSlideTextLists != null && !arrayListFindSlideTextLists.isEmpty()) {
            Iterator it = arrayListFindSlideTextLists.iterator();
            while (it.hasNext()) {
                if (!((List) it.next()).isEmpty()) {
                    return arrayListFindSlideTextLists;
                }
            }
        }
        progress.invoke();
        ArrayList arrayList = new ArrayList();
        BooleanRef booleanRef = new BooleanRef(0);
        collectPptTextRecords(progress, bArr2, booleanRef, arrayList, 0, bArr2.length, 0, false);
        ArrayList fallback = null;
        if (booleanRef.value) {
            ArrayList arrayList2 = new ArrayList(CollectionUtils.y0(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Iterable iterable = (ArrayList) it2.next();
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = iterable.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    if (!StringUtils.q1((String) next)) {
                        arrayList3.add(next);
                    }
                }
                arrayList2.add(arrayList3);
            }
            if (!arrayList2.isEmpty()) {
                Iterator it4 = arrayList2.iterator();
                while (it4.hasNext()) {
                    if (!((List) it4.next()).isEmpty()) {
                        fallback = arrayList2;
                        break;
                    }
                }
            }
        }
        if (fallback != null) {
            return fallback;
        }
        return arrayListFindSlideTextLists;
    }

    /**
     * Follows the user edit chain (4085) to the persist directories (6002), then reads the
     * slide lists (4080) of the document container (1000) and the text of each slide (1006).
     */
    public static ArrayList findSlideTextLists(byte[] bArr, byte[] bArr2, Function0 noArgFunction) {
        int iReadInt32;
        RecordHeader recordHeaderReadRecordHeader4;
        Integer num;
        if (bArr2 != null && bArr2.length >= 20 && (iReadInt32 = readInt32(16, bArr2)) >= 0 && iReadInt32 < bArr.length
                && (recordHeaderReadRecordHeader4 = readRecordHeader(iReadInt32, bArr)) != null && recordHeaderReadRecordHeader4.recordType == 4085) {
            num = iReadInt32;
        } else {
            int length = bArr.length;
            int i = 0;
            num = null;
            while (i + 8 <= length) {
                readUInt16(i, bArr);
                int iReadInt322 = readInt32(i + 4, bArr);
                if (iReadInt322 < 0 || i + 8 + iReadInt322 > length) {
                    break;
                }
                int iReadUInt16 = readUInt16(i + 2, bArr);
                noArgFunction.invoke();
                if (iReadUInt16 == 4085) {
                    num = Integer.valueOf(i);
                }
                i = i + 8 + iReadInt322;
            }
        }
        if (num == null) {
            return null;
        }
        int iIntValue = num.intValue();
        ArrayList arrayList2 = new ArrayList();
        HashSet hashSet = new HashSet();
        int i2 = 0;
        Integer num2 = null;
        while (iIntValue >= 0 && iIntValue < bArr.length && i2 < 512 && hashSet.add(Integer.valueOf(iIntValue))) {
            noArgFunction.invoke();
            i2++;
            RecordHeader recordHeaderReadRecordHeader5 = readRecordHeader(iIntValue, bArr);
            if (recordHeaderReadRecordHeader5 == null) {
                break;
            }
            if (recordHeaderReadRecordHeader5.recordType != 4085 || recordHeaderReadRecordHeader5.length < 20) {
                recordHeaderReadRecordHeader5 = null;
            }
            if (recordHeaderReadRecordHeader5 == null) {
                break;
            }
            int i3 = recordHeaderReadRecordHeader5.dataOffset;
            iIntValue = readInt32(i3 + 8, bArr);
            int iReadInt324 = readInt32(i3 + 12, bArr);
            if (num2 == null) {
                num2 = Integer.valueOf(readInt32(i3 + 16, bArr));
            }
            arrayList2.add(new kotlin.Pair(Integer.valueOf(iIntValue), Integer.valueOf(iReadInt324)));
            if (iIntValue <= 0) {
                break;
            }
        }
        TaggedHolder taggedHolder;
        if (num2 != null) {
            int iIntValue2 = num2.intValue();
            HashMap map = new HashMap();
            Iterator it = ListUtils.N0(arrayList2).iterator();
            directories:
            while (true) {
                ListIterator listIterator = (ListIterator) ((ReverseIterable) it).i;
                if (!listIterator.hasPrevious()) {
                    break;
                }
                int iIntValue3 = ((Number) ((kotlin.Pair) listIterator.previous()).getSecond()).intValue();
                noArgFunction.invoke();
                if (iIntValue3 < 0 || iIntValue3 >= bArr.length) {
                    continue;
                }
                RecordHeader recordHeaderReadRecordHeader3 = readRecordHeader(iIntValue3, bArr);
                if (recordHeaderReadRecordHeader3 == null || recordHeaderReadRecordHeader3.recordType != 6002) {
                    continue;
                }
                int i4 = recordHeaderReadRecordHeader3.length;
                int i5 = recordHeaderReadRecordHeader3.dataOffset;
                int i6 = i5;
                while (true) {
                    int i7 = i6 + 4;
                    if (i7 > i5 + i4 || map.size() >= 50000) {
                        break;
                    }
                    noArgFunction.invoke();
                    int iReadInt325 = readInt32(i6, bArr);
                    // low 20 bits: first persist id, high 12 bits: number of offsets that follow
                    int i8 = iReadInt325 & 1048575;
                    int i9 = (iReadInt325 >>> 20) & 4095;
                    int i10 = 0;
                    while (i10 < i9) {
                        int i11 = i7 + 4;
                        if (i11 > i5 + i4 || map.size() >= 50000) {
                            continue directories;
                        }
                        map.put(Integer.valueOf(i8 + i10), Integer.valueOf(readInt32(i7, bArr)));
                        i10++;
                        i7 = i11;
                    }
                    i6 = i7;
                }
            }
            if (!map.isEmpty()) {
                taggedHolder = new TaggedHolder(iIntValue2, map);
            } else {
                taggedHolder = null;
            }
        } else {
            taggedHolder = null;
        }
        if (taggedHolder == null) {
            return null;
        }
        HashMap map2 = (HashMap) taggedHolder.value;
        Integer num3 = (Integer) map2.get(taggedHolder.count);
        if (num3 == null) {
            return null;
        }
        RecordHeader recordHeaderReadRecordHeader6 = readRecordHeader(num3.intValue(), bArr);
        if (recordHeaderReadRecordHeader6 == null || recordHeaderReadRecordHeader6.recordType != 1000) {
            return null;
        }
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        int i12 = recordHeaderReadRecordHeader6.dataOffset;
        int i13 = recordHeaderReadRecordHeader6.length + i12;
        java.util.List emptyList = EmptyList.INSTANCE;
        while (true) {
            int i14 = i12 + 8;
            if (i14 > i13) {
                break;
            }
            int iReadUInt162 = readUInt16(i12, bArr);
            int iReadInt326 = readInt32(i12 + 4, bArr);
            if (iReadInt326 < 0) {
                break;
            }
            int i15 = iReadInt326 + i14;
            if (i15 > i13) {
                break;
            }
            int iReadUInt163 = readUInt16(i12 + 2, bArr);
            noArgFunction.invoke();
            if (iReadUInt163 == 4080 && ((iReadUInt162 >> 4) & 4095) == 0) {
                List list3 = null;
                int i16 = i14;
                while (true) {
                    int i17 = i16 + 8;
                    if (i17 > i15) {
                        break;
                    }
                    readUInt16(i16, bArr);
                    int iReadInt327 = readInt32(i16 + 4, bArr);
                    if (iReadInt327 < 0) {
                        break;
                    }
                    int i18 = i17 + iReadInt327;
                    if (i18 > i15) {
                        break;
                    }
                    int iReadUInt165 = readUInt16(i16 + 2, bArr);
                    noArgFunction.invoke();
                    if (iReadUInt165 == 1011 && iReadInt327 >= 4) {
                        arrayList3.add(Integer.valueOf(readInt32(i17, bArr)));
                        list3 = new ArrayList();
                        arrayList4.add(list3);
                    } else if (list3 != null) {
                        List listSplitTextLines;
                        if (iReadUInt165 != 4000) {
                            if (iReadUInt165 != 4008) {
                                listSplitTextLines = emptyList;
                            } else {
                                listSplitTextLines = splitTextLines(new String(bArr, i17, iReadInt327, Charsets.ISO_8859_1));
                            }
                        } else {
                            listSplitTextLines = splitTextLines(new String(bArr, i17, iReadInt327 & (-2), UTF_16LE_CHARSET));
                        }
                        list3.addAll(listSplitTextLines);
                    }
                    i16 = i18;
                }
            }
            i12 = i15;
        }
        if (arrayList3.isEmpty()) {
            return null;
        }
        ArrayList arrayList5 = new ArrayList(CollectionUtils.y0(arrayList3, 10));
        int i19 = 0;
        for (Object obj : arrayList3) {
            int i20 = i19 + 1;
            int iIntValue5 = ((Number) obj).intValue();
            noArgFunction.invoke();
            Integer num4 = (Integer) map2.get(iIntValue5);
            RecordHeader recordHeaderReadRecordHeader;
            if (num4 == null || (recordHeaderReadRecordHeader = readRecordHeader(num4.intValue(), bArr)) == null || recordHeaderReadRecordHeader.recordType != 1006) {
                recordHeaderReadRecordHeader = null;
            }
            ArrayList arrayList6 = new ArrayList();
            List list = arrayList6;
            if (recordHeaderReadRecordHeader != null) {
                int i21 = recordHeaderReadRecordHeader.dataOffset;
                collectTextRecords(bArr, i21, recordHeaderReadRecordHeader.length + i21, 0, arrayList6, noArgFunction);
            }
            if (arrayList6.isEmpty()) {
                list = (List) (i19 >= 0 && i19 < arrayList4.size() ? arrayList4.get(i19) : emptyList);
            }
            arrayList5.add(list);
            i19 = i20;
        }
        return arrayList5;
    }

    public static Set requiredStreamNames(String str) {
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        String str2 = lowerCase;
        switch (str2.hashCode()) {
            case 99640:
                if (str2.equals("doc")) {
                    return ArrayUtils.n1(new String[]{"worddocument", "0table", "1table", "data", "summaryinformation"});
                }
                break;
            case 111220:
                if (str2.equals("ppt")) {
                    return ArrayUtils.n1(new String[]{"powerpoint document", "current user", "summaryinformation", "pictures"});
                }
                break;
            case 118783:
                if (str2.equals("xls")) {
                    return ArrayUtils.n1(new String[]{"workbook", "book", "summaryinformation", "documentsummaryinformation"});
                }
                break;
            default:
                break;
        }
        return EmptySet.INSTANCE;
    }

    public static int readInt32(int i, byte[] bArr) {
        if (i + 3 >= bArr.length) {
            return -1;
        }
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | (bArr[i + 3] << 24);
    }

    public static int readUInt16(int i, byte[] bArr) {
        if (i + 1 >= bArr.length) {
            return 0;
        }
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8);
    }

    public static ArrayList splitTextLines(String str) {
        Iterable iterableM1 = StringUtils.M1(str, new char[]{'\r', 11}, 0, 6);
        ArrayList arrayList = new ArrayList(CollectionUtils.y0(iterableM1, 10));
        Iterator it = iterableM1.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            StringBuilder sb2 = new StringBuilder();
            int length = str2.length();
            for (int i = 0; i < length; i++) {
                char cCharAt = str2.charAt(i);
                if (cCharAt >= ' ' || cCharAt == '\t') {
                    sb2.append(cCharAt);
                }
            }
            arrayList.add(StringUtils.l2(sb2.toString()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    public static String extractWordText(CompoundFileReader doc, Function0 progress) {
        String strB;
        byte[] bArrReadStreamBytes = readStreamBytes(doc, progress, "worddocument");
        if (bArrReadStreamBytes == null) {
            if (doc.containsStream("worddocument")) {
                return "";
            }
            return null;
        }
        int iReadUInt16 = bArrReadStreamBytes.length < 4 ? 0 : readUInt16(2, bArrReadStreamBytes);
        if (101 > iReadUInt16 || iReadUInt16 >= 106) {
            if (iReadUInt16 < 193) {
                return null;
            }
        }
        byte[] bArrReadStreamBytes2 = readStreamBytes(doc, progress, "0table");
        byte[] bArrReadStreamBytes3 = readStreamBytes(doc, progress, "1table");
        Charset charset = LegacyWordReader.WINDOWS_1252;
        String strExtractTableText = LegacyWordReader.extractTableText(bArrReadStreamBytes, bArrReadStreamBytes2, bArrReadStreamBytes3, progress);
        if (strExtractTableText == null) {
            progress.invoke();
            // 42476 (0xA5EC) marks the file information block of the main stream
            if (bArrReadStreamBytes.length < 512 || readUInt16(0, bArrReadStreamBytes) != 42476) {
                strExtractTableText = null;
            } else {
                int iReadUInt162 = readUInt16(10, bArrReadStreamBytes);
                if ((iReadUInt162 & 33024) != 0) {
                    strExtractTableText = "";
                } else {
                    byte[] tableStream;
                    if ((iReadUInt162 & 512) != 0) {
                        tableStream = bArrReadStreamBytes3;
                    } else {
                        tableStream = bArrReadStreamBytes2;
                    }
                    if (tableStream == null) {
                        strExtractTableText = null;
                    } else {
                        int iReadInt32 = readInt32(76, bArrReadStreamBytes);
                        if (iReadInt32 <= 0 || iReadInt32 > 30000000) {
                            strExtractTableText = null;
                        } else {
                            int iReadInt322 = readInt32(418, bArrReadStreamBytes);
                            int iReadInt323 = readInt32(422, bArrReadStreamBytes);
                            strExtractTableText = null;
                            if (iReadInt322 >= 0 && iReadInt323 > 4 && (long) iReadInt322 + iReadInt323 <= tableStream.length) {
                                int i = iReadInt323 + iReadInt322;
                                int i2 = -1;
                                int i3 = -1;
                                // skip property entries (1) until the piece table entry (2)
                                while (iReadInt322 < i) {
                                    progress.invoke();
                                    int i4 = tableStream[iReadInt322] & 255;
                                    if (i4 == 1) {
                                        if (iReadInt322 + 3 > i) {
                                            break;
                                        }
                                        iReadInt322 = readUInt16(iReadInt322 + 1, tableStream) + 3 + iReadInt322;
                                        continue;
                                    }
                                    if (i4 == 2) {
                                        int i5 = iReadInt322 + 5;
                                        if (i5 <= i) {
                                            i3 = readInt32(iReadInt322 + 1, tableStream);
                                            i2 = i5;
                                        }
                                    }
                                    break;
                                }
                                if (i2 >= 0 && i3 > 4 && (long) i2 + i3 <= tableStream.length) {
                                    int i6 = (i3 - 4) / 12;
                                    // piece descriptors follow the (count + 1) character positions
                                    int iC = (i6 + 1) * 4 + i2;
                                    if (i6 > 0 && i6 * 8 + iC <= tableStream.length) {
                                        StringBuilder sb = new StringBuilder();
                                        int iMin = Math.min(i6, 100000);
                                        int taken = 0;
                                        int i8;
                                        for (int i7 = 0; i7 < iMin; i7 = i8) {
                                            if ((i7 & 255) == 0) {
                                                progress.invoke();
                                            }
                                            if (taken >= iReadInt32) {
                                                break;
                                            }
                                            int length = 120000 - sb.length();
                                            if (length <= 0) {
                                                break;
                                            }
                                            int iReadInt324 = readInt32((i7 * 4) + i2, tableStream);
                                            i8 = i7 + 1;
                                            int iReadInt325 = readInt32((i8 * 4) + i2, tableStream);
                                            if (iReadInt324 < 0 || iReadInt325 <= iReadInt324 || iReadInt325 > 30000000) {
                                                break;
                                            }
                                            int iMin2 = Math.min(iReadInt325 - iReadInt324, Math.min(iReadInt32 - taken, length));
                                            int iReadInt326 = readInt32((i7 * 8) + iC + 2, tableStream);
                                            if ((iReadInt326 & 1073741824) != 0) {
                                                int i9 = (iReadInt326 & 1073741823) / 2;
                                                if (i9 < 0 || i9 + iMin2 > bArrReadStreamBytes.length) {
                                                    continue;
                                                }
                                                strB = new String(bArrReadStreamBytes, i9, iMin2, WINDOWS_1252_CHARSET);
                                            } else {
                                                int i10 = iReadInt326 & 1073741823;
                                                if (i10 < 0) {
                                                    continue;
                                                }
                                                if ((iMin2 * 2L) + i10 > bArrReadStreamBytes.length) {
                                                    continue;
                                                }
                                                strB = new String(bArrReadStreamBytes, i10, iMin2 * 2, UTF_16LE_CHARSET);
                                            }
                                            sb.append(strB);
                                            taken += iMin2;
                                        }
                                        String string = sb.toString();
                                        StringBuilder sb2 = new StringBuilder(string.length());
                                        int length2 = string.length();
                                        boolean z = false;
                                        for (int i11 = 0; i11 < length2; i11++) {
                                            char cCharAt = string.charAt(i11);
                                            if ((i11 & 4095) == 0) {
                                                progress.invoke();
                                            }
                                            // 19/20/21 delimit fields: code is hidden, result is kept
                                            if (cCharAt == 19) {
                                                z = true;
                                            } else if (cCharAt == 20) {
                                                z = false;
                                            } else if (cCharAt != 21 && !z) {
                                                if (cCharAt == '\r' || cCharAt == 11 || cCharAt == '\f') {
                                                    sb2.append('\n');
                                                } else if (cCharAt == 7) {
                                                    sb2.append('\t');
                                                } else if (cCharAt == 30) {
                                                    sb2.append('-');
                                                } else if (cCharAt == '\t' || cCharAt == '\n') {
                                                    sb2.append(cCharAt);
                                                } else if (cCharAt >= ' ' && cCharAt != 65534 && cCharAt != 65535) {
                                                    sb2.append(cCharAt);
                                                }
                                            }
                                        }
                                        String string2 = sb2.toString();
                                        String strH1 = ListUtils.h1(StringUtils.y1(string2), "\n", null, null, new ValueMapper2(27), 30);
                                        Pattern patternCompile = Pattern.compile("\n{3,}");
                                        String strReplaceAll = patternCompile.matcher(strH1).replaceAll("\n\n");
                                        String strH2 = StringUtils.h2(120000, StringUtils.l2(strReplaceAll).toString());
                                        if (StringUtils.q1(strH2)) {
                                            Charset charset2 = LegacyWordReader.WINDOWS_1252;
                                            String strExtractTableText3 = LegacyWordReader.extractTableText(bArrReadStreamBytes, bArrReadStreamBytes2, bArrReadStreamBytes3, progress);
                                            if (strExtractTableText3 != null) {
                                                strH2 = StringUtils.h2(120000, strExtractTableText3);
                                            }
                                        }
                                        strExtractTableText = strH2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (strExtractTableText == null) {
            strExtractTableText = "";
        }
        return StringUtils.h2(120000, strExtractTableText);
    }

    public static final byte[] readStreamBytes(CompoundFileReader doc, Function0 progress, String name) {
        AttachmentInfo attachmentInfoOpenFirstStream = doc.openFirstStream(ButtonKt.pathOf(name), 33554432L);
        progress.invoke();
        if (!(attachmentInfoOpenFirstStream instanceof ImageListCoroutine)) {
            attachmentInfoOpenFirstStream = null;
        }
        if (attachmentInfoOpenFirstStream != null) {
            return ((ImageListCoroutine) attachmentInfoOpenFirstStream).bytes;
        }
        return null;
    }
}
