package app.batch;

import app.browse.LambdaAction;
import app.dispatch2.ComposeContentRenderer;
import app.ui4.ActionCallback;
import app.ui5.TextButtonLambda;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer3.ToolbarComposablesKt;
import app.viewer4.CertificateViewer;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;
import strings.StringConcat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One composable body shared by three layouts. The constructor sets kind, and each constructor
 * stores its arguments in the shared fields under a different meaning, so a field's role depends
 * on kind.
 */
public final class ToolPanelContent implements zd.f_2 {
    public final int kind;
    public final Object primaryState;
    public final Object label;
    public final boolean enabled;
    public final Object secondaryState;
    public final boolean busy;
    public final Object tertiaryState;

    /**
     * Kind 1 is the toolbar with save, file tools and done actions. The label text is used both as
     * the save button's text and as its second label argument.
     */
    public ToolPanelContent(zd.a_2 onDone, String labelText, boolean enabled, zd.a_2 onSave, boolean busy, zd.a_2 onTools) {
        this.kind = 1;
        this.primaryState = onDone;
        this.label = labelText;
        this.enabled = enabled;
        this.secondaryState = onSave;
        this.busy = busy;
        this.tertiaryState = onTools;
    }

    /**
     * Kind 2 is two action buttons in a flow row. Here label holds onFirst and primaryState holds
     * the state passed to both remembered callbacks.
     */
    public ToolPanelContent(zd.a_2 onFirst, boolean enabled, zd.c_2 firstHandler, f1.h1_2 state, boolean busy, zd.c_2 secondHandler) {
        this.kind = 2;
        this.label = onFirst;
        this.enabled = enabled;
        this.secondaryState = firstHandler;
        this.primaryState = state;
        this.busy = busy;
        this.tertiaryState = secondHandler;
    }

