/*
 * Probes once, at construction, whether any installed activity can handle each of several outgoing
 * intents, and keeps the answers as fixed flags. Callers then read the flags instead of asking the
 * package manager again.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import le.k_2;

public final class IntentSupport {
    public final HandoffAvailability availableIntents;
    public final boolean canInsertContact;
    public final Context context;
    public final String label;
    public final Resources resources;

    public IntentSupport(Context context, String str, Resources resources) {
        this.context = context;
        this.label = str;
        this.resources = resources;
        Intent type = new Intent("android.intent.action.INSERT").setType("vnd.android.cursor.dir/contact");
        k_2.f(type, "setType(...)");
        // resolveActivity gives null when nothing matches, so false means no screen can take the
        // insert-contact intent.
        this.canInsertContact = type.resolveActivity(context.getPackageManager()) != null;
        // The three flags go to HandoffAvailability in this order: dial with an empty tel number,
        // send to an empty mailto address, and view a geo query at 0,0 with an empty search.
        this.availableIntents = new HandoffAvailability(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", "", null)).resolveActivity(context.getPackageManager()) != null, new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "", null)).resolveActivity(context.getPackageManager()) != null, new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=")).resolveActivity(context.getPackageManager()) != null);
    }
}
