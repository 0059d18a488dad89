/*
 * Draws a text editor bound to a MutableState holding a String, in one of two layouts chosen by
 * kind. Kind 0 draws a full-width text field whose semantics come from text and that is tagged
 * with "docx-header-footer-text" through w2.x2.M. Any other kind draws a column containing a
 * full-width field labelled ViewerTextKt.fileNameLabel, with supporting text built from text when
 * text is non-null. The column then holds a y.a2_2.i call and a detail line read from
 * R.string.viewer_rename_file_detail. Both layouts write edits back through a cached callback that
 * holds state.
 */
package app.viewer;

import app.accessibility.SemanticsLabel;
import app.alert.ComponentsKt;
import app.checks.Checks;
import app.home.StateUpdateLambda;
import app.home.TextContentLambda;
import app.widgets.ViewerTextKt;
import com.cynevex.universalfileopener.R;

public final class DocumentTextLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final androidx.compose.runtime.MutableState state;

    public DocumentTextLambda(String text, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Here the draw test uses bits 3: only a value whose low two bits read exactly
                    // 2 lets the composer skip, so 2 and 6 can skip while 0, 1 and 3 always draw.
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        androidx.compose.runtime.MutableState state = this.state;
                        // The field shows whatever state holds; a non-String value throws
                        // ClassCastException on this cast.
                        String value = (String) state.getValue();
                        androidx.compose.ui.Modifier modifier = Checks.fieldModifier(y.q2_2.e(v1.o_2.g, 1.0F));
                        String text = this.text;
                        // Keyed on text, so a new text rebuilds the SemanticsLabel while an
                        // unchanged one keeps the cached instance.
                        boolean changed = composer.changed(text);
                        Object semantics = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (changed || semantics == empty) {
                            semantics = new SemanticsLabel(text, 15);
                            composer.updateRememberedValue(semantics);
                        }
                        // The semantics modifier wraps the full-width field modifier first, and
                        // the tag string is applied to the result.
                        androidx.compose.ui.Modifier taggedModifier = w2.x2.M(d3.s_2.b(modifier, false, (kotlin.jvm.functions.Function1) semantics), "docx-header-footer-text");
                        Object onValueChange = composer.rememberedValue();
                        // No key here: the b1.dc_2 built on the first pass keeps the state it
                        // captured then, unlike the default branch, which keys its callback on
                        // state.
                        if (onValueChange == empty) {
                            onValueChange = new b1.dc_2(23, state);
                            composer.updateRememberedValue(onValueChange);
                        }
                        ComponentsKt.textField(value, (kotlin.jvm.functions.Function1) onValueChange, taggedModifier, false, null, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, null, null, composer, 48, 12582912, 0, 16646136);
                    } else {
                        // Skipped groups leave both cached values untouched.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Column layout node set up by hand.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        // The 64-bit composite key hash is folded to an int with Long.hashCode
                        // before it is set on the node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
                        androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, companion);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        // composer.getInserting() selects either composer.createNode(factory) or composer.useNode(). Exactly
                        // one of them runs before the five f1.r_2 calls below.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, hashCode, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, modifier, v2.h_2.d);
                        androidx.compose.runtime.MutableState state = this.state;
                        String value = (String) state.getValue();
                        String text = this.text;
                        androidx.compose.runtime.internal.ComposableLambda supportingText;
                        // A null text gives an empty replace group and no supporting text. A
                        // non-null text gives a group with a different key that holds the content
                        // lambda, so switching between the two never reuses the other shape's
                        // slots.
                        if (text == null) {
                            composer.startReplaceGroup(-888577597);
                            composer.endReplaceGroup();
                            supportingText = null;
                        } else {
                            composer.startReplaceGroup(-888577596);
                            supportingText = p1.k_2.d(-720082600, new TextContentLambda(text, 11), composer);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.ui.Modifier fieldModifier = y.q2_2.e(companion, 1.0F);
                        // Keyed on state, so a different MutableState rebuilds the
                        // StateUpdateLambda.
                        boolean changed = composer.changed(state);
                        Object onValueChange = composer.rememberedValue();
                        if (changed || onValueChange == f1.l_2.a) {
                            onValueChange = new StateUpdateLambda(28, state);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // text only feeds supportingText here; the label is always
                        // ViewerTextKt.fileNameLabel.
                        b1.p6_2.a(value, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, false, null, ViewerTextKt.fileNameLabel, null, null, null, null, supportingText, null,
                                false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 0, 8255416);
                        y.a2_2.i(composer, y.q2_2.o(companion, 10));
                        String detail = ne.b_2.d0(R.string.viewer_rename_file_detail, composer);
                        androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
                        ViewerTextKt.text(detail, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        // Pairs with composer.startReusableNode() at the top of this branch. The field, spacer
                        // and detail text all sit between the two calls.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
