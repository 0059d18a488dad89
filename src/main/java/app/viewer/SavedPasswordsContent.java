/*
 * Packs several Compose screen bodies into one two-argument function object. Each constructor
 * stores its captured states and callbacks in nine shared Object slots and fixes kind. invoke then
 * casts arg1 to a Composer and switches on kind to rebuild the matching content. Kind 0 emits one
 * selectable entry per index drawn from an items list, kind 1 lays out the label, keyword and
 * password fields of a saved-password editor, and kind 2 shows the saved-password list with
 * filters and a delete-all button. Kind 3 forwards to BrowseScreen and any other kind to
 * SupportScreen. Because the slot a value lands in depends on the constructor, each branch must
 * read every slot back with the type its constructor wrote.
 */
package app.viewer;

import app.browse.BrowseEntry;
import app.browse.BrowseScreenKt;
import app.document2.TableData;
import app.passwords.PasswordStore;
import app.passwords.SavedPasswordLabel;
import app.ui.UiActionLambda;
import app.ui.ViewerContentLambda;
import app.ui2.StateUpdater;
import app.viewer2.SavedPasswordsKt;
import com.cynevex.universalfileopener.R;
import doc.cache.DeleteAllLambda;
import support.SettingsViewModel;
import support.SupportScreensKt;
import widgets.ActionButtonRow;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Composable content whose captured values depend on {@link #kind}.
 */
public final class SavedPasswordsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke. The three fixed-kind constructors set 0, 1 or 2, and the
     * eleven-argument constructor takes kind from its caller, so any value other than 0 to 3 falls
     * into the SupportScreen branch.
     */
    public final int kind;
    /**
     * The nine slots are untyped and reused, and each constructor fills them differently. For
     * example, selectedIndex goes to ninth under kind 0 while confirmDeleteAll goes there under
     * kind 2. A change to one constructor's layout must be mirrored in the cast block of its
     * branch, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Builds the kind 1 editor content. The slots are filled in parameter order, first through
     * ninth, which is the order the kind 1 branch reads them back.
     */
    public SavedPasswordsContent(androidx.compose.runtime.MutableState labelText, androidx.compose.runtime.MutableState keywords, androidx.compose.runtime.MutableState saving, androidx.compose.runtime.MutableState keywordInput,
            List labels, SavedPasswordLabel entry, androidx.compose.runtime.MutableState password, androidx.compose.runtime.MutableState storageFailed,
            androidx.compose.runtime.MutableState duplicateLabel) {
        kind = 1;
        first = labelText;
        second = keywords;
        third = saving;
        fourth = keywordInput;
        fifth = labels;
        sixth = entry;
        seventh = password;
        eighth = storageFailed;
        ninth = duplicateLabel;
    }

    /**
     * Serves both forwarding branches with one layout: model goes to fifth, content to sixth, the
     * six actions to seventh, eighth, first, second, third and fourth, and extra to ninth. Under
     * kind 3 these must be a BrowseEntry, a Function2 and Function0 values. The default branch
     * instead expects eight Function0 values and a SettingsViewModel in ninth.
     */
    public SavedPasswordsContent(Object model, kotlin.Function content, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction,
            kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function0 fourthAction, kotlin.jvm.functions.Function0 fifthAction, kotlin.jvm.functions.Function0 sixthAction, Object extra,
            int flags, int kind) {
        this.kind = kind;
        fifth = model;
        sixth = content;
        seventh = firstAction;
        eighth = secondAction;
        first = thirdAction;
        second = fourthAction;
        third = fifthAction;
        fourth = sixthAction;
        ninth = extra;
    }

    /**
     * Builds the kind 0 content. The index list goes to fifth and the three history entries to
     * sixth through eighth, while the states fill first through fourth and ninth.
     */
    public SavedPasswordsContent(List indices, HistoryEntry firstEntry, HistoryEntry secondEntry,
            HistoryEntry thirdEntry, androidx.compose.runtime.MutableState items, androidx.compose.runtime.MutableIntState selectedIndex, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState pendingFile,
            androidx.compose.runtime.MutableState expanded) {
        kind = 0;
        fifth = indices;
        sixth = firstEntry;
        seventh = secondEntry;
        eighth = thirdEntry;
        first = items;
        ninth = selectedIndex;
        second = busy;
        third = pendingFile;
        fourth = expanded;
    }

    /**
     * Builds the kind 2 list content. scope and store go to fifth and sixth, and the seven states
     * fill the remaining slots.
     */
    public SavedPasswordsContent(kotlinx.coroutines.CoroutineScope scope, PasswordStore store, androidx.compose.runtime.MutableState storageFailed, androidx.compose.runtime.MutableState loading,
            androidx.compose.runtime.MutableState passwords, androidx.compose.runtime.MutableState query, androidx.compose.runtime.MutableState keywordFilter, androidx.compose.runtime.MutableState editing,
            androidx.compose.runtime.MutableState confirmDeleteAll) {
        kind = 2;
        fifth = scope;
        sixth = store;
        first = storageFailed;
        second = loading;
        third = passwords;
        fourth = query;
        seventh = keywordFilter;
        eighth = editing;
        ninth = confirmDeleteAll;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    Iterable indices = (List) fifth;
                    HistoryEntry firstEntry = (HistoryEntry) sixth;
                    HistoryEntry secondEntry = (HistoryEntry) seventh;
                    HistoryEntry thirdEntry = (HistoryEntry) eighth;
                    androidx.compose.runtime.MutableState items = (androidx.compose.runtime.MutableState) first;
                    androidx.compose.runtime.MutableIntState selectedIndex = (androidx.compose.runtime.MutableIntState) ninth;
                    androidx.compose.runtime.MutableState busy = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableState pendingFile = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    // The first argument to shouldExecute is false only when the low two bits of
                    // changed equal 2. For example, changed 2 gives 2 & 3 = 2, while changed 0 or
                    // 1 gives true. When the composer declines to execute, skipToGroupEnd keeps
                    // the previously emitted content.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        composer.startReplaceGroup(-1633857743);
                        // Indices are visited in list order, and each one is used as a position in
                        // the current items list, so an index at or beyond its size throws from
                        // List.get.
                        Iterator iterator = indices.iterator();
                        Object empty = f1.l_2.a;
                        // One chip per listed index
                        while (iterator.hasNext()) {
                            int index = ((Number) iterator.next()).intValue();
                            TableData item = (TableData) ((List) items.getValue()).get(index);
                            // An entry is selected when selectedIndex equals its index. It is
                            // enabled only while busy is false and no pending file is set, so a
                            // pending file alone disables every entry.
                            boolean selected = selectedIndex.getIntValue() == index;
                            boolean enabled = !(Boolean) busy.getValue() && (File) pendingFile.getValue() == null;
                            // The single | operator makes every changed check run and record its
                            // value on each pass, which || would cut short. The callback is
                            // rebuilt when any of the three entries is a different instance or the
                            // index changed.
                            boolean invalid = composer.changedInstance(firstEntry) | composer.changedInstance(secondEntry)
                                    | composer.changedInstance(thirdEntry) | composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            // A SheetTask capturing the index, the three entries and selectedIndex
                            // is built when the inputs changed, or when the remembered slot
                            // returns the same object held in empty.
                            if (invalid || onClick == empty) {
                                SheetTask task = new SheetTask(index, firstEntry, secondEntry, thirdEntry,
                                        selectedIndex);
                                composer.updateRememberedValue(task);
                                onClick = task;
                            }
                            // Each entry gets its content lambda wrapped with a fixed key around
                            // the item read above, plus the selected, onClick and enabled values
                            // computed for that index.
                            b1.ta_2.b(selected, (kotlin.jvm.functions.Function0) onClick, null, enabled,
                                    p1.k_2.d(550913966, new DispatchLambda(8, item), composer), 0L, 0L, composer,
                                    24576, 484);
                        }
                        composer.endReplaceGroup();
                        // Long lists get an extra chip that expands the rest
                        if (((List) items.getValue()).size() > 128) {
                            composer.startReplaceGroup(890965656);
                            boolean moreEnabled = !(Boolean) busy.getValue() && (File) pendingFile.getValue() == null;
                            Object onShowAll = composer.rememberedValue();
                            // The show-all callback captures only expanded and has no change key,
                            // so it is built once and then reused on every pass.
                            if (onShowAll == empty) {
                                onShowAll = new FlagSetterAction3(19, expanded);
                                composer.updateRememberedValue(onShowAll);
                            }
                            // It follows the same enabled rule as the listed entries, is never
                            // shown as selected, and its content is built from the items state.
                            b1.ta_2.b(false, (kotlin.jvm.functions.Function0) onShowAll, null, moreEnabled,
                                    p1.k_2.d(-834968783, new ViewerContentLambda(26, items), composer), 0L, 0L,
                                    composer, 24630, 484);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with its own key keeps both sides of the threshold
                            // check opening and closing one group, so crossing 128 swaps that
                            // group without disturbing later slots.
                            composer.startReplaceGroup(891435058);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    androidx.compose.runtime.MutableState labelText = (androidx.compose.runtime.MutableState) first;
                    androidx.compose.runtime.MutableState keywords = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableState saving = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.MutableState keywordInput = (androidx.compose.runtime.MutableState) fourth;
                    List labels = (List) fifth;
                    SavedPasswordLabel entry = (SavedPasswordLabel) sixth;
                    androidx.compose.runtime.MutableState password = (androidx.compose.runtime.MutableState) seventh;
                    androidx.compose.runtime.MutableState storageFailed = (androidx.compose.runtime.MutableState) eighth;
                    androidx.compose.runtime.MutableState duplicateLabel = (androidx.compose.runtime.MutableState) ninth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
                        // The editor column spans the full width and is passed 560 and a
                        // composer-derived value in its modifier chain. Its measure policy below
                        // uses a spacing of 8 between children.
                        androidx.compose.ui.Modifier columnModifier = q.o_2.v(y.q2_2.i(y.q2_2.e(base, 1.0F), 0.0F, 560, 1),
                                q.o_2.r(composer), false, 14);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.g(8), v1.b_2.s, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, columnModifier);
                        v2.g_2 factory = v2.h_2.b;
                        // Emit the column node, creating it on first composition
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Once the node exists or is reused, its measure policy, composition
                        // locals, key hash and materialized modifier are written into it in this
                        // order. Kind 2 repeats the same sequence.
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        String label = (String) labelText.getValue();
                        // The three fields test saving differently. The label field goes through
                        // SavedPasswordsKt.isSaving, while the keyword and password fields read
                        // saving's value directly as a Boolean.
                        boolean labelEnabled = !SavedPasswordsKt.isSaving(saving);
                        androidx.compose.ui.Modifier labelModifier = w2.x2.M(y.q2_2.e(base, 1.0F), "saved-password-edit-label");
                        boolean labelChanged = composer.changed(labelText);
                        Object onLabelChange = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        // The label updater depends only on labelText, so it is rebuilt only when
                        // a different labelText state is passed or nothing was remembered yet.
                        if (labelChanged || onLabelChange == empty) {
                            onLabelChange = new StateUpdater(8, labelText);
                            composer.updateRememberedValue(onLabelChange);
                        }
                        b1.p6_2.a(label, (kotlin.jvm.functions.Function1) onLabelChange, labelModifier, labelEnabled, null,
                                SavedPasswordsKt.labelFieldLabel, null, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 0, 8257456);
                        float spacing = 6;
                        // The row between the label and keyword fields is built from keywords and
                        // saving. The same spacing of 6 is reused for the row after the keyword
                        // field.
                        y.a2_2.d(null, y.k_2.g(spacing), null, null, 0, 0,
                                p1.k_2.d(-1839038185, new ContentLambda2(6, keywords, saving), composer), composer,
                                1572912, 61);
                        String keywordText = (String) keywordInput.getValue();
                        // At most 12 keywords can be added
                        boolean keywordsEnabled = !(Boolean) saving.getValue()
                                && ((List) keywords.getValue()).size() < 12;
                        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(0, null, 0, 7, 119);
                        // The done action, key-event handler and text-change handler each capture
                        // both keywordInput and keywords, but each is keyed on keywords alone. A
                        // new keywordInput state on its own does not rebuild any of them.
                        boolean keywordsChanged = composer.changed(keywords);
                        Object onDone = composer.rememberedValue();
                        if (keywordsChanged || onDone == empty) {
                            onDone = new ActionHandler3(17, keywordInput, keywords);
                            composer.updateRememberedValue(onDone);
                        }
                        kotlin.jvm.functions.Function1 onDoneAction = (kotlin.jvm.functions.Function1) onDone;
                        // Only the first slot of the keyboard actions is set, to the done
                        // callback; the remaining ones are null.
                        h0.c1_2 keyboardActions = new h0.c1_2(onDoneAction, null, null, null, 62);
                        androidx.compose.ui.Modifier keywordsModifier = w2.x2.M(y.q2_2.e(base, 1.0F), "saved-password-edit-keywords");
                        boolean keyEventChanged = composer.changed(keywords);
                        Object onKeyEvent = composer.rememberedValue();
                        if (keyEventChanged || onKeyEvent == empty) {
                            onKeyEvent = new IndexedLambda(24, keywordInput, keywords);
                            composer.updateRememberedValue(onKeyEvent);
                        }
                        // The key-event handler is chained onto the field's tagged modifier, so
                        // key events reach it in addition to the text-change callback given to the
                        // field.
                        androidx.compose.ui.Modifier keywordsFieldModifier = n2.e_2.w(keywordsModifier, (kotlin.jvm.functions.Function1) onKeyEvent);
                        boolean inputChanged = composer.changed(keywords);
                        Object onKeywordChange = composer.rememberedValue();
                        if (inputChanged || onKeywordChange == empty) {
                            onKeywordChange = new ActionHandler3(18, keywords, keywordInput);
                            composer.updateRememberedValue(onKeywordChange);
                        }
                        b1.p6_2.a(keywordText, (kotlin.jvm.functions.Function1) onKeywordChange, keywordsFieldModifier, keywordsEnabled, null,
                                SavedPasswordsKt.keywordsFieldLabel, null, null, null, null, null,
                                SavedPasswordsKt.keywordsFieldSupport, false, null, keyboardOptions, keyboardActions,
                                true, 0, 0, null, null, composer, 1572864, 12779904, 0, 8155056);
                        // The row below the keyword field is the only part of the column that
                        // receives labels and entry, together with keywordInput, keywords and
                        // saving.
                        y.a2_2.d(null, y.k_2.g(spacing), null, null, 0, 0,
                                p1.k_2.d(-1291011698,
                                        new EditorContentLambda(labels, entry, keywordInput, keywords, saving, 10),
                                        composer),
                                composer, 1572912, 61);
                        String passwordText = (String) password.getValue();
                        boolean passwordEnabled = !(Boolean) saving.getValue();
                        // A fresh transformation object is created on every recomposition and
                        // passed only to the password field; the label and keyword fields pass
                        // none.
                        l3.t_2 transformation = new l3.t_2();
                        androidx.compose.ui.Modifier passwordModifier = sa.p_2.I(
                                w2.x2.M(y.q2_2.e(base, 1.0F), "saved-password-edit-password"));
                        // Unlike the label updater, the password updater is remembered without a
                        // key. It keeps the first password state it captured, even if a different
                        // state object is passed later.
                        Object onPasswordChange = composer.rememberedValue();
                        if (onPasswordChange == empty) {
                            onPasswordChange = new StateUpdater(9, password);
                            composer.updateRememberedValue(onPasswordChange);
                        }
                        b1.p6_2.a(passwordText, (kotlin.jvm.functions.Function1) onPasswordChange, passwordModifier, passwordEnabled, null,
                                SavedPasswordsKt.passwordFieldLabel, null, null, null, null, null,
                                SavedPasswordsKt.passwordFieldSupport, false, transformation, null, null, true, 0, 0,
                                null, null, composer, 1572912, 12583296, 0, 8236976);
                        // Each message check opens a replace group in both branches, with distinct
                        // keys, and closes it after the if. The slot layout therefore stays
                        // consistent whether or not the message is shown.
                        if ((Boolean) storageFailed.getValue()) {
                            composer.startReplaceGroup(1688806737);
                            b1.ub_2.b(ne.b_2.d0(R.string.password_storage_failed, composer), null,
                                    ((b1.a2_2) composer.consume(b1.c2_2.a)).w, null, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 0, 0, 262138);
                        } else {
                            composer.startReplaceGroup(813492592);
                        }
                        composer.endReplaceGroup();
                        String duplicate = (String) duplicateLabel.getValue();
                        // A null duplicate label hides the message; any non-null value is passed
                        // as the format argument of password_duplicate.
                        if (duplicate == null) {
                            composer.startReplaceGroup(813519933);
                        } else {
                            composer.startReplaceGroup(813519934);
                            b1.ub_2.b(ne.b_2.e0(R.string.password_duplicate, new Object[]{duplicate}, composer),
                                    null, ((b1.a2_2) composer.consume(b1.c2_2.a)).w, null, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                        }
                        composer.endReplaceGroup();
                        // endNode closes the column opened by startReusableNode, so every field
                        // and message emitted above becomes its child.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) fifth;
                    PasswordStore store = (PasswordStore) sixth;
                    androidx.compose.runtime.MutableState storageFailed = (androidx.compose.runtime.MutableState) first;
                    androidx.compose.runtime.MutableState loading = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableState passwords = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) fourth;
                    androidx.compose.runtime.MutableState keywordFilter = (androidx.compose.runtime.MutableState) seventh;
                    androidx.compose.runtime.MutableState editing = (androidx.compose.runtime.MutableState) eighth;
                    androidx.compose.runtime.MutableState confirmDeleteAll = (androidx.compose.runtime.MutableState) ninth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
                        androidx.compose.ui.Modifier columnModifier = y.q2_2.i(y.q2_2.e(base, 1.0F), 0.0F, 560, 1);
                        // The list column uses a spacing of 4 in its measure policy, half of the
                        // editor's 8.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.g(4), v1.b_2.s, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, columnModifier);
                        v2.g_2 factory = v2.h_2.b;
                        // Emit the column node, creating it on first composition
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        // The storage failure message takes priority. When it shows, the
                        // empty-list message does not, even if loading has finished with an empty
                        // list.
                        if ((Boolean) storageFailed.getValue()) {
                            composer.startReplaceGroup(1030159773);
                            b1.ub_2.b(ne.b_2.d0(R.string.password_storage_failed, composer), null,
                                    ((b1.a2_2) composer.consume(b1.c2_2.a)).w, null, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 0, 0, 262138);
                            composer.endReplaceGroup();
                        } else {
                            // password_none appears only once loading has finished and the list is
                            // empty, so an empty list during loading shows no message here.
                            if (!SavedPasswordsKt.isLoading(loading) && ((List) passwords.getValue()).isEmpty()) {
                                composer.startReplaceGroup(1030164330);
                                b1.ub_2.b(ne.b_2.d0(R.string.password_none, composer), null, 0L, null, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                            } else {
                                composer.startReplaceGroup(1870365444);
                            }
                            composer.endReplaceGroup();
                        }
                        // The filter fields receive the full unfiltered list with the current
                        // query and keyword text. Both updaters are remembered without keys, so
                        // they stay bound to the query and keywordFilter states they first
                        // captured.
                        List passwordList = (List) passwords.getValue();
                        String queryText = (String) query.getValue();
                        Object onQueryChange = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (onQueryChange == empty) {
                            onQueryChange = new StateUpdater(12, query);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        kotlin.jvm.functions.Function1 queryUpdater = (kotlin.jvm.functions.Function1) onQueryChange;
                        String keywordText = (String) keywordFilter.getValue();
                        Object onKeywordChange = composer.rememberedValue();
                        if (onKeywordChange == empty) {
                            onKeywordChange = new StateUpdater(7, keywordFilter);
                            composer.updateRememberedValue(onKeywordChange);
                        }
                        SavedPasswordsKt.filterFields(passwordList, queryText, queryUpdater, keywordText,
                                (kotlin.jvm.functions.Function1) onKeywordChange, composer, 24960);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.s1_2 weight = new y.s1_2(1.0F, false);
                        // The list content is rebuilt only when scope or store is a different
                        // instance. The seven states it also captures are not part of that key.
                        boolean listChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                        Object listContent = composer.rememberedValue();
                        if (listChanged || listContent == empty) {
                            UiActionLambda content = new UiActionLambda(passwords, query, keywordFilter, loading,
                                    editing, scope, store, storageFailed, 8);
                            composer.updateRememberedValue(content);
                            listContent = content;
                        }
                        // The list is placed with the weight of 1 built above, between the filter
                        // fields and the delete-all button.
                        a.a_2.a(weight, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 0,
                                510);
                        // Not loading, an empty list and storageFailed true give true && (false ||
                        // true), so the button is enabled. While loading, the button is disabled
                        // whatever the list holds.
                        boolean deleteAllEnabled = !SavedPasswordsKt.isLoading(loading)
                                && (!((List) passwords.getValue()).isEmpty() || (Boolean) storageFailed.getValue());
                        androidx.compose.ui.Modifier deleteAllModifier = w2.x2.M(base, "saved-password-delete-all");
                        // The delete-all action captures only confirmDeleteAll and has no change
                        // key, so it is built once.
                        Object onDeleteAll = composer.rememberedValue();
                        if (onDeleteAll == empty) {
                            onDeleteAll = new DeleteAllLambda(13, confirmDeleteAll);
                            composer.updateRememberedValue(onDeleteAll);
                        }
                        ActionButtonRow.ActionButton((kotlin.jvm.functions.Function0) onDeleteAll, deleteAllModifier, deleteAllEnabled, null,
                                null, null, SavedPasswordsKt.deleteAllLabel, composer, 805306422, 504);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    BrowseEntry model = (BrowseEntry) fifth;
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) sixth;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) seventh;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) eighth;
                    kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) first;
                    kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) third;
                    kotlin.jvm.functions.Function0 sixthAction = (kotlin.jvm.functions.Function0) fourth;
                    kotlin.jvm.functions.Function0 seventhAction = (kotlin.jvm.functions.Function0) ninth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    // arg2 is not used here. The screen instead receives the result of
                    // f1.r_2.T(385) as its last argument, and the action read from ninth is passed
                    // as the seventh action.
                    BrowseScreenKt.BrowseScreen(model, content, firstAction, secondAction, thirdAction, fourthAction,
                            fifthAction, sixthAction, seventhAction, composer, f1.r_2.T(385));
                    break;
                }
            default:
                {
                    // These casts read fifth through eighth and then first through fourth as eight
                    // actions, and ninth as the view model. That matches the order in which the
                    // eleven-argument constructor stored them.
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) fifth;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) sixth;
                    kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) seventh;
                    kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) eighth;
                    kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) first;
                    kotlin.jvm.functions.Function0 sixthAction = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 seventhAction = (kotlin.jvm.functions.Function0) third;
                    kotlin.jvm.functions.Function0 eighthAction = (kotlin.jvm.functions.Function0) fourth;
                    SettingsViewModel viewModel = (SettingsViewModel) ninth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    // As in kind 3, arg2 is ignored, and the screen receives the result of
                    // f1.r_2.T(1) as its final argument.
                    SupportScreensKt.SupportScreen(firstAction, secondAction, thirdAction, fourthAction, fifthAction,
                            sixthAction, seventhAction, eighthAction, viewModel, composer, f1.r_2.T(1));
                    break;
                }
        }
        // Only the two forwarding branches reach this return. The first three branches return the
        // same constant from inside their own blocks.
        return ud.o_2.a;
    }
}
