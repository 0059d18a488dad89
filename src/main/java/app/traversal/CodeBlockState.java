/*
 * Carries one code block's identity and its decoding progress: five indices fixed at construction,
 * a reference to the decode state, and mutable counters that other code advances.
 */
package app.traversal;

import java.util.ArrayList;
import java.util.HashSet;

import app.sequence.BlockDecoder;

public final class CodeBlockState {
    public final int componentIndex;
    public final int resolution;
    public final int band;
    public final int precinctIndex;
    public final int codeBlockIndex;
    public final JpxDecodeState quantization;
    public final ArrayList blocks;
    public final HashSet seenIndices;
    /**
     * decoder, segmentLength, passIndex and bitPlane are not set by the constructor, so they start
     * at null and zero until a caller assigns them.
     */
    public BlockDecoder decoder;
    public int segmentLength;
    public int passIndex;
    public int bitPlane;

    public CodeBlockState(int componentIndex, int resolution, int band, int precinctIndex, int codeBlockIndex, JpxDecodeState jpxDecodeState) {
        this.componentIndex = componentIndex;
        this.resolution = resolution;
        this.band = band;
        this.precinctIndex = precinctIndex;
        this.codeBlockIndex = codeBlockIndex;
        this.quantization = jpxDecodeState;
        this.blocks = new ArrayList();
        this.seenIndices = new HashSet();
    }
}
