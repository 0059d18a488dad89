/*
 * Holds the arguments of a button-like composable and renders them later through one of three
 * renderers, chosen by variant. Variant 0 renders switched content, variant 1 an action button
 * row, and every other variant a bordered button. Content, leading, trailing and shape are stored
 * as Object because each variant puts different types in them, which invoke casts back. Each call
 * passes flagsA with its lowest bit set as the changed flags and passes flagsB unchanged.
 */
package app.ui;

import app.alert.ButtonKt;
import app.ui.core.ButtonBorder;
import buttons.ActionButtonRow;
import color.ContentStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import layout.ColorSet;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class SwitchedContent implements Function2 {
    public final Function0 action;
    public final Modifier modifier;
    public final boolean enabled;
    public final int variant;
    /**
     * In variant 0 this is a Function2; in the other variants it is a ContentStyle.
     */
    public final Object content;
    public final Object leading;
    public final Object trailing;
    /**
     * Holds a DocumentModel for variant 0, a Function3 for variant 1, and a ComposableLambda for
     * the default branch.
     */
    public final Object shape;
    public final ColorSet colors;
    public final int flagsA;
    public final int flagsB;

    /**
     * Always builds variant 0, so the four Object slots hold Function2, Function2, Function2 and
     * DocumentModel, which case 0 casts back.
     */
    public SwitchedContent(Function2 content, Function0 action, Modifier modifier, Function2 leading, Function2 trailing, boolean enabled, DocumentModel shape, ColorSet colors, int flagsA, int flagsB) {
        this.variant = 0;
        this.content = content;
        this.action = action;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Stores a ContentStyle in content, so it fits only variants 1 and above, whose casts expect
     * that type.
     */
    public SwitchedContent(Function0 action, Modifier modifier, boolean enabled, ContentStyle content, ButtonColors leading, ButtonBorder trailing, ColorSet colors, Function3 shape, int flagsA, int flagsB, int variant) {
        this.variant = variant;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.colors = colors;
        this.shape = shape;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj /* Composer */, Object obj2 /* Integer */) {
        switch (this.variant) {
            case 0: {
                Function2 content = (Function2) this.content;
                Function2 leading = (Function2) this.leading;
                Function2 trailing = (Function2) this.trailing;
                DocumentModel shape = (DocumentModel) this.shape;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit of flagsA before updating it, e.g. flagsA 6 becomes 7.
                int changed = ComposerKt.updateChangedFlags(this.flagsA | 1);
                NamespaceUtils.renderSwitched(content, action, modifier, leading, trailing, enabled, shape, colors, composer, changed, this.flagsB);
                break;
            }
            case 1: {
                ContentStyle content = (ContentStyle) this.content;
                ButtonColors leading = (ButtonColors) this.leading;
                ButtonBorder trailing = (ButtonBorder) this.trailing;
                Function3 shape = (Function3) this.shape;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = ComposerKt.updateChangedFlags(this.flagsA | 1);
                // The Function3 from the shape slot is passed as the row's last content argument.
                ActionButtonRow.renderRow(action, modifier, enabled, content, leading, trailing, colors, shape, composer, changed, this.flagsB);
                break;
            }
            default: {
                ContentStyle content = (ContentStyle) this.content;
                // The default branch takes leading as the button colors and trailing as the
                // border, and gives the ColorSet field after them.
                ButtonColors colors = (ButtonColors) this.leading;
                ButtonBorder border = (ButtonBorder) this.trailing;
                // Needs the Function3 stored as shape to really be a ComposableLambda, or this
                // cast throws.
                ComposableLambda contentLambda = (ComposableLambda) this.shape;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = ComposerKt.updateChangedFlags(this.flagsA | 1);
                ButtonKt.BorderedButton(action, modifier, enabled, content, colors, border, this.colors, contentLambda, composer, changed, this.flagsB);
                break;
            }
        }
        return Unit.instance;
    }
}
