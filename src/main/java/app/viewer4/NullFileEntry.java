/*
 * FileEntry subclass with three shared instances, each built with a null file and format. They are
 * separate objects, so reference comparison tells them apart.
 */
package app.viewer4;

import java.io.File;

import app.preview.DocumentFormatHolder;

public final class NullFileEntry extends FileEntry {

    public static final NullFileEntry EMPTY = new NullFileEntry(null, null);
    public static final NullFileEntry EMPTY_SECOND = new NullFileEntry(null, null);
    public static final NullFileEntry EMPTY_THIRD = new NullFileEntry(null, null);

    public NullFileEntry(File file, DocumentFormatHolder format) {
        super(file, format);
    }
}
