/*
 * Immutable snapshot of one batch run: the inputs, an optional source folder, options and
 * destination, the results, maps of source hashes and sizes, an id and an imagesOnly flag. The
 * short constructor starts a session from ld.v_2.h and ld.w_2.h values and an id from
 * IdStrings.newId, and copy derives a changed session that always keeps the id, source folder and
 * imagesOnly flag. Equality and hashing cover all nine fields, id included, so two sessions with
 * the same content but different ids are not equal.
 */
package app.batch;

import app.layout.LayoutMath;
import app.ripple.IdStrings;
import app.strings.StringConcat;
import database.ValueHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BatchSession {

    public final List inputs;
    public final String sourceFolder;
    public final BatchOptions options;
    public final String destination;
    public final List results;
    public final Map sourceHashes;
    public final Map sourceSizes;
    public final String id;

    /**
     * Kept unchanged by copy; the short constructor forces it to false only when bit 0x100 is set.
     */
    public final boolean imagesOnly;

    public BatchSession(List inputs, String sourceFolder, BatchOptions options, String destination, List results, Map sourceHashes, Map sourceSizes, String id, boolean imagesOnly) {
        ae.l_2.g(inputs, "inputs");
        this.inputs = inputs;
        this.sourceFolder = sourceFolder;
        this.options = options;
        this.destination = destination;
        this.results = results;
        this.sourceHashes = sourceHashes;
        this.sourceSizes = sourceSizes;
        this.id = id;
        this.imagesOnly = imagesOnly;
    }

    // Bits of mask select the original value, the rest are taken from the given arguments.
    public static BatchSession copy(BatchSession viewer, ArrayList inputs, BatchOptions options, String destination, ArrayList results, Map sourceHashes, Map sourceSizes, int mask) {
        // Example: mask 17 (bits 1 and 16) keeps viewer's inputs and results and takes options,
        // destination, sourceHashes and sourceSizes from the arguments.
        List inputs2 = (mask & 1) != 0 ? viewer.inputs : inputs;
        String sourceFolder2 = viewer.sourceFolder;
        BatchOptions options2 = (mask & 4) != 0 ? viewer.options : options;
        String destination2 = (mask & 8) != 0 ? viewer.destination : destination;
        List results2 = (mask & 16) != 0 ? viewer.results : results;
        Map sourceHashes2 = (mask & 32) != 0 ? viewer.sourceHashes : sourceHashes;
        Map sourceSizes2 = (mask & 64) != 0 ? viewer.sourceSizes : sourceSizes;
        String id = viewer.id;
        boolean imagesOnly = viewer.imagesOnly;
        ae.l_2.g(inputs2, "inputs");
        ae.l_2.g(results2, "results");
        ae.l_2.g(sourceHashes2, "sourceHashes");
        ae.l_2.g(sourceSizes2, "sourceSizes");
        ae.l_2.g(id, "id");
        return new BatchSession(inputs2, sourceFolder2, options2, destination2, results2, sourceHashes2, sourceSizes2, id, imagesOnly);
    }

    // Bits of mask select the defaults for inputs, sourceFolder and imagesOnly.
    public BatchSession(List inputs, String sourceFolder, boolean imagesOnly, int mask) {
        // Example: mask 0x103 gives inputs ld.v_2.h, a null sourceFolder and imagesOnly false;
        // options and destination are always null here, and results, sourceHashes and sourceSizes
        // always start from ld.v_2.h and ld.w_2.h.
        this((mask & 1) != 0 ? ld.v_2.h : inputs, (mask & 2) != 0 ? null : sourceFolder, null, null, ld.v_2.h, ld.w_2.h, ld.w_2.h, IdStrings.newId("toString(...)"), (mask & 0x100) != 0 ? false : imagesOnly);
    }

    public final String getDestination() {
        return destination;
    }

    public final boolean isImagesOnly() {
        return imagesOnly;
    }

    public final BatchOptions getOptions() {
        return options;
    }

    public final List getResults() {
        return results;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BatchSession)) return false;
        BatchSession it = (BatchSession) o;
        if (!ae.l_2.c(inputs, it.inputs)) return false;
        if (!ae.l_2.c(sourceFolder, it.sourceFolder)) return false;
        if (!ae.l_2.c(options, it.options)) return false;
        if (!ae.l_2.c(destination, it.destination)) return false;
        if (!ae.l_2.c(results, it.results)) return false;
        if (!ae.l_2.c(sourceHashes, it.sourceHashes)) return false;
        if (!ae.l_2.c(sourceSizes, it.sourceSizes)) return false;
        if (!ae.l_2.c(id, it.id)) return false;
        return imagesOnly == it.imagesOnly;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, each step multiplying by 31; a null
        // sourceFolder, options or destination adds 0.
        int hashMapScaled = inputs.hashCode() * 31;
        String str = sourceFolder;
        int hashInctx = (hashMapScaled + (str == null ? 0 : str.hashCode())) * 31;
        BatchOptions batchOptions = options;
        int intCasts = (hashInctx + (batchOptions == null ? 0 : batchOptions.hashCode())) * 31;
        String str2 = destination;
        // The chain continues through results, sourceHashes, sourceSizes and id, and
        // Boolean.hashCode(imagesOnly) is added last without a further multiply.
        return Boolean.hashCode(imagesOnly) + StringConcat.combineStringHash(LayoutMath.hashMapScaled(LayoutMath.hashMapScaled(ValueHelpers.combineListHash((intCasts + (str2 != null ? str2.hashCode() : 0)) * 31, 31, results), 31, sourceHashes), 31, sourceSizes), id, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BatchSession(inputs=");
        sb.append(inputs);
        sb.append(", sourceFolder=");
        sb.append(sourceFolder);
        sb.append(", options=");
        sb.append(options);
        sb.append(", destination=");
        sb.append(destination);
        sb.append(", results=");
        sb.append(results);
        sb.append(", sourceHashes=");
        sb.append(sourceHashes);
        sb.append(", sourceSizes=");
        sb.append(sourceSizes);
        sb.append(", id=");
        sb.append(id);
        sb.append(", imagesOnly=");
        // The imagesOnly value and the closing text are finished by LayoutMath.appendBoolAndTrim,
        // whose String is the result.
        return LayoutMath.appendBoolAndTrim(")", sb, imagesOnly);
    }
}
