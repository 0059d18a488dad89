/*
 * Three-way outcome: Success, Failed or Stale.
 */
package app.viewer3;

public enum OperationResult {
    Success,
    Failed,
    Stale
}
