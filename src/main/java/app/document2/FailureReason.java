/*
 * Lists the five ways a source can fail, from being unavailable or too large to hidden layers.
 */
package app.document2;

public enum FailureReason {
   SourceUnavailable,
   SourceTooLarge,
   PasswordProtected,
   ReaderLimit,
   HiddenLayers;
}
