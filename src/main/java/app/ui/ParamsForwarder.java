/*
 * Captures every argument of one TextField.render call so that the same field can be re-rendered
 * later with only a composer. invoke ignores its second argument and passes the stored values back
 * unchanged. The three int fields are masks for the composer: the first is adjusted with bit 0
 * forced on, the second is adjusted as it stands, and the third is passed through untouched.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.text.TextStyle2;
import app.ui3.KeyboardActions;
import app.ui3.KeyboardOptions;
import core.Unit;
import input.VisualTransformation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ParamsForwarder implements Function2 {
    public final String title;
    public final Function1 headerSlot;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.ui.text.TextStyle shape;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean readOnly;
    public final int minLines;
    public final int maxLines;
    public final TextStyle textStyle;
    public final InteractionSource interactionSource;
    /**
     * A changed-flags mask for the first group of parameters; invoke forces bit 0 on and adjusts
     * it with updateChangedFlags before rendering.
     */
    public final int changedFlags;
    /**
     * A second changed-flags mask that invoke adjusts with updateChangedFlags but leaves bit 0
     * unforced.
     */
    public final int defaultsFlags;
    /**
     * Passed to TextField.render exactly as stored, with no adjustment.
     */
    public final int extraFlags;

    /**
     * Every argument is stored as given; nothing is checked or copied, so the same lambdas and
     * state objects are reused on each invoke.
     */
    public ParamsForwarder(String title, Function1 headerSlot, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.text.TextStyle shape, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, Function2 label, Function2 placeholder, Function2 prefix, Function2 suffix, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean readOnly, int minLines, int maxLines, TextStyle textStyle, InteractionSource interactionSource, int changedFlags, int defaultsFlags, int extraFlags) {
        this.title = title;
        this.headerSlot = headerSlot;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.label = label;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer, or the cast fails.
        Composer composer = (Composer)o1;
        int i = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        int ix = ComposerKt.updateChangedFlags(this.defaultsFlags);
        // The argument order has to match TextField.render's parameter order exactly, because
        // several neighbouring parameters share a type.
        TextField.render(this.title, this.headerSlot, this.modifier, this.enabled, this.shape, this.leadingIcon, this.trailingIcon, this.supportingText, this.label, this.placeholder, this.prefix, this.suffix, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.readOnly, this.minLines, this.maxLines, this.textStyle, this.interactionSource, composer, i, ix, this.extraFlags);
        return Unit.INSTANCE;
    }
}
