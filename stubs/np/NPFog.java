package np;

/**
 * Stand-in for outside code: the string/resource-id obfuscator the app was shipped with.
 * The real class turns a hidden number into a resource id; this stand-in decodes nothing
 * and hands the number back unchanged.
 */
public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
