/*
 * Enumerates four fit outcomes: pending, fits, overflow and unavailable.
 */
package app.viewer4;

public enum FitState {
   Pending,
   Fits,
   Overflow,
   Unavailable;
}
