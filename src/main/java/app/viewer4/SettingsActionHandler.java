/*
 * Adapts a one-argument callback into a call to EditorHelper.show. That call receives every
 * captured piece of editor state unchanged, plus one function object built from the argument. Kind
 * 0 expects a Boolean and wraps it in a PageProcessor; any other kind expects a MarginPreset and
 * wraps it in a PageMarginFunction. The handler keeps no state of its own beyond these references,
 * so the same instance can be invoked repeatedly, and each call ends with the same kd.o_2.a value.
 */
package app.viewer4;

import android.content.Context;

import app.opener.PageProcessor;
import app.preview.DocumentType;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import docx.MarginPreset;
import docx.PageMarginFunction;

/**
 * All fields are set once in the constructor and forwarded in the same order on each invoke.
 */
public final class SettingsActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Zero selects the Boolean path; every other value, negative ones included, takes the
     * MarginPreset path.
     */
    public final int kind;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState mutableState;
    /**
     * The three snapshot maps are forwarded as distinct arguments, so their order here must match
     * the parameter order of EditorHelper.show.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3;
    public final androidx.compose.runtime.MutableState mutableState2;
    /**
     * Forwarded as is; this handler never runs anything through it directly.
     */
    public final MutexBlockRunner mutexBlockRunner;
    public final kotlin.jvm.functions.Function1 oneArgFunction;
    public final DocumentSession documentSession;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemList2;
    public final kotlin.jvm.functions.Function1 oneArgFunction2;
    public final Database database;
    public final androidx.compose.runtime.MutableState mutableState3;
    public final androidx.compose.runtime.MutableState mutableState4;
    /**
     * The only int-valued state among the captured values, passed in the same slot on both paths.
     */
    public final androidx.compose.runtime.MutableIntState mutableIntState;
    public final DocumentType documentType;
    public final AppTheme appTheme;
    public final androidx.compose.runtime.MutableState mutableState5;
    public final androidx.compose.runtime.MutableState mutableState6;
    public final androidx.compose.runtime.MutableState mutableState7;
    public final androidx.compose.runtime.MutableState mutableState8;
    public final androidx.compose.runtime.MutableState mutableState9;
    public final androidx.compose.runtime.MutableState mutableState10;
    public final androidx.compose.runtime.MutableState mutableState11;
    public final androidx.compose.runtime.MutableState mutableState12;
    public final androidx.compose.runtime.MutableState mutableState13;
    public final androidx.compose.runtime.MutableState mutableState14;
    public final androidx.compose.runtime.MutableState mutableState15;
    public final androidx.compose.runtime.MutableState mutableState16;
    public final androidx.compose.runtime.MutableState mutableState17;
    public final androidx.compose.runtime.MutableState mutableState18;
    public final androidx.compose.runtime.MutableState mutableState19;
    /**
     * Each parameter is stored in the field of the same name, and i becomes kind. The positional
     * order must line up with the call in invoke, because many parameters share the MutableState
     * type and a swap would still compile but route state to the wrong slot.
     */
    public SettingsActionHandler(Context context, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, androidx.compose.runtime.MutableState mutableState2, MutexBlockRunner mutexBlockRunner, kotlin.jvm.functions.Function1 oneArgFunction, DocumentSession documentSession, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, kotlin.jvm.functions.Function1 oneArgFunction2, Database database, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableIntState mutableIntState, DocumentType documentType, AppTheme appTheme, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, androidx.compose.runtime.MutableState mutableState16, androidx.compose.runtime.MutableState mutableState17, androidx.compose.runtime.MutableState mutableState18, androidx.compose.runtime.MutableState mutableState19, int i) {
        this.kind = i;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.mutableState = mutableState;
        this.pendingEdits = pendingEdits;
        this.pendingEdits2 = pendingEdits2;
        this.pendingEdits3 = pendingEdits3;
        this.mutableState2 = mutableState2;
        this.mutexBlockRunner = mutexBlockRunner;
        this.oneArgFunction = oneArgFunction;
        this.documentSession = documentSession;
        this.itemList = itemList;
        this.itemList2 = itemList2;
        this.oneArgFunction2 = oneArgFunction2;
        this.database = database;
        this.mutableState3 = mutableState3;
        this.mutableState4 = mutableState4;
        this.mutableIntState = mutableIntState;
        this.documentType = documentType;
        this.appTheme = appTheme;
        this.mutableState5 = mutableState5;
        this.mutableState6 = mutableState6;
        this.mutableState7 = mutableState7;
        this.mutableState8 = mutableState8;
        this.mutableState9 = mutableState9;
        this.mutableState10 = mutableState10;
        this.mutableState11 = mutableState11;
        this.mutableState12 = mutableState12;
        this.mutableState13 = mutableState13;
        this.mutableState14 = mutableState14;
        this.mutableState15 = mutableState15;
        this.mutableState16 = mutableState16;
        this.mutableState17 = mutableState17;
        this.mutableState18 = mutableState18;
        this.mutableState19 = mutableState19;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke makes exactly one EditorHelper.show call, whichever kind is set.
        return switch (kind) {
        case 0 -> {
            // obj is cast and unboxed to a boolean, so a null or non-Boolean argument throws
            // before show runs. The trailing null, null and 60 are the same fixed values used on
            // the other path.
            EditorHelper.show(context, coroutineScope, mutableState, pendingEdits, pendingEdits2, pendingEdits3, mutableState2, mutexBlockRunner, oneArgFunction, documentSession, itemList, itemList2, oneArgFunction2, database, mutableState3, mutableState4, mutableIntState, documentType, appTheme, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17, mutableState18, mutableState19, null, null, new PageProcessor(((Boolean) obj).booleanValue(), 11), 60);
            yield kd.o_2.a;
        }
        default -> {
            // obj is passed to ae.l_2.g with the label "preset" before it is cast, and the same
            // object is then handed to PageMarginFunction together with the constant 1.
            ae.l_2.g((MarginPreset) obj, "preset");
            // An argument of any other type fails the cast with ClassCastException at this point.
            EditorHelper.show(context, coroutineScope, mutableState, pendingEdits, pendingEdits2, pendingEdits3, mutableState2, mutexBlockRunner, oneArgFunction, documentSession, itemList, itemList2, oneArgFunction2, database, mutableState3, mutableState4, mutableIntState, documentType, appTheme, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17, mutableState18, mutableState19, null, null, new PageMarginFunction((MarginPreset) obj, 1), 60);
            yield kd.o_2.a;
        }
        };
    }
}
