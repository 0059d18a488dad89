/*
 * Reads a byte range of a file for one PptxEditTarget, but only when invoked. When the target
 * carries an index it first tries ListUtils.readIndexed. Otherwise it reads through the target's
 * entry with ListUtils.read, using the same file, offset, length and name.
 */
package app.viewer4;

import io.ListUtils;

import java.io.File;

public final class FileBytesSupplier implements kotlin.jvm.functions.Function0 {
    public final PptxEditTarget target;
    public final File file;
    public final long offset;
    public final long length;

    public FileBytesSupplier(PptxEditTarget target, File file, long offset, long length) {
        this.target = target;
        this.file = file;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object invoke() {
        PptxEditTarget pptxEditTarget = this.target;
        Number number = pptxEditTarget.index;
        File file = this.file;
        long offset = this.offset;
        long length = this.length;
        // A null index skips the indexed read. A null result from that read also falls through to
        // the entry-based read below.
        if (number != null) {
            byte[] bytesFromZip = ListUtils.readIndexed(number.intValue(), offset, length, file, pptxEditTarget.name);
            if (bytesFromZip != null) {
                return bytesFromZip;
            }
        }
        String name = pptxEditTarget.name;
        return ListUtils.read(pptxEditTarget.entry, offset, length, file, name);
    }
}
