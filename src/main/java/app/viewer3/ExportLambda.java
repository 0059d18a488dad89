/*
 * Holds one of two callbacks, picked by classId, over the same shared StateHolder fields. Variant
 * 0 takes a chosen file name. It clears the edit-mode state, records the resolved operation name
 * in the busy state, resets the tool state and starts an export. Variant 1 takes a destination Uri
 * and decodes a pending save kept as a Base64 string in the edit-mode holder. It resumes that save
 * in a coroutine only when the save matches the current file, source, fingerprint and busy
 * operation; otherwise, given a Uri, it shows a toast saying the save was interrupted.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Base64;
import java.util.regex.Pattern;

import checks.Checks;
import core.Done;
import kotlin.Result.Failure;
import coroutines.Launcher;
import coroutines.RunningTask;
import coroutines.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.viewer4.ConcatUri;
import mediaexport.ExportCodec;
import mediaexport.ExtractAudio;
import app.viewer4.FramePosition;
import mediaexport.MediaOperation;
import mediaexport.MuteAudio;
import app.viewer4.OperationType;
import app.viewer4.PendingMediaToolSave;
import app.viewer4.ReencodeRequest;
import mediaexport.ResumeSaveTask;
import app.viewer4.Rotation;
import app.viewer4.Speed;
import app.viewer4.TimeRange;
import app.viewer4.TrimMp3Range;
import app.viewer4.TrimRange;
import app.viewer4.VideoGifParams;
import mediaexport.WavRange;
import app.viewer4.WriteTags;
import mediafile.MediaFingerprint;
import mediafile.MediaTags;
import app.document3.QualityLevel;
import mediafile.TranscodeOptions;
import app.document2.ViewerIntent;
import results.ResultUtils;
import state.StateHolder;
import docx.Closeables;
import app.encoding.ToastHelper;
import ui.ResourceStrings;

/**
 * What each field holds depends on classId; the untyped Object fields are cast back to their
 * variant's types inside invoke.
 */
public final class ExportLambda implements Function1 {
    /**
     * 0 selects the file-name export path and any other value the Uri resume path; each
     * constructor sets it so that the casts in invoke match what was stored.
     */
    public final int classId;
    public final StateHolder $busy$delegate;
    public final StateHolder $callback;
    /**
     * Holds the Context in variant 1 and a context StateHolder in variant 0.
     */
    public final Object $context;
    /**
     * Holds the File in variant 1 and the ReadyState2 in variant 0.
     */
    public final Object $current;
    public final StateHolder $directoryName$delegate;
    public final StateHolder $editMode$delegate;
    public final StateHolder $error$delegate;
    public final StateHolder $exportPath$delegate;
    public final StateHolder $firstStep$delegate;
    public final StateHolder $fourthStep$delegate;
    public final StateHolder $pendingIntentMap$delegate;
    public final StateHolder $pendingOperationName$delegate;
    /**
     * Holds the coroutine Scope in variant 1 and a progress StateHolder in variant 0.
     */
    public final Object $progress;
    /**
     * Holds the ViewerIntent in variant 1 and the output format String in variant 0.
     */
    public final Object $progress$delegate;
    public final StateHolder $progressState;
    public final StateHolder $resources$delegate;
    public final StateHolder $secondStep$delegate;
    public final StateHolder $sixthStep$delegate;
    public final StateHolder $thirdStep$delegate;
    /**
     * Holds the Function2 result callback in variant 1 and the ToolSession in variant 0.
     */
    public final Object $this_VaultOperationToolScreen;
    public final StateHolder $titleProgress;


    /**
     * Builds the resume variant; the Function2 stored here is later handed to ResumeSaveTask as
     * its result callback.
     */
    public ExportLambda(File file, ViewerIntent intent, Context context, Scope progress, StateHolder $editModeState, StateHolder $busyState, StateHolder $directoryNameState, StateHolder $resourcesState, StateHolder $pendingIntentMapState, StateHolder $firstStepState, StateHolder $callbackState, Function2 twoArgFunction, StateHolder $fourthStepState, StateHolder $sixthStepState, StateHolder $pendingOperationNameState, StateHolder $progressStateState, StateHolder $thirdStepState, StateHolder $progressTitleState, StateHolder $secondStepState, StateHolder $errorState, StateHolder $exportPathState) {
        classId = 1;
        $current = file;
        $progress$delegate = intent;
        $context = context;
        $progress = progress;
        $editMode$delegate = $editModeState;
        $busy$delegate = $busyState;
        $directoryName$delegate = $directoryNameState;
        $resources$delegate = $resourcesState;
        $pendingIntentMap$delegate = $pendingIntentMapState;
        $firstStep$delegate = $firstStepState;
        $callback = $callbackState;
        $this_VaultOperationToolScreen = twoArgFunction;
        $fourthStep$delegate = $fourthStepState;
        $sixthStep$delegate = $sixthStepState;
        $pendingOperationName$delegate = $pendingOperationNameState;
        $progressState = $progressStateState;
        $thirdStep$delegate = $thirdStepState;
        $titleProgress = $progressTitleState;
        $secondStep$delegate = $secondStepState;
        $error$delegate = $errorState;
        $exportPath$delegate = $exportPathState;
    }

