/*
 * An immutable record of one batch run: its inputs, an optional source folder, options and
 * destination, per-item results, maps of source hashes and sizes, an id and an images-only flag.
 * Equality, hashing and the string form all cover the same nine fields in the same order. A copy
 * helper builds a new session from an existing one, with a bit mask choosing which fields keep the
 * original's values. A second constructor fills omitted arguments with empty collections, nulls or
 * false, and always assigns a fresh random UUID string as the id.
 */
package app.scan2;

import app.async.ConcurrentHelpers;
import app.docs2.DocumentUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;
import text2.HashUtils;

public final class BatchSession {
    public final List inputs;
    /**
     * May be null: the constructor does not check it, and hashCode treats null as 0.
     */
    public final String sourceFolder;
    public final BatchOptions options;
    public final String destination;
    public final List results;
    public final Map sourceHashes;
    public final Map sourceSizes;
    public final String id;
    public final boolean imagesOnly;

    public BatchSession(List inputs, String sourceFolder, BatchOptions options, String destination, List results, Map sourceHashes, Map sourceSizes, String id, boolean imagesOnly) {
        // Only the four collections are null-checked, so sourceFolder, options, destination and id
        // may arrive null; the references are stored as given, not copied.
        Intrinsics.checkNotNullParameter(inputs, "inputs");
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(sourceHashes, "sourceHashes");
        Intrinsics.checkNotNullParameter(sourceSizes, "sourceSizes");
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

    // Copies the session, taking each field whose bit is set in mask from the original; the source folder and imagesOnly are always kept.
    public static BatchSession copy$default(BatchSession batchSession, ArrayList inputs, BatchOptions options, String destination, ArrayList results, Map sourceHashes, Map sourceSizes, String id, int mask) {
        List newInputs;
        BatchOptions newOptions;
        String newDestination;
        List newResults;
        Map newSourceHashes;
        Map newSourceSizes;
        String newId;
        // A set bit keeps the original's value and a clear bit takes the argument; for example,
        // mask 1 keeps the old inputs and mask 0 uses the passed list.
        if ((mask & 1) != 0) {
            newInputs = batchSession.inputs;
        } else {
            newInputs = inputs;
        }
        // Bit 2 is never read because the source folder has no parameter and is always carried
        // over, so mask 144 (16 + 128) keeps results and id and takes the rest from the arguments.
        String sourceFolder = batchSession.sourceFolder;
        if ((mask & 4) != 0) {
            newOptions = batchSession.options;
        } else {
            newOptions = options;
        }
        if ((mask & 8) != 0) {
            newDestination = batchSession.destination;
        } else {
            newDestination = destination;
        }
        if ((mask & 16) != 0) {
            newResults = batchSession.results;
        } else {
            newResults = results;
        }
        if ((mask & 32) != 0) {
            newSourceHashes = batchSession.sourceHashes;
        } else {
            newSourceHashes = sourceHashes;
        }
        if ((mask & 64) != 0) {
            newSourceSizes = batchSession.sourceSizes;
        } else {
            newSourceSizes = sourceSizes;
        }
        if ((mask & 128) != 0) {
            newId = batchSession.id;
        } else {
            newId = id;
        }
        // Like the source folder, the flag has no mask bit and is always copied from the original.
        boolean imagesOnly = batchSession.imagesOnly;
        // These checks run on the chosen values, so a null argument throws only when its bit is
        // clear; unlike the primary constructor, the id is checked too.
        Intrinsics.checkNotNullParameter(newInputs, "inputs");
        Intrinsics.checkNotNullParameter(newResults, "results");
        Intrinsics.checkNotNullParameter(newSourceHashes, "sourceHashes");
        Intrinsics.checkNotNullParameter(newSourceSizes, "sourceSizes");
        Intrinsics.checkNotNullParameter(newId, "id");
        return new BatchSession(newInputs, sourceFolder, newOptions, newDestination, newResults, newSourceHashes, newSourceSizes, newId, imagesOnly);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchSession)) {
            return false;
        }
        BatchSession batchSession = (BatchSession) obj;
        // Intrinsics.areEqual is null-safe, so two null options or destinations compare equal, and
        // lists and maps compare through their own equals.
        if (!Intrinsics.areEqual(this.inputs, batchSession.inputs) || !Intrinsics.areEqual(this.sourceFolder, batchSession.sourceFolder) || !Intrinsics.areEqual(this.options, batchSession.options) || !Intrinsics.areEqual(this.destination, batchSession.destination) || !Intrinsics.areEqual(this.results, batchSession.results) || !Intrinsics.areEqual(this.sourceHashes, batchSession.sourceHashes) || !Intrinsics.areEqual(this.sourceSizes, batchSession.sourceSizes) || !Intrinsics.areEqual(this.id, batchSession.id) || this.imagesOnly != batchSession.imagesOnly) {
            return false;
        }
        return true;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final boolean getImagesOnly() {
        return this.imagesOnly;
    }

    public final BatchOptions getOptions() {
        return this.options;
    }

    public final List getResults() {
        return this.results;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, with null fields contributing
        // 0, so field order changes the result.
        int inputsHash = this.inputs.hashCode() * 31;
        String str = this.sourceFolder;
        int folderHash = (inputsHash + (str == null ? 0 : str.hashCode())) * 31;
        BatchOptions batchOptions = this.options;
        int optionsHash = (folderHash + (batchOptions == null ? 0 : batchOptions.hashCode())) * 31;
        String str2 = this.destination;
        // The helper calls each take the running hash, the multiplier 31 and the next field,
        // chaining results, both maps and the id, before the flag's hash is added last without
        // another multiply.
        return Boolean.hashCode(this.imagesOnly) + HashUtils.addStringHash(ConcurrentHelpers.hashMix(ConcurrentHelpers.hashMix(BuilderAppender.addListHash((optionsHash + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.results), 31, this.sourceHashes), 31, this.sourceSizes), 31, this.id);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BatchSession(inputs=");
        sb.append(this.inputs);
        sb.append(", sourceFolder=");
        sb.append(this.sourceFolder);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", sourceHashes=");
        sb.append(this.sourceHashes);
        sb.append(", sourceSizes=");
        sb.append(this.sourceSizes);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", imagesOnly=");
        // The flag and the closing parenthesis are appended by one helper call, which also returns
        // the finished string.
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.imagesOnly);
    }

    // Fills in defaults for the arguments whose bits are set in mask and gives the session a new random id.
    public BatchSession(List inputs, String sourceFolder, BatchOptions options, String destination, ArrayList results, Map sourceHashes, Map sourceSizes, boolean imagesOnly, int mask) {
        // Bit 128 is never read: the id always comes from DocumentUtils.randomUuid and cannot be
        // passed in, while bit 256 selects the false default for the flag; for example, mask 17
        // gives empty inputs and results and uses every other argument.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : inputs,
                (mask & 2) != 0 ? null : sourceFolder,
                (mask & 4) != 0 ? null : options,
                (mask & 8) != 0 ? null : destination,
                (mask & 16) != 0 ? EmptyList.INSTANCE : results,
                (mask & 32) != 0 ? EmptyMap.INSTANCE : sourceHashes,
                (mask & 64) != 0 ? EmptyMap.INSTANCE : sourceSizes,
                DocumentUtils.randomUuid().toString(),
                (mask & 256) != 0 ? false : imagesOnly);
    }
}
