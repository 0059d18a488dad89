package xlsx;

public final class EmptyFormatter extends DefaultBase {
    /**
     * A single shared instance that adds nothing to DefaultBase.
     */
    public static final EmptyFormatter INSTANCE = new EmptyFormatter();
}
