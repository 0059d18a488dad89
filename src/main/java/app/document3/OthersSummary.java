package app.document3;

public abstract class OthersSummary {
    /**
     * Matches "a.txt and 3 others": group 1 is "a.txt", group 2 is "3".
     */
    public static final ie.k_2 OTHERS_PATTERN = new ie.k_2("^(.+) and (\\d+) others$");
}
