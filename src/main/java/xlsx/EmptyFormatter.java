/*
 * A single shared FormatBase instance that adds no members of its own.
 */
package xlsx;

public final class EmptyFormatter extends FormatBase {
    public static final EmptyFormatter INSTANCE = new EmptyFormatter();
}
