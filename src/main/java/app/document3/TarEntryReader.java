package app.document3;

import app.kotlin.collections.ArrayUtils;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.regex.Pattern;
import results.ResultUtils;
import runtime.Checks;
import tar.TarEntryInfo;
import tar.TarInputStreamBase;
import text.StringUtils;
import text.StringUtils2;
import text.TextCharsets;

public final class TarEntryReader extends TarInputStreamBase {
    public final CapturingInputStream buffer;
    public byte[] remainder;
    public byte[] padding;
    public long entrySize;
    public boolean readingExtended;
    public boolean globalPathSeen;
    public boolean globalHeaderSeen;

    public TarEntryReader(InputStream input) {
        CapturingInputStream capture = new CapturingInputStream(input);
        super(capture, Encodings.defaultCharset.name());
        this.buffer = capture;
        this.remainder = new byte[0];
        this.padding = new byte[0];
    }

    @Override
    public final TarEntryInfo getNextEntry() throws IOException {
        if (this.readingExtended) {
            return super.getNextEntry();
        }

        CapturingInputStream captureStream = this.buffer;
        captureStream.capturing = false;
        ByteArrayOutputStream captureBuf = captureStream.captured;

        if (this.currentEntry != null) {
            skip(Long.MAX_VALUE);
        }

        captureBuf.reset();
        captureStream.capturing = true;
        this.readingExtended = true;
        TarEntryInfo entryInfo;
        try {
            entryInfo = super.getNextEntry();
        } finally {
            captureStream.capturing = false;
            this.readingExtended = false;
        }

        byte[] captured = captureBuf.toByteArray();

        int paddingSize = (int) ((512L - (this.entrySize % 512L)) % 512);
        if (paddingSize > captured.length) {
            paddingSize = captured.length;
        }
        this.padding = ArrayUtils.copyOfRange(captured, 0, paddingSize);
        byte[] result = ArrayUtils.copyOfRange(captured, paddingSize, captured.length);
        this.remainder = result;

        this.entrySize = entryInfo != null ? entryInfo.size : 0L;

        boolean hasExtendedPath = false;
        int pos = 0;

        while (pos + 512 <= result.length) {
            char typeFlag = (char)result[pos + 156];
            if (!ResultUtils.listOf(new Character[]{'x', 'g', 'L', 'K'}).contains(typeFlag)) {
                break;
            }
            if (typeFlag == 'g') {
                this.globalHeaderSeen = true;
            }
            String sizeStr = new String(result, pos + 124, 12, TextCharsets.US_ASCII);
            sizeStr = StringUtils.trim(sizeStr, ' ', '\u0000');
            Long entrySize = StringUtils2.toLongOrNull(8, sizeStr);
            if (entrySize == null) {
                break;
            }

            long entrySizeVal = entrySize.longValue();
            if (entrySizeVal < 0 || entrySizeVal > (result.length - pos - 512)) {
                break;
            }

            int dataStart = pos + 512;
            int alignedSize = (int) ((entrySizeVal + 511) / 512 * 512);

            if (typeFlag == 'x' || typeFlag == 'g') {
                String pattern = "(?:^|\\n)[0-9]+ path=";
                Pattern regex = Pattern.compile(pattern);
                Checks.checkExpression(regex, "compile(...)");
                String body = new String(result, dataStart, (int)entrySizeVal, TextCharsets.UTF_8);
                if (regex.matcher(body).find()) {
                    if (typeFlag == 'g') {
                        this.globalPathSeen = true;
                    } else {
                        hasExtendedPath = true;
                    }
                }
            }

            pos = dataStart + alignedSize;
        }

        if (entryInfo != null && !hasExtendedPath && !globalPathSeen) {
            String name = entryInfo.name;
            Checks.checkExpression(name, "getName(...)");
            Charset charset = Encodings.defaultCharset;
            try {
                CharsetDecoder decoder = TextCharsets.UTF_8.newDecoder();
                CodingErrorAction action = CodingErrorAction.REPORT;
                decoder.onMalformedInput(action).onUnmappableCharacter(action);
                byte[] nameBytes = name.getBytes(Encodings.defaultCharset);
                Checks.checkExpression(nameBytes, "getBytes(...)");
                name = decoder.decode(ByteBuffer.wrap(nameBytes)).toString();
                Checks.checkNotNull(name);
            } catch (CharacterCodingException e) {
                // keep original name
            }
            entryInfo.name = TarEntryInfo.encodeName(name);
        }

        return entryInfo;
    }
}
