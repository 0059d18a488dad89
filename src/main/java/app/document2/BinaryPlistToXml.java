/*
 * Converts a binary property list held in a byte array into XML property-list text. toXml reads
 * the trailer at the end of the buffer, validates the offset table, parses every object into an
 * entry of nodes, rejects dictionaries with non-string keys, and measures nesting for cycles and
 * the depth limit before any output is written. The parsing helpers move a shared IntRef cursor
 * forward inside one object's byte range and fail through check when a read would pass that range.
 * writeNode then walks the nodes from the top object, and every write counts UTF-8 bytes against
 * the output limit and polls for cancellation.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import docx.model.ShapeHelpers;
import errors.NoBranchMatchedException;
import kotlin.jvm.functions.Function0;
import geom.IntRef;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import text3.StringUtils2;

import java.math.BigInteger;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One instance serves one conversion: toXml fills offsets, ends and nodes and appends to out, so
 * calling it again on the same instance appends to the same builder and byte counter.
 */
public final class BinaryPlistToXml {

    public final byte[] b;
    public final Limits limits;
    public final Function0 checkpoint;
    public final StringBuilder out = new StringBuilder();
    /**
     * UTF-8 bytes appended to out so far, compared against limits.outputBytes on every write.
     */
    public long written;
    /**
     * Byte width of each object reference inside arrays and dictionaries, taken from the trailer
     * and used by readRefs.
     */
    public int offsetSize;
    public int offsetTableOffset;
    public int topObject;
    /**
     * These three arrays are indexed by object number; ends[i] is the exclusive end of object i's
     * bytes, so no read for that object may pass it.
     */
    public int[] offsets;
    public int[] ends;
    public ExtraMarker[] nodes;

    public BinaryPlistToXml(byte[] b, Limits limits, Function0 checkpoint) {
        this.b = b;
        this.limits = limits;
        this.checkpoint = checkpoint;
    }

    /**
     * Every structural validation goes through here, and a false condition fails the parse as
     * malformed.
     */
    public static void check(boolean ok) {
        if (!ok) {
            FileParsers.failMalformed();
            throw null;
        }
    }

    /**
     * Reads size bytes big-endian at the cursor and returns the decimal text. Signed reads use
     * two's complement, so eight 0xFF bytes give "-1", while an unsigned two-byte 0xFF 0xFF gives
     * "65535".
     */
    public static final String readInteger(BinaryPlistToXml plist, IntRef cursor, int limit, int size, boolean signed) {
        int offset = advance(cursor, limit, size);
        int start = offset;
        byte[] b = plist.b;
        int end = start + size;
        byte[] bytes = Arrays.copyOfRange(b, start, end);
        BigInteger big = signed ? new BigInteger(bytes) : new BigInteger(1, bytes);
        return big.toString();
    }

    /**
     * Low nibbles 0 to 14 are the count itself. Nibble 15 means a following integer marker whose
     * low nibble n (at most 3) gives a 2^n-byte length; for example 0x11 0x01 0x00 yields 256. The
     * length may not exceed the input size limit.
     */
    public static final int readVarInt(int info, int limit, BinaryPlistToXml plist, IntRef cursor) {
        if (info < 15) return info;
        check(cursor.element < limit);
        byte marker = plist.b[cursor.element++];
        // The length follows as an integer object whose size is 2^(low nibble) bytes.
        check((marker & 255) >>> 4 == 1 && (marker & 15) <= 3);
        int elementSize = 1 << (marker & 15);
        long value = plist.readUInt(advance(cursor, limit, elementSize), elementSize, limit);
        check(value <= plist.limits.inputBytes);
        return (int) value;
    }

