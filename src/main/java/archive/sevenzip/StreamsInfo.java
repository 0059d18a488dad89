/*
 * Mutable holder for a 7z archive's stream layout: where packed data starts, the sizes and CRCs of
 * packed streams, the folders, a declared substream count and an omitted-entries count. Its lists
 * start as the immutable empty list, so they must be replaced rather than added to.
 */
package archive.sevenzip;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class StreamsInfo {
    /**
     * Returned by SevenZipEntryStream.getTotalSize.
     */
    public long omittedEntries;
    /**
     * Stays null until a count is set.
     */
    public Long declaredSubstreams;
    public long packPosition;
    public List packSizes;
    public List packCrcs;
    public List folders;

    public StreamsInfo() {
        super();
        omittedEntries = 0L;
        declaredSubstreams = null;
        packPosition = 0L;
        List emptyList = Collections.emptyList();
        packSizes = emptyList;
        packCrcs = emptyList;
        folders = emptyList;
    }

    /**
     * Compares all six fields, using null-tolerant checks for declaredSubstreams and the lists.
     */
    public boolean equals(Object other) {
        boolean isEqual = true;
        if (this != other) {
            if (!(other instanceof StreamsInfo)) {
                isEqual = false;
            } else {
                StreamsInfo streamsInfo = (StreamsInfo) other;
                isEqual = Objects.equals(declaredSubstreams, streamsInfo.declaredSubstreams)
                        && omittedEntries == streamsInfo.omittedEntries
                        && packPosition == streamsInfo.packPosition
                        && Objects.equals(packSizes, streamsInfo.packSizes)
                        && Objects.equals(packCrcs, streamsInfo.packCrcs)
                        && Objects.equals(folders, streamsInfo.folders);
            }
        }
        return isEqual;
    }

    /**
     * Hashes the same six fields as equals, in a different order, and a null declaredSubstreams
     * contributes 0.
     */
    public int hashCode() {
        int result = Long.hashCode(omittedEntries);
        result *= 31;
        result += (declaredSubstreams == null ? 0 : declaredSubstreams.hashCode());
        result *= 31;
        result = (result + Long.hashCode(packPosition)) * 31;
        result = (result + packSizes.hashCode()) * 31;
        result = (result + packCrcs.hashCode()) * 31;
        return folders.hashCode() + result;
    }

    public String toString() {
        long omittedEntries = this.omittedEntries;
        Long declaredSubstreams = this.declaredSubstreams;
        long packPosition = this.packPosition;
        List packSizes = this.packSizes;
        List packCrcs = this.packCrcs;
        List folders = this.folders;

        return new StringBuilder("Streams(omittedEntries=").append(omittedEntries)
                .append(", declaredSubstreams=").append(declaredSubstreams)
                .append(", packPosition=").append(packPosition)
                .append(", packSizes=").append(packSizes)
                .append(", packCrcs=").append(packCrcs)
                .append(", folders=").append(folders).append(')').toString();
    }
}
