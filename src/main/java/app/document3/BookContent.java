/*
 * Holds a book's metadata, picture list and chapter list in final fields, with value equality,
 * hashing and a text form over all three. Both constructors end in the three-argument one, which
 * passes each argument to ae.l_2.g before storing it, and findCover picks one picture from the
 * list.
 */
package app.document3;

import java.util.Iterator;
import java.util.List;
import database.ValueHelpers;

public final class BookContent {
    public final List chapters;
    public final MetadataDocument metadata;
    public final List pictures;

    /**
     * Bit 2 of mask replaces the given pictures with ld.v_2.h, and chapters is always ld.v_2.h
     * here; for example, mask 2 drops the pictures argument, while mask 0 keeps it.
     */
    public BookContent(MetadataDocument metadata, List pictures, int mask) {
        this(metadata, (mask & 2) != 0 ? ld.v_2.h : pictures, ld.v_2.h);
    }

    public BookContent(MetadataDocument metadata, List pictures, List chapters) {
        ae.l_2.g(metadata, "metadata");
        ae.l_2.g(pictures, "pictures");
        ae.l_2.g(chapters, "chapters");
        this.metadata = metadata;
        this.pictures = pictures;
        this.chapters = chapters;
    }

    // Picture of type 3, else the first picture, else null
    public final Picture2 findCover() {
        Object match;
        // Scans in list order and stops at the first picture whose type is exactly 3; a null type
        // never matches.
        Iterator it = this.pictures.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            Integer type = ((Picture2) match).type;
            if (type != null && type.intValue() == 3) {
                break;
            }
        }
        Picture2 cover = (Picture2) match;
        if (cover == null) {
            // The fallback is whatever ld.o_2.b1 returns for the picture list.
            return (Picture2) ld.o_2.b1(this.pictures);
        }
        return cover;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookContent)) {
            return false;
        }
        BookContent bookContent = (BookContent) obj;
        if (ae.l_2.c(this.metadata, bookContent.metadata) && ae.l_2.c(this.pictures, bookContent.pictures) && ae.l_2.c(this.chapters, bookContent.chapters)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The metadata hash, times 31, is folded with the pictures through
        // ValueHelpers.combineListHash, and then the chapters' hash is added, so every field that
        // equals compares feeds the hash.
        return this.chapters.hashCode() + ValueHelpers.combineListHash(this.metadata.hashCode() * 31, 31, this.pictures);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(metadata=");
        sb.append(this.metadata);
        sb.append(", pictures=");
        sb.append(this.pictures);
        sb.append(", chapters=");
        return ValueHelpers.appendListAndString(")", sb, this.chapters);
    }
}
