/*
 * Lists the two archive formats named here, RAR and 7z.
 */
package app.document3;

public enum ArchiveFormat {
    Rar,
    SevenZ
}
