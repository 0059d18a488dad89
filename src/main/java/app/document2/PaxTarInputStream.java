/*
 * Extends TarInputStream to keep the raw bytes read before each entry. It splits them into padding
 * left over from the previous entry and the header blocks that follow. Those blocks are scanned
 * for pax extended headers that carry a path record. When no such record applies, the entry name
 * is read again as UTF-8. CaptureInputStream records bytes into captured while capturing is true.
 * getNextEntry turns capture on only around the base reader's header parsing.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import geom.Intrinsics;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.regex.Pattern;
import tar.TarEntry;
import tar.TarInputStream;
import text3.Charsets;
import text3.StringUtils;
import text3.StringUtils2;

public final class PaxTarInputStream extends TarInputStream {
    /**
     * Once set, hasGlobalHeader and hasGlobalPath stay true for the rest of the stream, because
     * global headers apply to all later entries.
     */
    public boolean hasGlobalHeader;
    public boolean hasGlobalPath;
    public byte[] paddingData;
    public final CaptureInputStream rawStream;
    /**
     * While readingRaw is set, a nested getNextEntry call goes straight to the base reader, so
     * only the outermost call captures and post-processes.
     */
    public boolean readingRaw;
    public byte[] trailingData;
    /**
     * This is the previous entry's size, used to work out how much padding leads the next capture.
     */
    public long entrySize;

    public PaxTarInputStream(InputStream inputStream) {
        this(new CaptureInputStream(inputStream));
    }

    private PaxTarInputStream(CaptureInputStream captureInputStream) {
        // The base reader decodes names with DefaultCharsets.charset; the same charset is used
        // later to get the raw name bytes back.
        super(captureInputStream, DefaultCharsets.charset.name());
        this.rawStream = captureInputStream;
        this.trailingData = new byte[0];
        this.paddingData = new byte[0];
    }

    @Override
    public final TarEntry getNextEntry() throws IOException {
        if (this.readingRaw) {
            return super.getNextEntry();
        }
        // Capture stays off while the rest of the current entry is drained, so captured holds only
        // the bytes the base reader reads for the next header.
        this.rawStream.capturing = false;
        ByteArrayOutputStream captured = this.rawStream.captured;
        if (this.currentEntry != null) {
            skip(Long.MAX_VALUE);
        }
        captured.reset();
        this.rawStream.capturing = true;
        this.readingRaw = true;
        TarEntry nextEntry;
        try {
            nextEntry = super.getNextEntry();
        } finally {
            this.rawStream.capturing = false;
            this.readingRaw = false;
        }
        byte[] byteArray = captured.toByteArray();
        long blockSize = 512;
        // The first bytes captured still pad out the previous entry's last block.
        int length = (int) ((blockSize - (this.entrySize % blockSize)) % blockSize);
        int length2 = byteArray.length;
        if (length > length2) {
            length = length2;
        }
        this.paddingData = ArrayUtils.copyOfRange(byteArray, 0, length);
        this.trailingData = ArrayUtils.copyOfRange(byteArray, length, byteArray.length);
        TarEntry tarEntry = nextEntry;
        this.entrySize = tarEntry != null ? tarEntry.size : 0L;
        boolean hasLocalPath = false;
        int i = 0;
        // Walk the extended headers read before this entry and look for pax path records.
        while (true) {
            // Each header block is 512 bytes with the type flag at offset 156. x and g are pax
            // local and global headers, while L and K are GNU long name and link headers. The scan
            // stops at the first other block, which is the entry's own header.
            if (i + 512 > this.trailingData.length) {
                break;
            }
            char c = (char) this.trailingData[i + 156];
            if (!ComposeUtilsKt.listOfElements(new Character[]{'x', 'g', 'L', 'K'}).contains(Character.valueOf(c))) {
                break;
            }
            if (c == 'g') {
                this.hasGlobalHeader = true;
            }
            // The size field is 12 octal ASCII bytes at offset 124, trimmed of spaces and NULs; an
            // unparseable size ends the scan.
            Long parsedSize = StringUtils2.parseRadix(8, StringUtils.stripChars(new String(this.trailingData, i + 124, 12, Charsets.ASCII), ' ', (char) 0));
            if (parsedSize == null) {
                break;
            }
            long dataLength = parsedSize.longValue();
            // The header's data must fit within the captured bytes after its block.
            if (dataLength < 0 || dataLength > (this.trailingData.length - i) - 512) {
                break;
            }
            int dataStart = i + 512;
            int dataEnd = (int) (dataStart + dataLength);
            if (c == 'x' || c == 'g') {
                Pattern pathPattern = Pattern.compile("(?:^|\\n)[0-9]+ path=");
                Intrinsics.checkNotNullExpressionValue(pathPattern, "compile(...)");
                // This finds a pax record whose keyword is path, either at the start of the data
                // or after a newline, such as "30 path=...".
                if (pathPattern.matcher(new String(this.trailingData, dataStart, dataEnd - i - 512, Charsets.UTF_8)).find()) {
                    if (c == 'g') {
                        this.hasGlobalPath = true;
                    } else {
                        hasLocalPath = true;
                    }
                }
            }
            // The scan skips the header block plus the data rounded up to whole blocks; data of 30
            // bytes moves the scan 1024 bytes ahead.
            i += (int) (((dataLength + 511) / blockSize) * blockSize) + 512;
        }
        // The name is rewritten only when neither this entry's pax data nor any earlier global
        // header carried a path.
        if (nextEntry != null && !hasLocalPath && !this.hasGlobalPath) {
            String name = nextEntry.name;
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            Charset charset = DefaultCharsets.charset;
            // Reinterpret the name as UTF-8 when its bytes are valid UTF-8.
            try {
                // The strict decoder throws on malformed input, so the name becomes UTF-8 only
                // when its bytes form valid UTF-8; bytes C3 A9 become é, while a lone E9 leaves
                // the name as it was.
                CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                CharsetDecoder strictDecoder =
                        decoder
                                .onMalformedInput(codingErrorAction)
                                .onUnmappableCharacter(codingErrorAction);
                byte[] bytes = name.getBytes(DefaultCharsets.charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                String decodedName =
                        strictDecoder.decode(ByteBuffer.wrap(bytes)).toString();
                Intrinsics.checkNotNull(decodedName);
                name = decodedName;
            } catch (CharacterCodingException ignored) {
            }
            // The name is normalized on both outcomes of the decode attempt.
            nextEntry.name = TarEntry.normalizeName(name);
        }
        return nextEntry;
    }
}
