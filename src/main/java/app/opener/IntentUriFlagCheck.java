/*
 * Boolean predicate on a URI, called through the Kotlin one-argument function interface. Each call
 * re-reads the stored intent's flags, so changes made to the intent after construction are seen.
 */
package app.opener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.encoding.DocumentUris;

/** Tests bit 0 of the flags reported for a URI under the intent's flags. */
public final class IntentUriFlagCheck implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Context context;
    public final Intent intent;

    public IntentUriFlagCheck(Context context, Intent request, int mode) {
        this.mode = mode;
        this.context = context;
        this.intent = request;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        // Both branches run the same test, so the mode value does not change the result; e.g. a
        // reported value of 3 gives true and 2 gives false.
        switch (mode) {
        case 0: {
            int requested = intent.getFlags();
            return (DocumentUris.queryFlags(context, uri, requested) & 1) != 0;
        }
        default: {
            int requested = intent.getFlags();
            return (DocumentUris.queryFlags(context, uri, requested) & 1) != 0;
        }
        }
    }
}
