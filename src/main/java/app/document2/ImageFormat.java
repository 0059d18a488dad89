/*
 * Enumeration of image formats that holds only the Avif constant.
 */
package app.document2;

public enum ImageFormat {
    Avif;
}
