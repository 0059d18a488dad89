package providers;

/**
 * A provider of one binding (Dagger's provider type under the name the components use).
 */
public interface ValueProvider<T> extends dagger.internal.Provider<T> {
}
