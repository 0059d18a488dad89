/*
 * One archive member's name, byte offset, size and directory flag.
 */
package app.zip;

public interface ArchiveEntry {
    String getName();
    long getOffset();
    long getSize();
    boolean isDirectory();
}
