/*
 * Builds a tree of FbxNode objects from FBX bytes held in memory, as text through parseText or as
 * binary through parseBinary, adding top-level nodes under root. The text path tokenizes with
 * nextToken and descends through parseTextNodes, which share one token of lookahead in the IntRef,
 * BooleanRef and ObjectRef holders. The binary path recurses through parseBinaryNode, with read
 * and checkAvailable checking header fields and property lengths. Both paths update the same
 * instance counters for nodes, properties, scalars and array bytes, so the limits apply to the
 * whole parse rather than to each node.
 */
package app.model;

import static app.document.util.DocumentUtils.requireValidModel;

import app.document.util.DocumentUtils;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.text.NumberParser;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.util.BooleanRef;
import app.util.IntRef;
import app.util.ObjectRef;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.InflaterInputStream;

public final class FbxParser {
    /**
     * Raw input; parseBinary wraps all of it, so a buffer position is also an index into this
     * array, which the compressed-array path relies on.
     */
    public final byte[] data;
    /**
     * Running total of decoded bytes across all binary array properties, checked against
     * 134,217,728 (128 MiB).
     */
    public long byteCount;
    /**
     * Incremented as each node or property is created; nodes are checked against 100,000 and
     * properties against 1,000,000.
     */
    public int nodeCount, propertyCount;
    /**
     * Empty until a parse sets it, either to the binary header's version number or to the first
     * FBXVersion property in text.
     */
    public String version;
    /**
     * Set when text input exceeds 64 MiB and only its first 67,108,864 bytes are parsed.
     */
    public boolean truncated;
    /**
     * Synthetic parent whose children are the file's top-level nodes.
     */
    public final FbxNode root = new FbxNode("root");
    public long scalarCount;

    public FbxParser(final byte[] data) {
        this.data = data;
        this.version = "";
    }

    /**
     * Reads sibling nodes into parent until an unquoted "}" or the end of input, leaving that "}"
     * as the current token for the caller to check and consume. Each node is a key, a required
     * ":", then either an array (key "a") or same-line values, optionally followed by a braced
     * block parsed one level deeper. The token must already hold the first token when this is
     * called.
     */
    public static void parseTextNodes(final ObjectRef token, final BooleanRef quoted, final FbxParser parser, final IntRef pos, final String text, final FbxNode parent, final int depth) {
        // The depth is checked against 48 nested blocks before any token is used, which bounds the
        // recursion.
        DocumentUtils.requireValidModel(depth <= 48);
        // An empty unquoted token means the end of the text; the quoted flag keeps an empty quoted
        // string from looking like the end.
        while (((String) token.value).length() > 0 || quoted.value) {
            if (!quoted.value && token.value.equals("}")) {
                break;
            } else if (!quoted.value && (token.value.equals("\n") || token.value.equals(","))) {
                nextToken(pos, text, quoted, token);
            } else {
                requireValidModel(++parser.nodeCount <= 100_000);
                final var key = (String) token.value;
                final var child = new FbxNode(key);
                nextToken(pos, text, quoted, token);
                requireValidModel(token.value.equals(":"));
                nextToken(pos, text, quoted, token);
                parent.children.add(child);
                // Values under an "a" key are packed as little-endian 8-byte doubles into a 'd'
                // FbxArray, the layout binary 'd' arrays hold. They run across newlines up to the
                // enclosing "}": in "P: {\n a: 1,2,3\n}" the three numbers become 24 bytes, this
                // loop stops at "}", the outer loop breaks on it, and the caller consumes it.
                if (key.equals("a")) {
                    final var bytes = new ByteArrayOutputStream();
                    final var buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
                    while (((String) token.value).length() > 0 || quoted.value) {
                        if (!quoted.value && token.value.equals("}")) {
                            break;
                        } else if (token.value.equals(",") || token.value.equals("\n"))
                            nextToken(pos, text, quoted, token);
                        else {
                            parser.countScalars(1);
                            // clear resets the position so that each putDouble refills the same 8
                            // bytes from the start.
                            buffer.clear();
                            buffer.putDouble(ModelParser.parseNumber((String) token.value));
                            bytes.writeBytes(buffer.array());
                            nextToken(pos, text, quoted, token);
                        }
                    }
                    child.properties.add(new FbxArray(bytes.toByteArray(), 'd'));
                } else {
                    // Plain values stay on the key's line: a newline ends them, and "{" starts a
                    // child block.
                    while (((String) token.value).length() > 0 || quoted.value) {
                        if (!quoted.value && (token.value.equals("\n") || token.value.equals("{") || token.value.equals("}")))
                            break;
                        else if (!quoted.value && token.value.equals(","))
                            nextToken(pos, text, quoted, token);
                        else {
                            requireValidModel("FBX property limit reached.", ++parser.propertyCount <= 1_000_000);
                            parser.countScalars(1);
                            requireValidModel(child.properties.size() < 65_536);
                            Object value;
                            // An unquoted token becomes a Long if toLongOrNull parses it, else a
                            // Double, else it stays the raw String; quoted tokens always stay
                            // strings, so a quoted 5 is text.
                            if (!quoted.value) {
                                value = StringUtils2.toLongOrNull((String) token.value);
                                if (value == null) {
                                    value = NumberParser.toDoubleOrNull((String) token.value);
                                    if (value == null)
                                        value = token.value;
                                }
                            } else
                                value = token.value;
                            child.properties.add(value);
                            nextToken(pos, text, quoted, token);
                        }
                    }
                    // The recursive call returns on the block's "}", which must be present and is
                    // consumed here.
                    if (!quoted.value && token.value.equals("{")) {
                        nextToken(pos, text, quoted, token);
                        parseTextNodes(token, quoted, parser, pos, text, child, depth + 1);
                        requireValidModel(token.value.equals("}"));
                        nextToken(pos, text, quoted, token);
                    }
                }
            }
        }
    }

