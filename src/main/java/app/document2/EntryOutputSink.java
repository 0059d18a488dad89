/*
 * Receives extracted entries as directory-creation calls and per-path output streams, with an
 * optional path filter plus prepare and complete hooks that do nothing unless an implementation
 * overrides them.
 */
package app.document2;

import geom.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;

public interface EntryOutputSink {
    void createDirectory(String path) throws IOException;

    OutputStream openOutput(String path) throws NoSuchAlgorithmException, IOException;

    default boolean isPathAllowed(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return true;
    }

    default void prepare() throws IOException {}

    default void complete() throws IOException {}
}
