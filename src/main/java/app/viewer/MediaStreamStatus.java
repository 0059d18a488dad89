/*
 * Four field-free status values; their ordinals follow declaration order, with UNKNOWN first.
 */
package app.viewer;

public enum MediaStreamStatus {
    UNKNOWN,
    VERIFIED_AUDIO_ONLY,
    SELECTED_SUPPORTED_VIDEO,
    VIDEO_PRESENT_NOT_SELECTED_SUPPORTED
}
