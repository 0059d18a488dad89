/*
 * Runs one of three callback bodies, picked by the kind that each constructor fixes; the
 * constructor-captured Compose state objects are what they read and write. Kind 0 takes a possibly
 * null Uri, decodes and checks a Base64 pending-save record held in encodedSave, and when every
 * check passes starts a PageRenderJob2 on the scope and keeps the returned value in saveJob;
 * otherwise it may show an interrupted-save toast. Kind 1 builds three ExportAction handlers over
 * the same state, registers them on the player callbacks and export controls, and returns an
 * ExportActionRelease. Kind 2 wraps the PartTransform argument into a CommandJob and
 * CommandListener and hands them with the shared state to MediaCommands.execute.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import app.document2.BusyGuard;
import app.document2.SourceId;
import app.document2.TrackFields;
import app.document2.VideoEncodeOptions;
import app.document2.VideoQuality;
import app.document2.ViewerIntent;
import app.edit.EditSession;
import app.media4.ToastHelper;
import app.player.PlayerCallbacks;
import com.cynevex.universalfileopener.R;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import pptx.PartTransform;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Base64;
import java.util.regex.Pattern;

/**
 * Shared lambda body for the media export panel; {@code kind} selects which of the three bodies runs.
 */
public final class MediaExportCoroutine implements Function1 {
    /**
     * Set to 2, 0 or 1 by the three constructors in that order and never changed; invoke has
     * explicit cases for 0 and 1, and every other value takes the default body used by kind 2.
     */
    public final int kind;
    /**
     * Fields are typed Object because each constructor stores different types under the same name.
     * For example, context holds a Context for kind 0, ExportControls for kind 1 and a androidx.compose.runtime.snapshots.SnapshotStateMap for
     * kind 2.
     */
    public final Object target;
    /**
     * In kind 0 this holds the Base64 pending-save string or null; invoke reads it once and then
     * always writes null, so one record is acted on at most once whatever the outcome.
     */
    public final MutableState encodedSave;
    /**
     * Kind 0 compares its value with the owner key stored in the decoded record and also hands
     * this state to the render job; kind 2 passes it to MediaCommands.execute both directly and
     * inside the CommandJob.
     */
    public final MutableState ownerKey;
    /**
     * In kind 0 the value is cast to a no-argument function returning Boolean; it is called as the
     * last gate before a save starts, and only when every earlier check has passed.
     */
    public final MutableState saveAllowed;
    /**
     * Kind 0 reads a Resources object from it to build the interrupted-save toast text, and also
     * passes the state on to the render job.
     */
    public final MutableState resources;
    public final Object context;
    /**
     * Kind 0 sets this to true just before launching the render job, together with cancelled set
     * to false and progress set to 0.
     */
    public final MutableState exporting;
    public final Object panel;
    public final Object session;
    public final MutableState cancelled;
    public final MutableState progress;
    /**
     * Kind 0 compares its absolute path with the absolute path of the source file saved in the
     * record, so a record made for another file is ignored.
     */
    public final File file;
    /**
     * Scope on which kind 0 starts its render job; kinds 1 and 2 only pass it on to ExportAction
     * or MediaCommands.execute.
     */
    public final CoroutineScope scope;
    public final Object guard;
    /**
     * This field and the other Object-typed fields below hold different types per kind; invoke
     * casts each one back with the mapping its constructor used, so a constructor and its switch
     * case must be changed together.
     */
    public final Object outputName;
    public final Object outputUri;
    public final Object outputFile;
    public final Object statusText;
    public final Object saveJob;
    public final Object errorMessage;
    public final Object onDone;

