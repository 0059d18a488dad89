/*
 * Holds the coding state gathered from markers for one tile index: coding and quantization
 * defaults, per-component maps, region-of-interest entries, the marker list, and the progression,
 * layer, resolution and component counts.
 */
package app.traversal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class JpxDecodeState {
    public final int tileIndex;
    public final HashSet seenMarkers;
    public final HashSet seenTiles;
    public final HashMap codingByComponent;
    public final HashMap quantByComponent;
    public final HashMap roiByComponent;
    public final ArrayList markers;
    public CodingStyle codingDefaults;
    public QuantizationInfo quantDefaults;
    public int progressionOrder;
    public int layerCount;
    public int resolutionLevels;
    public int componentCount;

    public JpxDecodeState(int tileIndex) {
        this.tileIndex = tileIndex;
        this.seenMarkers = new HashSet<>();
        this.seenTiles = new HashSet<>();
        this.codingByComponent = new HashMap<>();
        this.quantByComponent = new HashMap<>();
        this.roiByComponent = new HashMap<>();
        this.markers = new ArrayList<>();
        this.layerCount = 1;
    }

    /**
     * The copy gets new maps and a new list holding the same entries, so puts on the copy leave
     * the original alone, but the entry objects themselves are shared. seenMarkers and seenTiles
     * start empty in the copy and are not carried over.
     */
    public final JpxDecodeState copy() {
        JpxDecodeState copy = new JpxDecodeState(tileIndex);
        copy.codingDefaults = codingDefaults;
        copy.quantDefaults = quantDefaults;
        copy.codingByComponent.putAll(codingByComponent);
        copy.quantByComponent.putAll(quantByComponent);
        copy.roiByComponent.putAll(roiByComponent);
        copy.markers.addAll(markers);
        copy.progressionOrder = progressionOrder;
        copy.layerCount = layerCount;
        copy.resolutionLevels = resolutionLevels;
        copy.componentCount = componentCount;
        return copy;
    }
}
