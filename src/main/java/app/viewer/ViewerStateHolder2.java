/*
 * Holds a single ByteChunk, fixed at construction, as a CellBorders implementation.
 */
package app.viewer;

public final class ViewerStateHolder2 implements CellBorders {
    public final ByteChunk viewerState;

    public ViewerStateHolder2(ByteChunk viewerState) {
        this.viewerState = viewerState;
    }
}
