/*
 * Immutable keyboard settings for a text field, where the sentinels -1 and 0 or a null mean "use
 * the default". The constructor fills fields from a bitmask of defaults, `toImeOptions` and
 * `getImeAction` resolve the sentinels into concrete IME option values, and `equals`, `hashCode`
 * and `toString` cover all six fields.
 */
package app.ui3;

public final class KeyboardOptions {
    /**
     * Flags 127 set bits 1, 2, 4 and 8, so every field takes its default: capitalization -1,
     * auto-correct null, keyboard type 0 and IME action -1.
     */
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 0, 127);
    public final int capitalization;
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;
    public final Boolean showKeyboardOnFocus;
    public final n3.b_2 hintLocales;

    // Each set bit in flags makes the matching field fall back to its default value.
    public KeyboardOptions(int keyboardType, int imeAction, int flags) {
        Boolean falseValue = Boolean.FALSE;
        // With bit 1 clear, capitalization is the constant 3, not a parameter; with it set, it is
        // the -1 "unset" marker.
        int capitalizationValue = (flags & 1) != 0 ? -1 : 3;
        Boolean autoCorrectValue = (flags & 2) != 0 ? null : falseValue;
        int keyboardTypeValue = (flags & 4) != 0 ? 0 : keyboardType;
        int imeActionValue = (flags & 8) != 0 ? -1 : imeAction;
        capitalization = capitalizationValue;
        autoCorrectEnabled = autoCorrectValue;
        this.keyboardType = keyboardTypeValue;
        this.imeAction = imeActionValue;
        showKeyboardOnFocus = null;
        hintLocales = null;
    }

    /**
     * Returns the stored action unless it is the -1 marker, in which case 1 is used; for example
     * DEFAULT yields 1, while an action of 6 yields 6.
     */
    public final int getImeAction() {
        int imeAction;
        l3.k_2 action = new l3.k_2(imeAction = this.imeAction);
        if (imeAction == -1) {
            action = null;
        }
        if (action != null) {
            return action.a;
        }
        return 1;
    }

    /**
     * Resolves every unset value: capitalization -1 becomes 0, a null auto-correct becomes true,
     * keyboard type 0 becomes 1, IME action -1 becomes 1 and null hint locales become `n3.b_2.j`.
     * DEFAULT therefore gives (singleLine, 0, true, 1, 1, `n3.b_2.j`).
     */
    public final l3.l_2 toImeOptions(boolean singleLine) {
        Object defaults = l3.l_2.g;
        int capitalizationValue = capitalization;
        l3.m_2 capitalizationMode = new l3.m_2(capitalizationValue);
        l3.n_2 keyboardTypeMode = null;
        if (capitalizationValue == -1) {
            capitalizationMode = null;
        }
        int resolvedCapitalization = capitalizationMode != null ? capitalizationMode.a : 0;
        int defaultKeyboardType = 1;
        Boolean autoCorrect = autoCorrectEnabled;
        boolean resolvedAutoCorrect = autoCorrect != null ? autoCorrect.booleanValue() : true;
        int keyboardTypeValue = this.keyboardType;
        l3.n_2 keyboardTypeCandidate = new l3.n_2(keyboardTypeValue);
        if (keyboardTypeValue != 0) {
            keyboardTypeMode = keyboardTypeCandidate;
        }
        int resolvedKeyboardType = keyboardTypeMode != null ? keyboardTypeMode.a : defaultKeyboardType;
        int resolvedImeAction = getImeAction();
        n3.b_2 locales = this.hintLocales;
        n3.b_2 hints = locales == null ? n3.b_2.j : locales;
        return new l3.l_2(singleLine, resolvedCapitalization, resolvedAutoCorrect, resolvedKeyboardType, resolvedImeAction, hints);
    }

    @Override
    public final boolean equals(Object other) {
        // Two options are equal only when all six fields match, with the nullable ones compared
        // through `ae.l_2.c`.
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions that = (KeyboardOptions) other;
        int capitalizationOther = that.capitalization;
        if (this.capitalization == capitalizationOther) {
            if (!ae.l_2.c(autoCorrectEnabled, that.autoCorrectEnabled)) {
                return false;
            }
            if (keyboardType == that.keyboardType && imeAction == that.imeAction) {
                if (!ae.l_2.c(showKeyboardOnFocus, that.showKeyboardOnFocus)) {
                    return false;
                }
                if (!ae.l_2.c(hintLocales, that.hintLocales)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as `equals`, so equal options hash alike; null Booleans and
        // null locales contribute 0.
        int result = Integer.hashCode(capitalization) * 31;
        Boolean autoCorrect = autoCorrectEnabled;
        int withAutoCorrect = (result + (autoCorrect != null ? autoCorrect.hashCode() : 0)) * 31;
        int withKeyboardType = a1.j_2.b(keyboardType, withAutoCorrect, 31);
        // 961 = 31 * 31: one extra slot contributes nothing to the hash
        int withImeAction = a1.j_2.b(imeAction, withKeyboardType, 961);
        Boolean showKeyboard = showKeyboardOnFocus;
        int withShowKeyboard = (withImeAction + (showKeyboard != null ? showKeyboard.hashCode() : 0)) * 31;
        n3.b_2 locales = hintLocales;
        // The locales contribute through their `h` member's hash rather than their own.
        return withShowKeyboard + (locales != null ? locales.h.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KeyboardOptions(capitalization=" + l3.m_2.a(capitalization) + ", autoCorrectEnabled=" + autoCorrectEnabled + ", keyboardType=" + l3.n_2.a(keyboardType) + ", imeAction=" + l3.k_2.a(imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=" + showKeyboardOnFocus + ", hintLocales=" + hintLocales + ")";
    }
}
