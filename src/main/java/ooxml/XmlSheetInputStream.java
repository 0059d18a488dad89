/*
 * fillBuffer pulls raw bytes from source and runs each one through a byte-at-a-time markup scanner
 * driven by tagState. Each byte goes to outBuffer, or to deferredBuffer while a row that is a
 * direct child of sheetData is undecided. handleTagByte finishes each start or end tag, keeping a
 * stack of open element names, a stack of namespace declarations and the pending row's depth; it
 * is also the only caller of exitRow, which keeps or discards a held-back row. flushDeferred
 * releases held bytes and makes fillBuffer stop, so read drains outBuffer before deferredBuffer
 * and bytes come out in input order. markInvalid is the only way into pass-through mode, where
 * fillBuffer skips all scanning.
 */
package ooxml;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import docx.XmlReaderKt;

/**
 * Passes worksheet XML through unchanged, except that once maxSheetDepth consecutive rows without
 * cell values have been written, further such rows are dropped. Input that fails the checks here is
 * passed through as it is.
 */
public final class XmlSheetInputStream extends InputStream {
    public final InputStream source;
    public final byte[] inputBuffer = new byte[32768];
    /**
     * inputBuffer[inputPos, inputLimit) is the unread part of the last read from source;
     * inputLimit becomes negative at end of input.
     */
    public int inputPos;
    public int inputLimit;

    /**
     * outBuffer[readPos, outEnd) holds bytes ready for read that never needed holding back.
     */
    public final byte[] outBuffer = new byte[32768];
    public int outEnd;
    public int readPos;

    /**
     * Set only by markInvalid and never cleared.
     */
    public boolean passThrough;
    public boolean eof;

    // bytes held back while it is not yet known whether a row is kept
    public final byte[] deferredBuffer = new byte[65536];
    public int deferredLength;
    /**
     * Depth the held-back row element has once opened, or -1 when no row is pending; the row's end
     * tag is recognised by pendingDepth == depth.
     */
    public int pendingDepth = -1;

    /**
     * True while scanned bytes go to deferredBuffer instead of outBuffer.
     */
    public boolean buffering;

    /**
     * deferredBuffer[deferredReadPos, deferredEnd) is what read may serve; deferredEnd stays 0
     * while bytes are only held.
     */
    public int deferredReadPos;
    public int deferredEnd;

    /**
     * 0 at start, 1 and 2 after the first and second byte-order-mark byte, 3 while skipping
     * leading whitespace, 4 once the first '<' is seen.
     */
    public int bomState;

    /**
     * 0 text, 1 after '<', 2 after "<!", 3 start-tag name, 4 end-tag name, 5 rest of a start tag,
     * 6 rest of an end tag, 7 comment, 8 CDATA, 9 processing instruction.
     */
    public int tagState;
    /**
     * Holds the current markup from its '<' onward, so tag offsets below are indexes into it.
     */
    public final byte[] tagBuffer = new byte[65536];

    // names of the open elements, delimited by nameStarts
    public final byte[] rewriteBuffer = new byte[65536];
    public int tagLength;
    /**
     * Quote byte of the attribute value currently open in states 5 and 6, or 0, so a '>' inside a
     * value does not end the tag.
     */
    public int quoteChar;

    /**
     * Trailing '-' count in comments, ']' count in CDATA (capped at 2), or 1 right after '?' in a
     * processing instruction.
     */
    public int scanCount;

    /**
     * Consecutive ']' bytes in held-back text, used to spot "]]>". doctypeIndex is how many bytes
     * of "<!DOCTYPE" have matched so far.
     */
    public int closeBracketCount;
    public int doctypeIndex;

    public final int maxSheetDepth = 1001;
    /**
     * Rows kept in a row with no v, f or is child; reset by sheetData opening or closing and by
     * any value element.
     */
    public int sheetDepth;

