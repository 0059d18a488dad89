/*
 * Draws one of several button layouts inside a Compose composition, chosen by the kind field that
 * is fixed at construction. The host captures the screen's states, lists, callbacks and services
 * through one of two constructors and forwards these references to the click-handler objects it
 * builds: SettingsScreenLambda2, SettingsScreenAction and StateClickAction. Each branch first asks
 * the composer whether to run. If it runs, it computes an enabled flag from current state values
 * and keeps a click handler remembered in the composition until one of its inputs changes. It then
 * passes that handler, the flag and an icon from ActionIcons to w7.u_2.g. Kinds 2 and 4 also emit
 * a layout node that holds an optional first button, shown only while optionsVisibleState is true,
 * and a second button bound to a single screen state.
 */
package app.viewer;

import android.content.Context;

import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;

/**
 * Composable content for the action buttons of a screen; {@link #kind} selects which button set is drawn.
 */
public final class ComposeContentHost implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch of invoke. The values 0, 1, 2, 3 and 4 each have their own case, and
     * every other value falls to the default branch, which draws ActionIcons.actionIconDefault.
     * For example, -1 or 7 both go to default. The field is final, so one instance always draws
     * the same layout.
     */
    public final int kind;
    /**
     * May be null. A null target makes the enabled flag false in every branch that computes one.
     * The target is still compared with composer.changed and passed into each handler.
     */
    public final kotlin.Pair target;
    /**
     * When true, it disables the first button in every branch. The second button of kinds 2 and 4
     * does not read it.
     */
    public final boolean locked;
    /**
     * Kinds 0, 1, 3 and the default cast its value to String and pass it to te.n_2.P0. Kinds 2 and
     * 4 only compare and forward the state object.
     */
    public final androidx.compose.runtime.MutableState textState;
    /**
     * In kinds 2 and 4 its value is unboxed as a Boolean and disables both buttons when true, so a
     * null value there fails on unboxing. The other kinds only compare and forward it.
     */
    public final androidx.compose.runtime.MutableState toggleState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap firstList;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondList;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap thirdList;
    /**
     * context, scope, busyGuard, editorScratch, chunkBuffer and animator are the values checked
     * with changedInstance, which compares by reference. A new instance that equals the old one
     * therefore still forces a new handler.
     */
    public final Context context;
    /**
     * Kinds 0, 1, 3 and the default unbox its value as a Boolean, and true disables the button.
     * Kinds 2 and 4 only compare and forward it.
     */
    public final androidx.compose.runtime.MutableState pendingState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BusyGuard busyGuard;
    public final androidx.compose.runtime.MutableState auxState;
    public final EditorScratch editorScratch;
    public final androidx.compose.runtime.MutableState extraState;
    public final ByteChunkBuffer chunkBuffer;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstListState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondListState;
    public final androidx.compose.runtime.MutableIntState intState;
    public final androidx.compose.runtime.MutableState screenState1;
    public final androidx.compose.runtime.MutableState screenState2;
    public final androidx.compose.runtime.MutableState screenState3;
    public final androidx.compose.runtime.MutableState screenState4;
    public final androidx.compose.runtime.MutableState screenState5;
    public final androidx.compose.runtime.MutableState screenState6;
    public final androidx.compose.runtime.MutableState screenState7;
    public final androidx.compose.runtime.MutableState screenState8;
    /**
     * Kind 2 binds its second button's StateClickAction to this state and passes it second to
     * SettingsScreenAction. The default branch passes it third to SettingsScreenLambda2.
     */
    public final androidx.compose.runtime.MutableState screenState9;
    /**
     * Kind 4 binds its second button's StateClickAction to this state and passes it second to
     * SettingsScreenAction. Kind 1 passes it third to SettingsScreenLambda2.
     */
    public final androidx.compose.runtime.MutableState screenState10;
    /**
     * Kind 3 passes this state third to SettingsScreenLambda2, ahead of context.
     */
    public final androidx.compose.runtime.MutableState screenState11;
    /**
     * Kind 0 passes this state fourth to SettingsScreenLambda2, directly after toggleState.
     */
    public final androidx.compose.runtime.MutableState screenState12;
    public final androidx.compose.runtime.MutableState screenState13;
    public final androidx.compose.runtime.MutableState screenState14;
    /**
     * Only kinds 2 and 4 read its value, to decide whether the first button is emitted. The other
     * kinds include it in their change check and hand it to SettingsScreenLambda2.
     */
    public final androidx.compose.runtime.MutableState optionsVisibleState;
    /**
     * Every executing branch compares officeFamily.ordinal(), an int, rather than the object
     * itself. This field must therefore be non-null whenever a branch runs.
     */
    public final OfficeFamily officeFamily;
    /**
     * Forwarded to every SettingsScreenLambda2 and SettingsScreenAction, but never to
     * StateClickAction.
     */
    public final Animator animator;
    public final kotlin.jvm.functions.Function1 secondCallback;

    /**
     * The two constructors take several androidx.compose.runtime.MutableState arguments whose order differs. They are told apart
     * only by where the androidx.compose.runtime.snapshots.SnapshotStateMap lists and optionsVisibleState sit. Same-typed states are matched by
     * position, so a swapped pair compiles and silently binds the wrong state.
     */
    public ComposeContentHost(kotlin.Pair target, boolean locked, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState toggleState, androidx.compose.runtime.snapshots.SnapshotStateMap firstList, androidx.compose.runtime.snapshots.SnapshotStateMap secondList, androidx.compose.runtime.snapshots.SnapshotStateMap thirdList, Context context, androidx.compose.runtime.MutableState pendingState, kotlinx.coroutines.CoroutineScope scope, BusyGuard busyGuard, androidx.compose.runtime.MutableState auxState, EditorScratch editorScratch, androidx.compose.runtime.MutableState extraState, ByteChunkBuffer chunkBuffer, kotlin.jvm.functions.Function1 firstCallback, androidx.compose.runtime.snapshots.SnapshotStateList firstListState, androidx.compose.runtime.snapshots.SnapshotStateList secondListState, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableState screenState1, androidx.compose.runtime.MutableState screenState2, androidx.compose.runtime.MutableState screenState3, androidx.compose.runtime.MutableState screenState4, androidx.compose.runtime.MutableState screenState5, androidx.compose.runtime.MutableState screenState6, androidx.compose.runtime.MutableState screenState7, androidx.compose.runtime.MutableState screenState8, androidx.compose.runtime.MutableState screenState9, androidx.compose.runtime.MutableState screenState10, androidx.compose.runtime.MutableState screenState11, androidx.compose.runtime.MutableState screenState12, androidx.compose.runtime.MutableState screenState13, androidx.compose.runtime.MutableState screenState14, androidx.compose.runtime.MutableState optionsVisibleState, OfficeFamily officeFamily, Animator animator, kotlin.jvm.functions.Function1 secondCallback, int kind) {
        // Each field is assigned from the parameter of the same name, and no argument is checked.
        // A null therefore surfaces only in invoke, at the first place a branch dereferences it.
        this.kind = kind;
        this.target = target;
        this.locked = locked;
        this.textState = textState;
        this.toggleState = toggleState;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.context = context;
        this.pendingState = pendingState;
        this.scope = scope;
        this.busyGuard = busyGuard;
        this.auxState = auxState;
        this.editorScratch = editorScratch;
        this.extraState = extraState;
        this.chunkBuffer = chunkBuffer;
        this.firstCallback = firstCallback;
        this.firstListState = firstListState;
        this.secondListState = secondListState;
        this.intState = intState;
        this.screenState1 = screenState1;
        this.screenState2 = screenState2;
        this.screenState3 = screenState3;
        this.screenState4 = screenState4;
        this.screenState5 = screenState5;
        this.screenState6 = screenState6;
        this.screenState7 = screenState7;
        this.screenState8 = screenState8;
        this.screenState9 = screenState9;
        this.screenState10 = screenState10;
        this.screenState11 = screenState11;
        this.screenState12 = screenState12;
        this.screenState13 = screenState13;
        this.screenState14 = screenState14;
        this.optionsVisibleState = optionsVisibleState;
        this.officeFamily = officeFamily;
        this.animator = animator;
        this.secondCallback = secondCallback;
    }

    /**
     * Takes the same values in a different order. Here toggleState follows context, pendingState
     * follows busyGuard, auxState follows editorScratch and extraState follows intState.
     * optionsVisibleState comes after secondCallback, just before kind. A caller moving between
     * the two overloads must reorder these same-typed arguments by hand.
     */
    public ComposeContentHost(kotlin.Pair target, boolean locked, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.snapshots.SnapshotStateMap firstList, androidx.compose.runtime.snapshots.SnapshotStateMap secondList, androidx.compose.runtime.snapshots.SnapshotStateMap thirdList, Context context, androidx.compose.runtime.MutableState toggleState, kotlinx.coroutines.CoroutineScope scope, BusyGuard busyGuard, androidx.compose.runtime.MutableState pendingState, EditorScratch editorScratch, androidx.compose.runtime.MutableState auxState, ByteChunkBuffer chunkBuffer, kotlin.jvm.functions.Function1 firstCallback, androidx.compose.runtime.snapshots.SnapshotStateList firstListState, androidx.compose.runtime.snapshots.SnapshotStateList secondListState, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableState extraState, androidx.compose.runtime.MutableState screenState1, androidx.compose.runtime.MutableState screenState2, androidx.compose.runtime.MutableState screenState3, androidx.compose.runtime.MutableState screenState4, androidx.compose.runtime.MutableState screenState5, androidx.compose.runtime.MutableState screenState6, androidx.compose.runtime.MutableState screenState7, androidx.compose.runtime.MutableState screenState8, androidx.compose.runtime.MutableState screenState9, androidx.compose.runtime.MutableState screenState10, androidx.compose.runtime.MutableState screenState11, androidx.compose.runtime.MutableState screenState12, androidx.compose.runtime.MutableState screenState13, androidx.compose.runtime.MutableState screenState14, OfficeFamily officeFamily, Animator animator, kotlin.jvm.functions.Function1 secondCallback, androidx.compose.runtime.MutableState optionsVisibleState, int kind) {
        // All fields are final, so this constructor, like the other, must assign every one of them
        // exactly once or the class does not compile.
        this.kind = kind;
        this.target = target;
        this.locked = locked;
        this.textState = textState;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.context = context;
        this.toggleState = toggleState;
        this.scope = scope;
        this.busyGuard = busyGuard;
        this.pendingState = pendingState;
        this.editorScratch = editorScratch;
        this.auxState = auxState;
        this.chunkBuffer = chunkBuffer;
        this.firstCallback = firstCallback;
        this.firstListState = firstListState;
        this.secondListState = secondListState;
        this.intState = intState;
        this.extraState = extraState;
        this.screenState1 = screenState1;
        this.screenState2 = screenState2;
        this.screenState3 = screenState3;
        this.screenState4 = screenState4;
        this.screenState5 = screenState5;
        this.screenState6 = screenState6;
        this.screenState7 = screenState7;
        this.screenState8 = screenState8;
        this.screenState9 = screenState9;
        this.screenState10 = screenState10;
        this.screenState11 = screenState11;
        this.screenState12 = screenState12;
        this.screenState13 = screenState13;
        this.screenState14 = screenState14;
        this.officeFamily = officeFamily;
        this.animator = animator;
        this.secondCallback = secondCallback;
        this.optionsVisibleState = optionsVisibleState;
    }

    /**
     * Draws the button set chosen by kind and returns ud.o_2.a on every path. obj must be an
     * androidx.compose.runtime.Composer and obj2 a non-null Integer; anything else throws ClassCastException or
     * NullPointerException before any drawing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is read once into a local and switched on. Every case returns, so nothing runs
        // after the switch.
        int currentKind = this.kind;
        // The cast happens before the switch, so a wrong obj type throws whatever the kind and
        // before any flag is read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (currentKind) {
            case 0: {
                // num & 3 keeps the low two bits. So num = 2 or 6 makes the first argument to
                // shouldExecute false, while 0, 1 or 3 make it true. num & 1 is passed as the
                // second argument.
                int num = (Integer) obj2;
                // Composer.shouldExecute decides whether this body runs. When it returns false,
                // skipToGroupEnd moves the composer past the group's content without emitting
                // anything again.
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    boolean enabled;
                    // Any one of four conditions disables the button: te.n_2.P0 returns true for
                    // the text, target is null, locked is true, or pendingState holds true. For
                    // example, a non-null target, locked false, pendingState false and P0 false
                    // give enabled = true.
                    if (te.n_2.P0((String) this.textState.getValue()) || this.target == null || this.locked || (Boolean) this.pendingState.getValue()) {
                        enabled = false;
                    } else {
                        enabled = true;
                    }
                    // The non-short-circuit | makes every changed and changedInstance call run,
                    // because each call also records its value in the composition. Stopping at the
                    // first true would leave later values unrecorded, so the next pass would
                    // compare against stale values. The list mirrors the values the handler below
                    // captures.
                    boolean changed = composer.changed(this.target) | composer.changed(this.textState) | composer.changed(this.toggleState) | composer.changed(this.firstList) | composer.changed(this.secondList) | composer.changed(this.thirdList) | composer.changedInstance(this.context) | composer.changed(this.pendingState) | composer.changedInstance(this.scope) | composer.changedInstance(this.busyGuard) | composer.changed(this.auxState) | composer.changedInstance(this.editorScratch) | composer.changed(this.extraState) | composer.changedInstance(this.chunkBuffer) | composer.changed(this.firstCallback) | composer.changed(this.firstListState) | composer.changed(this.secondListState) | composer.changed(this.intState) | composer.changed(this.screenState1) | composer.changed(this.screenState2) | composer.changed(this.screenState3) | composer.changed(this.screenState4) | composer.changed(this.screenState5) | composer.changed(this.screenState6) | composer.changed(this.screenState7) | composer.changed(this.screenState8) | composer.changed(this.screenState9) | composer.changed(this.screenState10) | composer.changed(this.screenState11) | composer.changed(this.screenState12) | composer.changed(this.screenState13) | composer.changed(this.screenState14) | composer.changed(this.optionsVisibleState) | composer.changed(this.officeFamily.ordinal()) | composer.changedInstance(this.animator) | composer.changed(this.secondCallback);
                    // Reads the value remembered at this position. On later passes this is the
                    // handler stored by updateRememberedValue below.
                    Object action = composer.rememberedValue();
                    // The click handler is only rebuilt when one of its inputs changed.
                    if (changed || action == f1.l_2.a) {
                        // Kind 0 passes screenState12 directly after toggleState and calls a
                        // constructor with no trailing int. Most arguments share the type
                        // MutableState, so the compiler cannot catch a swapped pair here.
                        SettingsScreenLambda2 settingsScreenLambda2 = new SettingsScreenLambda2(this.target, this.textState, this.toggleState, this.screenState12, this.context, this.scope, this.firstList, this.secondList, this.thirdList, this.pendingState, this.busyGuard, this.firstCallback, this.chunkBuffer, this.firstListState, this.secondListState, this.secondCallback, this.editorScratch, this.auxState, this.extraState, this.intState, this.officeFamily, this.animator, this.screenState1, this.screenState2, this.screenState3, this.screenState4, this.screenState5, this.screenState6, this.screenState7, this.screenState8, this.screenState9, this.screenState10, this.screenState11, this.screenState13, this.screenState14, this.optionsVisibleState);
                        // Storing the handler lets rememberedValue return the same instance on the
                        // next pass, as long as nothing in the change list differs.
                        composer.updateRememberedValue(settingsScreenLambda2);
                        action = settingsScreenLambda2;
                    }
                    // The remembered handler and the enabled flag go to w7.u_2.g with
                    // ActionIcons.actionIconMain. The two trailing integers are the same at every
                    // call site in this class.
                    w7.u_2.g((kotlin.jvm.functions.Function0) action, null, enabled, null, null, null, ActionIcons.actionIconMain, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            // Kind 1 keeps kind 0's enabled rule and change list but builds its handler from a
            // different argument order.
            case 1: {
                int num = (Integer) obj2;
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    boolean enabled;
                    // These are the same four disabling conditions as kind 0, so a blank-or-not
                    // test, a null target, locked and pendingState all behave identically here.
                    if (te.n_2.P0((String) this.textState.getValue()) || this.target == null || this.locked || (Boolean) this.pendingState.getValue()) {
                        enabled = false;
                    } else {
                        enabled = true;
                    }
                    // This checks the same values as kind 0, starting with textState. The | chain
                    // evaluates left to right, so this order fixes the sequence in which values
                    // are recorded.
                    boolean changed = composer.changed(this.textState) | composer.changed(this.target) | composer.changed(this.toggleState) | composer.changed(this.firstList) | composer.changed(this.secondList) | composer.changed(this.thirdList) | composer.changedInstance(this.context) | composer.changed(this.pendingState) | composer.changedInstance(this.scope) | composer.changedInstance(this.busyGuard) | composer.changed(this.auxState) | composer.changedInstance(this.editorScratch) | composer.changed(this.extraState) | composer.changedInstance(this.chunkBuffer) | composer.changed(this.firstCallback) | composer.changed(this.firstListState) | composer.changed(this.secondListState) | composer.changed(this.intState) | composer.changed(this.screenState1) | composer.changed(this.screenState2) | composer.changed(this.screenState3) | composer.changed(this.screenState4) | composer.changed(this.screenState5) | composer.changed(this.screenState6) | composer.changed(this.screenState7) | composer.changed(this.screenState8) | composer.changed(this.screenState9) | composer.changed(this.screenState10) | composer.changed(this.screenState11) | composer.changed(this.screenState12) | composer.changed(this.screenState13) | composer.changed(this.screenState14) | composer.changed(this.optionsVisibleState) | composer.changed(this.officeFamily.ordinal()) | composer.changedInstance(this.animator) | composer.changed(this.secondCallback);
                    Object action = composer.rememberedValue();
                    if (changed || action == f1.l_2.a) {
                        // Kind 1 passes screenState10 third, moves toggleState after scope, and
                        // appends 3. This needs a SettingsScreenLambda2 constructor that takes a
                        // trailing int, whose effect lives in that class.
                        SettingsScreenLambda2 settingsScreenLambda2 = new SettingsScreenLambda2(this.target, this.textState, this.screenState10, this.context, this.scope, this.toggleState, this.firstList, this.secondList, this.thirdList, this.pendingState, this.busyGuard, this.firstCallback, this.chunkBuffer, this.firstListState, this.secondListState, this.secondCallback, this.editorScratch, this.auxState, this.extraState, this.intState, this.officeFamily, this.animator, this.screenState1, this.screenState2, this.screenState3, this.screenState4, this.screenState5, this.screenState6, this.screenState7, this.screenState8, this.screenState9, this.screenState11, this.screenState12, this.screenState13, this.screenState14, this.optionsVisibleState, 3);
                        composer.updateRememberedValue(settingsScreenLambda2);
                        action = settingsScreenLambda2;
                    }
                    // This is identical to kind 0's call apart from
                    // ActionIcons.actionIconSecondary.
                    w7.u_2.g((kotlin.jvm.functions.Function0) action, null, enabled, null, null, null, ActionIcons.actionIconSecondary, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            // Kinds 2 and 4 share one structure. They open a layout node, emit the first button
            // only inside an optional replace group, always emit a second button bound to one
            // screen state, then close the node.
            case 2: {
                int num = (Integer) obj2;
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    // Lay the buttons out in a row.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                    // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its high and
                    // low halves. For example, 0x0000000100000002L gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // startReusableNode pairs with endNode at the end of this block. Everything in
                    // between, including both buttons, is emitted inside that node.
                    composer.startReusableNode();
                    // getInserting is true when this position is being composed for the first
                    // time, so the node is created from nodeFactory. On later passes useNode takes
                    // the existing node instead of creating a second one.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These five calls take the measure policy, composition locals, key hash and
                    // modifier along with v2.h_2 fields. They run after the node is created or
                    // reused and before any child is emitted.
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, modifier, v2.h_2.d);
                    // The value is read during composition, so a change to optionsVisibleState
                    // leads to a new pass that picks the other replace group.
                    boolean optionsVisible = (Boolean) this.optionsVisibleState.getValue();
                    if (optionsVisible) {
                        // Each branch opens a replace group with its own key, -1173251042 or
                        // -1172804332. When visibility flips, the composer sees a different group
                        // and discards the old branch's slots instead of reusing them for
                        // unrelated values.
                        composer.startReplaceGroup(-1173251042);
                        // Unlike kinds 0, 1 and 3, this button ignores the text and pendingState.
                        // It is enabled only when target is non-null, locked is false and
                        // toggleState holds false. For example, a set target, locked false and
                        // toggleState true give false.
                        boolean enabled = this.target != null && !this.locked && !(Boolean) this.toggleState.getValue();
                        // optionsVisibleState is absent from this list, matching
                        // SettingsScreenAction, which does not receive it. The | chain still
                        // evaluates every call.
                        boolean changed = composer.changed(this.target) | composer.changed(this.textState) | composer.changed(this.firstList) | composer.changed(this.secondList) | composer.changed(this.thirdList) | composer.changedInstance(this.context) | composer.changed(this.toggleState) | composer.changedInstance(this.scope) | composer.changedInstance(this.busyGuard) | composer.changed(this.pendingState) | composer.changedInstance(this.editorScratch) | composer.changed(this.auxState) | composer.changedInstance(this.chunkBuffer) | composer.changed(this.firstCallback) | composer.changed(this.firstListState) | composer.changed(this.secondListState) | composer.changed(this.intState) | composer.changed(this.extraState) | composer.changed(this.screenState1) | composer.changed(this.screenState2) | composer.changed(this.screenState3) | composer.changed(this.screenState4) | composer.changed(this.screenState5) | composer.changed(this.screenState6) | composer.changed(this.screenState7) | composer.changed(this.screenState8) | composer.changed(this.screenState9) | composer.changed(this.screenState10) | composer.changed(this.screenState11) | composer.changed(this.screenState12) | composer.changed(this.screenState13) | composer.changed(this.screenState14) | composer.changed(this.officeFamily.ordinal()) | composer.changedInstance(this.animator) | composer.changed(this.secondCallback);
                        Object action = composer.rememberedValue();
                        if (changed || action == f1.l_2.a) {
                            // SettingsScreenAction takes screenState9 second and a trailing 7. Its
                            // order is unrelated to SettingsScreenLambda2's, so argument lists
                            // cannot be copied between the two.
                            action = new SettingsScreenAction(this.target, this.screenState9, this.context, this.scope, this.textState, this.firstList, this.secondList, this.thirdList, this.toggleState, this.busyGuard, this.firstCallback, this.chunkBuffer, this.firstListState, this.secondListState, this.secondCallback, this.editorScratch, this.pendingState, this.auxState, this.intState, this.officeFamily, this.animator, this.extraState, this.screenState1, this.screenState2, this.screenState3, this.screenState4, this.screenState5, this.screenState6, this.screenState7, this.screenState8, this.screenState10, this.screenState11, this.screenState12, this.screenState13, this.screenState14, 7);
                            composer.updateRememberedValue(action);
                        }
                        w7.u_2.g((kotlin.jvm.functions.Function0) action, null, enabled, null, null, null, ActionIcons.optionalActionIcon, composer, 805306368, 506);
                        // This endReplaceGroup must match the startReplaceGroup above on this
                        // path. Omitting either leaves the composer's groups unbalanced.
                        composer.endReplaceGroup();
                    } else {
                        // The empty group keeps a group in this position even when the button is
                        // hidden, so the second button's remembered value below always follows one
                        // group.
                        composer.startReplaceGroup(-1172804332);
                        composer.endReplaceGroup();
                    }
                    // The second button depends only on toggleState. It is enabled while that
                    // value is false, whatever target, locked or optionsVisibleState hold.
                    boolean stateEnabled = !(Boolean) this.toggleState.getValue();
                    // Only screenState9 is checked because StateClickAction receives nothing else
                    // besides the constant 17.
                    boolean stateChanged = composer.changed(this.screenState9);
                    // This read returns the slot after the optional group, so it never returns the
                    // first button's handler.
                    Object stateAction = composer.rememberedValue();
                    if (stateChanged || stateAction == f1.l_2.a) {
                        stateAction = new StateClickAction(17, this.screenState9);
                        composer.updateRememberedValue(stateAction);
                    }
                    // It is emitted after the optional button in both visibility cases, so it is
                    // the last child of the node.
                    w7.u_2.g((kotlin.jvm.functions.Function0) stateAction, null, stateEnabled, null, null, null, ActionIcons.stateActionIcon, composer, 805306368, 506);
                    // This closes the node opened by startReusableNode and runs whether or not the
                    // first button was shown.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            // Kind 3 matches kind 1 except that screenState11 goes third to SettingsScreenLambda2,
            // the trailing int is 2, and the icon is actionIconTertiary.
            case 3: {
                int num = (Integer) obj2;
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    boolean enabled;
                    // These are the same four disabling conditions as kinds 0 and 1.
                    if (te.n_2.P0((String) this.textState.getValue()) || this.target == null || this.locked || (Boolean) this.pendingState.getValue()) {
                        enabled = false;
                    } else {
                        enabled = true;
                    }
                    boolean changed = composer.changed(this.textState) | composer.changed(this.target) | composer.changed(this.toggleState) | composer.changed(this.firstList) | composer.changed(this.secondList) | composer.changed(this.thirdList) | composer.changedInstance(this.context) | composer.changed(this.pendingState) | composer.changedInstance(this.scope) | composer.changedInstance(this.busyGuard) | composer.changed(this.auxState) | composer.changedInstance(this.editorScratch) | composer.changed(this.extraState) | composer.changedInstance(this.chunkBuffer) | composer.changed(this.firstCallback) | composer.changed(this.firstListState) | composer.changed(this.secondListState) | composer.changed(this.intState) | composer.changed(this.screenState1) | composer.changed(this.screenState2) | composer.changed(this.screenState3) | composer.changed(this.screenState4) | composer.changed(this.screenState5) | composer.changed(this.screenState6) | composer.changed(this.screenState7) | composer.changed(this.screenState8) | composer.changed(this.screenState9) | composer.changed(this.screenState10) | composer.changed(this.screenState11) | composer.changed(this.screenState12) | composer.changed(this.screenState13) | composer.changed(this.screenState14) | composer.changed(this.optionsVisibleState) | composer.changed(this.officeFamily.ordinal()) | composer.changedInstance(this.animator) | composer.changed(this.secondCallback);
                    Object action = composer.rememberedValue();
                    if (changed || action == f1.l_2.a) {
                        SettingsScreenLambda2 settingsScreenLambda2 = new SettingsScreenLambda2(this.target, this.textState, this.screenState11, this.context, this.scope, this.toggleState, this.firstList, this.secondList, this.thirdList, this.pendingState, this.busyGuard, this.firstCallback, this.chunkBuffer, this.firstListState, this.secondListState, this.secondCallback, this.editorScratch, this.auxState, this.extraState, this.intState, this.officeFamily, this.animator, this.screenState1, this.screenState2, this.screenState3, this.screenState4, this.screenState5, this.screenState6, this.screenState7, this.screenState8, this.screenState9, this.screenState10, this.screenState12, this.screenState13, this.screenState14, this.optionsVisibleState, 2);
                        composer.updateRememberedValue(settingsScreenLambda2);
                        action = settingsScreenLambda2;
                    }
                    w7.u_2.g((kotlin.jvm.functions.Function0) action, null, enabled, null, null, null, ActionIcons.actionIconTertiary, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            // Kind 4 repeats kind 2's structure with screenState10 in place of screenState9, 6 and
            // 15 as the handler constants, its own replace-group keys and the Alt icons.
            case 4: {
                int num = (Integer) obj2;
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    // Lay the buttons out in a row.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, modifier, v2.h_2.d);
                    boolean optionsVisible = (Boolean) this.optionsVisibleState.getValue();
                    if (optionsVisible) {
                        // The two keys in this node, 1672516643 and 1672980651, differ from each
                        // other, so flipping optionsVisibleState replaces the group instead of
                        // reusing its slots.
                        composer.startReplaceGroup(1672516643);
                        // This is the same rule as kind 2: toggleState, target and locked decide,
                        // while the text and pendingState are not read.
                        boolean enabled = this.target != null && !this.locked && !(Boolean) this.toggleState.getValue();
                        boolean changed = composer.changed(this.target) | composer.changed(this.textState) | composer.changed(this.firstList) | composer.changed(this.secondList) | composer.changed(this.thirdList) | composer.changedInstance(this.context) | composer.changed(this.toggleState) | composer.changedInstance(this.scope) | composer.changedInstance(this.busyGuard) | composer.changed(this.pendingState) | composer.changedInstance(this.editorScratch) | composer.changed(this.auxState) | composer.changedInstance(this.chunkBuffer) | composer.changed(this.firstCallback) | composer.changed(this.firstListState) | composer.changed(this.secondListState) | composer.changed(this.intState) | composer.changed(this.extraState) | composer.changed(this.screenState1) | composer.changed(this.screenState2) | composer.changed(this.screenState3) | composer.changed(this.screenState4) | composer.changed(this.screenState5) | composer.changed(this.screenState6) | composer.changed(this.screenState7) | composer.changed(this.screenState8) | composer.changed(this.screenState9) | composer.changed(this.screenState10) | composer.changed(this.screenState11) | composer.changed(this.screenState12) | composer.changed(this.screenState13) | composer.changed(this.screenState14) | composer.changed(this.officeFamily.ordinal()) | composer.changedInstance(this.animator) | composer.changed(this.secondCallback);
                        Object action = composer.rememberedValue();
                        if (changed || action == f1.l_2.a) {
                            // screenState10 takes the second position that holds screenState9 in
                            // kind 2, and screenState9 moves into the run after screenState8. The
                            // trailing int is 6.
                            action = new SettingsScreenAction(this.target, this.screenState10, this.context, this.scope, this.textState, this.firstList, this.secondList, this.thirdList, this.toggleState, this.busyGuard, this.firstCallback, this.chunkBuffer, this.firstListState, this.secondListState, this.secondCallback, this.editorScratch, this.pendingState, this.auxState, this.intState, this.officeFamily, this.animator, this.extraState, this.screenState1, this.screenState2, this.screenState3, this.screenState4, this.screenState5, this.screenState6, this.screenState7, this.screenState8, this.screenState9, this.screenState11, this.screenState12, this.screenState13, this.screenState14, 6);
                            composer.updateRememberedValue(action);
                        }
                        w7.u_2.g((kotlin.jvm.functions.Function0) action, null, enabled, null, null, null, ActionIcons.optionalActionIconAlt, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1672980651);
                        composer.endReplaceGroup();
                    }
                    boolean stateEnabled = !(Boolean) this.toggleState.getValue();
                    // Only screenState10 is compared, since it is the one state StateClickAction
                    // captures here along with the constant 15.
                    boolean stateChanged = composer.changed(this.screenState10);
                    Object stateAction = composer.rememberedValue();
                    if (stateChanged || stateAction == f1.l_2.a) {
                        stateAction = new StateClickAction(15, this.screenState10);
                        composer.updateRememberedValue(stateAction);
                    }
                    // This is drawn with ActionIcons.stateActionIconAlt, last inside the node.
                    w7.u_2.g((kotlin.jvm.functions.Function0) stateAction, null, stateEnabled, null, null, null, ActionIcons.stateActionIconAlt, composer, 805306368, 506);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            // Any kind outside 0 to 4, including negative values, lands here. It uses kind 0's
            // enabled rule and change list.
            default: {
                int num = (Integer) obj2;
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    boolean enabled;
                    // These are the same four disabling conditions as kind 0. The casts assume
                    // textState holds a String and pendingState a non-null Boolean.
                    if (te.n_2.P0((String) this.textState.getValue()) || this.target == null || this.locked || (Boolean) this.pendingState.getValue()) {
                        enabled = false;
                    } else {
                        enabled = true;
                    }
                    boolean changed = composer.changed(this.target) | composer.changed(this.textState) | composer.changed(this.toggleState) | composer.changed(this.firstList) | composer.changed(this.secondList) | composer.changed(this.thirdList) | composer.changedInstance(this.context) | composer.changed(this.pendingState) | composer.changedInstance(this.scope) | composer.changedInstance(this.busyGuard) | composer.changed(this.auxState) | composer.changedInstance(this.editorScratch) | composer.changed(this.extraState) | composer.changedInstance(this.chunkBuffer) | composer.changed(this.firstCallback) | composer.changed(this.firstListState) | composer.changed(this.secondListState) | composer.changed(this.intState) | composer.changed(this.screenState1) | composer.changed(this.screenState2) | composer.changed(this.screenState3) | composer.changed(this.screenState4) | composer.changed(this.screenState5) | composer.changed(this.screenState6) | composer.changed(this.screenState7) | composer.changed(this.screenState8) | composer.changed(this.screenState9) | composer.changed(this.screenState10) | composer.changed(this.screenState11) | composer.changed(this.screenState12) | composer.changed(this.screenState13) | composer.changed(this.screenState14) | composer.changed(this.optionsVisibleState) | composer.changed(this.officeFamily.ordinal()) | composer.changedInstance(this.animator) | composer.changed(this.secondCallback);
                    Object action = composer.rememberedValue();
                    if (changed || action == f1.l_2.a) {
                        // The default branch passes screenState9 third and officeFamily fourth,
                        // ahead of context, and places animator just before screenState1, with no
                        // trailing int. Because an OfficeFamily sits where kind 0 passes a
                        // MutableState, this call uses yet another SettingsScreenLambda2
                        // constructor.
                        SettingsScreenLambda2 settingsScreenLambda2 = new SettingsScreenLambda2(this.target, this.textState, this.screenState9, this.officeFamily, this.context, this.scope, this.toggleState, this.firstList, this.secondList, this.thirdList, this.pendingState, this.busyGuard, this.firstCallback, this.chunkBuffer, this.firstListState, this.secondListState, this.secondCallback, this.editorScratch, this.auxState, this.extraState, this.intState, this.animator, this.screenState1, this.screenState2, this.screenState3, this.screenState4, this.screenState5, this.screenState6, this.screenState7, this.screenState8, this.screenState10, this.screenState11, this.screenState12, this.screenState13, this.screenState14, this.optionsVisibleState);
                        composer.updateRememberedValue(settingsScreenLambda2);
                        action = settingsScreenLambda2;
                    }
                    // This is identical to kind 0's call apart from ActionIcons.actionIconDefault.
                    w7.u_2.g((kotlin.jvm.functions.Function0) action, null, enabled, null, null, null, ActionIcons.actionIconDefault, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
