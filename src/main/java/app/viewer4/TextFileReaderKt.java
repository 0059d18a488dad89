/*
 * Reads a file for text viewing in two stages. readFileBytes first checks for a binary property
 * list and decodes it to XML; otherwise it reads at most 4194304 bytes and detects a charset.
 * decodeText then turns that result into a TextLoad, trimming a cut-off trailing character when
 * flagged and removing a leading byte order mark. readTextFile and previewError chain both stages,
 * and previewError maps the outcome to a read-only message resource or null.
 */
package app.viewer4;

import app.encoding.CharsetDetector;
import codec.ArchiveError;
import app.document3.ArchiveErrorException;
import app.document3.DecodedXml;
import app.document3.HeaderParser;
import app.document3.MhtmlSanitizer;
import codec.NotPlist;
import codec.PlistParseState;
import app.document3.RefusedResult;
import codec.SheetVisibility;
import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

public abstract class TextFileReaderKt {
    /**
     * Ordered pairs of display name and Charset: the four standard charsets come first, followed
     * by each extra name, in the listed order, that resolves on the running platform.
     */
    public static final java.util.List encodingCandidates;

    static {
        java.util.List candidates = w7.u_2.N();
        Charset utf8 = ie.a_2.a;
        candidates.add(new kotlin.Pair("UTF-8", utf8));
        Charset utf16Le = ie.a_2.d;
        candidates.add(new kotlin.Pair("UTF-16 LE", utf16Le));
        Charset utf16Be = ie.a_2.c;
        candidates.add(new kotlin.Pair("UTF-16 BE", utf16Be));
        Charset latin1 = ie.a_2.f;
        candidates.add(new kotlin.Pair("ISO-8859-1", latin1));
        // Charset.forName throws for unsupported names. The throwable goes to a helper, and a
        // resulting Result.Failure is treated as null, so that name is skipped instead of aborting
        // class initialization.
        for (String name : (List<String>) w7.u_2.d0(new String[]{"windows-1252", "Shift_JIS", "EUC-JP", "GBK", "GB18030", "Big5", "EUC-KR", "windows-1250", "windows-1254", "windows-1251", "KOI8-R"})) {
            Object resolved;
            try {
                resolved = Charset.forName(name);
            } catch (Throwable e) {
                resolved = w7.u_2.H(e);
            }
            if (resolved instanceof kotlin.Result.Failure) {
                resolved = null;
            }
            Charset charset = (Charset) resolved;
            if (charset != null) {
                candidates.add(new kotlin.Pair(name, charset));
            }
        }
        encodingCandidates = w7.u_2.p(candidates);
    }

