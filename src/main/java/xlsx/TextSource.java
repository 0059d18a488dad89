package xlsx;

/**
 * A value that can give its text, such as a text value (TextValue2) or a number (ZeroNumberValue).
 */
public interface TextSource {
    String getText();
}
