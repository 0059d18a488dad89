package app.document2;

/**
 * A page markup item (ink, highlight, shape, text, image, redaction). The kinds implement it; the
 * members they share differ between the kinds, so none is declared here yet.
 */
public interface ChartItem {
}
