/*
 * Runs one of six no-argument actions, chosen by kind: saving a password entry, starting a batch
 * file run, opening an image after a viewer handoff, opening a file, showing a form-field hint, or
 * finishing a crop drag. Each constructor fills eleven slots in its own layout, and invoke casts
 * each slot back to the type its kind stored there. Kinds 0 and 3 raise their busy flags on the
 * calling thread first. Kinds 0, 1 and 3 then pass the scope and a coroutine object, which carries
 * the same state holders, to ke.a0_2.w. Every kind returns Unit.
 */
package app.viewer2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.opener.MediaTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import app.savedpassword.SavedPasswordLabel;
import app.savedpassword.SavedPasswordStore;

import app.batch.BatchOptions;
import app.batch.BatchSessionViewModel;

import app.billing.upsell.ActivityLauncher;

import app.docx.PointerHandler3;

import app.viewer3.CallbackQueue;
import app.viewer3.ViewerViewModel;
import app.viewer3.PositionMapImg;
import app.viewer3.SaveFlow;
import app.viewer3.ShareUtilsKt;
import app.viewer3.ViewerReadyHandoff;

import app.viewer4.FormManager;
import app.viewer4.PdfFormWidget;

import codec.CroppingState;
import app.document3.Move;
import app.document3.Resize;
import app.document2.ViewerIntent;

import database.FileOpenCoroutine;
import database.SaveCoroutine;

import java.io.File;

public final class ScopedAction implements Function0 {
    public final int kind;
    /**
     * These slots have no fixed meaning. Each constructor's assignments define what they hold for
     * its kind, and invoke must read them back in the same layout.
     */
    public final Object scope;
    public final Object ref;
    public final Object source;
    public final Object context;
    public final Object file;
    public final Object config;
    public final MutableState state;
    public final MutableState secondary;
    public final Object name;
    public final Object path;
    public final MutableState tertiary;

    /**
     * Kind 5, which invoke handles in its default branch. The four ae.u_2 values go to context,
     * file, name and path, and the pointer scope goes to config.
     */
    public ScopedAction(Ref.ObjectRef activeRef, Ref.LongRef dragOffset, Ref.BooleanRef resizing, ae.u_2 resizeX, ae.u_2 resizeY, androidx.compose.ui.input.pointer.PointerInputScope coordinates, MutableState cropState, MutableState onChangeState, ae.u_2 minScale, ae.u_2 maxScale, MutableState pendingState) {
        this.kind = 5;
        this.scope = activeRef;
        this.ref = dragOffset;
        this.source = resizing;
        this.context = resizeX;
        this.file = resizeY;
        this.config = coordinates;
        this.state = cropState;
        this.secondary = onChangeState;
        this.name = minScale;
        this.path = maxScale;
        this.tertiary = pendingState;
    }

