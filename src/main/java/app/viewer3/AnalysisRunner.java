/*
 * Acts as a two-argument Kotlin function whose behaviour is fixed by the constructor that built
 * it: the first constructor sets mode 0 and the second sets mode 1. The fifteen fields are shared
 * slots, most of them typed Object, and what they hold depends on the mode; invoke casts each one
 * back to the type that constructor stored. In mode 0, invoke runs as a composable body. It
 * compares its captured inputs through the Composer, remembers an ApplySheetAction built from them
 * and passes that action to ce.b_2.j together with DjvuPageDecoder.applyButtonContent. In any
 * other mode it takes two booleans, wraps them in a ParamLambda and hands everything to
 * DocumentPartBuilder.build.
 */
package app.viewer3;

import android.content.Context;

import app.viewer4.DocumentPartBuilder;
import app.viewer4.ApplySheetAction;

import app.document3.DocumentSession;
import app.codec.HighlightCallbackFactory;

import app.opener.ParamLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.state.ItemStore;

public final class AnalysisRunner implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector read by invoke: 0 leads to the composable branch, and every other value
     * leads to the DocumentPartBuilder branch.
     */
    public final int mode;
    /**
     * host through holder carry unrelated values in each mode. For example, host is the first
     * TableRow2 in mode 0 but the kotlin.Pair in mode 1, so every cast in invoke must match the
     * constructor that filled the slot.
     */
    public final Object host;
    public final Object option;
    public final Object owner;
    public final Object title;
    public final Context context;
    public final androidx.compose.runtime.MutableState state;
    public final Object model;
    public final Object factory;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState busyState;
    public final Object scope;
    public final Object document;
    public final androidx.compose.runtime.MutableState keepState;
    public final Object holder;

    /**
     * Mode 0 constructor: snackbarHostState lands in state, keepNew in keepState and menuState in
     * holder, and the composable branch reads them back under those names.
     */
    public AnalysisRunner(Context context, androidx.compose.runtime.MutableState snackbarHostState, androidx.compose.runtime.MutableState isLoading,
                          androidx.compose.runtime.MutableState isBusy, androidx.compose.runtime.MutableState keepNew, androidx.compose.runtime.MutableState menuState, String string,
                          kotlinx.coroutines.CoroutineScope scope, PrintActionOwner printOwner, TableRow2 firstRow,
                          TableRow2 secondRow, ReadyState state, ViewerModel viewerModel,
                          HighlightCallbackFactory highlightCallbackFactory) {
        mode = 0;
        host = firstRow;
        option = secondRow;
        owner = printOwner;
        title = string;
        this.context = context;
        this.state = snackbarHostState;
        model = viewerModel;
        factory = highlightCallbackFactory;
        loadingState = isLoading;
        busyState = isBusy;
        this.scope = scope;
        document = state;
        keepState = keepNew;
        holder = menuState;
    }

    /**
     * Mode 1 constructor: the MutableState slots hold differently named values here. loadingState
     * receives currentIndex, busyState receives editorState and keepState receives editMode, while
     * document takes the MutableIntState listState.
     */
    public AnalysisRunner(kotlin.Pair pair, SnapshotStateList itemList, Context context, androidx.compose.runtime.MutableState menuState,
                          androidx.compose.runtime.MutableState currentIndex, androidx.compose.runtime.MutableState editorState, ItemStore itemStore,
                          ItemStore otherStore, DocumentSession session, SnapshotStateList finderState,
                          SnapshotStateList finderSettings, SnapshotStateList errorMessage, androidx.compose.runtime.MutableState editMode,
                          androidx.compose.runtime.MutableIntState listState) {
        mode = 1;
        host = pair;
        option = itemList;
        this.context = context;
        this.state = menuState;
        loadingState = currentIndex;
        busyState = editorState;
        owner = itemStore;
        title = otherStore;
        holder = session;
        model = finderState;
        factory = finderSettings;
        scope = errorMessage;
        keepState = editMode;
        document = listState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0: {
                TableRow2 firstRow = (TableRow2) host;
                TableRow2 secondRow = (TableRow2) option;
                PrintActionOwner printOwner = (PrintActionOwner) owner;
                String string = (String) title;
                ViewerModel vm = (ViewerModel) model;
                HighlightCallbackFactory callbackFactory = (HighlightCallbackFactory) factory;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                ReadyState documentState = (ReadyState) document;
                androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) holder;

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                // (changed & 3) != 2 is false only when the low two bits are binary 10, for
                // example changed = 2, and that lets the composer skip to the group end. With
                // changed = 0 it is true, so the body runs; bit 0 is passed on as the second
                // argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each captured input is compared with the value stored for it in the
                    // composition, and any difference forces a new action. keepState and holder
                    // are not compared, so replacing only those references keeps the remembered
                    // action.
                    boolean changed1 = composer.changedInstance(firstRow) | composer.changedInstance(secondRow);
                    changed1 |= composer.changed(printOwner);
                    changed1 |= composer.changed(string);
                    changed1 |= composer.changedInstance(context);
                    changed1 |= composer.changed(state);
                    changed1 |= composer.changedInstance(vm);
                    changed1 |= composer.changedInstance(callbackFactory);
                    changed1 |= composer.changed(loadingState);
                    changed1 |= composer.changed(busyState);
                    changed1 |= composer.changedInstance(coroutineScope);
                    changed1 |= composer.changedInstance(documentState);

                    // The remembered action persists across recompositions and is rebuilt only
                    // when an input changed or the slot holds f1.m_2.a.
                    Object cached = composer.rememberedValue();
                    if (changed1 || cached == f1.m_2.a) {
                        cached = new ApplySheetAction(context, keepState, state, menuState, loadingState,
                                busyState, string, coroutineScope, printOwner, firstRow,
                                secondRow, documentState, vm, callbackFactory);
                        composer.updateRememberedValue(cached);
                    }

                    // The remembered action is passed as the Function0 argument; the remaining
                    // arguments are fixed constants plus the content lambda from DjvuPageDecoder.
                    ce.b_2.j((kotlin.jvm.functions.Function0) cached, null, false, null, null, null, DjvuPageDecoder.applyButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }

                // Returns kd.o_2.a on both the run path and the skip path.
                return kd.o_2.a;
            }

            // Reached for mode 1, and for any mode other than 0.
            default: {
                kotlin.Pair pair = (kotlin.Pair) host;
                SnapshotStateList itemList = (SnapshotStateList) option;
                ItemStore itemStore = (ItemStore) owner;
                ItemStore otherStore = (ItemStore) title;
                DocumentSession session = (DocumentSession) holder;
                SnapshotStateList finderState = (SnapshotStateList) model;
                SnapshotStateList finderSettings = (SnapshotStateList) factory;
                SnapshotStateList errorMessage = (SnapshotStateList) scope;
                androidx.compose.runtime.MutableIntState listState = (androidx.compose.runtime.MutableIntState) document;

                // These are unboxing casts, so a null or non-Boolean argument throws here before
                // build runs.
                boolean asyncMode = (Boolean) first;
                boolean roundTrip = (Boolean) second;
                // ParamLambda receives 1 plus both flags in call order and is handed to build as
                // its last argument.
                ParamLambda callback = new ParamLambda(1, asyncMode, roundTrip);
                // context, state, loadingState, busyState and keepState are read straight from
                // fields declared with their own types, so only the Object slots needed casts
                // above.
                DocumentPartBuilder.build(itemList, context, state, loadingState, busyState, itemStore, otherStore, session, finderState, finderSettings, errorMessage, keepState, listState, pair, callback);
                return kd.o_2.a;
            }
        }
    }
}
