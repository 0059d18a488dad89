/*
 * Renders one row of a lazy list of calendar events. For the event at the given index it opens a
 * layout node, shows a date header above the event when that event starts a new day in the list,
 * and then draws the event through FileNameUtils.drawEventItem. A day is the year, month and day
 * of the event's start, compared only with the previous entry, so unsorted input repeats a day's
 * header. The header text is the locale's full date form, with HeaderParser.formatDate as the
 * fallback.
 */
package app.viewer4;

import android.content.Context;

import app.document3.CalendarEvent;
import app.document3.DateStamp;
import app.document3.HeaderParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;

public final class DateHeaderItems implements kotlin.jvm.functions.Function4 {
    public final List events;
    public final Context context;
    public final boolean itemFlag;

    public DateHeaderItems(List list, Context context, boolean z) {
        this.events = list;
        this.context = context;
        this.itemFlag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        ae.l_2.g(itemScope, "$this$items");
        // A change of index is recorded in the flags as 32 when changed and 16 when not, unless
        // the caller already set bits 48.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            List list = this.events;
            CalendarEvent calendarEvent = (CalendarEvent) list.get(intValue);
            DateStamp dateStamp = calendarEvent.start;
            // Uses year, month and day only, so other DateStamp fields never decide whether a
            // header appears. A null start gives a null triple.
            kotlin.Triple triple = dateStamp != null ? new kotlin.Triple(Integer.valueOf(dateStamp.year), Integer.valueOf(dateStamp.month), Integer.valueOf(dateStamp.day)) : null;
            // At index 0 this asks ld.o_2.c1 for position -1; the header test below does not
            // depend on that result for index 0.
            CalendarEvent previousEvent = (CalendarEvent) ld.o_2.c1(intValue - 1, list);
            DateStamp previousStamp;
            kotlin.Triple triple2;
            if (previousEvent != null && (previousStamp = previousEvent.start) != null) {
                triple2 = new kotlin.Triple(previousStamp.year, previousStamp.month, previousStamp.day);
            } else {
                triple2 = null;
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Opens a node that the endNode at the bottom closes. The node is created on first
            // insertion and reused otherwise, then given its measure policy, composition locals,
            // key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // Example: if events 4 and 5 share year, month and day, index 5 takes the empty group
            // and shows no header, while index 0 always takes the header branch. Distinct group
            // keys keep the two shapes apart during recomposition.
            if (intValue != 0 && ae.l_2.c(triple, triple2)) {
                composer.startReplaceGroup(-1689418526);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-193072945);
                DateStamp dateStamp2 = calendarEvent.start;
                // Even in the header branch, an event with no start shows no text.
                if (dateStamp2 == null) {
                    composer.startReplaceGroup(-1690293998);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1690293997);
                    Locale currentLocale = b4.d_2.V(composer);
                    Object formatted;
                    try {
                        // LocalDate.of throws for impossible values such as month 13, and the
                        // catch turns that into a failure value for the check below.
                        formatted = LocalDate.of(dateStamp2.year, dateStamp2.month, dateStamp2.day)
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(currentLocale));
                    } catch (Throwable th) {
                        formatted = w7.u_2.H(th);
                    }
                    // Falls back to the app's own date formatter when the localized formatting fails.
                    String formatDate = (String) (kd.j_2.a(formatted) != null
                            ? HeaderParser.formatDate(HeaderParser.INSTANCE, DateStamp.copy$default(dateStamp2, 0, 0, 0, 0, 0, false, null, 0, 479), null, 6) : formatted);
                    ae.l_2.d(formatDate);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).h;
                    long color = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                    sc.x_2.a(formatDate, y.x1_2.A(modifier, 4, 12, 0.0F, 0.0F, 12), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Runs for every composed row, with or without a header, inside the same node.
            FileNameUtils.drawEventItem(calendarEvent, this.context, this.itemFlag, composer, 384);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
