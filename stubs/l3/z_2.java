package l3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * TextFieldValue under a shrunk name (the values are real TextFieldValues): creation and copy in the shrunk
 * shape (a mask of the arguments left out), and the fields a (text), b (selection, a packed TextRange) and
 * c (composition).
 */
public class z_2 {
    protected z_2() {
    }

    /** new TextFieldValue(text, selection): mask bit 1 leaves the selection out. */
    public static TextFieldValue create(int mask, long selection, Object text) {
        return TextFieldBridge.create(mask, selection, text);
    }

    /** copy(text, selection): mask bit 0 keeps the text, bit 1 the selection, bit 2 the composition. */
    public static TextFieldValue a(TextFieldValue value, Object text, long selection, int mask) {
        return TextFieldBridge.copy(value, text, selection, mask);
    }

    public static TextFieldValue b(TextFieldValue value, Object text, long selection, int mask) {
        return TextFieldBridge.copy(value, text, selection, mask);
    }

    public static AnnotatedString annotated(Object value) {
        return ((TextFieldValue) value).getAnnotatedString();
    }

    public static long selection(Object value) {
        return TextFieldBridge.selection((TextFieldValue) value);
    }

    public static Object composition(Object value) {
        return TextFieldBridge.composition((TextFieldValue) value);
    }
}
