package app.emf;

/**
 * Marker with no members for an object in the DeviceContext table: Palette and PenSpec implement it.
 */
public interface GdiObject {
}
