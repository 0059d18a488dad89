/*
 * Renders one of eight composable bodies from a single Function2 class. Each constructor stores
 * its arguments in the same seven fields and fixes variant. invoke switches on variant and casts
 * the fields back to the types that constructor stored. It then either forwards them to a
 * composable in another class or builds the UI inline. Variants 1, 2, 3 and the default forward at
 * once; variants 0, 4, 5 and 6 first ask the composer whether to run, and otherwise skip to the
 * group end. Variants 4 and 5 keep their click action in the composer's remembered slot, so it is
 * rebuilt only when its inputs change.
 */
package app.viewer4;

import app.batch.ToolPanelContent;
import app.document3.TextTypeface;
import app.mapping.AppUtils;
import app.opener.DeferredOutputAction;
import app.ui3.ComposableContentLambda;
import app.viewer3.SuspendLambdaTask;
import com.cynevex.universalfileopener.R;
import java.util.List;

// One composable lambda class shared by several call sites; the variant picks the body that runs.
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke and is set only by the constructors, to a value from 0 to 7; any
     * value other than 0 to 6 takes the default branch, which the first constructor reaches with
     * 7.
     */
    public final int variant;
    /**
     * The four Object fields hold different things per variant, so a constructor's assignment and
     * the matching cast in invoke must change together; state, for example, holds a String in
     * variant 7 but a MutableState in variants 0, 4 and 6.
     */
    public final Object state;
    public final Object callback;
    public final Object payload;
    public final Object subject;
    /**
     * Most variants pass flag and otherFlag on as they are; variants 4 and 5 combine them into
     * their button's enabled value, and variant 6 passes !flag to its text field call.
     */
    public final boolean flag;
    public final boolean otherFlag;

    /**
     * Builds variant 7, the default branch: text goes to state, the two Function1 values to
     * callback and payload, and the Function0 to subject.
     */
    public ComposeLambda(String text, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 otherCallback, kotlin.jvm.functions.Function0 action, boolean flag, boolean otherFlag, int marker) {
        this.variant = 7;
        this.state = text;
        this.callback = onChange;
        this.payload = otherCallback;
        this.subject = action;
        this.flag = flag;
        this.otherFlag = otherFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.variant;
        Object empty = f1.m_2.a;
        androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
        boolean otherFlag = this.otherFlag;
        boolean flag = this.flag;
        kotlin.Unit unit = kd.o_2.a;
        Object subject = this.subject;
        Object payload = this.payload;
        Object callback = this.callback;
        Object state = this.state;
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) subject;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) callback;
                androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) state;
                kotlin.jvm.functions.Function1 otherCallback = (kotlin.jvm.functions.Function1) payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is false only when the two low bits of changed equal 2
                // (changed 2 or 6, say); then shouldExecute may let the composer skip, and the
                // else branch keeps the previous output through skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier fillWidth = y.n2_2.e(companion, 1.0F);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
                    // ToolPanelContent gets the fields in the order its constructor takes them, so
                    // reordering here would silently swap the two Function1 callbacks or the two
                    // flags.
                    y.x1_2.e(fillWidth, y.k_2.i(4, androidx.compose.ui.Alignment.Companion.getEnd()), y.k_2.h(2), null, 0, 0,
                            p1.l_2.d(-2048705613, new ToolPanelContent(action, this.flag, onChange, valueState, this.otherFlag, otherCallback), composer),
                            composer, 1573302, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String text = (String) callback;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) subject;
                kotlin.jvm.functions.Function0 otherAction = (kotlin.jvm.functions.Function0) payload;
                TextLengthLimit limit = (TextLengthLimit) state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Variant 1 does no skip check of its own: it forwards the fields with flags
                // computed from the constant 1 rather than from changedArg.
                int updatedFlags = f1.t_2.T(1);
                ActionUtils.textLengthLimitField(text, this.flag, action, otherAction, this.otherFlag, limit, composer, updatedFlags);
                return unit;
            }
            case 2: {
                RibbonMode ribbonMode = (RibbonMode) subject;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) callback;
                kotlin.jvm.functions.Function1 otherCallback = (kotlin.jvm.functions.Function1) payload;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Same pattern as variant 1, with its flags computed from 196609; the composable
                // content lambda from state is passed last.
                int updatedFlags = f1.t_2.T(196609);
                ActionUtils.ribbonModeContent(ribbonMode, onChange, this.flag, otherCallback, this.otherFlag, content, composer, updatedFlags);
                return unit;
            }
            case 3: {
                TextTypeface typeface = (TextTypeface) subject;
                List list = (List) payload;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) callback;
                TextTypeface otherTypeface = (TextTypeface) state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Variant 3 forwards both typefaces, the list, both flags and onSelect, with flags
                // from the constant 1.
                int updatedFlags = f1.t_2.T(1);
                ChmContents.typefaceList(typeface, list, this.flag, this.otherFlag, onSelect, otherTypeface, composer, updatedFlags);
                return unit;
            }
            case 4: {
                List list = (List) subject;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) callback;
                androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) state;
                androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // All four conditions must hold: ie.m_2.q1 must report false for the current
                    // text, flag must be true, list must be present and otherFlag false; flag
                    // true, list present and otherFlag true therefore gives false, and a null list
                    // disables the button whatever the rest.
                    boolean enabled = !ie.m_2.q1((String) textState.getValue()) && flag && list != null && !otherFlag;
                    // The non-short-circuit | makes every changed call run on each pass; the
                    // composer compares each input with its own stored value in call order, so no
                    // call may be skipped.
                    boolean inputsChanged = composer.changed(onChange) | composer.changedInstance(list) | composer.changed(textState) | composer.changed(otherState);
                    Object remembered = composer.rememberedValue();
                    // The task is rebuilt when any input changed or nothing is stored yet (the
                    // slot equals empty), so recompositions with the same inputs keep one task
                    // instance.
                    if (inputsChanged || remembered == empty) {
                        SuspendLambdaTask task = new SuspendLambdaTask(onChange, list, textState, otherState, 24);
                        composer.updateRememberedValue(task);
                        remembered = task;
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) remembered, null, enabled, null, null, null, FormatIcons.confirmButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) callback;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) state;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) subject;
                Long selectedValue = (Long) payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The save button is enabled only for flag false and otherFlag true; flag true
                    // disables it whatever otherFlag is.
                    boolean enabled = !flag && otherFlag;
                    androidx.compose.ui.Modifier saveModifier = w2.x2.L(y.n2_2.i(companion, 48, 0.0F, 2), "video-transcode-save");
                    // selectedValue is a boxed Long compared by equality, so a new Long with the
                    // same value does not force a rebuild.
                    boolean inputsChanged = composer.changed(onSave) | composer.changed(firstState) | composer.changed(secondState) | composer.changed(selectedValue);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        // DeferredOutputAction captures selectedValue and both states as they are
                        // now; a new one is built when any of them or onSave changes.
                        remembered = new DeferredOutputAction(onSave, selectedValue, firstState, secondState);
                        composer.updateRememberedValue(remembered);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) remembered, saveModifier, enabled, null, null, null, TextNormalizer.saveButtonContent, composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String text = (String) subject;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) callback;
                List list = (List) payload;
                androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column layout node, emitted inline
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(12), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, companion);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // startReusableNode opens the node that every composable call up to endNode
                    // adds children to, so the pair must stay balanced; on first composition
                    // (getInserting true) a node comes from nodeFactory, otherwise the existing
                    // one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are handed to f1.t_2.R,
                    // each with its own v2.h_2 member, after the node is open and before any child
                    // is emitted.
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    // Children are emitted in this order: pending-edits banner, help text, text
                    // field, chart-type heading, then a row of options built from list.
                    ViewerComposablesKt.showPendingEditsBanner(flag, otherFlag, composer, 0);
                    String helpText = b4.d_2.k0(R.string.xlsx_chart_help, composer);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
                    // Both text calls read typographyLocal through composer.consume, taking field
                    // l for the help text and field m for the chart-type heading.
                    androidx.compose.ui.text.TextStyle helpStyle = ((b1.ic_2) composer.consume(typographyLocal)).l;
                    sc.x_2.a(helpText, null, c2.v_2.c(0.7F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 0, 0, 65530);
                    // The field edits text and reports changes through onChange; its fourth
                    // argument is !flag, the opposite of what the banner receives.
                    b1.o6_2.a(text, onChange, AppUtils.wrapWithEmptyAction(y.n2_2.e(companion, 1.0F)), !flag, null, TextNormalizer.textFieldLabel, null, null, null, null, null,
                            null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257456);
                    sc.x_2.a(b4.d_2.k0(R.string.xlsx_dlg_chart_type, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(typographyLocal)).m, composer, 0, 0, 65534);
                    // The options row gets list, flag and selectionState through
                    // ComposableContentLambda variant 3, so the selection lives in the state the
                    // caller passed in.
                    y.x1_2.e(null, y.k_2.h(8), null, null, 0, 0,
                            p1.l_2.d(1526878670, new ComposableContentLambda(list, flag, selectionState, 3), composer), composer, 1572912, 61);
                    // Closes the node opened by startReusableNode; it is reached only on the
                    // execute path, which is where the node was opened.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String text = (String) state;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) callback;
                kotlin.jvm.functions.Function1 otherCallback = (kotlin.jvm.functions.Function1) payload;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) subject;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int updatedFlags = f1.t_2.T(1);
                // Variant 7 forwards text, both callbacks, the action and both flags in the order
                // textEntryContent takes them.
                ViewerComposablesKt.textEntryContent(text, onChange, otherCallback, action, this.flag, this.otherFlag, composer, updatedFlags);
                return unit;
            }
        }
    }

    /**
     * Builds variant 0 for the tool-panel row: action goes to subject, onChange to callback,
     * valueState to state and otherCallback to payload.
     */
    public ComposeLambda(kotlin.jvm.functions.Function0 action, boolean flag, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.MutableState valueState, boolean otherFlag, kotlin.jvm.functions.Function1 otherCallback) {
        this.variant = 0;
        this.subject = action;
        this.flag = flag;
        this.callback = onChange;
        this.state = valueState;
        this.otherFlag = otherFlag;
        this.payload = otherCallback;
    }

    /**
     * Variant 3 puts the list in payload and the second typeface in state, matching the casts in
     * its branch.
     */
    public ComposeLambda(TextTypeface typeface, List list, boolean flag, boolean otherFlag, kotlin.jvm.functions.Function1 onSelect, TextTypeface otherTypeface, int marker) {
        this.variant = 3;
        this.subject = typeface;
        this.payload = list;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.callback = onSelect;
        this.state = otherTypeface;
    }

    /**
     * Variant 2 keeps the composable content lambda in state, and its branch passes it last to
     * ribbonModeContent.
     */
    public ComposeLambda(RibbonMode ribbonMode, kotlin.jvm.functions.Function1 onChange, boolean flag, kotlin.jvm.functions.Function1 otherCallback, boolean otherFlag, androidx.compose.runtime.internal.ComposableLambda content, int marker) {
        this.variant = 2;
        this.subject = ribbonMode;
        this.callback = onChange;
        this.flag = flag;
        this.payload = otherCallback;
        this.otherFlag = otherFlag;
        this.state = content;
    }

    /**
     * Variant 1 stores text in callback rather than state, and keeps limit in state.
     */
    public ComposeLambda(String text, boolean flag, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 otherAction, boolean otherFlag, TextLengthLimit limit, int marker) {
        this.variant = 1;
        this.callback = text;
        this.flag = flag;
        this.subject = action;
        this.payload = otherAction;
        this.otherFlag = otherFlag;
        this.state = limit;
    }

    /**
     * Variant 5 puts the two states in state and subject and the Long in payload; whatever the
     * Long holds, including null, reaches DeferredOutputAction as is.
     */
    public ComposeLambda(boolean flag, boolean otherFlag, kotlin.jvm.functions.Function1 onSave, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, Long selectedValue) {
        this.variant = 5;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.callback = onSave;
        this.state = firstState;
        this.subject = secondState;
        this.payload = selectedValue;
    }

    /**
     * Variant 6 stores text in subject, onChange in callback, the option list in payload and the
     * selection state in state.
     */
    public ComposeLambda(boolean flag, boolean otherFlag, String text, kotlin.jvm.functions.Function1 onChange, List list, androidx.compose.runtime.MutableState selectionState) {
        this.variant = 6;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.subject = text;
        this.callback = onChange;
        this.payload = list;
        this.state = selectionState;
    }

    /**
     * Variant 4 allows list to be null, which its branch treats as a reason to disable the button.
     */
    public ComposeLambda(boolean flag, List list, boolean otherFlag, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState otherState) {
        this.variant = 4;
        this.flag = flag;
        this.subject = list;
        this.otherFlag = otherFlag;
        this.callback = onChange;
        this.state = textState;
        this.payload = otherState;
    }
}