    /**
     * Advances pos past whitespace and ';' comments, then stores the next token. At the end of the
     * text that is "", for a quoted string its unescaped contents with quoted set, for "{", "}",
     * ":", "," or a newline that single character, and otherwise a bare run of other characters.
     * Newlines are tokens rather than whitespace because they end a node's value list.
     */
    public static void nextToken(final IntRef pos, final String text, final BooleanRef quoted, final ObjectRef token) {
        // A ';' skips up to but not past the next newline, so the line end still becomes a token.
        while (pos.value < text.length() && (text.charAt(pos.value) == ' ' || text.charAt(pos.value) == '\t' || text.charAt(pos.value) == '\r' || text.charAt(pos.value) == ';'))
            if (text.charAt(pos.value) == ';')
                while (pos.value < text.length() && text.charAt(pos.value) != '\n')
                    pos.value++;
            else
                pos.value++;
        quoted.value = false;
        if (pos.value == text.length()) {
            token.value = "";
            return;
        }
        final var character = text.charAt(pos.value);
        pos.value++;
        if (character == '"') {
            quoted.value = true;
            final var value = new StringBuilder();
            var closed = false;
            while (pos.value < text.length()) {
                var ch = text.charAt(pos.value);
                pos.value++;
                if (ch == '"') {
                    closed = true;
                    break;
                }
                // Quoted contents are limited to 1,048,576 characters, and only \\ and \" are
                // escapes; a backslash before any other character is kept literally.
                requireValidModel(value.length() < 1_048_576);
                if (ch == '\\' && pos.value < text.length() && StringUtils.contains("\\\"", text.charAt(pos.value))) {
                    ch = text.charAt(pos.value);
                    pos.value++;
                }
                value.append(ch);
            }
            // A quote left open at the end of the text fails this check.
            requireValidModel(closed);
            token.value = value.toString();
        } else if (StringUtils.contains("{}:,\n", (char)character))
            token.value = String.valueOf((char)character);
        else {
            // A bare token starts at the character already consumed, hence pos - 1, and can hold
            // at most 1024 characters.
            final var start = pos.value - 1;
            while (pos.value < text.length() && !StringUtils.contains(" \t\r\n{}:,;", text.charAt(pos.value))) {
                requireValidModel(pos.value - start < 1024);
                pos.value++;
            }
            token.value = text.substring(start, pos.value);
        }
    }

