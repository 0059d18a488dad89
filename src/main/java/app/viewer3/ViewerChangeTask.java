/*
 * Runs one of three viewer actions when invoked, chosen by the kind set in the matching
 * constructor. Kind 0 loads a document when the flag is set. Kind 1 either reopens the last saved
 * EPUB reading position or clears a pending chapter jump. Kind 2 compares each form field's edited
 * value with the value stored in the form, builds a list of changes, marks the busy state true and
 * hands the list to a submit function together with a FlagResetCallback built from the completion
 * callback and that busy state. All three modes share the same untyped slots, so the casts in
 * invoke must match the slot each constructor filled.
 */
package app.viewer3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.document3.ChoiceOption;
import app.document3.FormField2;
import app.document3.PdfUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptySet;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import app.viewer4.ActionUtils;
import app.viewer4.BookReaderKt;
import app.viewer4.ChoiceMultiValue;
import app.viewer4.EpubBookIndex;
import app.viewer4.EpubChapterJump;
import app.viewer4.EpubReadingPosition;
import app.viewer4.FlagResetCallback;
import app.viewer4.ObjectCheck;
import app.viewer4.RadioState;
import app.viewer4.TextReference;
import ie.StringUtils;
import kd.Unit;
import w7.ResultUtils;

/**
 * Zero-argument callable whose behaviour depends on kind; every branch returns Unit.INSTANCE.
 */
public final class ViewerChangeTask implements Function0 {
    /**
     * In kind 0 it is passed straight to loadDocument, in kind 1 it holds the pending
     * EpubChapterJump, and in kind 2 it holds the Boolean busy flag.
     */
    public final MutableState state;
    /**
     * Holds a DocumentState in kind 0, an EpubBookIndex in kind 1 and the Function2 submit
     * function in kind 2.
     */
    public final Object handler;
    /**
     * This and the next seven slots are typed Object because their contents change with kind; the
     * names fit kind 2 only, and in kind 1, for example, this slot holds a MutableIntState.
     */
    public final Object fields;
    public final Object radioEdits;
    public final Object groups;
    public final Object textEdits;
    public final Object checkboxEdits;
    public final Object choiceFlags;
    public final Object multiChoiceEdits;
    public final Object onComplete;
    /**
     * In kinds 0 and 1 a true value enables the load; in kind 2 a true value blocks submission.
     */
    public final boolean flag;

    /**
     * Set only to 0, 1 or 2 by the constructors; invoke treats any value other than 0 and 1 as the
     * form-submission mode.
     */
    public final int kind;

    /**
     * Kind 0 constructor. The states are stored in slots that do not follow the parameter order,
     * for example fourthState in checkboxEdits, and invoke reads each one back from the same slot,
     * so loadDocument still receives them in parameter order.
     */
    public ViewerChangeTask(boolean flag, DocumentState documentState, ViewerViewModel documentSource, MutableState state, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState) {
        this.kind = 0;
        this.flag = flag;
        this.handler = documentState;
        this.fields = documentSource;
        this.state = state;
        this.groups = secondState;
        this.radioEdits = thirdState;
        this.checkboxEdits = fourthState;
        this.multiChoiceEdits = fifthState;
        this.textEdits = sixthState;
        this.choiceFlags = seventhState;
        this.onComplete = eighthState;
    }

    /**
     * Kind 2 constructor, where every slot holds what its name describes.
     */
    public ViewerChangeTask(MutableState state, List<FormField2> fields, Map<Integer, ? extends List<FormField2>> groups, SnapshotStateMap radioEdits, SnapshotStateMap checkboxEdits, SnapshotStateMap multiChoiceEdits, SnapshotStateMap textEdits, SnapshotStateMap choiceFlags, Function0 onComplete, Function2 handler, boolean flag) {
        this.kind = 2;
        this.flag = flag;
        this.handler = handler;
        this.state = state;
        this.fields = fields;
        this.groups = groups;
        this.radioEdits = radioEdits;
        this.checkboxEdits = checkboxEdits;
        this.multiChoiceEdits = multiChoiceEdits;
        this.textEdits = textEdits;
        this.choiceFlags = choiceFlags;
        this.onComplete = onComplete;
    }

