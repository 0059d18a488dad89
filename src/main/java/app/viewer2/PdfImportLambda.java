/*
 * Implements one two-argument Kotlin function whose behaviour is chosen by caseIndex. Cases 0 and
 * 1 build the Compose UI for editing one saved password and for listing saved passwords. Cases 2
 * to 5 forward the captured values to other composables, and case 6 renders selectable table rows.
 * Any other index copies and decodes one image and embeds it into a PDF being built. Each
 * constructor fills the same nine Object fields in its own order, and invoke casts them back to
 * the types its branch expects, so what a field holds depends on which constructor ran.
 */
package app.viewer2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import app.actions.StateFlagAction;
import app.batch.ActionTask2;
import app.browse.BrowseState;
import app.browse.BrowseUiKt;
import app.document3.ActionContext;
import app.document3.BitmapCache;
import app.document3.ExtensionRegistry;
import app.document3.HeaderParser;
import app.codec.ImageBoundsException;
import app.document3.PathUtils;
import app.document3.PdfBuilder;
import app.document3.TableData;
import app.savedpassword.SavedPasswordLabel;
import app.savedpassword.SavedPasswordStore;
import app.support.SettingsComponents;
import app.support.SupportViewModel2;
import app.ui.MultiCaseLambda;
import app.ui.StateUpdateAction;
import app.ui.editor.KeywordCallback;
import app.viewer3.OwnerMatchPredicate;
import app.viewer3.PageRegistry;
import app.viewer3.ScanActionHandler;
import app.viewer4.ComposeActions;
import app.viewer4.JobSlot;
import app.viewer4.LambdaAdapter;
import app.viewer4.UiFlagAction;
import app.viewer4.ViewerContentLambda2;

import b1.b2_2;
import b1.o6_2;
import b1.pb_2;
import app.ui.sa_2;
import b1.z1_2;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.z0_2;

import app.ui3.l1_2;
import app.ui3.m1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import docx.jb_2;

import w2.x2;

import xlsx.ActionTask;

import y.n2_2;
import y.p1_2;
import y.x1_2;

/**
 * For the UI branches value1 is the Composer and value2 the changed bits, and the result is Unit.
 * For the import branch value1 is the image index, value2 a decode limit, and the result is an
 * int.
 */
