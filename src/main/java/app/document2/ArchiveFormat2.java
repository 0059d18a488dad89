/*
 * Declares two archive formats, Rar and SevenZ, as enum constants.
 */
package app.document2;

public enum ArchiveFormat2 {
    Rar,
    SevenZ
}
