/*
 * Packs the arguments of one of two click callbacks into shared fields and runs the matching work
 * when invoked with no arguments. The constructor used fixes mode, and invoke casts first, second
 * and fourth back to the types that constructor stored, so the two sets of fields must not be
 * mixed. Mode 0 hands a saved-password store and label to SavedPasswordsKt.startPasswordLoad. Mode
 * 1 builds a FileLoader3 and passes it, with the scope, to ke.a0_2.w.
 */
package app.viewer2;

import android.content.Context;

import app.export.html.SectionLink;

import app.savedpassword.SavedPasswordLabel;
import app.savedpassword.SavedPasswordStore;

import app.viewer4.FileLoader3;

import app.document2.ViewerIntent;

import androidx.compose.runtime.MutableState;

public final class PasswordDeleteAction implements kotlin.jvm.functions.Function0 {
    // 0: saved password deletion, 1: file loading
    public final int mode;
    public final Object first;
    public final Object second;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState passwordState;
    public final MutableState editState;
    public final MutableState deleteState;
    public final Object fourth;

    public PasswordDeleteAction(SavedPasswordStore store, SavedPasswordLabel label, kotlinx.coroutines.CoroutineScope scope, MutableState passwordState, MutableState editState, MutableState deleteState, MutableState fourth) {
        mode = 0;

        this.first = store;
        this.second = label;
        this.scope = scope;
        this.passwordState = passwordState;
        this.editState = editState;
        this.deleteState = deleteState;
        this.fourth = fourth;
    }

    /**
     * In this mode the state field names do not describe their contents: activeState goes into
     * passwordState, busyState into editState and labelState into deleteState, and invoke reads
     * them back with that same mapping.
     */
    public PasswordDeleteAction(kotlinx.coroutines.CoroutineScope scope, Context context, ViewerIntent viewerIntent, SectionLink link, MutableState activeState, MutableState busyState, MutableState labelState) {
        mode = 1;

        this.scope = scope;
        this.first = context;
        this.second = viewerIntent;
        this.fourth = link;
        this.passwordState = activeState;
        this.editState = busyState;
        this.deleteState = labelState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                SavedPasswordStore store = (SavedPasswordStore) first;
                MutableState loadingState = (MutableState) fourth;
                SavedPasswordLabel label = (SavedPasswordLabel) second;

                // The ViewModelAction built from 0, the store and the label is passed to
                // startPasswordLoad as its last argument, after the scope, the three states and
                // the loading state.
                ViewModelAction action = new ViewModelAction(0, store, label);
                SavedPasswordsKt.startPasswordLoad(
                        scope,
                        passwordState,
                        store,
                        editState,
                        deleteState,
                        loadingState,
                        action
                );

                return kd.o_2.a;
            }
            default: {
                Context context = (Context) first;
                ViewerIntent viewerIntent = (ViewerIntent) second;
                SectionLink link = (SectionLink) fourth;

                MutableState labelState = deleteState;
                MutableState activeState = passwordState;
                MutableState busyState = editState;

                // The three states are read back from their renamed fields and passed to
                // FileLoader3 in their original order, followed by a trailing null.
                FileLoader3 loader = new FileLoader3(context, viewerIntent, link, activeState, busyState, labelState, null);
                ke.a0_2.w(scope, null, null, loader, 3);

                return kd.o_2.a;
            }
        }
    }
}
