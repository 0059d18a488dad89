package app.emf;

/**
 * Marker with no members for an object in the MetafileContext table: Pen, Brush and Font implement it.
 */
public interface GdiObject2 {
}
