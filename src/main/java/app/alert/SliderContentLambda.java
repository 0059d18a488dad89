/*
 * Captures every argument of a text-field composable so the call can be replayed later, as a
 * two-argument function whose first argument is the Composer. The TextFieldValue constructor fixes
 * kind 3, which reaches the default branch and calls p6_2.b. The String constructor takes kind
 * from its caller, and kinds 0, 1 and 2 each call ComponentsKt.textField with the same arguments
 * in the same order. Each replay sets the lowest bit of the stored changed word before passing it
 * through f1.r_2.T, passes changed1 and changed2 through f1.r_2.T unaltered, and hands defaults
 * over exactly as stored.
 */
package app.alert;

import app.ui.eb_2;
import b1.p6_2;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.TextStyle;

import app.dispatch.c1_2;
import app.dispatch.d1_2;

public final class SliderContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the replay target in invoke. 3 comes only from the TextFieldValue constructor, and any
     * value the String constructor receives is used as given.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Holds a TextFieldValue under kind 3 and a String otherwise. Each branch casts it to the type
     * its callee expects, so kind must agree with the constructor used or the cast throws
     * ClassCastException.
     */
    public final Object value;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final kotlin.jvm.functions.Function2 prefix;
    public final kotlin.jvm.functions.Function2 suffix;
    public final kotlin.jvm.functions.Function2 supporting;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransformation;
    /**
     * changed, changed1, changed2 and defaults are the caller's bit words, stored untouched. On
     * replay, only changed is altered, by setting bit 0.
     */
    public final int changed2;
    public final d1_2 keyboardOptions;
    public final boolean hasError;
    /**
     * Holds a Function2 under the TextFieldValue constructor and a String under the String one.
     * The default branch casts it to Function2 and the numbered branches cast it to String.
     */
    public final Object placeholder;
    /**
     * colors is declared as a Shape and is forwarded as is, in the slot after minLines in both
     * callee calls.
     */
    public final androidx.compose.ui.graphics.Shape colors;
    public final c1_2 keyboardActions;
    public final int maxLines;
    public final int changed1;
    public final eb_2 encrypted;
    public final int changed;
    public final int defaults;
    public final boolean singleLine;
    public final int minLines;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Replay target for p6_2.b. value is kept as a TextFieldValue, placeholder as a Function2 that
     * arrives right after supporting, and kind is fixed at 3.
     */
    public SliderContentLambda(final androidx.compose.ui.text.input.TextFieldValue value, final kotlin.jvm.functions.Function1 onChange, final androidx.compose.ui.Modifier modifier, final boolean enabled, final androidx.compose.ui.text.TextStyle textStyle, final kotlin.jvm.functions.Function2 leadingIcon, final kotlin.jvm.functions.Function2 trailingIcon, final kotlin.jvm.functions.Function2 prefix, final kotlin.jvm.functions.Function2 suffix, final kotlin.jvm.functions.Function2 supporting, final kotlin.jvm.functions.Function2 placeholder, final boolean singleLine, final androidx.compose.ui.text.input.VisualTransformation visualTransformation, final d1_2 keyboardOptions, final c1_2 keyboardActions, final boolean hasError, final int maxLines, final int minLines, final androidx.compose.ui.graphics.Shape colors, final eb_2 encrypted, final int changed, final int changed1, final int changed2, final int defaults) {
        super();
        this.kind = 3;
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supporting = supporting;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.hasError = hasError;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colors = colors;
        this.encrypted = encrypted;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * Replay target for ComponentsKt.textField. Here placeholder is a String that arrives after
     * encrypted, matching where textField takes it, and the caller's kind is stored as given.
     */
    public SliderContentLambda(final String value, final kotlin.jvm.functions.Function1 onChange, final androidx.compose.ui.Modifier modifier, final boolean enabled, final androidx.compose.ui.text.TextStyle textStyle, final kotlin.jvm.functions.Function2 leadingIcon, final kotlin.jvm.functions.Function2 trailingIcon, final kotlin.jvm.functions.Function2 prefix, final kotlin.jvm.functions.Function2 suffix, final kotlin.jvm.functions.Function2 supporting, final boolean singleLine, final androidx.compose.ui.text.input.VisualTransformation visualTransformation, final d1_2 keyboardOptions, final c1_2 keyboardActions, final boolean hasError, final int maxLines, final int minLines, final androidx.compose.ui.graphics.Shape colors, final eb_2 encrypted, final String placeholder, final int changed, final int changed1, final int changed2, final int defaults, final int kind) {
        super();
        this.kind = kind;
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supporting = supporting;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.hasError = hasError;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colors = colors;
        this.encrypted = encrypted;
        this.placeholder = placeholder;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * Returns once the chosen callee has been invoked with the Composer from the first argument.
     * The second argument is not read in any branch.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // No case handles 3, so the TextFieldValue variant, like any value outside 0 to 2, falls
        // to default.
        switch (this.kind) {
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                // Argument order must match p6_2.b exactly. The placeholder is cast back to
                // Function2 and passed between supporting and singleLine, unlike the String path,
                // where the text follows encrypted.
                p6_2.b((androidx.compose.ui.text.input.TextFieldValue)this.value, this.onChange, this.modifier, this.enabled, this.textStyle, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supporting, (kotlin.jvm.functions.Function2)this.placeholder, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.hasError, this.maxLines, this.minLines, this.colors, this.encrypted, composer, f1.r_2.T(this.changed | 0x1), f1.r_2.T(this.changed1), f1.r_2.T(this.changed2), this.defaults);
                break;
            }
            // Copies each field into a local before the call. The locals only shorten the call,
            // which is the same one made by cases 1 and 0.
            case 2: {
                final String value = (String)this.value;
                final kotlin.jvm.functions.Function1 onChange = this.onChange;
                final androidx.compose.ui.Modifier modifier = this.modifier;
                final boolean enabled = this.enabled;
                final androidx.compose.ui.text.TextStyle textStyle = this.textStyle;
                final kotlin.jvm.functions.Function2 leadingIcon = this.leadingIcon;
                final kotlin.jvm.functions.Function2 trailingIcon = this.trailingIcon;
                final kotlin.jvm.functions.Function2 prefix = this.prefix;
                final kotlin.jvm.functions.Function2 suffix = this.suffix;
                final kotlin.jvm.functions.Function2 supporting = this.supporting;
                final boolean singleLine = this.singleLine;
                final androidx.compose.ui.text.input.VisualTransformation visualTransformation = this.visualTransformation;
                final d1_2 keyboardOptions = this.keyboardOptions;
                final c1_2 keyboardActions = this.keyboardActions;
                final boolean hasError = this.hasError;
                final int maxLines = this.maxLines;
                final int minLines = this.minLines;
                final androidx.compose.ui.graphics.Shape colors = this.colors;
                final eb_2 encrypted = this.encrypted;
                final String placeholderText = (String)this.placeholder;
                final int defaults = this.defaults;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                // this.changed | 0x1 sets the lowest bit of the first changed word, so 0x30
                // becomes 0x31 and 0x31 stays 0x31. changed1 and changed2 go into f1.r_2.T
                // unmodified, and defaults is passed raw.
                ComponentsKt.textField(value, onChange, modifier, enabled, textStyle, leadingIcon, trailingIcon, prefix, suffix, supporting, singleLine, visualTransformation, keyboardOptions, keyboardActions, hasError, maxLines, minLines, colors, encrypted, placeholderText, composer, f1.r_2.T(this.changed | 0x1), f1.r_2.T(this.changed1), f1.r_2.T(this.changed2), defaults);
                break;
            }
            // Same callee and arguments as case 2. Kind 1 differs from 2 and 0 only in its case
            // label.
            case 1: {
                final String value2 = (String)this.value;
                final kotlin.jvm.functions.Function1 onChange2 = this.onChange;
                final androidx.compose.ui.Modifier modifier2 = this.modifier;
                final boolean enabled2 = this.enabled;
                final androidx.compose.ui.text.TextStyle textStyle2 = this.textStyle;
                final kotlin.jvm.functions.Function2 leadingIcon2 = this.leadingIcon;
                final kotlin.jvm.functions.Function2 trailingIcon2 = this.trailingIcon;
                final kotlin.jvm.functions.Function2 prefix2 = this.prefix;
                final kotlin.jvm.functions.Function2 suffix2 = this.suffix;
                final kotlin.jvm.functions.Function2 supporting2 = this.supporting;
                final boolean singleLine2 = this.singleLine;
                final androidx.compose.ui.text.input.VisualTransformation visualTransformation2 = this.visualTransformation;
                final d1_2 keyboardOptions2 = this.keyboardOptions;
                final c1_2 keyboardActions2 = this.keyboardActions;
                final boolean hasError2 = this.hasError;
                final int maxLines2 = this.maxLines;
                final int minLines2 = this.minLines;
                final androidx.compose.ui.graphics.Shape colors2 = this.colors;
                final eb_2 encrypted2 = this.encrypted;
                final String placeholderText2 = (String)this.placeholder;
                final int defaults2 = this.defaults;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)o;
                ComponentsKt.textField(value2, onChange2, modifier2, enabled2, textStyle2, leadingIcon2, trailingIcon2, prefix2, suffix2, supporting2, singleLine2, visualTransformation2, keyboardOptions2, keyboardActions2, hasError2, maxLines2, minLines2, colors2, encrypted2, placeholderText2, composer2, f1.r_2.T(this.changed | 0x1), f1.r_2.T(this.changed1), f1.r_2.T(this.changed2), defaults2);
                break;
            }
            // Same callee and arguments as cases 2 and 1, including setting bit 0 of changed.
            case 0: {
                final String value3 = (String)this.value;
                final kotlin.jvm.functions.Function1 onChange3 = this.onChange;
                final androidx.compose.ui.Modifier modifier3 = this.modifier;
                final boolean enabled3 = this.enabled;
                final androidx.compose.ui.text.TextStyle textStyle3 = this.textStyle;
                final kotlin.jvm.functions.Function2 leadingIcon3 = this.leadingIcon;
                final kotlin.jvm.functions.Function2 trailingIcon3 = this.trailingIcon;
                final kotlin.jvm.functions.Function2 prefix3 = this.prefix;
                final kotlin.jvm.functions.Function2 suffix3 = this.suffix;
                final kotlin.jvm.functions.Function2 supporting3 = this.supporting;
                final boolean singleLine3 = this.singleLine;
                final androidx.compose.ui.text.input.VisualTransformation visualTransformation3 = this.visualTransformation;
                final d1_2 keyboardOptions3 = this.keyboardOptions;
                final c1_2 keyboardActions3 = this.keyboardActions;
                final boolean hasError3 = this.hasError;
                final int maxLines3 = this.maxLines;
                final int minLines3 = this.minLines;
                final androidx.compose.ui.graphics.Shape colors3 = this.colors;
                final eb_2 encrypted3 = this.encrypted;
                final String placeholderText3 = (String)this.placeholder;
                final int defaults3 = this.defaults;
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer)o;
                ComponentsKt.textField(value3, onChange3, modifier3, enabled3, textStyle3, leadingIcon3, trailingIcon3, prefix3, suffix3, supporting3, singleLine3, visualTransformation3, keyboardOptions3, keyboardActions3, hasError3, maxLines3, minLines3, colors3, encrypted3, placeholderText3, composer3, f1.r_2.T(this.changed | 0x1), f1.r_2.T(this.changed1), f1.r_2.T(this.changed2), defaults3);
                break;
            }
        }
        // Every branch breaks to this shared return, so each replay yields the same object.
        return ud.o_2.a;
    }
}
