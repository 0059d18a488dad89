/*
 * Stores the arguments of two composable bodies in one Function2 and, when the composer calls it
 * with its changed flags, picks the body by variant. Variants 0 and 1 pass every stored value on
 * to OfficeUtilsKt.renderLabelRow. Variant 2 emits a scrollable column that holds an optional
 * button row and caption, then a text input bound to a mutable state, then a content row. Each
 * field holds a different type depending on the constructor used, and invoke casts each field back
 * according to variant.
 */
package document.render;

import app.alert.ComponentsKt;
import app.document2.CalendarParser;
import app.document2.DecodedPayload;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.ui2.RibbonKt;
import app.viewer.AppUtils;
import app.viewer.ConstantValueDispatcher;
import app.viewer.ContentRowLambda;
import app.viewer.DocumentUtils2;
import app.viewer.PanelRole;
import app.viewer.StateSetter5;
import office.util.OfficeUtilsKt;
import strings.BuilderAppender;

import java.util.Map;

/**
 * Composable lambda. Variants 0 and 1 render a label row; variant 2 renders
 * two buttons with a caption, a text input and a content row.
 */
public final class ContentBlock implements kotlin.jvm.functions.Function2 {
    /**
     * In variant 2 this feeds the content row. In variants 0 and 1 it is passed to renderLabelRow
     * right after startStamp.
     */
    public final long endStamp;

    /**
     * Holds a LazyCountAndMap in variants 0 and 1 and the row content Function1 in variant 2. A
     * value of the other type fails the cast in invoke with ClassCastException.
     */
    public final Object content;

    /**
     * Holds a CalendarParser in variants 0 and 1, or a c2.v_2 in variant 2. In variant 2, null
     * drops the button row and the caption.
     */
    public final Object context;

    /**
     * Holds a DecodedPayload in variants 0 and 1. In variant 2 it is a PanelRole that decides
     * which button is selected and which caption is shown.
     */
    public final Object priority;

    /**
     * Holds a Map in variants 0 and 1. In variant 2 it is a nullable Integer, and a non-null value
     * forces the input's flag to false.
     */
    public final Object extra;

    /**
     * In variant 2 this is the first argument of the outline button's drawPageButton call; the
     * fill button gets the colour value from context in the same position.
     */
    public final long startStamp;

    /**
     * Shared by both click handlers in variant 2. It is a remember key, so a new function rebuilds
     * both handlers.
     */
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * Holds a Modifier in variants 0 and 1, and the MutableState holding the input text in variant
     * 2.
     */
    public final Object scope;

    public final int variant;

    /**
     * Always builds variant 2. Fields receive arguments in a different order than in the other
     * constructor.
     */
    public ContentBlock(final c2.v_2 context, final PanelRole priority, final Integer extra, final androidx.compose.runtime.MutableState scope, final long startStamp, final kotlin.jvm.functions.Function1 onChange, final long endStamp, final kotlin.jvm.functions.Function1 content) {
        this.variant = 2;
        this.context = context;
        this.priority = priority;
        this.extra = extra;
        this.scope = scope;
        this.startStamp = startStamp;
        this.onChange = onChange;
        this.endStamp = endStamp;
        this.content = content;
    }

