/*
 * Three fixed status values; their declaration order fixes each ordinal.
 */
package app.document2;

public enum EngineStatus {
    Ready,
    MissingEngine,
    NoOfflineVoice;

    EngineStatus() {
    }
}
