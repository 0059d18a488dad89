/*
 * Converts a binary property list held in data into the text of an XML property list, enforcing
 * the object, count, depth and output-size caps in limits. toXml drives everything: it reads the
 * 32-byte trailer, loads the offset table into offsets, derives each object's end from the next
 * higher start into ends, and parses every object into nodes. It then checks that dictionary keys
 * are strings and that the object graph has no cycle and stays within maxDepth, and renders from
 * topObject through writeNode. All output passes through write, which checks cancellation and the
 * byte cap. The fields are filled in that order during toXml, and the static helpers read them
 * through their decoder argument.
 */
package app.document3;

import java.lang.Number;
import app.docx.CodePointFilter;
import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.util.IntRef;
import app.util.Intrinsics;
import errors.IllegalStateError;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import pairs.Pair2;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import support.ResultUtils;
import text.Charsets;
import text.StringUtils2;

public final class PlistDecoder {
    public final byte[] data;
    /**
     * Caps checked during decoding: maxObjects, maxCount, maxDepth and maxOutputBytes.
     */
    public final SheetErrors limits;
    /**
     * Invoked by every checkCancelled call, after the thread-interrupt test.
     */
    public final Function0 checkpoint;
    /**
     * Index of the root object, read from the trailer and checked to be below the object count.
     */
    public int topObject;
    /**
     * Running UTF-8 byte count of everything appended to output, compared with maxOutputBytes in
     * write.
     */
    public long outputBytes;
    public final StringBuilder output;
    /**
     * Byte width of an object reference, taken from the trailer byte 25 bytes before the end;
     * readRefs reads every reference with this width.
     */
    public int offsetSize;
    /**
     * Start of the offset table; it also serves as the end of the object stored at the highest
     * start.
     */
    public int offsetTableStart;
    /**
     * Start position of each object, indexed by object number; its length is the bound every
     * reference must stay below.
     */
    public int[] offsets;
    /**
     * Exclusive end of each object, the next higher start or offsetTableStart; every read of that
     * object is bounded by it.
     */
    public int[] ends;
    /**
     * Parsed form of each object, indexed like offsets; references inside ListNode and
     * IntPairTable are indexes into this array.
     */
    public PdfMarker[] nodes;

    public PlistDecoder(byte[] data, SheetErrors limits, Function0 checkpoint) {
        Intrinsics.checkNotNullParameter(data, "b");
        Intrinsics.checkNotNullParameter(limits, "limits");
        Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
        this.data = data;
        this.limits = limits;
        this.checkpoint = checkpoint;
        this.output = new StringBuilder();
    }

    /**
     * Every structural condition in this class goes through here, so nothing after a failed check
     * runs.
     */
    public static void check(boolean z) {
        if (!z) {
            HeaderParser.throwMalformed();
            throw null;
        }
    }

