/*
 * Holds a label, a text and a position within that text.
 */
package app.document2;

public final class TrailingNumberCheck {
    public final String label;
    public final int position;
    public final String text;

    public TrailingNumberCheck(int i, String str, String str2) {
        this.label = str;
        this.text = str2;
        this.position = i;
    }

    /**
     * Returns false at position 0 or below, and the position must not exceed the text length. For
     * example, text "v2." with position 3 checks charAt(2), which is '.', so the result is true.
     */
    public final boolean isAfterNumber() {
        int i = this.position;
        if (i > 0) {
            String str = this.text;
            if (Character.isDigit(str.charAt(i - 1)) || str.charAt(this.position - 1) == '.') {
                return true;
            }
        }
        return false;
    }
}
