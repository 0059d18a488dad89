/*
 * Wraps one FileLocation reference, stored exactly as passed.
 */
package database;

public final class FileLocationHolder {

    public final FileLocation location;

    public FileLocationHolder(FileLocation fileLocation) {
        this.location = fileLocation;
    }
}
