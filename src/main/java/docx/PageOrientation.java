/*
 * Two page orientations, Portrait then Landscape, in ordinal order.
 */
package docx;

public enum PageOrientation {
    Portrait,
    Landscape
}
