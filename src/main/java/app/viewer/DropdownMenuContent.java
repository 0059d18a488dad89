/*
 * Renders the body of a dropdown menu for choosing an annotation's colour and, optionally, its
 * width. When a selected outline colour exists, a row of outline and fill labels lets the user
 * switch the role through $onRoleChange. A colour list then marks whichever colour the current
 * role points at and reports a pick through a callback built from $onColorChange and $onDismiss.
 * When $showFillOption is set, a width caption and a size row built from $fontSize and
 * $onFontSizeChange follow. The role and colour callbacks are remembered, so recomposition reuses
 * them until the function they wrap changes.
 */
package app.viewer;

import app.document2.AccentPalette;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.PdfStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DropdownMenuContent implements Function3 {
    public final AccentPalette $selectedColor;
    public final double $fontSize;
    public final ColorRole $selectedRole;
    public final Function1 $onColorChange;
    public final Function0 $onDismiss;
    public final boolean $showFillOption;
    public final Function1 $onRoleChange;
    public final AccentPalette $selectedFill;
    public final Function1 $onFontSizeChange;

    /**
     * Parameters arrive in a different order from the field declarations: palette fills
     * $selectedFill, fn is $onColorChange, bl is $showFillOption, d is $fontSize and function1 is
     * $onFontSizeChange, so positional callers must follow this order.
     */
    public DropdownMenuContent(AccentPalette color, ColorRole role, AccentPalette palette, Function1 fn, Function0 dismiss, boolean bl, Function1 roleChange, double d, Function1 function1) {
        this.$selectedColor = color;
        this.$selectedRole = role;
        this.$selectedFill = palette;
        this.$onColorChange = fn;
        this.$onDismiss = dismiss;
        this.$showFillOption = bl;
        this.$onRoleChange = roleChange;
        this.$fontSize = d;
        this.$onFontSizeChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // The body runs unless the flags masked with 0x11 equal 16; for example changed = 16 skips
        // to the group end and keeps the earlier output, while changed = 17 gives 17 and composes
        // again.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ColorRole secondary = ColorRole.Secondary;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            AccentPalette selectedColor = this.$selectedColor;
            ColorRole selectedRole = this.$selectedRole;
            Object empty = f1.l_2.a;
            // The outline/fill row exists only when a colour is selected. Each branch opens a
            // replace group with its own key, and the empty group in the else branch keeps the
            // group structure the same shape for both outcomes.
            if (selectedColor != null) {
                composer.startReplaceGroup(-1902361852);
                androidx.compose.ui.Modifier rowModifier = y.a2_2.x(modifier, 12, 4);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.g(6), v1.b_2.p, composer, 6);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
                v2.g_2 factory = v2.h_2.b;
                composer.startReusableNode();
                // A new node is created on first composition and the existing one is reused on
                // recomposition; endNode further down closes it after both labels are emitted.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                String outlineLabel = LocalizedStrings.getString(DocumentStrings.editorOutline, new Object[0], composer);
                // The outline label is selected only for ColorRole.Primary and the fill label only
                // for ColorRole.Secondary, so a null role leaves both unselected.
                boolean outlineSelected = selectedRole == ColorRole.Primary;
                Function1 onRoleChange = this.$onRoleChange;
                boolean outlineChanged = composer.changed(onRoleChange);
                Object outlineClick = composer.rememberedValue();
                // The handler is rebuilt only when onRoleChange differs from the last composition
                // or the slot still holds the value read into empty; otherwise the stored instance
                // is reused. The fill handler below repeats this with its own slot and differs
                // only in passing 25 instead of 24.
                if (outlineChanged || outlineClick == empty) {
                    outlineClick = new DispatchLambda(24, onRoleChange);
                    composer.updateRememberedValue(outlineClick);
                }
                DefaultStyles.composeSelectableLabel(outlineLabel, outlineSelected, (Function0) outlineClick, composer, 0);
                String fillLabel = LocalizedStrings.getString(DocumentStrings.editorFill, new Object[0], composer);
                boolean fillSelected = selectedRole == secondary;
                boolean fillChanged = composer.changed(onRoleChange);
                Object fillClick = composer.rememberedValue();
                if (fillChanged || fillClick == empty) {
                    fillClick = new DispatchLambda(25, onRoleChange);
                    composer.updateRememberedValue(fillClick);
                }
                DefaultStyles.composeSelectableLabel(fillLabel, fillSelected, (Function0) fillClick, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1901793901);
                composer.endReplaceGroup();
            }
            // With role Secondary and a non-null $selectedColor the list marks $selectedColor;
            // with role Primary, or with a null $selectedColor, it marks $selectedFill.
            AccentPalette it = selectedRole == secondary && selectedColor != null ? selectedColor : this.$selectedFill;
            ArrayList items = DefaultStyles.annotationItems;
            String selectedText = DefaultStyles.colorToString(it);
            Function1 onColorChange = this.$onColorChange;
            boolean colorChanged = composer.changed(onColorChange);
            Function0 onDismiss = this.$onDismiss;
            // Using | instead of || means composer.changed(onDismiss) is still evaluated when the
            // colour callback has already changed.
            boolean anyChanged = colorChanged | composer.changed(onDismiss);
            Object onSelect = composer.rememberedValue();
            if (anyChanged || onSelect == empty) {
                onSelect = new ColorSelectCallback(onColorChange, onDismiss);
                composer.updateRememberedValue(onSelect);
            }
            EntryListView.showEntryList(items, (Function1) onSelect, null, selectedText, false, composer, 0, 20);
            if (this.$showFillOption) {
                composer.startReplaceGroup(-1901386778);
                // The caption reads as outline width when an outline colour is selected and as pen
                // width otherwise.
                String widthLabel = LocalizedStrings.getString(selectedColor != null ? DocumentStrings.editorOutlineWidth : PdfStrings.penWidth, new Object[0], composer);
                androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                long labelColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                float spacing = 4;
                zc.x_2.b(widthLabel, y.a2_2.A(modifier, 12, spacing, 0.0F, 0.0F, 12), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                // The content composable wraps a ZoomRowItem built from the current $fontSize and
                // $onFontSizeChange.
                y.a2_2.d(y.q2_2.s(y.a2_2.x(modifier, 8, spacing), 240), y.k_2.g(spacing), y.k_2.g(spacing), null, 0, 0,
                        p1.k_2.d(-1635881690, new ZoomRowItem(this.$fontSize, this.$onFontSizeChange), composer), composer, 1573302, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1900513229);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
