/*
 * Continues opening a document once a yes/no answer arrives: it takes a Boolean and routes to one
 * of two DocumentPartBuilder entry points. Every state it needs is captured at construction and
 * forwarded unchanged. Each invocation reads resource strings from whatever Resources the
 * resources state holds at that moment. True calls proceed with the full set of editor state and a
 * FileBytesMapper of kind 9. False looks up two more strings and calls proceedWithPrompt with a
 * smaller set and a FileBytesMapper of kind 10. Both mappers are built from documentKey.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.preview.DocumentType;
import app.document3.MutexBlockRunner;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import np.NPFog;

public final class OpenDocumentAction implements kotlin.jvm.functions.Function1 {
    /**
     * Holds a state containing Resources rather than a Resources instance. It is read on every
     * invoke, so a replaced value is used by the next call.
     */
    public final androidx.compose.runtime.MutableState resources;
    /**
     * Used only to build the FileBytesMapper handed to either builder call.
     */
    public final kotlin.Pair documentKey;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap firstRequester;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondRequester;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap thirdRequester;
    /**
     * editorState, pendingEdits, both callbacks, both controller lists, store and cache are
     * forwarded only on the true path.
     */
    public final androidx.compose.runtime.MutableState editorState;
    public final SnapshotStateMap pendingEdits;
    public final kotlin.jvm.functions.Function1 onFirstAction;
    public final MutexBlockRunner mutexRunner;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstController;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondController;
    public final kotlin.jvm.functions.Function1 onSecondAction;
    public final DocumentType documentType;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableIntState firstIntState;
    public final jb.b_2 store;
    public final LruCache cache;
    /**
     * stateB through stateN and stateP reach only proceed; stateO goes to both calls.
     */
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final androidx.compose.runtime.MutableState stateF;
    public final androidx.compose.runtime.MutableState stateG;
    public final androidx.compose.runtime.MutableState stateH;
    public final androidx.compose.runtime.MutableState stateI;
    public final androidx.compose.runtime.MutableState stateJ;
    public final androidx.compose.runtime.MutableState stateK;
    public final androidx.compose.runtime.MutableState stateL;
    public final androidx.compose.runtime.MutableState stateM;
    public final androidx.compose.runtime.MutableState stateN;
    public final androidx.compose.runtime.MutableState stateO;
    public final androidx.compose.runtime.MutableState stateP;
    /**
     * A plain string passed as the second argument of proceedWithPrompt; the true path never reads
     * it.
     */
    public final String stateQ;
    /**
     * stateR and stateS reach only proceedWithPrompt.
     */
    public final androidx.compose.runtime.MutableIntState stateR;
    public final androidx.compose.runtime.MutableState stateS;

    public OpenDocumentAction(
            androidx.compose.runtime.MutableState resources,
            kotlin.Pair documentKey,
            Context context,
            kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.snapshots.SnapshotStateMap firstRequester,
            androidx.compose.runtime.snapshots.SnapshotStateMap secondRequester,
            androidx.compose.runtime.snapshots.SnapshotStateMap thirdRequester,
            androidx.compose.runtime.MutableState editorState,
            SnapshotStateMap pendingEdits,
            kotlin.jvm.functions.Function1 onFirstAction,
            MutexBlockRunner mutexRunner,
            androidx.compose.runtime.snapshots.SnapshotStateList firstController,
            androidx.compose.runtime.snapshots.SnapshotStateList secondController,
            kotlin.jvm.functions.Function1 onSecondAction,
            DocumentType documentType,
            androidx.compose.runtime.MutableState firstState,
            androidx.compose.runtime.MutableState secondState,
            androidx.compose.runtime.MutableIntState firstIntState,
            jb.b_2 store,
            LruCache cache,
            androidx.compose.runtime.MutableState stateB,
            androidx.compose.runtime.MutableState stateC,
            androidx.compose.runtime.MutableState stateD,
            androidx.compose.runtime.MutableState stateE,
            androidx.compose.runtime.MutableState stateF,
            androidx.compose.runtime.MutableState stateG,
            androidx.compose.runtime.MutableState stateH,
            androidx.compose.runtime.MutableState stateI,
            androidx.compose.runtime.MutableState stateJ,
            androidx.compose.runtime.MutableState stateK,
            androidx.compose.runtime.MutableState stateL,
            androidx.compose.runtime.MutableState stateM,
            androidx.compose.runtime.MutableState stateN,
            androidx.compose.runtime.MutableState stateO,
            androidx.compose.runtime.MutableState stateP,
            String stateQ,
            androidx.compose.runtime.MutableIntState stateR,
            androidx.compose.runtime.MutableState stateS) {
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
        // Unboxed at once, so a null argument throws NullPointerException before any resource is
        // read.
        boolean zBooleanValue = (Boolean) obj;
        androidx.compose.runtime.MutableState mutableState = this.resources;
        // Fetched before branching because both calls take it: proceed receives it right after
        // stateP, and proceedWithPrompt receives it as its last string.
        String string = ((Resources) mutableState.getValue()).getString(NPFog.d(2143490445));
        ae.l_2.f(string, "getString(...)");
        if (zBooleanValue) {
            // After the shared string, proceed receives null, a FileBytesMapper of kind 9 and the
            // fixed value 44 as its last three arguments.
            DocumentPartBuilder.proceed(this.context, this.scope, mutableState, this.firstRequester, this.secondRequester, this.thirdRequester, this.editorState, this.pendingEdits, this.onFirstAction, this.mutexRunner, this.firstController, this.secondController, this.onSecondAction, this.documentType, this.firstState, this.secondState, this.firstIntState, this.store, this.cache, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, string, null, new FileBytesMapper(this.documentKey, 9), 44);
        } else {
            // These two extra strings are read only when the answer is false, and they go to
            // proceedWithPrompt just before the shared string.
            String string1 = ((Resources) mutableState.getValue()).getString(NPFog.d(2143490406));
            ae.l_2.f(string1, "getString(...)");
            String string2 = ((Resources) mutableState.getValue()).getString(NPFog.d(2143490407));
            ae.l_2.f(string2, "getString(...)");
            DocumentPartBuilder.proceedWithPrompt(this.context, this.stateQ, this.scope, mutableState, this.firstRequester, this.secondRequester, this.thirdRequester, this.firstIntState, this.stateR, this.firstState, this.documentType, this.secondState, this.mutexRunner, this.stateS, this.stateO, string1, string2, string, new FileBytesMapper(this.documentKey, 10));
        }
        return kd.o_2.a;
    }
}
