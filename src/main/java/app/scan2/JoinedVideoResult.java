/*
 * Value object for a joined video: its source name, output file, size in bytes and timing. equals
 * and hashCode cover all four fields, so two results match only when every one of them matches.
 */
package app.scan2;

import geom.Intrinsics;
import java.io.File;
import shared.reader.HashCombiner;

public final class JoinedVideoResult {
    public final VideoTiming timing;
    public final File file;
    public final String sourceName;
    public final long sizeBytes;

    /**
     * The parameter order (name, file, size, timing) differs from the field declaration order, and
     * no argument is checked for null.
     */
    public JoinedVideoResult(String str, File file, long j, VideoTiming videoTiming) {
        this.sourceName = str;
        this.file = file;
        this.sizeBytes = j;
        this.timing = videoTiming;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedVideoResult)) {
            return false;
        }
        JoinedVideoResult joinedVideoResult = (JoinedVideoResult) obj;
        if (!Intrinsics.areEqual(this.sourceName, joinedVideoResult.sourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, joinedVideoResult.file)) {
            return false;
        }
        if (this.sizeBytes != joinedVideoResult.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timing, joinedVideoResult.timing)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls hashCode on timing, file and sourceName directly, so an instance holding null in
        // any of them throws NullPointerException here. sizeBytes is folded in through
        // HashCombiner.mix.
        return this.timing.hashCode() + HashCombiner.mix((this.file.hashCode() + (this.sourceName.hashCode() * 31)) * 31, 31, this.sizeBytes);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "JoinedVideoResult(sourceName=" + this.sourceName + ", file=" + this.file + ", sizeBytes=" + this.sizeBytes + ", timing=" + this.timing + ")";
    }
}
