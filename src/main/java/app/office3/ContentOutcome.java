/*
 * Clean outcome carrying produced bytes and an optional label; the one-argument constructor leaves
 * the label null.
 */
package app.office3;

public final class ContentOutcome implements CleanOutcome {
    public final byte[] bytes;
    public final String label;

    public ContentOutcome(String label, byte[] bytes) {
        this.bytes = bytes;
        this.label = label;
    }

    public ContentOutcome(byte[] bytes) {
        this.bytes = bytes;
        this.label = null;
    }
}
