/*
 * Runs Android text-to-speech read-aloud over a list of text chunks and publishes progress through
 * a state flow that starts as ReadAloudComplete. speakFrom halts any current speech and takes
 * transient audio focus if it is not already held. It then enqueues up to 16 chunks starting at
 * the requested index. stop halts the engine and can release focus, while reset also cancels the
 * speech job, empties the queue and republishes ReadAloudComplete. The index, pause, stop, batch
 * and queue fields are volatile, so writes here are visible to other threads. The static
 * checkOfflineVoice keeps or selects an installed voice that needs no network and reports the
 * outcome as a VoiceMode.
 */
package app.document3;

import java.lang.Number;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import audio.FocusChangeListener;
import errors.IllegalStateError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class TtsPlayer {
    /**
     * Speech-rate multipliers from half to double speed; speechRate starts at 1.0, and speakFrom
     * applies it to the engine before queuing.
     */
    public static final List PLAYBACK_SPEEDS = w7.u_2.d0(new Float[] { Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f), Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(2.0f) });
    public final Context context;
    public TextToSpeech tts;
    public boolean initialized;
    /**
     * Chunks to speak, each cast to CharSequence by speakFrom; every progress event reports its
     * size as the total.
     */
    public volatile List queue;
    /**
     * Zero-based index where speakFrom last started; progress events report it plus one.
     */
    public volatile int currentIndex;
    public volatile boolean paused;
    /**
     * Set true before each engine stop, and cleared only after speakFrom gains focus and is about
     * to enqueue.
     */
    public volatile boolean stopped;
    /**
     * Exclusive end of the batch speakFrom last enqueued, for example 16 when starting at 0 in a
     * 40-chunk queue.
     */
    public volatile int batchEnd;
    public float speechRate;

    public final kotlinx.coroutines.flow.MutableStateFlow mutableState;

    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;

    public kotlinx.coroutines.Job speechJob;

    public int queuedCount;
    public final kotlinx.coroutines.sync.Mutex scope;

    /**
     * Set only when the system grants focus, and cleared by abandonAudioFocus; while it is set,
     * speakFrom makes no new request.
     */
    public AudioFocusRequest focusRequest;

    public final FocusChangeListener focusListener;

    public TtsPlayer(Context context) {
        this.context = context;
        ReadAloudComplete readAloudComplete = ReadAloudComplete.INSTANCE;
        kotlinx.coroutines.flow.MutableStateFlow flow = ne.h_2.b(readAloudComplete);
        this.mutableState = flow;
        // stateFlow and mutableState hold the same flow object, so getStateFlow sees every value
        // published here.
        this.stateFlow = flow;
        this.queue = ld.v_2.h;
        this.speechRate = 1.0f;
        kotlinx.coroutines.CompletableJob stateScope = ke.a0_2.c();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        this.scope = ke.a0_2.b(me.j_2.A0(stateScope, pe.m_2.a));
        this.focusListener = new FocusChangeListener(1, this);
    }

    public final kotlinx.coroutines.flow.MutableStateFlow getStateFlow() {
        return this.stateFlow;
    }

    /**
     * A null name, language or country becomes an empty string. A voice is marked not installed
     * when its feature set contains notInstalled, the engine's flag for voice data that is not
     * downloaded, and a null feature set is replaced by ld.x_2.h before that check.
     */
    public static PrintSpec toVoiceInfo(Voice voice) {
        String name = voice.getName();
        if (name == null) {
            name = "";
        }
        Locale locale = voice.getLocale();
        String s = locale != null ? locale.getLanguage() : null;
        if (s == null) {
            s = "";
        }

        String country = null;
        Locale locale2 = voice.getLocale();
        if (locale2 != null) {
            country = locale2.getCountry();
        }
        if (country == null) {
            country = "";
        }

        int quality = voice.getQuality();
        boolean networkConnectionRequired = voice.isNetworkConnectionRequired();
        Set<String> features = voice.getFeatures();
        boolean installed = !(features != null ? features : ld.x_2.h).contains("notInstalled");
        return new PrintSpec(quality, name, s, country, networkConnectionRequired, installed);
    }

    public final void abandonAudioFocus() {
        AudioFocusRequest request = this.focusRequest;
        if (request != null) {
            // The field is cleared before the system call, so the request is released at most
            // once, even if abandoning throws.
            this.focusRequest = null;
            try {
                Object systemService = this.context.getSystemService("audio");
                AudioManager manager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
                if (manager != null) {
                    manager.abandonAudioFocusRequest(request);
                }
            } catch (Throwable ex) {
                w7.u_2.H(ex);
            }
        }
    }

    public final void stop(boolean abandonFocus) {
        // The flag is raised before the engine stops, and the paused event below is published even
        // if stopping throws.
        this.stopped = true;
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Throwable ex) {
            w7.u_2.H(ex);
        }
        if (abandonFocus) {
            abandonAudioFocus();
        }
        kotlinx.coroutines.flow.MutableStateFlow eventBus = this.mutableState;
        eventBus.getClass();
        // The position is one-based, for example currentIndex 4 in a 10-chunk queue gives
        // PausedProgress(5, 10).
        eventBus.setValue(new PausedProgress(this.currentIndex + 1, this.queue.size()));
    }

    public final void speakFrom(int i) {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            return;
        }

        // Marked stopped before the current speech is halted, so the flag stays set if focus is
        // refused below.
        this.stopped = true;
        try {
            textToSpeech.stop();
        } catch (Throwable ex) {
            w7.u_2.H(ex);
        }
        this.currentIndex = i;
        this.paused = false;

        boolean focusGranted;
        // A request already held counts as granted, so repeated calls do not stack focus requests.
        if (this.focusRequest != null) {
            focusGranted = true;
        } else {
            Object resultObj;
            try {
                Object systemService = this.context.getSystemService("audio");
                AudioManager am = systemService instanceof AudioManager ? (AudioManager) systemService : null;
                if (am == null) {
                    // Without an AudioManager there is no focus to manage, so playback goes ahead.
                    resultObj = Boolean.valueOf(true);
                } else {
                    // Gain type 3 is transient focus that lets other audio duck; the attributes
                    // declare media usage and speech content.
                    AudioFocusRequest request = new AudioFocusRequest.Builder(3)
                            .setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build())
                            .setOnAudioFocusChangeListener(this.focusListener)
                            .build();
                    // A return of 1 is AUDIOFOCUS_REQUEST_GRANTED, and only then is the request
                    // kept for later release.
                    boolean granted = am.requestAudioFocus(request) == 1;
                    if (granted) {
                        this.focusRequest = request;
                    }
                    resultObj = Boolean.valueOf(granted);
                }
            } catch (Throwable ex) {
                resultObj = w7.u_2.H(ex);
            }
            Boolean boolResult = Boolean.valueOf(true);
            // If the request threw, the failure result is replaced by true, so a focus error does
            // not block playback.
            if (resultObj instanceof kotlin.Result.Failure) {
                resultObj = boolResult;
            }
            focusGranted = ((Boolean) resultObj).booleanValue();
        }

        // Without focus nothing is spoken; the flow shows paused at the requested one-based
        // position, and stopped stays true.
        if (!focusGranted) {
            kotlinx.coroutines.flow.MutableStateFlow eventBus = this.mutableState;
            eventBus.getClass();
            eventBus.setValue(new PausedProgress(i + 1, this.queue.size()));
        } else {
            this.stopped = false;
            textToSpeech.setSpeechRate(this.speechRate);
            kotlinx.coroutines.flow.MutableStateFlow eventBus = this.mutableState;
            eventBus.getClass();
            // Progress is one-based: on a 40-chunk queue, speakFrom(30) publishes
            // ReadAloudProgress(31, 40).
            eventBus.m(null, new ReadAloudProgress(i + 1, this.queue.size()));

            // Queue at most 16 chunks ahead of the requested index.
            int end = Math.min(this.queue.size(), i + 16);
            // Queue mode 1 is QUEUE_ADD, so chunks play one after another, and each utterance ID
            // is the chunk index as a string. With 40 chunks, speakFrom(30) gives end = min(40,
            // 46) = 40 and enqueues indexes 30 through 39.
            for (int j = i; j < end; j++) {
                textToSpeech.speak((CharSequence) this.queue.get(j), 1, null, String.valueOf(j));
            }
            // Records where this batch stops, so speaking beyond it needs another speakFrom call
            // at that index.
            this.batchEnd = end;
        }
    }

    public final void reset() {
        // The speech job is cancelled first. Then the engine is stopped, the queue is emptied,
        // focus is released and the flow returns to ReadAloudComplete, its initial state.
        kotlinx.coroutines.Job job = this.speechJob;
        if (job != null) {
            job.cancel(null);
        }
        this.speechJob = null;
        this.stopped = true;
        this.paused = false;

        try {
            TextToSpeech tts = this.tts;
            if (tts != null) {
                tts.stop();
            }
        } catch (Throwable ex) {
            w7.u_2.H(ex);
        }

        this.queue = ld.v_2.h;
        abandonAudioFocus();

        kotlinx.coroutines.flow.MutableStateFlow eventBus = this.mutableState;
        ReadAloudComplete complete = ReadAloudComplete.INSTANCE;
        eventBus.getClass();
        eventBus.m((Object) null, complete);
    }

    // Tries to switch the engine to an installed voice that works offline for the current language.
    public static VoiceMode checkOfflineVoice(TextToSpeech tts) {
        // Each engine call here catches what it throws; a Result.Failure is replaced by null, or
        // by -1 for setVoice, which pushes the outcome toward NoOfflineVoice.
        Object tArg;

        try {
            tArg = tts.getVoice();
        } catch (Throwable ex) {
            tArg = w7.u_2.H(ex);
        }
        if (tArg instanceof kotlin.Result.Failure) { tArg = null; }
        Voice currentVoice = (Voice) tArg;

        Object voiceSetResult;
        try {
            voiceSetResult = tts.getVoices();
        } catch (Throwable ex) {
            voiceSetResult = w7.u_2.H(ex);
        }
        if (voiceSetResult instanceof kotlin.Result.Failure) { voiceSetResult = null; }
        Set<Voice> voiceSet = (Set<Voice>) voiceSetResult;

        // Without a current voice or locale, the device's default locale supplies the language and
        // country to match.
        Locale locale = currentVoice != null ? currentVoice.getLocale() : null;
        if (locale == null) {
            locale = Locale.getDefault();
        }

        PrintSpec currentInfo = currentVoice != null ? toVoiceInfo(currentVoice) : null;

        ArrayList allVoices;
        if (voiceSet != null) {
            Iterable voiceList = voiceSet;
            ArrayList collection = new ArrayList(ld.p_2.y0(voiceList, 10));

            for (Object o : voiceList) {
                ae.l_2.d(o);
                collection.add(toVoiceInfo((Voice) o));
            }
            allVoices = collection;
        } else {
            allVoices = null;
        }

        String langCode = locale.getLanguage();
        ae.l_2.f(langCode, "getLanguage(...)");
        String countryCode = locale.getCountry();
        ae.l_2.f(countryCode, "getCountry(...)");

        Object defaultVoiceStatus = PreparedFile.INSTANCE;

        Object chosenStatus;
        // A current voice that is installed and needs no network is kept as it is, giving Offline
        // without any setVoice call.
        if (currentInfo != null && !currentInfo.networkConnectionRequired && currentInfo.installed) {
            chosenStatus = StyleOverride.INSTANCE;
        } else if (allVoices != null) {
            ArrayList matchingVoices = new ArrayList();
            for (Object o : allVoices) {
                PrintSpec info = (PrintSpec) o;
                // A candidate must be installed, need no network, pass the ie.m_2.q1 name check
                // and share the locale's language ignoring case, so a language code en matches
                // voices from any country.
                if (!info.networkConnectionRequired && info.installed && !ie.m_2.q1(info.name)) {
                    if (info.language.equalsIgnoreCase(langCode)) {
                        matchingVoices.add(o);
                    }
                }
            }

            // Three EntryComparator instances are nested around countryCode to order the matching
            // voices before one is picked.
            EntryComparator cmp1 = new EntryComparator(0, countryCode);
            EntryComparator cmp2 = new EntryComparator(2, cmp1);
            EntryComparator cmp3 = new EntryComparator(1, cmp2);

            List sortedVoices = ld.o_2.J1(matchingVoices, cmp3);
            // ld.o_2.b1 picks from the sorted list; a null pick leaves no name, and the status
            // stays PreparedFile.
            PrintSpec best = (PrintSpec) ld.o_2.b1(sortedVoices);
            String bestName = best != null ? best.name : null;

            NamedVoice namedVoice = null;
            if (bestName != null) {
                namedVoice = new NamedVoice(bestName);
            }

            // The status becomes NamedVoice when a name was found; otherwise it falls back to the
            // PreparedFile status that maps to NoOfflineVoice.
            chosenStatus = namedVoice != null ? (NamedVoice) namedVoice : defaultVoiceStatus;
        } else {
            chosenStatus = defaultVoiceStatus;
        }

        VoiceMode result;
        if (chosenStatus.equals(StyleOverride.INSTANCE)) {
            result = VoiceMode.Offline;
        } else if (chosenStatus.equals(PreparedFile.INSTANCE)) {
            result = VoiceMode.NoOfflineVoice;
        } else {
            if (!(chosenStatus instanceof NamedVoice)) {
                // Only the three status kinds above are ever assigned, so this branch throws for
                // any other value.
                throw new IllegalStateError(0);
            }

            if (voiceSet == null) {
                result = VoiceMode.NoOfflineVoice;
            } else {
                String targetName = ((NamedVoice) chosenStatus).name;
                Voice foundVoice = null;
                // The chosen name is looked up again in the engine's voice set, and the first
                // Voice with that name is used.
                for (Voice v : voiceSet) {
                    if (ae.l_2.c(v.getName(), targetName)) {
                        foundVoice = v;
                        break;
                    }
                }

                if (foundVoice == null) {
                    result = VoiceMode.NoOfflineVoice;
                } else {
                    Object setVoiceResult;
                    try {
                        setVoiceResult = tts.setVoice(foundVoice);
                    } catch (Throwable ex) {
                        setVoiceResult = w7.u_2.H(ex);
                    }
                    // A setVoice that throws becomes -1 and fails the check below, where 0 is
                    // TextToSpeech.SUCCESS.
                    if (setVoiceResult instanceof kotlin.Result.Failure) { setVoiceResult = -1; }
                    int status = ((Number) setVoiceResult).intValue();

                    PrintSpec chosenInfo = null;
                    if (status == 0) {
                         Object getVoiceResult;
                         try {
                             getVoiceResult = tts.getVoice();
                         } catch (Throwable ex) {
                             getVoiceResult = w7.u_2.H(ex);
                         }
                         if (getVoiceResult instanceof kotlin.Result.Failure) { getVoiceResult = null; }
                         Voice chosenVoice = (Voice) getVoiceResult;
                         if (chosenVoice != null) {
                             chosenInfo = toVoiceInfo(chosenVoice);
                         }
                    }

                    // The engine's voice is read back and must carry the requested name and still
                    // be offline and installed to give Offline; any other outcome gives
                    // NoOfflineVoice.
                    if (status == 0 && chosenInfo != null && chosenInfo.name.equals(((NamedVoice) chosenStatus).name)) {
                        if (!chosenInfo.networkConnectionRequired && chosenInfo.installed) {
                            result = VoiceMode.Offline;
                        } else {
                            result = VoiceMode.NoOfflineVoice;
                        }
                    } else {
                        result = VoiceMode.NoOfflineVoice;
                    }
                }
            }
        }
        return result;
    }
}
