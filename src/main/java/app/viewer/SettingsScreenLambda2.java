/*
 * Deferred action that, when invoked, builds a variant-specific pair of callbacks and hands them
 * to DocumentPreviewKt.renderSettingsPanels along with a large fixed set of captured Compose
 * states, lists and helpers. One of four constructors sets every field once; they differ in
 * parameter order and in whether they fix the variant. invoke then switches on that variant.
 * Variants 0 to 3 act only when pair is non-null and otherwise do nothing. The default branch
 * needs a non-null pair and derives an incremented copy of it first. Every branch returns
 * Unit.INSTANCE.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.lazy.LazyListState;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;
import odf.LambdaDispatcher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SettingsScreenLambda2 implements Function0 {
    /**
     * Selects the invoke branch: 0 to 3 each have their own case, and any other value falls to the
     * default branch, which expects payload to hold a LazyListState.
     */
    public final int variant;
    /**
     * Optional key whose presence gates variants 0 to 3; for the default branch it must be
     * non-null and its second element must be a Number, because that element is incremented.
     */
    public final kotlin.Pair pair;
    /**
     * Read as a String for the file name in variants 0 to 3, while the default branch forwards the
     * state object itself instead of its value.
     */
    public final MutableState nameState;
    /**
     * Its role depends on the variant: it must hold Resources in variant 1, it backs the
     * StateAction or DocParagraph2 in variants 0, 2 and 3, and it lands in a different
     * renderSettingsPanels slot in each branch.
     */
    public final MutableState firstState;
    /**
     * context, scope and everything from firstItems through eighteenthState are forwarded to
     * renderSettingsPanels by every branch; mostly only the placement of firstState, secondState
     * and nameState among them varies.
     */
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState secondState;
    public final SnapshotStateList firstItems;
    public final SnapshotStateList secondItems;
    public final SnapshotStateList thirdItems;
    public final MutableState thirdState;
    public final BusyGuard busyGuard;
    public final Function1 firstHandler;
    public final ByteChunkBuffer chunkBuffer;
    public final SnapshotStateList firstPages;
    public final SnapshotStateList secondPages;
    public final Function1 secondHandler;
    public final EditorScratch editorScratch;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableIntState intState;
    public final OfficeFamily officeFamily;
    public final LruCache cache;
    public final MutableState sixthState;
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
    /**
     * Declared as Object because it holds a MutableState for variants 0 to 3 and a LazyListState
     * for the variant built by the fourth constructor; invoke casts it according to the branch
     * taken.
     */
    public final Object payload;

    /**
     * General constructor that takes the variant explicitly as its last argument and is the only
     * one that can produce variants 2 and 3. The caller must keep variant consistent with
     * payloadState: any value outside 0 to 3 would make invoke cast this MutableState to
     * LazyListState and throw ClassCastException.
     */
    public SettingsScreenLambda2(kotlin.Pair pair, MutableState nameState, MutableState firstState, Context context,
            CoroutineScope scope, MutableState secondState, SnapshotStateList firstItems, SnapshotStateList secondItems,
            SnapshotStateList thirdItems, MutableState thirdState, BusyGuard busyGuard, Function1 firstHandler,
            ByteChunkBuffer chunkBuffer, SnapshotStateList firstPages, SnapshotStateList secondPages, Function1 secondHandler,
            EditorScratch editorScratch, MutableState fourthState, MutableState fifthState,
            MutableIntState intState, OfficeFamily officeFamily, LruCache cache, MutableState sixthState,
            MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState,
            MutableState eleventhState, MutableState twelfthState, MutableState thirteenthState,
            MutableState fourteenthState, MutableState fifteenthState, MutableState sixteenthState,
            MutableState seventeenthState, MutableState eighteenthState, MutableState payloadState, int variant) {
        this.variant = variant;
        this.pair = pair;
        this.nameState = nameState;
        this.firstState = firstState;
        this.context = context;
        this.scope = scope;
        this.secondState = secondState;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.thirdState = thirdState;
        this.busyGuard = busyGuard;
        this.firstHandler = firstHandler;
        this.chunkBuffer = chunkBuffer;
        this.firstPages = firstPages;
        this.secondPages = secondPages;
        this.secondHandler = secondHandler;
        this.editorScratch = editorScratch;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.intState = intState;
        this.officeFamily = officeFamily;
        this.cache = cache;
        this.sixthState = sixthState;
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
        this.payload = payloadState;
    }

    /**
     * Fixes variant 1. It is otherwise identical to the general constructor except that
     * secondState comes before context and scope, so positional callers must follow this order.
     */
    public SettingsScreenLambda2(kotlin.Pair pair, MutableState nameState, MutableState firstState,
            MutableState secondState, Context context, CoroutineScope scope, SnapshotStateList firstItems,
            SnapshotStateList secondItems, SnapshotStateList thirdItems, MutableState thirdState, BusyGuard busyGuard,
            Function1 firstHandler, ByteChunkBuffer chunkBuffer, SnapshotStateList firstPages, SnapshotStateList secondPages,
            Function1 secondHandler, EditorScratch editorScratch, MutableState fourthState, MutableState fifthState,
            MutableIntState intState, OfficeFamily officeFamily, LruCache cache, MutableState sixthState,
            MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState,
            MutableState eleventhState, MutableState twelfthState, MutableState thirteenthState,
            MutableState fourteenthState, MutableState fifteenthState, MutableState sixteenthState,
            MutableState seventeenthState, MutableState eighteenthState, MutableState payloadState) {
        this.variant = 1;
        this.pair = pair;
        this.nameState = nameState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.context = context;
        this.scope = scope;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.thirdState = thirdState;
        this.busyGuard = busyGuard;
        this.firstHandler = firstHandler;
        this.chunkBuffer = chunkBuffer;
        this.firstPages = firstPages;
        this.secondPages = secondPages;
        this.secondHandler = secondHandler;
        this.editorScratch = editorScratch;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.intState = intState;
        this.officeFamily = officeFamily;
        this.cache = cache;
        this.sixthState = sixthState;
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
        this.payload = payloadState;
    }

    /**
     * Fixes variant 0 and takes officeFamily fourth, right after firstState, instead of after
     * intState as in the other constructors.
     */
    public SettingsScreenLambda2(kotlin.Pair pair, MutableState nameState, MutableState firstState,
            OfficeFamily officeFamily, Context context, CoroutineScope scope, MutableState secondState,
            SnapshotStateList firstItems, SnapshotStateList secondItems, SnapshotStateList thirdItems, MutableState thirdState,
            BusyGuard busyGuard, Function1 firstHandler, ByteChunkBuffer chunkBuffer, SnapshotStateList firstPages,
            SnapshotStateList secondPages, Function1 secondHandler, EditorScratch editorScratch, MutableState fourthState,
            MutableState fifthState, MutableIntState intState, LruCache cache, MutableState sixthState,
            MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState,
            MutableState eleventhState, MutableState twelfthState, MutableState thirteenthState,
            MutableState fourteenthState, MutableState fifteenthState, MutableState sixteenthState,
            MutableState seventeenthState, MutableState eighteenthState, MutableState payloadState) {
        this.variant = 0;
        this.pair = pair;
        this.nameState = nameState;
        this.firstState = firstState;
        this.officeFamily = officeFamily;
        this.context = context;
        this.scope = scope;
        this.secondState = secondState;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.thirdState = thirdState;
        this.busyGuard = busyGuard;
        this.firstHandler = firstHandler;
        this.chunkBuffer = chunkBuffer;
        this.firstPages = firstPages;
        this.secondPages = secondPages;
        this.secondHandler = secondHandler;
        this.editorScratch = editorScratch;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.intState = intState;
        this.cache = cache;
        this.sixthState = sixthState;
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
        this.payload = payloadState;
    }

    /**
     * Fixes variant 4, so invoke takes the default branch. There is no payloadState parameter; the
     * LazyListState passed as counterState fills payload instead, and scope moves to second
     * position.
     */
    public SettingsScreenLambda2(kotlin.Pair pair, CoroutineScope scope, MutableState nameState, MutableState firstState,
            LazyListState counterState, Context context, MutableState secondState, SnapshotStateList firstItems,
            SnapshotStateList secondItems, SnapshotStateList thirdItems, MutableState thirdState, BusyGuard busyGuard,
            Function1 firstHandler, ByteChunkBuffer chunkBuffer, SnapshotStateList firstPages, SnapshotStateList secondPages,
            Function1 secondHandler, EditorScratch editorScratch, MutableState fourthState, MutableState fifthState,
            MutableIntState intState, OfficeFamily officeFamily, LruCache cache, MutableState sixthState,
            MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState,
            MutableState eleventhState, MutableState twelfthState, MutableState thirteenthState,
            MutableState fourteenthState, MutableState fifteenthState, MutableState sixteenthState,
            MutableState seventeenthState, MutableState eighteenthState) {
        this.variant = 4;
        this.pair = pair;
        this.scope = scope;
        this.nameState = nameState;
        this.firstState = firstState;
        this.payload = counterState;
        this.context = context;
        this.secondState = secondState;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.thirdState = thirdState;
        this.busyGuard = busyGuard;
        this.firstHandler = firstHandler;
        this.chunkBuffer = chunkBuffer;
        this.firstPages = firstPages;
        this.secondPages = secondPages;
        this.secondHandler = secondHandler;
        this.editorScratch = editorScratch;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.intState = intState;
        this.officeFamily = officeFamily;
        this.cache = cache;
        this.sixthState = sixthState;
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
    }

    /**
     * Only builds the callbacks and calls renderSettingsPanels, so in variants 0 to 3 a null pair
     * turns the call into a no-op that still returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    MutableState payloadState = (MutableState) this.payload;
                    kotlin.Pair pair = this.pair;
                    // Without a pair there is nothing to act on, so the panels are not rendered
                    // for this invocation.
                    if (pair != null) {
                        // The name is read only after the pair check, so a null pair skips this
                        // state read, unlike variants 2 and 3.
                        String fileName = (String) this.nameState.getValue();
                        StateAction stateAction = new StateAction(28, this.firstState);
                        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this.officeFamily, pair, fileName, 25);
                        // Here secondState takes the third argument slot and firstState moves down
                        // beside thirteenthState, the text argument is null, and the final
                        // argument is 28, against 12 in variant 1.
                        DocumentPreviewKt.renderSettingsPanels(this.context, this.scope, this.secondState,
                                this.firstItems, this.secondItems, this.thirdItems, this.thirdState, this.busyGuard,
                                this.firstHandler, this.chunkBuffer, this.firstPages, this.secondPages,
                                this.secondHandler, this.editorScratch, this.fourthState, this.fifthState,
                                this.intState, this.officeFamily, this.cache, this.sixthState, this.seventhState,
                                this.eighthState, this.ninthState, this.tenthState, this.eleventhState,
                                this.twelfthState, this.thirteenthState, this.firstState, this.fourteenthState,
                                this.fifteenthState, this.sixteenthState, this.seventeenthState,
                                this.eighteenthState, payloadState, null, stateAction, lambdaDispatcher, 28);
                    }
                    // Returned whether or not the panels were rendered.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState payloadState = (MutableState) this.payload;
                    kotlin.Pair pair = this.pair;
                    if (pair != null) {
                        String fileName = (String) this.nameState.getValue();
                        State resourcesState = this.firstState;
                        // firstState must hold a Resources object in this variant; the looked-up
                        // string becomes the text argument of renderSettingsPanels, where every
                        // other branch passes null.
                        String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453273));
                        // DocParagraph2 with mode 5 wraps secondState, and PairValueAction with
                        // mode 8 combines the key with the file name; together they form the two
                        // callbacks for this variant.
                        DocParagraph2 docParagraph = new DocParagraph2(5, this.secondState);
                        PairValueAction pairValueAction = new PairValueAction(pair, fileName, 8);
                        // firstState takes the third slot in place of secondState, which moves to
                        // just after sixteenthState, and the final argument is 12 rather than 28.
                        DocumentPreviewKt.renderSettingsPanels(this.context, this.scope, resourcesState,
                                this.firstItems, this.secondItems, this.thirdItems, this.thirdState, this.busyGuard,
                                this.firstHandler, this.chunkBuffer, this.firstPages, this.secondPages,
                                this.secondHandler, this.editorScratch, this.fourthState, this.fifthState,
                                this.intState, this.officeFamily, this.cache, this.sixthState, this.seventhState,
                                this.eighthState, this.ninthState, this.tenthState, this.eleventhState,
                                this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState,
                                this.sixteenthState, this.secondState, this.seventeenthState, this.eighteenthState,
                                payloadState, string, docParagraph, pairValueAction, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MutableState payloadState = (MutableState) this.payload;
                    // The file name is read before the null check, so nameState is read even when
                    // pair is null and nothing gets rendered.
                    String fileName = (String) this.nameState.getValue();
                    kotlin.Pair pair = this.pair;
                    if (pair != null) {
                        // Same shape as variant 3 except for modes 4 and 7, and for firstState
                        // sitting after fifteenthState rather than after fourteenthState in the
                        // call below.
                        DocParagraph2 docParagraph = new DocParagraph2(4, this.firstState);
                        PairValueAction pairValueAction = new PairValueAction(pair, fileName, 7);
                        DocumentPreviewKt.renderSettingsPanels(this.context, this.scope, this.secondState,
                                this.firstItems, this.secondItems, this.thirdItems, this.thirdState, this.busyGuard,
                                this.firstHandler, this.chunkBuffer, this.firstPages, this.secondPages,
                                this.secondHandler, this.editorScratch, this.fourthState, this.fifthState,
                                this.intState, this.officeFamily, this.cache, this.sixthState, this.seventhState,
                                this.eighthState, this.ninthState, this.tenthState, this.eleventhState,
                                this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState,
                                this.firstState, this.sixteenthState, this.seventeenthState, this.eighteenthState,
                                payloadState, null, docParagraph, pairValueAction, 28);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MutableState payloadState = (MutableState) this.payload;
                    String fileName = (String) this.nameState.getValue();
                    kotlin.Pair pair = this.pair;
                    if (pair != null) {
                        // Modes 0 and 5 set this apart from variant 2; in the call below
                        // firstState sits right after fourteenthState.
                        DocParagraph2 docParagraph = new DocParagraph2(0, this.firstState);
                        PairValueAction pairValueAction = new PairValueAction(pair, fileName, 5);
                        DocumentPreviewKt.renderSettingsPanels(this.context, this.scope, this.secondState,
                                this.firstItems, this.secondItems, this.thirdItems, this.thirdState, this.busyGuard,
                                this.firstHandler, this.chunkBuffer, this.firstPages, this.secondPages,
                                this.secondHandler, this.editorScratch, this.fourthState, this.fifthState,
                                this.intState, this.officeFamily, this.cache, this.sixthState, this.seventhState,
                                this.eighthState, this.ninthState, this.tenthState, this.eleventhState,
                                this.twelfthState, this.thirteenthState, this.fourteenthState, this.firstState,
                                this.fifteenthState, this.sixteenthState, this.seventeenthState, this.eighteenthState,
                                payloadState, null, docParagraph, pairValueAction, 28);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Valid only when payload came from the fourth constructor; a MutableState
                    // stored here by the general constructor throws ClassCastException.
                    LazyListState counterState = (LazyListState) this.payload;
                    kotlin.Pair pair = this.pair;
                    // No null check here: this branch requires pair, and calling getFirst on null
                    // throws NullPointerException before anything renders.
                    Object first = pair.getFirst();
                    // The second element is unboxed as a Number and incremented, and first is
                    // carried over unchanged; for example, a pair (key, 3) yields nextPair (key,
                    // 4). A non-Number second element throws ClassCastException.
                    Integer nextCount = ((Number) pair.getSecond()).intValue() + 1;
                    kotlin.Pair nextPair = new kotlin.Pair(first, nextCount);
                    // The suspend task receives the incremented pair together with scope,
                    // nameState, firstState and the list state. PairAction below keeps the
                    // original pair, so the two callbacks see counts one apart.
                    SuspendTask3 suspendTask = new SuspendTask3(nextPair, this.scope, this.nameState, this.firstState,
                            counterState, 7);
                    PairAction pairAction = new PairAction(12, pair);
                    // Unlike the other branches, firstState and nameState are passed as state
                    // objects into the slots around sixthState, right after cache, and the text
                    // argument is null.
                    DocumentPreviewKt.renderSettingsPanels(this.context, this.scope, this.secondState,
                            this.firstItems, this.secondItems, this.thirdItems, this.thirdState, this.busyGuard,
                            this.firstHandler, this.chunkBuffer, this.firstPages, this.secondPages,
                            this.secondHandler, this.editorScratch, this.fourthState, this.fifthState, this.intState,
                            this.officeFamily, this.cache, this.firstState, this.sixthState, this.nameState,
                            this.seventhState, this.eighthState, this.ninthState, this.tenthState,
                            this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState,
                            this.fifteenthState, this.sixteenthState, this.seventeenthState, this.eighteenthState,
                            null, suspendTask, pairAction, 28);
                    return Unit.INSTANCE;
                }
        }
    }
}
