package app.ui3;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * Handles dead key accents from key events.
 */
public final class DeadKeyComposer {
    /**
     * Accent from the last dead key, kept until the next key. null means none is pending.
     */
    public Integer pendingDeadKey;

    public final Integer composeChar(KeyEvent event) {
        int unicodeChar = event.getUnicodeChar();

        // Check if this is a dead key (high bit set)
        if ((unicodeChar & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            // A dead key produces no character yet. A second dead key in a row replaces the
            // pending accent.
            pendingDeadKey = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
            return null;
        }

        // If we have a pending dead key, try to combine it
        if (pendingDeadKey != null) {
            Integer deadChar = pendingDeadKey;
            // Cleared before combining, so the accent applies to one following key only.
            pendingDeadKey = null;

            Integer combinedChar = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
            // getDeadChar returns 0 when no combination exists. The accent is then dropped and the
            // plain character returned.
            if (combinedChar == 0) {
                combinedChar = null;
            }
            if (combinedChar != null) {
                return combinedChar;
            }
            return unicodeChar;
        }

        return unicodeChar;
    }
}
