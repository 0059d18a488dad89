/*
 * Zero-argument callback that writes form edits into Compose snapshot maps, with the behaviour
 * chosen by kind. Kinds 0 and 1 update maps keyed by the field's objectNumber. Kind 0 stores an
 * entry built according to whether a set already holds the value. Kind 1 stores the value and
 * marks the object in a second map. Other kinds rewrite a record's DTSTART and DTEND values and
 * merge them into the override map kept for the current count. The untyped fields are cast per
 * kind, so each instance must be built with arguments that match its kind.
 */
package app.viewer;

import app.document2.FieldValue;
import app.document2.FormField;
import app.document2.FormField2;
import app.document2.RecordDefinition;
import app.navigation.ComposeUtilsKt;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils2;
import constants.EmptyMap;
import constants.MapUtils;
import constants.MapUtils2;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import document.render.LazyCountAndMap;
import text3.StringUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IcsEventSync implements Function0 {
    public final int kind;
    public final Object output;
    public final Object previousState;
    public final Object saveRegistry;
    public final Object state;

    public IcsEventSync(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.output = obj;
        this.previousState = obj2;
        this.saveRegistry = obj3;
        this.state = obj4;
    }

    /**
     * Unlike the generic constructor, this one places fieldValue in state and the second map in
     * saveRegistry.
     */
    public IcsEventSync(SnapshotStateMap itemList, FormField2 formField2, FieldValue fieldValue, SnapshotStateMap itemList2) {
        this.kind = 1;
        this.output = itemList;
        this.previousState = formField2;
        this.state = fieldValue;
        this.saveRegistry = itemList2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SnapshotStateMap itemList = (SnapshotStateMap) this.output;
                Integer objectNumber = ((FormField2) this.previousState).objectNumber;
                Set set = (Set) this.saveRegistry;
                String str = ((FieldValue) this.state).value;
                itemList.put(objectNumber, set.contains(str) ? ArrayMembership.existingEntry(set, str) : ArrayMembership.newEntry(set, str));
                return Unit.a;
            }
            case 1: {
                SnapshotStateMap itemList2 = (SnapshotStateMap) this.output;
                FormField2 formField2 = (FormField2) this.previousState;
                // The second map records Boolean.TRUE under the same objectNumber, marking that
                // object as set.
                itemList2.put(formField2.objectNumber, ((FieldValue) this.state).value);
                ((SnapshotStateMap) this.saveRegistry).put(formField2.objectNumber, Boolean.TRUE);
                return Unit.a;
            }
            default: {
                LazyCountAndMap lazyCountAndMap = (LazyCountAndMap) this.saveRegistry;
                Map savedMap = lazyCountAndMap.getMap();
                LazyCountAndMap current = (LazyCountAndMap) this.state;
                // Looks up the overrides stored for the current count. When none exist, an empty
                // map is used, so every field falls back to its own values.
                Map storedOverrides = (Map) savedMap.get(current.getCount());
                Map overrides = storedOverrides == null ? EmptyMap.EMPTY : storedOverrides;
                // i2 is 1 when the first output string is not 8 characters long, which selects
                // date-only values below. An 8-character string gives 0, which selects timed
                // values.
                int i2 = ((String) ((List) this.output).get(0)).length() != 8 ? 1 : 0;
                DateTimeFormatter dateTimeFormatter = DateTimeFormatter.BASIC_ISO_DATE;
                ArrayList fields = ((RecordDefinition) this.previousState).fields;
                ArrayList dateFields = new ArrayList<>();
                int size = fields.size();
                int index = 0;
                while (index < size) {
                    Object item = fields.get(index);
                    index++;
                    FormField formField = (FormField) item;
                    // Keeps only fields whose property is DTSTART or DTEND, in their original
                    // order.
                    if (ArrayUtils.wrapArray(new String[]{"DTSTART", "DTEND"}).contains(formField.property)) {
                        dateFields.add(item);
                    }
                }
                // The map capacity is sized from the number of date fields, with a floor of 16.
                int capacity = MapUtils2.capacityFor(CollectionUtils2.sizeOrDefault(dateFields, 10));
                Map linkedHashMap2 = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                int dateCount = dateFields.size();
                int dateIndex = 0;
                while (dateIndex < dateCount) {
                    Object item = dateFields.get(dateIndex);
                    dateIndex++;
                    FormField formField = (FormField) item;
                    // For each field, an override list takes precedence over the field's own
                    // values.
                    List list = (List) overrides.get(formField.id);
                    if (list == null) {
                        list = formField.values;
                    }
                    // Keeps the first 8 characters of the first value, which is the part parsed
                    // below as a basic ISO date.
                    String strHeadOf = StringUtils.headOf(8, (String) list.get(0));
                    Object date = strHeadOf;
                    // In date-only mode, a DTEND whose characters 9 to 14 are not 000000 is moved
                    // to the following day, provided the value has at least 15 characters. For
                    // example, a time part of 143000 gives the next day's date, while 000000 keeps
                    // the same date. If parsing fails, the original 8 characters are kept.
                    if (i2 != 0 && formField.property.equals("DTEND") && ((String) list.get(0)).length() >= 15) {
                        String strSubstring = ((String) list.get(0)).substring(9, 15);
                        Intrinsics.f(strSubstring, "substring(...)");
                        if (!strSubstring.equals("000000")) {
                            Object objWrapFailure;
                            try {
                                objWrapFailure = LocalDate.parse(strHeadOf, dateTimeFormatter).plusDays(1L).format(dateTimeFormatter);
                            } catch (Throwable th) {
                                objWrapFailure = ComposeUtilsKt.wrapFailure(th);
                            }
                            if (!(objWrapFailure instanceof Failure)) {
                                date = objWrapFailure;
                            }
                        }
                    }
                    // Date-only mode stores the 8-character date; otherwise T090000 is appended to
                    // it. In both cases the list's second element is an empty string.
                    linkedHashMap2.put(formField.id, ComposeUtilsKt.listOfElements(new String[]{i2 != 0 ? (String) date : date + "T090000", ""}));
                }
                Map currentMap = lazyCountAndMap.getMap();
                Integer count = current.getCount();
                // The new date values are merged over the existing overrides. The map state is
                // then set to the current map with the merged result placed under the current
                // count.
                LinkedHashMap merged = MapUtils.mergeMaps(overrides, linkedHashMap2);
                Map updated = MapUtils.withEntry(currentMap, new kotlin.Pair(count, merged));
                lazyCountAndMap.mapLazy.setValue(updated);
                return Unit.a;
            }
        }
    }
}
