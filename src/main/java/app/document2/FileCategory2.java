/*
 * Fixed set of file kinds, ranging from disk images and executables to partial downloads.
 */
package app.document2;

public enum FileCategory2 {
    AndroidNoMedia, RawData, CdImage, PostScript, IllustratorWithoutPdf, WindowsProgram, WindowsLibrary, LinuxProgram, LinuxLibrary, DebianPackage, UnfinishedDownload, GameSave
}
