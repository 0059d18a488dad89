/*
 * Carries a byte array with its encoding name, an offset, a length and a name. Only bytes is
 * checked for null, and with no equals override two instances compare by identity.
 */
package app.document3;

import app.util.l_2;

public final class EncodedBytes implements Marker8 {
    public final byte[] bytes;
    public final String encoding;
    public final int offset;
    public final int length;
    public final String name;

    public EncodedBytes(byte[] bytes, String encoding, int offset, int length, String name) {
        l_2.g(bytes, "bytes");
        this.bytes = bytes;
        this.encoding = encoding;
        this.offset = offset;
        this.length = length;
        this.name = name;
    }
}
