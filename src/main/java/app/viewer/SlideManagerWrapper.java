/*
 * Holds a TempDocxExporter reference behind the CompositionMarker type and adds no behavior.
 */
package app.viewer;

public final class SlideManagerWrapper implements CompositionMarker {
    public final TempDocxExporter slideManager;

    public SlideManagerWrapper(TempDocxExporter slideManager) {
        this.slideManager = slideManager;
    }
}
