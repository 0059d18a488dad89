package app.viewer3;

/**
 * Enum naming three playback control slots, in order Previous, Controls, Next.
 */
public enum PlaybackControl {
    Previous,
    Controls,
    Next
}
