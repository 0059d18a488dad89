/*
 * Drives queued text-to-speech playback for its owning player. Each utterance id is the item's
 * index in the owner's queue as text; the callbacks parse it back. On start, the callback records
 * the current index and publishes progress. On done, it either finishes the read or queues the
 * next item. On error, it stops speech, clears the queue, releases audio focus and publishes a
 * failure. A stopped owner suppresses further reporting.
 */
package app.document3;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.cynevex.universalfileopener.R;
import java.util.List;

/**
 * Speaks the next queued item each time one finishes, and reports progress, completion and
 * speech errors.
 */
public final class TtsProgressListener extends UtteranceProgressListener {
    public final TtsPlayer owner;
    public TtsProgressListener(TtsPlayer owner) { super(); this.owner = owner; }

    @Override
    public void onStart(String utteranceId) {
        // Ids that do not parse to an index give null and are ignored.
        Integer index = utteranceId == null ? null : ie.t_2.U0(utteranceId);
        if (index == null) return;
        // The index is recorded even after stopping, but progress is only published while running.
        owner.currentIndex = index;
        if (!owner.stopped) {
            // Progress is one-based: id "0" in a queue of 5 publishes chunk 1 of 5.
            owner.mutableState.m((Object) null, new SpeechChunk(index + 1, owner.queue.size()));
        }
    }

    @Override
    public void onDone(String utteranceId) {
        if (owner.stopped) return;
        Integer index = utteranceId == null ? null : ie.t_2.U0(utteranceId);
        if (index == null) return;
        List queue = owner.queue;
        // The last item ends the read: in a queue of 5, finishing id "4" releases focus and
        // reports completion.
        if (index >= queue.size() - 1) {
            owner.abandonAudioFocus();
            owner.mutableState.m((Object) null, ReadAloudComplete.INSTANCE);
            return;
        }
        // The next item to enqueue comes from batchEnd, not index plus 1, so items up to batchEnd
        // are already queued and this keeps one more pending.
        int next = owner.batchEnd;
        if (next >= queue.size()) return;
        owner.batchEnd = next + 1;
        try {
            TextToSpeech textToSpeech = owner.tts;
            if (textToSpeech != null) {
                // Queue mode 1 is TextToSpeech.QUEUE_ADD, appending rather than flushing; the
                // index string as utterance id is what onStart and onDone parse back.
                textToSpeech.speak((CharSequence) queue.get(next), 1, null, String.valueOf(next));
            }
        } catch (Throwable t) {
            w7.u_2.H(t);
        }
    }

    @Override
    public void onError(String utteranceId) {
        if (owner.stopped) return;
        // Set before stopping the engine so that callbacks arriving during teardown return early.
        owner.stopped = true;
        try {
            TextToSpeech textToSpeech = owner.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Throwable t) {
            w7.u_2.H(t);
        }
        owner.queue = ld.v_2.h;
        owner.abandonAudioFocus();
        owner.mutableState.m((Object) null, new FailedResult2(R.string.read_aloud_error_speech_failed));
    }

    @Override
    public void onStop(String utteranceId, boolean interrupted) {
        // Nothing to report on stop.
    }
}
