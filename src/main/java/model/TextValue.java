/*
 * Wraps one string; WrappedValue returns the inner text unless kind is 3.
 */
package model;

public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
