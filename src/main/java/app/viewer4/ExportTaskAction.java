/*
 * Captures the arguments of one ComposeActions.renderOptionRow call so that it can be made again
 * from a Composer and an int alone. invoke ignores the int's value and sets the low bit of the
 * stored change flags before updateChangedFlags. It passes extraFlags unchanged and returns Unit.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.Color3;

import lang.Unit;

import androidx.compose.ui.Modifier;

public final class ExportTaskAction implements Function2 {
    public final long id;
    public final String label;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Color colors;
    public final PaneSlot slot;
    public final boolean enabled;
    /**
     * A boxed Boolean, so unlike enabled and selected it can carry null through to
     * renderOptionRow.
     */
    public final Boolean checked;
    public final boolean selected;
    public final int changedFlags;
    public final int extraFlags;

    public ExportTaskAction(final long id, final String label, final Function0 onClick, final androidx.compose.ui.Modifier modifier, final androidx.compose.ui.graphics.Color colors, final PaneSlot slot, final boolean enabled, final Boolean checked, final boolean selected, final int changedFlags, final int extraFlags) {
        this.id = id;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.slot = slot;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // With a changedFlags of 4, the mask passed on is 5; only the low bit is altered.
        final int updateChangedFlags = ComposerKt.updateChangedFlags(1 | this.changedFlags);
        final int extraFlags = this.extraFlags;
        // The argument order must match renderOptionRow exactly, with the composer and the two
        // flag ints last.
        ComposeActions.renderOptionRow(this.id, this.label, this.onClick, this.modifier, this.colors, this.slot, this.enabled, this.checked, this.selected, composer, updateChangedFlags, extraFlags);
        final kotlin.Unit instance = Unit.INSTANCE;
        return instance;
    }
}
