/*
 * Base for codecs: subclasses must implement decode and may override encode, toBytes and
 * readMetadata, whose defaults throw UnsupportedOperationException, return EmptyBytes.EMPTY and
 * return null. supportedTypes holds the option classes that CodecOption checks against.
 */
package app.codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.bytes.EmptyBytes;

public abstract class StreamCodec {
    public final Class[] supportedTypes;

    public StreamCodec(Class... clsArr) {
        this.supportedTypes = clsArr;
    }

    public static int intOrDefault(int fallback, Object obj) {
        // Non-Number values, null included, give the fallback; a Number is cut by intValue, so 3.9
        // gives 3.
        return obj instanceof Number ? ((Number) obj).intValue() : fallback;
    }

    public abstract InputStream decode(String name, InputStream inputStream, long length, RequestPhase encryptionPhase, byte[] bytes, int count) throws IOException;

    public OutputStream encode(OutputStream outputStream, Object obj) {
        throw new UnsupportedOperationException("Method doesn't support writing");
    }

    public byte[] toBytes(Object obj) {
        return EmptyBytes.EMPTY;
    }

    public Object readMetadata(RequestPhase encryptionPhase) throws IOException {
        return null;
    }
}
