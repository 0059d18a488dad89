/*
 * Holds two strings as final fields, with no behavior.
 */
package app.viewer;

public final class LabelPair {
    public final String first;
    public final String second;

    public LabelPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
