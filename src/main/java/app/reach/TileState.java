/*
 * Per-tile state: style and quantization objects, several maps, sets and a list, and counters,
 * with bandSize starting at 1. copy makes a new state for the same tile that shares the style
 * objects and copies the entries of compQuant, offset, size and pixelSize into fresh collections.
 * Later puts on either state do not affect the other, but the stored values themselves are shared.
 */
package app.reach;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class TileState {
    public final int tileIndex;
    public JpxStyle style;
    public JpxQuant quantStyle;
    public final HashSet qualityChunks;
    public final HashSet shiftData;
    public final HashMap compQuant;
    public final HashMap offset;
    public final HashMap size;
    public final ArrayList pixelSize;
    public int bandSize;
    public int byteSize;
    public int dequantExpLenx;
    public int orderSize;

    public TileState(int tileIndex) {
        this.tileIndex = tileIndex;
        this.qualityChunks = new HashSet();
        this.shiftData = new HashSet();
        this.compQuant = new HashMap();
        this.offset = new HashMap();
        this.size = new HashMap();
        this.pixelSize = new ArrayList();
        this.bandSize = 1;
    }

    public final TileState copy() {
        // qualityChunks and shiftData are not carried over, so the copy starts with both empty.
        TileState copied = new TileState(this.tileIndex);
        copied.style = this.style;
        copied.quantStyle = this.quantStyle;
        copied.compQuant.putAll(this.compQuant);
        copied.offset.putAll(this.offset);
        copied.size.putAll(this.size);
        copied.pixelSize.addAll(this.pixelSize);
        copied.byteSize = this.byteSize;
        copied.bandSize = this.bandSize;
        copied.dequantExpLenx = this.dequantExpLenx;
        copied.orderSize = this.orderSize;
        return copied;
    }
}
