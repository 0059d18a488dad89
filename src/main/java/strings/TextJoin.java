package strings;

/** String concatenation helpers; a null part is written as "null", as in string templates. */
public final class TextJoin {

    private TextJoin() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
