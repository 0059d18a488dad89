/*
 * Names the three slider parts: end thumb, start thumb and track.
 */
package app.ui;

public enum SliderPart {
    ENDTHUMB,
    STARTTHUMB,
    TRACK;

    SliderPart() {
    }
}