    /**
     * Reads count big-endian references of offsetSize bytes each. The byte span is computed as a
     * long so a huge count fails the bound check instead of wrapping, and each reference must name
     * an existing object.
     */
    public static final int[] readRefs(int limit, int count, BinaryPlistToXml plist, IntRef cursor) {
        int offset = advance(cursor, limit, (long) count * plist.offsetSize);
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            int refSize = plist.offsetSize;
            long value = plist.readUInt(i * refSize + offset, refSize, limit);
            check(value < plist.offsets.length);
            result[i] = (int) value;
        }
        return result;
    }

    /**
     * Returns the cursor's old position and moves it count bytes forward. Negative counts or a
     * move past limit fail before the cursor changes.
     */
    public static final int advance(IntRef cursor, int limit, long count) {
        check(count >= 0 && cursor.element + count <= limit);
        int start = cursor.element;
        cursor.element = ((int) count) + start;
        return start;
    }

    /**
     * Depth-first walk that returns the height of object i's subtree (0 for a leaf) and stores it
     * in depth[i] for reuse. Reaching an object still marked as on the current path means a cycle.
     * A memoized height is also checked against the limit, because the same object can be reached
     * at a deeper level later.
     */
    public static final int measureDepth(BinaryPlistToXml plist, byte[] seen, int[] depth, int i, int currentDepth) {
        plist.checkCancelled();
        // 1 = on the current path, 2 = depth already known.
        byte state = seen[i];
        if (state == 1) {
            throw new ReasonedArgumentException(ParseFailure.Cycle);
        }
        int maxDepth = plist.limits.depth;
        if (currentDepth > maxDepth) {
            throw new ReasonedArgumentException(ParseFailure.DepthLimit);
        }
        if (state == 2) {
            int depthOf = depth[i];
            if (currentDepth + depthOf > maxDepth) {
                throw new ReasonedArgumentException(ParseFailure.DepthLimit);
            }
            return depthOf;
        }
        seen[i] = 1;
        ExtraMarker node = plist.nodes[i];
        int[] refs;
        if (node instanceof ReferenceList) {
            refs = ((ReferenceList) node).refs;
        } else if (node instanceof KeyValueArrays) {
            KeyValueArrays dict = (KeyValueArrays) node;
            refs = ArrayUtils.concatInts(dict.keys, dict.values);
        } else {
            refs = new int[0];
        }
        int max = 0;
        int length = refs.length;
        for (int i2 = 0; i2 < length; i2++) {
            max = Math.max(max, measureDepth(plist, seen, depth, refs[i2], currentDepth + 1) + 1);
        }
        seen[i] = 2;
        depth[i] = max;
        return max;
    }

    /**
     * Carriage return becomes &#13; because XML parsers turn a literal CR into a line feed. Quotes
     * are left as they are, since only element content is written.
     */
    public final void writeElement(int indent, String tag, String text) {
        String replace;
        write(StringUtils2.repeatString("\t", indent));
        write("<" + tag + ">");
        // Text is copied in runs between special characters, each special character replaced by
        // its entity; for example "a<b" is written as "a", "&lt;", "b".
        int start = 0;
        for (int i = 0; i < text.length(); i = i + 1) {
            char c = text.charAt(i);
            if (c == '<') replace = "&lt;";
            else if (c == '>') replace = "&gt;";
            else if (c == '&') replace = "&amp;";
            else if (c == '\r') replace = "&#13;";
            else replace = null;
            if (replace != null) {
                String substring = text.substring(start, i);
                write(substring);
                write(replace);
                start = i + 1;
            }
        }
        String substring2 = text.substring(start);
        write(substring2);
        write("</" + tag + ">\n");
    }

    /**
     * Called before every write and for every node, so both an external cancellation request and
     * the checkpoint callback are polled often.
     */
    public final void checkCancelled() {
        if (Cancellation.isRequested()) {
            throw new CancellationException();
        }
        checkpoint.invoke();
    }

    /**
     * The limit is checked before appending, so out never holds more than limits.outputBytes UTF-8
     * bytes.
     */
    public final void write(String s) {
        checkCancelled();
        byte[] encodeUtf8 = StringUtils2.encodeUtf8(s);
        long total = written + encodeUtf8.length;
        if (total > limits.outputBytes) {
            throw new ReasonedArgumentException(ParseFailure.OutputLimit);
        }
        written = total;
        out.append(s);
    }

    public final void writeLine(int indent, String s) {
        write(StringUtils2.repeatString("\t", indent));
        write(s);
        write("\n");
    }

    /**
     * Reads len bytes (1 to 8) at offset as an unsigned big-endian number, failing if any byte
     * would lie at or beyond end.
     */
    public final long readUInt(int offset, int len, int end) {
        check(1 <= len && len < 9 && offset >= 0 && (long) offset + len <= end);
        long result = 0;
        int i = 0;
        while (i < len) {
            // Rejects an accumulated value that cannot take another byte without the shift
            // overflowing into the sign bit.
            if (result > 36028797018963967L) {
                FileParsers.failMalformed();
                throw null;
            }
            result = (result << 8) | (this.b[offset + i] & 255L);
            i++;
        }
        return result;
    }

    /**
     * Writes object index as XML, one tab per level of indent. The indent check mirrors
     * measureDepth's limit as a second guard.
     */
    public final void writeNode(int index, int indent) {
        checkCancelled();
        if (indent > limits.depth) {
            throw new ReasonedArgumentException(ParseFailure.DepthLimit);
        }
        ExtraMarker node = this.nodes[index];
        // The null object has no XML plist element and is written as the string "$null".
        if (Objects.equals(node, NullNode.INSTANCE)) {
            writeElement(indent, "string", "$null");
            return;
        }
        if (node instanceof Atom) {
            // Booleans become empty elements such as <true/>; integer, real, date and string atoms
            // carry their text.
            Set set = ArrayUtils.toSet(new String[]{"true", "false"});
            Atom atom = (Atom) node;
            String tag = atom.tag;
            if (set.contains(tag)) {
                writeLine(indent, "<" + tag + "/>");
                return;
            }
            writeElement(indent, tag, atom.text);
            return;
        }
        // A UID is written as a one-entry dictionary whose CF$UID key holds the number.
        if (node instanceof Uid) {
            writeLine(indent, "<dict>");
            int inner = indent + 1;
            writeElement(inner, "key", "CF$UID");
            writeElement(inner, "integer", ((Uid) node).value);
            writeLine(indent, "</dict>");
            return;
        }
        if (node instanceof ByteData) {
            writeLine(indent, "<data>");
            String s = Base64Codec.encode(((ByteData) node).bytes);
            int next;
            // Encoded data is written in lines of 68 characters.
            for (int start = 0; start < s.length(); start = next) {
                checkCancelled();
                // For example, 100 characters of Base64 give one line of 68 and one of 32.
                next = start + 68;
                String line = s.substring(start, Math.min(next, s.length()));
                writeLine(indent + 1, line);
            }
            writeLine(indent, "</data>");
            return;
        }
        if (node instanceof ReferenceList) {
            writeLine(indent, "<array>");
            int[] refs = ((ReferenceList) node).refs;
            int length = refs.length;
            for (int i = 0; i < length; i++) {
                writeNode(refs[i], indent + 1);
            }
            writeLine(indent, "</array>");
            return;
        }
        // Only dictionaries remain valid here; any other node type ends in
        // NoBranchMatchedException.
        if (!(node instanceof KeyValueArrays)) {
            throw new NoBranchMatchedException(0);
        }
        writeLine(indent, "<dict>");
        KeyValueArrays dict = (KeyValueArrays) node;
        int[] keys = dict.keys;
        int length = keys.length;
        for (int i = 0; i < length; i++) {
            ExtraMarker keyNode = this.nodes[keys[i]];
            Atom key;
            if (keyNode instanceof Atom) {
                key = (Atom) keyNode;
            } else {
                key = null;
            }
            if (key == null) {
                FileParsers.failMalformed();
                throw null;
            }
            // Dictionary keys were already checked in toXml; this repeats the check at write time.
            check(key.tag.equals("string"));
            int inner = indent + 1;
            writeElement(inner, "key", key.text);
            writeNode(dict.values[i], inner);
        }
        writeLine(indent, "</dict>");
    }

    /**
     * Must run before writeNode, because it fills offsets, ends and nodes. All validation finishes
     * before the first write, so a malformed input produces no partial XML.
     */
    public final String toXml() {
        byte[] bytes = b;
        // Forty bytes is the smallest buffer with room for the 32-byte trailer and an object at
        // offset 8 or later.
        check(bytes.length >= 40);
        int size = bytes.length;
        // The last 32 bytes are the trailer.
        int trailerStart = size - 32;
        // Trailer fields read from the end: offset-entry width at size-26, reference width at
        // size-25, then three 8-byte big-endian values for object count, top object and
        // offset-table position.
        int i = size - 26;
        int offsetIntSize = bytes[i] & 255;
        int i2 = size - 25;
        int refSize = bytes[i2] & 255;
        offsetSize = refSize;
        check(1 <= offsetIntSize && offsetIntSize < 9 && 1 <= refSize && refSize < 9);
        // The object limit is applied before any arrays sized by count are allocated.
        long count = readUInt(size - 24, 8, bytes.length);
        if (count > limits.objects) {
            throw new ReasonedArgumentException(ParseFailure.ObjectLimit);
        }
        check(count > 0);
        long top = readUInt(size - 16, 8, bytes.length);
        check(top < count);
        this.topObject = (int) top;
        long offtOffset = readUInt(size - 8, 8, bytes.length);
        // The offset table must end exactly at the trailer; for example, with 3 objects, 2-byte
        // entries and the trailer at 100, the table must start at 94.
        check(offtOffset >= 8 && offtOffset <= trailerStart ? (offsetIntSize * count) + offtOffset == trailerStart : false);
        this.offsetTableOffset = (int) offtOffset;
        int arraySize = (int) count;
        int[] rawOffsets = new int[arraySize];
        for (int i3 = 0; i3 < arraySize; i3 = i3 + 1) {
            long rawOffset = readUInt(i3 * offsetIntSize + this.offsetTableOffset, offsetIntSize, trailerStart);
            // Each object must start after the first 8 bytes and before the offset table.
            check(rawOffset >= 8 && rawOffset < offtOffset);
            rawOffsets[i3] = (int) rawOffset;
        }
        this.offsets = rawOffsets;
        Integer[] array2 = ArrayUtils.toBoxedArray(rawOffsets);
        if (array2.length > 1) Arrays.sort(array2);
        List integers = ArrayUtils.asList(array2);
        // Object offsets must be distinct.
        List zip = CollectionUtils.zipWithNext(integers);
        boolean z = true;
        if (!zip.isEmpty()) {
            boolean z2 = true;
            Iterator it = zip.iterator();
            while (true) {
                if (!it.hasNext()) break;
                kotlin.Pair pair2 = (kotlin.Pair) it.next();
                // Strictly increasing neighbours after sorting means no two objects share an
                // offset.
                if (((Number) pair2.getFirst()).intValue() < ((Number) pair2.getSecond()).intValue()) {
                    z2 = true;
                } else {
                    z2 = false;
                    break;
                }
            }
            z = z2;
        }
        check(z);
        // Each object ends where the next one (in offset order) starts, the last one at the offset table.
        ArrayList destination = new ArrayList(CollectionUtils2.capacityOf(integers, 10));
        Iterator iterator = integers.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            Integer start = ((Number) item).intValue();
            // Example: offsets [8, 20, 12] with the table at 30 sort to 8, 12, 20 and map 8→12,
            // 12→20, 20→30, so ends becomes [12, 30, 20].
            Integer num = (Integer) CollectionUtils.getOrNull(nextIndex, integers);
            ShapeHelpers.addPair(start, num != null ? num.intValue() : offsetTableOffset, destination);
            index = nextIndex;
        }
        Map build = MapUtils.toMap(destination);
        int[] iArray2 = this.offsets;
        int[] rawOffsets2 = new int[iArray2.length];
        for (int i4 = 0; i4 < rawOffsets2.length; i4 = i4 + 1) {
            int raw = iArray2[i4];
            Number lookup = (Number) MapUtils.lookup(raw, build);
            rawOffsets2[i4] = lookup.intValue();
        }
        this.ends = rawOffsets2;
        int[] iArray3 = this.offsets;
        ExtraMarker[] nodeArray = new ExtraMarker[iArray3.length];
        for (int i6 = 0; i6 < nodeArray.length; i6 = i6 + 1) {
            ExtraMarker node;
            checkCancelled();
            // Each object gets its own cursor starting at its offset and limited to its end, so a
            // length that claims more bytes fails instead of reading the next object.
            IntRef cursor = new IntRef(0);
            cursor.element = this.offsets[i6];
            int limit = this.ends[i6];
            int rawType = cursor.element;
            cursor.element = rawType + 1;
            byte marker = bytes[rawType];
            // The high nibble of the marker byte selects the object type and the low nibble
            // carries size or count information.
            int type = (marker & 255) >>> 4;
            int info = marker & 15;
            switch (type) {
                case 0:
                    if (info == 0) {
                        node = NullNode.INSTANCE;
                    } else if (info == 8) {
                        node = new Atom("false", "");
                    } else {
                        if (info == 9) {
                            node = new Atom("true", "");
                        } else {
                            FileParsers.failMalformed();
                            throw null;
                        }
                    }
                    break;
                case 1: {
                    // Widths are 2^info bytes, 1 to 16. Only 8- and 16-byte integers are read as
                    // signed, so marker 0x11 reads two unsigned bytes.
                    check(info <= 4);
                    int width = 1 << info;
                    node = new Atom("integer", readInteger(this, cursor, limit, width, info >= 3));
                    break;
                }
                case 2:
                case 3:
                    // Reals accept 4- or 8-byte widths; dates accept only 8 bytes.
                    if (type == 3 ? info == 3 : info == 2 || info == 3) {
                        int width = 1 << info;
                        int valueOffset = advance(cursor, limit, width);
                        // A 4-byte value is read as a float and widened, so 0.1f is written as
                        // "0.10000000149011612".
                        double v = width == 4 ? Float.intBitsToFloat(((bytes[valueOffset] & 255) << 24) | ((bytes[valueOffset + 1] & 255) << 16) | ((bytes[valueOffset + 2] & 255) << 8) | (bytes[valueOffset + 3] & 255)) : Double.longBitsToDouble(MediaUtils.readLong(valueOffset, bytes));
                        if (type == 2) {
                            String valueOf = Double.isNaN(v) ? "nan" : v == Double.POSITIVE_INFINITY ? "+infinity" : v == Double.NEGATIVE_INFINITY ? "-infinity" : String.valueOf(v);
                            node = new Atom("real", valueOf);
                        } else {
                            // Dates must be finite and inside a fixed range so the conversion to
                            // Instant stays representable.
                            check(Math.abs(v) <= Double.MAX_VALUE && v >= -6.3113904E10d && v < 2.524239936E11d);
                            // Flooring keeps the fraction non-negative: v = -0.5 gives seconds -1
                            // and nanos 500000000, written as 2000-12-31T23:59:59.500Z.
                            long seconds = (long) Math.floor(v);
                            long nanos = (long) ((v - seconds) * 1000000000);
                            // Dates count seconds from 2001-01-01T00:00:00Z.
                            String string = Instant.ofEpochSecond(seconds + 978307200L, nanos).toString();
                            node = new Atom("date", string);
                        }
                    } else {
                        FileParsers.failMalformed();
                        throw null;
                    }
                    break;
                case 4: {
                    int length = readVarInt(info, limit, this, cursor);
                    int dataOffset = advance(cursor, limit, length);
                    byte[] copyOfRange = Arrays.copyOfRange(bytes, dataOffset, length + dataOffset);
                    node = new ByteData(copyOfRange);
                    break;
                }
                case 5:
                case 6: {
                    int charCount = readVarInt(info, limit, this, cursor);
                    // The count is in characters, so UTF-16 strings take two bytes per character.
                    int textOffset = advance(cursor, limit, (long) charCount * (type == 6 ? 2 : 1));
                    if (type == 5) {
                        // ASCII strings may only hold bytes below 0x80.
                        Iterable range = RangesKt.until(textOffset, cursor.element);
                        boolean z3 = true;
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            Iterator it3 = range.iterator();
                            while (it3.hasNext()) {
                                if (!(bytes[((IntIterator) it3).nextInt()] >= 0)) {
                                    z3 = false;
                                    break;
                                }
                            }
                        }
                        check(z3);
                    }
                    String v2;
                    if (type == 5) {
                        char[] cs = new char[charCount];
                        for (int k = 0; k < charCount; k++) {
                            cs[k] = (char) (bytes[textOffset + k] & 255);
                        }
                        v2 = new String(cs);
                    } else {
                        // UTF-16 text is big-endian, with the high byte first.
                        char[] cs = new char[charCount];
                        for (int k = 0; k < charCount; k++) {
                            int pos = k * 2 + textOffset;
                            int high = (bytes[pos] & 255) << 8;
                            cs[k] = (char) (bytes[pos + 1] & 255 | high);
                        }
                        v2 = new String(cs);
                    }
                    // Only code points that XML 1.0 allows may appear.
                    int i7 = 0;
                    while (i7 < v2.length()) {
                        int cp = v2.charAt(i7);
                        if (Character.isHighSurrogate((char) cp)) {
                            i7 = i7 + 1;
                            check(i7 < v2.length() && Character.isLowSurrogate(v2.charAt(i7)));
                            // A high surrogate must be followed by a low surrogate and the pair is
                            // combined; for example D83D DE00 gives 0x1F600. A low surrogate on
                            // its own fails.
                            cp = ((cp - 55296) << 10) + 65536 + (v2.charAt(i7) - 56320);
                        } else if (Character.isLowSurrogate((char) cp)) {
                            FileParsers.failMalformed();
                            throw null;
                        }
                        check(cp == 9 || cp == 10 || cp == 13 || (32 <= cp && cp < 55296) || ((57344 <= cp && cp < 65534) || (65536 <= cp && cp < 1114112)));
                        i7 = i7 + 1;
                    }
                    node = new Atom("string", v2);
                    break;
                }
                case 8: {
                    // The low nibble stores the byte count minus one, so 0x80 reads a one-byte
                    // UID.
                    info++;
                    String value = readInteger(this, cursor, limit, info, false);
                    node = new Uid(value);
                    break;
                }
                // Markers 0xA and 0xC are both written as arrays.
                case 10:
                case 12:
                    node = new ReferenceList(readRefs(limit, readVarInt(info, limit, this, cursor), this, cursor));
                    break;
                // All key references come first, then all value references, each list entryCount
                // long and paired by position.
                case 13: {
                    int entryCount = readVarInt(info, limit, this, cursor);
                    int[] keys = readRefs(limit, entryCount, this, cursor);
                    int[] values = readRefs(limit, entryCount, this, cursor);
                    node = new KeyValueArrays(keys, values);
                    break;
                }
                default:
                    FileParsers.failMalformed();
                    throw null;
            }
            nodeArray[i6] = node;
        }
        this.nodes = nodeArray;
        // Dictionary keys must be strings.
        for (int i7 = 0; i7 < nodeArray.length; i7++) {
            ExtraMarker node = nodeArray[i7];
            if (node instanceof KeyValueArrays) {
                int[] keys = ((KeyValueArrays) node).keys;
                boolean allStringKeys = true;
                for (int i8 = 0; i8 < keys.length; i8++) {
                    ExtraMarker keyNode = this.nodes[keys[i8]];
                    Atom atom;
                    if (keyNode instanceof Atom) {
                        atom = (Atom) keyNode;
                    } else {
                        atom = null;
                    }
                    // A non-Atom key maps to a null tag and fails the comparison like any
                    // non-string atom.
                    if (!Objects.equals(atom != null ? atom.tag : null, "string")) {
                        allStringKeys = false;
                        break;
                    }
                }
                check(allStringKeys);
            }
        }
        int[] iArray6 = this.offsets;
        int size2 = iArray6.length;
        byte[] seen = new byte[size2];
        int[] depth = new int[size2];
        int i8 = 0;
        int size3 = nodeArray.length;
        // Every object is measured, including ones the top object never reaches, so a cycle or
        // over-deep structure anywhere fails the parse.
        while (i8 < size3) {
            measureDepth(this, seen, depth, i8, 0);
            i8 = i8 + 1;
        }
        write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        write("<!DOCTYPE plist PUBLIC \"-//Apple//DTD PLIST 1.0//EN\" \"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n");
        write("<plist version=\"1.0\">\n");
        // Output starts from the top object named in the trailer.
        writeNode(topObject, 0);
        write("</plist>\n");
        return out.toString();
    }

}
