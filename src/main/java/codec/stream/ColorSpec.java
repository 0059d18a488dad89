/*
 * Subtype of StreamItem that adds no fields or behaviour.
 */
package codec.stream;

public final class ColorSpec extends StreamItem {
}
