/*
 * Exposes one shared instance of this Drawable2 subclass, built at class load.
 */
package docx.model;

public final class SingletonHolder extends Drawable2 {
    public static final SingletonHolder instance = new SingletonHolder();
}
