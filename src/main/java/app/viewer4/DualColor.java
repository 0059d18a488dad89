/*
 * Lists six archive format choices: Zip, SevenZ and Tar with its variants.
 */
package app.viewer4;

public enum DualColor {
    Zip,
    Tar,
    TarGzip,
    TarBzip2,
    TarXz,
    SevenZ
}
