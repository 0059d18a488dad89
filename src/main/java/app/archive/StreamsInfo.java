/*
 * Mutable record of parsed stream information: a count of omitted entries, an optional declared
 * substream count, the pack position, the pack sizes and CRCs, and the folders. Fields start at
 * zero, null or an empty list and are assigned after construction. SevenZipArchiveReader reports
 * omittedEntries and hands the whole record to the folder stream opener.
 */
package app.archive;

import java.util.List;

import constants.EmptyLists;

import docx.model.ShapeHelpers;

import le.k_2;

import shared.reader.HashCombiner;

import strings.BuilderAppender;

import text2.HashUtils;

public final class StreamsInfo {
    public long omittedEntries = 0;

    /**
     * Null when no count was declared.
     */
    public Long declaredSubstreams = null;
    public long packPosition = 0;

    public List packSizes;
    public List packCrcs;
    public List folders;

    public StreamsInfo() {
        packSizes = EmptyLists.EMPTY;
        packCrcs = EmptyLists.EMPTY;
        folders = EmptyLists.EMPTY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamsInfo)) {
            return false;
        }
        StreamsInfo streamsInfo = (StreamsInfo) other;
        if (this.omittedEntries != streamsInfo.omittedEntries) {
            return false;
        }
        if (!k_2.c(this.declaredSubstreams, streamsInfo.declaredSubstreams)) {
            return false;
        }
        if (this.packPosition != streamsInfo.packPosition) {
            return false;
        }
        if (!k_2.c(this.packSizes, streamsInfo.packSizes)) {
            return false;
        }
        if (!k_2.c(this.packCrcs, streamsInfo.packCrcs)) {
            return false;
        }
        return k_2.c(this.folders, streamsInfo.folders);
    }

    @Override
    public final int hashCode() {
        // Folds all six fields in equals order with multiplier 31, starting from omittedEntries; a
        // null declaredSubstreams adds 0.
        int hashCode = Long.hashCode(this.omittedEntries) * 31;
        Long substreams = this.declaredSubstreams;
        return this.folders.hashCode() + BuilderAppender.hashObject(BuilderAppender.hashObject(HashCombiner.hashLong((hashCode + (substreams == null ? 0 : substreams.hashCode())) * 31, 31, this.packPosition), 31, this.packSizes), 31, this.packCrcs);
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order under the label Streams.
        StringBuilder sb = new StringBuilder("Streams(omittedEntries=");
        sb.append(this.omittedEntries);
        sb.append(", declaredSubstreams=");
        sb.append(this.declaredSubstreams);
        HashUtils.appendLong(this.packPosition, ", packPosition=", ", packSizes=", sb);
        ShapeHelpers.appendLists(sb, this.packSizes, ", packCrcs=", this.packCrcs, ", folders=");
        return BuilderAppender.appendAndClose(")", sb, this.folders);
    }
}