    /**
     * Has three paths. A non-null encodingLabel, which carries the plist XML from readFileBytes,
     * becomes the content directly. Bytes that begin with plist magic are decoded as a plist here.
     * All other input is decoded as text with the given charset.
     */
    public static final TextLoad decodeText(DecodedText src, Charset charset, kotlin.jvm.functions.Function0 checkCancelled) {
        TextLoad load;
        int end;
        ae.l_2.g(src, "src");
        // hasBom acts as the truncation flag here: it drives the trailing-byte trimming and is
        // reported as the TextLoad's incomplete state.
        boolean incomplete = src.hasBom;
        byte[] bytes = src.rawBytes;
        int count = src.byteCount;
        ae.l_2.g(charset, "charset");
        String label = src.encodingLabel;
        if (label != null) {
            load = new TextLoad(label, false, 0L, null, false, 24);
        } else {
            if (count >= 6 && HeaderParser.hasPlistMagic(bytes)) {
                // The decoder must see only the first count bytes, so a longer array is copied
                // down to count.
                byte[] plistBytes = count == bytes.length ? bytes : Arrays.copyOf(bytes, count);
                ae.l_2.f(plistBytes, "copyOf(...)");
                SheetVisibility decoded = HeaderParser.decodePlist(plistBytes, null, checkCancelled, 2);
                if (decoded instanceof DecodedXml) {
                    // A plist decoded from a flagged read is rejected with InputLimit instead of
                    // being shown.
                    if (incomplete) {
                        ArchiveError error = ArchiveError.InputLimit;
                        throw new ArchiveErrorException(error);
                    }
                    return new TextLoad(((DecodedXml) decoded).xml, false, count, null, false, 24);
                }
                if (decoded instanceof RefusedResult) {
                    ArchiveError reason = ((RefusedResult) decoded).reason;
                    throw new ArchiveErrorException(reason);
                }
                // Any result that is not XML, a refusal or NotPlist throws.
                if (!decoded.equals(NotPlist.INSTANCE)) {
                    throw new b3.e_2(0);
                }
            }
            // Chooses how many bytes to decode: all of them when not flagged, otherwise the count
            // cut back to a whole-character boundary for the charset.
            if (!incomplete) {
                end = count;
            } else if (charset.equals(ie.a_2.a)) {
                // Drop a trailing UTF-8 sequence that was cut off.
                int leadIndex = count - 1;
                int continuationCount = 0;
                while (leadIndex >= 0 && (bytes[leadIndex] & 192) == 128) {
                    leadIndex--;
                    continuationCount++;
                }
                if (leadIndex >= 0) {
                    byte lead = bytes[leadIndex];
                    int sequenceLength = (lead & 255) < 128 ? 1 : (lead & 224) == 192 ? 2 : (lead & 240) == 224 ? 3 : (lead & 248) == 240 ? 4 : 0;
                    // Example: the bytes end in E2 82. The loop stops at E2 with one continuation
                    // byte, the sequence length is 3, and 1+1 < 3, so both bytes are dropped. With
                    // a third byte present, 2+1 >= 3 and all bytes are kept. An invalid lead byte
                    // (length 0) or an all-continuation buffer also keeps every byte.
                    if (continuationCount + 1 >= sequenceLength) {
                        leadIndex = count;
                    }
                } else {
                    leadIndex = count;
                }
                end = leadIndex;
            } else if (charset.equals(ie.a_2.d) || charset.equals(ie.a_2.c)) {
                // UTF-16 needs an even number of bytes; clearing the low bit drops a dangling
                // byte, so 7 becomes 6.
                end = count & (-2);
            } else {
                String name = charset.name();
                ae.l_2.f(name, "name(...)");
                // When the helper matches the name against "UTF-32", the count is rounded down to
                // a multiple of 4, so 10 becomes 8; other charsets decode every byte.
                end = ie.t_2.R0(name, "UTF-32", false) ? count & (-4) : count;
            }
            String text = new String(bytes, 0, end, charset);
            // 65279 is U+FEFF, the byte order mark; a leading one is removed, and bomStripped
            // records that it was.
            boolean bomStripped = text.length() > 0 && text.charAt(0) == 65279;
            if (bomStripped) {
                text = text.substring(1);
                ae.l_2.f(text, "substring(...)");
            }
            String charsetName = charset.name();
            ae.l_2.f(charsetName, "name(...)");
            // The original count is reported, not the trimmed end.
            load = new TextLoad(text, incomplete, count, charsetName, bomStripped, 32);
        }
        return load;
    }

