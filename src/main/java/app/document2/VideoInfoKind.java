/*
 * Six named kinds with no fields or behavior.
 */
package app.document2;

public enum VideoInfoKind {
    VideoCodec,
    Size,
    Rotation,
    SoundPresence,
    SoundFormat,
    CodecRecord
}
