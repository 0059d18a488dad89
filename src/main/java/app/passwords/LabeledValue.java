/*
 * Immutable pairing of a value with a string key; the constructor takes the value first.
 */
package app.passwords;

public final class LabeledValue {
    public final String key;
    public final Object value;

    public LabeledValue(Object value, String key) {
        this.key = key;
        this.value = value;
    }
}
