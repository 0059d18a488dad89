/*
 * Enumerates two states, Bitmap and Pending, with no attached data.
 */
package app.viewer;

public enum BitmapStatus {
    Bitmap,
    Pending
}
