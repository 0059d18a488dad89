package ooxml;

import app.document4.DocumentUtils;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import postscript.JpxBoxParser;
import r3.FileUtilsKt;

/**
 * Wraps a worksheet XML stream. Rows inside {@code sheetData} are held back until they end; once more than
 * {@link #maxRows} rows without a {@code v}, {@code f} or {@code is} element follow each other, further such rows
 * are dropped. Any markup the scanner does not fully accept switches it to passing the remaining bytes through
 * unchanged.
 */
public final class XmlSafeInputStream extends InputStream {

    // Scanner states.
    private static final int TAG_OUT = 0;
    private static final int TAG_OPEN = 1;            // just saw `<`
    private static final int TAG_BANG = 2;            // just saw `<!`
    private static final int TAG_START_NAME = 3;      // reading a start-tag name
    private static final int TAG_END_NAME = 4;        // reading an end-tag name
    private static final int TAG_WITH_ATTRS = 5;      // reading a start tag's body
    private static final int TAG_END_BODY = 6;        // reading the rest of an end tag
    private static final int TAG_COMMENT = 7;         // reading a comment's body
    private static final int TAG_CDATA = 8;           // reading a CDATA section's body
    private static final int TAG_PI = 9;              // reading a processing instruction's body

    // Buffer sizes.
    private static final int STREAM_BUFFER_SIZE = 32768;   // read/pass buffers
    private static final int ELEMENT_BUFFER_SIZE = 65536;  // capture/tag/name buffers
    private static final int ATTR_SLOTS = 256;             // per-tag attribute, namespace and depth capacity

    /**
     * Negative codes never collide with declaration indices, which are 0 or more.
     */
    private static final int ATTR_NS_NONE = -1;  // no prefix
    private static final int ATTR_NS_XML = -2;   // prefix `xml`
    private static final int ATTR_NS_XMLNS = -3; // `xmlns` itself

    /**
     * End of the current tag's name in tagBuffer, exclusive.
     */
    public int nameEnd;
    /**
     * 0 at the start, 1 or 2 partway through the BOM, 3 while skipping leading white space, 4 once
     * the first `<` is seen.
     */
    public int bomState;
    /** Number of `]` seen in a row in captured text, to detect `]]>`. */
    public int bracketRun;
    /**
     * How much of `<!DOCTYPE` has been matched in captured data.
     */
    public int doctypeIndex;
    /**
     * Number of open elements, at most ATTR_SLOTS.
     */
    public int depth;
    public int attrCount;
    /**
     * Number of namespace declarations in scope.
     */
    public int nsCount;
    /** Rows without cell content kept since the last reset. */
    public int rowCount;
    /** Scanner position inside {@link #readBuffer}. */
    public int readPos;
    /** End of the buffered bytes in {@link #readBuffer}. */
    public int readLimit;
    /**
     * Next byte of passBuffer to hand out.
     */
    public int passPos;
    /** Valid bytes in {@link #passBuffer}. */
    public int passLength;
    /** Valid bytes in {@link #captureBuffer}. */
    public int captureLimit;
    /**
     * Next captured byte to hand out; only bytes below captureEnd are handed out.
     */
    public int capturePos;
    /** End of the captured bytes released to the reader. */
    public int captureEnd;
    /** Whether bytes are currently held back in {@link #captureBuffer}. */
    public boolean capturing;
    /** Once set, all remaining bytes are passed through without scanning. */
    public boolean bailed;
    public boolean endOfInput;
    /**
     * Bytes held in tagBuffer.
     */
    public int tagLength;
    /**
     * One of the TAG_ constants.
     */
    public int tagState;
    /**
     * The quote character of the open attribute value, or 0.
     */
    public int quoteChar;
    /** Counter for the `-`, `]` or `?` run ending a comment, CDATA section or processing instruction. */
    public int scanCounter;

    /** The wrapped input stream. */
    public final InputStream source;

    /** Number of consecutive rows without cell content that are kept. */
    public final int maxRows;

    /** Array backing the source reads. */
    public final byte[] readBuffer;

    /** Bytes ready to be returned unchanged. */
    public final byte[] passBuffer;

    /** Bytes held back while a row is being captured. */
    public final byte[] captureBuffer;

    /** The tag currently being scanned, starting with `<`. */
    public final byte[] tagBuffer;

