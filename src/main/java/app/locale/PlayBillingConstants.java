package app.locale;

import com.google.android.gms.internal.play_billing.x3_2;

public abstract class PlayBillingConstants {
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final x3_2 DEFAULT_POLICY = new x3_2(6);
}
