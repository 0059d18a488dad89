/*
 * Defines three ordered input phases: PendingInput, then Confirm, then Leave.
 */
package app.viewer3;

public enum InputPhase {
   PendingInput,
   Confirm,
   Leave;

   InputPhase() {}
}
