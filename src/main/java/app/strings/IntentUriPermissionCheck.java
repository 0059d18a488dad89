/*
 * Kotlin one-argument function that returns true when UriGrants.persistGrantFlags reports bit 0
 * set for the given Uri, using the captured context and intent.
 */
package app.strings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.media4.UriGrants;
import kotlin.jvm.functions.Function1;

public final class IntentUriPermissionCheck implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final Intent intent;
    public final int kind;

    public IntentUriPermissionCheck(Context context, Intent intent, int kind) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        // both kinds run the same check
        switch (kind) {
            case 0: {
                // Flags are read on each call, so later intent changes count. A result of 3 gives
                // 3 & 1 = 1, which is true; a result of 2 gives false.
                int flags = intent.getFlags();
                return Boolean.valueOf((UriGrants.persistGrantFlags(context, uri, flags) & 1) != 0);
            }
            default: {
                int flags = intent.getFlags();
                return Boolean.valueOf((UriGrants.persistGrantFlags(context, uri, flags) & 1) != 0);
            }
        }
    }
}
