/*
 * Each field holds Composer.Companion.getEmpty(), the composer's empty-slot marker.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker (Composer.Companion.getEmpty()) under the name the code uses. */
public class ComposerEmpty {
    public static final Object Empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object a = Composer.Companion.getEmpty();
    public static final Object INSTANCE = Composer.Companion.getEmpty();
    public static final Object VALUE = Composer.Companion.getEmpty();
    public static final Object instance = Composer.Companion.getEmpty();
    public static final Object marker = Composer.Companion.getEmpty();
    public static final Object DEFAULT = Composer.Companion.getEmpty();

    protected ComposerEmpty() {
    }
}
