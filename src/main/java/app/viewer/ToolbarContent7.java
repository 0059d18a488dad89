/*
 * Acts as one of two Compose callbacks chosen by kind, and both share the same captured fields.
 * Kind 0 is composable content that emits a layout node with a loading indicator, a help text and
 * a text field showing the String held in textState. Any other kind handles pointer input: when
 * showTitle and enabled are both true, it consumes the change and passes the offset to the
 * Function1 held in textState.
 */
package app.viewer;

import app.alert.ComponentsKt;
import app.strings.LocalizedStrings;
import app.strings.XlsxStrings2;
import app.viewer3.ViewerUiKt;

public final class ToolbarContent7 implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final boolean showTitle;
    public final boolean enabled;
    /**
     * Holds a String for kind 0 and a Function1 for any other kind. Each branch casts getValue()
     * to match, so a mismatched value fails its cast.
     */
    public final androidx.compose.runtime.MutableState textState;

    public ToolbarContent7(boolean showTitle, boolean enabled, androidx.compose.runtime.MutableState textState, int kind) {
        this.kind = kind;
        this.showTitle = showTitle;
        this.enabled = enabled;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changedFlags;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                changedFlags = ((Number) second).intValue();
                // The first argument is false only when the low two bits of changedFlags equal 2.
                // When shouldExecute returns false, the whole group is skipped instead of emitting
                // content.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                    androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, baseModifier);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // The reusable node opened here is closed by endNode after the text field. A
                    // new node is created only while inserting, and otherwise the existing one is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are set on the
                    // node between its start and end.
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, hashCode, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                    boolean z = this.showTitle;
                    FilterDialogs.loadingIndicator(z, this.enabled, composer, 0);
                    String string = LocalizedStrings.getString(XlsxStrings2.XLSX_VALIDATION_HELP, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                    ViewerUiKt.styledText(string, null, c2.v_2.c(0.62f, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    androidx.compose.runtime.MutableState mutableState = this.textState;
                    String str = (String) mutableState.getValue();
                    // The field's fourth argument is the inverse of showTitle, the same flag given
                    // to the loading indicator, so the two change together.
                    boolean z2 = !z;
                    androidx.compose.ui.Modifier fieldModifier = sa.p_2.I(y.a2_2.A(y.q2_2.e(baseModifier, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13));
                    Object rememberedValue = composer.rememberedValue();
                    // A ViewerStateLambda over textState is built only when the remembered slot
                    // equals f1.l_2.a. It is then stored, so later recompositions reuse that one
                    // instance.
                    if (rememberedValue == f1.l_2.a) {
                        rememberedValue = new ViewerStateLambda(8, mutableState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComponentsKt.textField(str, (kotlin.jvm.functions.Function1) rememberedValue, fieldModifier, z2, null, ArchiveExportUtils.fieldLabel, ArchiveExportUtils.fieldPlaceholder, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14155824, 12582912, 0, 16645936);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) first;
                b2.b_2 offset = (b2.b_2) second;
                le.k_2.g(change, "change");
                boolean z3 = this.showTitle;
                // Unless both flags are true, the change is left unconsumed and the stored
                // Function1 is not called.
                if (z3 && this.enabled) {
                    change.consume();
                    ((kotlin.jvm.functions.Function1) this.textState.getValue()).invoke(offset);
                }
                return ud.o_2.a;
        }
    }
}
