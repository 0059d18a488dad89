/*
 * Marker type with no members, implemented by FormatPixelLimit.
 */
package app.home;

public interface PixelLimit {
}
