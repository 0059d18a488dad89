package app.viewer;

public final class ByteContent extends EmptyBase {
    public final byte[] bytes;

    /**
     * Keeps the caller's array itself, so later writes to it are visible through this object.
     */
    public ByteContent(byte[] bytes) {
        super();
        le.k_2.g(bytes, "bytes");
        this.bytes = bytes;
    }
}
