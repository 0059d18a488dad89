/*
 * Three engine states: Ready, MissingEngine and NoOfflineVoice.
 */
package app.document3;

public enum EngineStatus {
    Ready,
    MissingEngine,
    NoOfflineVoice
}
