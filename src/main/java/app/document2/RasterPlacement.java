/*
 * Two placement values for a raster: INLINE or DISPLAY.
 */
package app.document2;

public enum RasterPlacement {
    INLINE,
    DISPLAY
}
