/*
 * Handles the text-to-speech engine's init callback for one request, deciding whether the shared
 * player becomes usable and reporting the outcome. The player's focusGain field holds the current
 * request id. A callback whose id no longer matches only shuts down its own engine, which it finds
 * in the shared ObjectRef. Otherwise the player is marked initialized on success and demoted when
 * no offline voice is found. A progress listener is attached when the player is ready, and the
 * handler is told Ready, NoOfflineVoice or MissingEngine.
 */
package app.document2;

import android.speech.tts.TextToSpeech;
import kotlin.jvm.internal.Ref;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int requestId;
    public final TextToSpeechPlayer engine;
    public final Ref.ObjectRef ttsHolder;
    public final ReadAloudHandler callback;

    public TtsInitListener(int requestId, TextToSpeechPlayer engine, Ref.ObjectRef ttsHolder, ReadAloudHandler callback) {
        this.requestId = requestId;
        this.engine = engine;
        this.ttsHolder = ttsHolder;
        this.callback = callback;
    }

    @Override
    public final void onInit(int status) {
        TextToSpeechPlayer textToSpeechPlayer = this.engine;
        int currentRequest = textToSpeechPlayer.focusGain;
        int requestId = this.requestId;
        Ref.ObjectRef objectRef = this.ttsHolder;
        // A callback from a superseded engine instance only releases that instance.
        if (requestId != currentRequest) {
            try {
                TextToSpeech textToSpeech = (TextToSpeech) objectRef.element;
                if (textToSpeech != null) {
                    textToSpeech.shutdown();
                    return;
                }
                return;
            } catch (Throwable th) {
                // Any failure from shutdown is caught and passed to o7.s_2.h, so it never escapes
                // onInit.
                o7.s_2.h(th);
                return;
            }
        }
        // Status 0 is TextToSpeech.SUCCESS; any other status leaves the player uninitialized and
        // ends in MissingEngine.
        textToSpeechPlayer.initialized = status == 0;
        Object voiceMode = OfflineVoiceMode.NoOfflineVoice;
        boolean voiceMissing = true;
        boolean noOfflineVoice = false;
        TextToSpeech textToSpeech2 = (TextToSpeech) objectRef.element;
        if (textToSpeechPlayer.initialized) {
            if (textToSpeech2 != null) {
                try {
                    // Whether the check throws or returns a Kotlin Result.Failure, the mode falls
                    // back to NoOfflineVoice.
                    voiceMode = TextToSpeechPlayer.checkVoiceAvailability(textToSpeech2);
                } catch (Throwable th2) {
                    voiceMode = o7.s_2.h(th2);
                }
                if (voiceMode instanceof kotlin.Result.Failure) {
                    voiceMode = OfflineVoiceMode.NoOfflineVoice;
                }
            }
            // When the engine reference is null, voiceMode stays NoOfflineVoice, so a successful
            // init without an engine is still reported as NoOfflineVoice.
            if (voiceMode != OfflineVoiceMode.NoOfflineVoice) {
                voiceMissing = false;
            }
            noOfflineVoice = voiceMissing;
            if (noOfflineVoice) {
                textToSpeechPlayer.initialized = false;
            }
        }
        if (textToSpeechPlayer.initialized && textToSpeech2 != null) {
            textToSpeech2.setOnUtteranceProgressListener(new ReadAloudListener(textToSpeechPlayer));
        }
        // Example: status 0 with a voice found gives Ready, status 0 without one gives
        // NoOfflineVoice, and any nonzero status gives MissingEngine.
        this.callback.invoke(textToSpeechPlayer.initialized ? EngineStatus.Ready : noOfflineVoice ? EngineStatus.NoOfflineVoice : EngineStatus.MissingEngine);
    }
}
