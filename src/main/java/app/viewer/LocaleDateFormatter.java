/*
 * Formats a date string with the captured locale and the device's default time zone by delegating
 * to ArchiveExportUtils.formatHttpDate; both variant values behave the same.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import java.util.Locale;
import java.util.TimeZone;

public final class LocaleDateFormatter implements Function1 {
    public final int variant;
    public final Locale locale;

    public LocaleDateFormatter(Locale locale, int i) {
        this.variant = i;
        this.locale = locale;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        String str = (String) obj;
        Locale locale = this.locale;
        switch (i) {
            case 0:
                // A null string throws here before any formatting.
                Intrinsics.checkNotNullParameter(str, "it");
                // The default time zone is read on each call rather than captured, so a later
                // change to the device zone affects the next result.
                TimeZone timeZone = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
                return ArchiveExportUtils.formatHttpDate(str, locale, timeZone);
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                TimeZone timeZone2 = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZone2, "getDefault(...)");
                return ArchiveExportUtils.formatHttpDate(str, locale, timeZone2);
        }
    }
}
