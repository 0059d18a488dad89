/*
 * Lists the five phases a source recovery can report, verifying to failure.
 */
package app.viewer3;

public enum SourceRecoveryPhase {
  VERIFYING,
  CHECKING_SOURCE,
  RECOVERING_SOURCE,
  MIGRATION_FAILED,
  FAILED
}
