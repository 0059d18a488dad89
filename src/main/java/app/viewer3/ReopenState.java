package app.viewer3;

/**
 * Marker with no members for a reopen state: CheckingReason implements it.
 */
public interface ReopenState {
}
