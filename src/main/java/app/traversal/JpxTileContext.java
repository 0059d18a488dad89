/*
 * Bundles what work on one tile needs: its tile-part list, tile index, total tile count and the
 * shared JpxBudget. alphaData and colorSpace are mutable and start null.
 */
package app.traversal;

import app.core.MultiHolder;

import java.util.ArrayList;

public final class JpxTileContext {
    public final ArrayList tileParts;
    public final int tileIndex;
    public final int tileCount;
    public final JpxBudget budget;
    public MultiHolder alphaData;
    public MultiHolder colorSpace;

    public JpxTileContext(ArrayList tileParts, int tileIndex, int tileCount, JpxBudget budget) {
        le.k_2.g(budget, "budget");
        this.tileParts = tileParts;
        this.tileIndex = tileIndex;
        this.tileCount = tileCount;
        this.budget = budget;
    }
}
