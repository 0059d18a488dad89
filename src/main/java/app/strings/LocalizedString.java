package app.strings;

/**
 * The key tables declare their keys under this name; each one is a StringKey.
 */
public final class LocalizedString extends StringKey {
    public LocalizedString(String name) {
        super(name);
    }
}
