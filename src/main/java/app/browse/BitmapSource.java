package app.browse;

/**
 * Thumbnail state of a browse entry, such as BitmapProvider.
 */
public interface BitmapSource {
}
