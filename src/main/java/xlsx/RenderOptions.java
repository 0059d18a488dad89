/*
 * Enumeration of two constants, Chart and Image, in that order.
 */
package xlsx;

public enum RenderOptions {
    Chart,
    Image
}
