/*
 * Closeable holder that pairs a FileHandle with a display name and a location. The location is the
 * only constructor argument not passed to Intrinsics.checkNotNullParameter. getInfo reads the
 * handle's identity.
 */
package app.document3;

import app.util.Intrinsics;
import database.Identity;
import java.io.Closeable;

public final class OpenedDocument implements Closeable {
    public final FileHandle candidate;
    public final String displayName;
    public final String location;

    public OpenedDocument(String str, String str2, FileHandle fileHandle) {
        Intrinsics.checkNotNullParameter(fileHandle, "candidate");
        Intrinsics.checkNotNullParameter(str, "displayName");
        this.candidate = fileHandle;
        this.displayName = str;
        this.location = str2;
    }

    @Override
    public final void close() {
        this.candidate.close();
    }

    public final String getLocation() {
        return this.location;
    }

    public final FileHandle getCandidate() {
        return this.candidate;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Identity getInfo() {
        return this.candidate.identity;
    }
}
