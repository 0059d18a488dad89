/*
 * Carries one int index, fixed at construction, as an EditMarker.
 */
package app.viewer;

public final class IndexHolder implements EditMarker {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
