/*
 * Declares two constants, Waiting and Handoff, with no fields or methods.
 */
package app.strings;

public enum HandoffState {
   Waiting,
   Handoff;
}
