/*
 * Twelve file categories, from disc images and installers to executables, downloads and game
 * saves.
 */
package app.document3;

public enum FileType {
    AndroidNoMedia,
    RawData,
    CdImage,
    PostScript,
    IllustratorWithoutPdf,
    WindowsProgram,
    WindowsLibrary,
    LinuxProgram,
    LinuxLibrary,
    DebianPackage,
    UnfinishedDownload,
    GameSave
}
