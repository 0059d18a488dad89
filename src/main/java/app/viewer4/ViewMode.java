/*
 * Three mode constants, with ordinals 0, 1 and 2 in declared order.
 */
package app.viewer4;

public enum ViewMode {
    Default,
    ManageSlides,
    SpeakerNotes
}
