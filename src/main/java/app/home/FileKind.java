/*
 * Three kinds of file content a file can be: image, PDF or video.
 */
package app.home;

public enum FileKind {
    Image,
    Pdf,
    Video
}