    /**
     * Builds the export variant; contextHolder and progressHolder go into the Object fields
     * $context and $progress, which invoke casts back to StateHolder.
     */
    public ExportLambda(ReadyState2 readyState, String outputFormat, StateHolder $editModeState, StateHolder $busyState, ToolSession session, StateHolder $directoryNameState, StateHolder $resourcesState, StateHolder $pendingIntentMapState, StateHolder $firstStepState, StateHolder $callbackState, StateHolder $fourthStepState, StateHolder $sixthStepState, StateHolder $pendingOperationNameState, StateHolder $progressStateState, StateHolder $thirdStepState, StateHolder $progressTitleState, StateHolder $secondStepState, StateHolder $errorState, StateHolder $exportPathState, StateHolder contextHolder, StateHolder progressHolder) {
        classId = 0;
        $current = readyState;
        $progress$delegate = outputFormat;
        $editMode$delegate = $editModeState;
        $busy$delegate = $busyState;
        $this_VaultOperationToolScreen = session;
        $directoryName$delegate = $directoryNameState;
        $resources$delegate = $resourcesState;
        $pendingIntentMap$delegate = $pendingIntentMapState;
        $firstStep$delegate = $firstStepState;
        $callback = $callbackState;
        $fourthStep$delegate = $fourthStepState;
        $sixthStep$delegate = $sixthStepState;
        $pendingOperationName$delegate = $pendingOperationNameState;
        $progressState = $progressStateState;
        $thirdStep$delegate = $thirdStepState;
        $titleProgress = $progressTitleState;
        $secondStep$delegate = $secondStepState;
        $error$delegate = $errorState;
        $exportPath$delegate = $exportPathState;
        $context = contextHolder;
        $progress = progressHolder;
    }

