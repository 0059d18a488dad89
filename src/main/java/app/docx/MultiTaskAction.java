/*
 * A no-argument action with three behaviours chosen by mode. Its four Object fields are cast
 * differently in each mode, so the constructor arguments must match the types that mode expects.
 * Mode 1 updates the set of chosen option values for a field in a snapshot map. Modes other than 0
 * and 1 store a single option value and a TRUE marker under the field's id in two maps. Mode 0
 * reads the selected group's edits and rebuilds the value lists of the fields named DTSTART and
 * DTEND, then stores the result back in that group's state.
 */
package app.docx;

import app.document3.ChoiceOption;
import app.document3.FormField;
import app.document3.FormField2;
import codec.FormSection;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiTaskAction implements kotlin.jvm.functions.Function0 {

    public final int mode;

    public final Object target;

    public final Object source;

    public final Object state;

    public final Object other;

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.target;
                Integer num = ((FormField2) this.source).id;
                Set set = (Set) this.state;
                String str = ((ChoiceOption) this.other).value;
                // The set helper used depends on whether str is already in the set. The result is
                // stored under the field id in place of the earlier value.
                Set set2 = !set.contains(str) ? ld.h0_2.h0(set, str) : ld.h0_2.d0(set, str);
                pendingEdits.put(num, set2);
                return kd.o_2.a;
            // Every mode other than 0 and 1 ends here. The option's value goes into target, and
            // Boolean.TRUE goes into other, both under the same field id.
            default:
                ((androidx.compose.runtime.snapshots.SnapshotStateMap) this.target).put(((FormField2) this.source).id, ((ChoiceOption) this.state).value);
                ((androidx.compose.runtime.snapshots.SnapshotStateMap) this.other).put(((FormField2) this.source).id, Boolean.TRUE);
                return kd.o_2.a;
        }
        // Rewrites the DTSTART/DTEND values of the selected group as date-time values.
        final androidx.compose.runtime.MutableState stateHolder = (androidx.compose.runtime.MutableState) this.state;
        // In mode 0, state must hold a Map keyed by group index, and other must hold the selected
        // index as a Number.
        Map tempFields = (Map) stateHolder.getValue();
        final androidx.compose.runtime.State selectedTabIndex = (androidx.compose.runtime.MutableState) this.other;
        Object obj1 = tempFields.get(Integer.valueOf(((Number) selectedTabIndex.getValue()).intValue()));
        // A group with no edits yet starts from ld.w_2.h.
        if (obj1 == null) {
            obj1 = ld.w_2.h;
        }
        Map candidate = (Map) obj1;
        // target must be a non-empty List of String, or get(0) throws. A first value of exactly 8
        // characters makes isPastEdit false. Any other length makes it true.
        boolean isPastEdit = ((String) ((List) this.target).get(0)).length() != 8;
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.BASIC_ISO_DATE;
        Iterable eventFields = ((FormSection) this.source).fields;
        ArrayList targetCollection = new ArrayList();
        for (final Object element : eventFields) {
            final String fieldName = ((FormField) element).name;
            // Only fields named exactly DTSTART or DTEND are kept, in the order the section lists
            // them.
            if (ld.m_2.n1(new String[]{"DTSTART", "DTEND"}).contains(fieldName)) {
                targetCollection.add(element);
            }
        }
        int capacity = ld.c0_2.u0(ld.p_2.y0(targetCollection, 10));
        // The map capacity is never below 16. It holds one entry per kept field.
        final LinkedHashMap sourceMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator targetIterator = targetCollection.iterator();
        while (targetIterator.hasNext()) {
            FormField formField = (FormField) targetIterator.next();
            // A value list already edited in the selected group wins over the field's own values.
            // Either list must have at least one element.
            Object obj4 = candidate.get(formField.id);
            if (obj4 == null) {
                obj4 = formField.values;
            }
            List list = (List) obj4;
            String groupName = ie.m_2.h2(8, (String) list.get(0));
            Object share = groupName;
            // An end time other than midnight moves the end date to the next day.
            if (isPastEdit && formField.name.equals("DTEND") && ((String) list.get(0)).length() >= 15 && !((String) list.get(0)).substring(9, 15).equals("000000")) {
                Object nextDay;
                // groupName is parsed as a BASIC_ISO_DATE (yyyyMMdd) and one day is added. The
                // result is formatted back in the same pattern.
                try {
                    nextDay = LocalDate.parse(groupName, dateTimeFormatter).plusDays(1L).format(dateTimeFormatter);
                }
                catch (Throwable th) {
                    nextDay = w7.u_2.H(th);
                }
                // A throw sends control to the catch branch. When that value is a
                // kotlin.Result.Failure, share keeps the unparsed groupName.
                if (!(nextDay instanceof kotlin.Result.Failure)) {
                    share = nextDay;
                }
            }
            // When the first target value has exactly 8 characters, T090000 is appended. Example:
            // an 8-character date becomes a 15-character date-time. Otherwise the date text is
            // used as it is. An empty string is always given as the second element.
            sourceMap.put(formField.id, w7.u_2.d0(new String[]{!isPastEdit ? share + "T090000" : (String) share, ""}));
        }
        // The candidate map and the new DTSTART and DTEND entries are combined and placed under
        // the selected index, then written back through setValue.
        stateHolder.setValue(ld.b0_2.E0((Map) stateHolder.getValue(), new kotlin.Pair(Integer.valueOf(((Number) selectedTabIndex.getValue()).intValue()), ld.b0_2.D0(candidate, sourceMap))));
        return kd.o_2.a;
    }

    public MultiTaskAction(final Object target, final Object source, final Object state, final Object other, final int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.source = source;
        this.state = state;
        this.other = other;
    }
}
