/*
 * Plays a list of text utterances through Android's TextToSpeech engine and publishes progress
 * through a state flow that starts idle. speakFrom stops the engine, takes audio focus if none is
 * held, and queues a window of utterances from an index. stop pauses playback, and reset returns
 * to idle and drops both the list and the focus. The volatile fields index, speakEnd, stopped and
 * completed hold the playback position and flags that these methods write. The static helpers
 * inspect the engine's voices and try to make an installed offline voice current.
 */
package app.document2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.navigation.ComposeUtilsKt;
import app.vector.ContextException;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.Result.Failure;
import text3.StringUtils;

public final class TextToSpeechPlayer {
    public TextToSpeech tts;
    public boolean initialized;
    /**
     * Zero-based position at which speakFrom last started; published states add 1 to it.
     */
    public volatile int index;
    /**
     * Exclusive end of the window speakFrom last queued, e.g. 16 after starting at 0 with 40
     * utterances.
     */
    public volatile int speakEnd;
    /**
     * stop, reset and the start of speakFrom raise this flag, and speakFrom lowers it only once it
     * has audio focus.
     */
    public volatile boolean stopped;
    public int focusGain;
    /**
     * Non-null only while focus is held. speakFrom skips its request when this is set, and
     * abandonAudioFocus clears it.
     */
    public AudioFocusRequest focusRequest;
    public volatile boolean completed;
    public kotlinx.coroutines.Job job;
    public final Context context;
    public final kotlinx.coroutines.flow.MutableStateFlow _state;
    /**
     * Same flow object as _state, handed out by getState.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    /**
     * Texts to speak, addressed by index; reset swaps in an empty list.
     */
    public volatile List<String> utterances;
    public float speechRate;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PlayerListener focusListener;

