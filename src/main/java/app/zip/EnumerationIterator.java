/*
 * Read-only Iterator over an Enumeration. Kind 0 wraps each element, taken as a ZipEntry, in a
 * ZipFileEntry; any other kind passes elements through unchanged. hasNext and next delegate to the
 * enumeration, so running past the end throws whatever nextElement throws, which is
 * NoSuchElementException for standard enumerations.
 */
package app.zip;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;

public final class EnumerationIterator implements Iterator, KMappedMarker {
    /**
     * Set by the creator; ZipFileArchive.entries passes 0.
     */
    public final int kind;
    public final Enumeration enumeration;

    public EnumerationIterator(Enumeration enumeration, int kind) {
        this.kind = kind;
        this.enumeration = enumeration;
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.enumeration.hasMoreElements();
            default:
                return this.enumeration.hasMoreElements();
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                // Every kind refuses removal, since an Enumeration offers no way to delete.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                Object nextElement = this.enumeration.nextElement();
                Intrinsics.checkNotNullExpressionValue(nextElement, "nextElement(...)");
                return new ZipFileEntry((ZipEntry) nextElement);
            default:
                return this.enumeration.nextElement();
        }
    }
}
