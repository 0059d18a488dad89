/*
 * Routes Android audio focus changes to one of two handlers chosen by classId: 0 drives a
 * TextToSpeechPlayer, and any other value drives an i5.d_2 object. target must be of the type that
 * classId selects, because each branch casts it without checking.
 */
package app.document2;

import android.media.AudioManager;
import strings.BuilderAppender;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    // Selects which of the two focus handlers this instance runs.
    public final int classId;
    public final Object target;

    public AudioFocusListener(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        switch (this.classId) {
            case 0:
                TextToSpeechPlayer textToSpeechPlayer = (TextToSpeechPlayer) this.target;
                // -2 is a transient loss: only while speaking is completed set to true before
                // stop(false), which is what lets the later gain branch resume.
                if (i == -2) {
                    if (textToSpeechPlayer.mutableState.getValue() instanceof SpeakingProgress) {
                        textToSpeechPlayer.completed = true;
                        textToSpeechPlayer.stop(false);
                        return;
                    }
                    return;
                } else if (i != -1) {
                    if (i != 1) {
                        return;
                    }
                    // On gain (1), speech restarts at the stored index only when a transient loss
                    // set completed, the state is now Paused and there are utterances; clearing
                    // the flag first means a repeated gain finds completed false and does nothing.
                    if (textToSpeechPlayer.completed && (textToSpeechPlayer.mutableState.getValue() instanceof Paused)) {
                        textToSpeechPlayer.completed = false;
                        if (!textToSpeechPlayer.utterances.isEmpty()) {
                            textToSpeechPlayer.speakFrom(textToSpeechPlayer.index);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (textToSpeechPlayer.mutableState.getValue() instanceof SpeakingProgress) {
                    textToSpeechPlayer.completed = false;
                    textToSpeechPlayer.stop(true);
                    return;
                } else {
                    return;
                }
            default:
                i5.d_2 audioFocusManager = (i5.d_2) this.target;
                audioFocusManager.getClass();
                // For -3, a missing request d or one whose a is not 1 leads to c(4) alone; -3 with
                // a equal to 1, and every -2, fall through to b(0) followed by c(3).
                if (i == -3 || i == -2) {
                    if (i != -2) {
                        h5.e_2 focusRequest = audioFocusManager.d;
                        if (focusRequest == null || focusRequest.a != 1) {
                            audioFocusManager.c(4);
                            return;
                        }
                    }
                    audioFocusManager.b(0);
                    audioFocusManager.c(3);
                    return;
                } else if (i == -1) {
                    audioFocusManager.b(-1);
                    audioFocusManager.a();
                    audioFocusManager.c(1);
                    return;
                } else if (i == 1) {
                    audioFocusManager.c(2);
                    audioFocusManager.b(1);
                    return;
                } else {
                    BuilderAppender.logUnknownCode(i, "Unknown focus change type: ", "AudioFocusManager");
                    return;
                }
        }
    }
}
