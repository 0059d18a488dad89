package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.preview.DocumentType;
import app.document3.MutexBlockRunner;
import app.cache3.PendingEdits;
import np.NPFog;

/**
 * One-argument callback taking a Boolean. True runs proceed and false runs proceedWithPrompt. Both
 * receive the same base string.
 */
public final class OpenDocumentAction implements kotlin.jvm.functions.Function1 {
    public final f1.h1_2 resources;
    public final kd.g_2 documentKey;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap firstRequester;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondRequester;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap thirdRequester;
    public final f1.h1_2 editorState;
    public final PendingEdits pendingEdits;
    public final kotlin.jvm.functions.Function1 onFirstAction;
    public final MutexBlockRunner mutexRunner;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstController;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondController;
    public final kotlin.jvm.functions.Function1 onSecondAction;
    public final DocumentType documentType;
    public final f1.h1_2 firstState;
    public final f1.h1_2 secondState;
    public final androidx.compose.runtime.MutableIntState firstIntState;
    public final jb.b_2 store;
    public final LruCache cache;
    public final f1.h1_2 stateB;
    public final f1.h1_2 stateC;
    public final f1.h1_2 stateD;
    public final f1.h1_2 stateE;
    public final f1.h1_2 stateF;
    public final f1.h1_2 stateG;
    public final f1.h1_2 stateH;
    public final f1.h1_2 stateI;
    public final f1.h1_2 stateJ;
    public final f1.h1_2 stateK;
    public final f1.h1_2 stateL;
    public final f1.h1_2 stateM;
    public final f1.h1_2 stateN;
    public final f1.h1_2 stateO;
    public final f1.h1_2 stateP;
    public final String stateQ;
    public final androidx.compose.runtime.MutableIntState stateR;
    public final f1.h1_2 stateS;

    public OpenDocumentAction(
            f1.h1_2 resources,
            kd.g_2 documentKey,
            Context context,
            kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.snapshots.SnapshotStateMap firstRequester,
            androidx.compose.runtime.snapshots.SnapshotStateMap secondRequester,
            androidx.compose.runtime.snapshots.SnapshotStateMap thirdRequester,
            f1.h1_2 editorState,
            PendingEdits pendingEdits,
            kotlin.jvm.functions.Function1 onFirstAction,
            MutexBlockRunner mutexRunner,
            androidx.compose.runtime.snapshots.SnapshotStateList firstController,
            androidx.compose.runtime.snapshots.SnapshotStateList secondController,
            kotlin.jvm.functions.Function1 onSecondAction,
            DocumentType documentType,
            f1.h1_2 firstState,
            f1.h1_2 secondState,
            androidx.compose.runtime.MutableIntState firstIntState,
            jb.b_2 store,
            LruCache cache,
            f1.h1_2 stateB,
            f1.h1_2 stateC,
            f1.h1_2 stateD,
            f1.h1_2 stateE,
            f1.h1_2 stateF,
            f1.h1_2 stateG,
            f1.h1_2 stateH,
            f1.h1_2 stateI,
            f1.h1_2 stateJ,
            f1.h1_2 stateK,
            f1.h1_2 stateL,
            f1.h1_2 stateM,
            f1.h1_2 stateN,
            f1.h1_2 stateO,
            f1.h1_2 stateP,
            String stateQ,
            androidx.compose.runtime.MutableIntState stateR,
            f1.h1_2 stateS) {
        this.resources = resources;
        this.documentKey = documentKey;
        this.context = context;
        this.scope = scope;
        this.firstRequester = firstRequester;
        this.secondRequester = secondRequester;
        this.thirdRequester = thirdRequester;
        this.editorState = editorState;
        this.pendingEdits = pendingEdits;
        this.onFirstAction = onFirstAction;
        this.mutexRunner = mutexRunner;
        this.firstController = firstController;
        this.secondController = secondController;
        this.onSecondAction = onSecondAction;
        this.documentType = documentType;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstIntState = firstIntState;
        this.store = store;
        this.cache = cache;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed, so a null value throws NullPointerException here.
        boolean zBooleanValue = (Boolean) obj;
        f1.h1_2 mutableState = this.resources;
        // The string is read from the current Resources value on each call, so a new Resources
        // instance in the state is picked up.
        String string = ((Resources) mutableState.getValue()).getString(NPFog.d(2143490445));
        ae.l_2.f(string, "getString(...)");
        if (zBooleanValue) {
            // documentKey reaches proceed only wrapped in a FileBytesMapper with kind 9. stateB to
            // stateN are used only on this path, and the trailing null and 44 are passed as they
            // stand. The argument order must match proceed.
            DocumentPartBuilder.proceed(this.context, this.scope, mutableState, this.firstRequester, this.secondRequester, this.thirdRequester, this.editorState, this.pendingEdits, this.onFirstAction, this.mutexRunner, this.firstController, this.secondController, this.onSecondAction, this.documentType, this.firstState, this.secondState, this.firstIntState, this.store, this.cache, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, string, null, new FileBytesMapper(this.documentKey, 9), 44);
        } else {
            // The prompt path reads two more strings and wraps documentKey in a FileBytesMapper
            // with kind 10. stateQ, stateR and stateS are used only here, and stateO is the one
            // shared with the other path.
            String string1 = ((Resources) mutableState.getValue()).getString(NPFog.d(2143490406));
            ae.l_2.f(string1, "getString(...)");
            String string2 = ((Resources) mutableState.getValue()).getString(NPFog.d(2143490407));
            ae.l_2.f(string2, "getString(...)");
            DocumentPartBuilder.proceedWithPrompt(this.context, this.stateQ, this.scope, mutableState, this.firstRequester, this.secondRequester, this.thirdRequester, this.firstIntState, this.stateR, this.firstState, this.documentType, this.secondState, this.mutexRunner, this.stateS, this.stateO, string1, string2, string, new FileBytesMapper(this.documentKey, 10));
        }
        return kd.o_2.a;
    }
}
