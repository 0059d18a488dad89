/*
 * IllegalArgumentException raised when a slide entry in the archive exceeds a size limit. Its
 * message carries the entry name and the limit.
 */
package pptx;

import text2.HashUtils;

public final class SlideTooComplexException extends IllegalArgumentException {
    public SlideTooComplexException(ArchiveEntry2 archiveEntry2, long limit) {
        super(HashUtils.buildWithTrailingLong(limit, "PowerPoint slide is too complex to preview safely: ", archiveEntry2.name(), " exceeds ").append(".").toString());
    }
}
