/*
 * Carries a byte array as a BinaryStrings variant, stored as given.
 */
package app.document2;

public final class CachedValue extends BinaryStrings {
    public final byte[] bytes;

    public CachedValue(byte[] bytes) {
        this.bytes = bytes;
    }
}
