/*
 * Packs every argument of one ActionUtils.UnlockPrompt call into a two-argument function object,
 * so the call can be made again later with only a Composer and an int. Each invocation casts its
 * first argument to the Composer. It checks that the second is a Number and then drops its value.
 * It then forwards the stored prompt values, with change flags rebuilt from the stored ones.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lang.Unit;

import androidx.compose.ui.Modifier;

public final class ActionRunner3 implements Function2 {
    public final int mode;
    public final String title;
    public final Function0 onDismiss;
    public final String passwordLabel;
    public final String hintText;
    public final String errorText;
    public final float fontSize;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onConfirm;
    /**
     * Stored change mask: invoke sets its low bit before passing it through updateChangedFlags,
     * while extraFlags is forwarded unchanged.
     */
    public final int changedFlags;
    public final int extraFlags;

    public ActionRunner3(final String title, final Function0 onDismiss, final String passwordLabel, final String hintText, final String errorText, final float fontSize, final androidx.compose.ui.Modifier modifier, final Function0 onConfirm, final int changedFlags, final int extraFlags, final int mode) {
        this.mode = mode;
        this.title = title;
        this.onDismiss = onDismiss;
        this.passwordLabel = passwordLabel;
        this.hintText = hintText;
        this.errorText = errorText;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                // A first argument that is not a Composer, or a second that is not a Number,
                // throws ClassCastException here, before the prompt is drawn.
                final Composer composer = (Composer) o;
                ((Number) o2).intValue();
                // The low bit is forced on, so for a changedFlags of 6 the value handed to
                // updateChangedFlags is 7.
                final int updateChangedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                final int extraFlags = this.extraFlags;
                // The stored values are forwarded in constructor order, with the Composer and the
                // two flag ints placed last.
                ActionUtils.UnlockPrompt(this.title, this.onDismiss, this.passwordLabel, this.hintText, this.errorText, this.fontSize, this.modifier, this.onConfirm, composer, updateChangedFlags, extraFlags);
                final kotlin.Unit instance = Unit.INSTANCE;
                // Returns Unit whatever UnlockPrompt does, which gives the Function2 its Object
                // result.
                return instance;
            }
            default: {
                final Composer composer2 = (Composer) o;
                ((Number) o2).intValue();
                final int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                final int extraFlags2 = this.extraFlags;
                ActionUtils.UnlockPrompt(this.title, this.onDismiss, this.passwordLabel, this.hintText, this.errorText, this.fontSize, this.modifier, this.onConfirm, composer2, updateChangedFlags2, extraFlags2);
                final kotlin.Unit instance2 = Unit.INSTANCE;
                return instance2;
            }
        }
    }
}
