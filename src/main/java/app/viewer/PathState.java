/*
 * Pairs a path string with a flag marking whether it is a directory.
 */
package app.viewer;

public final class PathState {
    public final boolean isDirectory;
    public final String path;

    public PathState(String str, boolean z) {
        this.isDirectory = z;
        this.path = str;
    }
}
