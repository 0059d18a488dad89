/*
 * Immutable pair of a text string and an integer count.
 */
package app.document2;

public final class TextCount {
    public final String text;
    public final int count;

    public TextCount(String str, int i2) {
        this.text = str;
        this.count = i2;
    }
}
