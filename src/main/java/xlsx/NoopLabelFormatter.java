/*
 * Single shared instance implementing Marker, with no members of its own.
 */
package xlsx;

public final class NoopLabelFormatter implements Marker {
    public static final NoopLabelFormatter INSTANCE = new NoopLabelFormatter();
}
