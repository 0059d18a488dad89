/*
 * Carries the byte limit and the entry's size, which may be null, along with a message built from
 * the limit and the entry path.
 */
package ooxml;

import app.util.Intrinsics;
import concat.StringConcat;
import java.io.IOException;

/**
 * Thrown when a single OOXML package entry exceeds the preview safety limit.
 */
public final class EntryTooLargeException extends IOException {
    public final long limitBytes;
    public final Long sizeBytes;

    public EntryTooLargeException(long limitBytes, Long sizeBytes, String path) {
        super(buildMessage(limitBytes, path));
        this.limitBytes = limitBytes;
        this.sizeBytes = sizeBytes;
    }

    private static String buildMessage(long limitBytes, String path) {
        Intrinsics.g(path, "path");
        // Integer division truncates: a 1572864-byte limit shows as 1 MB, and any limit under
        // 1048576 bytes shows as 0 MB.
        long j = limitBytes / 1048576;
        return StringConcat.builderWithLong(j, "OOXML entry ", path, " is too large to preview safely. Limit: ").append(" MB.").toString();
    }
}