    static {
        ComposeUtilsKt.listOfElements(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 2.0F});
    }

    public TextToSpeechPlayer(Context context) {
        this.context = context;
        this._state = ze.h_2.b(IdleState.INSTANCE);
        this.state = this._state;
        this.utterances = EmptyLists.INSTANCE;
        this.speechRate = 1.0F;
        kotlinx.coroutines.CompletableJob supervisorJob = we.z_2.c();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        this.scope = we.z_2.b(o7.r_2.z0(supervisorJob, bf.n_2.a));
        // Passed to each focus request that speakFrom builds.
        this.focusListener = new PlayerListener(0, this);
    }

    // Makes sure an installed offline voice is used: keeps the current one if it qualifies,
    // otherwise switches to the best matching offline voice for the current language.
    public static OfflineVoiceMode checkVoiceAvailability$chooseBest(TextToSpeech textToSpeech) {
        Object voiceResult;
        // Each engine call is wrapped so that a thrown error becomes a Failure value, which is
        // then read as null or a fallback instead of being propagated.
        try {
            voiceResult = textToSpeech.getVoice();
        } catch (Throwable th) {
            voiceResult = ComposeUtilsKt.wrapFailure(th);
        }
        boolean voiceFailed = voiceResult instanceof Failure;
        VoiceCandidate appliedVoiceInfo = null;
        Voice voice = (Voice) (voiceFailed ? null : voiceResult);
        Object voicesResult;
        try {
            voicesResult = textToSpeech.getVoices();
        } catch (Throwable th2) {
            voicesResult = ComposeUtilsKt.wrapFailure(th2);
        }
        Set set = (Set) (voicesResult instanceof Failure ? null : voicesResult);
        Locale locale;
        // Without a current voice or its locale, the device's default locale decides the language
        // to match.
        if (voice == null || (locale = voice.getLocale()) == null) {
            locale = Locale.getDefault();
        }
        VoiceCandidate voiceInfo;
        if (voice != null) {
            voiceInfo = toVoiceInfo(voice);
        } else {
            voiceInfo = null;
        }
        ArrayList candidates;
        if (set != null) {
            Iterable iterable = (Iterable) set;
            candidates = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
            for (Voice voice2 : (Iterable<Voice>) iterable) {
                le.k_2.d(voice2);
                candidates.add(toVoiceInfo(voice2));
            }
        } else {
            candidates = null;
        }
        String language = locale.getLanguage();
        le.k_2.f(language, "getLanguage(...)");
        String country = locale.getCountry();
        le.k_2.f(country, "getCountry(...)");
        NoVoiceChoice noVoice = NoVoiceChoice.INSTANCE;
        CurrentVoiceChoice keepCurrent = CurrentVoiceChoice.INSTANCE;
        Object choice;
        // The current voice is kept when it needs no network and is installed. Otherwise a
        // replacement is sought among all voices.
        if (voiceInfo != null && !voiceInfo.networkRequired && voiceInfo.installed) {
            choice = keepCurrent;
        } else if (candidates != null) {
            ArrayList offlineCandidates = new ArrayList();
            for (Object obj : candidates) {
                VoiceCandidate voiceCandidate = (VoiceCandidate) obj;
                // A candidate must be offline and installed, have a non-blank name, and share the
                // language, compared ignoring case. The country only feeds the ordering.
                if (!voiceCandidate.networkRequired && voiceCandidate.installed && !StringUtils.isBlank(voiceCandidate.name) && voiceCandidate.language.equalsIgnoreCase(language)) {
                    offlineCandidates.add(obj);
                }
            }
            EntryComparator entryComparator = new EntryComparator(country);
            SortComparator3 countryComparator = new SortComparator3(13, entryComparator);
            // The candidates are sorted with nested comparators built around the current country,
            // and the first one is chosen, or none when the list is empty.
            VoiceCandidate best = (VoiceCandidate) CollectionUtils.firstOrNull(CollectionUtils.sorted(offlineCandidates, new SortComparator3(12, countryComparator)));
            String bestName;
            if (best != null) {
                bestName = best.name;
            } else {
                bestName = null;
            }
            if (bestName != null) {
                choice = new SelectVoiceFailure(bestName);
            } else {
                choice = noVoice;
            }
        } else {
            choice = noVoice;
        }
        // Offline is returned when the current voice was kept or a switch is confirmed. The other
        // returns give NoOfflineVoice.
        OfflineVoiceMode result = OfflineVoiceMode.Offline;
        if (!choice.equals(keepCurrent)) {
            OfflineVoiceMode noOfflineVoice = OfflineVoiceMode.NoOfflineVoice;
            if (!choice.equals(noVoice)) {
                if (!(choice instanceof SelectVoiceFailure)) {
                    throw new ContextException(0);
                }
                if (set == null) {
                    return noOfflineVoice;
                }
                // Finds the first voice in the engine's set whose name equals the chosen name;
                // match stays null when none does.
                Iterator it = ((Iterable) set).iterator();
                Object match;
                do {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                } while (!le.k_2.c(((Voice) match).getName(), ((SelectVoiceFailure) choice).name));
                Voice voice3 = (Voice) match;
                if (voice3 == null) {
                    return noOfflineVoice;
                }
                Object setResult;
                try {
                    setResult = textToSpeech.setVoice(voice3);
                } catch (Throwable th3) {
                    setResult = ComposeUtilsKt.wrapFailure(th3);
                }
                // A setVoice call that throws is read as -1, and only a result of 0, the engine's
                // success code, counts as applied.
                Integer fallback = -1;
                int intValue = ((Number) (setResult instanceof Failure ? fallback : setResult)).intValue();
                if (intValue == 0) {
                    Object appliedResult;
                    try {
                        appliedResult = textToSpeech.getVoice();
                    } catch (Throwable th4) {
                        appliedResult = ComposeUtilsKt.wrapFailure(th4);
                    }
                    Voice voice4 = (Voice) (appliedResult instanceof Failure ? null : appliedResult);
                    if (voice4 != null) {
                        appliedVoiceInfo = toVoiceInfo(voice4);
                    }
                }
                String name = ((SelectVoiceFailure) choice).name;
                boolean localVoiceOffline = intValue == 0;
                // The voice is read back after setting, and the switch counts only if the engine
                // now reports the chosen name as offline and installed.
                if (localVoiceOffline && appliedVoiceInfo != null && appliedVoiceInfo.name.equals(name) && !appliedVoiceInfo.networkRequired && appliedVoiceInfo.installed) {
                    return result;
                }
            }
            result = noOfflineVoice;
        }
        return result;
    }

    /**
     * Converts a Voice into a VoiceCandidate and turns a missing name, language or country into an
     * empty string, so later comparisons need no null checks.
     */
    public static VoiceCandidate toVoiceInfo(Voice voice) {
        String name = voice.getName();
        if (name == null) {
            name = "";
        }
        Locale locale = voice.getLocale();
        String country = null;
        String language;
        if (locale != null) {
            language = locale.getLanguage();
        } else {
            language = null;
        }
        if (language == null) {
            language = "";
        }
        Locale locale1 = voice.getLocale();
        if (locale1 != null) {
            country = locale1.getCountry();
        }
        String countryOrEmpty = country == null ? "" : country;
        int quality = voice.getQuality();
        boolean networkConnectionRequired = voice.isNetworkConnectionRequired();
        Set<String> features = voice.getFeatures();
        // A voice counts as installed unless its feature set contains the notInstalled marker.
        boolean installed = !(features == null ? vd.x_2.g : features).contains("notInstalled");
        return new VoiceCandidate(quality, name, language, countryOrEmpty, networkConnectionRequired, installed);
    }

    /**
     * Releases held focus once. The field is cleared before the AudioManager call, so a second
     * call finds nothing, and an error from the system service is swallowed.
     */
    public final void abandonAudioFocus() {
        AudioFocusRequest audioFocusRequest = this.focusRequest;
        if (audioFocusRequest != null) {
            AudioManager audioManager = null;
            this.focusRequest = null;
            try {
                Object system = this.context.getSystemService("audio");
                if (system instanceof AudioManager) {
                    audioManager = (AudioManager) system;
                }
                if (audioManager != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                }
            } catch (Throwable th) {
                ComposeUtilsKt.wrapFailure(th);
                return;
            }
        }
    }

    public final kotlinx.coroutines.flow.MutableStateFlow getState() {
        return this.state;
    }

    /**
     * Halts speech and publishes Paused with a 1-based position, e.g. index 4 of 10 utterances
     * gives Paused(5, 10). Focus is released only when abandonFocus is true.
     */
    public final void stop(boolean abandonFocus) {
        this.stopped = true;
        // Engine errors are swallowed so that the state below is still published.
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Throwable th) {
            ComposeUtilsKt.wrapFailure(th);
        }
        if (abandonFocus) {
            abandonAudioFocus();
        }
        this._state.setValue(new Paused(this.index + 1, this.utterances.size()));
    }

    /**
     * Restarts playback at a zero-based index and does nothing without an engine. Each utterance's
     * id is its index as a string, and the queued window ends at speakEnd.
     */
    public final void speakFrom(int index) {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            return;
        }
        // stopped stays raised from here until focus is confirmed, including when the method
        // returns early because focus was denied.
        this.stopped = true;
        try {
            textToSpeech.stop();
        } catch (Throwable th) {
            ComposeUtilsKt.wrapFailure(th);
        }
        this.index = index;
        this.completed = false;
        boolean focusGranted = true;
        // Focus is requested only when none is held, and an already held request counts as
        // granted.
        if (this.focusRequest == null) {
            Object result;
            try {
                Object system = this.context.getSystemService("audio");
                AudioManager audioManager = null;
                if (system instanceof AudioManager) {
                    audioManager = (AudioManager) system;
                }
                if (audioManager == null) {
                    // With no AudioManager, playback goes ahead as if focus were granted.
                    result = Boolean.TRUE;
                } else {
                    AudioFocusRequest build = new AudioFocusRequest.Builder(3).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build()).setOnAudioFocusChangeListener(this.focusListener).build();
                    // The request is kept only when granted, so a denied request leaves
                    // focusRequest null and the next speakFrom asks again.
                    boolean granted = audioManager.requestAudioFocus(build) == 1;
                    if (granted) {
                        this.focusRequest = build;
                    }
                    result = granted;
                }
            } catch (Throwable th2) {
                result = ComposeUtilsKt.wrapFailure(th2);
            }
            // An error thrown while requesting focus is also read as granted.
            focusGranted = (Boolean) (result instanceof Failure ? Boolean.TRUE : result);
        }
        if (!focusGranted) {
            // Denied focus leaves speech stopped and reports Paused at the requested position.
            this._state.setValue(new Paused(index + 1, this.utterances.size()));
            return;
        }
        this.stopped = false;
        textToSpeech.setSpeechRate(this.speechRate);
        this._state.setValue(new SpeakingProgress(index + 1, this.utterances.size()));
        // Queue at most 16 utterances ahead.
        int min = Math.min(this.utterances.size(), index + 16);
        for (; index < min; index++) {
            textToSpeech.speak(this.utterances.get(index), 1, null, String.valueOf(index));
        }
        this.speakEnd = min;
    }

    /**
     * Returns to idle by cancelling and dropping the job, stopping the engine, emptying the
     * utterance list, releasing audio focus and publishing IdleState. completed is cleared, as it
     * is in speakFrom.
     */
    public final void reset() {
        kotlinx.coroutines.Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = null;
        this.stopped = true;
        this.completed = false;
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Throwable th) {
            ComposeUtilsKt.wrapFailure(th);
        }
        this.utterances = EmptyLists.INSTANCE;
        abandonAudioFocus();
        this._state.setValue(IdleState.INSTANCE);
    }
}
