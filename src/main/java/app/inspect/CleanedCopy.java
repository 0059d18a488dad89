/*
 * Clean outcome holding the cleaned file bytes and an optional name, which the one-argument
 * constructor leaves null.
 */
package app.inspect;

public final class CleanedCopy implements CleanOutcome {
    public final byte[] bytes;
    public final String name;

    public CleanedCopy(String name, byte[] bytes) {
        this.bytes = bytes;
        this.name = name;
    }

    public CleanedCopy(byte[] bytes) {
        this.bytes = bytes;
        this.name = null;
    }
}