    /**
     * Reads one node record at the buffer position and appends it to parent, or returns false
     * without adding anything when the record is the all-zero end marker. A record holds an end
     * offset, a property count and a property byte length (8 bytes each when extended, else 4),
     * then a name-length byte, the name, the properties and child records up to end. parentEnd
     * keeps a child from reaching past its parent.
     */
    public static boolean parseBinaryNode(final ByteBuffer buffer, final int headerLength, final FbxParser parser, final boolean extended, final FbxNode parent, final int depth, final int parentEnd) {
        // Checked before reading, so the fixed-size header must lie within the parent's range.
        requireValidModel(depth <= 48 && (long) buffer.position() + headerLength <= parentEnd);
        final long end = read(buffer, extended);
        final long count = read(buffer, extended);
        final long length = read(buffer, extended);
        final var nameLength = buffer.get() & 255;
        // A zero end offset ends a child list, and every other header field must then be zero too.
        if (end == 0) {
            requireValidModel(count == 0 && length == 0 && nameLength == 0);
            return false;
        }
        final var payloadStart = buffer.position();
        // end is an absolute offset into data, and the name plus the property bytes must fit
        // between here and end.
        requireValidModel(end <= (long) parentEnd && payloadStart <= end && count <= 1_000_000 && length <= end - buffer.position() - nameLength && ++parser.nodeCount <= 100_000);
        requireValidModel(nameLength <= buffer.remaining());
        final var nameBytes = new byte[nameLength];
        buffer.get(nameBytes);
        final var node = new FbxNode(new String(nameBytes, StandardCharsets.UTF_8));
        parent.children.add(node);
        // propertyEnd bounds each property read through checkAvailable, and the properties must
        // fill it exactly.
        final var propertyEnd = buffer.position() + (int) length;
        for (var i = 0L; i < count; i++) {
            checkAvailable(propertyEnd, buffer, 1);
            final var type = (char)buffer.get();
            requireValidModel("FBX property limit reached.", ++parser.propertyCount <= 1_000_000);
            parser.countScalars(1);
            final Object value;
            switch (type) {
                case 'Y' -> {
                    checkAvailable(propertyEnd, buffer, 2);
                    // Integer types are widened to Long and float to Double, so these scalars
                    // reach callers as one of two numeric types.
                    value = (long) buffer.getShort();
                }
                case 'C' -> {
                    checkAvailable(propertyEnd, buffer, 1);
                    value = (long) buffer.get();
                }
                case 'I' -> {
                    checkAvailable(propertyEnd, buffer, 4);
                    value = (long) buffer.getInt();
                }
                case 'F' -> {
                    checkAvailable(propertyEnd, buffer, 4);
                    value = (double) buffer.getFloat();
                }
                case 'D' -> {
                    checkAvailable(propertyEnd, buffer, 8);
                    value = buffer.getDouble();
                }
                case 'L' -> {
                    checkAvailable(propertyEnd, buffer, 8);
                    value = buffer.getLong();
                }
                case 'S', 'R' -> {
                    checkAvailable(propertyEnd, buffer, 4);
                    final var remaining = buffer.getInt();
                    checkAvailable(propertyEnd, buffer, remaining);
                    // Strings over 1,048,576 bytes and all 'R' data are skipped and stored as an
                    // empty string, which keeps the property count and order intact.
                    if (type == 'S' && remaining <= 1_048_576) {
                        final var stringBytes = new byte[remaining];
                        buffer.get(stringBytes);
                        value = new String(stringBytes, StandardCharsets.UTF_8);
                    } else {
                        buffer.position(buffer.position() + remaining);
                        value = "";
                    }
                }
                case 'f', 'd', 'i', 'l', 'b', 'c' -> {
                    checkAvailable(propertyEnd, buffer, 12);
                    // The element count is read as unsigned; the next two ints are the encoding (0
                    // raw, 1 deflate) and the stored byte length.
                    final var arrayCount = (long) buffer.getInt() & 4_294_967_295L;
                    final var encoding = buffer.getInt();
                    final var encodedLength = buffer.getInt();
                    checkAvailable(propertyEnd, buffer, encodedLength);
                    // Element width by type: 'd' and 'l' take 8 bytes, 'f' and 'i' take 4, 'b' and
                    // 'c' take 1, so 1000 'f' elements expect 4000 decoded bytes.
                    final var itemBytes = type == 'd' || type == 'l' ? 8 : type == 'f' || type == 'i' ? 4 : 1;
                    parser.countScalars(arrayCount);
                    final var expectedLength = arrayCount * itemBytes;
                    requireValidModel(expectedLength <= 134_217_728 && encoding >= 0 && encoding < 2);
                    // The byte total spans every array in the parse, so many small arrays together
                    // are still held to 128 MiB.
                    if ((parser.byteCount += expectedLength) > 134_217_728)
                        requireValidModel(false);
                    final byte[] arrayBytes;
                    if (encoding != 0) {
                        // Inflation reads straight from data at the buffer's position, which works
                        // because the buffer wraps data from offset zero; the buffer is then moved
                        // past the compressed bytes by hand, and any failure while inflating
                        // becomes a DecodeException.
                        try (final var input = new InflaterInputStream(new ByteArrayInputStream(parser.data, buffer.position(), encodedLength))) {
                            arrayBytes = ModelParser.readLimited(input, (int) expectedLength);
                        } catch (final Exception ex) {
                            throw new DecodeException("Damaged FBX compressed array.", 0);
                        }
                        buffer.position(buffer.position() + encodedLength);
                    } else {
                        // Raw arrays must store exactly count times width bytes.
                        requireValidModel(expectedLength == encodedLength);
                        arrayBytes = new byte[encodedLength];
                        buffer.get(arrayBytes);
                    }
                    requireValidModel(arrayBytes.length == expectedLength);
                    value = new FbxArray(arrayBytes, type);
                }
                default -> throw new DecodeException("Unsupported FBX property.", 0);
            }
            requireValidModel(node.properties.size() < 1_000_000);
            node.properties.add(value);
        }
        // A declared property length that disagrees with the decoded properties fails here.
        requireValidModel(buffer.position() == propertyEnd);
        // Children are parsed until end or an end-marker record; the marker's header bytes are
        // consumed too, and afterwards the position must sit exactly on end.
        while (buffer.position() < (int) end && parseBinaryNode(buffer, headerLength, parser, extended, node, depth + 1, (int) end)) {
            // each call consumes one nested child node
        }
        requireValidModel(buffer.position() == (int) end);
        return true;
    }

