/*
 * Bundles four unrelated no-argument actions behind one Function0, chosen by the kind field that
 * each of the four constructors sets to 0, 1, 2 or 3. Every constructor stores its arguments in
 * the same generic fields, so what a field holds depends on kind, and invoke must cast each field
 * back to the type that the matching constructor stored. Kind 0 clears or replays a pending
 * chapter jump. Kind 1 compares edited form-field state against the fields and hands the resulting
 * operations to a callback. Kind 2 chooses between a confirmed and a direct leave, and kind 3
 * applies a ready state to a set of UI states.
 */
package app.viewer;

import app.document2.ChoiceEntry;
import app.document2.FormField2;
import app.document2.PdfObjectParser;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.DeferredCallbacks;
import viewer3.LeaveMode;
import app.viewer3.ReadyState;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BoardSyncAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls to the last branch, which
     * the fourth constructor reaches with 3.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;
    public final boolean flag;
    public final Object items;
    public final Object context;
    public final Object options;
    public final Object target;
    public final Object listener;
    public final Object callback;
    public final Object extra;
    public final Object repo;
    public final Object config;

    /**
     * Kind 0: state holds the pending chapter jump and items the list of reading positions; the
     * other fields are passed through unchanged to requestPageLoad when invoke replays a position.
     */
    public BoardSyncAction(FileSignature fileSignature, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableLongState composeStateList, kotlinx.coroutines.CoroutineScope coroutineScope, boolean z) {
        this.kind = 0;
        this.state = mutableState;
        this.flag = z;
        this.items = mutableState2;
        this.context = fileSignature;
        this.options = mutableState3;
        this.target = mutableState4;
        this.callback = mutableIntState;
        this.extra = mutableIntState2;
        this.listener = mutableState5;
        this.repo = coroutineScope;
        this.config = composeStateList;
    }

    /**
     * Kind 1: state is the submit guard, options the form fields, and target the member lists
     * keyed by field id; the five snapshot maps hold edited values (radio by group id, checkbox,
     * multi-select sets, text, and a per-field flag); items receives the built operations and
     * config goes to the dismiss action.
     */
    public BoardSyncAction(androidx.compose.runtime.MutableState mutableState, List list, Map map, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList3, androidx.compose.runtime.snapshots.SnapshotStateMap itemList4, androidx.compose.runtime.snapshots.SnapshotStateMap itemList5, boolean z) {
        this.kind = 1;
        this.flag = z;
        this.items = function2;
        this.state = mutableState;
        this.options = list;
        this.target = map;
        this.listener = itemList;
        this.context = itemList2;
        this.callback = itemList3;
        this.extra = itemList4;
        this.repo = itemList5;
        this.config = function0;
    }

    /**
     * Kind 2: target is the captured ready state, which must be non-null for anything to happen;
     * the remaining fields are forwarded to the leave helpers.
     */
    public BoardSyncAction(ReadyState readyState, ViewerViewModel appContainer, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function0 function0, boolean z, DeferredCallbacks deferredCallbacks, androidx.compose.runtime.MutableState mutableState2, kotlin.jvm.functions.Function1 function1, Object obj, androidx.compose.runtime.MutableState mutableState3) {
        this.kind = 2;
        this.target = readyState;
        this.listener = appContainer;
        this.repo = coroutineScope;
        this.state = mutableState;
        this.context = function0;
        this.flag = z;
        this.callback = deferredCallbacks;
        this.items = mutableState2;
        this.extra = function1;
        this.config = obj;
        this.options = mutableState3;
    }

    /**
     * Kind 3: flag gates the apply, context holds the ready state, and the eight mutable states
     * are forwarded to applyReadyState in the same order they are given here.
     */
    public BoardSyncAction(boolean z, ReadyState readyState, ViewerViewModel appContainer, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8) {
        this.kind = 3;
        this.flag = z;
        this.context = readyState;
        this.callback = appContainer;
        this.state = mutableState;
        this.items = mutableState2;
        this.options = mutableState3;
        this.target = mutableState4;
        this.listener = mutableState5;
        this.extra = mutableState6;
        this.repo = mutableState7;
        this.config = mutableState8;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EpubChapterJump epubChapterJump = (EpubChapterJump) this.state.getValue();
                // A jump that exists and is not marked initial is only cleared; a saved reading
                // position can be replayed only when there is no jump or the jump is the initial
                // one, and then only if flag is set.
                if (epubChapterJump != null && !epubChapterJump.initial) {
                    this.state.setValue(null);
                } else if (this.flag) {
                    // The position is taken from the items list through vd.o_2.E0; a null result
                    // means nothing is replayed.
                    EpubReadingPosition epubReadingPosition = (EpubReadingPosition) vd.o_2.E0((List) ((androidx.compose.runtime.MutableState) this.items).getValue());
                    if (epubReadingPosition != null) {
                        // The chapter and percent are passed next to the whole position object;
                        // the trailing null and 6144 are forwarded as given.
                        AppUtilsKt2.requestPageLoad((FileSignature) this.context, (androidx.compose.runtime.MutableState) this.options, (androidx.compose.runtime.MutableState) this.target, (androidx.compose.runtime.MutableIntState) this.callback, (androidx.compose.runtime.MutableIntState) this.extra, this.state, (androidx.compose.runtime.MutableState) this.listener, (kotlinx.coroutines.CoroutineScope) this.repo, (androidx.compose.runtime.MutableLongState) this.config, epubReadingPosition.chapter, epubReadingPosition.percent, null, epubReadingPosition, 6144);
                    }
                }
                return ud.o_2.a;
            case 1:
                // Runs only while the guard in state is false and flag is false; once a submission
                // starts the guard stays set, so later invocations return without building a
                // second batch.
                if (!((Boolean) this.state.getValue()).booleanValue() && !this.flag) {
                    List list = (List) this.options;
                    Map map = (Map) this.target;
                    androidx.compose.runtime.snapshots.SnapshotStateMap itemList = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.listener;
                    androidx.compose.runtime.snapshots.SnapshotStateMap itemList2 = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.context;
                    androidx.compose.runtime.snapshots.SnapshotStateMap itemList3 = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.callback;
                    androidx.compose.runtime.snapshots.SnapshotStateMap itemList4 = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.extra;
                    androidx.compose.runtime.snapshots.SnapshotStateMap itemList5 = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.repo;
                    // Operations collect here in field order, while hashSet records the radio
                    // group ids that have already been handled.
                    java.util.List newDefaultBuilder = o7.s_2.j();
                    HashSet hashSet = new HashSet();
                    for (FormField2 field : (List<FormField2>) list) {
                        PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                        // Fields that pass isPushButton are handled per group: the member list
                        // comes from map by field id, with o7.s_2.w(field) used when the map has
                        // no entry, and the group id is read from the element that vd.o_2.s0
                        // returns.
                        if (PdfObjectParser.isPushButton(field)) {
                            List list2 = (List) map.get(field.id);
                            if (list2 == null) {
                                list2 = o7.s_2.w(field);
                            }
                            int i = ((FormField2) vd.o_2.s0(list2)).groupId;
                            // one change per group
                            if (hashSet.add(i)) {
                                // The chosen value is looked up by group id, not by field id, and
                                // a missing entry reads as an empty string.
                                String str = (String) itemList.get(i);
                                if (str == null) {
                                    str = "";
                                }
                                FormField2 formField2 = (FormField2) vd.o_2.u0(list2);
                                String str2 = formField2 != null ? formField2.value : null;
                                // The stored value of the element from vd.o_2.u0 counts as unset
                                // when it is null or equals Off in any letter case, so Off and no
                                // choice both compare as an empty string.
                                String str3 = str2 == null || str2.equalsIgnoreCase("Off") ? null : str2;
                                if (str3 == null) {
                                    str3 = "";
                                }
                                Iterator it = list2.iterator();
                                Object obj = null;
                                // Keeps the first member for which le.k_2.c holds between its
                                // onValue and the chosen value, and stops at that member.
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    if (le.k_2.c(((FormField2) next).onValue, str)) {
                                        obj = next;
                                        break;
                                    }
                                }
                                FormField2 formField22 = (FormField2) obj;
                                // A RadioState is added only when te.n_2.P0 is false for the
                                // chosen string, that string differs from the stored value, and a
                                // member was found; it carries that member's id and page with the
                                // chosen string.
                                if (!te.n_2.P0(str) && !str.equals(str3) && formField22 != null) {
                                    newDefaultBuilder.add(new RadioState(formField22.id, formField22.page, str));
                                }
                            }
                        } else {
                            String str5 = field.type;
                            if (le.k_2.c(str5, "Btn")) {
                                // Checkbox state is read from the second map by field id, with an
                                // absent entry meaning unchecked, and is compared with isNotOff on
                                // the field.
                                Boolean bool = (Boolean) itemList2.get(field.id);
                                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                                if (booleanValue != FormFieldChecks.isNotOff(field)) {
                                    int i3 = field.id;
                                    int i4 = field.page;
                                    String str7 = field.onValue;
                                    if (str7 == null) {
                                        // A missing onValue falls back to Yes; the CheckItem
                                        // records the new checked flag, so both checking and
                                        // unchecking produce an entry.
                                        str7 = "Yes";
                                    }
                                    newDefaultBuilder.add(new CheckItem(i3, i4, str7, booleanValue));
                                }
                            } else if (le.k_2.c(str5, "Ch") && PdfObjectParser.isMultiSelectChoice(field)) {
                                Collection list3 = (Collection) field.options;
                                List concat;
                                // With declared options, the selected set comes from the third
                                // map, or from vd.x_2.g when the map has no entry.
                                if (!list3.isEmpty()) {
                                    Set set = (Set) itemList3.get(field.id);
                                    if (set == null) {
                                        set = vd.x_2.g;
                                    }
                                    // Known selections follow option order, not set order, and
                                    // unknown ones keep the set's own iteration order; for example
                                    // options a, b, c with set {c, x, a} give selected [a, c] and
                                    // custom [x], which vd.o_2.S0 then joins into concat.
                                    ArrayList optionValues = new ArrayList(vd.p_2.R(list3, 10));
                                    for (Object option : list3) {
                                        optionValues.add(((ChoiceEntry) option).value);
                                    }
                                    ArrayList selected = new ArrayList();
                                    for (Object optionValue : optionValues) {
                                        if (set.contains((String) optionValue)) {
                                            selected.add(optionValue);
                                        }
                                    }
                                    // selected values that match no option are kept after the known ones
                                    ArrayList custom = new ArrayList();
                                    for (Object selectedValue : set) {
                                        boolean known = false;
                                        for (Object option : list3) {
                                            if (((ChoiceEntry) option).value.equals((String) selectedValue)) {
                                                known = true;
                                                break;
                                            }
                                        }
                                        if (!known) {
                                            custom.add(selectedValue);
                                        }
                                    }
                                    concat = vd.o_2.S0(selected, custom);
                                } else {
                                    // Without declared options the choice is free text from the
                                    // fourth map, split on commas and newlines by te.n_2.l1; each
                                    // piece goes through te.n_2.L1 and empty pieces are dropped.
                                    String str4 = (String) itemList4.get(field.id);
                                    if (str4 == null) {
                                        str4 = "";
                                    }
                                    Iterable parts = te.n_2.l1(str4, new char[]{',', '\n'}, 0, 6);
                                    ArrayList trimmed = new ArrayList(vd.p_2.R(parts, 10));
                                    for (Object part : parts) {
                                        trimmed.add(te.n_2.L1((String) part).toString());
                                    }
                                    concat = new ArrayList();
                                    for (Object part : trimmed) {
                                        if (((String) part).length() > 0) {
                                            concat.add(part);
                                        }
                                    }
                                }
                                // The list is compared with selectedValues using equals, so the
                                // same values in a different order still count as a change.
                                if (!concat.equals(field.selectedValues)) {
                                    newDefaultBuilder.add(new ChoiceEditOperation(concat, field.id, field.page));
                                }
                            } else {
                                // All other fields, including single-selection Ch fields, compare
                                // the fourth map's text with field.value, with a null value and a
                                // missing entry both read as empty.
                                String str8 = (String) itemList4.get(field.id);
                                if (str8 == null) {
                                    str8 = "";
                                }
                                String str9 = field.value;
                                if (str9 == null) {
                                    str9 = "";
                                }
                                // A Ch field also gets an operation when its entry in the fifth
                                // map is TRUE and it has no selectedValues, even if its text is
                                // unchanged.
                                if (!str8.equals(str9) || (le.k_2.c(str5, "Ch") && le.k_2.c(itemList5.get(field.id), Boolean.TRUE) && field.selectedValues.isEmpty())) {
                                    newDefaultBuilder.add(new TextEditOperation(field.id, field.page, str8));
                                }
                            }
                        }
                    }
                    // The builder is passed through o7.s_2.d before it is delivered.
                    java.util.List d = o7.s_2.d(newDefaultBuilder);
                    // The guard is raised before the callback runs, so a repeated invoke during
                    // delivery is ignored; the DismissThenAction receives config together with
                    // this same guard state.
                    this.state.setValue(Boolean.TRUE);
                    ((kotlin.jvm.functions.Function2) this.items).invoke(d, new DismissThenAction((kotlin.jvm.functions.Function0) this.config, this.state, 2));
                    return ud.o_2.a;
                }
                return ud.o_2.a;
            case 2:
                ReadyState readyState = (ReadyState) this.target;
                // Nothing happens when the captured ready state is null or when the view model
                // reports isBlocked(true).
                if (readyState != null) {
                    ViewerViewModel appContainer = (ViewerViewModel) this.listener;
                    if (!appContainer.isBlocked(true)) {
                        // The decision uses the session store's current value rather than the
                        // captured target, and it goes on only if that value is itself a
                        // ReadyState.
                        Object value = appContainer.sessionStore.state.getValue();
                        ReadyState readyState2 = value instanceof ReadyState ? (ReadyState) value : null;
                        if (readyState2 != null) {
                            // confirmOnLeave maps to LeaveMode.Confirm, which goes through
                            // confirmLeave with the scope and state; otherwise leave runs directly
                            // and gets neither of them.
                            if ((readyState2.confirmOnLeave ? LeaveMode.Confirm : LeaveMode.Leave) == LeaveMode.Confirm) {
                                CacheUtils.confirmLeave((kotlinx.coroutines.CoroutineScope) this.repo, this.state, (ViewerViewModel) this.listener, (kotlin.jvm.functions.Function0) this.context, this.flag, (DeferredCallbacks) this.callback, (androidx.compose.runtime.MutableState) this.items, (kotlin.jvm.functions.Function1) this.extra, this.config, (androidx.compose.runtime.MutableState) this.options);
                            } else {
                                CacheUtils.leave((androidx.compose.runtime.MutableState) this.items, this.config, (kotlin.jvm.functions.Function0) this.context, (kotlin.jvm.functions.Function1) this.extra, (DeferredCallbacks) this.callback, (ViewerViewModel) this.listener, this.flag);
                            }
                        }
                    }
                }
                return ud.o_2.a;
            default:
                // Only flag decides whether the ready state in context is applied; when flag is
                // false the call does nothing.
                if (this.flag) {
                    CacheUtils.applyReadyState((ViewerViewModel) this.callback, this.state, (androidx.compose.runtime.MutableState) this.items, (androidx.compose.runtime.MutableState) this.options, (androidx.compose.runtime.MutableState) this.target, (androidx.compose.runtime.MutableState) this.listener, (androidx.compose.runtime.MutableState) this.extra, (androidx.compose.runtime.MutableState) this.repo, (androidx.compose.runtime.MutableState) this.config, (ReadyState) this.context);
                }
                return ud.o_2.a;
        }
    }
}