    /**
     * Kind 0. Arguments arrive in a different order from the slots: label goes to path, store to
     * name, and the four field holders to ref, source, context and file.
     */
    public ScopedAction(SavedPasswordLabel label, SavedPasswordStore store, MutableState busyState, MutableState doneState, MutableState errorState, MutableState titleState, MutableState userState, MutableState secretState, MutableState notesState, kotlinx.coroutines.CoroutineScope coroutineScope, Function0 onSaved) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.state = busyState;
        this.secondary = doneState;
        this.tertiary = errorState;
        this.config = onSaved;
        this.name = store;
        this.path = label;
        this.ref = titleState;
        this.source = userState;
        this.context = secretState;
        this.file = notesState;
    }

    /**
     * Kind 3. state holds the busy flag, and the four other holders are spread over secondary,
     * tertiary, ref and source.
     */
    public ScopedAction(kotlinx.coroutines.CoroutineScope coroutineScope, MutableState busyState, Context appContext, File pdfFile, ViewerIntent intent, String fileName, String mimeType, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.kind = 3;
        this.scope = coroutineScope;
        this.state = busyState;
        this.context = appContext;
        this.file = pdfFile;
        this.config = intent;
        this.name = fileName;
        this.path = mimeType;
        this.secondary = firstState;
        this.tertiary = secondState;
        this.ref = thirdState;
        this.source = fourthState;
    }

    /**
     * Kind 1. path holds a MutableIntState here, and invoke casts it back to that type.
     */
    public ScopedAction(BatchSessionViewModel viewModel, kotlinx.coroutines.CoroutineScope coroutineScope, Function2 onFile, BatchOptions options, ActivityLauncher launcher, MutableState firstState, MutableState secondState, androidx.compose.runtime.MutableIntState progressState, MutableState thirdState, MutableState progressBarState, MutableState batchState) {
        this.kind = 1;
        this.context = viewModel;
        this.scope = coroutineScope;
        this.file = onFile;
        this.config = options;
        this.name = launcher;
        this.state = firstState;
        this.secondary = secondState;
        this.path = progressState;
        this.tertiary = thirdState;
        this.ref = progressBarState;
        this.source = batchState;
    }

    /**
     * Kind 2. extra is stored untyped in path and forwarded unchanged to MediaTask.
     */
    public ScopedAction(ViewerViewModel document, CallbackQueue queue, Function0 pendingAction, MutableState handoffState, MutableState visibleState, MutableState loadingState, kotlinx.coroutines.CoroutineScope coroutineScope, Context appContext, MutableState resultState, Function1 onResult, Object extra) {
        this.kind = 2;
        this.source = document;
        this.context = queue;
        this.config = pendingAction;
        this.state = handoffState;
        this.secondary = visibleState;
        this.tertiary = loadingState;
        this.scope = coroutineScope;
        this.file = appContext;
        this.ref = resultState;
        this.name = onResult;
        this.path = extra;
    }

    /**
     * Kind 4. onCommit goes to path and the sixth holder to context, so for this kind those slots
     * carry a Function2 and a MutableState.
     */
    public ScopedAction(PdfFormWidget current, PdfFormWidget previous, Context appContext, Function0 onDismiss, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, Function2 onCommit, MutableState sixthState) {
        this.kind = 4;
        this.scope = current;
        this.file = previous;
        this.name = appContext;
        this.config = onDismiss;
        this.state = firstState;
        this.secondary = secondState;
        this.tertiary = thirdState;
        this.ref = fourthState;
        this.source = fifthState;
        this.path = onCommit;
        this.context = sixthState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                Function0 onSaved = (Function0) this.config;
                SavedPasswordStore store = (SavedPasswordStore) this.name;
                SavedPasswordLabel label = (SavedPasswordLabel) this.path;
                MutableState titleState = (MutableState) this.ref;
                MutableState userState = (MutableState) this.source;
                MutableState secretState = (MutableState) this.context;
                MutableState notesState = (MutableState) this.file;
                MutableState busyState = this.state;
                // The flags are reset before the launch, so busy, done and error change at once
                // rather than when the coroutine first runs. SaveCoroutine receives the same three
                // holders in the order busy, error, done.
                busyState.setValue(Boolean.TRUE);
                MutableState doneState = this.secondary;
                doneState.setValue(Boolean.FALSE);
                MutableState errorState = this.tertiary;
                errorState.setValue(null);
                ke.a0_2.w(coroutineScope, null, null, new SaveCoroutine(onSaved, store, label, titleState, userState, secretState, notesState, busyState, errorState, doneState, null, 1), 3);
                break;
            }
            case 1: {
                BatchSessionViewModel vm = (BatchSessionViewModel) this.context;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                Function2 onFile = (Function2) this.file;
                BatchOptions opts = (BatchOptions) this.config;
                ActivityLauncher launcher = (ActivityLauncher) this.name;
                androidx.compose.runtime.MutableIntState progressState = (androidx.compose.runtime.MutableIntState) this.path;
                MutableState progressBarState = (MutableState) this.ref;
                MutableState batchState = (MutableState) this.source;
                // When currentKeyIfIdle returns null, nothing is launched and every holder stays
                // as it is.
                String key = vm.currentKeyIfIdle();
                if (key != null) {
                    ke.a0_2.w(coroutineScope, null, null, new FileOpenCoroutine(onFile, opts, vm, key, launcher, this.state, this.secondary, progressState, this.tertiary, progressBarState, batchState, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ViewerViewModel document = (ViewerViewModel) this.source;
                CallbackQueue queue = (CallbackQueue) this.context;
                Function0 pendingAction = (Function0) this.config;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                Context applicationContext = (Context) this.file;
                MutableState resultState = (MutableState) this.ref;
                Function1 onResult = (Function1) this.name;
                // The loader's current value may be of any type; only a PositionMapImg is
                // considered.
                Object loaded = document.loader.current.getValue();
                PositionMapImg image;
                if (loaded instanceof PositionMapImg) {
                    image = (PositionMapImg) loaded;
                } else {
                    image = null;
                }
                MutableState handoffState = this.state;
                // Only the image that the pending handoff was made for is used
                if (image == null || !ShareUtilsKt.handoffOf(image).equals((ViewerReadyHandoff) handoffState.getValue())) {
                    image = null;
                }
                // The visible flag and the handoff are cleared whether or not the image matched. A
                // handoff is therefore used at most once and cannot trigger a later open.
                SaveFlow.setFlag(this.secondary, false);
                handoffState.setValue(null);
                if (image != null) {
                    this.tertiary.setValue(Boolean.TRUE);
                    // The pending action goes through the same queue that MediaTask later
                    // receives, and this happens before the document open starts.
                    queue.runOrQueue(pendingAction);
                    document.open(SaveFlow.toOpenRequest(image), new MediaTask(coroutineScope, applicationContext, image, resultState, onResult, this.path, queue));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                Context appContext = (Context) this.context;
                File pdfFile = (File) this.file;
                ViewerIntent intent = (ViewerIntent) this.config;
                String fileName = (String) this.name;
                String mimeType = (String) this.path;
                MutableState thirdState = (MutableState) this.ref;
                MutableState fourthState = (MutableState) this.source;
                MutableState busyState = this.state;
                // Only busy is raised before the launch. FileOpenCoroutine receives busy as its
                // last holder.
                busyState.setValue(Boolean.TRUE);
                ke.a0_2.w(coroutineScope, null, null, new FileOpenCoroutine(appContext, pdfFile, intent, fileName, mimeType, this.secondary, this.tertiary, thirdState, fourthState, busyState, null), 3);
                break;
            }
            case 4: {
                PdfFormWidget current = (PdfFormWidget) this.scope;
                PdfFormWidget previous = (PdfFormWidget) this.file;
                Context appContext = (Context) this.name;
                Function0 onDismiss = (Function0) this.config;
                MutableState fourthState = (MutableState) this.ref;
                MutableState fifthState = (MutableState) this.source;
                Function2 onCommit = (Function2) this.path;
                MutableState sixthState = (MutableState) this.context;
                // The hint appears only when a widget is selected and its field id differs from
                // the previous one, so re-selecting the same id shows nothing. previous is
                // dereferenced whenever current is non-null, so it must not be null then.
                if (current != null && current.field.id != previous.field.id) {
                    FormManager.showFieldHint(appContext, onDismiss, this.state, this.secondary, this.tertiary, fourthState, fifthState, onCommit, sixthState, current);
                }
                return Unit.INSTANCE;
            }
            default: {
                Ref.ObjectRef activeRef = (Ref.ObjectRef) this.scope;
                Ref.LongRef dragOffset = (Ref.LongRef) this.ref;
                Ref.BooleanRef resizing = (Ref.BooleanRef) this.source;
                ae.u_2 resizeX = (ae.u_2) this.context;
                ae.u_2 resizeY = (ae.u_2) this.file;
                androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) this.config;
                ae.u_2 minScale = (ae.u_2) this.name;
                ae.u_2 maxScale = (ae.u_2) this.path;
                CroppingState crop = (CroppingState) this.state.getValue();
                // Nothing is emitted when there is no active item, no crop state, or b2.b_2.e of
                // the drag offset is 1.0 or less.
                if (activeRef.element != null && crop != null && b2.b_2.e(dragOffset.element) > 1.0F) {
                    boolean isResizing = resizing.element;
                    State onChange = this.secondary;
                    // While resizing, the current onChange function gets a Resize with the clamped
                    // scale and both ae.u_2 h values widened to double. Otherwise it gets a Move
                    // with the offset as fractions of the size. For example, an offset of (50,
                    // -20) on a 200 by 100 area gives Move(0.25, -0.2). A zero width or height
                    // gives infinity or NaN from the float division, not an exception.
                    if (isResizing) {
                        ((Function1) onChange.getValue())
                                .invoke(new Resize(PointerHandler3.clampedScale(coordinates, minScale, dragOffset, maxScale, crop.bounds), (double) resizeX.h, (double) resizeY.h));
                    } else {
                        // The offset is divided by the packed width (high bits) and height (low bits)
                        androidx.compose.ui.input.pointer.PointerInputScope nodeCoordinates;
                        ((Function1) onChange.getValue())
                                .invoke(new Move(Float.intBitsToFloat((int) (dragOffset.element >> 32))
                                / (int) (p2.p0_2.size(nodeCoordinates = (androidx.compose.ui.input.pointer.PointerInputScope) coordinates) >> 32),
                                Float.intBitsToFloat((int) (dragOffset.element & 0xffffffffL)) / (int) (p2.p0_2.size(nodeCoordinates) & 0xffffffffL)));
                    }
                }
                // The active item and the tertiary holder are reset on every call, so the gesture
                // ends even when no change was emitted.
                activeRef.element = null;
                this.tertiary.setValue(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
