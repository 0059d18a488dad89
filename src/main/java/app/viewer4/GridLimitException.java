/*
 * Signals, as an IllegalStateException, that schema or grid values exceed the viewer's limits.
 */
package app.viewer4;

public final class GridLimitException extends IllegalStateException {
    public GridLimitException() {
        super("This database has too many or oversized schema/grid values.");
    }
}