    /**
     * Kind 1 constructor; the coroutine scope goes into choiceFlags and the long state into
     * onComplete, which invoke casts back accordingly.
     */
    public ViewerChangeTask(MutableState state, MutableState positionsState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableIntState firstIntState, MutableIntState secondIntState, MutableLongState cacheSizeSource, CoroutineScope coroutineScope, EpubBookIndex epubBookIndex, boolean flag) {
        this.kind = 1;
        this.state = state;
        this.flag = flag;
        this.groups = positionsState;
        this.handler = epubBookIndex;
        this.radioEdits = thirdState;
        this.checkboxEdits = fourthState;
        this.fields = firstIntState;
        this.textEdits = secondIntState;
        this.multiChoiceEdits = fifthState;
        this.choiceFlags = coroutineScope;
        this.onComplete = cacheSizeSource;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DocumentState documentState = (DocumentState) this.handler;
                ViewerViewModel documentSource = (ViewerViewModel) this.fields;
                MutableState secondState = (MutableState) this.groups;
                MutableState thirdState = (MutableState) this.radioEdits;
                MutableState fourthState = (MutableState) this.checkboxEdits;
                MutableState fifthState = (MutableState) this.multiChoiceEdits;
                MutableState sixthState = (MutableState) this.textEdits;
                MutableState seventhState = (MutableState) this.choiceFlags;
                MutableState eighthState = (MutableState) this.onComplete;
                // With the flag false this mode does nothing.
                if (this.flag) {
                    DocumentSupport.loadDocument(documentSource, this.state, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, eighthState, documentState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState positionsState = (MutableState) this.groups;
                EpubBookIndex epubBookIndex = (EpubBookIndex) this.handler;
                MutableState thirdState = (MutableState) this.radioEdits;
                MutableState fourthState = (MutableState) this.checkboxEdits;
                MutableIntState firstIntState = (MutableIntState) this.fields;
                MutableIntState secondIntState = (MutableIntState) this.textEdits;
                MutableState fifthState = (MutableState) this.multiChoiceEdits;
                CoroutineScope coroutineScope = (CoroutineScope) this.choiceFlags;
                MutableLongState cacheSizeSource = (MutableLongState) this.onComplete;
                MutableState jumpState = this.state;
                // The state value may be null, meaning no jump is pending.
                EpubChapterJump epubChapterJump = (EpubChapterJump) jumpState.getValue();
                // A pending jump that is not the initial one is cleared instead of reopening the last position.
                if (epubChapterJump == null || epubChapterJump.initial) {
                    if (this.flag) {
                        // lastOrNull returns null for an empty list, so with no saved positions
                        // nothing is loaded.
                        EpubReadingPosition epubReadingPosition = (EpubReadingPosition) CollectionUtils.lastOrNull((List) positionsState.getValue());
                        if (epubReadingPosition != null) {
                            // Reloads the saved chapter at its saved percent and also passes the
                            // position object itself.
                            BookReaderKt.loadChapter(epubBookIndex, thirdState, fourthState, firstIntState, secondIntState, jumpState, fifthState, coroutineScope, cacheSizeSource, epubReadingPosition.chapter, epubReadingPosition.percent, null, epubReadingPosition, 6144);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Clearing the jump here means the last saved position is not reopened on this
                // run.
                jumpState.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                Function2 submit = (Function2) this.handler;
                List<FormField2> list = (List) this.fields;
                Map<Integer, ? extends List<FormField2>> map = (Map) this.groups;
                SnapshotStateMap radioValues = (SnapshotStateMap) this.radioEdits;
                SnapshotStateMap checkboxValues = (SnapshotStateMap) this.checkboxEdits;
                SnapshotStateMap selectionValues = (SnapshotStateMap) this.multiChoiceEdits;
                SnapshotStateMap textValues = (SnapshotStateMap) this.textEdits;
                SnapshotStateMap choiceFlagValues = (SnapshotStateMap) this.choiceFlags;
                Function0 onDone = (Function0) this.onComplete;
                MutableState busyState = this.state;
                // Nothing is submitted while a previous submission is still marked busy, or when
                // the flag is set; because the busy state is set true further down, a second call
                // before completion returns without effect.
                if (!((Boolean) busyState.getValue()).booleanValue() && !this.flag) {
                    // Collect every field whose edited value differs from the value stored in the form.
                    java.util.List changes = ResultUtils.createListBuilder();
                    HashSet seenGroups = new HashSet();
                    for (FormField2 item : list) {
                        FormField2 field = item;
                        // Fields for which isPushButton is true are handled as a group with one
                        // shared selected value; a field missing from the group map forms a
                        // one-member group.
                        if (PdfUtils.isPushButton(field)) {
                            List<FormField2> group = map.get(field.id);
                            if (group == null) {
                                group = ResultUtils.listOf(field);
                            }
                            // Each group is handled once, keyed by its first member's object number.
                            int objectNumber = ((FormField2) CollectionUtils.first(group)).fieldObjectNumber;
                            if (seenGroups.add(objectNumber)) {
                                // A group with no edit entry is treated as having an empty
                                // selection.
                                String selectedValue = (String) radioValues.get(objectNumber);
                                if (selectedValue == null) {
                                    selectedValue = "";
                                }
                                FormField2 valueField = (FormField2) CollectionUtils.firstOrNull(group);
                                String currentValue = valueField != null ? valueField.value : null;
                                // A stored value of "Off" in any letter case counts as empty, so
                                // an unselected group and a missing edit compare equal.
                                if (currentValue == null || currentValue.equalsIgnoreCase("Off")) {
                                    currentValue = "";
                                }
                                Object match = null;
                                // Only a non-blank edit that differs from the stored value
                                // produces a change, so clearing a selection is never submitted.
                                // Example: stored "Off" and edited "B" give currentValue "" and
                                // selectedValue "B", so the group is searched for the member whose
                                // onState is "B".
                                if (!StringUtils.isBlank(selectedValue) && !selectedValue.equals(currentValue)) {
                                    Iterator<FormField2> it = group.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        Object candidate = it.next();
                                        if (Intrinsics.areEqual(((FormField2) candidate).onState, selectedValue)) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                    FormField2 matchedField = (FormField2) match;
                                    // If no member has a matching onState, the group contributes
                                    // no change.
                                    if (matchedField != null) {
                                        changes.add(new RadioState(matchedField.id, selectedValue, matchedField.pageIndex));
                                    }
                                }
                            }
                        } else if (Intrinsics.areEqual(field.fieldType, "Btn")) {
                            // A checkbox with no edit entry counts as unchecked, so a field that
                            // is checked in the form but has no entry produces an unchecking
                            // change.
                            Boolean stored = (Boolean) checkboxValues.get(field.id);
                            boolean checked = stored != null ? stored.booleanValue() : false;
                            if (checked != ActionUtils.isChecked(field)) {
                                String onState = field.onState;
                                // The change carries the field's onState, or "Yes" when it has
                                // none, together with the new checked flag.
                                changes.add(new ObjectCheck(field.id, field.pageIndex, onState != null ? onState : "Yes", checked));
                            }
                        } else {
                            List selected;
                            // Choice fields for which isTextFieldFlagB is true are compared as a
                            // list of values rather than a single string.
                            if (Intrinsics.areEqual(field.fieldType, "Ch") && PdfUtils.isTextFieldFlagB(field)) {
                                // A field with options takes its values from the selection set,
                                // and one without options parses them from the edited text.
                                if (!field.choiceOptions.isEmpty()) {
                                    Set set = (Set) selectionValues.get(field.id);
                                    if (set == null) {
                                        set = EmptySet.INSTANCE;
                                    }
                                    List<ChoiceOption> options = field.choiceOptions;
                                    // collectionSizeOrDefault only sizes the list and falls back
                                    // to 10 when the size is unknown.
                                    ArrayList exportValues = new ArrayList(ListUtils.collectionSizeOrDefault(options, 10));
                                    Iterator<ChoiceOption> optionIterator = options.iterator();
                                    while (optionIterator.hasNext()) {
                                        exportValues.add(optionIterator.next().exportValue);
                                    }
                                    // Known options keep the option order; unknown selections follow.
                                    ArrayList known = new ArrayList();
                                    for (Object value : exportValues) {
                                        if (set.contains((String) value)) {
                                            known.add(value);
                                        }
                                    }
                                    Iterable<String> selection = (Iterable) set;
                                    ArrayList unknown = new ArrayList();
                                    // A selected value that matches no option's export value is
                                    // kept and placed after the known ones. Example: options a, b,
                                    // c with the selection {c, x, a} give known [a, c], unknown
                                    // [x] and a result of [a, c, x].
                                    for (String value : selection) {
                                        List<ChoiceOption> choices = field.choiceOptions;
                                        if (!choices.isEmpty()) {
                                            Iterator<ChoiceOption> choiceIterator = choices.iterator();
                                            while (true) {
                                                if (!choiceIterator.hasNext()) {
                                                    unknown.add(value);
                                                    break;
                                                }
                                                if (choiceIterator.next().exportValue.equals(value)) {
                                                    break;
                                                }
                                            }
                                        } else {
                                            unknown.add(value);
                                        }
                                    }
                                    selected = CollectionUtils.plus(known, unknown);
                                } else {
                                    String text = (String) textValues.get(field.id);
                                    if (text == null) {
                                        text = "";
                                    }
                                    // Splits on commas and newlines; the trimming and the
                                    // empty-part filter below turn "a, b,,\nc" into [a, b, c].
                                    Iterable<String> parts = StringUtils.split(text, new char[]{',', '\n'}, 0, 6);
                                    ArrayList trimmed = new ArrayList(ListUtils.collectionSizeOrDefault(parts, 10));
                                    for (String part : parts) {
                                        trimmed.add(StringUtils.trim(part).toString());
                                    }
                                    selected = new ArrayList();
                                    for (Object part : trimmed) {
                                        if (((String) part).length() > 0) {
                                            selected.add(part);
                                        }
                                    }
                                }
                                // List equality depends on order, so the same values in a
                                // different order also count as a change.
                                if (!selected.equals(field.valueItems)) {
                                    changes.add(new ChoiceMultiValue(selected, field.id, field.pageIndex));
                                }
                            } else {
                                // Covers every remaining field; a missing edit is treated as "",
                                // and so is a null stored value.
                                String text = (String) textValues.get(field.id);
                                if (text == null) {
                                    text = "";
                                }
                                String currentText = field.value;
                                if (currentText == null) {
                                    currentText = "";
                                }
                                // A choice field whose choice flag is true and whose stored value
                                // list is empty is submitted even when its text is unchanged.
                                if (!text.equals(currentText) || (Intrinsics.areEqual(field.fieldType, "Ch") && Intrinsics.areEqual(choiceFlagValues.get(field.id), Boolean.TRUE) && field.valueItems.isEmpty())) {
                                    changes.add(new TextReference(field.id, text, field.pageIndex));
                                }
                            }
                        }
                    }
                    // The built list may be empty, and it is still submitted.
                    java.util.List builtChanges = ResultUtils.build(changes);
                    // Setting busy before calling submit prevents re-entry while the submission is
                    // in progress.
                    busyState.setValue(Boolean.TRUE);
                    // The callback receives onDone and the busy state, so completion handling can
                    // reach both.
                    submit.invoke(builtChanges, new FlagResetCallback(onDone, busyState, 2));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
