/*
 * Fixed set of nine format constants; case 2 of ProbeFunction passes Creative.
 */
package app.document2;

public enum FileFormat {
    CameraRaw, Eps, CorelDraw, CompoundImage, Creative, ModelPicture, Gimp, Affinity, ClipStudio
}