    /**
     * The argument is a String file name for variant 0 and a possibly null Uri for variant 1; both
     * paths return Done.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (classId) {
            case 0: {
                ReadyState2 readyState = (ReadyState2) $current;
                String outputFormat = (String) $progress$delegate;
                ToolSession session = (ToolSession) $this_VaultOperationToolScreen;
                StateHolder contextHolder = (StateHolder) $context;
                StateHolder progressHolder = (StateHolder) $progress;
                String fileName = (String) obj;
                Checks.checkParameter(fileName, "fileName");
                // Clearing this holder drops any saved snapshot, because variant 1 reads its
                // snapshot from this same edit-mode holder.
                $editMode$delegate.setValue(null);
                // The stored operation name is what variant 1 later compares against a restored
                // snapshot's operationName.
                String operationName = MediaTools.resolveOperation(readyState.mode, readyState.options, true).name();
                $busy$delegate.setValue(operationName);
                // Runs before startExport so the new export starts from freshly reset holders.
                MediaToolActions.resetState(session, $directoryName$delegate, $resources$delegate, $pendingIntentMap$delegate, $firstStep$delegate, $callback, $fourthStep$delegate, $sixthStep$delegate);
                // The output name is derived from the chosen file name and the output format; both
                // names go to startExport.
                String outputName = MediaTools.outputName(fileName, outputFormat);
                MediaToolActions.startExport(session, $pendingOperationName$delegate, $progressState, $thirdStep$delegate, $titleProgress, $secondStep$delegate, $error$delegate, $exportPath$delegate, contextHolder, progressHolder, fileName, outputName);
                return Done.INSTANCE;
            }
            default: {
                File current = (File) $current;
                ViewerIntent intent = (ViewerIntent) $progress$delegate;
                Context context = (Context) $context;
                Scope scope = (Scope) $progress;
                Function2 onResult = (Function2) $this_VaultOperationToolScreen;
                Uri uri = (Uri) obj;
                // This holder carries the Base64 snapshot of an interrupted save, or null when
                // there is none.
                StateHolder savedState = $editMode$delegate;
                String savedValue = (String) savedState.getValue();
                PendingMediaToolSave pending;
                if (savedValue != null) {
                    // Restores the interrupted save from its Base64 snapshot; any malformed data yields no save.
                    Object result;
                    try {
                        // Strings longer than 32768 characters are rejected before decoding, which
                        // bounds the size of the decoded buffer.
                        if (savedValue.length() > 32768) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The basic Base64 decoder throws IllegalArgumentException on invalid
                        // characters, and the outer catch turns that into a failure result.
                        DataInputStream stream = new DataInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(savedValue)));
                        try {
                            // The leading int must equal 1; any other value rejects the snapshot.
                            if (stream.readInt() != 1) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Fields are read in a fixed order: operation name, file path, source
                            // id, size, hash, kind, then the kind's own fields; reading too few or
                            // too many bytes makes a later check fail.
                            String operationName = ExportCodec.readString(stream);
                            String path = ExportCodec.readString(stream);
                            File file = new File(path);
                            String sourceId = ExportCodec.readString(stream);
                            long size = stream.readLong();
                            // Size must lie in 0..2147483648 inclusive; for example, 2147483648
                            // passes, while -1 and 2147483649 are rejected.
                            if (0L > size || size >= 2147483649L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String hash = ExportCodec.readString(stream);
                            // The hash must be exactly 64 characters from 0-9 and a-f; matches()
                            // needs the whole string to fit, so a single uppercase letter or a
                            // 63-character hash fails.
                            Pattern pattern = Pattern.compile("[0-9a-f]{64}");
                            Checks.checkValue(pattern, "compile(...)");
                            if (!pattern.matcher(hash).matches()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String kind = ExportCodec.readString(stream);
                            MediaOperation operation;
                            // The kind string decides which extra fields to read; an unknown kind
                            // throws and so yields no pending save.
                            switch (kind) {
                                case "concat": {
                                    Uri target = Uri.parse(ExportCodec.readString(stream));
                                    Checks.checkValue(target, "parse(...)");
                                    operation = new ConcatUri(target);
                                    break;
                                }
                                case "extract":
                                    operation = ExtractAudio.INSTANCE;
                                    break;
                                case "encode": {
                                    int level = stream.readInt();
                                    QualityLevel quality = QualityLevel.valueOf(ExportCodec.readString(stream));
                                    // A boolean flag comes before the optional limit; false leaves
                                    // the limit null and reads no long.
                                    Long limit = stream.readBoolean() ? Long.valueOf(stream.readLong()) : null;
                                    TranscodeOptions options = new TranscodeOptions(level, quality, limit);
                                    OperationType type = OperationType.valueOf(ExportCodec.readString(stream));
                                    operation = new ReencodeRequest(options, type);
                                    break;
                                }
                                case "middle": {
                                    long start = stream.readLong();
                                    long end = stream.readLong();
                                    operation = new TimeRange(start, end);
                                    break;
                                }
                                case "rotate": {
                                    int degrees = stream.readInt();
                                    operation = new Rotation(degrees);
                                    break;
                                }
                                case "gif": {
                                    long start = stream.readLong();
                                    long end = stream.readLong();
                                    int width = stream.readInt();
                                    int frameRate = stream.readInt();
                                    // The stored order is start, end, width, frame rate, but the
                                    // constructor takes width and frame rate first.
                                    operation = new VideoGifParams(width, frameRate, start, end);
                                    break;
                                }
                                case "mp3": {
                                    long start = stream.readLong();
                                    long end = stream.readLong();
                                    operation = new TrimMp3Range(start, end);
                                    break;
                                }
                                case "wav": {
                                    long start = stream.readLong();
                                    long end = stream.readLong();
                                    operation = new WavRange(start, end);
                                    break;
                                }
                                case "mute":
                                    operation = MuteAudio.INSTANCE;
                                    break;
                                // Eight optional strings are read in this fixed order, and
                                // WriteTags gets null as its second argument.
                                case "tags": {
                                    String title = ExportCodec.readOptionalString(stream);
                                    String artist = ExportCodec.readOptionalString(stream);
                                    String album = ExportCodec.readOptionalString(stream);
                                    String albumArtist = ExportCodec.readOptionalString(stream);
                                    String genre = ExportCodec.readOptionalString(stream);
                                    String year = ExportCodec.readOptionalString(stream);
                                    String track = ExportCodec.readOptionalString(stream);
                                    String comment = ExportCodec.readOptionalString(stream);
                                    MediaTags tags = new MediaTags(title, artist, album, albumArtist, genre, year, track, comment);
                                    operation = new WriteTags(tags, null);
                                    break;
                                }
                                case "trim": {
                                    long start = stream.readLong();
                                    long end = stream.readLong();
                                    operation = new TrimRange(start, end);
                                    break;
                                }
                                case "frame": {
                                    long position = stream.readLong();
                                    operation = new FramePosition(position);
                                    break;
                                }
                                case "speed": {
                                    // The factor is read as a raw double with no range check here.
                                    double factor = stream.readDouble();
                                    operation = new Speed(factor);
                                    break;
                                }
                                default:
                                    throw new IllegalStateException("Unknown media export operation");
                            }
                            // Leftover bytes reject the snapshot, so a stream with extra data
                            // after the kind's fields is not accepted.
                            if (stream.available() != 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            MediaFingerprint fingerprint = new MediaFingerprint(size, hash);
                            result = new PendingMediaToolSave(operationName, file, sourceId, fingerprint, operation);
                        } catch (Throwable e) {
                            // Closes the stream while keeping the original exception, then
                            // rethrows so that the outer catch records the failure.
                            Closeables.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                    } catch (Throwable e) {
                        // Any error is wrapped as a failure result instead of propagating,
                        // including the EOFException that DataInputStream throws when a read runs
                        // past the end.
                        result = ResultUtils.createFailure(e);
                    }
                    // A Failure becomes null, so a bad snapshot falls through to the toast path
                    // below.
                    pending = (PendingMediaToolSave) (result instanceof Failure ? null : result);
                } else {
                    pending = null;
                }
                // The snapshot is cleared whether or not it decoded, so it is used at most once.
                savedState.setValue(null);
                StateHolder resources = $resources$delegate;
                if (pending != null) {
                    StateHolder operationState = $busy$delegate;
                    // Resume requires the snapshot's operation name, absolute file path and source
                    // id to equal the current busy operation, file and intent source.
                    if (Checks.areEqual(pending.operationName, (String) operationState.getValue())
                            && Checks.areEqual(pending.file.getAbsolutePath(), current.getAbsolutePath())
                            && Checks.areEqual(pending.sourceId, intent.sourceId)) {
                        // The stored size and hash must also equal the intent's current values, so
                        // a source that changed since the save is not resumed.
                        if (pending.fingerprint.equals(new MediaFingerprint(intent.sizeBytes, intent.hash))) {
                            StateHolder canResume = $directoryName$delegate;
                            // The holder contains a Function0 returning Boolean; false skips the
                            // resume, and with a Uri present the toast is shown instead.
                            if ((Boolean) ((Function0) canResume.getValue()).invoke()) {
                                // With a matching snapshot but no Uri, the call returns silently,
                                // and the snapshot stays cleared.
                                if (uri == null) {
                                    return Done.INSTANCE;
                                }
                                // Sets the pending-intent flag to true, the first-step flag to
                                // false and the callback holder to 0.0F before launching the task.
                                $pendingIntentMap$delegate.setValue(Boolean.TRUE);
                                $firstStep$delegate.setValue(Boolean.FALSE);
                                $callback.setValue(0.0F);
                                // Launches ResumeSaveTask in the given scope with the restored
                                // save, the Uri and the shared holders.
                                RunningTask task = Launcher.launch(scope, null, null,
                                        new ResumeSaveTask(context, pending, operationState, canResume, uri, $callback, $firstStep$delegate, onResult, resources, $fourthStep$delegate, $sixthStep$delegate, $pendingOperationName$delegate, $progressState, $thirdStep$delegate, $titleProgress, $secondStep$delegate, $error$delegate,
                                                $pendingIntentMap$delegate, null), 3);
                                // The returned RunningTask is kept in the export-path holder;
                                // everything after the launch is left to ResumeSaveTask.
                                $exportPath$delegate.setValue(task);
                                return Done.INSTANCE;
                            }
                        }
                    }
                }
                // Reached when there is no valid snapshot, when it does not match, or when resume
                // is not allowed; without a Uri nothing is shown.
                if (uri != null) {
                    String message = ResourceStrings.loadString((Resources) resources.getValue(),
                            R.string.media_msg_that_save_was_interrupted_run_the_tool_again, "getString(...)",
                            context, "context");
                    // Cancels the previously shown toast through the shared weak reference so that
                    // messages do not stack.
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    // Uses the application context, and the weak reference stored next lets the
                    // next call cancel this toast without keeping it alive.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
                return Done.INSTANCE;
            }
        }
    }
}
