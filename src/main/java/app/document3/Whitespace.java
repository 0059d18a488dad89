package app.document3;

public abstract class Whitespace {

    /**
     * Regex for one or more whitespace characters, built once and shared.
     */
    public static final ie.k_2 WHITESPACE = new ie.k_2("\\s+");
}
