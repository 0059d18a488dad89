/*
 * Nine source format constants, with no fields or behaviour of their own.
 */
package app.document3;

public enum SourceFormat {
    CameraRaw,
    Eps,
    CorelDraw,
    CompoundImage,
    Creative,
    ModelPicture,
    Gimp,
    Affinity,
    ClipStudio
}
