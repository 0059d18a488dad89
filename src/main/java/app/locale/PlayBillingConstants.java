/*
 * Holds a single shared Applier constant, created once when the class loads by calling x3_2 with
 * the argument 6.
 */
package app.locale;

import androidx.compose.runtime.Applier;

public abstract class PlayBillingConstants {
    public static final Applier DEFAULT_POLICY = new x3_2(6);
}