    /** Names of the open elements, stored back to back. */
    public final byte[] nameBuffer;

    /** Offsets of names in {@link #nameBuffer}. Name I is `nameBuffer[nameStarts[I]..nameStarts[I + 1])`. */
    public final int[] nameStarts;

    /** Kind of each open element: 0 = other, 1 = row, 2 = sheetData, 3 = v, f or is. */
    public final int[] depthKinds;

    // Attribute names of the current start tag, as offsets into tagBuffer.
    public final int[] attrNameStarts;
    public final int[] attrNameEnds;

    /** Resolved namespace of each attribute. Values `>= 0` index the namespace declarations. */
    public final int[] attrNsIndex;

    /** Prefix, URI and depth of each namespace declaration in scope. */
    public final byte[][] nsPrefixes;
    public final String[] nsUris;
    public final int[] nsDepths;

    /** Depth of the row element being captured, or -1 when there is none. */
    public int rowDepth;

    public XmlSafeInputStream(InputStream source) {
        super();
        this.source = source;
        maxRows = 1001;
        readBuffer = new byte[STREAM_BUFFER_SIZE];
        passBuffer = new byte[STREAM_BUFFER_SIZE];
        captureBuffer = new byte[ELEMENT_BUFFER_SIZE];
        tagBuffer = new byte[ELEMENT_BUFFER_SIZE];
        nameBuffer = new byte[ELEMENT_BUFFER_SIZE];
        nameStarts = new int[ATTR_SLOTS + 1];
        depthKinds = new int[ATTR_SLOTS];
        attrNameStarts = new int[ATTR_SLOTS];
        attrNameEnds = new int[ATTR_SLOTS];
        attrNsIndex = new int[ATTR_SLOTS];
        nsPrefixes = new byte[ATTR_SLOTS][];
        nsUris = new String[ATTR_SLOTS];
        nsDepths = new int[ATTR_SLOTS];
        rowDepth = -1;
    }

    /** Drops namespace declarations made at [atDepth]. */
    public final void popNamespaces(int atDepth) {
        // Declarations are pushed in order of depth, so those of one element sit together on top.
        while (nsCount > 0 && nsDepths[nsCount - 1] == atDepth) {
            nsCount--;
            nsPrefixes[nsCount] = null;
            nsUris[nsCount] = null;
        }
    }

    /** Stops capturing and releases the captured bytes to the reader. */
    public final void resetCapture() {
        // Nothing happens when not capturing, so repeated calls never release the same bytes
        // twice. captureLimit is left as is; fill clears it once the bytes are consumed.
        if (!capturing) {
            return;
        }
        capturing = false;
        captureEnd = captureLimit;
        capturePos = 0;
    }