    /**
     * Stores the given variant; mask is accepted but never read. The types stored here match only
     * the branch for variants 0 and 1.
     */
    public ContentBlock(CalendarParser context, DecodedPayload priority, Map extra, long startStamp, long endStamp, androidx.compose.ui.Modifier scope, LazyCountAndMap content, kotlin.jvm.functions.Function1 onChange, int mask, int variant) {
        this.variant = variant;
        this.context = context;
        this.priority = priority;
        this.extra = extra;
        this.startStamp = startStamp;
        this.endStamp = endStamp;
        this.scope = scope;
        this.content = content;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Dispatch depends on variant alone. Variants 0 and 1 share one branch, and any other
        // value runs the column body.
        switch (this.variant) {
            case 0:
            case 1: {
                final CalendarParser calendarParser = (CalendarParser)this.context;
                final DecodedPayload payload = (DecodedPayload)this.priority;
                final Map map = (Map)this.extra;
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.scope;
                final LazyCountAndMap lazyCountAndMap = (LazyCountAndMap)this.content;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).getClass();
                // The incoming flags are only unboxed. The flags passed on to renderLabelRow come
                // from the constant 1, not from o2.
                OfficeUtilsKt.renderLabelRow(calendarParser, payload, map, this.startStamp, this.endStamp, modifier, lazyCountAndMap, this.onChange, composer, f1.r_2.T(1));
                return ud.o_2.a;
            }
            default: {
                final c2.v_2 color = (c2.v_2)this.context;
                final PanelRole panelRole = (PanelRole)this.priority;
                final Integer extraValue = (Integer)this.extra;
                final androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState)this.scope;
                final kotlin.jvm.functions.Function1 rowContent = (kotlin.jvm.functions.Function1)this.content;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                final int changed = (Integer)o2;
                // The low two bits equal binary 10 only when nothing changed and skipping is
                // allowed. For example, changed = 6 has low bits 2, so render is false, while
                // changed = 7 has low bits 3, so render is true.
                final boolean render = (changed & 0x3) != 0x2;
                final int forceFlag = changed & 0x1;
                // When shouldExecute returns false, the whole body is skipped through
                // skipToGroupEnd in the else branch.
                if (composer.shouldExecute(render, forceFlag)) {
                    // The ScrollState is obtained through the composer and applied to the column
                    // through ribbonScrollableAlways.
                    final androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
                    final androidx.compose.ui.Modifier scrollModifier = RibbonKt.ribbonScrollableAlways(v1.o_2.g, scrollState, composer);
                    final androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    // The key hash and current locals are captured before the node opens, then
                    // written into it by the setter calls that follow.
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, scrollModifier);
                    v2.i_2.d.getClass();
                    final v2.g_2 nodeFactory = v2.h_2.b;
                    // This opens the column node. It must be closed by the endNode at the end of
                    // this branch, and the inner row opens and closes its own node before that.
                    composer.startReusableNode();
                    // The node is built through nodeFactory only when composer.getInserting() is set. Otherwise
                    // t0 is called instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    // Properties are written into the node just created or reused, in this order:
                    // measure policy, locals, key hash, then modifier. The row below repeats the
                    // same order.
                    final v2.f_2 measureSetter = v2.h_2.f;
                    f1.r_2.R(composer, columnPolicy, measureSetter);
                    final v2.f_2 localsSetter = v2.h_2.e;
                    f1.r_2.R(composer, locals, localsSetter);
                    final v2.f_2 hashSetter = v2.h_2.g;
                    f1.r_2.R(composer, keyHash, hashSetter);
                    final v2.e_2 hashApplier = v2.h_2.h;
                    f1.r_2.N(composer, hashApplier);
                    final v2.f_2 modifierSetter = v2.h_2.d;
                    f1.r_2.R(composer, columnModifier, modifierSetter);
                    // This is the sentinel returned for a slot with nothing remembered yet. Each
                    // remembered handler below is built when it finds this sentinel or when its
                    // key changed.
                    final Object empty = f1.l_2.a;
                    // Both branches open and close a replace group, each with its own key, so the
                    // slot layout stays consistent when the context value switches between null
                    // and non-null.
                    if (color != null) {
                        composer.startReplaceGroup(1436221604);
                        // The row fills the full width with 8 units between children. The same
                        // spacing value is reused in the caption's modifier.
                        final androidx.compose.ui.Modifier rowModifier = y.q2_2.e(v1.o_2.g, 1.0f);
                        final float spacing = 8;
                        final androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g(spacing), v1.b_2.p, composer, 6);
                        final int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        final androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        final androidx.compose.ui.Modifier materializedRow = o7.s_2.B(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, measureSetter);
                        f1.r_2.R(composer, rowLocals, localsSetter);
                        // Writes the same properties as for the column, except that the key hash
                        // and its applier go through one helper call.
                        BuilderAppender.applyKeyHash(rowKeyHash, composer, hashSetter, composer, hashApplier);
                        f1.r_2.R(composer, materializedRow, modifierSetter);
                        final StringKey editorOutline = DocumentStrings.editorOutline;
                        final String outlineLabel = LocalizedStrings.getString(editorOutline, new Object[0], composer);
                        final PanelRole primary = PanelRole.Primary;
                        // The outline button is selected only when the role is Primary.
                        final boolean outlineSelected = panelRole == primary;
                        // The check always passes for the constant 1.0, and the clamp leaves it at
                        // 1.0, so both buttons get the same weight.
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        final y.s1_2 outlineWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        final kotlin.jvm.functions.Function1 onChange = this.onChange;
                        // The click handler is rebuilt only when onChange differs from the last
                        // composition or nothing is stored yet, so recompositions reuse the same
                        // instance.
                        final boolean outlineChanged = composer.changed(onChange);
                        Object outlineClick = composer.rememberedValue();
                        if (outlineChanged || outlineClick == empty) {
                            outlineClick = new ConstantValueDispatcher(14, onChange);
                            composer.updateRememberedValue(outlineClick);
                        }
                        // Both buttons pass PanelRole.Primary in the same argument position
                        // whichever one is selected; the Boolean argument carries the selection.
                        AppUtils.drawPageButton(this.startStamp, outlineLabel, (kotlin.jvm.functions.Function0)outlineClick, outlineWeight, null, primary, false, Boolean.valueOf(outlineSelected), false, composer, 196608, 336);
                        final long fillColor = color.a;
                        final StringKey editorFill = DocumentStrings.editorFill;
                        final String fillLabel = LocalizedStrings.getString(editorFill, new Object[0], composer);
                        // The fill button is selected only for Secondary, so a role that is
                        // neither Primary nor Secondary leaves both buttons unselected.
                        final boolean fillSelected = panelRole == PanelRole.Secondary;
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        final y.s1_2 fillWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        final boolean fillChanged = composer.changed(onChange);
                        Object fillClick = composer.rememberedValue();
                        if (fillChanged || fillClick == empty) {
                            // This handler differs from the outline one only in its first
                            // argument: 15 here, 14 there.
                            fillClick = new ConstantValueDispatcher(15, onChange);
                            composer.updateRememberedValue(fillClick);
                        }
                        AppUtils.drawPageButton(fillColor, fillLabel, (kotlin.jvm.functions.Function0)fillClick, fillWeight, null, primary, false, Boolean.valueOf(fillSelected), false, composer, 196608, 336);
                        // Closes the row node, so the caption that follows is placed directly in
                        // the column.
                        composer.endNode();
                        // Any role other than Primary shows the fill label. For example, Secondary
                        // gives fill and Primary gives outline.
                        final String caption = LocalizedStrings.getString(panelRole != primary ? editorFill : editorOutline, new Object[0], composer);
                        final androidx.compose.ui.text.TextStyle captionStyle = ((b1.oc_2)composer.consume(b1.pc_2.a)).n;
                        final long captionColor = ((b1.a2_2)composer.consume(b1.c2_2.a)).a;
                        // Style and colour come from values consumed from the composition, and the
                        // modifier reuses the 8-unit spacing.
                        zc.x_2.b(caption, y.a2_2.A(v1.o_2.g, 0.0f, spacing, 0.0f, 0.0f, 13), captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528);
                        composer.endReplaceGroup();
                    }
                    else {
                        // This empty group keeps the slot structure in line with the branch that
                        // has the row.
                        composer.startReplaceGroup(1437872602);
                        composer.endReplaceGroup();
                    }
                    final String currentText = (String)textState.getValue();
                    final androidx.compose.ui.Modifier inputModifier = y.q2_2.e(v1.o_2.g, 1.0f);
                    // The flag is true only when te.n_2.P0 returns false for the current text and
                    // extra is null.
                    final boolean inputFlag = !te.n_2.P0((String)textState.getValue()) && extraValue == null;
                    final boolean stateChanged = composer.changed(textState);
                    Object onValueChange = composer.rememberedValue();
                    // The value-change handler is rebuilt when the state instance changes, so
                    // edits always write to the current state.
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new StateSetter5(26, textState);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // Label and placeholder come from DocumentUtils2 constants rather than from
                    // localized lookups like the buttons.
                    ComponentsKt.InputField(currentText, (kotlin.jvm.functions.Function1)onValueChange, inputModifier, false, null, DocumentUtils2.fieldLabel, DocumentUtils2.fieldPlaceholder, null, null, null, inputFlag, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 16637752);
                    // A full-width row below the input receives endStamp and the stored row
                    // callback, wrapped in a ContentRowLambda under a fixed group key.
                    y.a2_2.d(y.a2_2.A(y.q2_2.e(v1.o_2.g, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), null, null, null, 0, 0, p1.k_2.d(1888746861, new ContentRowLambda(this.endStamp, rowContent), composer), composer, 1572870, 62);
                    // Closes the column node opened before the optional row.
                    composer.endNode();
                }
                else {
                    // A skipped composition keeps the previously emitted content.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
