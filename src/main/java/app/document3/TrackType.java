/*
 * Four track kinds, General, Video, Audio and Text, in that ordinal order.
 */
package app.document3;

public enum TrackType {
    General,
    Video,
    Audio,
    Text
}
