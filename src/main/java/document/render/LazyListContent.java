/*
 * Builds the rows of a lazy list from a LazyListScope passed to invoke. A page navigation header
 * is added first on every call. The remaining rows depend on a RecordDefinition picked from the
 * calendar's events by the page state's count: a title, an optional timing row, an optional
 * checkbox row, one row per field, and an export footer. The shared states, colors, entries map
 * and text style are handed to several row lambdas, so the rows read the same state objects.
 */
package document.render;

import app.document2.CalendarParser;
import app.document2.RecordDefinition;
import app.strings.SwitchLambda;
import app.viewer.IndexedLambda;
import app.viewer.ListIndexAccessor;
import app.viewer.UiLambda2;
import java.util.ArrayList;
import java.util.Map;

public final class LazyListContent implements kotlin.jvm.functions.Function1 {
    /**
     * May be null, in which case only the header row is built.
     */
    public final CalendarParser calendar;
    public final Map entries;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final int pageCount;
    /**
     * Its count selects the record and it is also passed to the header, checkbox row, field list
     * and footer.
     */
    public final LazyCountAndMap pageState;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * Only the checkbox row and the footer receive this state.
     */
    public final androidx.compose.runtime.MutableState expanded;
    /**
     * Only the field list and the footer receive this state.
     */
    public final LazyCountAndMap fieldState;
    /**
     * Passed only to the export footer.
     */
    public final kotlin.jvm.functions.Function1 onAction;

    public LazyListContent(CalendarParser calendar, Map entries, androidx.compose.ui.text.TextStyle textStyle, int pageCount,
            LazyCountAndMap pageState, long primaryColor, long secondaryColor, androidx.compose.runtime.MutableState expanded,
            LazyCountAndMap fieldState, kotlin.jvm.functions.Function1 onAction) {
        this.calendar = calendar;
        this.entries = entries;
        this.textStyle = textStyle;
        this.pageCount = pageCount;
        this.pageState = pageState;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.expanded = expanded;
        this.fieldState = fieldState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o1) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) o1;
        le.k_2.g(listScope, "$this$LazyColumn");
        PageNavigationItem header = new PageNavigationItem(entries, textStyle, pageCount, pageState, primaryColor,
                secondaryColor);
        a0.l_2.r(listScope, null, p1.ComposableLambdas.of(header, true, 1690836595), 3);
        CalendarParser calendar = this.calendar;
        ArrayList events;
        RecordDefinition recordDefinition;
        // A null calendar or a null events list leaves recordDefinition null, so the list ends
        // after the header.
        if (calendar != null && (events = calendar.events) != null) {
            // The record is whatever vd.o_2.v0 returns for the page state's count and the events
            // list; a null result is handled below the same way as a missing calendar.
            recordDefinition = (RecordDefinition) vd.o_2.v0(pageState.getCount(), events);
        } else {
            recordDefinition = null;
        }
        if (recordDefinition != null) {
            UiLambda2 titleItem = new UiLambda2(28, recordDefinition, textStyle);
            a0.l_2.r(listScope, null, p1.ComposableLambdas.of(titleItem, true, -951273928), 3);
            // The timing row is built from the entries map rather than from the record, and only
            // for records whose timing is read-only.
            if (recordDefinition.timingReadOnly) {
                UiLambda2 timingItem = new UiLambda2(29, entries, textStyle);
                a0.l_2.r(listScope, null, p1.ComposableLambdas.of(timingItem, true, 1312693181), 3);
            }
            // Here calendar is known to be non-null, because recordDefinition could only be set
            // when it was.
            if (!calendar.isEvent) {
                CheckboxRow checkboxRow = new CheckboxRow(expanded, pageState, entries, primaryColor, secondaryColor,
                        textStyle);
                a0.l_2.r(listScope, null, p1.ComposableLambdas.of(checkboxRow, true, -1588334682), 3);
            }
            ArrayList fields = recordDefinition.fields;
            SwitchLambda keyFactory = new SwitchLambda(22);
            // Taken once, so the count passed to the list scope matches the fields list at the
            // moment this call builds the items.
            int size = fields.size();
            // The key and content-type lambdas both read from the same fields list by position, so
            // item i gets its key and its type from fields.get(i).
            IndexedLambda keyLambda = new IndexedLambda(29, keyFactory, fields);
            ListIndexAccessor contentType = new ListIndexAccessor(14, fields);
            ContactFieldList fieldList = new ContactFieldList(fields, fieldState, pageState, entries, textStyle,
                    secondaryColor, primaryColor, recordDefinition);
            // The field count, key lambda, content-type accessor and field list composable are
            // passed together to the list scope.
            listScope.s(size, keyLambda, contentType, p1.ComposableLambdas.of(fieldList, true, 802480018));
            // The footer is the only row that also gets the calendar and onAction.
            ExportButtonLambda footer = new ExportButtonLambda(calendar, expanded, onAction, entries, pageState,
                    fieldState, primaryColor, secondaryColor, textStyle);
            a0.l_2.r(listScope, null, p1.ComposableLambdas.of(footer, true, 287692641), 3);
        }
        return ud.o_2.a;
    }
}
