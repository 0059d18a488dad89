/*
 * Two constants, Offline and NoOfflineVoice, in that declared order.
 */
package app.document3;

public enum VoiceMode {

    Offline,
    NoOfflineVoice;
}