    /**
     * The name of the open element at index d occupies rewriteBuffer[nameStarts[d],
     * nameStarts[d+1]); the extra slot gives depth 256 an end offset. elementTypes[d] is that
     * element's classifyElement result.
     */
    public final int[] nameStarts = new int[257];
    public final int[] elementTypes = new int[256];
    public int depth;
    public int nameEnd;

    /**
     * Scratch for the tag being finished: each attribute's name bounds in tagBuffer and its prefix
     * reference (-1 none, -2 xml, -3 xmlns, otherwise an index into the namespace stack).
     */
    public final int[] attrNameStarts = new int[256];
    public final int[] attrNameEnds = new int[256];
    public final int[] attrPrefixRefs = new int[256];
    public int attrCount;

    /**
     * A stack searched from the top. namespaceUris entries are built from each declaration's
     * prefix region and are what findNamespaceIndex compares prefixes against; prefixes holds the
     * declared value text, and nsDepths the depth of the declaring element.
     */
    public final byte[][] namespaceUris = new byte[256][];
    public final String[] prefixes = new String[256];
    public final int[] nsDepths = new int[256];
    public int nsCount;

    public XmlSheetInputStream(InputStream source) {
        this.source = source;
    }

    public final int byteAt(int index) {
        return tagBuffer[index] & 255;
    }

    /**
     * The byte that triggered this has already been stored, and flushing releases everything held,
     * so no input is lost.
     */
    public final void markInvalid() {
        passThrough = true;
        flushDeferred();
    }

    /**
     * A no-op unless bytes are being held. A non-zero deferredEnd ends fillBuffer's loop, so read
     * serves outBuffer and then these bytes before anything later is scanned.
     */
    public final void flushDeferred() {
        if (!buffering) return;
        buffering = false;
        deferredEnd = deferredLength;
        deferredReadPos = 0;
    }

    /**
     * A length mismatch fails before any byte is compared; str must be ASCII, since bytes are
     * compared to chars.
     */
    public final boolean matchesAt(int start, String str, int end) {
        if (end - start != str.length()) return false;
        int length = str.length();
        for (int offset = 0; offset < length; offset++) {
            if (byteAt(start + offset) != str.charAt(offset)) return false;
        }
        return true;
    }

    public final int indexOfColon(int start, int end) {
        for (int pos = start; pos < end; pos++) {
            if (tagBuffer[pos] == 58) {
                return pos;
            }
        }
        return -1;
    }

    /**
     * Compares only the local name, so "<x:row" matches "row" from index 3. Returns 1 for row, 2
     * for sheetData, 3 for v, f or is, and 0 otherwise.
     */
    public final int classifyElement(int end) {
        int localStart;
        int colon = indexOfColon(1, end);
        if (colon < 0) {
            localStart = 1;
        } else {
            localStart = colon + 1;
        }
        if (matchesAt(localStart, "row", end)) return 1;
        if (matchesAt(localStart, "sheetData", end)) return 2;
        return (matchesAt(localStart, "v", end) || matchesAt(localStart, "f", end) || matchesAt(localStart, "is", end)) ? 3 : 0;
    }

    /**
     * Decides the pending row. If it is still held (no value child seen), it is released and
     * counted while fewer than maxSheetDepth such rows were kept; otherwise its bytes are
     * discarded. So with 1001, the 1002nd consecutive row without values is dropped. A row already
     * released only clears pendingDepth.
     */
    public final void exitRow() {
        if (buffering) {
            if (sheetDepth < maxSheetDepth) {
                sheetDepth++;
                flushDeferred();
            } else {
                buffering = false;
                deferredLength = 0;
            }
        }
        pendingDepth = -1;
    }

