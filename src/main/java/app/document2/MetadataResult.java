/*
 * Bundles a MetadataDocument with a picture list and a chapter list, compares instances by all
 * three, and picks a cover picture from the pictures.
 */
package app.document2;

import java.util.Iterator;
import java.util.List;
import constants.CollectionUtils;
import constants.EmptyLists;
import geom.Intrinsics;
import strings.BuilderAppender;

public final class MetadataResult {
    public final MetadataDocument metadata;
    public final List pictures;
    public final List chapters;

    /**
     * When mask has bit 2 set, the pictures are replaced by an empty list, and chapters are always
     * empty on this path; for example, mask 2 gives two empty lists, while mask 0 keeps the given
     * pictures.
     */
    public MetadataResult(MetadataDocument metadata, List pictures, int mask) {
        this(metadata, (mask & 2) != 0 ? EmptyLists.INSTANCE : pictures, EmptyLists.INSTANCE);
    }

    public MetadataResult(MetadataDocument metadata, List pictures, List chapters) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(pictures, "pictures");
        Intrinsics.checkNotNullParameter(chapters, "chapters");
        this.metadata = metadata;
        this.pictures = pictures;
        this.chapters = chapters;
    }

    // Prefers the picture of type 3, else the first picture, else null.
    public final Picture getCoverImage() {
        List list = this.pictures;
        Iterator it = list.iterator();
        Object obj;
        // The scan stops at the first picture whose type is 3, and pictures with a null type are
        // passed over.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Integer type = ((Picture) obj).type;
            if (type != null && type.intValue() == 3) {
                break;
            }
        }
        Picture picture = (Picture) obj;
        // With no type-3 picture, the result falls back to the first element; an empty list yields
        // null.
        return picture == null ? (Picture) CollectionUtils.firstOrNull(list) : picture;
    }

    @Override
    public final String toString() {
        return "Result(metadata="
                + this.metadata
                + ", pictures="
                + this.pictures
                + ", chapters="
                + this.chapters
                + ")";
    }

    @Override
    public final int hashCode() {
        // The hash folds metadata, pictures and chapters in the order equals compares them.
        return BuilderAppender.combineList(this.metadata.hashCode() * 31, 31, this.pictures)
                + this.chapters.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataResult)) {
            return false;
        }
        MetadataResult metadataResult = (MetadataResult) other;
        return Intrinsics.areEqual(this.metadata, metadataResult.metadata)
                && Intrinsics.areEqual(this.pictures, metadataResult.pictures)
                && Intrinsics.areEqual(this.chapters, metadataResult.chapters);
    }
}