    /**
     * Kind 0 is the format chip row. Here label holds the files state, not text, and primaryState
     * holds the list of selected format names.
     */
    public ToolPanelContent(boolean enabled, boolean busy, f1.h1_2 selectedFormats, f1.a3_2 firstState, f1.a3_2 secondState, f1.h1_2 filesState) {
        this.kind = 0;
        this.enabled = enabled;
        this.busy = busy;
        this.primaryState = selectedFormats;
        this.secondaryState = firstState;
        this.tertiaryState = secondState;
        this.label = filesState;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        // The casts in each branch must match the constructor that set kind. Reading fields under
        // another kind's layout throws ClassCastException.
        switch (this.kind) {
            case 0: {
                f1.h1_2 selected = (f1.h1_2) this.primaryState;
                f1.a3_2 firstState = (f1.a3_2) this.secondaryState;
                f1.a3_2 secondState = (f1.a3_2) this.tertiaryState;
                f1.h1_2 files = (f1.h1_2) this.label;
                y.y0 flowRow = (y.y0) receiver;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int changed = (Integer) changedArg;
                ae.l_2.g(flowRow, "$this$FlowRow");
                // When this check fails, the whole body is skipped and composer.Z() runs instead.
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = FormatType.ALL.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // With enabled true, only formats whose own enabled flag is set get a
                        // chip. With enabled false, every entry of FormatType.ALL is listed.
                        if (!this.enabled || ((FormatType) next).enabled) {
                            arrayList.add(next);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        FormatType formatType = (FormatType) it2.next();
                        boolean contains = ((List) selected.getValue()).contains(formatType.name());
                        v1.r_2 testTag = w2.x2.L(v1.o_2.h, "batch-format-" + formatType.name());
                        // A chip is enabled only when some selected file can be converted to its format.
                        boolean supported = false;
                        // A running conversion, a preparation in progress or the busy flag
                        // disables every chip, whatever files are selected.
                        if (!BatchConverter.isConverting(firstState) && !BatchConverter.isPreparing(secondState) && !this.busy) {
                            List list = (List) files.getValue();
                            // An empty file list leaves supported false, so every chip is
                            // disabled.
                            if (list == null || !list.isEmpty()) {
                                for (Object entry : list) {
                                    if (BatchConverter.canConvertTo(((EmbeddedFont) entry).sourceType, formatType)) {
                                        supported = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Bitwise | makes both checks run on every pass. The click action is
                        // rebuilt only when the selection state or the format ordinal changed, or
                        // when nothing was remembered yet.
                        boolean changedKey = composer.h(selected) | composer.f(formatType.ordinal());
                        Object rememberedValue = composer.T();
                        if (changedKey || rememberedValue == f1.m_2.a) {
                            rememberedValue = new LambdaAction(formatType, selected, 21);
                            composer.q0(rememberedValue);
                        }
                        // The chip's selected state comes from the name list. Its test tag is
                        // "batch-format-" followed by the enum constant name, so renaming a
                        // constant changes the tag.
                        b1.w1_2.e(contains, (zd.a_2) rememberedValue, p1.l_2.d(1906564930, new ComposeContentRenderer(2, formatType), composer), testTag, supported, null, null, null, null, null, composer, 384, 4064);
                    }
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            case 1: {
                zd.a_2 onDone = (zd.a_2) this.primaryState;
                String labelText = (String) this.label;
                zd.a_2 onSave = (zd.a_2) this.secondaryState;
                zd.a_2 onTools = (zd.a_2) this.tertiaryState;
                y.x_2 scope = (y.x_2) receiver;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int changed = (Integer) changedArg;
                ae.l_2.g(scope, "$this$BoxWithConstraints");
                // If the caller left the low flag bits at zero, they are filled here: 4 when
                // composer.h reports the scope as changed, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.h(scope) ? 4 : 2;
                }
                com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
                if (composer.W(changed & 1, (changed & 19) != 18)) {
                    // On narrow, dense screens the done button moves below the row.
                    boolean doneBelow;
                    // A max width below 400 combined with a factor of at least 1.5 moves the done
                    // button below the row. Each branch opens and closes its own keyed group, so
                    // keep the f0/r(false) pairs balanced.
                    if (s3.f_2.b(scope.c(), 400) < 0) {
                        composer.f0(387516196);
                        doneBelow = ((s3.c_2) composer.l(w2.r1_2.h)).d0() >= 1.5f;
                        composer.r(false);
                    } else {
                        composer.f0(-871898575);
                        composer.r(false);
                        doneBelow = false;
                    }
                    float spacing = 4;
                    v1.r_2 padded = y.x1_2.w(v1.o_2.h, spacing);
                    y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 materialized = BatchActions.materialize(composer, padded);
                    v2.g_2 nodeConstructor = v2.h_2.b;
                    // The column node is created when composer.S is set and reused otherwise.
                    // Measure policy, locals, key hash, init and modifier are then applied in this
                    // fixed order.
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.t0();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer, localMap, setLocals);
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer, Integer.valueOf(compositeKeyHash), setKeyHash);
                    v2.e_2 initNode = v2.h_2.h;
                    f1.t_2.N(composer, initNode);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, materialized, setModifier);
                    v1.r_2 fullWidth = y.n2_2.e(v1.o_2.h, 1.0f);
                    v1.h_2 centerVertically = v1.b_2.r;
                    y.j2_2 rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int compositeKeyHash2 = Long.hashCode(composer.T);
                    f1.u1_2 localMap2 = composer.n();
                    v1.r_2 materialized2 = BatchActions.materialize(composer, fullWidth);
                    // The inner row follows the same create-or-reuse sequence and setter order as
                    // the column.
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, localMap2, setLocals);
                    ValueHelpers.setKeyHashAndInitNode(compositeKeyHash2, composer, setKeyHash, composer, initNode);
                    f1.t_2.R(composer, materialized2, setModifier);
                    i2.f_2 saveIcon = z0.b_2.j;
                    // The save icon path is built only on first use and cached in z0.b_2.j. Every
                    // later composition reuses that instance.
                    if (saveIcon == null) {
                        i2.e_2 builder = new i2.e_2("Outlined.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = i2.h0_2.a;
                        c2.w0 fill = new c2.w0(c2.v_2.b);
                        androidx.lifecycle.b_2 path = StringConcat.startPath(17.0f, 3.0f, 5.0f, 3.0f);
                        path.u(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.Q(14.0f);
                        path.u(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.A(14.0f);
                        path.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.C(21.0f, 7.0f);
                        path.D(-4.0f, -4.0f);
                        path.p();
                        path.E(19.0f, 19.0f);
                        path.C(5.0f, 19.0f);
                        path.C(5.0f, 5.0f);
                        path.A(11.17f);
                        StringConcat.linesTo(path, 19.0f, 7.83f, 19.0f, 19.0f);
                        path.E(12.0f, 12.0f);
                        path.u(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.J(1.34f, 3.0f, 3.0f, 3.0f);
                        path.J(3.0f, -1.34f, 3.0f, -3.0f);
                        path.J(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.p();
                        path.E(6.0f, 6.0f);
                        path.A(9.0f);
                        path.Q(4.0f);
                        path.C(6.0f, 10.0f);
                        path.p();
                        i2.e_2.a(builder, (ArrayList) path.i, 0, fill, 1.0f, 2, 1.0f);
                        saveIcon = builder.b();
                        z0.b_2.j = saveIcon;
                    }
                    y.l2_2 rowScope = y.l2_2.a;
                    v1.r_2 saveWeight = rowScope.b(v1.o_2.h, 1.0f);
                    // The save button honours enabled and busy and takes weight 1. The tools
                    // button is always enabled and never busy.
                    ToolbarComposablesKt.ProMarkedLabelRow(labelText, labelText, saveIcon, this.enabled, onSave, saveWeight, this.busy, composer, 0, 128);
                    ToolbarComposablesKt.ProMarkedLabelRow(ViewerUtils.getStringRes(R.string.editor_file_tools, composer), ViewerUtils.getStringRes(R.string.editor_file_tools, composer), z0.c_2.e(), true, onTools, rowScope.b(v1.o_2.h, 1.0f), false, composer, 3072, 192);
                    // When it stays in the row, the done button takes weight 1.5, wider than the
                    // two other buttons.
                    if (!doneBelow) {
                        composer.f0(-1127011438);
                        String doneText = ViewerUtils.getStringRes(R.string.uiviewer_done, composer);
                        ToolbarComposablesKt.InfoCard(0, composer, z0.c_2.b(), doneText, rowScope.b(v1.o_2.h, 1.5f), onDone);
                    } else {
                        composer.f0(-577510498);
                    }
                    // The first call closes the done-button group and the second closes the row
                    // node, in that order.
                    composer.r(false);
                    composer.r(true);
                    // When placed below, the done button aligns to the end with a top padding
                    // equal to spacing (4).
                    if (doneBelow) {
                        composer.f0(327103878);
                        String doneText = ViewerUtils.getStringRes(R.string.uiviewer_done, composer);
                        i2.f_2 doneIcon = z0.c_2.b();
                        v1.g_2 end = v1.b_2.v;
                        ToolbarComposablesKt.InfoCard(0, composer, doneIcon, doneText, y.x1_2.A(new y.z0_2(end), 0.0f, spacing, 0.0f, 0.0f, 13), onDone);
                        composer.r(false);
                    } else {
                        composer.f0(1550437466);
                        composer.r(false);
                    }
                    // Closes the column node opened above.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                zd.a_2 onFirst = (zd.a_2) this.label;
                zd.c_2 firstHandler = (zd.c_2) this.secondaryState;
                f1.h1_2 state = (f1.h1_2) this.primaryState;
                zd.c_2 secondHandler = (zd.c_2) this.tertiaryState;
                y.y0 flowRow = (y.y0) receiver;
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int changed = (Integer) changedArg;
                ae.l_2.g(flowRow, "$this$FlowRow");
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    // This button receives the inverse of enabled in the slot where the two later
                    // buttons receive busy.
                    ce.b_2.j(onFirst, null, !this.enabled, null, null, null, CertificateViewer.leadingContent, composer, 805306368, 506);
                    // Each callback is remembered per handler and state, with tags 6 and 7 keeping
                    // the two apart inside ActionCallback.
                    boolean changedKey = composer.h(firstHandler) | composer.h(state);
                    Object rememberedValue = composer.T();
                    if (changedKey || rememberedValue == f1.m_2.a) {
                        rememberedValue = new ActionCallback(firstHandler, state, 6);
                        composer.q0(rememberedValue);
                    }
                    zd.a_2 firstAction = (zd.a_2) rememberedValue;
                    p1.g_2 trailingContent = CertificateViewer.trailingContent;
                    ce.b_2.j(firstAction, null, this.busy, null, null, null, trailingContent, composer, 805306368, 506);
                    boolean changedKey2 = composer.h(secondHandler) | composer.h(state);
                    Object rememberedValue2 = composer.T();
                    if (changedKey2 || rememberedValue2 == f1.m_2.a) {
                        rememberedValue2 = new ActionCallback(secondHandler, state, 7);
                        composer.q0(rememberedValue2);
                    }
                    ce.b_2.b((zd.a_2) rememberedValue2, null, this.busy, null, null, null, null, null, p1.l_2.d(-1343628861, new TextButtonLambda(this.enabled, 5), composer), composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
        }
    }
}