public final class PdfImportLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Three constructors fix it at 0, 1, 6 or 7, and the other two
     * take it from the caller. A value matching no case falls through to the image import branch.
     */
    public final int caseIndex;

    /**
     * These nine slots are shared by every branch, and their meaning depends on the constructor.
     * For example, list holds a List in cases 0, 4 and 5, a Function0 in cases 2 and 3, and a
     * CoroutineScope in case 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object list;
    public final Object callback;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Sets up case 0, the saved password editor. The states here are read and written by the
     * callbacks built during composition.
     */
    public PdfImportLambda(MutableState first, MutableState second, MutableState third, MutableState fourth, List list, SavedPasswordLabel callback,
            MutableState fifth, MutableState sixth, MutableState seventh) {
        this.caseIndex = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.list = list;
        this.callback = callback;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Used for cases 2 and 3. Here list carries the eighth Function0 and callback carries the last
     * argument, and invoke passes them on in that order.
     */
    public PdfImportLambda(Object first, kotlin.Function second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth,
            kotlin.jvm.functions.Function0 seventh, kotlin.jvm.functions.Function0 list, Object callback, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.list = list;
        this.callback = callback;
    }

    /**
     * Sets up case 6, the table row list. The three job slots and the selected index are handed to
     * each row's click action.
     */
    public PdfImportLambda(List list, JobSlot fifth, JobSlot sixth, JobSlot seventh, MutableState first, MutableIntState callback,
            MutableState second, MutableState third, MutableState fourth) {
        this.caseIndex = 6;
        this.list = list;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Sets up the image import branch. file is decoded for index 0, and the uris list supplies the
     * images for later indices.
     */
    public PdfImportLambda(Job first, ActionTask2 second, File third, String fourth, Long fifth,
            OwnerMatchPredicate sixth, Context seventh, List list, PdfBuilder callback) {
        this.caseIndex = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.list = list;
        this.callback = callback;
    }

    /**
     * Sets up case 1, the saved password list. The scope and store are passed into the list
     * content lambda, which is rebuilt when either instance changes.
     */
    public PdfImportLambda(kotlinx.coroutines.CoroutineScope list, SavedPasswordStore callback, MutableState first, MutableState second, MutableState third,
            MutableState fourth, MutableState fifth, MutableState sixth, MutableState seventh) {
        this.caseIndex = 1;
        this.list = list;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Used for cases 4 and 5. Here third is either a ScanActionHandler or a Modifier, depending on
     * which of the two branches reads it.
     */
    public PdfImportLambda(ActionContext first, kotlin.Function second, Object third, PageRegistry fourth, List list,
            Set fifth, kotlin.jvm.functions.Function1 sixth, kotlin.jvm.functions.Function1 seventh, kotlin.jvm.functions.Function1 callback, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.list = list;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        try {
            // These three values are read once per call. empty is the marker that rememberedValue
            // returns when nothing is stored yet, and unit is the result of every UI branch.
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
            Object empty = f1.m_2.a;
            kotlin.Unit unit = kd.o_2.a;
            switch (caseIndex) {
                case 0: {
                    // Editor for a saved password: label, keywords and password fields.
                    MutableState labelState = (MutableState) first;
                    MutableState keywordsState = (MutableState) second;
                    MutableState busyState = (MutableState) third;
                    MutableState keywordInputState = (MutableState) fourth;
                    List items = (List) list;
                    SavedPasswordLabel passwordLabel = (SavedPasswordLabel) callback;
                    MutableState passwordState = (MutableState) fifth;
                    State storageFailedState = (MutableState) sixth;
                    State duplicateState = (MutableState) seventh;
                    Composer composer = (Composer) value1;
                    // Bit 0 and bits 0 to 1 of changed decide whether the composer may skip this
                    // body when nothing it reads has changed.
                    int changed = (Integer) value2;
                    // When W returns false the whole editor body is skipped and only composer.skipToGroupEnd()
                    // runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The fields below are children of one layout node, which is opened with
                        // startReusableNode and closed by endNode at the end of this branch.
                        androidx.compose.ui.Modifier modifier = q.o_2.v(n2_2.i(n2_2.e(modifierCompanion, 1.0F), 0.0F, 560, 1),
                                q.o_2.r(composer), 14);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        // On first composition a new node is created from the factory. On
                        // recomposition the existing node is reused, and the property setters
                        // below update only the values that differ.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);

                        // labelEnabled uses SavedPasswordsKt.isTrue on busyState, while the other
                        // fields read busyState directly. All three are turned off while busyState
                        // is true.
                        String labelText = (String) labelState.getValue();
                        boolean labelEnabled = !SavedPasswordsKt.isTrue(busyState);
                        androidx.compose.ui.Modifier labelModifier = x2.L(n2_2.e(modifierCompanion, 1.0F), "saved-password-edit-label");
                        // rememberedValue reads slots by position. The remember blocks in this
                        // branch must therefore run in the same order on every composition, or
                        // each one would pick up another block's callback.
                        boolean labelChanged = composer.changed(labelState);
                        Object onLabelChange = composer.rememberedValue();
                        // Built anew only when composer.changed(labelState) is true or T() returned the
                        // empty marker; otherwise the instance from T() is reused.
                        if (labelChanged || onLabelChange == empty) {
                            onLabelChange = new StateUpdateAction(1, labelState);
                            composer.updateRememberedValue(onLabelChange);
                        }
                        o6_2.a(labelText, (kotlin.jvm.functions.Function1) onLabelChange, labelModifier, labelEnabled, null,
                                SavedPasswordsKt.labelFieldLabel, null, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
                        // The same gap of 6 is used for both the keyword toolbar row and the
                        // keyword chip row below.
                        float spacing = 6;
                        x1_2.e(null, y.k_2.h(spacing), null, null, 0, 0,
                                p1.l_2.d(-1839038185, new EditorToolbarContent(0, keywordsState, busyState), composer),
                                composer, 1572912, 61);

                        // keywordsEnabled combines two rules. For example, with 11 keywords and
                        // busy false the field is enabled, but adding a twelfth turns it off until
                        // one is removed.
                        String keywordInput = (String) keywordInputState.getValue();
                        // At most 12 keywords can be added.
                        boolean keywordsEnabled = !(Boolean) busyState.getValue()
                                && ((List) keywordsState.getValue()).size() < 12;
                        m1_2 keyboardOptions = new m1_2(0, 7, 119);
                        // The done action, key handler and change handler are all keyed only on
                        // keywordsState. They capture keywordInputState too, but changes to the
                        // input text reuse the cached instances.
                        boolean doneChanged = composer.changed(keywordsState);
                        Object onDone = composer.rememberedValue();
                        if (doneChanged || onDone == empty) {
                            onDone = new PlayerCallback(0, keywordInputState, keywordsState);
                            composer.updateRememberedValue(onDone);
                        }
                        kotlin.jvm.functions.Function1 onDoneAction = (kotlin.jvm.functions.Function1) onDone;
                        l1_2 keyboardActions = new l1_2(onDoneAction, null, 62);
                        androidx.compose.ui.Modifier keywordsTagged = x2.L(n2_2.e(modifierCompanion, 1.0F), "saved-password-edit-keywords");
                        boolean keyEventChanged = composer.changed(keywordsState);
                        Object onKeyEvent = composer.rememberedValue();
                        if (keyEventChanged || onKeyEvent == empty) {
                            onKeyEvent = new KeywordCallback(keywordInputState, keywordsState);
                            composer.updateRememberedValue(onKeyEvent);
                        }
                        // The key event handler is attached as a modifier on the tagged keywords
                        // field, so it sees key presses that reach that field.
                        androidx.compose.ui.Modifier keywordsModifier = n2.d_2.w(keywordsTagged, (kotlin.jvm.functions.Function1) onKeyEvent);
                        boolean keywordInputChanged = composer.changed(keywordsState);
                        Object onKeywordChange = composer.rememberedValue();
                        if (keywordInputChanged || onKeywordChange == empty) {
                            onKeywordChange = new PlayerCallback(1, keywordsState, keywordInputState);
                            composer.updateRememberedValue(onKeywordChange);
                        }
                        o6_2.a(keywordInput, (kotlin.jvm.functions.Function1) onKeywordChange, keywordsModifier, keywordsEnabled, null,
                                SavedPasswordsKt.keywordsFieldLabel, null, null, null, null, null,
                                SavedPasswordsKt.keywordsSupportingText, false, null, keyboardOptions, keyboardActions,
                                true, 0, 0, null, null, composer, 1572864, 12779904, 8155056);
                        // Holds the row built from items, the password label and both keyword
                        // states, so it shows and edits the same data as the input field above.
                        x1_2.e(null, y.k_2.h(spacing), null, null, 0, 0,
                                p1.l_2.d(-1291011698, new ContentLambda(items, passwordLabel, keywordInputState,
                                        keywordsState, busyState, 0), composer),
                                composer, 1572912, 61);

                        String password = (String) passwordState.getValue();
                        boolean passwordEnabled = !(Boolean) busyState.getValue();
                        l3.s_2 transformation = new l3.s_2();
                        androidx.compose.ui.Modifier passwordModifier = mf.d_2.n(
                                x2.L(n2_2.e(modifierCompanion, 1.0F), "saved-password-edit-password"));
                        // No key is checked here, so the callback created on first composition
                        // stays bound to the passwordState instance seen at that time.
                        Object onPasswordChange = composer.rememberedValue();
                        if (onPasswordChange == empty) {
                            onPasswordChange = new StateUpdateAction(2, passwordState);
                            composer.updateRememberedValue(onPasswordChange);
                        }
                        o6_2.a(password, (kotlin.jvm.functions.Function1) onPasswordChange, passwordModifier, passwordEnabled, null,
                                SavedPasswordsKt.passwordFieldLabel, null, null, null, null, null,
                                SavedPasswordsKt.passwordSupportingText, false, transformation, null, null, true, 0, 0,
                                null, null, composer, 1572912, 12583296, 8236976);

                        // Both branches open a replace group with different keys and share one
                        // endReplaceGroup. This keeps the group structure balanced whether or not
                        // the message is shown.
                        if ((Boolean) storageFailedState.getValue()) {
                            composer.startReplaceGroup(1688806737);
                            pb_2.b(b4.d_2.k0(R.string.password_storage_failed, composer), null,
                                    ((z1_2) composer.consume(b2_2.a)).w, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 0, 0, 262138);
                        } else {
                            composer.startReplaceGroup(813492592);
                        }
                        composer.endReplaceGroup();
                        // A non-null value is the name that clashes, formatted into the duplicate
                        // message. When the value is null, only an empty group is opened.
                        String duplicateName = (String) duplicateState.getValue();
                        if (duplicateName == null) {
                            composer.startReplaceGroup(813519933);
                        } else {
                            composer.startReplaceGroup(813519934);
                            pb_2.b(b4.d_2.l0(R.string.password_duplicate, new Object[]{duplicateName}, composer), null,
                                    ((z1_2) composer.consume(b2_2.a)).w, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 0, 0, 262138);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        // Taken when shouldExecute returns false. The composer then keeps the
                        // previous output of this whole branch.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
                    // Saved password list with filters and a delete-all button.
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) list;
                    SavedPasswordStore store = (SavedPasswordStore) callback;
                    State storageFailedState = (MutableState) first;
                    MutableState loadingState = (MutableState) second;
                    State entriesState = (MutableState) third;
                    MutableState filterState = (MutableState) fourth;
                    MutableState keywordFilterState = (MutableState) fifth;
                    MutableState selectedEntryState = (MutableState) sixth;
                    MutableState deleteAllDialogState = (MutableState) seventh;
                    Composer composer = (Composer) value1;
                    int changed = (Integer) value2;
                    // Uses the same skip test as case 0. The column below has a spacing of 4
                    // instead of 8.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.Modifier modifier = n2_2.i(n2_2.e(modifierCompanion, 1.0F), 0.0F, 560, 1);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(4), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // A storage failure replaces the empty-list message. The filters, the list
                        // and the delete-all button are still emitted below it.
                        if ((Boolean) storageFailedState.getValue()) {
                            composer.startReplaceGroup(1030159773);
                            pb_2.b(b4.d_2.k0(R.string.password_storage_failed, composer), null,
                                    ((z1_2) composer.consume(b2_2.a)).w, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 0, 0, 262138);
                            composer.endReplaceGroup();
                        } else {
                            // The "no passwords" text appears only when loading is not enabled and
                            // the entry list is empty. While loading, an empty list shows nothing.
                            if (!SavedPasswordsKt.isEnabled(loadingState)
                                    && ((List) entriesState.getValue()).isEmpty()) {
                                composer.startReplaceGroup(1030164330);
                                pb_2.b(b4.d_2.k0(R.string.password_none, composer), null, 0L, null, 0L, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                            } else {
                                composer.startReplaceGroup(1870365444);
                            }
                            composer.endReplaceGroup();
                        }
                        // Both filter callbacks are remembered without keys because their only
                        // target state objects are fixed. Each writes its own state through a
                        // separate StateUpdateAction variant.
                        List entries = (List) entriesState.getValue();
                        String filter = (String) filterState.getValue();
                        Object onFilterChange = composer.rememberedValue();
                        if (onFilterChange == empty) {
                            onFilterChange = new StateUpdateAction(5, filterState);
                            composer.updateRememberedValue(onFilterChange);
                        }
                        kotlin.jvm.functions.Function1 filterCallback = (kotlin.jvm.functions.Function1) onFilterChange;
                        String keywordFilter = (String) keywordFilterState.getValue();
                        Object onKeywordFilterChange = composer.rememberedValue();
                        if (onKeywordFilterChange == empty) {
                            onKeywordFilterChange = new StateUpdateAction(6, keywordFilterState);
                            composer.updateRememberedValue(onKeywordFilterChange);
                        }
                        // The filters receive the full entry list and the current filter strings.
                        // Any narrowing happens in the list content lambda, which reads the same
                        // states.
                        SavedPasswordsKt.SavedPasswordFilters(entries, filter, filterCallback, keywordFilter,
                                (kotlin.jvm.functions.Function1) onKeywordFilterChange, composer, 24960);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        p1_2 weight = new p1_2(1.0F, false);
                        // The two changedInstance results are joined with a non-short-circuit OR,
                        // so both calls always run. This keeps the composer's comparison slots in
                        // step.
                        boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(store);
                        Object listContent = composer.rememberedValue();
                        if (scopeChanged || listContent == empty) {
                            listContent = new MultiCaseLambda(entriesState, filterState, keywordFilterState,
                                    loadingState, selectedEntryState, scope, store, storageFailedState, 1);
                            composer.updateRememberedValue(listContent);
                        }
                        // The weight of 1.0 makes the list fill the space left between the filters
                        // and the delete-all button.
                        a.a_2.d(weight, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 0,
                                510);
                        // Example: not loading, no entries, storage failed gives true, so the
                        // button is enabled. Not loading, no entries, no failure gives false.
                        // While loading it is always false.
                        boolean deleteAllEnabled = !SavedPasswordsKt.isEnabled(loadingState)
                                && (!((List) entriesState.getValue()).isEmpty()
                                        || (Boolean) storageFailedState.getValue());
                        androidx.compose.ui.Modifier deleteAllModifier = x2.L(modifierCompanion, "saved-password-delete-all");
                        // The click only changes deleteAllDialogState through StateFlagAction
                        // variant 4. Whatever dialog reads that state handles the deletion.
                        Object onDeleteAll = composer.rememberedValue();
                        if (onDeleteAll == empty) {
                            onDeleteAll = new StateFlagAction(4, deleteAllDialogState);
                            composer.updateRememberedValue(onDeleteAll);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) onDeleteAll, deleteAllModifier, deleteAllEnabled, null, null, null,
                                SavedPasswordsKt.deleteAllLabel, composer, 805306422, 504);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // Passes the nine captured values straight to EntryRow in constructor order.
                // value2 is not read in this branch or in cases 3 to 5.
                case 2: {
                    Composer composer = (Composer) value1;
                    BrowseUiKt.EntryRow((BrowseState) first, (kotlin.jvm.functions.Function2) second, (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function0) fourth,
                            (kotlin.jvm.functions.Function0) fifth, (kotlin.jvm.functions.Function0) sixth, (kotlin.jvm.functions.Function0) seventh, (kotlin.jvm.functions.Function0) list, (kotlin.jvm.functions.Function0) callback,
                            composer, f1.t_2.T(385));
                    return unit;
                }
                // Passes the eight Function0 values and the view model to SettingsScreen in the
                // same order the constructor stored them.
                case 3: {
                    Composer composer = (Composer) value1;
                    SettingsComponents.SettingsScreen((kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third,
                            (kotlin.jvm.functions.Function0) fourth, (kotlin.jvm.functions.Function0) fifth, (kotlin.jvm.functions.Function0) sixth, (kotlin.jvm.functions.Function0) seventh, (kotlin.jvm.functions.Function0) list,
                            (SupportViewModel2) callback, composer, f1.t_2.T(1));
                    return unit;
                }
                // Differs from case 5 only in the target function and in reading third as a
                // ScanActionHandler instead of a Modifier.
                case 4: {
                    Composer composer = (Composer) value1;
                    ComposeActions.renderActionSheet((ActionContext) first, (kotlin.jvm.functions.Function0) second,
                            (ScanActionHandler) third, (PageRegistry) fourth, (List) list, (Set) fifth,
                            (kotlin.jvm.functions.Function1) sixth, (kotlin.jvm.functions.Function1) seventh, (kotlin.jvm.functions.Function1) callback, composer, f1.t_2.T(100663345));
                    return unit;
                }
                case 5: {
                    Composer composer = (Composer) value1;
                    ComposeActions.renderActionSearchList((ActionContext) first, (kotlin.jvm.functions.Function1) second, (androidx.compose.ui.Modifier) third,
                            (PageRegistry) fourth, (List) list, (Set) fifth, (kotlin.jvm.functions.Function1) sixth, (kotlin.jvm.functions.Function1) seventh,
                            (kotlin.jvm.functions.Function1) callback, composer, f1.t_2.T(1));
                    return unit;
                }
                // list holds the numbers of the rows to show, not the rows themselves. Each number
                // is used as an index into rowsState.
                case 6: {
                    Iterable indices = (List) list;
                    JobSlot firstSlot = (JobSlot) fifth;
                    JobSlot secondSlot = (JobSlot) sixth;
                    JobSlot thirdSlot = (JobSlot) seventh;
                    MutableState rowsState = (MutableState) first;
                    MutableIntState selectedIndex = (MutableIntState) callback;
                    State busyState = (MutableState) second;
                    State fileState = (MutableState) third;
                    MutableState showMoreState = (MutableState) fourth;
                    Composer composer = (Composer) value1;
                    int changed = (Integer) value2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // All rows are wrapped in one replace group, so a change in the row count
                        // stays inside this group.
                        composer.startReplaceGroup(-1633857743);
                        for (Number number : (Iterable<Number>) indices) {
                            int index = number.intValue();
                            // Every index in the list must be valid for the current rows list,
                            // because get throws otherwise.
                            TableData row = (TableData) ((List) rowsState.getValue()).get(index);
                            boolean selected = selectedIndex.getIntValue() == index;
                            // A row is enabled only while not busy and while fileState is null.
                            // The same rule is applied to the show-more entry below.
                            boolean enabled = !(Boolean) busyState.getValue() && (File) fileState.getValue() == null;
                            // The click action is rebuilt when any slot instance or the row index
                            // changes. A row whose index moves therefore never keeps a callback
                            // for its old index.
                            boolean slotsChanged = composer.changedInstance(firstSlot) | composer.changedInstance(secondSlot)
                                    | composer.changedInstance(thirdSlot) | composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            if (slotsChanged || onClick == empty) {
                                onClick = new ActionTask(index, firstSlot, secondSlot, thirdSlot, selectedIndex);
                                composer.updateRememberedValue(onClick);
                            }
                            sa_2.b(selected, (kotlin.jvm.functions.Function0) onClick, null, enabled,
                                    p1.l_2.d(550913966, new LambdaAdapter(17, row), composer), 0L, 0L, composer,
                                    24576, 484);
                        }
                        composer.endReplaceGroup();
                        // Long lists get an extra entry after the listed rows.
                        if (((List) rowsState.getValue()).size() > 128) {
                            // Example: with 200 rows this entry is added after the listed rows,
                            // and with 128 or fewer only an empty group is opened. The entry is
                            // never shown as selected.
                            composer.startReplaceGroup(890965656);
                            boolean enabled = !(Boolean) busyState.getValue() && (File) fileState.getValue() == null;
                            // Remembered without a key, so the first UiFlagAction stays bound to
                            // the showMoreState passed at that time.
                            Object onShowMore = composer.rememberedValue();
                            if (onShowMore == empty) {
                                onShowMore = new UiFlagAction(5, showMoreState);
                                composer.updateRememberedValue(onShowMore);
                            }
                            sa_2.b(false, (kotlin.jvm.functions.Function0) onShowMore, null, enabled,
                                    p1.l_2.d(-834968783, new ViewerContentLambda2(21, rowsState), composer), 0L, 0L,
                                    composer, 24630, 484);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(891435058);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                // value1 is the position of the image. Position 0 means the source file, and
                // position n means the uri at n - 1.
                default: {
                    Job job = (Job) first;
                    ActionTask2 task = (ActionTask2) second;
                    File file = (File) third;
                    String name = (String) fourth;
                    Long size = (Long) fifth;
                    OwnerMatchPredicate predicate = (OwnerMatchPredicate) sixth;
                    Context context = (Context) seventh;
                    List uris = (List) list;
                    PdfBuilder builder = (PdfBuilder) callback;
                    int index = (Integer) value1;
                    long decodeLimit = (Long) value2;
                    // The job check and task.checkCancelled run before any work, and again before
                    // each read in the copy loop below.
                    if (job != null) {
                        ke.a0_2.l(job);
                    }
                    task.checkCancelled();
                    Bitmap bitmap;
                    if (index == 0) {
                        // Index 0 decodes the source file with a decode limit of 0 and passes the
                        // source name, size and predicate. Picked images pass null for those three
                        // and use decodeLimit instead.
                        bitmap = HeaderParser.decodeBitmap(file, 0, job, task, name, size, predicate, 0L, false, 898);
                    } else {
                        // For example, index 3 reads uris.get(2). An index past the list size
                        // throws from get.
                        Uri uri = (Uri) uris.get(index - 1);
                        ContentResolver contentResolver = context.getContentResolver();
                        Object displayNameResult;
                        try {
                            // Asks the content provider only for the display name column, to learn
                            // the picked file's name and extension.
                            Cursor cursor = context.getContentResolver()
                                    .query(uri, new String[]{"_display_name"}, null, null, null);
                            // A null cursor, an empty cursor, a missing column and a null value
                            // all give a null name. The import then continues with the default
                            // suffix.
                            if (cursor == null) {
                                displayNameResult = null;
                            } else {
                                try {
                                    if (cursor.moveToFirst()) {
                                        int columnIndex = cursor.getColumnIndex("_display_name");
                                        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                                            displayNameResult = cursor.getString(columnIndex);
                                        } else {
                                            displayNameResult = null;
                                        }
                                    } else {
                                        displayNameResult = null;
                                    }
                                } catch (Throwable e) {
                                    // On a read error the cursor and the error go to jb_2.d before
                                    // the error is rethrown. The outer catch then turns it into a
                                    // failure value.
                                    jb_2.d(cursor, e);
                                    throw e;
                                }
                                cursor.close();
                            }
                        } catch (Throwable e) {
                            // The caught error is wrapped, and the Result.Failure check on the
                            // next line maps it to a null name. A failing query therefore never
                            // stops the import.
                            displayNameResult = w7.u_2.H(e);
                        }
                        String displayName = (String) (displayNameResult instanceof kotlin.Result.Failure ? null : displayNameResult);

                        // Keep the original extension only if it is 1 to 12 letters or digits.
                        String extension = null;
                        if (displayName != null) {
                            ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
                            // Example: a candidate of "jpeg" passes and gives ".jpeg". "my-ext"
                            // contains '-' and a 13-character candidate is too long, so both give
                            // ".img". isLetterOrDigit also accepts non-ASCII letters.
                            String candidate = PathUtils.extensionOf(displayName);
                            if (candidate != null) {
                                int length = candidate.length();
                                if (1 <= length && length < 13) {
                                    boolean valid = true;
                                    for (int position = 0; position < candidate.length(); position++) {
                                        if (!Character.isLetterOrDigit(candidate.charAt(position))) {
                                            valid = false;
                                            break;
                                        }
                                    }
                                    if (valid) {
                                        extension = candidate;
                                    }
                                }
                            }
                        }
                        String suffix = extension == null ? ".img" : ".".concat(extension);

                        Object tempResult;
                        try {
                            // The file is created in the app cache directory. If creation fails,
                            // the failure is mapped to null, no copy is made and the result is 0.
                            tempResult = File.createTempFile("pdf-image-", suffix, context.getCacheDir());
                        } catch (Throwable e) {
                            tempResult = w7.u_2.H(e);
                        }
                        File tempFile = (File) (tempResult instanceof kotlin.Result.Failure ? null : tempResult);

                        // Copies the picked image into the temporary file, stopping after 64 MiB.
                        File copied = null;
                        if (tempFile != null) {
                            try {
                                InputStream input = contentResolver.openInputStream(uri);
                                // A null stream gives no image. The empty temp file is deleted and
                                // copied stays null.
                                if (input == null) {
                                    tempFile.delete();
                                } else {
                                    long total;
                                    boolean tooLarge;
                                    try {
                                        FileOutputStream output = new FileOutputStream(tempFile);
                                        try {
                                            // The stream is copied in 8192-byte chunks. Closing
                                            // output and then input happens only on the normal
                                            // path, and the catch blocks pass each stream with its
                                            // error to jb_2.d.
                                            byte[] buffer = new byte[8192];
                                            total = 0L;
                                            while (true) {
                                                if (job != null) {
                                                    ke.a0_2.l(job);
                                                }
                                                task.checkCancelled();
                                                // read returning -1 marks the end of the stream. The
                                                // loop then leaves with tooLarge false and total set
                                                // to the bytes written.
                                                int read = input.read(buffer);
                                                if (read < 0) {
                                                    tooLarge = false;
                                                    break;
                                                }
                                                total += (long) read;
                                                // The limit is checked before the chunk is written,
                                                // so the file never holds more than 67108864 bytes.
                                                // For example, 8192 full chunks make exactly that
                                                // total and are kept, and the next byte sets
                                                // tooLarge.
                                                if (total > 67108864L) {
                                                    tooLarge = true;
                                                    break;
                                                }
                                                output.write(buffer, 0, read);
                                            }
                                        } catch (Throwable e) {
                                            jb_2.d(output, e);
                                            throw e;
                                        }
                                        output.close();
                                    } catch (Throwable e) {
                                        jb_2.d(input, e);
                                        throw e;
                                    }
                                    input.close();
                                    // Even for an oversized copy, the partial file is checked
                                    // against the image bounds. A failing check raises an error
                                    // with a message resource, while a passing check just drops
                                    // the image.
                                    if (tooLarge) {
                                        WeakHashMap cache = BitmapCache.cache;
                                        String checkedName = displayName != null ? displayName : tempFile.getName();
                                        // The display name is used when known, and otherwise the
                                        // temp file's own name.
                                        if (BitmapCache.exceedsImageBounds(tempFile, checkedName, null)) {
                                            throw new ImageBoundsException(R.string.heic_image_bounds);
                                        }
                                    }
                                    // Example: an empty stream gives a total of 0, which is not
                                    // usable. An oversized one is not usable either. In both cases
                                    // the temp file is deleted and no bitmap is decoded.
                                    boolean usable = total > 0L && !tooLarge;
                                    copied = usable ? tempFile : null;
                                    if (!usable) {
                                        tempFile.delete();
                                    }
                                }
                            } catch (CancellationException e) {
                                tempFile.delete();
                                throw e;
                            } catch (ImageBoundsException e) {
                                tempFile.delete();
                                throw e;
                            } catch (Exception e) {
                                tempFile.delete();
                                copied = null;
                            } catch (Throwable e) {
                                tempFile.delete();
                                throw e;
                            }
                        }
                        if (copied == null) {
                            bitmap = null;
                        } else {
                            try {
                                // The decode limit from value2 applies only here, to copied picks.
                                bitmap = HeaderParser.decodeBitmap(copied, 0, job, task, null, null, null, decodeLimit,
                                        false, 754);
                            } finally {
                                copied.delete();
                            }
                        }
                    }
                    // The result stays 0 when no bitmap was produced. Otherwise it is the value
                    // returned by embedBitmapAsJpeg.
                    int result = 0;
                    if (bitmap != null) {
                        try {
                            result = HeaderParser.embedBitmapAsJpeg(builder, bitmap);
                        } finally {
                            // The bitmap is recycled in finally, so its pixels are released
                            // whether embedding succeeds or throws.
                            bitmap.recycle();
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site. This lets a checked throwable be thrown
     * from invoke, which declares none, and the returned value is never produced because the
     * method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
