/*
 * Keeps the Android Context given at construction in a public final field for later use.
 */
package billing2;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        le.k_2.g(context, "context");
        this.context = context;
    }
}
