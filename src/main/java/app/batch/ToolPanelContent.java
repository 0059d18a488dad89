/*
 * Builds one of three composable bodies, picked by the kind value that each constructor fixes: a
 * flow row of batch format choices (kind 0), a save, tools and done toolbar inside
 * BoxWithConstraints (kind 1), or a flow row of three actions (any other kind, set to 2). All
 * three constructors store their arguments in the same four Object fields and two booleans, and
 * invoke casts them back by kind, so what a field holds depends on which constructor ran. invoke
 * takes a scope receiver, a Composer and a changed bitmask, and when the bitmask allows it skips
 * the group instead of emitting. Callbacks are kept in the composer's remembered slots, so the
 * same instance is reused until one of its keys changes.
 */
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
 * Implements Function3 so that one object can be passed where a lambda taking receiver, composer
 * and changed flags is expected; the branch taken is fixed at construction.
 */
public final class ToolPanelContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke: 0 for the format row, 1 for the toolbar, any other value (only
     * 2 is assigned) for the action row.
     */
    public final int kind;
    /**
     * Untyped slot whose content depends on kind: the done callback for kind 1, the shared
     * MutableState for kind 2, and the selected format names for kind 0. The same holds for label,
     * secondaryState and tertiaryState, which invoke casts back by kind.
     */
    public final Object primaryState;
    public final Object label;
    public final boolean enabled;
    public final Object secondaryState;
    public final boolean busy;
    public final Object tertiaryState;

    /**
     * Kind 1 constructor: onDone, onSave and onTools become the toolbar's three callbacks, and
     * labelText is both the text and the second text argument of the save row.
     */
    public ToolPanelContent(kotlin.jvm.functions.Function0 onDone, String labelText, boolean enabled, kotlin.jvm.functions.Function0 onSave, boolean busy, kotlin.jvm.functions.Function0 onTools) {
        this.kind = 1;
        this.primaryState = onDone;
        this.label = labelText;
        this.enabled = enabled;
        this.secondaryState = onSave;
        this.busy = busy;
        this.tertiaryState = onTools;
    }

    /**
     * Kind 2 constructor: onFirst goes into label, not primaryState, which holds the shared state
     * read by both handler callbacks.
     */
    public ToolPanelContent(kotlin.jvm.functions.Function0 onFirst, boolean enabled, kotlin.jvm.functions.Function1 firstHandler, androidx.compose.runtime.MutableState state, boolean busy, kotlin.jvm.functions.Function1 secondHandler) {
        this.kind = 2;
        this.label = onFirst;
        this.enabled = enabled;
        this.secondaryState = firstHandler;
        this.primaryState = state;
        this.busy = busy;
        this.tertiaryState = secondHandler;
    }

    /**
     * Kind 0 constructor: here enabled decides whether format types are filtered by their own
     * enabled flag, and label holds the state with the chosen files.
     */
    public ToolPanelContent(boolean enabled, boolean busy, androidx.compose.runtime.MutableState selectedFormats, androidx.compose.runtime.State firstState, androidx.compose.runtime.State secondState, androidx.compose.runtime.MutableState filesState) {
        this.kind = 0;
        this.enabled = enabled;
        this.busy = busy;
        this.primaryState = selectedFormats;
        this.secondaryState = firstState;
        this.tertiaryState = secondState;
        this.label = filesState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Each case casts the fields back to the types its constructor stored; creating an
        // instance with one constructor and reading it as another kind would fail with a
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.MutableState selected = (androidx.compose.runtime.MutableState) this.primaryState;
                androidx.compose.runtime.State firstState = (androidx.compose.runtime.State) this.secondaryState;
                androidx.compose.runtime.State secondState = (androidx.compose.runtime.State) this.tertiaryState;
                androidx.compose.runtime.MutableState files = (androidx.compose.runtime.MutableState) this.label;
                androidx.compose.foundation.layout.RowScope flowRow = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                ae.l_2.g(flowRow, "$this$FlowRow");
                // When this check fails, the whole body is skipped and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = FormatType.ALL.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // When enabled is false every FormatType in ALL is kept; when true only
                        // those whose own enabled flag is set remain, in the order of ALL.
                        if (!this.enabled || ((FormatType) next).enabled) {
                            arrayList.add(next);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        FormatType formatType = (FormatType) it2.next();
                        // Selection is stored as format names, so a chip shows as selected when
                        // the list holds its name() string.
                        boolean contains = ((List) selected.getValue()).contains(formatType.name());
                        // The tag is "batch-format-" plus the enum name, so a type named X is
                        // tagged "batch-format-X".
                        androidx.compose.ui.Modifier testTag = w2.x2.L(v1.o_2.h, "batch-format-" + formatType.name());
                        // A chip is enabled only when some selected file can be converted to its format.
                        boolean supported = false;
                        // Any running conversion, any preparation or the busy flag disables every
                        // chip, whatever the files are.
                        if (!BatchConverter.isConverting(firstState) && !BatchConverter.isPreparing(secondState) && !this.busy) {
                            List list = (List) files.getValue();
                            if (list == null || !list.isEmpty()) {
                                for (Object entry : list) {
                                    if (BatchConverter.canConvertTo(((EmbeddedFont) entry).sourceType, formatType)) {
                                        supported = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Both calls are made, with | rather than ||, so each key is registered
                        // with the composer on every pass; a new LambdaAction is built only when
                        // the selection state or the format's ordinal changed, or the slot holds
                        // the f1.m_2.a value.
                        boolean changedKey = composer.changed(selected) | composer.changed(formatType.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (changedKey || rememberedValue == f1.m_2.a) {
                            rememberedValue = new LambdaAction(formatType, selected, 21);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Passes, in order, the selected flag, the remembered callback, a label
                        // composable built from ComposeContentRenderer for this format, the test
                        // tag and the supported flag; the trailing arguments are left null.
                        b1.w1_2.e(contains, (kotlin.jvm.functions.Function0) rememberedValue, p1.l_2.d(1906564930, new ComposeContentRenderer(2, formatType), composer), testTag, supported, null, null, null, null, null, composer, 384, 4064);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 1: {
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.primaryState;
                String labelText = (String) this.label;
                kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) this.secondaryState;
                kotlin.jvm.functions.Function0 onTools = (kotlin.jvm.functions.Function0) this.tertiaryState;
                androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                ae.l_2.g(scope, "$this$BoxWithConstraints");
                // When bits 1 and 2 are both clear, the composer is asked whether scope changed
                // and the result is recorded as 4 (changed) or 2 (unchanged).
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                androidx.compose.runtime.Applier applier = composer.getApplier();
                // Example: changed arrives as 16 and scope is unchanged, so it becomes 18; 18 & 19
                // = 18, the first argument is false, and only that case lets the body be skipped.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // On narrow, dense screens the done button moves below the row.
                    boolean doneBelow;
                    // doneBelow is true only when the comparison of maxWidth with 400 is negative
                    // and the consumed value's d0() is at least 1.5; every other case keeps the
                    // done card in the row.
                    if (s3.f_2.b(y.BoxBridge.maxWidth(scope), 400) < 0) {
                        // The two branches use different replace-group keys so the composer keeps
                        // their slots apart; the empty group in the else branch keeps the group
                        // structure balanced.
                        composer.startReplaceGroup(387516196);
                        doneBelow = ((s3.c_2) composer.consume(w2.r1_2.h)).d0() >= 1.5f;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-871898575);
                        composer.endReplaceGroup();
                        doneBelow = false;
                    }
                    // The same spacing value pads the column and offsets the done card when it
                    // sits below the row.
                    float spacing = 4;
                    androidx.compose.ui.Modifier padded = y.x1_2.w(v1.o_2.h, spacing);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = BatchActions.materialize(composer, padded);
                    v2.g_2 nodeConstructor = v2.h_2.b;
                    // The column node is created when composer.getInserting() is set and reused otherwise.
                    // Measure policy, locals, key hash, init and modifier are then applied in this
                    // fixed order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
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
                    // Inner row spans the full width and centres its children vertically; it is
                    // the column's first child.
                    androidx.compose.ui.Modifier fullWidth = y.n2_2.e(v1.o_2.h, 1.0f);
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = BatchActions.materialize(composer, fullWidth);
                    // The row reuses the column's node constructor and setters, so its node is
                    // built in the same order of steps.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, localMap2, setLocals);
                    // Called at the point in the sequence where the column applies its key hash
                    // and runs the init step.
                    ValueHelpers.setKeyHashAndInitNode(compositeKeyHash2, composer, setKeyHash, composer, initNode);
                    f1.t_2.R(composer, materialized2, setModifier);
                    androidx.compose.ui.graphics.vector.ImageVector saveIcon = z0.b_2.j;
                    // The icon is built once, when the shared z0.b_2.j field is still null, and
                    // stored there, so later compositions reuse the same ImageVector.
                    if (saveIcon == null) {
                        // The vector's name is "Outlined.Save"; the path commands below describe
                        // its outline and are added to the builder as one path with the fill
                        // created above.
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
                    androidx.compose.foundation.layout.RowScope rowScope = y.l2_2.a;
                    // Save and tools each get weight 1.0 and the done card 1.5 when it shares the
                    // row, so the row splits 1 : 1 : 1.5, giving save about 29%; with done below,
                    // save and tools take half each.
                    androidx.compose.ui.Modifier saveWeight = rowScope.weight(v1.o_2.h, 1.0f, true);
                    // The save row follows this.enabled and this.busy, while the file tools row
                    // below passes true and false in those positions and so does not follow either
                    // flag.
                    ToolbarComposablesKt.ProMarkedLabelRow(labelText, labelText, saveIcon, this.enabled, onSave, saveWeight, this.busy, composer, 0, 128);
                    ToolbarComposablesKt.ProMarkedLabelRow(ViewerUtils.getStringRes(R.string.editor_file_tools, composer), ViewerUtils.getStringRes(R.string.editor_file_tools, composer), z0.c_2.e(), true, onTools, rowScope.weight(v1.o_2.h, 1.0f, true), false, composer, 3072, 192);
                    // The done card is emitted in the row or below it, never both; each position
                    // sits in its own replace group.
                    if (!doneBelow) {
                        composer.startReplaceGroup(-1127011438);
                        String doneText = ViewerUtils.getStringRes(R.string.uiviewer_done, composer);
                        ToolbarComposablesKt.InfoCard(0, composer, z0.c_2.b(), doneText, rowScope.weight(v1.o_2.h, 1.5f, true), onDone);
                    } else {
                        composer.startReplaceGroup(-577510498);
                    }
                    composer.endReplaceGroup();
                    // Closes the row node; the done card below is emitted after it, still inside
                    // the column.
                    composer.endNode();
                    if (doneBelow) {
                        composer.startReplaceGroup(327103878);
                        String doneText = ViewerUtils.getStringRes(R.string.uiviewer_done, composer);
                        androidx.compose.ui.graphics.vector.ImageVector doneIcon = z0.c_2.b();
                        androidx.compose.ui.Alignment.Horizontal end = androidx.compose.ui.Alignment.Companion.getEnd();
                        ToolbarComposablesKt.InfoCard(0, composer, doneIcon, doneText, y.x1_2.A(new y.z0_2(end), 0.0f, spacing, 0.0f, 0.0f, 13), onDone);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1550437466);
                        composer.endReplaceGroup();
                    }
                    // Closes the column node, the last child of which is either the row alone or
                    // the row followed by the done card.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                // In this kind onFirst comes from label, the two handlers from secondaryState and
                // tertiaryState, and the shared state from primaryState.
                kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) this.label;
                kotlin.jvm.functions.Function1 firstHandler = (kotlin.jvm.functions.Function1) this.secondaryState;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.primaryState;
                kotlin.jvm.functions.Function1 secondHandler = (kotlin.jvm.functions.Function1) this.tertiaryState;
                androidx.compose.foundation.layout.RowScope flowRow = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                ae.l_2.g(flowRow, "$this$FlowRow");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The first action is wired straight to onFirst, not remembered, and receives
                    // the negation of enabled in the argument position where the second action
                    // receives busy.
                    ce.b_2.j(onFirst, null, !this.enabled, null, null, null, CertificateViewer.leadingContent, composer, 805306368, 506);
                    // Rebuilt only when firstHandler or the shared state changes, or the slot
                    // holds the f1.m_2.a value; both changed calls run every pass.
                    boolean changedKey = composer.changed(firstHandler) | composer.changed(state);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedKey || rememberedValue == f1.m_2.a) {
                        rememberedValue = new ActionCallback(firstHandler, state, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) rememberedValue;
                    androidx.compose.runtime.internal.ComposableLambda trailingContent = CertificateViewer.trailingContent;
                    ce.b_2.j(firstAction, null, this.busy, null, null, null, trailingContent, composer, 805306368, 506);
                    // Same caching rule as the first callback, keyed on secondHandler and the
                    // shared state; the trailing integer marks the second ActionCallback apart
                    // from the first.
                    boolean changedKey2 = composer.changed(secondHandler) | composer.changed(state);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedKey2 || rememberedValue2 == f1.m_2.a) {
                        rememberedValue2 = new ActionCallback(secondHandler, state, 7);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The third action passes busy in the same position as the second and takes
                    // its label from TextButtonLambda built with the enabled flag.
                    ce.b_2.b((kotlin.jvm.functions.Function0) rememberedValue2, null, this.busy, null, null, null, null, null, p1.l_2.d(-1343628861, new TextButtonLambda(this.enabled, 5), composer), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
