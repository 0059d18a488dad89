/*
 * Opens a cell editor through SheetEditUtils.openCellEditor when invoked, using the Compose
 * states, callbacks, directories and helpers captured at construction. The mode picks one of two
 * variants that differ only in the FlagResetAction code (18 or 19), the string resource used as
 * the editor label and the CellAnnotationWriter flag (1 or 0). In both variants the current title
 * is read, a reset action is built over messageState, a writer is built over the title, and all
 * captured fields are forwarded unchanged.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import app.document2.ByteChunkBuffer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Implements Function0 so the whole captured set can be handed around as one zero-argument
 * callable.
 */
public final class DialogLauncher implements Function0 {
    /**
     * Chooses the branch in invoke: 0 takes the first variant and any other value takes the
     * default variant.
     */
    public final int mode;
    public final MutableState titleState;
    public final MutableState messageState;
    public final MutableState resourcesState;
    public final SnapshotStateList leftAction;
    public final SnapshotStateList rightAction;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState confirmState;
    public final MutableState cancelState;
    public final MutableIntState dismissState;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final boolean isEnabled;
    public final File cacheDir;
    public final File filesDir;
    public final MutableState busyState;
    public final MutableState progressState;
    public final ByteChunkBuffer settings;
    public final MutableState errorState;
    public final MutableIntState visibleState;
    public final MutableIntState enabledState;
    public final LockedCallRunner navigator;
    public final String tag;
    public final MutableState selectionState;
    public final MutableState resultState;

    /**
     * Only stores each argument; the parameter order differs from the field order, so callers must
     * follow this signature rather than the field listing.
     */
    public DialogLauncher(int mode, Context context, LockedCallRunner navigator, ByteChunkBuffer settings, MutableState titleState, MutableState messageState, MutableState resourcesState, MutableState confirmState, MutableState cancelState, MutableState busyState, MutableState progressState, MutableState errorState, MutableState selectionState, MutableState resultState, MutableIntState dismissState, MutableIntState visibleState, MutableIntState enabledState, File cacheDir, File filesDir, String tag, Function1 onConfirm, Function1 onCancel, SnapshotStateList leftAction, SnapshotStateList rightAction, CoroutineScope scope, boolean isEnabled) {
        this.mode = mode;
        this.titleState = titleState;
        this.messageState = messageState;
        this.resourcesState = resourcesState;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.context = context;
        this.scope = scope;
        this.confirmState = confirmState;
        this.cancelState = cancelState;
        this.dismissState = dismissState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.isEnabled = isEnabled;
        this.cacheDir = cacheDir;
        this.filesDir = filesDir;
        this.busyState = busyState;
        this.progressState = progressState;
        this.settings = settings;
        this.errorState = errorState;
        this.visibleState = visibleState;
        this.enabledState = enabledState;
        this.navigator = navigator;
        this.tag = tag;
        this.selectionState = selectionState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The title is read at call time, not at construction, so the editor gets the
                // latest value; the cast fails if titleState holds something other than a String.
                String title = (String)this.titleState.getValue();
                // The reset action wraps messageState rather than copying its value, so it acts on
                // the live state when it runs later.
                FlagResetAction resetAction = new FlagResetAction(18, this.messageState);
                // The resources state is kept as a State because openCellEditor receives the state
                // itself, and the label is resolved from it here as well.
                State resources = this.resourcesState;
                // Resources are taken from the state when invoke runs, so a later value of
                // resourcesState is used instead of the one present at construction.
                String string = ((Resources)resources.getValue()).getString(NPFog.d(2132453368));
                // Fails fast with a descriptive error if getString returned null, before anything
                // is passed on to the editor.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Flag 1 here and 0 in the default branch is the only difference in how the writer
                // is set up around the title.
                CellAnnotationWriter writer = new CellAnnotationWriter(title, 1);
                // The label, reset action and writer go last, after every captured field, in the
                // order openCellEditor expects.
                SheetEditUtils.openCellEditor(this.leftAction, this.rightAction, this.context, this.scope, resources, this.confirmState, this.cancelState, this.dismissState, this.onConfirm, this.onCancel, this.isEnabled, this.cacheDir, this.filesDir, this.busyState, this.progressState, this.settings, this.errorState, this.visibleState, this.enabledState, this.navigator, this.tag, this.selectionState, this.resultState, string, resetAction, writer);
                break;
            }
            default: {
                String title = (String)this.titleState.getValue();
                // Same steps as mode 0, with reset code 19, a different label resource and writer
                // flag 0.
                FlagResetAction resetAction = new FlagResetAction(19, this.messageState);
                State resources = this.resourcesState;
                String string = ((Resources)resources.getValue()).getString(NPFog.d(2132457462));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CellAnnotationWriter writer = new CellAnnotationWriter(title, 0);
                SheetEditUtils.openCellEditor(this.leftAction, this.rightAction, this.context, this.scope, resources, this.confirmState, this.cancelState, this.dismissState, this.onConfirm, this.onCancel, this.isEnabled, this.cacheDir, this.filesDir, this.busyState, this.progressState, this.settings, this.errorState, this.visibleState, this.enabledState, this.navigator, this.tag, this.selectionState, this.resultState, string, resetAction, writer);
                break;
            }
        }
        // Returns Unit to meet the Function0 contract; the editor is opened as a side effect.
        return Unit.INSTANCE;
    }
}