    /**
     * Kind 2 constructor: most arguments land in same-named fields, and the SnapshotStateMap,
     * SnapshotStateLists and MutableLongState sit in the Object-typed fields that the default case
     * casts back.
     */
    public MediaExportCoroutine(CommandTarget target, MutableState encodedSave, MutableState ownerKey,
            MutableState saveAllowed, MutableState resources, androidx.compose.runtime.snapshots.SnapshotStateMap context, MutableState exporting,
            ToolPanelState panel, EditSession session, MutableState cancelled, MutableState progress, File file,
            CoroutineScope scope, BusyGuard guard, MutableState outputName, MutableState outputUri,
            MutableState outputFile, androidx.compose.runtime.snapshots.SnapshotStateList statusText, androidx.compose.runtime.snapshots.SnapshotStateList saveJob, MutableState errorMessage,
            androidx.compose.runtime.MutableLongState onDone) {
        kind = 2;
        this.target = target;
        this.encodedSave = encodedSave;
        this.ownerKey = ownerKey;
        this.saveAllowed = saveAllowed;
        this.resources = resources;
        this.context = context;
        this.exporting = exporting;
        this.panel = panel;
        this.session = session;
        this.cancelled = cancelled;
        this.progress = progress;
        this.file = file;
        this.scope = scope;
        this.guard = guard;
        this.outputName = outputName;
        this.outputUri = outputUri;
        this.outputFile = outputFile;
        this.statusText = statusText;
        this.saveJob = saveJob;
        this.errorMessage = errorMessage;
        this.onDone = onDone;
    }

    /**
     * Kind 0 constructor: onDone holds a Function2, and the Object-typed fields all hold
     * MutableState values that case 0 hands on to PageRenderJob2.
     */
    public MediaExportCoroutine(File file, ViewerIntent target, Context context, CoroutineScope scope,
            MutableState encodedSave, MutableState ownerKey, MutableState saveAllowed, MutableState resources,
            MutableState exporting, MutableState cancelled, MutableState progress, kotlin.jvm.functions.Function2 onDone,
            MutableState outputName, MutableState outputUri, MutableState outputFile, MutableState errorMessage,
            MutableState panel, MutableState session, MutableState guard, MutableState statusText,
            MutableState saveJob) {
        kind = 0;
        this.file = file;
        this.target = target;
        this.context = context;
        this.scope = scope;
        this.encodedSave = encodedSave;
        this.ownerKey = ownerKey;
        this.saveAllowed = saveAllowed;
        this.resources = resources;
        this.exporting = exporting;
        this.cancelled = cancelled;
        this.progress = progress;
        this.onDone = onDone;
        this.outputName = outputName;
        this.outputUri = outputUri;
        this.outputFile = outputFile;
        this.errorMessage = errorMessage;
        this.panel = panel;
        this.session = session;
        this.guard = guard;
        this.statusText = statusText;
        this.saveJob = saveJob;
    }

    /**
     * Kind 1 constructor: parameter names do not match the stored types, for example outputName
     * keeps a ToolPanelState, outputUri an EditSession, outputFile an ExportSettings, errorMessage
     * an ExportProgress, statusText a BusyGuard, saveJob a MutableLongState and onDone a
     * Function3; case 1 casts them back in exactly this mapping.
     */
    public MediaExportCoroutine(PlayerCallbacks target, ExportControls context, ToolPanelState outputName,
            EditSession outputUri, ExportSettings outputFile, MutableState encodedSave, ExportProgress errorMessage,
            MutableState ownerKey, androidx.compose.runtime.snapshots.SnapshotStateMap panel, MutableState saveAllowed, MutableState resources,
            MutableState exporting, androidx.compose.runtime.snapshots.SnapshotStateList session, androidx.compose.runtime.snapshots.SnapshotStateList guard, File file, CoroutineScope scope,
            MutableState cancelled, BusyGuard statusText, MutableState progress, androidx.compose.runtime.MutableLongState saveJob, kotlin.jvm.functions.Function3 onDone) {
        kind = 1;
        this.target = target;
        this.context = context;
        this.outputName = outputName;
        this.outputUri = outputUri;
        this.outputFile = outputFile;
        this.encodedSave = encodedSave;
        this.errorMessage = errorMessage;
        this.ownerKey = ownerKey;
        this.panel = panel;
        this.saveAllowed = saveAllowed;
        this.resources = resources;
        this.exporting = exporting;
        this.session = session;
        this.guard = guard;
        this.file = file;
        this.scope = scope;
        this.cancelled = cancelled;
        this.statusText = statusText;
        this.progress = progress;
        this.saveJob = saveJob;
        this.onDone = onDone;
    }

