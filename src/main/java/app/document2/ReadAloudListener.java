/*
 * Drives chained playback: each completed utterance queues exactly one more, taken from the
 * session's speakEnd cursor with QUEUE_ADD. The engine queue therefore stays ahead by however many
 * utterances were queued at the start. Finishing the last index releases audio focus and publishes
 * DoneState. Any engine error marks the session stopped, halts the engine and clears the utterance
 * list, so later callbacks do nothing.
 */
package app.document2;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.cynevex.universalfileopener.R;

import app.navigation.ComposeUtilsKt;
import constants.EmptyLists;
import java.util.List;
import text3.StringUtils2;

/**
 * [UtteranceProgressListener] of a [TextToSpeechPlayer]. Utterance ids are the indices of the
 * player's utterances; progress, completion and errors are published to the player's state
 * while the session is not stopped, and each finished utterance queues the next one.
 */
public final class ReadAloudListener extends UtteranceProgressListener {

    public final TextToSpeechPlayer session;

    public ReadAloudListener(final TextToSpeechPlayer session) {
        super();
        this.session = session;
    }

    @Override
    public final void onDone(final String utteranceId) {
        if (this.session.stopped || null == utteranceId) {
            return;
        }
        // Ids that are not integers are ignored, so utterances queued under other ids never
        // advance or end the session.
        final Integer index = StringUtils2.parseIntOrNull(utteranceId);
        if (null == index) {
            return;
        }
        final List utterances = this.session.utterances;
        // For example, with five utterances the id "4" ends playback. An empty list gives size - 1
        // = -1, so any id ends playback.
        if (index >= utterances.size() - 1) {
            this.session.abandonAudioFocus();
            this.session.mutableState.updateState(null, DoneState.INSTANCE);
            return;
        }
        // The next utterance comes from the speakEnd cursor, not from index + 1. Once the cursor
        // reaches the end, nothing more is queued and the remaining queued utterances play out.
        final int nextIndex = this.session.speakEnd;
        if (nextIndex < utterances.size()) {
            this.session.speakEnd = nextIndex + 1;
            try {
                final TextToSpeech tts = this.session.tts;
                if (tts != null) {
                    tts.speak((CharSequence) utterances.get(nextIndex), TextToSpeech.QUEUE_ADD, null,
                            String.valueOf(nextIndex));
                }
            } catch (final Throwable error) {
                // A failure in speak is absorbed; playback then stops advancing without publishing
                // an error.
                ComposeUtilsKt.wrapFailure(error);
            }
        }
    }

    @Override
    public final void onError(final String utteranceId) {
        if (this.session.stopped) {
            return;
        }
        // The flag is set before stopping the engine, so callbacks that fire during the stop
        // return early.
        this.session.stopped = true;
        try {
            final TextToSpeech tts = this.session.tts;
            if (tts != null) {
                tts.stop();
            }
        } catch (final Throwable error) {
            ComposeUtilsKt.wrapFailure(error);
        }
        // The list is cleared so later progress reports see no utterances.
        this.session.utterances = EmptyLists.EMPTY;
        this.session.abandonAudioFocus();
        this.session.mutableState.updateState(null,
                new LoadFailure(R.string.read_aloud_error_speech_failed));
    }

    @Override
    public final void onStart(final String utteranceId) {
        if (null == utteranceId) {
            return;
        }
        final Integer index = StringUtils2.parseIntOrNull(utteranceId);
        if (null == index) {
            return;
        }
        // The index is stored even for a stopped session, so the position stays current; only
        // publishing is skipped.
        this.session.index = index;
        if (this.session.stopped) {
            return;
        }
        this.session.mutableState.updateState(null,
                new SpeakingProgress(index + 1, this.session.utterances.size()));
    }

    @Override
    public final void onStop(final String utteranceId, final boolean isInterrupted) {
    }
}