    /**
     * Reads i2 bytes at intRef's position, never past end i, and renders them as a decimal string:
     * z selects two's complement, otherwise the bytes are an unsigned magnitude. Example: the
     * single byte FF gives 255 unsigned, while eight FF bytes read signed give -1. intRef is left
     * just after the bytes.
     */
    public static final String readIntegerString(PlistDecoder plistDecoder, IntRef intRef, int i, int i2, boolean z) {
        int i3Advance = advance(intRef, i, i2);
        byte[] q0 = ArrayUtils.copyOfRange(plistDecoder.data, i3Advance, i2 + i3Advance);
        BigInteger bigInteger = z ? new BigInteger(q0) : new BigInteger(1, q0);
        String string = bigInteger.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Returns the element count for a marker whose low nibble is i: values 0 to 14 are the count
     * itself, and 15 means an integer object follows, whose marker must be 0x1n with n at most 3,
     * giving 1, 2, 4 or 8 big-endian bytes. Example: nibble 15 followed by the bytes 11 01 2C
     * yields 300. The result must not exceed maxCount.
     */
    public static final int readCount(int i, int i2, IntRef intRef, PlistDecoder plistDecoder) {
        if (i < 15) {
            return i;
        }
        // The integer marker itself must lie before the object's end.
        check(intRef.value < i2);
        byte b = plistDecoder.data[intRef.value];
        intRef.value++;
        check((b & 255) >>> 4 == 1 && (b & 15) <= 3);
        int i3 = 1 << (b & 15);
        long j = plistDecoder.readUnsigned(advance(intRef, i2, i3), i3, i2);
        check(j <= ((long) plistDecoder.limits.maxCount));
        return (int) j;
    }

    /**
     * Reads i2 object references of offsetSize bytes each, all within the object ending at i, and
     * checks that each is a valid object index. The length is passed as a long so a large count
     * times the reference size cannot overflow before advance bounds it.
     */
    public static final int[] readRefs(int i, int i2, IntRef intRef, PlistDecoder plistDecoder) {
        int i3Advance = advance(intRef, i, ((long) i2) * plistDecoder.offsetSize);
        int[] iArr = new int[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            int i5 = plistDecoder.offsetSize;
            long unsigned = plistDecoder.readUnsigned((i5 * i4) + i3Advance, i5, i);
            int[] iArr2 = plistDecoder.offsets;
            if (iArr2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("offsets");
                throw null;
            }
            check(unsigned < ((long) iArr2.length));
            iArr[i4] = (int) unsigned;
        }
        return iArr;
    }

    /**
     * Moves intRef forward by j bytes and returns the position before the move, rejecting a
     * negative length or one that would pass end i. Example: position 10, j 4, end 20 returns 10
     * and leaves 14; j 11 would be rejected. Comparing in long arithmetic keeps a huge j from
     * wrapping.
     */
    public static final int advance(IntRef intRef, int i, long j) {
        check(j >= 0 && ((long) intRef.value) + j <= ((long) i));
        int i2 = intRef.value;
        intRef.value += (int) j;
        return i2;
    }

    // Marks in bArr: 1 = being visited (a cycle if seen again), 2 = depth already known.
    public static final int computeDepth(PlistDecoder plistDecoder, byte[] bArr, int[] iArr, int i, int i2) {
        // Returns the height of object i's subtree (0 for a leaf), where i2 is the depth at which
        // it is reached, memoizing heights in iArr. The test on a memoized height catches a shared
        // subtree reached deeper than before: a height-3 node met at depth 5 under maxDepth 6
        // fails. Because i2 is tested before recursing, recursion never goes deeper than maxDepth
        // + 1 frames.
        plistDecoder.checkCancelled();
        byte b = bArr[i];
        if (b == 1) {
            throw new ArchiveErrorException(HeaderFooter.Cycle);
        }
        int i3 = plistDecoder.limits.maxDepth;
        if (i2 > i3) {
            throw new ArchiveErrorException(HeaderFooter.DepthLimit);
        }
        if (b == 2) {
            int i4 = iArr[i];
            if (i2 + i4 > i3) {
                throw new ArchiveErrorException(HeaderFooter.DepthLimit);
            }
            return i4;
        }
        // Marked before recursing so a reference back to this object is seen as a cycle.
        bArr[i] = 1;
        PdfMarker[] pdfMarkerArr = plistDecoder.nodes;
        if (pdfMarkerArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nodes");
            throw null;
        }
        PdfMarker pdfMarker = pdfMarkerArr[i];
        // Only arrays, sets and dictionaries have children; a dictionary's keys and values are
        // both descended into, and every other object has height 0.
        int[] iArrC1 = pdfMarker instanceof ListNode ? ((ListNode) pdfMarker).refs : pdfMarker instanceof IntPairTable ? ArrayUtils.plus(((IntPairTable) pdfMarker).keys, ((IntPairTable) pdfMarker).values) : new int[0];
        int i5 = 0;
        for (int i6 : iArrC1) {
            i5 = Math.max(i5, computeDepth(plistDecoder, bArr, iArr, i6, i2 + 1) + 1);
        }
        // Marked complete only after every child has passed.
        bArr[i] = 2;
        iArr[i] = i5;
        return i5;
    }

    /**
     * Writes one element indented by i tabs, escaping &, < and >. A carriage return becomes &#13;
     * because XML parsers would otherwise normalize it to a line feed. Example: "a<b" becomes
     * "a&lt;b".
     */
    public final void writeElement(int i, String str, String str2) {
        write(StringUtils2.repeat("\t", i));
        write("<" + str + ">");
        int length = str2.length();
        int i2 = 0;
        // Each unescaped run between replacements is copied with a single write.
        for (int i3 = 0; i3 < length; i3++) {
            char cCharAt = str2.charAt(i3);
            // Any other character, quotes included, passes through unchanged.
            String str3 = cCharAt != '\r' ? cCharAt != '&' ? cCharAt != '<' ? cCharAt != '>' ? null : "&gt;" : "&lt;" : "&amp;" : "&#13;";
            if (str3 != null) {
                String strSubstring = str2.substring(i2, i3);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                write(strSubstring);
                write(str3);
                i2 = i3 + 1;
            }
        }
        String strSubstring2 = str2.substring(i2);
        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
        write(strSubstring2);
        write("</" + str + ">\n");
    }

    /**
     * The interrupt flag is tested without clearing it, then checkpoint is invoked; this runs
     * before every write and once per object or chunk of work.
     */
    public final void checkCancelled() {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        }
        this.checkpoint.invoke();
    }

