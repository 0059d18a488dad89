/*
 * Turns one value chosen in the editor into an edit object and hands it, with the whole editor
 * state, to DocUtils.applyEdit. The accepted values are an alignment string, a hex string, a text
 * case, a shape, an anchor, an auto-fit mode, a number, a list kind, a symbol string or a flag.
 * Each instance is built once with every state holder and a kind code. invoke casts its argument
 * to the type that kind expects and wraps it with pair in a DocumentFileProcessor, LambdaDispatch,
 * LambdaDispatcher, DispatchLambda3, FileTransformFunction or PageLookup, which it passes as the
 * edit. Cases 4, 5, 6 and the default branch also look up a resource string through resourcesState
 * and pass it alongside the edit; the other cases pass null there. Every path returns Unit, so the
 * object can serve as a Kotlin Function1 callback.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import docx.model.NumberingKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;
import odf.LambdaDispatcher;
import ooxml.TextCase;
import pptx.AutoFitMode;
import pptx.MenuItem;
import pptx.TextAnchor;

/**
 * Every field is final and set once in a constructor, and invoke never reassigns any of them, so
 * the same holders reach applyEdit on every call.
 */
public final class KeyStoreContents implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 12 each have their own case, and any other value,
     * negative ones included, falls to the default branch, which expects a Boolean.
     */
    public final int kind;
    /**
     * Its value is cast to Resources when cases 4, 5, 6 and default look up a string, so a value
     * of another type throws ClassCastException there. It is also passed to applyEdit in every
     * case.
     */
    public final MutableState resourcesState;
    /**
     * Goes into every edit object as its first or second constructor argument, alongside the value
     * that invoke receives.
     */
    public final kotlin.Pair pair;
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap items1;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap items2;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap items3;
    public final MutableState flagState;
    public final BusyGuard busyGuard;
    public final Function1 callback;
    public final ByteChunkBuffer buffer;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageListA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageListB;
    public final Function1 onSelect;
    public final EditorScratch scratch;
    public final MutableState dialogVisible;
    public final MutableState errorState;
    public final androidx.compose.runtime.MutableIntState intState;
    /**
     * Passed to applyEdit in every case; only cases 10 and 12 also put it into the edit object
     * itself.
     */
    public final OfficeFamily family;
    public final Animator animator;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateO;
    public final MutableState stateP;

    /**
     * Takes resourcesState first and family after intState, and the trailing int becomes kind. The
     * three constructors store the same fields and differ only in where resourcesState, pair and
     * family sit in the parameter list, so callers must match the order of the overload they use,
     * because the many MutableState parameters share one type and a swap would still compile.
     */
    public KeyStoreContents(MutableState mutableState, kotlin.Pair pair2, Context context, CoroutineScope coroutineScope, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList3, MutableState mutableState2, BusyGuard busyGuard, Function1 function1, ByteChunkBuffer byteChunkBuffer, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, Function1 function12, EditorScratch editorScratch, MutableState mutableState3, MutableState mutableState4, androidx.compose.runtime.MutableIntState mutableIntState2, OfficeFamily officeFamily, Animator animator, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, int i) {
        this.kind = i;
        this.resourcesState = mutableState;
        this.pair = pair2;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.items1 = itemList;
        this.items2 = itemList2;
        this.items3 = itemList3;
        this.flagState = mutableState2;
        this.busyGuard = busyGuard;
        this.callback = function1;
        this.buffer = byteChunkBuffer;
        this.pageListA = pageList;
        this.pageListB = pageList2;
        this.onSelect = function12;
        this.scratch = editorScratch;
        this.dialogVisible = mutableState3;
        this.errorState = mutableState4;
        this.intState = mutableIntState2;
        this.family = officeFamily;
        this.animator = animator;
        this.stateB = mutableState5;
        this.stateC = mutableState6;
        this.stateD = mutableState7;
        this.stateE = mutableState8;
        this.stateF = mutableState9;
        this.stateG = mutableState10;
        this.stateH = mutableState11;
        this.stateI = mutableState12;
        this.stateJ = mutableState13;
        this.stateK = mutableState14;
        this.stateL = mutableState15;
        this.stateM = mutableState16;
        this.stateN = mutableState17;
        this.stateO = mutableState18;
        this.stateP = mutableState19;
    }

    /**
     * Same assignments as the first constructor, but family comes first and resourcesState follows
     * coroutineScope.
     */
    public KeyStoreContents(OfficeFamily officeFamily, kotlin.Pair pair2, Context context, CoroutineScope coroutineScope, MutableState mutableState, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList3, MutableState mutableState2, BusyGuard busyGuard, Function1 function1, ByteChunkBuffer byteChunkBuffer, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, Function1 function12, EditorScratch editorScratch, MutableState mutableState3, MutableState mutableState4, androidx.compose.runtime.MutableIntState mutableIntState2, Animator animator, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, int i) {
        this.kind = i;
        this.family = officeFamily;
        this.pair = pair2;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.resourcesState = mutableState;
        this.items1 = itemList;
        this.items2 = itemList2;
        this.items3 = itemList3;
        this.flagState = mutableState2;
        this.busyGuard = busyGuard;
        this.callback = function1;
        this.buffer = byteChunkBuffer;
        this.pageListA = pageList;
        this.pageListB = pageList2;
        this.onSelect = function12;
        this.scratch = editorScratch;
        this.dialogVisible = mutableState3;
        this.errorState = mutableState4;
        this.intState = mutableIntState2;
        this.animator = animator;
        this.stateB = mutableState5;
        this.stateC = mutableState6;
        this.stateD = mutableState7;
        this.stateE = mutableState8;
        this.stateF = mutableState9;
        this.stateG = mutableState10;
        this.stateH = mutableState11;
        this.stateI = mutableState12;
        this.stateJ = mutableState13;
        this.stateK = mutableState14;
        this.stateL = mutableState15;
        this.stateM = mutableState16;
        this.stateN = mutableState17;
        this.stateO = mutableState18;
        this.stateP = mutableState19;
    }

    /**
     * Same assignments again, with pair first, resourcesState after coroutineScope and family
     * after intState.
     */
    public KeyStoreContents(kotlin.Pair pair2, Context context, CoroutineScope coroutineScope, MutableState mutableState, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList3, MutableState mutableState2, BusyGuard busyGuard, Function1 function1, ByteChunkBuffer byteChunkBuffer, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, Function1 function12, EditorScratch editorScratch, MutableState mutableState3, MutableState mutableState4, androidx.compose.runtime.MutableIntState mutableIntState2, OfficeFamily officeFamily, Animator animator, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, int i) {
        this.kind = i;
        this.pair = pair2;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.resourcesState = mutableState;
        this.items1 = itemList;
        this.items2 = itemList2;
        this.items3 = itemList3;
        this.flagState = mutableState2;
        this.busyGuard = busyGuard;
        this.callback = function1;
        this.buffer = byteChunkBuffer;
        this.pageListA = pageList;
        this.pageListB = pageList2;
        this.onSelect = function12;
        this.scratch = editorScratch;
        this.dialogVisible = mutableState3;
        this.errorState = mutableState4;
        this.intState = mutableIntState2;
        this.family = officeFamily;
        this.animator = animator;
        this.stateB = mutableState5;
        this.stateC = mutableState6;
        this.stateD = mutableState7;
        this.stateE = mutableState8;
        this.stateF = mutableState9;
        this.stateG = mutableState10;
        this.stateH = mutableState11;
        this.stateI = mutableState12;
        this.stateJ = mutableState13;
        this.stateK = mutableState14;
        this.stateL = mutableState15;
        this.stateM = mutableState16;
        this.stateN = mutableState17;
        this.stateO = mutableState18;
        this.stateP = mutableState19;
    }

    /**
     * Casts obj to the type that kind expects, builds the edit, runs DocUtils.applyEdit with every
     * stored holder and returns Unit.INSTANCE. A value of the wrong type throws ClassCastException
     * before anything is applied.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each case passes the state holders to applyEdit in one fixed order. Only the edit
        // object, the optional resource string and the final int differ between cases.
        switch (this.kind) {
            // A string checked under the name "align"; checkNotNullParameter throws on null, so
            // applyEdit is never reached with a null value. It goes into a DocumentFileProcessor
            // with code 6, and applyEdit gets 60 as its last argument.
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "align");
                DocumentFileProcessor documentFileProcessor = new DocumentFileProcessor(this.pair, str, 6);
                DocUtils.applyEdit(this.context, this.coroutineScope, this.resourcesState, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, null, null, documentFileProcessor, 60);
                return Unit.INSTANCE;
            // Like case 0, but the string is checked as "hex" and the processor code is 2; the
            // last argument is again 60 and no resource string is passed.
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "hex");
                DocumentFileProcessor documentFileProcessor2 = new DocumentFileProcessor(this.pair, str2, 2);
                DocUtils.applyEdit(this.context, this.coroutineScope, this.resourcesState, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, null, null, documentFileProcessor2, 60);
                return Unit.INSTANCE;
            // A TextCase goes into LambdaDispatch with selector 6, and applyEdit receives 52
            // rather than 60.
            case 2:
                TextCase textCase = (TextCase) obj;
                Intrinsics.checkNotNullParameter(textCase, "mode");
                LambdaDispatch lambdaDispatch = new LambdaDispatch(6, this.pair, textCase);
                DocUtils.applyEdit(this.context, this.coroutineScope, this.resourcesState, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, null, null, lambdaDispatch, 52);
                return Unit.INSTANCE;
            // A MenuItem, checked under the name "shape", goes into LambdaDispatch with selector
            // 4; the last applyEdit argument is 60.
            case 3:
                MenuItem menuItem = (MenuItem) obj;
                Intrinsics.checkNotNullParameter(menuItem, "shape");
                LambdaDispatch lambdaDispatch2 = new LambdaDispatch(4, this.pair, menuItem);
                DocUtils.applyEdit(this.context, this.coroutineScope, this.resourcesState, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, null, null, lambdaDispatch2, 60);
                return Unit.INSTANCE;
            case 4:
                // The boxed Double is unboxed without an explicit null check, so a null obj throws
                // NullPointerException here.
                double doubleValue = ((Double) obj).doubleValue();
                // resourcesState is read at call time, so the string comes from whatever Resources
                // it holds when the value arrives, and that same holder is then passed on to
                // applyEdit.
                MutableState mutableState = this.resourcesState;
                // The resource id is the result of NPFog.d on the constant;
                // checkNotNullExpressionValue then throws if getString returns null.
                String string = ((Resources) mutableState.getValue()).getString(NPFog.d(2132453277));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // FileTransformFunction gets pair, the number and code 1. The looked-up string
                // goes into the first of the two slots before the edit, and 44 is the last
                // argument.
                FileTransformFunction fileTransformFunction = new FileTransformFunction(this.pair, doubleValue, 1);
                DocUtils.applyEdit(this.context, this.coroutineScope, mutableState, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, string, null, fileTransformFunction, 44);
                return Unit.INSTANCE;
            // Same shape as case 4, but for a hex string: a resource string with its own id, a
            // DocumentFileProcessor with code 3, and 36 as the last argument.
            case 5:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "hex");
                MutableState mutableState2 = this.resourcesState;
                String string2 = ((Resources) mutableState2.getValue()).getString(NPFog.d(2132453279));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                DocumentFileProcessor documentFileProcessor3 = new DocumentFileProcessor(this.pair, str3, 3);
                DocUtils.applyEdit(this.context, this.coroutineScope, mutableState2, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, string2, null, documentFileProcessor3, 36);
                return Unit.INSTANCE;
            // Mirrors case 5 with a different resource id and processor code 1; the last argument
            // is also 36.
            case 6:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "hex");
                MutableState mutableState3 = this.resourcesState;
                String string3 = ((Resources) mutableState3.getValue()).getString(NPFog.d(2132453278));
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                DocumentFileProcessor documentFileProcessor4 = new DocumentFileProcessor(this.pair, str4, 1);
                DocUtils.applyEdit(this.context, this.coroutineScope, mutableState3, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, string3, null, documentFileProcessor4, 36);
                return Unit.INSTANCE;
            // A TextAnchor, checked under the name "anchor", goes into LambdaDispatch with
            // selector 3; applyEdit gets 52 and no string.
            case 7:
                TextAnchor textAnchor = (TextAnchor) obj;
                Intrinsics.checkNotNullParameter(textAnchor, "anchor");
                LambdaDispatch lambdaDispatch3 = new LambdaDispatch(3, this.pair, textAnchor);
                DocUtils.applyEdit(this.context, this.coroutineScope, this.resourcesState, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, null, null, lambdaDispatch3, 52);
                return Unit.INSTANCE;
            // An AutoFitMode goes into LambdaDispatch with selector 7, again with 52 and no
            // string.
            case 8:
                AutoFitMode autoFitMode = (AutoFitMode) obj;
                Intrinsics.checkNotNullParameter(autoFitMode, "mode");
                LambdaDispatch lambdaDispatch4 = new LambdaDispatch(7, this.pair, autoFitMode);
                DocUtils.applyEdit(this.context, this.coroutineScope, this.resourcesState, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, null, null, lambdaDispatch4, 52);
                return Unit.INSTANCE;
            // A string checked under the name "symbol" goes into DocumentFileProcessor with code
            // 4. Unlike the align and hex cases without a resource string, its last argument is
            // 52.
            case 9:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "symbol");
                DocumentFileProcessor documentFileProcessor5 = new DocumentFileProcessor(this.pair, str5, 4);
                DocUtils.applyEdit(this.context, this.coroutineScope, this.resourcesState, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, null, null, documentFileProcessor5, 52);
                return Unit.INSTANCE;
            // The only case that builds a LambdaDispatcher. It receives family and pair plus the
            // list kind, with 26 as its own final argument, and applyEdit gets 52.
            case 10:
                NumberingKind numberingKind = (NumberingKind) obj;
                Intrinsics.checkNotNullParameter(numberingKind, "listType");
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this.family, this.pair, numberingKind, 26);
                DocUtils.applyEdit(this.context, this.coroutineScope, this.resourcesState, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, null, null, lambdaDispatcher, 52);
                return Unit.INSTANCE;
            // Like case 1 with processor code 0 instead of 2; both pass 60 and no string.
            case 11:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "hex");
                DocumentFileProcessor documentFileProcessor6 = new DocumentFileProcessor(this.pair, str6, 0);
                DocUtils.applyEdit(this.context, this.coroutineScope, this.resourcesState, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, null, null, documentFileProcessor6, 60);
                return Unit.INSTANCE;
            case 12:
                // The Boolean is unboxed without an explicit null check. DispatchLambda3 receives
                // family, pair, the flag and 3, and applyEdit gets 48, a value no other case uses.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DispatchLambda3 dispatchLambda3 = new DispatchLambda3(this.family, this.pair, booleanValue, 3);
                DocUtils.applyEdit(this.context, this.coroutineScope, this.resourcesState, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, null, null, dispatchLambda3, 48);
                return Unit.INSTANCE;
            // Reached for every kind outside 0 to 12. It expects a Boolean, fetches a resource
            // string as cases 4 to 6 do, wraps pair and the flag in PageLookup, and passes 44 as
            // case 4 does.
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MutableState mutableState4 = this.resourcesState;
                String string4 = ((Resources) mutableState4.getValue()).getString(NPFog.d(2132453276));
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                PageLookup pageLookup = new PageLookup(this.pair, booleanValue2);
                DocUtils.applyEdit(this.context, this.coroutineScope, mutableState4, this.items1, this.items2, this.items3, this.flagState, this.busyGuard, this.callback, this.buffer, this.pageListA, this.pageListB, this.onSelect, this.scratch, this.dialogVisible, this.errorState, this.intState, this.family, this.animator, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, string4, null, pageLookup, 44);
                return Unit.INSTANCE;
        }
    }
}
