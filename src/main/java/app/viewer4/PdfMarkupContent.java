/*
 * Compose content for the PDF stamp tool in two forms chosen by variant, both drawing on one set
 * of page, point, list, callback and state values. The button form works out an enabled flag and
 * remembers a DeferredFormAction for it. The list form builds a column by hand: help text, one row
 * per StampPreset, a text field bound to inputState and an optional warning. Each row remembers
 * its own StampPickerContent, built from the same page index, point, items, onDone and states as
 * the button's action. Both forms run only when shouldExecute allows; otherwise the last output is
 * kept.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.Iterator;
import java.util.List;

/**
 * Stamp tool content. Variant 0 draws the confirm button; any other variant draws the
 * preset list followed by the custom text field.
 */
public final class PdfMarkupContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean hasUnsupportedCharacters;
    public final int pageIndex;
    public final float pointX;
    public final float pointY;
    public final androidx.compose.runtime.MutableState markupState;
    public final List items;
    public final kotlin.jvm.functions.Function1 onDone;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState extraState;
    public final androidx.compose.runtime.MutableState inputState;

    /**
     * variant is the last parameter, yet it alone picks the branch in invoke. Both branches read
     * every other field, so one set of states backs both forms.
     */
    public PdfMarkupContent(boolean hasUnsupportedCharacters, int pageIndex, float pointX, float pointY, androidx.compose.runtime.MutableState markupState, List items, kotlin.jvm.functions.Function1 onDone, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState extraState, androidx.compose.runtime.MutableState inputState, int variant) {
        this.variant = variant;
        this.hasUnsupportedCharacters = hasUnsupportedCharacters;
        this.pageIndex = pageIndex;
        this.pointX = pointX;
        this.pointY = pointY;
        this.markupState = markupState;
        this.items = items;
        this.onDone = onDone;
        this.textState = textState;
        this.extraState = extraState;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean enabled = false;
                // (changed & 3) != 2 is false only when the 2 bit is set and the 1 bit is clear.
                // For example, changed 2 lets the composer skip, while 0, 1 or 3 run the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.runtime.MutableState textState = this.textState;
                    // The button is only enabled for non-blank text without unsupported characters.
                    if (!ie.m_2.q1((String) textState.getValue()) && !this.hasUnsupportedCharacters) {
                        enabled = true;
                    }
                    // The non-short-circuit | makes every changed call run on each execution. The
                    // composer keeps each compared value in its own slot, so skipping a call with
                    // || would shift later comparisons onto the wrong slots.
                    boolean changedPoint = composer.changed(this.pageIndex) | composer.changed(this.pointX) | composer.changed(this.pointY);
                    androidx.compose.runtime.MutableState markupState = this.markupState;
                    boolean changedMarkup = changedPoint | composer.changed(markupState);
                    List items = this.items;
                    boolean changedItems = changedMarkup | composer.changedInstance(items);
                    kotlin.jvm.functions.Function1 onDone = this.onDone;
                    boolean changedCallback = changedItems | composer.changed(onDone);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt when a keyed value changed or the slot still holds the
                    // marker f1.m_2.a. textState, extraState and inputState are handed in but are
                    // not keys, so replacing one of those state objects on its own keeps the
                    // earlier action.
                    if (changedCallback || remembered == f1.m_2.a) {
                        remembered = new DeferredFormAction(textState, this.pageIndex, this.pointX, this.pointY, items, onDone, this.extraState, markupState, this.inputState);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered action is cast to Function0 and passed to ce.b_2.j with
                    // enabled and CertificateViewer.stampButtonContent. While the keys hold, the
                    // same action instance is passed on each execution.
                    ce.b_2.j((kotlin.jvm.functions.Function0) remembered, null, enabled, null, null, null, CertificateViewer.stampButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldRender, force)) {
                    // From here to the final endNode, the column node is emitted by hand. The
                    // steps are: start a reusable node, create it or reuse it, then set the
                    // policy, the locals, the key and the modifier. Every node emitted before that
                    // endNode becomes a child of this column.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit composite key hash into an int.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    // getInserting is true when this position has no node yet, as on first
                    // composition. In that case a node is made from nodeFactory; otherwise the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKey, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, columnModifier, v2.h_2.d);
                    String stringRes = b4.d_2.k0(R.string.pdf_stamp_help, composer);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                    sc.x_2.a(stringRes, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    // This spacing value is used twice: for the gap after the help text and for
                    // the gap after each swatch.
                    float spacing = 10;
                    y.x1_2.i(composer, y.n2_2.o(modifier, spacing));
                    // The preset rows sit in their own replace group. A change in the number of
                    // presets then stays inside that group and does not shift the slots of the
                    // spacer and text field that follow.
                    composer.startReplaceGroup(-72779164);
                    Iterator it = FormFieldMessages.stampPresets.iterator();
                    androidx.compose.runtime.MutableState inputState;
                    Object empty;
                    // inputState and empty are reloaded before the hasNext test, so both are
                    // assigned even when stampPresets is empty. The text field after the loop
                    // needs them.
                    while (true) {
                        boolean hasNext = it.hasNext();
                        inputState = this.inputState;
                        empty = f1.m_2.a;
                        if (!hasNext) {
                            break;
                        }
                        StampPreset stampPreset = (StampPreset) it.next();
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.Modifier fullWidth = y.n2_2.e(modifier, 1.0F);
                        // Each row keys its remembered StampPickerContent on the button's keys
                        // plus the preset instance, combined with | for the same slot reason as in
                        // the button branch. A different preset at a position therefore forces a
                        // new picker.
                        boolean changedPoint = composer.changed(this.pageIndex) | composer.changed(this.pointX) | composer.changed(this.pointY);
                        androidx.compose.runtime.MutableState markupState = this.markupState;
                        boolean changedMarkup = changedPoint | composer.changed(markupState);
                        List items = this.items;
                        boolean changedItems = changedMarkup | composer.changedInstance(items);
                        kotlin.jvm.functions.Function1 onDone = this.onDone;
                        boolean changedPreset = changedItems | composer.changed(onDone) | composer.changedInstance(stampPreset);
                        Object remembered = composer.rememberedValue();
                        StampPreset selected;
                        // On both paths, selected ends up as this iteration's preset. On the
                        // rebuild path it is assigned inside the constructor call.
                        if (!changedPreset && remembered != empty) {
                            selected = stampPreset;
                        } else {
                            remembered = new StampPickerContent(selected = stampPreset, this.pageIndex, this.pointX, this.pointY, items, onDone, this.textState, markupState, this.extraState, inputState);
                            composer.updateRememberedValue(remembered);
                        }
                        // The row's modifier takes full width plus the remembered picker as its
                        // Function0, so each row carries an action built for its own preset.
                        androidx.compose.ui.Modifier rowModifier = y.x1_2.y(q.o_2.l(fullWidth, false, null, null, (kotlin.jvm.functions.Function0) remembered, 15), 0.0F, 6, 1);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedRow = me.j_2.u0(composer, rowModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 rowNodeFactory = v2.h_2.b;
                        // Each row is its own node, closed by the endNode after its description
                        // before the next preset starts.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, rowLocalMap, v2.h_2.e);
                        f1.t_2.R(composer, rowKey, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materializedRow, v2.h_2.d);
                        androidx.compose.ui.Modifier swatchModifier = y.n2_2.o(modifier, 18);
                        app.document3.RgbColor color = selected.color;
                        // The swatch is filled from the red, green and blue parts of the preset's
                        // RgbColor and uses shape g0.e_2.a.
                        y.r_2.a(0, composer, q.o_2.e(swatchModifier, c2.e0_2.f(color.red, color.green, color.blue), g0.e_2.a));
                        y.x1_2.i(composer, y.n2_2.s(modifier, spacing));
                        String name = selected.name;
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        sc.x_2.a(name, new y.p1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                        String description = selected.description;
                        androidx.compose.ui.text.TextStyle descriptionStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                        sc.x_2.a(description, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // A gap of 8, smaller than the 10 used above, separates the last row from the
                    // text field.
                    y.x1_2.i(composer, y.n2_2.o(modifier, 8));
                    String value = (String) inputState.getValue();
                    androidx.compose.ui.Modifier fieldModifier = y.n2_2.e(modifier, 1.0F);
                    // The setter is remembered with no keys. It is created once and then reused,
                    // so it stays tied to the inputState object present at that time.
                    Object setter = composer.rememberedValue();
                    if (setter == empty) {
                        setter = new StateSetter3(20, inputState);
                        composer.updateRememberedValue(setter);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) setter;
                    androidx.compose.runtime.internal.ComposableLambda fieldLabel = CertificateViewer.stampTextLabel;
                    boolean invalidText = this.hasUnsupportedCharacters;
                    // hasUnsupportedCharacters goes both to the field and to the warning test
                    // below. The field's value is read from inputState during composition, so a
                    // change to that state recomposes this content.
                    b1.o6_2.a(value, onValueChange, fieldModifier, false, null, fieldLabel, null, null, null, null, null, null, invalidText, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8249272);
                    // The warning and the empty group have distinct group keys. When the flag
                    // flips, one group replaces the other and the slots after it stay aligned.
                    if (invalidText) {
                        composer.startReplaceGroup(2040416162);
                        String warning = b4.d_2.k0(R.string.pdf_standard_characters_only, composer);
                        androidx.compose.ui.text.TextStyle warningStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                        // The warning takes the theme color in field w. The help text,
                        // descriptions and warning share the text style in field o.
                        long errorColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).w;
                        sc.x_2.a(warning, y.x1_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2040750311);
                        composer.endReplaceGroup();
                    }
                    // Closes the column node started above. Every startReusableNode in this branch
                    // must be matched by an endNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
