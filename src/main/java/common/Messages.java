package common;

/** Small string helper for exception messages. */
public final class Messages {

    private Messages() {
    }

    public static String join(int value1, int value2, String text1, String text2, String text3) {
        return text1 + value1 + text2 + value2 + text3;
    }
}
