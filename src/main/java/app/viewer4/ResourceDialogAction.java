/*
 * A no-argument action that reads localized strings and hands them, with many captured states, to
 * DocumentPartBuilder. mode selects one of three variants. Mode 0 reads three strings and calls
 * saveDocument with a FileBytesMapper built with 1. Mode 1 and every other value read two strings
 * and call saveDocumentWithDefaultName with a mapper built with 7 or 6. All variants pass the same
 * context, label, coroutine scope, list states, indices, model, session and dialog, name and
 * format states, unchanged and in the same order.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.document3.Database;
import app.document3.DocumentSession;
import np.NPFog;

public final class ResourceDialogAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableState resources;
    public final kotlin.Pair onClick;
    public final Context appContext;
    public final String label;
    public final kotlinx.coroutines.CoroutineScope viewModel;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap firstListState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondListState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap thirdListState;
    public final androidx.compose.runtime.MutableIntState firstIndex;
    public final androidx.compose.runtime.MutableIntState secondIndex;
    public final androidx.compose.runtime.MutableState flagState;
    public final Database model;
    public final androidx.compose.runtime.MutableState dialogState;
    public final DocumentSession actions;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState formatState;

    public ResourceDialogAction(androidx.compose.runtime.MutableState resources, kotlin.Pair onClick, Context appContext, String label, kotlinx.coroutines.CoroutineScope viewModel, androidx.compose.runtime.snapshots.SnapshotStateMap firstListState, androidx.compose.runtime.snapshots.SnapshotStateMap secondListState, androidx.compose.runtime.snapshots.SnapshotStateMap thirdListState, androidx.compose.runtime.MutableIntState firstIndex, androidx.compose.runtime.MutableIntState secondIndex, androidx.compose.runtime.MutableState flagState, Database model, androidx.compose.runtime.MutableState dialogState, DocumentSession actions, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState formatState, int mode) {
        this.mode = mode;
        this.resources = resources;
        this.onClick = onClick;
        this.appContext = appContext;
        this.label = label;
        this.viewModel = viewModel;
        this.firstListState = firstListState;
        this.secondListState = secondListState;
        this.thirdListState = thirdListState;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.flagState = flagState;
        this.model = model;
        this.dialogState = dialogState;
        this.actions = actions;
        this.nameState = nameState;
        this.formatState = formatState;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 or 1 takes the default branch, so that branch covers 2 and every
        // other value.
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.MutableState resources = this.resources;
                // Strings are read from the Resources in the resources state each time the action
                // runs, not at construction, so a new Resources in that state is picked up on the
                // next call. The state must hold a Resources or the cast throws.
                String firstText = ((Resources) resources.getValue()).getString(NPFog.d(2143490400));
                String secondText = ((Resources) resources.getValue()).getString(NPFog.d(2143490401));
                String thirdText = ((Resources) resources.getValue()).getString(NPFog.d(2143493263));
                // onClick is wrapped in a new FileBytesMapper on every call. The number given to
                // the mapper is one of the values that differ between the branches.
                FileBytesMapper mapper = new FileBytesMapper(this.onClick, 1);
                DocumentPartBuilder.saveDocument(this.appContext, this.label, this.viewModel, resources, this.firstListState, this.secondListState, this.thirdListState, this.firstIndex, this.secondIndex, this.flagState, this.model, this.dialogState, this.actions, this.nameState, this.formatState, firstText, secondText, thirdText, mapper);
                break;
            case 1:
                androidx.compose.runtime.MutableState resources2 = this.resources;
                String firstText2 = ((Resources) resources2.getValue()).getString(NPFog.d(2143490414));
                String secondText2 = ((Resources) resources2.getValue()).getString(NPFog.d(2143490415));
                FileBytesMapper mapper2 = new FileBytesMapper(this.onClick, 7);
                // Mode 1 and the default branch make the same call. Only their two strings and the
                // mapper's number differ, and in both the mapper is the last argument after the
                // two strings.
                DocumentPartBuilder.saveDocumentWithDefaultName(this.appContext, this.label, this.viewModel, resources2, this.firstListState, this.secondListState, this.thirdListState, this.firstIndex, this.secondIndex, this.flagState, this.model, this.dialogState, this.actions, this.nameState, this.formatState, firstText2, secondText2, mapper2);
                break;
            default:
                androidx.compose.runtime.MutableState resources3 = this.resources;
                String firstText3 = ((Resources) resources3.getValue()).getString(NPFog.d(2143490412));
                String secondText3 = ((Resources) resources3.getValue()).getString(NPFog.d(2143490413));
                FileBytesMapper mapper3 = new FileBytesMapper(this.onClick, 6);
                DocumentPartBuilder.saveDocumentWithDefaultName(this.appContext, this.label, this.viewModel, resources3, this.firstListState, this.secondListState, this.thirdListState, this.firstIndex, this.secondIndex, this.flagState, this.model, this.dialogState, this.actions, this.nameState, this.formatState, firstText3, secondText3, mapper3);
                break;
        }
        // Every branch ends here and returns the same object, kd.o_2.a.
        return kd.o_2.a;
    }
}