    /**
     * Opens the file twice. The first stream reads up to 8 header bytes to detect a binary plist
     * and is closed before the second stream reads the content for text.
     */
    public static final DecodedText readFileBytes(File file, kotlin.jvm.functions.Function0 checkCancelled) {
        try {
            ae.l_2.g(file, "file");
            PlistParseState parseState = new PlistParseState();
            FileInputStream stream = new FileInputStream(file);
            Object result;
            try {
                byte[] header = HeaderParser.readUpTo(8, stream, checkCancelled);
                if (!HeaderParser.hasPlistMagic(header)) {
                    result = NotPlist.INSTANCE;
                } else {
                    byte[] magic = "bplist00".getBytes(ie.a_2.e);
                    ae.l_2.f(magic, "getBytes(...)");
                    // Only the exact "bplist00" header is parsed; other plist magic is refused as
                    // UnsupportedVersion.
                    if (!Arrays.equals(header, magic)) {
                        result = new RefusedResult(ArchiveError.UnsupportedVersion);
                    } else {
                        checkCancelled.invoke();
                        // Asking for 4194304 - 7 bytes lets one byte past the limit show up. With
                        // the 8-byte header, more than 4194304 - 8 remaining bytes means the total
                        // exceeds 4194304, which is refused with InputLimit.
                        byte[] rest = HeaderParser.readUpTo(4194304 - 7, stream, checkCancelled);
                        if (rest.length > 4194304 - 8) {
                            result = new RefusedResult(ArchiveError.InputLimit);
                        } else {
                            result = HeaderParser.parsePlist(ld.m_2.a1(header, rest), parseState, checkCancelled);
                        }
                    }
                }
            } catch (Throwable e) {
                pb.jb_2.d(stream, e);
                throw e;
            }
            stream.close();
            if (result instanceof DecodedXml) {
                // Returns an empty buffer with count 0 and puts the XML in the last field;
                // decodeText later returns that XML as the content.
                return new DecodedText(new byte[0], 0, false, ie.a_2.a, ((DecodedXml) result).xml);
            }
            if (result instanceof RefusedResult) {
                throw new ArchiveErrorException(((RefusedResult) result).reason);
            }
            if (!result.equals(NotPlist.INSTANCE)) {
                throw new b3.e_2(0);
            }
            // Reads min(length, 4194304) bytes. For example, a 10,000,000-byte file reads 4194304
            // bytes and is flagged because its length exceeds the limit.
            long length = file.length();
            long limit = 4194304L;
            if (4194304L > length) {
                limit = length;
            }
            int size = (int) limit;
            byte[] buffer = new byte[size];
            FileInputStream contentStream = new FileInputStream(file);
            int total;
            int read;
            // read can return fewer bytes than requested, so the loop runs until the buffer is
            // full or the stream ends; total then holds what actually arrived.
            for (total = 0; total < size; total += read) {
                try {
                    read = contentStream.read(buffer, total, size - total);
                } catch (Throwable e) {
                    pb.jb_2.d(contentStream, e);
                    throw e;
                }
                if (read < 0) {
                    break;
                }
            }
            contentStream.close();
            // Charset detection sees only the first total bytes.
            return new DecodedText(buffer, total, length > limit, CharsetDetector.detect(total, buffer), null);
        } catch (Throwable e) {
            // Checked exceptions from the file I/O are rethrown unchanged, without a throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    public static final String readTextFile(File file) {
        ae.l_2.g(file, "file");
        DecodedText decodedText = readFileBytes(file, new DefaultValueProvider(18));
        // Both stages use DefaultValueProvider(18) as the cancellation check, and only the decoded
        // text is returned.
        return decodeText(decodedText, decodedText.charset, new DefaultValueProvider(18)).content;
    }

    /**
     * Returns a message resource for why the file is view-only, or null if it can be edited. MHTML
     * is checked first. Files up to 400002 bytes are decoded and checked for a binary plist,
     * truncation, or content that EditorTextKt requires to stay read-only; larger files always get
     * the too-large note. Reading errors, such as ArchiveErrorException, propagate to the caller.
     */
    public static final Integer previewError(File file) {
        ae.l_2.g(file, "file");
        if (MhtmlSanitizer.isMhtmlFile(file)) {
            return R.string.ui_view_only;
        }
        if (file.length() <= 400002) {
            DecodedText decodedText = readFileBytes(file, new DefaultValueProvider(18));
            TextLoad textLoad = decodeText(decodedText, decodedText.charset, new DefaultValueProvider(18));
            if (textLoad.binaryPropertyList) {
                return R.string.binary_plist_read_only;
            }
            if (!textLoad.truncated && !EditorTextKt.requiresReadOnly(textLoad.content)) {
                return null;
            }
        }
        return R.string.note_too_large_read_only;
    }

    public static final boolean isBinaryText(String text) {
        ae.l_2.g(text, "text");
        int limit = Math.min(text.length(), 32768);
        int suspicious = 0;
        for (int i = 0; i < limit; i++) {
            char c = text.charAt(i);
            if (c == 65533) {
                suspicious++;
            } else if (Character.isISOControl(c) && !ie.m_2.Z0("\t\n\r", c)) {
                suspicious++;
            }
        }
        // Counts U+FFFD characters and control characters outside the tab, newline and
        // carriage-return string within the first 32768 characters. The text is binary when at
        // least 3 are found and they make up at least 1%. For example, with 500 characters, 4
        // gives 400 < 500 (not binary) and 5 gives 500 >= 500 (binary). Empty text returns false.
        return suspicious >= 3 && suspicious * 100 >= limit;
    }

    /** Rethrows any throwable without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
