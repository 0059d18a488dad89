/*
 * Renders one row of a lazy list of CalendarEvent values as a single layout node. The node holds
 * an optional localized date header followed by the event body from SectionRenderer.render. The
 * header is considered for row 0 and whenever the event's start day (year, month, day) differs
 * from that of the entry fetched for index - 1, so a run of same-day events shares one header. The
 * date text comes from java.time in FULL style for the primary locale of host.resources, with
 * FileParsers.formatDate used when that path fails.
 */
package app.viewer;

import android.content.res.Configuration;
import android.content.res.Resources;

import app.document2.CalendarEvent;
import app.document2.FileParsers;
import app.document2.Stamp;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;

public final class DateRangeItem implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed by the list position Compose passes in, and index - 1 is looked up in this same
     * list, so the order of this list decides where headers fall.
     */
    public final List items;
    public final CalendarIntentHelper host;
    public final boolean expanded;

    public DateRangeItem(List list, CalendarIntentHelper host, boolean z) {
        this.items = list;
        this.host = host;
        this.expanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope $this$items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Integer) obj2).intValue();
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj3;
        int $changed = ((Integer) obj4).intValue();
        le.k_2.g($this$items, "$this$items");
        // When the caller has not already set the index's change bits (16 or 32), they are
        // computed here: 32 if index changed since the last composition, 16 if not.
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(index) ? 32 : 16;
        }
        // Skipping is allowed only when the masked flags equal 144, that is, bits 128 and 16 are
        // set and bit 1 is clear. Any other pattern composes the row.
        if ($composer.shouldExecute(($changed & 145) != 144, $changed & 1)) {
            List list = this.items;
            CalendarEvent event = (CalendarEvent) list.get(index);
            Stamp dtStart = event.start;
            // Reduced to a (year, month, day) triple so that events at different times on one day
            // compare equal. A missing start gives null.
            kotlin.Triple currValue = dtStart != null ? new kotlin.Triple(Integer.valueOf(dtStart.year), Integer.valueOf(dtStart.month), Integer.valueOf(dtStart.day)) : null;
            CalendarEvent previous = (CalendarEvent) vd.o_2.v0(index - 1, list);
            kotlin.Triple prevValue = null;
            if (previous != null) {
                Stamp dtStart2 = previous.start;
                prevValue = dtStart2 != null ? new kotlin.Triple(Integer.valueOf(dtStart2.year), Integer.valueOf(dtStart2.month), Integer.valueOf(dtStart2.day)) : null;
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.g(8), v1.b_2.s, $composer, 6);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped($composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 applier = v2.h_2.b;
            // createNode runs on first insertion and useNode when recomposing an existing node.
            // The property writes that follow apply in both cases. endNode closes the node only
            // after the event body, so the header and the body sit in the same node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(applier);
            } else {
                $composer.useNode();
            }
            f1.r_2.R($composer, measurePolicy, v2.h_2.f);
            f1.r_2.R($composer, currentCompositionLocalMap, v2.h_2.e);
            f1.r_2.R($composer, currentCompositeKeyHash, v2.h_2.g);
            f1.r_2.N($composer, v2.h_2.h);
            f1.r_2.R($composer, materializeModifierScoped, v2.h_2.d);
            CalendarIntentHelper host = this.host;
            // The date header is shown only when the day differs from the previous event's day.
            if (index != 0 && le.k_2.c(currValue, prevValue)) {
                // Each branch uses its own group key, which keeps the composer's slot table
                // consistent when a row switches between showing and hiding the header.
                $composer.startReplaceGroup(1101608974);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1349952862);
                Stamp dtStart3 = event.start;
                // An event without a start gets no header text even when the header branch is
                // taken.
                if (dtStart3 == null) {
                    $composer.startReplaceGroup(1101134239);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1101134240);
                    host.getClass();
                    Resources res = host.resources;
                    Object formatResult;
                    try {
                        // LocalDate.of throws for out-of-range fields, such as month 13 or day 31
                        // in a 30-day month, and that sends control to the catch.
                        LocalDate date = LocalDate.of(dtStart3.year, dtStart3.month, dtStart3.day);
                        DateTimeFormatter format = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL);
                        Configuration configuration = res.getConfiguration();
                        le.k_2.f(configuration, "getConfiguration(...)");
                        formatResult = date.format(format.withLocale(ViewerHelpers.getPrimaryLocale(configuration)));
                    } catch (Throwable e) {
                        formatResult = ComposeUtilsKt.wrapFailure(e);
                    }
                    // After a failure, formatResult holds the object from wrapFailure rather than
                    // a String. When ud.j_2.a gives a non-null value for it,
                    // FileParsers.formatDate on an adjusted copy of the Stamp supplies the text
                    // instead.
                    String formatted = (String) (ud.j_2.a(formatResult) != null
                            ? FileParsers.formatDate(FileParsers.EMPTY, Stamp.copy$default(dtStart3, 0, 0, 0, 0, 0, false, null, 0, 479), null, 6)
                            : formatResult);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) $composer.consume(b1.pc_2.a)).h;
                    long color = ((b1.a2_2) $composer.consume(b1.c2_2.a)).a;
                    LabelTextKt.LabelText(formatted, y.a2_2.A(modifier, 4, 12, 0.0f, 0.0f, 12), color, textStyle, false, 0, 0, $composer, 0, 112);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            }
            // The event body is emitted for every row, with or without a header, and the expanded
            // flag is passed through unchanged.
            SectionRenderer.render(event, host, this.expanded, $composer, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
