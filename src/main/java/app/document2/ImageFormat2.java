/*
 * Lists five image formats; their ordinals follow declaration order, with Jpeg first.
 */
package app.document2;

public enum ImageFormat2 {
    Jpeg,
    Png,
    Webp,
    Gif,
    Svg
}
