/*
 * Two states: offline voice is available, or there is none.
 */
package app.document2;

public enum OfflineVoiceMode {
    Offline,
    NoOfflineVoice
}
