package app.emf;

/**
 * Marker with no members for a fill: Brush2 implements it.
 */
public interface FillStyle {
}
