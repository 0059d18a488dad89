/*
 * Collects appended text in a StringBuilder and, once it holds at least 8192 chars, encodes it
 * with StringUtils2.encodeToByteArray and writes the bytes to the ZipWriter sink through
 * DocumentSignatureUtils.writeAll. Each append runs a non-forced flush, so text below the
 * threshold stays buffered until a caller runs flushBuffer(true).
 */
package xlsx;

import odf.ZipWriter;
import app.document5.DocumentSignatureUtils;
import text3.StringUtils2;

/** 버퍼가 8192자 이상 쌓이면 바이트로 바꿔 sink에 쓰는 Appendable */
public final class ChunkedOutputWriter implements Appendable {
    public final ZipWriter sink;
    public final StringBuilder buffer = new StringBuilder();

    public ChunkedOutputWriter(ZipWriter sink) {
        this.sink = sink;
    }

    public final void flushBuffer(boolean force) {
        int length = buffer.length();
        // Example: 8000 buffered chars with force false return without writing, while force true
        // writes them; an empty buffer never writes.
        if (length == 0 || (!force && length < 8192)) return;
        // 강제 플러시가 아니면 끝의 상위 서로게이트는 다음 청크로 넘긴다
        if (!force && Character.isHighSurrogate(buffer.charAt(length - 1))) {
            length--;
        }
        byte[] bytes = StringUtils2.encodeToByteArray(buffer.substring(0, length));
        DocumentSignatureUtils.writeAll(this.sink, bytes);
        // Only the written prefix is deleted, so a held-back high surrogate stays at the front and
        // is encoded together with its low surrogate next time.
        buffer.delete(0, length);
    }

    @Override
    public Appendable append(char c) {
        buffer.append(c);
        flushBuffer(false);
        return this;
    }

    @Override
    public Appendable append(CharSequence charSequence) {
        buffer.append(charSequence);
        flushBuffer(false);
        return this;
    }

    @Override
    public Appendable append(CharSequence charSequence, int start, int end) {
        buffer.append(charSequence, start, end);
        flushBuffer(false);
        return this;
    }
}
