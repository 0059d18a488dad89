/*
 * Immutable summary of a torrent: name, total size, file and tracker lists, optional creation
 * date, comment, creator, piece size, info hash and an incomplete flag. toDisplayItems turns it
 * into labelled pairs for display, and equals, hashCode and toString cover all ten fields. Only
 * infoHash is checked non-null at construction, but equals and hashCode call methods on name,
 * comment and createdBy directly, so those must also be non-null.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class TorrentManifest {
    public final ArrayList files;
    public final boolean incomplete;
    public final String infoHash;
    public final String name;
    public final long pieceSize;
    public final long size;
    public final ArrayList trackers;
    public final String created;
    public final String comment;
    public final String createdBy;

    public TorrentManifest(String name, long size, ArrayList files, ArrayList trackers, String created, String comment, long pieceSize, String infoHash, String createdBy, boolean incomplete) {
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
     * Builds eight label and value pairs in a fixed order; files is not shown. Trackers are joined
     * one per line, sizes print as plain decimal numbers, and a missing creation date becomes an
     * empty string. For example, size 1048576 shows as 1048576.
     */
    public final List toDisplayItems() {
        String created = this.created;
        String comment = this.comment;
        return ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("Name", this.name), new kotlin.Pair("Total size", String.valueOf(this.size)), new kotlin.Pair("Trackers", CollectionUtils.joinToString(this.trackers, "\n", null, null, null, 62)), new kotlin.Pair("Creation date", created == null ? "" : created), new kotlin.Pair("Comment", comment), new kotlin.Pair("Created by", this.createdBy), new kotlin.Pair("Piece size", String.valueOf(this.pieceSize)), new kotlin.Pair("Info hash (SHA-1)", this.infoHash)});
    }

    /**
     * Returns the incomplete flag as it is.
     */
    public final boolean hashReads() {
        return this.incomplete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorrentManifest)) {
            return false;
        }
        TorrentManifest torrentManifest = (TorrentManifest) obj;
        // created and infoHash are compared null-safely; the other reference fields use their own
        // equals.
        return this.name.equals(torrentManifest.name) && this.size == torrentManifest.size && this.files.equals(torrentManifest.files) && this.trackers.equals(torrentManifest.trackers) && Intrinsics.areEqual(this.created, torrentManifest.created) && this.comment.equals(torrentManifest.comment) && this.pieceSize == torrentManifest.pieceSize && Intrinsics.areEqual(this.infoHash, torrentManifest.infoHash) && this.createdBy.equals(torrentManifest.createdBy) && this.incomplete == torrentManifest.incomplete;
    }

    public final int hashCode() {
        // Fields are folded in the same order as equals with multiplier 31. The two lists go
        // through ConcurrentHelpers.listHashMix, a null created adds 0, and incomplete is added
        // last.
        int sizeHash = HashCombiner.combineLong(this.name.hashCode() * 31, 31, this.size);
        int filesHash = ConcurrentHelpers.listHashMix(this.files, sizeHash, 31);
        int trackersHash = ConcurrentHelpers.listHashMix(this.trackers, filesHash, 31);
        String created = this.created;
        int result = HashUtils.combineString(HashUtils.combineString(HashCombiner.combineLong(HashUtils.combineString((trackersHash + (created == null ? 0 : created.hashCode())) * 31, 31, this.comment), 31, this.pieceSize), 31, this.infoHash), 31, this.createdBy);
        return Boolean.hashCode(this.incomplete) + result;
    }

    public final String toString() {
        // The printed label is Manifest, not the class name.
        StringBuilder builder = new StringBuilder("Manifest(name=");
        builder.append(this.name);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", files=");
        builder.append(this.files);
        builder.append(", trackers=");
        builder.append(this.trackers);
        builder.append(", created=");
        builder.append(this.created);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", pieceSize=");
        builder.append(this.pieceSize);
        builder.append(", infoHash=");
        builder.append(this.infoHash);
        builder.append(", createdBy=");
        builder.append(this.createdBy);
        builder.append(", incomplete=");
        builder.append(this.incomplete);
        builder.append(")");
        return builder.toString();
    }
}
