/*
 * Decodes an XML byte stream into characters and filters it on the way to a parser. The
 * constructor sniffs up to 512 bytes to choose the charset. read() then runs the text through a
 * small state machine. Comments, CDATA and '<?' sections are copied verbatim, and a DOCTYPE is
 * reported to doctypeListener and replaced by one space. After a DOCTYPE, entity references other
 * than character references and the five predefined ones are removed. nextChar() serves look-ahead
 * pushed back after '<' before decoded input, and pending carries text that read() must emit
 * before it consumes more.
 */
package ooxml;

import app.coroutine.jobs.DispatchAction;
import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import arrays.ArrayHelpers;
import geom.IntRef;
import geom.Intrinsics;
import regex.GroupValueList;
import text2.HashUtils;
import text3.Charsets;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OfficeXmlReader extends Reader {
    public final InputStreamReader decodedReader;
    public final DispatchAction doctypeListener;
    public final char[] charBuffer = new char[8192];
    /**
     * Holds up to eight characters read ahead after '<'. nextChar serves them, from pushbackPos to
     * pushbackLen, before charBuffer.
     */
    public final char[] pushbackBuffer = new char[8];
    public int bufferPos;
    /**
     * Counts the valid characters in charBuffer. It turns negative once the decoder reports end of
     * input.
     */
    public int bufferLen;
    public int pushbackPos;
    public int pushbackLen;
    /**
     * Text that read() must emit before taking new input: "<" after a look-ahead, " " for a
     * removed DOCTYPE, or an entity's replacement.
     */
    public String pending = "";
    public int pendingPos;
    public boolean inTag;
    /**
     * Holds the opening quote while inside a tag's attribute value, or -1 outside quotes.
     */
    public int quoteChar = -1;
    /**
     * 0 for ordinary text, 1 inside a comment, 2 inside CDATA, 3 inside a '<?' section. markupBuf
     * keeps the last three characters seen there.
     */
    public int markupKind;
    public String markupBuf = "";
    /**
     * Set by the first DOCTYPE. From then on, entity references are filtered.
     */
    public boolean doctypeSeen;

    public OfficeXmlReader(SafeXmlInputStream input, DispatchAction doctypeListener) throws IOException {
        // The push-back capacity equals the prolog size, so every sniffed byte can be returned to
        // the stream.
        PushbackInputStream raw = new PushbackInputStream(input, 512);
        byte[] prolog = new byte[512];
        IntRef read = new IntRef(0);
        // A single read may return fewer bytes, so reading repeats until 512 bytes are held or the
        // stream ends.
        while (read.value < prolog.length) {
            int n = raw.read(prolog, read.value, prolog.length - read.value);
            if (n < 0) break;
            if (n == 0) break;
            read.value += n;
        }
        // Pick the decoder from the byte order mark, the first bytes or the XML declaration.
        int bomLength = 0;
        String hintedEncoding = "UTF-32BE";
        // Four-byte marks are tested before two-byte ones, because FF FE 00 00 also begins with
        // the UTF-16LE mark FF FE.
        if (MediaUtils.readUnsignedByte(0, read, prolog) == 0 && MediaUtils.readUnsignedByte(1, read, prolog) == 0 && MediaUtils.readUnsignedByte(2, read, prolog) == 254 && MediaUtils.readUnsignedByte(3, read, prolog) == 255) {
            bomLength = 4;
        } else if (MediaUtils.readUnsignedByte(0, read, prolog) == 255 && MediaUtils.readUnsignedByte(1, read, prolog) == 254 && MediaUtils.readUnsignedByte(2, read, prolog) == 0 && MediaUtils.readUnsignedByte(3, read, prolog) == 0) {
            bomLength = 4;
            hintedEncoding = "UTF-32LE";
        } else if (MediaUtils.readUnsignedByte(0, read, prolog) == 254 && MediaUtils.readUnsignedByte(1, read, prolog) == 255) {
            bomLength = 2;
            hintedEncoding = "UTF-16BE";
        } else if (MediaUtils.readUnsignedByte(0, read, prolog) == 255 && MediaUtils.readUnsignedByte(1, read, prolog) == 254) {
            bomLength = 2;
            hintedEncoding = "UTF-16LE";
        } else if (MediaUtils.readUnsignedByte(0, read, prolog) == 239 && MediaUtils.readUnsignedByte(1, read, prolog) == 187 && MediaUtils.readUnsignedByte(2, read, prolog) == 191) {
            bomLength = 3;
            hintedEncoding = "UTF-8";
        } else if (MediaUtils.readUnsignedByte(0, read, prolog) == 0 && MediaUtils.readUnsignedByte(1, read, prolog) == 0 && MediaUtils.readUnsignedByte(2, read, prolog) == 0 && MediaUtils.readUnsignedByte(3, read, prolog) == 60) {
            // Without a mark, the zero bytes around '<' (60) give the code unit width and byte
            // order, and no bytes are skipped.
            hintedEncoding = "UTF-32BE";
        } else if (MediaUtils.readUnsignedByte(0, read, prolog) == 60 && MediaUtils.readUnsignedByte(1, read, prolog) == 0 && MediaUtils.readUnsignedByte(2, read, prolog) == 0 && MediaUtils.readUnsignedByte(3, read, prolog) == 0) {
            hintedEncoding = "UTF-32LE";
        } else if (MediaUtils.readUnsignedByte(0, read, prolog) == 0 && MediaUtils.readUnsignedByte(1, read, prolog) == 60) {
            hintedEncoding = "UTF-16BE";
        } else if (MediaUtils.readUnsignedByte(0, read, prolog) == 60 && MediaUtils.readUnsignedByte(1, read, prolog) == 0) {
            hintedEncoding = "UTF-16LE";
        } else {
            // A single-byte decoding maps each byte to one char, so the declaration can be read
            // before the real encoding is known.
            String header = new String(prolog, 0, read.value, Charsets.SINGLE_BYTE);
            if (StringUtils2.startsWith(header, "<?xml", false)) {
                // Only text before "?>" is searched. For <?xml version="1.0"
                // encoding="ISO-8859-1"?> the group yields ISO-8859-1, and with no encoding
                // attribute UTF-8 is used.
                Pattern pattern = Pattern.compile("encoding\\s*=\\s*['\"]([A-Za-z0-9._-]{1,40})['\"]");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String declaration = StringUtils.substringBefore(header, "?>");
                Matcher matcher = pattern.matcher(declaration);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                MatchResult match = ComposeUtilsKt.findMatch(matcher, 0, declaration);
                String encoding = match != null ? (String) ((GroupValueList) match.getGroupValues()).get(1) : null;
                hintedEncoding = encoding != null ? encoding : "UTF-8";
            } else {
                hintedEncoding = "UTF-8";
            }
        }
        // Returns every byte after the mark, so decoding starts at the first content character and
        // the mark is dropped. With a UTF-8 mark and 512 bytes read, bytes 3 to 511 go back.
        raw.unread(prolog, bomLength, read.value - bomLength);
        // REPORT makes reads throw on malformed or unmappable bytes instead of inserting
        // replacement characters. An unsupported declared name makes Charset.forName throw.
        CodingErrorAction action = CodingErrorAction.REPORT;
        this.decodedReader = new InputStreamReader(raw, Charset.forName(hintedEncoding).newDecoder().onMalformedInput(action).onUnmappableCharacter(action));
        this.doctypeListener = doctypeListener;
    }

    /**
     * Returns the next character or -1. Look-ahead is served first, then charBuffer, which is
     * refilled up to 8192 characters when used up. The first call refills because bufferPos and
     * bufferLen both start at 0.
     */
    public final int nextChar() throws IOException {
        if (this.pushbackPos < this.pushbackLen) {
            char c = this.pushbackBuffer[this.pushbackPos++];
            return c;
        }
        // End of input is sticky: once the decoder has returned -1, it is not read again.
        if (this.bufferLen < 0) {
            return -1;
        }
        if (this.bufferPos == this.bufferLen) {
            this.bufferLen = this.decodedReader.read(this.charBuffer, 0, this.charBuffer.length);
            this.bufferPos = 0;
            if (this.bufferLen < 0) {
                return -1;
            }
            // Reader.read on a non-empty array returns at least one character or -1. A 0 means no
            // progress and would otherwise loop forever.
            if (this.bufferLen <= 0) throw new IllegalArgumentException("Office XML decoder made no progress");
        }
        char c = this.charBuffer[this.bufferPos++];
        return c;
    }

    /**
     * Does nothing. The stream given to the constructor is not closed here and stays with its
     * owner.
     */
    @Override
    public final void close() {
    }

    /**
     * Fills out from offset, pending text first and then filtered input, until length characters
     * are written or input ends. Returns -1 only when nothing was written.
     */
    @Override
    public final int read(char[] out, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(out, "buffer");
        // Written as offset > out.length - length so that offset + length cannot overflow int.
        if (offset < 0 || length < 0 || offset > out.length - length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (length == 0) {
            return 0;
        }
        int outCount = 0;
        reading:
        while (outCount < length) {
            if (this.pendingPos < this.pending.length()) {
                out[outCount + offset] = this.pending.charAt(this.pendingPos++);
                outCount++;
                continue;
            }
            String tail = "";
            this.pending = "";
            this.pendingPos = 0;
            int next = this.nextChar();
            if (next < 0) {
                break;
            }
            char c = (char) next;
            if (this.markupKind != 0) {
                // Section text is copied verbatim. For "<!-- x -->" the window reads "-->" at the
                // final '>', which returns to kind 0. '?>' is only two characters, hence endsWith.
                this.markupBuf = StringUtils.takeLast(3, this.markupBuf + c);
                if (this.markupKind == 1 && this.markupBuf.equals("-->") || this.markupKind == 2 && Intrinsics.areEqual(this.markupBuf, "]]>") || this.markupKind == 3 && StringUtils2.endsWith(this.markupBuf, "?>", false)) {
                    this.markupKind = 0;
                }
                out[outCount + offset] = c;
                outCount++;
                continue;
            }
            // A '<' inside a quoted attribute value is plain text and starts no look-ahead.
            if (this.quoteChar < 0 && c == '<') {
                char[] chunk = new char[8];
                int chunkLen;
                for (chunkLen = 0; chunkLen < 8; chunkLen++) {
                    int ch = this.nextChar();
                    if (ch < 0) {
                        break;
                    }
                    chunk[chunkLen] = (char) ch;
                }
                String pushbackMarker = new String(chunk, 0, chunkLen);
                // "!DOCTYPE" is exactly eight characters, so the look-ahead consumed the whole
                // keyword and the scan starts right after it.
                if (StringUtils2.startsWith(pushbackMarker, "!DOCTYPE", true)) {
                    this.doctypeSeen = true;
                    this.doctypeListener.run();
                    // Skip the whole declaration, including its internal subset, and emit a blank instead.
                    boolean comment = false;
                    int subsetDepth = 0;
                    int quote = -1;
                    // Example: in <!DOCTYPE a [<!ENTITY b "c>">]> the quote hides the first '>',
                    // bracket depth 1 hides the second, and the '>' after ']' ends the scan.
                    for (int scanned = 0; scanned < 1048576; scanned++) {
                        int fch = this.nextChar();
                        if (fch < 0) {
                            throw new IllegalArgumentException("Truncated Office XML declaration");
                        }
                        char c2 = (char) fch;
                        tail = StringUtils.takeLast(4, "" + tail + c2);
                        if (comment) {
                            if (StringUtils2.endsWith(tail, "-->", false)) {
                                comment = false;
                            }
                        } else if (quote >= 0) {
                            if (fch == quote) {
                                quote = -1;
                            }
                        } else if (tail.equals("<!--")) {
                            comment = true;
                        } else if (c2 == '\'' || c2 == '"') {
                            quote = fch;
                        } else if (c2 == '[') {
                            // More than 16 open brackets, or a ']' without a matching '[', is
                            // rejected.
                            if (++subsetDepth > 16) {
                                throw new IllegalArgumentException("Office XML declaration nesting limit");
                            }
                        } else if (c2 == ']') {
                            if (--subsetDepth < 0) {
                                throw new IllegalArgumentException("Invalid Office XML declaration");
                            }
                        } else if (c2 == '>' && subsetDepth == 0) {
                            // The whole declaration becomes one space, emitted by the next pass of
                            // the outer loop.
                            this.pending = " ";
                            continue reading;
                        }
                    }
                    throw new IllegalStateException("Office XML declaration exceeds the scan limit");
                }
                // Any pushed-back characters left over were already read into chunk through
                // nextChar, so overwriting the buffer from index 0 loses none.
                ArrayHelpers.copyInto(chunk, this.pushbackBuffer, 0, 0, chunkLen);
                this.pushbackPos = 0;
                this.pushbackLen = chunkLen;
                int kind;
                if (StringUtils2.startsWith(pushbackMarker, "!--", false)) {
                    kind = 1;
                } else if (StringUtils2.startsWith(pushbackMarker, "![CDATA[", false)) {
                    kind = 2;
                } else if (StringUtils2.startsWith(pushbackMarker, "?", false)) {
                    kind = 3;
                } else {
                    kind = 0;
                }
                this.markupKind = kind;
                this.markupBuf = "";
                // Only ordinary tags, end tags included, track quotes and their closing '>'.
                this.inTag = kind == 0;
                // The '<' is emitted next. The look-ahead characters then flow back through
                // nextChar and the markup checks.
                this.pending = "<";
                continue;
            }
            // Before any DOCTYPE, '&' falls through and is copied like other text.
            if (c == '&' && this.doctypeSeen) {
                StringBuilder entity = new StringBuilder();
                while (true) {
                    int v1 = this.nextChar();
                    // Names of 256 characters or more, and input that ends before ';' (59), are
                    // rejected.
                    if (v1 < 0 || entity.length() >= 256) {
                        throw new IllegalArgumentException("Invalid Office XML entity reference");
                    }
                    if (v1 == 59) break;
                    char ec = (char) v1;
                    if (!Character.isLetterOrDigit(ec) && !StringUtils.contains("#_:-.", ec)) {
                        throw new IllegalArgumentException("Invalid Office XML entity reference");
                    }
                    entity.append(ec);
                }
                String name = entity.toString();
                Intrinsics.checkNotNullExpressionValue(name, "toString(...)");
                if (name.length() <= 0 || name.charAt(0) != '#' && !Character.isLetter(name.charAt(0)) && !StringUtils.contains("_:", name.charAt(0))) {
                    throw new IllegalArgumentException("Invalid Office XML entity reference");
                }
                // Only character references and the predefined entities pass; others are dropped.
                String replacement = "";
                // For example, "&amp;" is written back unchanged and "&#65;" is kept, while
                // "&foo;" becomes empty.
                if (StringUtils.startsWith(name, '#') || ArrayHelpers.toSet(new String[]{"amp", "lt", "gt", "apos", "quot"}).contains(name)) {
                    replacement = HashUtils.concat("&", name, ";");
                }
                this.pending = replacement;
                continue;
            }
            if (this.inTag && (c == '"' || c == '\'')) {
                // Only the quote that opened a value closes it: in title="it's", the apostrophe
                // leaves '"' open.
                this.quoteChar = this.quoteChar == next ? -1 : (this.quoteChar >= 0 ? this.quoteChar : next);
            }
            // A '>' inside quotes, as in a=">", does not end the tag.
            if (this.inTag && this.quoteChar < 0 && c == '>') {
                this.inTag = false;
            }
            out[outCount + offset] = c;
            outCount++;
        }
        return outCount != 0 ? outCount : -1;
    }
}
