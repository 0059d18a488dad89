package app.viewer4;

import app.preview.DocumentType;
import app.document3.Database;
import app.document3.DocumentSession;

/**
 * Handles a ClassicOfficeImagePickerOwner: it builds a task request from the nineteen captured
 * values plus the owner's own EditCommand, and returns whatever the owner's matches gives for it.
 */
public final class EditorIntentHandler implements kotlin.jvm.functions.Function1 {
    public final DocumentType target;
    public final DocumentSession visibility;
    public final int launcher;
    public final int lifecycle;
    public final f1.h1_2 overlay;
    public final f1.h1_2 dialogState;
    public final f1.h1_2 uriLauncher;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap flags;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap viewer;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap transform;
    public final f1.h1_2 requests;
    public final f1.h1_2 outline;
    public final f1.h1_2 mode;
    public final f1.h1_2 render;
    public final Database section;
    public final f1.h1_2 selection;
    public final f1.h1_2 exportState;
    public final androidx.compose.runtime.MutableIntState searchState;
    public final androidx.compose.runtime.MutableIntState commandDispatcher;

    public EditorIntentHandler(DocumentType target, DocumentSession visibility, int launcher, int lifecycle, f1.h1_2 overlay, f1.h1_2 dialogState, f1.h1_2 uriLauncher, androidx.compose.runtime.snapshots.SnapshotStateMap flags, androidx.compose.runtime.snapshots.SnapshotStateMap viewer, androidx.compose.runtime.snapshots.SnapshotStateMap transform, f1.h1_2 requests, f1.h1_2 outline, f1.h1_2 mode, f1.h1_2 render, Database section, f1.h1_2 selection, f1.h1_2 exportState, androidx.compose.runtime.MutableIntState searchState, androidx.compose.runtime.MutableIntState commandDispatcher) {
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
        ClassicOfficeImagePickerOwner classicOfficeImagePickerOwner = (ClassicOfficeImagePickerOwner) obj;
        ae.l_2.g(classicOfficeImagePickerOwner, "it");
        EditCommand editCommand = classicOfficeImagePickerOwner.target;
        // The argument order must match buildTaskRequest exactly. Many neighbours share a type, so
        // a swap would still compile. The owner's command always goes last.
        return classicOfficeImagePickerOwner.matches(DocumentPartBuilder.buildTaskRequest(this.target, this.visibility, this.launcher, this.lifecycle, this.overlay, this.dialogState, this.uriLauncher, this.flags, this.viewer, this.transform, this.requests, this.outline, this.mode, this.render, this.section, this.selection, this.exportState, this.searchState, this.commandDispatcher, editCommand));
    }
}