    /**
     * Handles one character of a tag body. Quotes are tracked; at `>` the whole tag is checked and the element
     * stack, namespaces and capture state are updated.
     */
    public final void processTagChar(int c) {
        // Only a `>` outside quotes ends the tag, so a `>` inside an attribute value is kept as
        // data.
        int openQuote = quoteChar;
        if (openQuote != 0) {
            // A quoted attribute value may contain anything.
            if (c == openQuote) {
                quoteChar = 0;
            }
            return;
        }
        if (c == '"' || c == '\'') {
            quoteChar = c;
            return;
        }
        if (c != '>') {
            return;
        }
        if (tagState == TAG_END_BODY) {
            // Only white space may follow the name of an end tag.
            int pos = nameEnd;
            // tagLength - 1 is the index of the closing `>`.
            while (pos < tagLength - 1 && JpxBoxParser.isWhitespace(byteAt(pos))) {
                pos++;
            }
            if (pos == tagLength - 1) {
                // The end tag must name the innermost open element; any other end tag bails.
                if (depth != 0 && JpxBoxParser.regionEquals(2, nameEnd, nameStarts[depth - 1], nameStarts[depth],
                        tagBuffer, nameBuffer)) {
                    // Closing the captured row decides whether its bytes are released or dropped.
                    if (rowDepth == depth) {
                        finishRow();
                    }
                    // Leaving sheetData starts the empty-row count over.
                    if (depthKinds[depth - 1] == 2/*sheetData*/) {
                        rowCount = 0;
                    }
                    // Declarations were recorded with the depth their element has while open, so
                    // they are popped before depth drops.
                    popNamespaces(depth);
                    depth--;
                    // Outside a row, bytes captured from the `<` of this end tag, such as
                    // `</sheetData>`, are released here.
                    if (rowDepth < 0) {
                        resetCapture();
                    }
                } else {
                    passThrough();
                }
            } else {
                passThrough();
            }
            tagState = TAG_OUT;
            return;
        }

        // For `<c r="A1"/>`, tagLength is 11 and tagEnd is 9, the index of `/`.
        boolean selfClosing = tagLength >= 2 && tagBuffer[tagLength - 2] == '/';
        int tagEnd = tagLength - (selfClosing ? 2 : 1);      // exclusive
        attrCount = 0;
        int p = nameEnd;
        // The depth this element has while open. Namespace declarations are recorded with it even
        // for an empty element.
        int newDepth = depth + 1;
        // Every break out of this block follows passThrough. The scanner is not used again after
        // that, so partial updates made before the break do not matter.
        scan:
        {
            while (p < tagEnd) {
                // White space must separate attributes.
                if (!JpxBoxParser.isWhitespace(byteAt(p))) {
                    passThrough();
                    break scan;
                }
                while (p < tagEnd && JpxBoxParser.isWhitespace(byteAt(p))) {
                    p++;
                }
                // White space before `>` or `/>` ends the loop.
                if (p == tagEnd) {
                    break;
                }
                // More than ATTR_SLOTS attributes bail.
                if (attrCount == ATTR_SLOTS) {
                    passThrough();
                    break scan;
                }

                int attrNameEnd = p;
                while (attrNameEnd < tagEnd && JpxBoxParser.isNameChar(byteAt(attrNameEnd))) {
                    attrNameEnd++;
                }
                // The attribute name must be well formed.
                if (!isQualifiedName(p, attrNameEnd)) {
                    passThrough();
                    break scan;
                }

                // An attribute is `name=value`.
                int nsScan = attrNameEnd;
                while (nsScan < tagEnd && JpxBoxParser.isWhitespace(byteAt(nsScan))) {
                    nsScan++;
                }
                if (nsScan == tagEnd || byteAt(nsScan) != '=') {
                    passThrough();
                    break scan;
                }
                nsScan++;
                while (nsScan < tagEnd && JpxBoxParser.isWhitespace(byteAt(nsScan))) {
                    nsScan++;
                }
                if (nsScan == tagEnd || (byteAt(nsScan) != '"' && byteAt(nsScan) != '\'')) {
                    passThrough();
                    break scan;
                }
                int quote = byteAt(nsScan);
                int valueStart = nsScan + 1;
                int valueEnd;
                // The other quote character may appear inside the value.
                for (valueEnd = valueStart; valueEnd < tagEnd && byteAt(valueEnd) != quote; valueEnd++) {
                    // A literal `<` or `&` would have had to be `&lt;` or `&amp;`.
                    if (byteAt(valueEnd) == '<' || byteAt(valueEnd) == '&') {
                        passThrough();
                        break scan;
                    }
                }
                if (valueEnd == tagEnd) {
                    passThrough();
                    break scan;
                }

                int colon = indexOfColon(p, attrNameEnd);
                if (matchesAt(p, attrNameEnd, "xmlns") || colon >= 0 && matchesAt(p, colon, "xmlns")) {
                    // Namespace declarations are only accepted outside captured rows.
                    if (capturing || rowDepth >= 0 || nsCount == ATTR_SLOTS) {
                        passThrough();
                        break scan;
                    }
                    // For a plain `xmlns` the prefix range is empty, which stands for the default
                    // namespace. For `xmlns:p` it starts after the colon.
                    int prefixStart = colon < 0 ? attrNameEnd : colon + 1;
                    for (int i = valueStart; i < valueEnd; i++) {
                        if (JpxBoxParser.isWhitespace(byteAt(i))) {
                            passThrough();
                            break scan;
                        }
                    }
                    String uri = DocumentUtils.decode(tagBuffer, valueStart, valueEnd - valueStart);
                    // A prefix may not be unbound, `xmlns` may not be declared, and `xml` has exactly one URI.
                    if (prefixStart < attrNameEnd && uri.length() == 0 || matchesAt(prefixStart, attrNameEnd, "xmlns")
                            || uri.equals("http://www.w3.org/2000/xmlns/") || matchesAt(prefixStart, attrNameEnd, "xml")
                            != uri.equals("http://www.w3.org/XML/1998/namespace")) {
                        passThrough();
                        break scan;
                    }
                    int nsIndex = nsCount;
                    nsPrefixes[nsIndex] = vd.l_2.c1(tagBuffer, prefixStart, attrNameEnd);
                    nsUris[nsIndex] = uri;
                    nsCount = nsIndex + 1;
                    // Declarations are stacked before prefixes are resolved below, so a tag may
                    // use a prefix it declares itself. popNamespaces removes them when this
                    // element ends.
                    nsDepths[nsIndex] = newDepth;
                }

                attrNameStarts[attrCount] = p;
                attrNameEnds[attrCount] = attrNameEnd;
                attrCount++;
                // Scanning resumes after the closing quote.
                p = valueEnd + 1;
            }

            // An element prefix must be `xml` or declared.
            int elementColon = indexOfColon(1, nameEnd);
            if (elementColon >= 0 && !matchesAt(1, elementColon, "xml") && findNamespace(1, elementColon) < 0) {
                passThrough();
                break scan;
            }

            // Attribute prefixes must resolve and expanded attribute names must differ.
            for (int a = 0; a < attrCount; a++) {
                int nsNameStart = attrNameStarts[a];
                int nsNameEnd = attrNameEnds[a];
                int nsCo = indexOfColon(nsNameStart, nsNameEnd);
                int nsAttr;
                // Unprefixed attributes take no namespace, not the default one. `xmlns` and
                // `xmlns:*` share ATTR_NS_XMLNS.
                if (!matchesAt(nsNameStart, nsNameEnd, "xmlns") && (nsCo < 0 || !matchesAt(nsNameStart, nsCo, "xmlns"))) {
                    if (nsCo < 0) {
                        nsAttr = ATTR_NS_NONE;
                    } else if (matchesAt(nsNameStart, nsCo, "xml")) {
                        nsAttr = ATTR_NS_XML;
                    } else {
                        nsAttr = findNamespace(nsNameStart, nsCo);
                    }
                } else {
                    nsAttr = ATTR_NS_XMLNS;
                }
                // findNamespace returns -1, equal to ATTR_NS_NONE, for an undeclared prefix, which
                // then bails.
                if (nsCo >= 0 && nsAttr == ATTR_NS_NONE) {
                    passThrough();
                    break scan;
                }
                attrNsIndex[a] = nsAttr;

                for (int j = 0; j < a; j++) {
                    int otherNs = attrNsIndex[j];
                    // Two attributes clash when their codes are equal, or both point to
                    // declarations with the same URI, and their local names match. `a:x` and `b:x`
                    // with both prefixes bound to one URI bail.
                    if (nsAttr != otherNs && (nsAttr < 0 || otherNs < 0 || !Objects.equals(nsUris[nsAttr], nsUris[otherNs]))) {
                        continue;
                    }
                    int otherStart = attrNameStarts[j];
                    int otherEnd = attrNameEnds[j];
                    int nsLocalStart = indexOfColon(nsNameStart, nsNameEnd);
                    if (nsLocalStart < 0) {
                        nsLocalStart = nsNameStart;
                    } else {
                        nsLocalStart++;
                    }
                    int otherCo = indexOfColon(otherStart, otherEnd);
                    if (otherCo >= 0) {
                        otherStart = otherCo + 1;
                    }
                    if (JpxBoxParser.regionEquals(nsLocalStart, nsNameEnd, otherStart, otherEnd, tagBuffer, tagBuffer)) {
                        passThrough();
                        break scan;
                    }
                }
            }

            int newKind = classifyElement(nameEnd);
            if (newKind == 2/*sheetData*/) {
                rowCount = 0;
            }
            // A row directly inside sheetData starts a capture.
            boolean row = rowDepth < 0 && depth > 0 && depthKinds[depth - 1] == 2/*sheetData*/ && newKind == 1/*row*/;
            if (row) {
                rowDepth = newDepth;
            }

            if (!selfClosing) {
                if (depth == ATTR_SLOTS) {
                    passThrough();
                    break scan;
                }
                // A start-tag name spans 1..nameEnd, so it adds nameEnd - 1 bytes; for `<row>`
                // that is 3.
                if (nameStarts[depth] + nameEnd - 1 > nameBuffer.length) {
                    passThrough();
                    break scan;
                }
                vd.l_2.V0(tagBuffer, nameStarts[depth], 1, nameBuffer, nameEnd);
                // The next name starts right after this one.
                nameStarts[depth + 1] = nameStarts[depth] + nameEnd - 1;
                depthKinds[depth] = newKind;
                depth++;
            } else {
                // An empty element is opened and closed at once.
                if (row) {
                    finishRow();
                }
                // depth was not raised, so declarations made at newDepth are dropped here.
                popNamespaces(newDepth);
            }

            // Outside a row, bytes captured from this tag's `<` are released; a row start keeps
            // its capture.
            if (!row && rowDepth < 0) {
                resetCapture();
            }
        }
        // Reached after a bail as well; bailed then keeps fill from scanning further.
        tagState = TAG_OUT;
    }

