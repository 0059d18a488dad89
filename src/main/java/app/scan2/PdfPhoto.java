/*
 * Describes one photo as a byte range inside a file, given by offset and length, together with its
 * pixel width and height. PdfWriter.scaledSize reads the width and height to size a page. Equality
 * and hashing cover all five values, so the same file region with a different size counts as a
 * different photo.
 */
package app.scan2;

import app.coroutine.jobs.HashUtil;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class PdfPhoto {
    public final File file;
    public final long offset;
    public final long length;
    public final int width;
    public final int height;

    public PdfPhoto(File file, long offset, long length, int width, int height) {
        this.file = file;
        this.offset = offset;
        this.length = length;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfPhoto)) {
            return false;
        }
        PdfPhoto pdfPhoto = (PdfPhoto) obj;
        if (!Intrinsics.areEqual(this.file, pdfPhoto.file) || this.offset != pdfPhoto.offset || this.length != pdfPhoto.length || this.width != pdfPhoto.width || this.height != pdfPhoto.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the file hash times 31, mixes in offset and length with the long helper and
        // width with the int helper, then adds height.
        return Integer.hashCode(this.height) + HashUtil.addIntHash(this.width, HashCombiner.addLongHash(HashCombiner.addLongHash(this.file.hashCode() * 31, 31, this.offset), 31, this.length), 31);
    }

    @Override
    public final String toString() {
        // The printed label reads ToolPdfPhoto, not the class name.
        StringBuilder sb = new StringBuilder("ToolPdfPhoto(file=");
        sb.append(this.file);
        sb.append(", offset=");
        sb.append(this.offset);
        // Appends the length between its label and the width label; the final helper then adds
        // width, height and the closing bracket.
        HashUtils.appendLongBetween(this.length, ", length=", ", width=", sb);
        return BuilderAppender.appendIntsToString(sb, this.width, ", height=", this.height, ")");
    }
}
