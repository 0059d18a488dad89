/*
 * The archive container and compression formats the viewer tells apart.
 */
package app.viewer;

public enum ArchiveFormat {
    Zip,
    Tar,
    TarGzip,
    TarBzip2,
    TarXz,
    SevenZ;

    ArchiveFormat(){
    }
}
