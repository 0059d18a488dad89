/*
 * Checks once, in the constructor, whether any activity resolves an insert intent for calendar
 * events, and keeps the answer in hasCalendarApp. formatEventTitle passes two stamps, a value
 * derived from the current resource configuration and a Labels pair to FileParsers.describeRange.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import app.document2.FileParsers;
import app.document2.Labels;
import app.document2.Stamp;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarIntentHelper {
    public final Context context;
    public final boolean hasCalendarApp;
    public final Resources resources;
    public final String tag;

    public CalendarIntentHelper(Context context, String str, Resources resources) {
        this.context = context;
        this.tag = str;
        this.resources = resources;
        Intent type = new Intent("android.intent.action.INSERT").setType("vnd.android.cursor.dir/event");
        Intrinsics.checkNotNullExpressionValue(type, "setType(...)");
        // resolveActivity returns null when no installed activity handles the intent, so the flag
        // is false in that case; it is never rechecked after construction.
        this.hasCalendarApp = type.resolveActivity(context.getPackageManager()) != null;
    }

    public final String formatEventTitle(Stamp stamp, Stamp stamp2, String str, String str2) {
        FileParsers parsers = FileParsers.INSTANCE;
        Configuration configuration = this.resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        return parsers.describeRange(stamp, stamp2, o7.r_2.A0(configuration), new Labels(str, str2));
    }
}