    /**
     * Encodes to UTF-8 only to count bytes; a write that would push the total past maxOutputBytes
     * throws OutputLimit and appends nothing, so output never exceeds the cap. Example: with 95
     * bytes written and a cap of 100, a 6-byte string fails while a 5-byte one succeeds.
     */
    public final void write(String str) {
        checkCancelled();
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        int length = bytes.length;
        long j = this.outputBytes + ((long) length);
        if (j <= this.limits.maxOutputBytes) {
            this.outputBytes = j;
            this.output.append(str);
        } else {
            throw new ArchiveErrorException(HeaderFooter.OutputLimit);
        }
    }

    public final void writeLine(int i, String str) {
        write(StringUtils2.repeat("\t", i));
        write(str);
        write("\n");
    }

    /**
     * Reads an i2-byte big-endian unsigned value at position i; the width must be 1 to 8 and the
     * bytes must end no later than i3.
     */
    public final long readUnsigned(int i, int i2, int i3) {
        check(1 <= i2 && i2 < 9 && i >= 0 && ((long) i) + ((long) i2) <= ((long) i3));
        long j = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            // Reject values that would no longer fit a signed long after the next shift.
            if (j > 36028797018963967L) {
                HeaderParser.throwMalformed();
                throw null;
            }
            // Example: bytes 01 2C give 300. An 8-byte field whose first byte is 0x80 or above is
            // rejected on its last step, so results are never negative.
            j = (j << 8) | (this.data[i + i4] & 0xffL);
        }
        return j;
    }

    /**
     * Renders object i at indent depth i2, recursing into arrays and dictionaries; the depth test
     * repeats the one in computeDepth so rendering stays bounded by itself. Objects shared by
     * several parents are written again at each use, which the output cap in write limits.
     */
    public final void writeNode(int i, int i2) {
        checkCancelled();
        if (i2 > this.limits.maxDepth) {
            throw new ArchiveErrorException(HeaderFooter.DepthLimit);
        }
        PdfMarker[] pdfMarkerArr = this.nodes;
        if (pdfMarkerArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nodes");
            throw null;
        }
        PdfMarker pdfMarker = pdfMarkerArr[i];
        // A null object has no XML plist element, so it is written as the string $null.
        if (Intrinsics.areEqual(pdfMarker, NullValue.INSTANCE)) {
            writeElement(i2, "string", "$null");
            return;
        }
        if (pdfMarker instanceof Atom) {
            // Booleans are empty self-closing elements; integer, real, date and string atoms wrap
            // their text.
            Set setN1 = ArrayUtils.toSet(new String[]{"true", "false"});
            Atom atom = (Atom) pdfMarker;
            String str = atom.tag;
            if (setN1.contains(str)) {
                writeLine(i2, "<" + str + "/>");
                return;
            }
            writeElement(i2, str, atom.text);
            return;
        }
        // A UID is written as a one-entry dictionary whose CF$UID key holds the number.
        if (pdfMarker instanceof Uid) {
            writeLine(i2, "<dict>");
            int i3 = i2 + 1;
            writeElement(i3, "key", "CF$UID");
            writeElement(i3, "integer", ((Uid) pdfMarker).value);
            writeLine(i2, "</dict>");
            return;
        }
        if (pdfMarker instanceof RawData) {
            writeLine(i2, "<data>");
            String strEncodeToString = Base64.getEncoder().encodeToString(((RawData) pdfMarker).bytes);
            int length = 0;
            // Base64 text is split into lines of at most 68 characters, one tab deeper than the
            // tags. Example: 100 bytes encode to 136 characters, written as two full lines.
            while (length < strEncodeToString.length()) {
                checkCancelled();
                int iMin = Math.min(length + 68, strEncodeToString.length());
                String strSubstring = strEncodeToString.substring(length, iMin);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                writeLine(i2 + 1, strSubstring);
                length = iMin;
            }
            writeLine(i2, "</data>");
            return;
        }
        // Arrays and sets both arrive as ListNode and render as array.
        if (pdfMarker instanceof ListNode) {
            writeLine(i2, "<array>");
            for (int i4 : ((ListNode) pdfMarker).refs) {
                writeNode(i4, i2 + 1);
            }
            writeLine(i2, "</array>");
            return;
        }
        // toXml builds no other node type, so reaching here means nodes holds something toXml did
        // not produce.
        if (!(pdfMarker instanceof IntPairTable)) {
            throw new IllegalStateError(0);
        }
        writeLine(i2, "<dict>");
        IntPairTable intPairTable = (IntPairTable) pdfMarker;
        int i6 = 0;
        // Keys and values share index i6; toXml read both arrays with the same count, so they have
        // equal length.
        for (int i7 : intPairTable.keys) {
            PdfMarker[] pdfMarkerArr3 = this.nodes;
            if (pdfMarkerArr3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nodes");
                throw null;
            }
            PdfMarker pdfMarker3 = pdfMarkerArr3[i7];
            Atom atom3 = pdfMarker3 instanceof Atom ? (Atom) pdfMarker3 : null;
            if (atom3 == null) {
                HeaderParser.throwMalformed();
                throw null;
            }
            // Repeats what toXml already verified for every dictionary: each key is a string atom.
            check(atom3.tag.equals("string"));
            c(i2 + 1, atom3.text);
            writeNode(intPairTable.values[i6], i2 + 1);
            i6++;
        }
        writeLine(i2, "</dict>");
    }

    private void c(int i, String str) {
        writeElement(i, "key", str);
    }

    /**
     * Returns the whole XML document; it fills offsetSize, topObject, offsetTableStart, offsets,
     * ends and nodes in that order before anything is written.
     */
    public final String toXml() {
        PdfMarker integer;
        // At least an 8-byte header plus the 32-byte trailer; this method does not examine the
        // header bytes.
        check(this.data.length >= 40);
        byte[] bArr = this.data;
        int length = bArr.length;
        // The trailer occupies the last 32 bytes of the file.
        int i = length - 32;
        // Trailer byte 6 gives the width of each offset table entry and byte 7 the width of an
        // object reference; both must be 1 to 8.
        int i2 = bArr[length - 26] & 0xff;
        int i3 = this.data[this.data.length - 25] & 0xff;
        this.offsetSize = i3;
        check(1 <= i2 && i2 < 9 && 1 <= i3 && i3 < 9);
        // The last three 8-byte fields are the object count, the root object index and the offset
        // table start.
        long unsigned = readUnsigned(this.data.length - 24, 8, this.data.length);
        // Refusing an oversized count here keeps the arrays below from being allocated at that
        // size.
        if (unsigned > this.limits.maxObjects) {
            HeaderFooter headerFooter = HeaderFooter.ObjectLimit;
            throw new ArchiveErrorException(headerFooter);
        }
        check(unsigned > 0);
        long unsigned2 = readUnsigned(this.data.length - 16, 8, this.data.length);
        check(unsigned2 < unsigned);
        this.topObject = (int) unsigned2;
        long unsigned3 = readUnsigned(this.data.length - 8, 8, this.data.length);
        // The offset table must begin after the header and end exactly where the trailer starts.
        // Example: 3 objects with 2-byte entries and a table at 100 put the trailer at 106, so the
        // file must be 138 bytes.
        check(unsigned3 >= 8 && unsigned3 <= ((long) i) && (i2 * unsigned) + unsigned3 == ((long) i));
        this.offsetTableStart = (int) unsigned3;
        int[] iArr = new int[(int) unsigned];
        for (int i4 = 0; i4 < unsigned; i4++) {
            long unsigned4 = readUnsigned((i2 * i4) + this.offsetTableStart, i2, i);
            // Every object must start after the header and before the offset table.
            check(8 <= unsigned4 && unsigned4 < unsigned3);
            iArr[i4] = (int) unsigned4;
        }
        this.offsets = iArr;
        // The sort works on a boxed copy, so offsets keeps object-number order.
        Integer[] numArrO1 = ArrayUtils.toTypedArray(iArr);
        if (numArrO1.length > 1) {
            Arrays.sort(numArrO1);
        }
        List listC0 = ArrayUtils.asList(numArrO1);
        List listD2 = ListUtils.zipWithNext(listC0);
        // Object offsets must be strictly increasing once sorted.
        boolean increasing = true;
        if (!listD2.isEmpty()) {
            for (Pair2 pair : (List<Pair2>) listD2) {
                if (((Number) pair.first).intValue() >= ((Number) pair.second).intValue()) {
                    increasing = false;
                    break;
                }
            }
        }
        // Strictness also rules out two objects sharing a start, so each object's span is
        // nonempty.
        check(increasing);
        List<Integer> list = listC0;
        // Pairs each sorted start with the next one, and the last with offsetTableStart, then maps
        // start to end. Example: offsets 8, 20, 12 sort to 8, 12, 20 and give ends 12,
        // offsetTableStart, 20 in object order.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        int i5 = 0;
        for (Integer next : list) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                ResultUtils.throwIndexOverflow();
                throw null;
            }
            int iIntValue = next.intValue();
            Integer num = (Integer) ListUtils.getOrNull(i6, listC0);
            arrayList.add(new Pair2(Integer.valueOf(iIntValue), Integer.valueOf(num != null ? num.intValue() : this.offsetTableStart)));
            i5 = i6;
        }
        Map mapH0 = MapFactory.toMap(arrayList);
        int[] iArr2 = this.offsets;
        if (iArr2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offsets");
            throw null;
        }
        int[] iArr3 = new int[iArr2.length];
        int length2 = iArr3.length;
        for (int i7 = 0; i7 < length2; i7++) {
            int[] iArr4 = this.offsets;
            if (iArr4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("offsets");
                throw null;
            }
            iArr3[i7] = ((Number) MapFactory.getValue(iArr4[i7], mapH0)).intValue();
        }
        this.ends = iArr3;
        int[] iArr5 = this.offsets;
        if (iArr5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offsets");
            throw null;
        }
        int length3 = iArr5.length;
        PdfMarker[] pdfMarkerArr = new PdfMarker[length3];
        // Each object is decoded from its own span only: i9 bounds every read, so no object can
        // consume bytes of the next one.
        for (int i8 = 0; i8 < length3; i8++) {
            checkCancelled();
            IntRef intRef = new IntRef(0);
            int[] iArr6 = this.offsets;
            if (iArr6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("offsets");
                throw null;
            }
            intRef.value = iArr6[i8];
            int[] iArr7 = this.ends;
            if (iArr7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ends");
                throw null;
            }
            int i9 = iArr7[i8];
            int i10 = intRef.value;
            intRef.value = i10 + 1;
            // The marker's high nibble selects the type and the low nibble carries a size exponent
            // or count; the marker always lies inside the span because each span is nonempty.
            int i11 = this.data[i10] & 0xff;
            int i12 = i11 >>> 4;
            int i13 = i11 & 15;
            switch (i12) {
                // Type 0 allows only null, false and true.
                case 0:
                    if (i13 == 0) {
                        integer = NullValue.INSTANCE;
                    } else if (i13 == 8) {
                        integer = new Atom("false", "");
                    } else if (i13 == 9) {
                        integer = new Atom("true", "");
                    } else {
                        HeaderParser.throwMalformed();
                        throw null;
                    }
                    break;
                case 1:
                    // Integers take 1, 2, 4, 8 or 16 bytes; only the 8- and 16-byte forms are read
                    // as signed.
                    check(i13 <= 4);
                    int i14 = 1 << i13;
                    String strReadIntegerString = readIntegerString(this, intRef, i9, i14, i13 >= 3);
                    integer = new Atom("integer", strReadIntegerString);
                    break;
                case 2:
                case 3:
                    // Reals may be 4 or 8 bytes; dates must be 8 bytes.
                    check(i12 == 3 ? i13 == 3 : i13 == 2 || i13 == 3);
                    int i15 = 1 << i13;
                    ByteBuffer byteBufferWrap = ByteBuffer.wrap(this.data, advance(intRef, i9, i15), i15);
                    double d = i15 == 4 ? byteBufferWrap.getFloat() : byteBufferWrap.getDouble();
                    if (i12 == 2) {
                        // Finite reals use Java's double formatting, so 0.5 stays 0.5 and 1e10
                        // becomes 1.0E10.
                        integer = new Atom("real", Double.isNaN(d) ? "nan" : d == Double.POSITIVE_INFINITY ? "+infinity" : d == Double.NEGATIVE_INFINITY ? "-infinity" : String.valueOf(d));
                    } else {
                        // The absolute-value test rejects NaN and infinities before the range
                        // test.
                        check(Math.abs(d) <= Double.MAX_VALUE && d >= -6.3113904E10d && d < 2.524239936E11d);
                        // Flooring keeps the nanosecond part non-negative: -1.5 becomes second -2
                        // plus 500000000 nanoseconds.
                        long jFloor = (long) Math.floor(d);
                        // Dates count seconds from 2001-01-01; shift them to the Unix epoch.
                        String string = Instant.ofEpochSecond(jFloor + 978307200, (long) ((d - jFloor) * 1.0E9d)).toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        integer = new Atom("date", string);
                    }
                    break;
                case 4:
                    // Data uses its count as a byte length.
                    int iA = readCount(i13, i9, intRef, this);
                    int iAdvance = advance(intRef, i9, iA);
                    byte[] bArrQ0 = ArrayUtils.copyOfRange(this.data, iAdvance, iAdvance + iA);
                    integer = new RawData(bArrQ0);
                    break;
                case 5:
                case 6:
                    // The count is in characters; UTF-16 uses two bytes each, and doubling in a
                    // long avoids overflow.
                    long jA = readCount(i13, i9, intRef, this);
                    if (i12 == 6) {
                        jA *= 2;
                    }
                    int i16Advance = advance(intRef, i9, jA);
                    if (i12 == 5) {
                        // ASCII strings may have no byte at or above 0x80.
                        IntRange intRangeV0 = ResultUtils.until(i16Advance, intRef.value);
                        boolean ascii = true;
                        if (!(intRangeV0 instanceof Collection) || !((Collection) intRangeV0).isEmpty()) {
                            Iterator it2 = intRangeV0.iterator();
                            while (((IntProgressionIterator) it2).hasNext()) {
                                if (this.data[((IntIterator) it2).nextInt()] < 0) {
                                    ascii = false;
                                    break;
                                }
                            }
                        }
                        check(ascii);
                    }
                    Charset charset = i12 == 6 ? Charsets.UTF_16BE : Charsets.US_ASCII;
                    String string2;
                    try {
                        // Decoding reports malformed input instead of replacing it, and every
                        // decoded code point must also be accepted by CodePointFilter(2).
                        string2 = charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(this.data, i16Advance, (int) jA)).toString();
                    } catch (CharacterCodingException unused) {
                        HeaderParser.throwMalformed();
                        throw null;
                    }
                    Intrinsics.checkNotNull(string2);
                    check(string2.codePoints().allMatch(new CodePointFilter(2)));
                    integer = new Atom("string", string2);
                    break;
                case 8:
                    // A UID holds low nibble + 1 bytes, 1 to 16, read unsigned.
                    String strReadIntegerString2 = readIntegerString(this, intRef, i9, i13 + 1, false);
                    integer = new Uid(strReadIntegerString2);
                    break;
                case 10:
                case 12:
                    // Arrays (0xA) and sets (0xC) both become a ListNode of references.
                    integer = new ListNode(readRefs(i9, readCount(i13, i9, intRef, this), intRef, this));
                    break;
                case 13:
                    int iA2 = readCount(i13, i9, intRef, this);
                    // A dictionary stores all key references first, then the same number of value
                    // references; Java's left-to-right argument evaluation reads them in that
                    // order.
                    integer = new IntPairTable(readRefs(i9, iA2, intRef, this), readRefs(i9, iA2, intRef, this));
                    break;
                default:
                    // Every other type nibble is rejected.
                    HeaderParser.throwMalformed();
                    throw null;
            }
            pdfMarkerArr[i8] = integer;
        }
        this.nodes = pdfMarkerArr;
        int length4 = pdfMarkerArr.length;
        // Dictionary keys are checked only now because a key may refer to an object later in the
        // file.
        for (int i17 = 0; i17 < length4; i17++) {
            PdfMarker pdfMarker = pdfMarkerArr[i17];
            if (pdfMarker instanceof IntPairTable) {
                boolean z = true;
                int[] iArr8 = ((IntPairTable) pdfMarker).keys;
                int length5 = iArr8.length;
                int i18 = 0;
                while (true) {
                    if (i18 >= length5) {
                        break;
                    }
                    int i19 = iArr8[i18];
                    PdfMarker[] pdfMarkerArr2 = this.nodes;
                    if (pdfMarkerArr2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nodes");
                        throw null;
                    }
                    PdfMarker pdfMarker2 = pdfMarkerArr2[i19];
                    Atom atom = pdfMarker2 instanceof Atom ? (Atom) pdfMarker2 : null;
                    if (!Intrinsics.areEqual(atom != null ? atom.tag : null, "string")) {
                        z = false;
                        break;
                    }
                    i18++;
                }
                check(z);
            }
        }
        PdfMarker[] pdfMarkerArr3 = this.nodes;
        if (pdfMarkerArr3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nodes");
            throw null;
        }
        // bArr2 holds the visit marks and iArr9 the subtree heights for computeDepth.
        byte[] bArr2 = new byte[pdfMarkerArr3.length];
        int[] iArr9 = new int[pdfMarkerArr3.length];
        int length6 = pdfMarkerArr3.length;
        // Starting from every object, not just the root, rejects cycles and overly deep chains
        // even in unreferenced objects, and ensures the recursion in writeNode ends.
        for (int i20 = 0; i20 < length6; i20++) {
            computeDepth(this, bArr2, iArr9, i20, 0);
        }
        write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        write("<!DOCTYPE plist PUBLIC \"-//Apple//DTD PLIST 1.0//EN\" \"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n");
        write("<plist version=\"1.0\">\n");
        writeNode(this.topObject, 0);
        write("</plist>\n");
        String string3 = this.output.toString();
        Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
        return string3;
    }
}
