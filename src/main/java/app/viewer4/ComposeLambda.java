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
public final class ComposeLambda implements zd.e_2 {
    /**
     * Each constructor fixes variant and spreads its arguments over state, callback, payload and
     * subject in its own order. The casts in the matching branch of n must use the same layout, or
     * they throw ClassCastException. Variant 7, from the String constructor, has no case of its
     * own and runs the default branch.
     */
    public final int variant;
    public final Object state;
    public final Object callback;
    public final Object payload;
    public final Object subject;
    public final boolean flag;
    public final boolean otherFlag;

    public ComposeLambda(String text, zd.c_2 onChange, zd.c_2 otherCallback, zd.a_2 action, boolean flag, boolean otherFlag, int marker) {
        this.variant = 7;
        this.state = text;
        this.callback = onChange;
        this.payload = otherCallback;
        this.subject = action;
        this.flag = flag;
        this.otherFlag = otherFlag;
    }

    /**
     * Branches 0, 4, 5 and 6 read changedArg as an Integer. Branches 1, 2, 3 and the default
     * ignore it and pass f1.t_2.T with a fixed value instead: 196609 for variant 2 and 1 for the
     * rest.
     */
    @Override
    public final Object n(Object composerArg, Object changedArg) {
        int kind = this.variant;
        f1.z0_2 empty = f1.m_2.a;
        v1.o_2 companion = v1.o_2.h;
        boolean otherFlag = this.otherFlag;
        boolean flag = this.flag;
        kd.o_2 unit = kd.o_2.a;
        Object subject = this.subject;
        Object payload = this.payload;
        Object callback = this.callback;
        Object state = this.state;
        switch (kind) {
            case 0: {
                zd.a_2 action = (zd.a_2) subject;
                zd.c_2 onChange = (zd.c_2) callback;
                f1.h1_2 valueState = (f1.h1_2) state;
                zd.c_2 otherCallback = (zd.c_2) payload;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int changed = (Integer) changedArg;
                // Only the two low bits of changed decide the second argument. A changed of 2
                // (binary 10) gives false, while 0, 1 and 3 give true. The same test guards
                // branches 4, 5 and 6.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    v1.r_2 fillWidth = y.n2_2.e(companion, 1.0F);
                    y.f_2 arrangement = y.k_2.a;
                    // The content lambda gets this.flag and this.otherFlag next to the variant 0
                    // fields, so both booleans reach ToolPanelContent as stored.
                    y.x1_2.e(fillWidth, y.k_2.i(4, v1.b_2.v), y.k_2.h(2), null, 0, 0,
                            p1.l_2.d(-2048705613, new ToolPanelContent(action, this.flag, onChange, valueState, this.otherFlag, otherCallback), composer),
                            composer, 1573302, 56);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                String text = (String) callback;
                zd.a_2 action = (zd.a_2) subject;
                zd.a_2 otherAction = (zd.a_2) payload;
                TextLengthLimit limit = (TextLengthLimit) state;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int updatedFlags = f1.t_2.T(1);
                ActionUtils.textLengthLimitField(text, this.flag, action, otherAction, this.otherFlag, limit, composer, updatedFlags);
                return unit;
            }
            case 2: {
                RibbonMode ribbonMode = (RibbonMode) subject;
                zd.c_2 onChange = (zd.c_2) callback;
                zd.c_2 otherCallback = (zd.c_2) payload;
                p1.g_2 content = (p1.g_2) state;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int updatedFlags = f1.t_2.T(196609);
                ActionUtils.ribbonModeContent(ribbonMode, onChange, this.flag, otherCallback, this.otherFlag, content, composer, updatedFlags);
                return unit;
            }
            case 3: {
                TextTypeface typeface = (TextTypeface) subject;
                List list = (List) payload;
                zd.c_2 onSelect = (zd.c_2) callback;
                TextTypeface otherTypeface = (TextTypeface) state;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int updatedFlags = f1.t_2.T(1);
                ChmContents.typefaceList(typeface, list, this.flag, this.otherFlag, onSelect, otherTypeface, composer, updatedFlags);
                return unit;
            }
            case 4: {
                List list = (List) subject;
                zd.c_2 onChange = (zd.c_2) callback;
                f1.h1_2 textState = (f1.h1_2) state;
                f1.h1_2 otherState = (f1.h1_2) payload;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // All four conditions must hold: ie.m_2.q1 is false for the text value, flag
                    // is true, list is non-null and otherFlag is false. A null list always leaves
                    // the button disabled. The state value is cast to String, so it must hold a
                    // String or null.
                    boolean enabled = !ie.m_2.q1((String) textState.getValue()) && flag && list != null && !otherFlag;
                    // The non-short-circuit | makes every composer check run on each pass. With
                    // ||, a true result would skip the later calls.
                    boolean inputsChanged = composer.h(onChange) | composer.j(list) | composer.h(textState) | composer.h(otherState);
                    Object remembered = composer.T();
                    // The stored object is replaced only when a check reports true or the slot
                    // still holds f1.m_2.a. Otherwise the task built earlier, with the inputs it
                    // captured, keeps going to the button.
                    if (inputsChanged || remembered == empty) {
                        SuspendLambdaTask task = new SuspendLambdaTask(onChange, list, textState, otherState, 24);
                        composer.q0(task);
                        remembered = task;
                    }
                    ce.b_2.j((zd.a_2) remembered, null, enabled, null, null, null, FormatIcons.confirmButtonContent, composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 5: {
                zd.c_2 onSave = (zd.c_2) callback;
                f1.h1_2 firstState = (f1.h1_2) state;
                f1.h1_2 secondState = (f1.h1_2) subject;
                Long selectedValue = (Long) payload;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // The polarity is the reverse of branch 4: here flag must be false and
                    // otherFlag true.
                    boolean enabled = !flag && otherFlag;
                    v1.r_2 saveModifier = w2.x2.L(y.n2_2.i(companion, 48, 0.0F, 2), "video-transcode-save");
                    // selectedValue is a boxed Long and may be null. It is checked like the
                    // states, so a new value leads to a rebuilt save action.
                    boolean inputsChanged = composer.h(onSave) | composer.h(firstState) | composer.h(secondState) | composer.h(selectedValue);
                    Object remembered = composer.T();
                    if (inputsChanged || remembered == empty) {
                        // DeferredOutputAction holds selectedValue and both states as they were
                        // when it was built. A later value reaches it only through a rebuild
                        // above.
                        remembered = new DeferredOutputAction(onSave, selectedValue, firstState, secondState);
                        composer.q0(remembered);
                    }
                    ce.b_2.j((zd.a_2) remembered, saveModifier, enabled, null, null, null, TextNormalizer.saveButtonContent, composer, 805306416, 504);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 6: {
                String text = (String) subject;
                zd.c_2 onChange = (zd.c_2) callback;
                List list = (List) payload;
                f1.h1_2 selectionState = (f1.h1_2) state;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Column layout node, emitted inline
                    y.a0_2 measurePolicy = y.y_2.a(y.k_2.h(12), v1.b_2.t, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 materialized = me.j_2.u0(composer, companion);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    ViewerComposablesKt.showPendingEditsBanner(flag, otherFlag, composer, 0);
                    String helpText = b4.d_2.k0(R.string.xlsx_chart_help, composer);
                    f1.b3_2 typographyLocal = b1.jc_2.a;
                    g3.s0_2 helpStyle = ((b1.ic_2) composer.l(typographyLocal)).l;
                    sc.x_2.a(helpText, null, c2.v_2.c(0.7F, ((b1.z1_2) composer.l(b1.b2_2.a)).q), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 0, 0, 65530);
                    // The text field is enabled only while flag is false, and the same flag also
                    // goes to the banner and the chart type row.
                    b1.o6_2.a(text, onChange, AppUtils.wrapWithEmptyAction(y.n2_2.e(companion, 1.0F)), !flag, null, TextNormalizer.textFieldLabel, null, null, null, null, null,
                            null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257456);
                    sc.x_2.a(b4.d_2.k0(R.string.xlsx_dlg_chart_type, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.l(typographyLocal)).m, composer, 0, 0, 65534);
                    y.x1_2.e(null, y.k_2.h(8), null, null, 0, 0,
                            p1.l_2.d(1526878670, new ComposableContentLambda(list, flag, selectionState, 3), composer), composer, 1572912, 61);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                String text = (String) state;
                zd.c_2 onChange = (zd.c_2) callback;
                zd.c_2 otherCallback = (zd.c_2) payload;
                zd.a_2 action = (zd.a_2) subject;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int updatedFlags = f1.t_2.T(1);
                ViewerComposablesKt.textEntryContent(text, onChange, otherCallback, action, this.flag, this.otherFlag, composer, updatedFlags);
                return unit;
            }
        }
    }

    public ComposeLambda(zd.a_2 action, boolean flag, zd.c_2 onChange, f1.h1_2 valueState, boolean otherFlag, zd.c_2 otherCallback) {
        this.variant = 0;
        this.subject = action;
        this.flag = flag;
        this.callback = onChange;
        this.state = valueState;
        this.otherFlag = otherFlag;
        this.payload = otherCallback;
    }

    public ComposeLambda(TextTypeface typeface, List list, boolean flag, boolean otherFlag, zd.c_2 onSelect, TextTypeface otherTypeface, int marker) {
        this.variant = 3;
        this.subject = typeface;
        this.payload = list;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.callback = onSelect;
        this.state = otherTypeface;
    }

    public ComposeLambda(RibbonMode ribbonMode, zd.c_2 onChange, boolean flag, zd.c_2 otherCallback, boolean otherFlag, p1.g_2 content, int marker) {
        this.variant = 2;
        this.subject = ribbonMode;
        this.callback = onChange;
        this.flag = flag;
        this.payload = otherCallback;
        this.otherFlag = otherFlag;
        this.state = content;
    }

    public ComposeLambda(String text, boolean flag, zd.a_2 action, zd.a_2 otherAction, boolean otherFlag, TextLengthLimit limit, int marker) {
        this.variant = 1;
        this.callback = text;
        this.flag = flag;
        this.subject = action;
        this.payload = otherAction;
        this.otherFlag = otherFlag;
        this.state = limit;
    }

    public ComposeLambda(boolean flag, boolean otherFlag, zd.c_2 onSave, f1.h1_2 firstState, f1.h1_2 secondState, Long selectedValue) {
        this.variant = 5;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.callback = onSave;
        this.state = firstState;
        this.subject = secondState;
        this.payload = selectedValue;
    }

    public ComposeLambda(boolean flag, boolean otherFlag, String text, zd.c_2 onChange, List list, f1.h1_2 selectionState) {
        this.variant = 6;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.subject = text;
        this.callback = onChange;
        this.payload = list;
        this.state = selectionState;
    }

    public ComposeLambda(boolean flag, List list, boolean otherFlag, zd.c_2 onChange, f1.h1_2 textState, f1.h1_2 otherState) {
        this.variant = 4;
        this.flag = flag;
        this.subject = list;
        this.otherFlag = otherFlag;
        this.callback = onChange;
        this.state = textState;
        this.payload = otherState;
    }
}
