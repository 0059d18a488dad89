/*
 * Holds an Android Context and rejects null when constructed, so readers of the field can use it
 * directly.
 */
package app.billing2;

import android.content.Context;

import app.util.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
