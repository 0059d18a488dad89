/*
 * Takes one edited value, converts it as kind selects, writes the result into state and returns
 * ud.o_2.a. Text kinds pass the string, a per-kind limit and the state to k5.e_2.u instead of
 * setting the state here. Color kinds store a list index, digit kinds filter the string first, and
 * case 22 parses a hex color. The rest cast the value and store it. A value of the wrong type for
 * its kind throws ClassCastException.
 */
package app.viewer;

import java.util.Iterator;

import model.ColorValue;
import model.TextNormalizer;

/**
 * Writes an edited value into a state holder; {@code kind} selects how the value is converted first.
 */
public final class StateUpdater2 implements kotlin.jvm.functions.Function1 {
    /**
     * Cases 0 through 28 are listed; any other value takes the default and stores a Boolean.
     */
    public final int kind;
    /**
     * Single holder that every branch writes to, so its element type must match what kind
     * produces.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateUpdater2(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String text;
        int limit;
        switch (kind) {
            case 0:
                text = (String) value;
                limit = 256;
                // Limits by kind: 256 for 0, 4 and 8; 96 for 3; 24 for 11, 12 and 14; 200 for 18;
                // and 48 for 25.
                k5.e_2.u(text, "it", text, limit, state);
                break;
            case 1:
                state.setValue((Double) value);
                break;
            case 2:
                {
                    ColorValue color = (ColorValue) value;
                    // Stores the position of the first pair in ColorChoices.primary whose second
                    // element matches color. Example: a match on the third pair stores 2, while no
                    // match leaves index at -1.
                    Iterator iterator = ColorChoices.primary.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (le.k_2.c(((kotlin.Pair) iterator.next()).getSecond(), color)) {
                            break;
                        }
                        index++;
                    }
                    // Unknown colors fall back to the first entry.
                    Integer position = index >= 0 ? index : 0;
                    state.setValue(position);
                    break;
                }
            case 3:
                text = (String) value;
                limit = 96;
                k5.e_2.u(text, "it", text, limit, state);
                break;
            case 4:
                text = (String) value;
                limit = 256;
                k5.e_2.u(text, "it", text, limit, state);
                break;
            case 5:
                {
                    ColorValue color = (ColorValue) value;
                    // Same lookup against ColorChoices.secondary; case 7 repeats case 2 on the
                    // primary list.
                    Iterator iterator = ColorChoices.secondary.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (le.k_2.c(((kotlin.Pair) iterator.next()).getSecond(), color)) {
                            break;
                        }
                        index++;
                    }
                    Integer position = index >= 0 ? index : 0;
                    state.setValue(position);
                    break;
                }
            case 6:
                state.setValue((Double) value);
                break;
            case 7:
                {
                    ColorValue color = (ColorValue) value;
                    Iterator iterator = ColorChoices.primary.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (le.k_2.c(((kotlin.Pair) iterator.next()).getSecond(), color)) {
                            break;
                        }
                        index++;
                    }
                    Integer position = index >= 0 ? index : 0;
                    state.setValue(position);
                    break;
                }
            case 8:
                text = (String) value;
                limit = 256;
                k5.e_2.u(text, "it", text, limit, state);
                break;
            case 9:
                {
                    String input = (String) value;
                    // After normalization, only ASCII 0 to 9 are kept, so a1-2b3 becomes 123
                    // before it is passed with 9 to te.n_2.H1, whose result is stored.
                    String normalized = TextNormalizer.normalize(input);
                    StringBuilder builder = new StringBuilder();
                    int length = normalized.length();
                    for (int i = 0; i < length; i++) {
                        char ch = normalized.charAt(i);
                        if ('0' <= ch && ch <= '9') {
                            builder.append(ch);
                        }
                    }
                    String digits = te.n_2.H1(9, builder.toString());
                    state.setValue(digits);
                    break;
                }
            case 10:
                {
                    String input = (String) value;
                    String normalized = TextNormalizer.normalize(input);
                    StringBuilder builder = new StringBuilder();
                    int length = normalized.length();
                    for (int i = 0; i < length; i++) {
                        char ch = normalized.charAt(i);
                        if ('0' <= ch && ch <= '9') {
                            builder.append(ch);
                        }
                    }
                    // Same digit filter as case 9, with 2 passed to te.n_2.H1 instead of 9.
                    String digits = te.n_2.H1(2, builder.toString());
                    state.setValue(digits);
                    break;
                }
            case 11:
                text = (String) value;
                limit = 24;
                k5.e_2.u(text, "it", text, limit, state);
                break;
            case 12:
                text = (String) value;
                limit = 24;
                k5.e_2.u(text, "it", text, limit, state);
                break;
            case 13:
                state.setValue((Boolean) value);
                break;
            case 14:
                text = (String) value;
                limit = 24;
                k5.e_2.u(text, "it", text, limit, state);
                break;
            case 15:
                {
                    String input = (String) value;
                    // Unlike cases 9 and 10, the raw input is filtered without TextNormalizer, and
                    // Character.isDigit also accepts digits from other scripts, such as
                    // Arabic-Indic digits.
                    StringBuilder builder = w0.a_2.g(input, "it");
                    int length = input.length();
                    for (int i = 0; i < length; i++) {
                        char ch = input.charAt(i);
                        if (Character.isDigit(ch)) {
                            builder.append(ch);
                        }
                    }
                    String digits = te.n_2.H1(9, builder.toString());
                    state.setValue(digits);
                    break;
                }
            case 16:
                state.setValue((String) value);
                break;
            case 17:
                state.setValue((String) value);
                break;
            case 18:
                text = (String) value;
                limit = 200;
                k5.e_2.u(text, "it", text, limit, state);
                break;
            case 19:
                state.setValue((androidx.compose.ui.geometry.Rect) value);
                break;
            case 20:
                state.setValue((String) value);
                break;
            case 21:
                state.setValue((Double) value);
                break;
            case 22:
                {
                    String hex = (String) value;
                    ColorValue color = ColorUtils.parseHex(hex);
                    // Input that is not a valid color leaves the state unchanged.
                    if (color != null) {
                        state.setValue(color);
                    }
                    return ud.o_2.a;
                }
            case 23:
                state.setValue((OptionChoice) value);
                break;
            case 24:
                state.setValue((androidx.compose.ui.geometry.Rect) value);
                break;
            case 25:
                text = (String) value;
                limit = 48;
                k5.e_2.u(text, "it", text, limit, state);
                break;
            case 26:
                state.setValue((String) value);
                break;
            case 27:
                state.setValue((ModeChoice) value);
                break;
            case 28:
                state.setValue((String) value);
                break;
            default:
                // Reached for kind 29 and any other unlisted value.
                state.setValue((Boolean) value);
                break;
        }
        return ud.o_2.a;
    }
}
