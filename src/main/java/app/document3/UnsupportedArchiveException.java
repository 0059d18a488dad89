/*
 * Signals an archive type that can't be opened, keeping its extension and a user-facing message
 * chosen from it.
 */
package app.document3;

import java.util.Locale;

import app.opener.StringHelper;
import util.StringConcat;

public final class UnsupportedArchiveException extends IllegalArgumentException {
    public final String extension;

    public UnsupportedArchiveException(String extension) {
        // Extension must be non-null; "dmg" in any case gets a disk-image message, and any other
        // extension is named in a generic message.
        super(extension.equalsIgnoreCase("dmg") ? "This is a Mac disk image. Macs use it to install apps, and it cannot be opened here." : builders.StringConcat.concat3("UFO can't open ", StringHelper.uppercase(Locale.ROOT, "ROOT", extension, Locale.ROOT, "toUpperCase(...)"), " archives. Use another archive app to extract this one."));
        this.extension = extension;
    }
}
