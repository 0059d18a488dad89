/*
 * Dispatches on kind to one of several small label composables, passing the stored text and flags.
 * Kinds 0 and the default treat flags as data and pass a fixed changed mask of 1. Kinds 2 to 4
 * treat flags as the caller's changed mask and pass flags | 1. Kind 1 draws an icon whose alpha
 * depends on flags.
 */
package app.viewer;

import app.viewer3.FileInfoUi;
import app.viewer3.HostComposables;
import app.ui.ColorScheme;
import app.ui.LocalColorScheme;
import color.Color2;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import modifier.Alignment2;
import program.Icon;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import support.SettingsScreens;

/**
 * Invoked with (Composer, changed mask). Only kind 1 reads the mask; the other kinds build their
 * own from the constructor's flags.
 */
public final class LabelContent implements Function2 {
    public final int kind;
    public final String text;
    public final int flags;

    /**
     * The kind comes from the third argument; n is not stored.
     */
    public LabelContent(final int flags, final int n, final int kind, final String text) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    /**
     * The two-argument form always selects kind 2, the optional settings label.
     */
    public LabelContent(final String text, final int flags) {
        this.kind = 2;
        this.text = text;
        this.flags = flags;
    }

    public LabelContent(final String text, final int flags, final int kind) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    /**
     * Every branch returns Unit. Only kind 1 can skip recomposition itself; the others always
     * forward to their target.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                final Composer composer2 = (Composer) p0;
                // Forces bit 1 so the callee recomposes, while flags is passed as the count to
                // format.
                final int updateChangedFlags = ComposerKt.updateChangedFlags(1);
                AppUtils.showFormattedCount(this.text, this.flags, composer2, updateChangedFlags);
                break;
            }
            case 1: {
                final Composer composer3 = (Composer) p0;
                final int changed3 = (Integer) p1;
                // Skipping is possible only when the low two mask bits read 2, meaning the text is
                // unchanged and no force bit is set.
                if (composer3.shouldExecute((changed3 & 0x3) != 0x2, changed3 & 0x1)) {
                    final Icon icon = ui.editor.IconsKt.labelIcon();
                    final long q = ((ColorScheme) composer3.consume(LocalColorScheme.LOCAL)).contentColor;
                    // Dimmed when there is nothing to count
                    final long n3 = Color2.withAlpha(this.flags > 0 ? 1.0F : 0.38F, q);
                    ui.icon.IconsKt.drawIcon(icon, this.text, null, n3, composer3, 0, 4);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer4 = (Composer) p0;
                // Here flags is the caller's changed mask. Setting bit 1 makes the settings label
                // recompose even when its inputs are unchanged.
                SettingsScreens.OptionalLabel(ComposerKt.updateChangedFlags(this.flags | 0x1), composer4, this.text, Alignment2.Companion);
                break;
            }
            case 3: {
                final Composer composer5 = (Composer) p0;
                final int updateChangedFlags3 = ComposerKt.updateChangedFlags(this.flags | 0x1);
                // Kinds 3 and 4 behave the same, both forwarding to HostComposables.label.
                HostComposables.label(this.text, composer5, updateChangedFlags3);
                break;
            }
            case 4: {
                final Composer composer6 = (Composer) p0;
                final int updateChangedFlags4 = ComposerKt.updateChangedFlags(this.flags | 0x1);
                HostComposables.label(this.text, composer6, updateChangedFlags4);
                break;
            }
            default: {
                final Composer composer7 = (Composer) p0;
                final int updateChangedFlags5 = ComposerKt.updateChangedFlags(1);
                // Every kind above 4 falls here and shows a count row with flags as the count.
                FileInfoUi.showCountRow(this.text, this.flags, composer7, updateChangedFlags5);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