    private int byteAt(int i) {
        return tagBuffer[i] & 0xff;
    }

    /**
     * Whether `tagBuffer[start..end)` is a name starting with a name-start character and holding at most one `:`,
     * which has a name-start character after it and is not first.
     */
    public final boolean isQualifiedName(int start, int end) {
        // `a:b` passes; `:a`, `a:` and `a:b:c` fail.
        if (start == end || !JpxBoxParser.isNameStartChar(byteAt(start))) {
            return false;
        }
        boolean sawColon = false;
        for (int i = start; i < end; i++) {
            int c = byteAt(i);
            if (!JpxBoxParser.isNameChar(c)) {
                return false;
            }
            if (c == ':') {
                if (sawColon || i == start || i == end - 1 || !JpxBoxParser.isNameStartChar(byteAt(i + 1))) {
                    return false;
                }
                sawColon = true;
            }
        }
        return true;
    }

    /** Makes bytes available to the reader; returns false at the end of the data. */
    public final boolean fill() throws IOException {
        // Bytes not yet handed to the reader.
        if (passPos < passLength || capturePos < captureEnd) {
            return true;
        }

        // Everything handed out so far has been consumed, so both buffers restart at 0.
        // captureLimit is kept while capturing because those bytes are still held.
        passPos = 0;
        passLength = 0;
        capturePos = 0;
        captureEnd = 0;
        if (!capturing) {
            captureLimit = 0;
        }

        main:
        while (!endOfInput) {
            // Stop once passBuffer is full or a capture has been released. Bytes passed in this
            // call all come before the captured ones, and read drains passBuffer first, so stream
            // order holds. Stopping also keeps a new capture from overwriting released bytes.
            if (passLength >= passBuffer.length || captureEnd != 0) {
                break;
            }
            if (readPos == readLimit) {
                int read = source.read(readBuffer);
                readLimit = read;
                readPos = 0;
                // End of input releases an unfinished capture, so no held bytes are lost.
                if (read < 0) {
                    endOfInput = true;
                    resetCapture();
                    break;
                }
                // A read of 0 bytes is simply retried.
                if (read == 0) {
                    continue;
                }
            }

            // Skip the scanner once bailed.
            if (bailed) {
                // The chunk is bounded by both the unread input and the free room in passBuffer.
                int chunk = Math.min(readLimit - readPos, passBuffer.length - passLength);
                vd.l_2.V0(readBuffer, passLength, readPos, passBuffer, readPos + chunk);
                readPos += chunk;
                passLength += chunk;
                continue;
            }

            // A full capture bails, which releases all held bytes. The unread byte at readPos is
            // then handled by the bailed path on a later call.
            if (capturing && captureLimit == captureBuffer.length) {
                passThrough();
                break;
            }

            int c = readBuffer[readPos++] & 0xff;

            // A capture begins at any `<` directly inside sheetData while no row is open. A row's
            // start tag is therefore held from its first byte, and a dropped row leaves nothing
            // behind.
            if (tagState == TAG_OUT && c == '<' && rowDepth < 0 && depth > 0 && depthKinds[depth - 1] == 2/*sheetData*/) {
                capturing = true;
                captureLimit = 0;
            }

            // Each byte is stored before it is checked, so a byte that causes a bail is still part
            // of the output.
            boolean nowCapturing = capturing;
            if (nowCapturing) {
                captureBuffer[captureLimit++] = (byte) c;
            } else {
                passBuffer[passLength++] = (byte) c;
            }

            // A document type declaration inside captured data is not handled.
            if (nowCapturing) {
                int next;
                // Lowercase ASCII letters are folded to uppercase, and a `<` restarts the match at
                // 1, so `<<!doctype` also reaches 9. Outside a capture, TAG_BANG bails on it
                // anyway because it accepts only comment and CDATA openers.
                if (('a' <= c && c <= 'z' ? c - 32 : c) == "<!DOCTYPE".charAt(doctypeIndex)) {
                    next = doctypeIndex + 1;
                } else if (c == '<') {
                    next = 1;
                } else {
                    next = 0;
                }
                doctypeIndex = next;
                if (next == 9) {
                    passThrough();
                    continue;
                }
            }

            // Skip a UTF-8 BOM and leading white space; the document must then start with `<`.
            if (bomState < 4) {
                // The bytes skipped in this block were already stored above. Skipping only keeps
                // them from the scanner.
                if (bomState == 0) {
                    if (c == 239) {
                        bomState = 1;
                        continue;
                    }
                    // A first byte that does not begin the BOM falls through to the white-space
                    // and `<` checks below.
                    bomState = 3;
                } else if (bomState == 1) {
                    if (c != 187) {
                        passThrough();
                        continue;
                    }
                    bomState = 2;
                    continue;
                } else if (bomState == 2) {
                    if (c != 191) {
                        passThrough();
                        continue;
                    }
                    bomState = 3;
                    continue;
                }
                if (JpxBoxParser.isWhitespace(c)) {
                    continue;
                }
                if (c != '<') {
                    passThrough();
                    continue;
                }
                // The first `<` falls through so it is scanned as markup.
                bomState = 4;
            }

            // Control characters are not accepted; markup and captured data must be 7-bit ASCII.
            if (c < 32 && !JpxBoxParser.isWhitespace(c) || c >= 127 && (capturing || tagState != TAG_OUT)) {
                passThrough();
                continue;
            }
            if (tagState == TAG_OUT) {
                if (c == '<') {
                    // bracketRun restarts because a `]]>` must lie within one run of text.
                    tagLength = 1;
                    tagBuffer[0] = (byte) c;
                    tagState = TAG_OPEN;
                    bracketRun = 0;
                    continue;
                }
                if (capturing) {
                    // In captured text a raw `&` or a `]]>` bails; text that is not captured is
                    // not checked for either.
                    if (c == '&' || c == '>' && bracketRun >= 2) {
                        passThrough();
                    }
                    bracketRun = c == ']' ? bracketRun + 1 : 0;
                }
                continue;
            }

            // A tag, comment, CDATA section or processing instruction longer than tagBuffer bails,
            // since all of its bytes are kept there.
            if (tagLength == tagBuffer.length) {
                passThrough();
                continue;
            }
            tagBuffer[tagLength++] = (byte) c;
            switch (tagState) {
                case TAG_OPEN:
                    if (c == '/') {
                        tagState = TAG_END_NAME;
                        continue;
                    }
                    if (c == '!') {
                        tagState = TAG_BANG;
                        continue;
                    }
                    if (c == '?') {
                        tagState = TAG_PI;
                        scanCounter = 0;
                        continue;
                    }
                    if (JpxBoxParser.isNameStartChar(c)) {
                        tagState = TAG_START_NAME;
                        continue;
                    }
                    passThrough();
                    continue;

                case TAG_BANG:
                    if (tagLength == 4 && matchesAt(0, tagLength, "<!--")) {
                        tagState = TAG_COMMENT;
                        scanCounter = 0;
                        continue;
                    }
                    if (tagLength == 9 && matchesAt(0, tagLength, "<![CDATA[")) {
                        tagState = TAG_CDATA;
                        scanCounter = 0;
                        continue;
                    }
                    // Keep reading while the bytes so far can still become one of the two.
                    if (tagLength <= 4) {
                        int i = 0;
                        while (true) {
                            if (i >= tagLength) {
                                continue main;
                            }
                            if (byteAt(i) != "<!--".charAt(i)) {
                                break;
                            }
                            i++;
                        }
                    }
                    if (tagLength <= 9) {
                        int i = 0;
                        while (true) {
                            if (i >= tagLength) {
                                continue main;
                            }
                            if (byteAt(i) != "<![CDATA[".charAt(i)) {
                                break;
                            }
                            i++;
                        }
                    }
                    passThrough();
                    continue;

                case TAG_START_NAME:
                case TAG_END_NAME:
                    if (!JpxBoxParser.isNameChar(c)) {
                        // nameEnd is the index of the first byte after the name, so the name is
                        // tagBuffer[start..nameEnd). start is 2 for an end tag, after `</`.
                        nameEnd = tagLength - 1;
                        boolean end = tagState == TAG_END_NAME;
                        int start = end ? 2 : 1;
                        if (!isQualifiedName(start, nameEnd)) {
                            passThrough();
                            continue;
                        }

                        if (!end) {
                            // The start tag is classified as soon as its name ends, before its
                            // attributes are read.
                            int kind = classifyElement(nameEnd);
                            // A v, f or is start inside a captured row releases the bytes held so
                            // far and ends capturing. The rest of the row then passes through and
                            // the empty-row run starts over.
                            if (rowDepth >= 0 && kind == 3) {
                                // A row with cell content is released.
                                rowCount = 0;
                                resetCapture();
                            } else if (capturing && rowDepth < 0 && kind != 1) {
                                rowCount = 0;
                                resetCapture();
                            }
                        }

                        tagState = end ? TAG_END_BODY : TAG_WITH_ATTRS;
                        quoteChar = 0;
                        // The byte ending the name (white space, `/`, a quote or `>`) goes to
                        // processTagChar too, so `<row>` is completed here.
                        processTagChar(c);
                    }
                    continue;

                case TAG_WITH_ATTRS:
                case TAG_END_BODY:
                    processTagChar(c);
                    continue;

                case TAG_COMMENT:
                    // Three `-` in a row bail, and after `--` only `>` is accepted, so `<!-- a --
                    // b -->` bails.
                    if (c == '-') {
                        if (++scanCounter > 2) {
                            passThrough();
                        }
                        continue;
                    }
                    if (scanCounter == 2) {
                        if (c == '>') {
                            tagState = TAG_OUT;
                            if (rowDepth < 0) {
                                resetCapture();
                            }
                            continue;
                        }
                        passThrough();
                        continue;
                    }
                    scanCounter = 0;
                    continue;

                case TAG_CDATA:
                    // scanCounter is capped at 2, so `]]]>` also ends the section.
                    if (c == '>' && scanCounter >= 2) {
                        tagState = TAG_OUT;
                        if (rowDepth < 0) {
                            resetCapture();
                        }
                        continue;
                    }
                    scanCounter = c == ']' ? Math.min(2, scanCounter + 1) : 0;
                    continue;

                case TAG_PI:
                    // tagLength - 2 is the index of the `?` in `?>`. The target runs from index 2
                    // and must be a qualified name followed by white space or directly by `?>`.
                    if (c == '>' && scanCounter == 1) {
                        int q = 2;
                        while (q < tagLength - 2 && JpxBoxParser.isNameChar(byteAt(q))) {
                            q++;
                        }
                        pi:
                        {
                            if (isQualifiedName(2, q) && (q == tagLength - 2 || JpxBoxParser.isWhitespace(byteAt(q)))) {
                                if (matchesAt(2, q, "xml")) {
                                    // The XML declaration must come first and name an ASCII-compatible encoding.
                                    if (rowDepth >= 0 || capturing) {
                                        break pi;
                                    }
                                    String declaration = DocumentUtils.decode(tagBuffer, 0, tagLength);
                                    int encoding = te.n_2.M0(declaration, "encoding", 0, false, 6);
                                    if (encoding >= 0) {
                                        // Moves past the 8 characters of the word `encoding`.
                                        encoding += 8;
                                        String rest = declaration.substring(encoding);
                                        String value = te.n_2.P1(te.n_2.c1("=", te.n_2.P1(rest).toString())).toString();
                                        if (value.length() == 0 || value.charAt(0) != '\'' && value.charAt(0) != '"') {
                                            break pi;
                                        }
                                        String unquoted = value.substring(1);
                                        String name = te.n_2.A1(unquoted, value.charAt(0), unquoted);
                                        // Only UTF-8 and US-ASCII are accepted, compared ignoring
                                        // case.
                                        if (!name.equalsIgnoreCase("UTF-8") && !name.equalsIgnoreCase("US-ASCII")) {
                                            break pi;
                                        }
                                    }
                                } else {
                                    // Other targets spelled `xml` in any case are reserved.
                                    if (q - 2 == 3 && (byteAt(2) | 0x20) == 'x' && (byteAt(3) | 0x20) == 'm'
                                            && (byteAt(4) | 0x20) == 'l') {
                                        break pi;
                                    }
                                }
                                tagState = TAG_OUT;
                                if (rowDepth < 0) {
                                    resetCapture();
                                }
                                continue;
                            }
                        }
                        passThrough();
                        continue;
                    }
                    scanCounter = c == '?' ? 1 : 0;
                    continue;

                default:
                    continue;
            }
        }

        // False only once the source has ended and nothing remains to hand out.
        return passLength > 0 || captureEnd > 0;
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }

