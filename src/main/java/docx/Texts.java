package docx;

/** String concatenation helper of the document writers, handing on to StringBuilder. */
public final class Texts {

    private Texts() {
    }

    public static String join(String text1, Object value1) {
        return new StringBuilder().append(text1).append(value1).toString();
    }
}
