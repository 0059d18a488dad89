/*
 * Holds the results of an archive extraction preflight as an immutable value: file, directory and
 * nested-archive counts, the known byte total, and a list of warnings. Equality compares all six
 * fields. hashCode and toString also include a fixed nested-archive policy, KeepAsFiles, which is
 * not stored per instance.
 */
package app.document2;

import app.document3.OutputMode;

public final class ArchiveExtractionPreflight {

    public final int files;
    public final int directories;
    public final int unknownSizeFiles;
    public final long knownBytes;
    public final int nestedArchives;
    /**
     * The list reference is stored as passed, so later changes the caller makes to it show up in
     * equals, hashCode and toString.
     */
    public final java.util.List warnings;

    public ArchiveExtractionPreflight(int files, int directories, int unknownSizeFiles,
                                      long knownBytes, int nestedArchives, java.util.List warnings) {
        le.k_2.g(warnings, "warnings");
        this.files = files;
        this.directories = directories;
        this.unknownSizeFiles = unknownSizeFiles;
        this.knownBytes = knownBytes;
        this.nestedArchives = nestedArchives;
        this.warnings = warnings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(other instanceof ArchiveExtractionPreflight)) return false;
        ArchiveExtractionPreflight other2 = (ArchiveExtractionPreflight) other;
        if (this.files != other2.files) return false;
        if (this.directories != other2.directories) return false;
        if (this.unknownSizeFiles != other2.unknownSizeFiles) return false;
        if (this.knownBytes != other2.knownBytes) return false;
        if (this.nestedArchives != other2.nestedArchives) return false;
        if (!le.k_2.c(this.warnings, other2.warnings)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        // The hash starts from files times 31 and folds in the remaining fields in declaration
        // order, each step using the multiplier 31.
        hash = Integer.hashCode(this.files) * 31;
        hash = app.coroutine.jobs.HashUtil.combineInt(this.directories, hash, 31);
        hash = shared.reader.HashCombiner.combineLong(
                app.coroutine.jobs.HashUtil.combineInt(this.unknownSizeFiles, hash, 31), 31, this.knownBytes);
        hash = hashing.ObjectHash.combine(
                app.coroutine.jobs.HashUtil.combineInt(this.nestedArchives, hash, 31), 31, this.warnings);
        // The policy's hash is the same for every instance, so it shifts all hashes alike and
        // never makes equal objects hash differently.
        hash = hash + OutputMode.KeepAsFiles.hashCode();

        return hash;
    }

    @Override
    public final String toString() {
        // The helper builds the prefix text with files and directories and ends at the
        // unknownSizeFiles label, so the next append supplies that value.
        StringBuilder builder = shared.reader.HashCombiner.newBuilderWithInts(this.files, this.directories,
                "ArchiveExtractionPreflight(files=", ", directories=", ", unknownSizeFiles=");

        builder.append(this.unknownSizeFiles).append(", knownBytes=").append(this.knownBytes).
                append(", nestedArchives=").append(this.nestedArchives).
                append(", warnings=").append(this.warnings).
                append(", nestedArchivePolicy=").append(OutputMode.KeepAsFiles).append(")");
        String value = builder.toString();
        return value;
    }
}
