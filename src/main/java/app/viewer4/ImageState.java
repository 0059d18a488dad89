/*
 * Two constants, Bitmap and Pending, with no fields or behaviour.
 */
package app.viewer4;

public enum ImageState {
    Bitmap,
    Pending
}
