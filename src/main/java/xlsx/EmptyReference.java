/*
 * Singleton Reference subtype, exposed through INSTANCE, that adds no members.
 */
package xlsx;

public final class EmptyReference extends Reference {
    public static final EmptyReference INSTANCE = new EmptyReference();
}
