/*
 * Builds a no-argument callback that, when invoked, opens a document sheet through
 * DocumentPreviewKt.showDocumentSheet and passes along the context, coroutine scope, Compose state
 * holders, snapshot lists and helpers it captured at construction. The variant fixed at
 * construction only decides which pair of integer codes goes into the StateActions and
 * ActionDispatcher7 objects that invoke builds on each call. All other arguments are the same on
 * both paths. The object keeps no changing state of its own, since every field is final and set
 * once, and invoke returns Unit.INSTANCE so the class satisfies Function0.
 */
package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class PictureLaunchAction implements Function0 {

    /**
     * Only the value 0 selects the first branch of invoke; every other value, negative ones
     * included, falls to the default branch.
     */
    public final int variant;

    /**
     * Reaches showDocumentSheet only through the StateActions built in invoke, never as a direct
     * argument.
     */
    public final MutableState firstState;

    /**
     * Used twice per call: it is wrapped into StateActions together with firstState, and it is
     * also passed directly to showDocumentSheet, right after eighteenthState.
     */
    public final MutableState secondState;

    public final Context context;

    public final CoroutineScope scope;

    public final MutableState thirdState;

    public final SnapshotStateList firstItems;

    public final SnapshotStateList secondItems;

    public final SnapshotStateList thirdItems;

    public final MutableState fourthState;

    public final BusyGuard busyGuard;

    public final Function1 firstCallback;

    public final ByteChunkBuffer chunkBuffer;

    public final SnapshotStateList firstPages;

    public final SnapshotStateList secondPages;

    public final Function1 secondCallback;

    public final EditorScratch editorScratch;

    public final MutableState fifthState;

    public final MutableState sixthState;

    public final MutableIntState intState;

    public final OfficeFamily officeFamily;

    public final DocumentCache documentCache;

    public final MutableState seventhState;

    public final MutableState eighthState;

    public final MutableState ninthState;

    public final MutableState tenthState;

    public final MutableState eleventhState;

    public final MutableState twelfthState;

    public final MutableState thirteenthState;

    public final MutableState fourteenthState;

    public final MutableState fifteenthState;

    public final MutableState sixteenthState;

    public final MutableState seventeenthState;

    public final MutableState eighteenthState;

    public final MutableState nineteenthState;

    public final MutableState twentiethState;

    /**
     * The parameter order differs from the field order, with variant last here and first among the
     * fields. Most parameters share the MutableState type, so swapped arguments at a call site
     * would still compile and silently wire the wrong state into the sheet.
     */
    public PictureLaunchAction(MutableState firstState, MutableState secondState, Context context, CoroutineScope scope, MutableState thirdState, SnapshotStateList firstItems, SnapshotStateList secondItems, SnapshotStateList thirdItems, MutableState fourthState, BusyGuard busyGuard, Function1 firstCallback, ByteChunkBuffer chunkBuffer, SnapshotStateList firstPages, SnapshotStateList secondPages, Function1 secondCallback, EditorScratch editorScratch, MutableState fifthState, MutableState sixthState, MutableIntState intState, OfficeFamily officeFamily, DocumentCache documentCache, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState, MutableState eleventhState, MutableState twelfthState, MutableState thirteenthState, MutableState fourteenthState, MutableState fifteenthState, MutableState sixteenthState, MutableState seventeenthState, MutableState eighteenthState, MutableState nineteenthState, MutableState twentiethState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
        this.context = context;
        this.scope = scope;
        this.thirdState = thirdState;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.fourthState = fourthState;
        this.busyGuard = busyGuard;
        this.firstCallback = firstCallback;
        this.chunkBuffer = chunkBuffer;
        this.firstPages = firstPages;
        this.secondPages = secondPages;
        this.secondCallback = secondCallback;
        this.editorScratch = editorScratch;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.intState = intState;
        this.officeFamily = officeFamily;
        this.documentCache = documentCache;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
        this.fifteenthState = fifteenthState;
        this.sixteenthState = sixteenthState;
        this.seventeenthState = seventeenthState;
        this.eighteenthState = eighteenthState;
        this.nineteenthState = nineteenthState;
        this.twentiethState = twentiethState;
    }

    /**
     * Each call creates new StateActions and ActionDispatcher7 instances, so repeated invocations
     * never share them.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // For variant 0 this builds StateActions(25, firstState, secondState) and, on the
                // next line, ActionDispatcher7(23).
                StateActions stateActions = new StateActions(25, this.firstState, this.secondState);
                ActionDispatcher7 actionDispatcher7 = new ActionDispatcher7(23);
                // Argument order follows showDocumentSheet's positional signature. Note that
                // secondState sits between eighteenthState and nineteenthState, and that the
                // trailing null and 28 are the same in both branches.
                DocumentPreviewKt.showDocumentSheet(
                        this.context, this.scope, this.thirdState, this.firstItems, this.secondItems,
                        this.thirdItems, this.fourthState, this.busyGuard, this.firstCallback, this.chunkBuffer,
                        this.firstPages, this.secondPages, this.secondCallback, this.editorScratch, this.fifthState,
                        this.sixthState, this.intState, this.officeFamily, this.documentCache, this.seventhState,
                        this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState,
                        this.thirteenthState, this.fourteenthState, this.fifteenthState, this.sixteenthState, this.seventeenthState,
                        this.eighteenthState, this.secondState, this.nineteenthState, this.twentiethState,
                        null, stateActions, actionDispatcher7, 28);
                break;
            default:
                // Any variant other than 0, for example 1, builds StateActions(24, firstState,
                // secondState) and ActionDispatcher7(18). The showDocumentSheet call below matches
                // the case 0 call argument for argument except for these two objects.
                StateActions stateActions2 = new StateActions(24, this.firstState, this.secondState);
                ActionDispatcher7 actionDispatcher72 = new ActionDispatcher7(18);
                DocumentPreviewKt.showDocumentSheet(
                        this.context, this.scope, this.thirdState, this.firstItems, this.secondItems,
                        this.thirdItems, this.fourthState, this.busyGuard, this.firstCallback, this.chunkBuffer,
                        this.firstPages, this.secondPages, this.secondCallback, this.editorScratch, this.fifthState,
                        this.sixthState, this.intState, this.officeFamily, this.documentCache, this.seventhState,
                        this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState,
                        this.thirteenthState, this.fourteenthState, this.fifteenthState, this.sixteenthState, this.seventeenthState,
                        this.eighteenthState, this.secondState, this.nineteenthState, this.twentiethState,
                        null, stateActions2, actionDispatcher72, 28);
                break;
        }
        // Both branches finish here, so the result never depends on the variant or on what
        // showDocumentSheet does.
        return Unit.INSTANCE;
    }
}
