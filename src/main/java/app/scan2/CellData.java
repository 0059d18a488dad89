package app.scan2;

/**
 * Marker with no members: ReadingPage implements it.
 */
public interface CellData {
}
