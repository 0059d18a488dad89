package common;

/**
 * The process-wide instance the viewer view model receives; it is passed as is, not through a
 * provider.
 */
public final class SharedSingleton {
    public static final SharedSingleton INSTANCE = new SharedSingleton();

    private SharedSingleton() {
    }
}