    /**
     * Searching newest first lets an inner redeclaration of a prefix shadow an outer one; -1 means
     * the prefix is unbound.
     */
    public final int findNamespaceIndex(int start, int end) {
        for (int index = nsCount - 1; -1 < index; index--) {
            byte[] entry = namespaceUris[index];
            if (XmlReaderKt.regionEquals(start, end, 0, entry.length, tagBuffer, entry)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Declarations of the closing element are always on top of the stack because inner elements
     * pop theirs first.
     */
    public final void popNamespaces(int elementDepth) {
        while (0 < nsCount && nsDepths[nsCount - 1] == elementDepth) {
            nsCount--;
            namespaceUris[nsCount] = null;
            prefixes[nsCount] = null;
        }
    }

    /**
     * Allows at most one colon, neither first nor last and followed by a name-start byte: "a:b"
     * passes, while ":b", "a:" and "a:b:c" fail.
     */
    public final boolean isQName(int start, int end) {
        if (start == end || !XmlReaderKt.isNameStartChar(byteAt(start))) {
            return false;
        }
        int seenColon = 0;
        for (int pos = start; pos < end; pos++) {
            int value = byteAt(pos);
            if (!XmlReaderKt.isNameChar(value)) {
                return false;
            }
            if (value == 58) {
                if (seenColon != 0 || pos == start || pos == end - 1 || !XmlReaderKt.isNameStartChar(byteAt(pos + 1))) {
                    return false;
                }
                seenColon = 1;
            }
        }
        return true;
    }

    /**
     * Receives every byte after a tag's name, starting with the byte that ended the name. Quote
     * tracking is checked first, so only an unquoted '>' triggers validation of the whole tag now
     * in tagBuffer.
     */
    public final void handleTagByte(int ch) {
        int openQuote = quoteChar;
        if (openQuote != 0) {
            if (ch == openQuote) {
                quoteChar = 0;
                return;
            }
            return;
        }
        if (ch == 34 || ch == 39) {
            quoteChar = ch;
            return;
        }
        if (ch == 62) {
            if (tagState == 6) {
                // end tag: only whitespace may follow the name, and it must close the innermost element
                int pos = nameEnd;
                while (pos < tagLength - 1 && XmlReaderKt.isWhitespace(byteAt(pos))) {
                    pos++;
                }
                // Index 2 skips "</"; the name must equal the innermost recorded name, and nothing
                // but whitespace may sit between it and '>'.
                if (pos != tagLength - 1 || depth == 0 || !XmlReaderKt.regionEquals(2, nameEnd, nameStarts[depth - 1], nameStarts[depth], tagBuffer, rewriteBuffer)) {
                    markInvalid();
                } else {
                    // Runs before depth is decremented, because the row's own end tag is
                    // identified by pendingDepth == depth.
                    if (pendingDepth == depth) exitRow();
                    if (elementTypes[depth - 1] == 2) sheetDepth = 0;
                    popNamespaces(depth);
                    depth--;
                    // Releases held bytes that belong to no row, such as a "</sheetData>" held
                    // because it began directly inside sheetData.
                    if (pendingDepth < 0) flushDeferred();
                }
            } else {
                int selfClosing;
                // attrsEnd drops the "/>" or ">" so only attribute text is scanned.
                if (tagLength >= 2 && tagBuffer[tagLength - 2] == 47) {
                    selfClosing = 1;
                } else {
                    selfClosing = 0;
                }
                int attrsEnd = tagLength - (selfClosing != 0 ? 2 : 1);
                attrCount = 0;
                int pos = nameEnd;
                int newDepth = depth + 1;
                // The labelled loop runs once per tag: continue moves to the next attribute, and
                // break ends validation on success or failure.
                attributes:
                while (true) {
                    if (pos < attrsEnd) {
                        // Each attribute needs whitespace before it, so `<c a="1"b="2">` becomes
                        // pass-through.
                        if (!XmlReaderKt.isWhitespace(byteAt(pos))) {
                            markInvalid();
                            break;
                        }
                        while (pos < attrsEnd && XmlReaderKt.isWhitespace(byteAt(pos))) {
                            pos++;
                        }
                        if (pos != attrsEnd) {
                            if (attrCount == 256) {
                                markInvalid();
                                break;
                            }
                            int nameStop = pos;
                            while (nameStop < attrsEnd && XmlReaderKt.isNameChar(byteAt(nameStop))) {
                                nameStop++;
                            }
                            if (!isQName(pos, nameStop)) {
                                markInvalid();
                                break;
                            }
                            int equalsPos = nameStop;
                            while (equalsPos < attrsEnd && XmlReaderKt.isWhitespace(byteAt(equalsPos))) {
                                equalsPos++;
                            }
                            if (equalsPos == attrsEnd || byteAt(equalsPos) != 61) {
                                markInvalid();
                                break;
                            }
                            int quotePos = equalsPos + 1;
                            while (quotePos < attrsEnd && XmlReaderKt.isWhitespace(byteAt(quotePos))) {
                                quotePos++;
                            }
                            if (quotePos == attrsEnd || (byteAt(quotePos) != 34 && byteAt(quotePos) != 39)) {
                                markInvalid();
                                break;
                            }
                            int valueStart = quotePos + 1;
                            int quote = byteAt(quotePos);
                            int valueEnd = valueStart;
                            while (valueEnd < attrsEnd && byteAt(valueEnd) != quote) {
                                // A '<' or '&' anywhere in an attribute value switches to
                                // pass-through.
                                if (byteAt(valueEnd) == 60 || byteAt(valueEnd) == 38) {
                                    markInvalid();
                                    break attributes;
                                }
                                valueEnd++;
                            }
                            if (valueEnd == attrsEnd) {
                                markInvalid();
                                break;
                            }
                            int colon = indexOfColon(pos, nameStop);
                            if (matchesAt(pos, "xmlns", nameStop) || (colon >= 0 && matchesAt(pos, "xmlns", colon))) {
                                // namespace declarations are only accepted outside held-back rows
                                if (buffering || pendingDepth >= 0 || nsCount == 256) {
                                    markInvalid();
                                    break;
                                }
                                int prefixStart;
                                if (colon < 0) prefixStart = nameStop;
                                else prefixStart = colon + 1;
                                // A namespace value containing whitespace is refused.
                                for (int valuePos = valueStart; valuePos < valueEnd; valuePos++) {
                                    if (XmlReaderKt.isWhitespace(byteAt(valuePos))) {
                                        markInvalid();
                                        break attributes;
                                    }
                                }
                                String value = new String(tagBuffer, valueStart, valueEnd - valueStart, ie.a_2.e);
                                // Refuses undeclaring a prefix with an empty value, binding the
                                // prefix xmlns, binding the xmlns namespace, and any mismatch
                                // between prefix xml and the XML namespace. The != makes both
                                // xmlns:xml="other" and xmlns:a bound to the XML namespace fail.
                                if ((prefixStart < nameStop && value.length() == 0) || matchesAt(prefixStart, "xmlns", nameStop) || value.equals("http://www.w3.org/2000/xmlns/") || matchesAt(prefixStart, "xml", nameStop) != value.equals("http://www.w3.org/XML/1998/namespace")) {
                                    markInvalid();
                                    break;
                                }
                                namespaceUris[nsCount] = ld.m_2.q0(tagBuffer, prefixStart, nameStop);
                                prefixes[nsCount] = value;
                                nsCount++;
                                // Recorded at newDepth, the depth this element is about to take,
                                // so its end tag or the self-closing branch pops exactly these
                                // entries.
                                nsDepths[nsCount - 1] = newDepth;
                            }
                            // Declarations are listed as attributes too, so a repeated declaration
                            // is caught by the duplicate check.
                            attrNameStarts[attrCount] = pos;
                            attrNameEnds[attrCount] = nameStop;
                            attrCount++;
                            pos = valueEnd + 1;
                            continue;
                        }
                    }
                    // the element's prefix must be bound
                    int elementColon = indexOfColon(1, nameEnd);
                    // The reserved prefix xml needs no declaration.
                    if (elementColon >= 0 && !matchesAt(1, "xml", elementColon) && findNamespaceIndex(1, elementColon) < 0) {
                        markInvalid();
                        break;
                    }
                    // resolve attribute prefixes and reject duplicate attributes
                    for (int index = 0; index < attrCount; index++) {
                        int start = attrNameStarts[index];
                        int end = attrNameEnds[index];
                        int colon = indexOfColon(start, end);
                        int ref;
                        if (matchesAt(start, "xmlns", end) || (colon >= 0 && matchesAt(start, "xmlns", colon))) {
                            ref = -3;
                        } else if (colon < 0) {
                            ref = -1;
                        } else if (matchesAt(start, "xml", colon)) {
                            ref = -2;
                        } else {
                            ref = findNamespaceIndex(start, colon);
                        }
                        // A prefix that resolves to nothing is unbound.
                        if (colon >= 0 && ref == -1) {
                            markInvalid();
                            break attributes;
                        }
                        attrPrefixRefs[index] = ref;
                        // Two attributes clash when their local names match and they share a
                        // prefix reference or their prefixes are bound to equal values. For
                        // example, a:x and b:x clash when a and b declare the same text, as do two
                        // unprefixed x attributes.
                        for (int other = 0; other < index; other++) {
                            int otherRef = attrPrefixRefs[other];
                            if (ref == otherRef || (ref >= 0 && otherRef >= 0 && Objects.equals(prefixes[ref], prefixes[otherRef]))) {
                                int otherStart = attrNameStarts[other];
                                int otherEnd = attrNameEnds[other];
                                int localColon = indexOfColon(start, end);
                                int localStart = localColon >= 0 ? localColon + 1 : start;
                                int otherColon = indexOfColon(otherStart, otherEnd);
                                int otherLocalStart = otherColon >= 0 ? otherColon + 1 : otherStart;
                                if (XmlReaderKt.regionEquals(localStart, end, otherLocalStart, otherEnd, tagBuffer, tagBuffer)) {
                                    markInvalid();
                                    break attributes;
                                }
                            }
                        }
                    }
                    int type = classifyElement(nameEnd);
                    if (type == 2) sheetDepth = 0;
                    // Only a row whose parent is sheetData, with no row already pending, is held
                    // back; rows nested deeper are ordinary elements.
                    int startsRow = (pendingDepth < 0 && depth > 0 && elementTypes[depth - 1] == 2 && type == 1) ? 1 : 0;
                    if (startsRow != 0) pendingDepth = newDepth;
                    if (selfClosing == 0) {
                        // At most 256 elements may be open.
                        if (depth == 256) {
                            markInvalid();
                            break;
                        }
                        int offset = nameStarts[depth];
                        // The name takes nameEnd-1 bytes (the '<' excluded); for "<row" nameStarts
                        // advances by 3.
                        if (offset + nameEnd - 1 > rewriteBuffer.length) {
                            markInvalid();
                            break;
                        }
                        ld.m_2.j0(tagBuffer, offset, 1, rewriteBuffer, nameEnd);
                        nameStarts[depth + 1] = nameStarts[depth] + nameEnd - 1;
                        depth++;
                        elementTypes[depth - 1] = type;
                    } else {
                        // A self-closing row has no child, so it is decided at once as a row
                        // without values. With no end tag to come, its declarations are popped
                        // here.
                        if (startsRow != 0) exitRow();
                        popNamespaces(newDepth);
                    }
                    // A pending row keeps holding until a value child or its end tag decides it;
                    // any other finished tag outside a pending row releases what was held.
                    if (startsRow == 0 && pendingDepth < 0) flushDeferred();
                    break;
                }
            }
            tagState = 0;
        }
    }

    /**
     * Scans only when both output regions are empty, and returns false only when nothing is left
     * to serve.
     */
    public final boolean fillBuffer() throws IOException {
        if (readPos < outEnd || deferredReadPos < deferredEnd) {
            return true;
        }
        readPos = 0;
        outEnd = 0;
        deferredReadPos = 0;
        deferredEnd = 0;
        // Held bytes survive between calls while a row is undecided; once released and read, the
        // buffer starts over.
        if (!buffering) {
            deferredLength = 0;
        }
        // Stops at end of input, when outBuffer is full, or as soon as a flush releases held
        // bytes, so those are served before anything scanned later.
        while (!eof && outEnd < outBuffer.length && deferredEnd == 0) {
            if (inputPos == inputLimit) {
                int read = source.read(inputBuffer);
                inputLimit = read;
                inputPos = 0;
                if (read < 0) {
                    eof = true;
                    flushDeferred();
                    break;
                }
                // A zero-byte read from source is retried.
                if (read == 0) continue;
            }
            if (passThrough) {
                // min is bounded by both the unread input and the free space in outBuffer.
                int min = Math.min(inputLimit - inputPos, outBuffer.length - outEnd);
                int start = inputPos;
                ld.m_2.j0(inputBuffer, outEnd, start, outBuffer, start + min);
                inputPos += min;
                outEnd += min;
                continue;
            }
            // A row whose held bytes exceed 65536 cannot be held, so it is released instead.
            if (buffering && deferredLength == deferredBuffer.length) {
                markInvalid();
                break;
            }
            int ch = inputBuffer[inputPos++] & 255;
            if (tagState == 0 && ch == 60 && pendingDepth < 0 && depth > 0 && elementTypes[depth - 1] == 2) {
                // a tag directly inside sheetData is held back until it is known whether it is kept
                buffering = true;
                deferredLength = 0;
            }
            boolean deferred = buffering;
            if (deferred) {
                deferredBuffer[deferredLength++] = (byte) ch;
            } else {
                outBuffer[outEnd++] = (byte) ch;
            }
            if (deferred) {
                int next;
                // ASCII lowercase is uppercased so "<!doctype" matches too. A '<' restarts the
                // match at 1, and a full 9-byte match in held-back data forces pass-through.
                if ((97 <= ch && ch < 123 ? ch - 32 : ch) == "<!DOCTYPE".charAt(doctypeIndex)) {
                    next = doctypeIndex + 1;
                } else if (ch == 60) {
                    next = 1;
                } else {
                    next = 0;
                }
                doctypeIndex = next;
                if (next == 9) {
                    markInvalid();
                    continue;
                }
            }
            // optional UTF-8 byte order mark, then only whitespace before the first '<'
            if (bomState < 4) {
                if (bomState == 0) {
                    if (ch == 239) {
                        bomState = 1;
                        continue;
                    }
                    // No byte-order mark, so this byte is checked as leading text below.
                    bomState = 3;
                } else if (bomState == 1) {
                    if (ch != 187) {
                        markInvalid();
                        continue;
                    }
                    bomState = 2;
                    continue;
                } else if (bomState == 2) {
                    if (ch != 191) {
                        markInvalid();
                        continue;
                    }
                    bomState = 3;
                    continue;
                }
                if (XmlReaderKt.isWhitespace(ch)) continue;
                if (ch != 60) {
                    markInvalid();
                    continue;
                }
                bomState = 4;
            }
            // Control bytes other than whitespace are always refused. Bytes of 127 or more are
            // allowed only in text that is not held back, so non-ASCII inside tags or held rows
            // leads to pass-through.
            if ((ch < 32 && !XmlReaderKt.isWhitespace(ch)) || (ch >= 127 && (buffering || tagState != 0))) {
                markInvalid();
                continue;
            }
            int state = tagState;
            if (state == 0) {
                if (ch == 60) {
                    // Starts a fresh tag; closeBracketCount restarts so brackets before a tag
                    // cannot pair with a '>' after it.
                    tagLength = 1;
                    tagBuffer[0] = (byte) ch;
                    tagState = 1;
                    closeBracketCount = 0;
                    continue;
                }
                if (buffering) {
                    // '&' and "]]>" are not accepted in held-back text
                    if (ch == 38 || (ch == 62 && closeBracketCount >= 2)) {
                        markInvalid();
                    }
                    // Counts consecutive ']' so that "]]>" in held text is caught above.
                    closeBracketCount = ch == 93 ? closeBracketCount + 1 : 0;
                }
                continue;
            }
            // A tag longer than tagBuffer cannot be checked.
            if (tagLength == tagBuffer.length) {
                markInvalid();
                continue;
            }
            tagBuffer[tagLength++] = (byte) ch;
            switch (state) {
                case 1:
                    // The byte after '<' picks the kind: '/' end tag, '!' comment or CDATA, '?'
                    // processing instruction, a name-start byte a start tag.
                    if (ch == 47) {
                        tagState = 4;
                        continue;
                    }
                    if (ch == 33) {
                        tagState = 2;
                        continue;
                    }
                    if (ch == 63) {
                        tagState = 9;
                        scanCount = 0;
                        continue;
                    }
                    if (XmlReaderKt.isNameStartChar(ch)) {
                        tagState = 3;
                        continue;
                    }
                    markInvalid();
                    continue;
                case 2:
                    // tagLength already counts the byte just stored, so 4 means "<!--" is
                    // complete.
                    if (tagLength == 4 && matchesAt(0, "<!--", tagLength)) {
                        tagState = 7;
                        scanCount = 0;
                        continue;
                    }
                    if (tagLength == 9 && matchesAt(0, "<![CDATA[", tagLength)) {
                        tagState = 8;
                        scanCount = 0;
                        continue;
                    }
                    // keep reading while the tag can still become a comment or a CDATA section
                    if (tagLength <= 4) {
                        int matched = 0;
                        while (matched < tagLength && byteAt(matched) == "<!--".charAt(matched)) {
                            matched++;
                        }
                        if (matched >= tagLength) continue;
                    }
                    if (tagLength <= 9) {
                        int matched = 0;
                        while (matched < tagLength && byteAt(matched) == "<![CDATA[".charAt(matched)) {
                            matched++;
                        }
                        if (matched >= tagLength) continue;
                    }
                    // Neither prefix still fits, as with "<!E".
                    markInvalid();
                    continue;
                case 3:
                case 4:
                    if (!XmlReaderKt.isNameChar(ch)) {
                        // nameEnd excludes the ending byte, which is then handed to handleTagByte
                        // so a '>' or quote right after the name is handled.
                        nameEnd = tagLength - 1;
                        boolean endTag = tagState == 4;
                        // End-tag names start after "</" at index 2.
                        if (!isQName(endTag ? 2 : 1, nameEnd)) {
                            markInvalid();
                            continue;
                        }
                        if (!endTag) {
                            int type = classifyElement(nameEnd);
                            int pending = pendingDepth;
                            // A value element shows the pending row has content: the row is
                            // released and the count resets. pendingDepth stays set, so later
                            // bytes go straight out and exitRow will only clear it.
                            if (pending >= 0 && type == 3) {
                                sheetDepth = 0;
                                flushDeferred();
                            } else if (buffering && pending < 0 && type != 1) {
                                sheetDepth = 0;
                                flushDeferred();
                            }
                        }
                        tagState = endTag ? 6 : 5;
                        quoteChar = 0;
                        handleTagByte(ch);
                    }
                    continue;
                case 5:
                case 6:
                    handleTagByte(ch);
                    continue;
                case 7:
                    // Consecutive '-' are counted; after "--" only '>' may follow, so "<!-- a -- b
                    // -->" is refused while "<!---->" closes.
                    if (ch == 45) {
                        scanCount++;
                        if (scanCount > 2) markInvalid();
                        continue;
                    }
                    if (scanCount == 2) {
                        if (ch == 62) {
                            tagState = 0;
                            if (pendingDepth < 0) flushDeferred();
                            continue;
                        }
                        markInvalid();
                        continue;
                    }
                    scanCount = 0;
                    continue;
                case 8:
                    // Ends at "]]>"; the cap at 2 lets "]]]>" end it as well.
                    if (ch == 62 && scanCount >= 2) {
                        tagState = 0;
                        if (pendingDepth < 0) flushDeferred();
                        continue;
                    }
                    scanCount = ch == 93 ? Math.min(2, scanCount + 1) : 0;
                    continue;
                case 9:
                    // Ends at "?>". The target is the run of name bytes after "<?", stopping
                    // before the final "?>".
                    if (ch == 62 && scanCount == 1) {
                        int targetEnd = 2;
                        while (targetEnd < tagLength - 2 && XmlReaderKt.isNameChar(byteAt(targetEnd))) {
                            targetEnd++;
                        }
                        declaration:
                        {
                            // The target must be a valid name followed by whitespace or by "?>".
                            if (isQName(2, targetEnd) && (targetEnd == tagLength - 2 || XmlReaderKt.isWhitespace(byteAt(targetEnd)))) {
                                if (matchesAt(2, "xml", targetEnd)) {
                                    // An XML declaration inside held-back data is refused.
                                    if (pendingDepth >= 0 || buffering) {
                                        break declaration;
                                    }
                                    // only UTF-8 and US-ASCII encodings are accepted
                                    String text = new String(tagBuffer, 0, tagLength, ie.a_2.e);
                                    int encodingIndex = ie.m_2.n1(text, "encoding", 0, false, 6);
                                    // A declaration without an encoding is accepted.
                                    if (encodingIndex >= 0) {
                                        String substring = text.substring(encodingIndex + 8);
                                        String value = ie.m_2.p2(ie.m_2.D1("=", ie.m_2.p2(substring).toString())).toString();
                                        if (value.length() == 0 || (value.charAt(0) != '\'' && value.charAt(0) != '"')) {
                                            break declaration;
                                        }
                                        String afterQuote = value.substring(1);
                                        String encoding = ie.m_2.a2(afterQuote, value.charAt(0), afterQuote);
                                        if (!encoding.equalsIgnoreCase("UTF-8") && !encoding.equalsIgnoreCase("US-ASCII")) {
                                            break declaration;
                                        }
                                    }
                                } else if (targetEnd - 2 == 3 && (byteAt(2) | 32) == 120 && (byteAt(3) | 32) == 109 && (byteAt(4) | 32) == 108) {
                                    break declaration;
                                }
                                tagState = 0;
                                if (pendingDepth < 0) flushDeferred();
                                continue;
                            }
                        }
                        markInvalid();
                        continue;
                    }
                    // Only a '?' directly before '>' ends the instruction.
                    scanCount = ch == 63 ? 1 : 0;
                    continue;
            }
        }
        return readPos < outEnd || deferredReadPos < deferredEnd;
    }

    @Override
    public final int read() throws IOException {
        // outBuffer is drained before deferredBuffer, matching input order.
        if (!fillBuffer()) return -1;
        int pos = readPos;
        byte value;
        if (pos < outEnd) {
            readPos = pos + 1;
            value = outBuffer[pos];
        } else {
            value = deferredBuffer[deferredReadPos++];
        }
        return value & 255;
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        int length = buffer.length;
        if (offset < 0 || count < 0 || length < 0 || offset > length - count) {
            throw new IndexOutOfBoundsException("Range [" + offset + ", " + offset + " + " + count + ") out of bounds for length " + length);
        }
        // A zero count returns 0 without reading, even at end of input.
        if (count == 0) return 0;
        if (!fillBuffer()) return -1;
        int min;
        int pos = readPos;
        // Each call serves from one region only, so fewer than count bytes may be returned before
        // the end.
        if (pos < outEnd) {
            min = Math.min(count, outEnd - pos);
            ld.m_2.j0(outBuffer, offset, pos, buffer, pos + min);
            readPos += min;
        } else {
            int start = deferredReadPos;
            min = Math.min(count, deferredEnd - start);
            ld.m_2.j0(deferredBuffer, offset, start, buffer, start + min);
            deferredReadPos += min;
        }
        return min;
    }

    @Override
    public final void close() throws IOException {
        // Closes only the wrapped stream; buffered state is left as it is.
        source.close();
    }
}
