package app.viewer3;

/**
 * Marker with no members for a wallpaper target state: WallpaperReadyState implements it.
 */
public interface WallpaperState {
}
