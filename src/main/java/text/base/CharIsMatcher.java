/*
 * Matches exactly one character and prints it as a Unicode escape.
 */
package text.base;

public final class CharIsMatcher extends CharMatcher {
    public final char character;

    public CharIsMatcher(char character) {
        super();
        this.character = character;
    }

    @Override
    public final boolean matches(char charValue) {
        return charValue == this.character ? true : false;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CharMatcher.is('");
        char[] charArray = new char[6];
        charArray[0] = '\\';
        charArray[1] = 'u';
        // Slots 2 to 5 are placeholders that the loop below always overwrites.
        charArray[2] = 0;
        charArray[3] = 0;
        charArray[4] = 0;
        charArray[5] = 0;
        // Writes the character as four hex digits, lowest digit last.
        char value = this.character;
        for(int i = 0; i < 4; ++i) {
            charArray[5 - i] = "0123456789ABCDEF".charAt(value & 15);
            value >>= 4;
        }

        stringBuilder.append(String.copyValueOf(charArray)).append("')");
        return stringBuilder.toString();
    }
}
