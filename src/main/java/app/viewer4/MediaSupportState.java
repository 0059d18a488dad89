/*
 * Names four levels of known audio and video support, starting from UNKNOWN.
 */
package app.viewer4;

public enum MediaSupportState {
    UNKNOWN,
    VERIFIED_AUDIO_ONLY,
    SELECTED_SUPPORTED_VIDEO,
    VIDEO_PRESENT_NOT_SELECTED_SUPPORTED;

    MediaSupportState() {}
}
