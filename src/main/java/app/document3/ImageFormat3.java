/*
 * Enumerates image formats; Avif is its only constant.
 */
package app.document3;

public enum ImageFormat3 {
    Avif
}
