/*
 * Lists three presentation modes: Default, ManageSlides and SpeakerNotes.
 */
package app.viewer;

public enum PresentationMode {
    Default,
    ManageSlides,
    SpeakerNotes
}
