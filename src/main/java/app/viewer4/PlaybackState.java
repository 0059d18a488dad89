/*
 * Lists four playback outcomes: ready, video frame rendered, video frame timeout and permanent
 * failure.
 */
package app.viewer4;

public enum PlaybackState {
    PLAYBACK_READY,
    VIDEO_FRAME_RENDERED,
    VIDEO_FRAME_TIMEOUT,
    PERMANENT_FAILURE
}