    /** Index of the first `:` in `tagBuffer[start..end)`, or -1. */
    public final int indexOfColon(int start, int end) {
        for (int i = start; i < end; i++) {
            if (tagBuffer[i] == ':') {
                return i;
            }
        }
        return -1;
    }

    /** Ends the captured row: it is released while under the limit, otherwise dropped. */
    public final void finishRow() {
        if (capturing) {
            if (rowCount < maxRows) {
                rowCount++;
                resetCapture();
            } else {
                capturing = false;
                captureLimit = 0;
            }
        }
        rowDepth = -1;
    }

    /** After a bail-out the remaining bytes are passed straight to the reader. */
    public final void passThrough() {
        // bailed is never cleared, and held bytes are released so none are lost.
        bailed = true;
        resetCapture();
    }

    @Override
    public final int read() throws IOException {
        // passBuffer is drained before captureBuffer.
        if (!fill()) {
            return -1;
        }
        byte b;
        if (passPos < passLength) {
            b = passBuffer[passPos++];
        } else {
            b = captureBuffer[capturePos++];
        }
        return b & 0xff;
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws IOException {
        FileUtilsKt.checkOffsetAndCount(off, len, buffer.length);
        // A zero length returns 0 even at end of stream, as InputStream requires.
        if (len == 0) {
            return 0;
        }
        if (!fill()) {
            return -1;
        }

        // Bytes come from one buffer per call, so fewer than len may be returned while more are
        // ready.
        boolean available = passPos < passLength;
        int position = available ? passPos : capturePos;
        int chunk = Math.min(len, (available ? passLength : captureEnd) - position);

        vd.l_2.V0(available ? passBuffer : captureBuffer, off, position, buffer, position + chunk);
        if (available) {
            passPos += chunk;
        } else {
            capturePos += chunk;
        }
        return chunk;
    }

    /** Kind of the element whose name ends at [end]: 1 = row, 2 = sheetData, 3 = v, f or is, 0 = other. */
    public final int classifyElement(int end) {
        // Only the local name counts, so any prefix matches, and the match is case-sensitive.
        // Starting at 1 fits start tags only.
        int colon = indexOfColon(1, end);
        int localStart = colon < 0 ? 1 : colon + 1;
        if (matchesAt(localStart, end, "row")) {
            return 1;
        }
        if (matchesAt(localStart, end, "sheetData")) {
            return 2;
        }
        if (!matchesAt(localStart, end, "v") && !matchesAt(localStart, end, "f") && !matchesAt(localStart, end, "is")) {
            return 0;
        }
        return 3;
    }

    /** Whether `tagBuffer[start..end)` equals [expected]. */
    public final boolean matchesAt(int start, int end, String expected) {
        if (end - start != expected.length()) {
            return false;
        }
        for (int i = 0; i < expected.length(); i++) {
            if (byteAt(start + i) != expected.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** Resolves a prefix to the innermost namespace declaration in scope, or -1. */
    public final int findNamespace(int prefixStart, int prefixEnd) {
        // Newest declarations are searched first, so inner ones shadow outer ones. The default
        // namespace is stored under an empty prefix, but callers pass only prefixes before a
        // colon, which are never empty.
        for (int i = nsCount - 1; -1 < i; i--) {
            byte[] declared = nsPrefixes[i];
            if (JpxBoxParser.regionEquals(prefixStart, prefixEnd, 0, declared.length, tagBuffer, declared)) {
                return i;
            }
        }
        return -1;
    }
}
