/*
 * Turns one contact value into an Android intent each time it is invoked and hands it, with the
 * wrapper's label, to AppUtilsKt.startActivityOrToast. Kinds 0 and 1 have their own branches, and
 * every other kind takes the dial branch. Each branch reads item.value, null-checks the wrapper
 * and the value, truncates the value, builds a URI for its scheme, wraps it in an intent and
 * returns Unit.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.document2.LabeledValue;
import app.document2.VCardParser;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import text3.StringUtils;

/**
 * Fires an Android intent for a contact value:
 *
 * <ul>
 *   <li>{@code kind == 0} – email compose ({@code SENDTO mailto:})
 *   <li>{@code kind == 1} – map lookup ({@code VIEW geo:})
 *   <li>{@code kind == 2} – phone dial ({@code DIAL tel:})
 * </ul>
 *
 * <p>The value is cut to 2000 characters before it goes into the URI.
 */
public final class ContactIntentLauncher implements Function0 {

    /**
     * Chooses the branch in invoke and is fixed at construction.
     */
    public final int kind;
    /**
     * Supplies the Context that starts the activity and the label passed along to
     * startActivityOrToast.
     */
    public final IntentSupport context;

    public final LabeledValue item;

    public ContactIntentLauncher(IntentSupport context, LabeledValue item, int kind) {
        this.kind = kind;
        this.context = context;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        IntentSupport intentSupportWrapper;
        LabeledValue item;
        Unit unitOut;
        switch (kind) {
            case 0: {
                unitOut = Unit.INSTANCE;
                item = this.item;
                intentSupportWrapper = context;

                String value = item.value;
                // getClass() throws NullPointerException here if the wrapper is null, before any
                // intent is built.
                intentSupportWrapper.getClass();
                Intrinsics.checkNotNullParameter(value, "value");

                Context context = intentSupportWrapper.context;
                // Uri.fromParts encodes the scheme-specific part itself, so the truncated address
                // is passed in unescaped.
                Uri mailToUri = Uri.fromParts("mailto", StringUtils.truncate(2000, value), null);
                Intent mailIntent = new Intent("android.intent.action.SENDTO", mailToUri);
                AppUtilsKt.startActivityOrToast(context, mailIntent, intentSupportWrapper.label);
                return unitOut;
            }
            case 1: {
                unitOut = Unit.INSTANCE;
                item = this.item;
                intentSupportWrapper = context;

                String value = item.value;
                intentSupportWrapper.getClass();
                Intrinsics.checkNotNullParameter(value, "value");

                Context context = intentSupportWrapper.context;
                // The query is joined into a plain string, so Uri.encode escapes it: "1 Main St"
                // becomes "q=1%20Main%20St". Truncation runs before encoding, so the encoded query
                // can be longer than 2000 characters.
                Uri geoUri = Uri.parse("geo:0,0?q=" + Uri.encode(
                        StringUtils.truncate(2000, value)));
                Intent mapIntent = new Intent("android.intent.action.VIEW", geoUri);
                AppUtilsKt.startActivityOrToast(context, mapIntent, intentSupportWrapper.label);
                return unitOut;
            }
            default: {
                unitOut = Unit.INSTANCE;
                item = this.item;
                intentSupportWrapper = context;

                String value = item.value;
                intentSupportWrapper.getClass();
                Intrinsics.checkNotNullParameter(value, "value");

                Context context = intentSupportWrapper.context;
                Object parser = VCardParser.INSTANCE;
                // stripTelPrefix runs first, and the 2000-character cut applies to its result.
                Uri telUri = Uri.fromParts("tel", StringUtils.truncate(
                        2000,
                        VCardParser.stripTelPrefix(value)), null);
                // DIAL only opens the dialer with the number filled in, and the user places the
                // call.
                Intent dialIntent = new Intent("android.intent.action.DIAL", telUri);
                AppUtilsKt.startActivityOrToast(context, dialIntent, intentSupportWrapper.label);
                return unitOut;
            }
        }
    }
}
