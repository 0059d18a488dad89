/*
 * Handles TextToSpeech engine start-up for a TtsPlayer. onInit first drops engines whose request
 * is out of date, by comparing expectedId with the player's queuedCount. For a current request it
 * sets the player's initialized flag from the status, clears it again when no offline voice is
 * available, attaches a progress listener on success, and reports exactly one EngineStatus to the
 * callback.
 */
package app.document3;

import android.speech.tts.TextToSpeech;
import app.util.ObjectRef;
import app.viewer3.ReadAloudHandler;
import kotlin.Result.Failure;
import results.ResultUtils;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int expectedId;
    public final TtsPlayer owner;
    /**
     * Read when onInit runs, so it uses whatever engine the ref holds at that moment.
     */
    public final ObjectRef engineRef;
    public final ReadAloudHandler callback;

    public TtsInitListener(int expectedId, TtsPlayer owner, ObjectRef engineRef, ReadAloudHandler callback) {
        this.expectedId = expectedId;
        this.owner = owner;
        this.engineRef = engineRef;
        this.callback = callback;
    }

    @Override
    public final void onInit(int status) {
        TtsPlayer ttsPlayer = this.owner;
        // A newer engine was requested meanwhile: drop this one.
        if (this.expectedId != ttsPlayer.queuedCount) {
            try {
                TextToSpeech textToSpeech = (TextToSpeech) this.engineRef.value;
                if (textToSpeech != null) {
                    textToSpeech.shutdown();
                }
            } catch (Throwable error) {
                // Shutdown errors are swallowed, and the stale engine is left as it is.
                ResultUtils.failure(error);
            }
            // The callback is not invoked for a stale engine.
            return;
        }
        boolean noOfflineVoice = false;
        // Status 0 is TextToSpeech.SUCCESS.
        ttsPlayer.initialized = status == 0;
        if (ttsPlayer.initialized) {
            OfflineVoiceStatus missingVoice = OfflineVoiceStatus.NoOfflineVoice;
            OfflineVoiceStatus voiceStatus;
            TextToSpeech textToSpeech2 = (TextToSpeech) this.engineRef.value;
            if (textToSpeech2 == null) {
                voiceStatus = missingVoice;
            } else {
                Object result;
                try {
                    result = TtsPlayer.checkOfflineVoice(textToSpeech2);
                } catch (Throwable error) {
                    result = ResultUtils.failure(error);
                }
                // A voice check that throws counts the same as finding no offline voice.
                voiceStatus = (OfflineVoiceStatus) (result instanceof Failure ? missingVoice : result);
            }
            // Without an offline voice the engine is marked not initialized, and the reason is
            // kept for the report below.
            if (voiceStatus == missingVoice) {
                ttsPlayer.initialized = false;
                noOfflineVoice = true;
            }
        }
        if (ttsPlayer.initialized) {
            TextToSpeech textToSpeech3 = (TextToSpeech) this.engineRef.value;
            if (textToSpeech3 != null) {
                textToSpeech3.setOnUtteranceProgressListener(new TtsProgressListener(ttsPlayer));
            }
        }
        // Reports Ready when initialized; otherwise NoOfflineVoice if start-up succeeded but no
        // voice was found, else MissingEngine for any non-zero status.
        this.callback.invoke(ttsPlayer.initialized ? EngineStatus.Ready : noOfflineVoice ? EngineStatus.NoOfflineVoice : EngineStatus.MissingEngine);
    }
}
