/*
 * Immutable summary of a torrent: name, total size, file and tracker lists, creation details,
 * comment, piece size, info hash and an incomplete flag. toInfoRows turns eight of these into
 * label/value pairs for display and leaves out the file list and the incomplete flag. equals,
 * hashCode and toString cover all ten fields in declaration order, so two manifests are equal only
 * if their lists match element by element.
 */
package app.document3;

import java.util.ArrayList;
import java.util.List;
import app.kotlin.collections.ListUtils;
import app.layout.LayoutMath;
import app.util.Intrinsics;
import kotlin.Pair;
import lf.HashMix;
import q.StringConcat;
import w7.ResultUtils;

public final class TorrentManifest {
    public final String name;
    public final long size;
    /**
     * Both lists are stored as passed in, so later changes by the caller show up in equals,
     * hashCode and toString.
     */
    public final ArrayList files;
    public final ArrayList trackers;
    public final String created;
    public final String comment;
    public final long pieceSize;
    public final String infoHash;
    public final String createdBy;
    /**
     * Read through isIncomplete; it does not appear in the info rows.
     */
    public final boolean incomplete;

    public TorrentManifest(String name, long size, ArrayList files, ArrayList trackers,
                           String created, String comment, long pieceSize, String infoHash,
                           String createdBy, boolean incomplete) {
        // infoHash is the only constructor argument checked for null.
        Intrinsics.checkNotNullParameter(infoHash, "infoHash");
        this.name = name;
        this.size = size;
        this.files = files;
        this.trackers = trackers;
        this.created = created;
        this.comment = comment;
        this.pieceSize = pieceSize;
        this.infoHash = infoHash;
        this.createdBy = createdBy;
        this.incomplete = incomplete;
    }

    /**
     * Rows come in a fixed order: name, total size, trackers, creation date, comment, creator,
     * piece size, info hash. Numbers become decimal strings. A null creation date becomes an empty
     * string, while name, comment and creator pass through unchanged.
     */
    public final List toInfoRows() {
        kotlin.Pair[] rows = new kotlin.Pair[8];
        rows[0] = new kotlin.Pair("Name", this.name);
        rows[1] = new kotlin.Pair("Total size", String.valueOf(this.size));
        // All trackers share one cell, one per line.
        rows[2] = new kotlin.Pair("Trackers",
                ListUtils.joinToString(this.trackers, "\n", null, null, null, 62));
        rows[3] = new kotlin.Pair("Creation date", this.created != null ? this.created : "");
        rows[4] = new kotlin.Pair("Comment", this.comment);
        rows[5] = new kotlin.Pair("Created by", this.createdBy);
        rows[6] = new kotlin.Pair("Piece size", String.valueOf(this.pieceSize));
        rows[7] = new kotlin.Pair("Info hash (SHA-1)", this.infoHash);
        return ResultUtils.listOf(rows);
    }

    public final boolean isIncomplete() {
        return incomplete;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TorrentManifest) {
                TorrentManifest other = (TorrentManifest) o;
                // Compares fields in declaration order; created and infoHash use null-aware
                // comparison.
                if (this.name.equals(other.name) && this.size == other.size && this.files.equals(other.files)
                        && this.trackers.equals(other.trackers) && Intrinsics.areEqual(this.created, other.created)
                        && this.comment.equals(other.comment) && this.pieceSize == other.pieceSize
                        && Intrinsics.areEqual(this.infoHash, other.infoHash) && this.createdBy.equals(other.createdBy)
                        && this.incomplete == other.incomplete) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals with multiplier 31, so equal manifests hash
        // alike. A null created contributes 0.
        int result = HashMix.mixLong(this.name.hashCode() * 31, 31, this.size);
        result = LayoutMath.mixHash(this.files, result, 31);
        result = LayoutMath.mixHash(this.trackers, result, 31);
        int withCreated = (result + (this.created == null ? 0 : this.created.hashCode())) * 31;
        int combined = StringConcat.mixString(StringConcat.mixString(HashMix.mixLong(
                StringConcat.mixString(withCreated, this.comment, 31), 31, this.pieceSize), this.infoHash, 31),
                this.createdBy, 31);
        return Boolean.hashCode(this.incomplete) + combined;
    }

    @Override
    public final String toString() {
        // Builds Manifest(name=..., size=..., ...) with every field, including the full file and
        // tracker lists.
        StringBuilder builder = StringConcat.startWithStringAndLong(this.size, "Manifest(name=", this.name, ", size=");
        builder.append(", files=");
        builder.append(this.files);
        builder.append(", trackers=");
        builder.append(this.trackers);
        StringConcat.appendFour(builder, ", created=", this.created, ", comment=", this.comment);
        StringConcat.appendLongBetween(this.pieceSize, ", pieceSize=", ", infoHash=", builder);
        StringConcat.appendFour2(builder, this.infoHash, ", createdBy=", this.createdBy, ", incomplete=");
        return LayoutMath.finishWithBoolean(")", builder, this.incomplete);
    }
}
