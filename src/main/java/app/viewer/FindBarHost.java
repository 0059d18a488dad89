/*
 * Restart lambda that draws a section again by calling SectionRenderer.renderSection with the
 * captured item, title and style. Both values of variant$0 take the same path. Before the call,
 * the stored $$changed flags get bit 1 set and pass through f1.r_2.T.
 */
package app.viewer;

import app.document2.CalendarQueryResult;

public final class FindBarHost implements kotlin.jvm.functions.Function2 {
    public final int variant$0;
    public final CalendarQueryResult item;
    public final String title;
    public final CalendarIntentHelper style;
    public final int $$changed;

    public FindBarHost(CalendarQueryResult calendarQueryResult, String title, CalendarIntentHelper calendarIntentHelper, int changed, int variant) {
        this.variant$0 = variant;
        this.item = calendarQueryResult;
        this.title = title;
        this.style = calendarIntentHelper;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant$0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // Setting bit 1 turns stored flags of 4 into 5 before the helper call.
                int updatedFlags = f1.r_2.T(this.$$changed | 1);
                SectionRenderer.renderSection(this.item, this.title, this.style, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = f1.r_2.T(this.$$changed | 1);
                SectionRenderer.renderSection(this.item, this.title, this.style, composer, updatedFlags);
                break;
            }
        }
        return ud.o_2.a;
    }
}
