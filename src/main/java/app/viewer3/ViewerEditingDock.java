/*
 * Composable lambda whose invoke picks its output by kind. Kinds 0 and 1 pass every stored field
 * to ToolbarKt.EditorToolbar, with modifier holding a Modifier. Any other kind draws a Box built
 * with the tag "viewer-editing-dock", whose content is a NoteKind2 made from the same fields and
 * passed through ComposeUtils.rememberKeyedState; in that case modifier holds a String. The first
 * constructor always sets kind 2, and the second takes kind from its last argument.
 */
package app.viewer3;

import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.BoxHelper;
import locale.StringResources;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ViewerEditingDock implements Function2 {
    public final int kind;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean flagA;
    public final boolean flagB;
    public final String label;
    public final Function0 onTertiary;
    /**
     * Holds a Modifier for kinds 0 and 1 and a String for every other kind. invoke casts it
     * according to kind, so storing the other type for a kind throws ClassCastException.
     */
    public final Object modifier;
    public final String tag;
    public final ImageVector iconSpec;
    public final boolean flagC;
    public final boolean flagD;

    public ViewerEditingDock(boolean flagA, String label, ImageVector iconSpec, Function0 onPrimary, String tag, Function0 onSecondary, String text, boolean flagB, Function0 onTertiary, boolean flagC, boolean flagD) {
        this.kind = 2;
        this.flagA = flagA;
        this.label = label;
        this.iconSpec = iconSpec;
        this.onPrimary = onPrimary;
        this.tag = tag;
        this.onSecondary = onSecondary;
        // In this constructor the text argument is stored in modifier, and the default branch of
        // invoke reads it back as a String.
        this.modifier = text;
        this.flagB = flagB;
        this.onTertiary = onTertiary;
        this.flagC = flagC;
        this.flagD = flagD;
    }

    public ViewerEditingDock(Function0 function0, Function0 function02, boolean bl, boolean bl2, String string, Function0 function03, Modifier modifier, String string2, ImageVector iconSpec, boolean bl3, boolean bl4, int n, int n2) {
        this.kind = n2;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.flagA = bl;
        this.flagB = bl2;
        this.label = string;
        this.onTertiary = function03;
        this.modifier = (Object)modifier;
        this.tag = string2;
        this.iconSpec = iconSpec;
        this.flagC = bl3;
        this.flagD = bl4;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier)this.modifier;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // The changed flags passed on are derived from a fixed constant; changedArg is
                // only unboxed.
                int changed = ComposerKt.updateChangedFlags(1769473);
                ToolbarKt.EditorToolbar(this.onPrimary, this.onSecondary, this.flagA, this.flagB, this.label, this.onTertiary, modifier, this.tag, this.iconSpec, this.flagC, this.flagD, composer, changed);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier)this.modifier;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changed = ComposerKt.updateChangedFlags(1769473);
                ToolbarKt.EditorToolbar(this.onPrimary, this.onSecondary, this.flagA, this.flagB, this.label, this.onTertiary, modifier, this.tag, this.iconSpec, this.flagC, this.flagD, composer, changed);
                break;
            }
            default: {
                String text = (String)this.modifier;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // Under Compose's changed-bit convention, the low two bits equal to 2 let the
                // group be skipped when the runtime allows it. Otherwise the Box is composed
                // again.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BoxHelper.Box(StringResources.applyTag(Alignment2.Companion, "viewer-editing-dock"), null, ComposeUtils.rememberKeyedState(-2068086434, new NoteKind2(this.flagA, this.label, this.iconSpec, this.onPrimary, this.tag, this.onSecondary, text, this.flagB, this.onTertiary, this.flagC, this.flagD), composer), composer, 3078, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