    /**
     * length can come from the file and be negative, so both its sign and its fit before end are
     * checked.
     */
    public static void checkAvailable(final int end, final ByteBuffer buffer, final int length) {
        requireValidModel(length >= 0 && length <= end - buffer.position());
    }

    /**
     * Reads a header field as a signed 8-byte long when extended, otherwise as an unsigned 4-byte
     * int, so all-ones bytes give 4294967295 rather than -1; only extended values can be negative
     * and fail.
     */
    public static long read(final ByteBuffer buffer, final boolean extended) {
        requireValidModel(buffer.remaining() >= (extended ? 8 : 4));
        final var value = extended ? buffer.getLong() : (long) buffer.getInt() & 4_294_967_295L;
        requireValidModel(value >= 0);
        return value;
    }

    /** Parses nested text FBX nodes, properties, arrays, strings, and version metadata. */
    public void parseText() {
        // Input over 64 MiB is marked truncated, and only its first 67,108,864 bytes are decoded.
        if (this.data.length > 67_108_864) {
            truncated = true;
        }
        final var text = ModelParser.decodeText(this.data.length > 67_108_864 ? java.util.Arrays.copyOf(this.data, 67_108_864) : this.data);
        final var pos = new IntRef(0);
        // The token holder is set to "" and then primed by one nextToken call, because
        // parseTextNodes expects its first token already read.
        final var token = new ObjectRef(0);
        token.value = "";
        final var quoted = new BooleanRef(0);
        nextToken(pos, text, quoted, token);
        parseTextNodes(token, quoted, this, pos, text, root, 0);
        // The version is the first property of FBXHeaderExtension, then FBXVersion, as text, or ""
        // when any step is absent.
        final var header = root.findChild("FBXHeaderExtension");
        final var versionNode = header != null ? header.findChild("FBXVersion") : null;
        final var values = versionNode != null ? versionNode.properties : null;
        final var value = values != null ? ListUtils.firstOrNull(values) : null;
        version = value != null ? value.toString() : "";
    }

    /** Parses binary FBX node trees with checked offsets, lengths, and arrays. */
    public void parseBinary() {
        // Requires at least 27 bytes, a 23-byte prefix plus the 4-byte version, and a fixed 5-byte
        // signature at offsets 18 to 22.
        requireValidModel(this.data.length >= 27 && java.util.Arrays.equals(ArrayUtils.copyOfRange(this.data, 18, 23), new byte[]{32, 32, 0, 26, 0}));
        final var buffer = ByteBuffer.wrap(this.data).order(ByteOrder.LITTLE_ENDIAN);
        buffer.position(23);
        final var parsedVersion = buffer.getInt();
        // Versions from 6000 up to 10000 are accepted.
        requireValidModel(parsedVersion >= 6000 && parsedVersion < 10001);
        version = String.valueOf(parsedVersion);
        // From version 7500 the header fields take 8 bytes each: 3 × 8 + 1 name-length byte gives
        // 25, against 3 × 4 + 1 = 13 below it.
        final var extended = parsedVersion >= 7500;
        final var headerLength = extended ? 25 : 13;
        // Top-level nodes are read until fewer bytes than one header remain or an end-marker
        // record is met.
        while (buffer.remaining() >= headerLength && parseBinaryNode(buffer, headerLength, this, extended, root, 0, this.data.length)) {
            // each call consumes one top-level node
        }
    }

    /** Updates and enforces the total number of FBX scalar values visited. */
    public void countScalars(final long count) {
        // The total only grows, so the 16,000,000 limit covers every single property and every
        // array element seen during the parse.
        scalarCount += count;
        requireValidModel("FBX scalar limit reached.", scalarCount <= 16_000_000);
    }
}
