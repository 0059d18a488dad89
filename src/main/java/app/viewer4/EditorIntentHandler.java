/*
 * Adapts a one-argument callback into a request build. invoke takes a
 * ClassicOfficeImagePickerOwner and reads its target EditCommand. It hands that command, together
 * with the nineteen captured values, to DocumentPartBuilder.buildTaskRequest, and returns whatever
 * the owner's matches method gives for the built request. The handler itself never reads or writes
 * the captured state holders; it only keeps references to the objects its creator passed in.
 */
package app.viewer4;

import app.preview.DocumentType;
import app.document3.Database;
import app.document3.DocumentSession;

public final class EditorIntentHandler implements kotlin.jvm.functions.Function1 {
    public final DocumentType target;
    public final DocumentSession visibility;
    public final int launcher;
    public final int lifecycle;
    public final androidx.compose.runtime.MutableState overlay;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState uriLauncher;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap flags;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap viewer;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap transform;
    public final androidx.compose.runtime.MutableState requests;
    public final androidx.compose.runtime.MutableState outline;
    public final androidx.compose.runtime.MutableState mode;
    public final androidx.compose.runtime.MutableState render;
    public final Database section;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState exportState;
    public final androidx.compose.runtime.MutableIntState searchState;
    public final androidx.compose.runtime.MutableIntState commandDispatcher;

    /**
     * Stores every argument unchanged. The field order used in invoke must match
     * buildTaskRequest's parameters, because many neighbouring parameters share the MutableState,
     * SnapshotStateMap or MutableIntState types, and a swap would still compile.
     */
    public EditorIntentHandler(DocumentType target, DocumentSession visibility, int launcher, int lifecycle, androidx.compose.runtime.MutableState overlay, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState uriLauncher, androidx.compose.runtime.snapshots.SnapshotStateMap flags, androidx.compose.runtime.snapshots.SnapshotStateMap viewer, androidx.compose.runtime.snapshots.SnapshotStateMap transform, androidx.compose.runtime.MutableState requests, androidx.compose.runtime.MutableState outline, androidx.compose.runtime.MutableState mode, androidx.compose.runtime.MutableState render, Database section, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState exportState, androidx.compose.runtime.MutableIntState searchState, androidx.compose.runtime.MutableIntState commandDispatcher) {
        this.target = target;
        this.visibility = visibility;
        this.launcher = launcher;
        this.lifecycle = lifecycle;
        this.overlay = overlay;
        this.dialogState = dialogState;
        this.uriLauncher = uriLauncher;
        this.flags = flags;
        this.viewer = viewer;
        this.transform = transform;
        this.requests = requests;
        this.outline = outline;
        this.mode = mode;
        this.render = render;
        this.section = section;
        this.selection = selection;
        this.exportState = exportState;
        this.searchState = searchState;
        this.commandDispatcher = commandDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails here with ClassCastException, before any build
        // happens.
        ClassicOfficeImagePickerOwner classicOfficeImagePickerOwner = (ClassicOfficeImagePickerOwner) obj;
        ae.l_2.g(classicOfficeImagePickerOwner, "it");
        // The command is read from the owner on every call, so each invocation builds for the
        // target that owner holds at that moment.
        EditCommand editCommand = classicOfficeImagePickerOwner.target;
        // The builder's result is not returned directly. It is passed to the same owner's matches,
        // and that answer is what the callback yields.
        return classicOfficeImagePickerOwner.matches(DocumentPartBuilder.buildTaskRequest(this.target, this.visibility, this.launcher, this.lifecycle, this.overlay, this.dialogState, this.uriLauncher, this.flags, this.viewer, this.transform, this.requests, this.outline, this.mode, this.render, this.section, this.selection, this.exportState, this.searchState, this.commandDispatcher, editCommand));
    }
}
