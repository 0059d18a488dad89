/*
 * Defines four failure categories as plain constants with no fields or behaviour.
 */
package app.viewer4;

public enum FailureKind2 {
    Memory,
    Access,
    InvalidPage,
    Renderer
}
