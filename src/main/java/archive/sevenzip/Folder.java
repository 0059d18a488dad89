/*
 * Holds one 7z folder: its coders, bindings whose values are coder output indices, its packed
 * streams, its per-output unpack sizes, and optional CRCs for the whole folder and for its
 * substreams. The folder's size comes from finding the one coder output that no binding consumes
 * and reading unpackSizes at that index. The last four fields start empty or null and are mutable
 * so they can be filled in later.
 */
package archive.sevenzip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class Folder {
    public final ArrayList<Coder> coders;
    /**
     * Raw map; only its values are read here, compared as Integer output indices.
     */
    public final LinkedHashMap bindings;
    public final List packedStreams;
    /**
     * Indexed by coder output index, so getUnpackSize needs an entry at the unbound output's
     * position.
     */
    public List unpackSizes;
    public Long unpackCrc;
    public List subSizes;
    public List subCrcs;

    public Folder(ArrayList<Coder> coders, LinkedHashMap bindings, List packedStreams) {
        this.coders = coders;
        this.bindings = bindings;
        this.packedStreams = packedStreams;
        List emptyList = Collections.emptyList();
        this.unpackSizes = emptyList;
        this.unpackCrc = null;
        this.subSizes = emptyList;
        this.subCrcs = emptyList;
    }

    // The folder's final output is the single coder output not consumed by any binding.
    public int findUnboundOutput() {
        ArrayList<Integer> outputIndices = new ArrayList<>(coders.size());
        for (Coder coder : coders) {
            int outputIndex = coder.outputIndex;
            Integer value = Integer.valueOf(outputIndex);
            outputIndices.add(value);
        }
        // Exactly one match is required: a second match raises IllegalArgumentException, and none
        // raises NoSuchElementException. For example, coders with outputs 0 and 1 and binding
        // values {0} yield 1.
        int foundIndex = -1;
        boolean foundCount = false;

        int size = outputIndices.size();

        for (int i = 0; i < size; ++i) {
            Integer intValue = outputIndices.get(i);
            int outputIndex = intValue;
            // The boxed Integer is compared with equals, so it matches map values of type Integer.
            if (!bindings.values().contains(intValue)) {
                if (foundCount) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                foundCount = true;
                foundIndex = outputIndex;
            }
        }

        if (!foundCount) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return foundIndex;
    }

    public long getUnpackSize() {
        int index = findUnboundOutput();
        // List.get throws IndexOutOfBoundsException if unpackSizes is shorter than the unbound
        // index.
        return ((Number) unpackSizes.get(index)).longValue();
    }

    /**
     * Compares all seven fields; unpackCrc may be null.
     */
    public boolean equals(Object other) {
        boolean isSame = true;
        if (this != other) {
            boolean isFolder = other instanceof Folder;
            if (isFolder) {
                Folder folder = (Folder) other;
                if (coders.equals(folder.coders) && bindings.equals(folder.bindings) && packedStreams.equals(folder.packedStreams) && unpackSizes.equals(folder.unpackSizes) && Objects.equals(unpackCrc, folder.unpackCrc) && subSizes.equals(folder.subSizes) && subCrcs.equals(folder.subCrcs)) {
                    isSame = true;
                } else {
                    isSame = false;
                }
            } else {
                isSame = false;
            }
        }

        return isSame;
    }

    /**
     * Follows the same field order as equals with 31 as the multiplier, and a null unpackCrc
     * contributes 0.
     */
    public int hashCode() {
        int result = coders.hashCode() * 31;

        result += bindings.hashCode();
        result *= 31;
        result = (result + packedStreams.hashCode()) * 31;
        result = (result + unpackSizes.hashCode()) * 31;
        result = (result + (unpackCrc == null ? 0 : unpackCrc.hashCode())) * 31;
        result = (result + subSizes.hashCode()) * 31;
        return subCrcs.hashCode() + result;
    }

    public String toString() {
        return "Folder(coders=" + this.coders + ", bindings=" + this.bindings + ", packedInputs=" + this.packedStreams + ", sizes=" + this.unpackSizes + ", crc=" + this.unpackCrc + ", subSizes=" + this.subSizes + ", subCrcs=" + this.subCrcs + ')';
    }
}