    /**
     * Returns Unit for kinds 0 and 2 and an ExportActionRelease for kind 1; the meaning of arg
     * also depends on kind (Uri for 0, PartTransform for 2, unused for 1).
     */
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ViewerIntent intent = (ViewerIntent) this.target;
                Context context = (Context) this.context;
                kotlin.jvm.functions.Function2 onDone = (kotlin.jvm.functions.Function2) this.onDone;
                MutableState outputName = (MutableState) this.outputName;
                MutableState outputUri = (MutableState) this.outputUri;
                MutableState outputFile = (MutableState) this.outputFile;
                MutableState errorMessage = (MutableState) this.errorMessage;
                MutableState panel = (MutableState) this.panel;
                MutableState session = (MutableState) this.session;
                MutableState guard = (MutableState) this.guard;
                MutableState statusText = (MutableState) this.statusText;
                MutableState saveJob = (MutableState) this.saveJob;
                // The Uri may be null; the pending record is still cleared below even when it is
                // null.
                Uri uri = (Uri) arg;
                MutableState encodedSave = this.encodedSave;
                String encoded = (String) encodedSave.getValue();
                PendingMediaSave pendingSave;
                if (encoded != null) {
                    Object result;
                    try {
                        // Caps the encoded text at 32768 characters before decoding, so a decoded
                        // record is at most 24576 bytes; a longer string throws and is turned into
                        // a failure by the outer catch, which leaves no pending save.
                        if (encoded.length() > 32768) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Malformed Base64 makes the decoder throw IllegalArgumentException, which
                        // the outer catch also turns into a failure.
                        byte[] bytes = Base64.getDecoder().decode(encoded);
                        DataInputStream stream = new DataInputStream(new ByteArrayInputStream(bytes));
                        PendingMediaSave decoded;
                        try {
                            // Layout: version, owner key, source path, source URI, size, hash, operation
                            if (stream.readInt() != 1) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String savedOwnerKey = DataStreams.readString(stream);
                            File savedFile = new File(DataStreams.readString(stream));
                            String savedSourceUri = DataStreams.readString(stream);
                            long sizeBytes = stream.readLong();
                            // Accepts sizes from 0 up to 2147483648 inclusive; for example
                            // 2147483648 passes while 2147483649 or -1 throws and discards the
                            // record.
                            if (sizeBytes < 0L || sizeBytes >= 2147483649L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String hash = DataStreams.readString(stream);
                            // The hash must be exactly 64 lowercase hex characters, because
                            // matches() tests the whole string; uppercase digits or a 63-character
                            // value reject the record.
                            Pattern pattern = Pattern.compile("[0-9a-f]{64}");
                            if (!pattern.matcher(hash).matches()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String operationName = DataStreams.readString(stream);
                            MediaExportOperation operation;
                            // The operation name decides which payload follows, and each case
                            // reads its own fields in a fixed order, so the reads here must stay
                            // in step with the order the record was written.
                            switch (operationName) {
                                case "concat":
                                    operation = new ConcatOperation(Uri.parse(DataStreams.readString(stream)));
                                    break;
                                case "extract":
                                    operation = ExtractOperation.INSTANCE;
                                    break;
                                case "encode": {
                                    int encodeValue = stream.readInt();
                                    // VideoQuality.valueOf throws on an unknown name, which drops
                                    // the whole record through the outer catch;
                                    // EncodeFormat.valueOf below does the same.
                                    VideoQuality quality = VideoQuality.valueOf(DataStreams.readString(stream));
                                    // A boolean flag says whether a long follows; false leaves the
                                    // size limit null and reads nothing more for it.
                                    Long sizeLimit = stream.readBoolean() ? Long.valueOf(stream.readLong()) : null;
                                    VideoEncodeOptions options = new VideoEncodeOptions(encodeValue, quality, sizeLimit);
                                    EncodeFormat format = EncodeFormat.valueOf(DataStreams.readString(stream));
                                    operation = new EncodeOperation(options, format);
                                    break;
                                }
                                case "middle": {
                                    long start = stream.readLong();
                                    long end = stream.readLong();
                                    operation = new MiddleOperation(start, end);
                                    break;
                                }
                                case "rotate":
                                    operation = new RotateOperation(stream.readInt());
                                    break;
                                case "gif": {
                                    long start = stream.readLong();
                                    long end = stream.readLong();
                                    int first = stream.readInt();
                                    int second = stream.readInt();
                                    // The stream holds start and end before the two ints, but the
                                    // constructor takes the two ints first, so the argument order
                                    // differs from the read order.
                                    operation = new GifOperation(first, second, start, end);
                                    break;
                                }
                                case "mp3": {
                                    long start = stream.readLong();
                                    long end = stream.readLong();
                                    operation = new Mp3Operation(start, end);
                                    break;
                                }
                                case "wav": {
                                    long start = stream.readLong();
                                    long end = stream.readLong();
                                    operation = new WavOperation(start, end);
                                    break;
                                }
                                case "mute":
                                    operation = MuteOperation.INSTANCE;
                                    break;
                                case "tags": {
                                    // Each of the eight tags is read with readNullableString, so
                                    // any of them may be null in the TrackFields built below.
                                    String tag1 = DataStreams.readNullableString(stream);
                                    String tag2 = DataStreams.readNullableString(stream);
                                    String tag3 = DataStreams.readNullableString(stream);
                                    String tag4 = DataStreams.readNullableString(stream);
                                    String tag5 = DataStreams.readNullableString(stream);
                                    String tag6 = DataStreams.readNullableString(stream);
                                    String tag7 = DataStreams.readNullableString(stream);
                                    String tag8 = DataStreams.readNullableString(stream);
                                    TrackFields fields = new TrackFields(tag1, tag2, tag3, tag4, tag5, tag6, tag7, tag8);
                                    operation = new TagsOperation(fields, null);
                                    break;
                                }
                                case "trim": {
                                    long start = stream.readLong();
                                    long end = stream.readLong();
                                    operation = new TrimOperation(start, end);
                                    break;
                                }
                                case "frame":
                                    operation = new FrameOperation(stream.readLong());
                                    break;
                                case "speed":
                                    operation = new SpeedOperation(stream.readDouble());
                                    break;
                                // An unrecognised name throws IllegalStateException, which the
                                // outer catch (Throwable) also turns into a failed result.
                                default:
                                    throw new IllegalStateException("Unknown media export operation");
                            }
                            // For a ByteArrayInputStream, available() is the count of unread
                            // bytes, so any trailing data after the operation payload rejects the
                            // record.
                            if (stream.available() != 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Size and hash together form the identity that is later compared with
                            // the intent's size and hash.
                            SourceId identity = new SourceId(sizeBytes, hash);
                            decoded = new PendingMediaSave(savedOwnerKey, savedFile, savedSourceUri, identity, operation);
                        } catch (Throwable e) {
                            // On any read or check failure the stream is closed with the exception
                            // kept as the cause, then the exception is rethrown to the outer
                            // catch.
                            CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                        result = decoded;
                    } catch (Throwable e) {
                        // Every Throwable from decoding or validation becomes a Result failure,
                        // which the next step maps to null, so a corrupt record acts just like no
                        // record.
                        result = ResultKt.createFailure(e);
                    }
                    pendingSave = (PendingMediaSave) (result instanceof Result.Failure ? null : result);
                } else {
                    pendingSave = null;
                }
                // Cleared on every path, valid or not and with or without a Uri, so a stale record
                // cannot be replayed on a later call.
                encodedSave.setValue(null);
                MutableState resources = this.resources;
                // All checks must hold: same owner key (null-safe equality), same source absolute
                // path, same source URI, equal SourceId built from the intent's size and hash, and
                // saveAllowed returning true; short-circuiting means saveAllowed runs only after
                // the first four pass.
                if (pendingSave != null
                        && Intrinsics.areEqual(pendingSave.ownerKey, (String) this.ownerKey.getValue())
                        && Intrinsics.areEqual(pendingSave.source.getAbsolutePath(), this.file.getAbsolutePath())
                        && Intrinsics.areEqual(pendingSave.sourceUri, intent.sourceUri)
                        && pendingSave.identity.equals(new SourceId(intent.sizeBytes, intent.hash))
                        && (Boolean) ((kotlin.jvm.functions.Function0) this.saveAllowed.getValue()).invoke()) {
                    // A matching record with no Uri ends quietly: nothing starts and no toast is
                    // shown, and the record is already gone.
                    if (uri == null) {
                        return Unit.INSTANCE;
                    }
                    // The exporting, cancelled and progress states are reset before the job is
                    // built, so the shared UI state shows a fresh run from 0 progress.
                    this.exporting.setValue(Boolean.TRUE);
                    this.cancelled.setValue(Boolean.FALSE);
                    this.progress.setValue(0.0F);
                    // The job receives the validated pending save, the destination Uri and the
                    // shared state objects, and its last argument is null.
                    PageRenderJob2 job = new PageRenderJob2(context, pendingSave, this.ownerKey, this.saveAllowed, uri,
                            this.progress, this.cancelled, onDone, resources, outputName, outputUri, outputFile,
                            errorMessage, panel, session, guard, statusText, this.exporting, null);
                    // The value returned by this call on the scope and job is stored in saveJob,
                    // where other code holding that state can reach it.
                    saveJob.setValue(we.z_2.w(this.scope, null, null, job, 3));
                    return Unit.INSTANCE;
                }
                // Reached when the record is missing, corrupt, mismatched or refused by
                // saveAllowed; the toast appears only if a Uri was given, so a null Uri with no
                // valid record shows nothing.
                if (uri != null) {
                    String message = ((Resources) resources.getValue())
                            .getString(R.string.media_msg_that_save_was_interrupted_run_the_tool_again);
                    // A toast still tracked in ToastHelper.currentToast is cancelled first so
                    // messages do not pile up; the weak reference may already be cleared, in which
                    // case get() returns null and nothing is cancelled.
                    Reference previous = ToastHelper.currentToast;
                    if (previous != null) {
                        Toast previousToast = (Toast) previous.get();
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    // The application context is used for the toast rather than the captured
                    // context itself.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                    // Keeps a weak reference to the new toast so that the next call can cancel it.
                    ToastHelper.currentToast = new WeakReference<>(toast);
                    toast.show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PlayerCallbacks callbacks = (PlayerCallbacks) this.target;
                ExportControls controls = (ExportControls) this.context;
                ToolPanelState panelState = (ToolPanelState) this.outputName;
                EditSession editSession = (EditSession) this.outputUri;
                ExportSettings settings = (ExportSettings) this.outputFile;
                ExportProgress exportProgress = (ExportProgress) this.errorMessage;
                androidx.compose.runtime.snapshots.SnapshotStateMap panel = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.panel;
                androidx.compose.runtime.snapshots.SnapshotStateList session = (androidx.compose.runtime.snapshots.SnapshotStateList) this.session;
                androidx.compose.runtime.snapshots.SnapshotStateList guard = (androidx.compose.runtime.snapshots.SnapshotStateList) this.guard;
                BusyGuard busyGuard = (BusyGuard) this.statusText;
                androidx.compose.runtime.MutableLongState saveJob = (androidx.compose.runtime.MutableLongState) this.saveJob;
                kotlin.jvm.functions.Function3 onDone = (kotlin.jvm.functions.Function3) this.onDone;
                // The three ExportAction objects capture the same shared state and differ only in
                // the last argument, 0, 1 or 2.
                ExportAction firstAction = new ExportAction(panelState, editSession, settings, encodedSave,
                        exportProgress, ownerKey, panel, saveAllowed, resources, exporting, session, guard, file,
                        scope, cancelled, busyGuard, progress, saveJob, onDone, 0);
                ExportAction secondAction = new ExportAction(panelState, editSession, settings, encodedSave,
                        exportProgress, ownerKey, panel, saveAllowed, resources, exporting, session, guard, file,
                        scope, cancelled, busyGuard, progress, saveJob, onDone, 1);
                ExportAction thirdAction = new ExportAction(panelState, editSession, settings, encodedSave,
                        exportProgress, ownerKey, panel, saveAllowed, resources, exporting, session, guard, file,
                        scope, cancelled, busyGuard, progress, saveJob, onDone, 2);
                // Each registration is skipped when callbacks is null; when both holders are
                // present, the player callbacks and the export controls hold the very same three
                // action objects.
                if (callbacks != null) {
                    callbacks.setPrimaryHandler(firstAction);
                }
                if (callbacks != null) {
                    callbacks.setSecondaryHandler(secondAction);
                }
                if (callbacks != null) {
                    callbacks.setTertiaryHandler(thirdAction);
                }
                // Each of the controls' three handler states is set only when controls is not
                // null.
                if (controls != null) {
                    controls.primaryHandler.setValue(firstAction);
                }
                if (controls != null) {
                    controls.secondaryHandler.setValue(secondAction);
                }
                if (controls != null) {
                    controls.tertiaryHandler.setValue(thirdAction);
                }
                // The release object receives both holders, either of which may be null, plus the
                // constant 1, and is returned as the result of invoke.
                return new ExportActionRelease(callbacks, controls, 1);
            }
            default: {
                // Kind 2 casts the fields back to the types its constructor stored and treats arg
                // as the PartTransform command to run.
                CommandTarget commandTarget = (CommandTarget) this.target;
                androidx.compose.runtime.snapshots.SnapshotStateMap context = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.context;
                ToolPanelState panel = (ToolPanelState) this.panel;
                EditSession session = (EditSession) this.session;
                BusyGuard guard = (BusyGuard) this.guard;
                MutableState outputName = (MutableState) this.outputName;
                MutableState outputUri = (MutableState) this.outputUri;
                MutableState outputFile = (MutableState) this.outputFile;
                androidx.compose.runtime.snapshots.SnapshotStateList statusText = (androidx.compose.runtime.snapshots.SnapshotStateList) this.statusText;
                androidx.compose.runtime.snapshots.SnapshotStateList saveJob = (androidx.compose.runtime.snapshots.SnapshotStateList) this.saveJob;
                MutableState errorMessage = (MutableState) this.errorMessage;
                androidx.compose.runtime.MutableLongState onDone = (androidx.compose.runtime.MutableLongState) this.onDone;
                PartTransform command = (PartTransform) arg;
                // The CommandJob bundles the command target and command with the encodedSave,
                // ownerKey, saveAllowed and resources states, with a trailing constant of 14.
                CommandJob commandJob = new CommandJob((Object) commandTarget, (Object) command,
                        (Object) encodedSave, (Object) ownerKey, (Object) saveAllowed, (Object) resources, 14);
                CommandListener listener = new CommandListener(command, 1);
                // Everything else captured by the kind 2 constructor goes to MediaCommands.execute
                // together with the job and listener built just above.
                MediaCommands.execute(context, exporting, panel, session, cancelled, progress, file, scope, guard,
                        outputName, outputUri, outputFile, statusText, saveJob, errorMessage, onDone, ownerKey,
                        commandJob, listener);
                return Unit.INSTANCE;
            }
        }
    }
}
