/*
 * Describes a chapter by index, path and media type, and builds equality, hashing and its text
 * form from all three fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EpubChapter {
    public final int index;
    public final String mediaType;
    public final String path;

    /**
     * Defaults the media type to application/xhtml+xml.
     */
    public EpubChapter(int index, String path) {
        this(index, path, "application/xhtml+xml");
    }

    /**
     * Only path is null-checked. A null mediaType is accepted here but makes hashCode throw.
     */
    public EpubChapter(int index, String path, String mediaType) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.index = index;
        this.path = path;
        this.mediaType = mediaType;
    }

    /**
     * Returns a new chapter with the same path and media type and the given index. The original is
     * unchanged because all fields are final.
     */
    public static EpubChapter withIndex(EpubChapter chapter, int index) {
        String path = chapter.path;
        String mediaType = chapter.mediaType;
        chapter.getClass();
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        return new EpubChapter(index, path, mediaType);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpubChapter)) {
            return false;
        }
        EpubChapter that = (EpubChapter) other;
        if (this.index != that.index || !Intrinsics.areEqual(this.path, that.path) || !Intrinsics.areEqual(this.mediaType, that.mediaType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Covers all three fields that equals compares, so equal chapters hash alike.
        return this.mediaType.hashCode() + HashUtils.mixHash(Integer.hashCode(this.index) * 31, 31, this.path);
    }

    public final String toString() {
        // Produces text of the form EpubChapter(index=..., path=..., mediaType=...).
        return HashUtil.finishString(DocxXmlUtils.buildStringBuilder(this.index, "EpubChapter(index=", ", path=", this.path, ", mediaType="), this.mediaType, ")");
    }
}
