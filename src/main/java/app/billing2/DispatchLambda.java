/*
 * Packs thirty different callbacks into one Function2 class. The constructor sets caseId, which
 * picks the branch of invoke that runs, and four untyped slots carry the values that branch
 * captured. Case 0 takes a BillingResult and a list of purchases and hands them, with the captured
 * controller, query, request and text, to a FileActions object passed along with controller.scope.
 * Every other branch treats its two arguments as a Compose Composer and a boxed Integer of flags.
 * Some branches only forward the four slots to one composable function. The rest call
 * composer.shouldExecute, remember callbacks keyed on the slot values, emit nodes directly, and
 * call skipToGroupEnd when skipped.
 */
package app.billing2;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function2;

import app.ui.g5_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;

import com.android.billingclient.api.BillingResult;
import com.cynevex.universalfileopener.R;

import database.HistoryStore;
import database.ItemKey;
import database.ThemeOption;
import database.TrialState;

import app.ledger.FileEntry;

import app.viewer2.SavedPasswordsKt;

import app.ui4.DetailPanels;

import app.opener.EditorActionRunner;
import app.opener.ItemFilters;
import app.opener.OpenFileViewModel;
import app.opener.Ready;
import app.opener.StringHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.billing.upsell.ActivityLauncher;
import app.billing.upsell.UpsellComponents;

import app.browse.BrowseSectionContent;
import app.browse.BrowseStateHolder;
import app.browse.LambdaAction;

import app.docx.DocxEditorState;
import app.docx.ModelDetails;
import app.docx.ValueSetter;

import app.ui5.FileFilter;
import app.ui5.FileInfoState;
import app.ui5.FileListItem;
import app.ui5.FolderBrowser;
import app.ui5.FolderTarget;
import app.ui5.HomeScreenKt;
import app.ui5.HomeScreenKt2;
import app.ui5.RenderLambda;
import app.ui5.StateSetter;

import app.documents.LibraryCallbacks;
import app.documents.LibraryContent;
import app.documents.LibraryFolder;

import app.support.FlagSetter;
import app.support.SettingsComponents;

import app.batch.ActionTask2;
import kotlin.jvm.functions.Function1;
import app.batch.ScanCorrection;
import app.batch.ScanPageKt;

import app.viewer3.ViewerViewModel;
import app.viewer3.FileInfoDialogsKt;
import app.viewer3.ReadyState;
import app.viewer3.SaveFlow;
import app.viewer3.SaveTarget;
import app.viewer3.SourceCheckOutcome;
import app.viewer3.ViewerComponents;
import app.viewer3.ViewerMenu;

import app.viewer4.ArchiveBrowser;
import app.viewer4.DocumentViewerKt;
import app.viewer4.TableData;

import app.document3.PassportDetail;
import app.document3.Version;
import app.document2.ViewerIntent;

import app.dicom.DicomCallback;

/**
 * Instances never change: a constructor sets the five final fields once and invoke only reads
 * them. The same instance can therefore be invoked many times, for example on every recomposition,
 * and always sees the same captured values.
 */
public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the invoke branch. Values 0 to 28 each have their own case. Any other value,
     * including the 29 set by the ImageVector constructor, runs the default branch.
     */
    public final int caseId;
    /**
     * The meaning of this slot depends on caseId. Each branch casts it without checking, so a
     * wrong type fails with ClassCastException inside invoke, not when the object is built.
     */
    public final Object first;
    /**
     * Declared as Object. Cases 0, 5, 15 to 18, 20, 23, 25, 26, 28 and the default read it as a
     * String. The other cases cast it to a Modifier, a callback, a state holder or another object.
     */
    public final Object fourth;
    /**
     * Interpreted per caseId, like first. The default branch reads it as a Map, while case 26
     * reads the same position as a DocxEditorState.
     */
    public final Object second;
    public final Object third;

    /**
     * General constructor for branches whose fourth slot is a String. The slots are stored in
     * parameter order, so the caller must put each value where the chosen branch expects it.
     */
    public DispatchLambda(int caseId, Object first, Object second, Object third, String fourth) {
        this.caseId = caseId;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Always selects the default branch through caseId 29. That branch reads first as the icon,
     * second as the description map, third as the ModelDetails and fourth as the lookup key. This
     * is why descriptions goes to second and details to third, not in parameter order.
     */
    public DispatchLambda(androidx.compose.ui.graphics.vector.ImageVector icon, Map descriptions, String key, ModelDetails details) {
        caseId = 29;
        first = icon;
        second = descriptions;
        fourth = key;
        third = details;
    }

    /**
     * Generic constructor with caseId last. Unlike the first constructor it accepts any Object in
     * fourth, which suits branches that read a Modifier, NavHostController or State there.
     */
    public DispatchLambda(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores the slots exactly like the previous constructor. marker is not kept, so it does not
     * affect which branch runs or what that branch reads.
     */
    public DispatchLambda(Object first, Object second, Object third, Object fourth, int marker, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Puts text in fourth and the function in third, and does not keep marker. This layout fits
     * branches such as 16, 18 and 25, which read fourth as a label and third as a callback.
     */
    public DispatchLambda(String text, Object first, Object second, kotlin.Function third, int marker, int caseId) {
        this.caseId = caseId;
        fourth = text;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes caseId to 17. That branch reads fourth as the label that chooses the font, first as
     * the displayed text, second as the overflow flag and third as the expanded flag.
     */
    public DispatchLambda(String label, String text, androidx.compose.runtime.MutableState overflowing, androidx.compose.runtime.MutableState expanded) {
        caseId = 17;
        fourth = label;
        first = text;
        second = overflowing;
        third = expanded;
    }

    /**
     * Fixes caseId to 5. The slots are placed so that branch 5 passes onClose, title, message and
     * onConfirm to UpsellComponents.UpsellPrompt in that order. marker is not kept.
     */
    public DispatchLambda(kotlin.jvm.functions.Function0 onClose, String title, String message, kotlin.jvm.functions.Function0 onConfirm, int marker) {
        caseId = 5;
        first = onClose;
        fourth = title;
        second = message;
        third = onConfirm;
    }

    /**
     * value and extra mean different things per branch: in case 0 they are a BillingResult and a
     * List of purchases, elsewhere a Composer and a boxed Integer of flags. Branches that break
     * fall through to the final return, so every path that does not throw returns kd.o_2.a.
     */
    @Override
    public final Object invoke(Object value, Object extra) {
        // caseId is not range-checked. Any value outside 0 to 28 lands in default, which casts
        // first to ImageVector, so an instance built with an unlisted id and other slot types
        // fails there.
        switch (caseId) {
            case 0:
                {
                    // Billing branch: first must be the controller whose scope is used below,
                    // second the query, third the request and fourth a text value carried along
                    // with them.
                    BillingClientController controller = (BillingClientController) first;
                    ActivePurchaseQuery query = (ActivePurchaseQuery) second;
                    PurchaseRequest request = (PurchaseRequest) third;
                    String text = (String) fourth;
                    BillingResult result = (BillingResult) value;
                    List purchases = (List) extra;
                    ae.l_2.g(result, "result");
                    ae.l_2.g(purchases, "purchases");
                    // All further work is delegated. The new FileActions object receives result,
                    // purchases and every captured slot, and is passed with controller.scope to
                    // ke.a0_2.w. invoke reads nothing back from that call, so FileActions decides
                    // what happens to the purchases, not this branch.
                    ke.a0_2.w(controller.scope, null, null,
                            new FileActions(result, purchases, controller, query, request, text, null, 0), 3);
                    break;
                }
            case 1:
                {
                    // Delegating branch: the four slots go unchanged, in slot order, to
                    // SavedPasswordsKt.SavedPasswordList together with the composer.
                    List items = (List) first;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) third;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) fourth;
                    // Like the other delegating branches, this one casts extra to Integer and then
                    // discards it. The cast throws ClassCastException for a non-Integer, and
                    // getClass throws NullPointerException for null, so callers must still pass a
                    // boxed int.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    // The last argument is built by f1.t_2.T from the constant 49, not from the
                    // flags in extra. Each delegating branch passes its own fixed number: 49 here,
                    // 3073 in case 2, 1 in several others.
                    SavedPasswordsKt.SavedPasswordList(items, action, content, callback, composer, f1.t_2.T(49));
                    break;
                }
            case 2:
                {
                    // first must be an ArrayList, not just any List, because the cast names
                    // ArrayList. second is the Set of selected entries handed to
                    // DetailPanels.DetailPanel along with the callback and modifier.
                    ArrayList items = (ArrayList) first;
                    Set selected = (Set) second;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) third;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    DetailPanels.DetailPanel(items, selected, callback, modifier, composer, f1.t_2.T(3073));
                    break;
                }
            case 3:
                {
                    // Restartable branch: it emits one element through ce.b_2.j with
                    // ItemFilters.defaultSpec. The element's action is an EditorActionRunner
                    // remembered across passes.
                    OpenFileViewModel viewModel = (OpenFileViewModel) first;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) second;
                    Ready ready = (Ready) third;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    // composer.W receives bit 0 of flags, and whether the low two bits differ from
                    // 2. For example, flags 2 (binary 10) gives false for the second argument,
                    // while 0, 1 and 3 give true. When W returns false, only composer.skipToGroupEnd() runs and
                    // nothing is emitted.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The check covers viewModel, callback and ready but not the state in
                        // fourth. Replacing only that MutableState instance therefore keeps the
                        // runner built with the earlier state. The bitwise | evaluates every
                        // changed call, which keeps the composer's slot reads in step; || would
                        // stop at the first true.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(callback) | composer.changedInstance(ready);
                        Object remembered = composer.rememberedValue();
                        // A new runner is built when an input changed or when the slot still holds
                        // f1.m_2.a, as it does on the very first pass. So on a first pass where
                        // nothing reports a change, the comparison alone triggers construction.
                        if (invalid || remembered == f1.m_2.a) {
                            remembered = new EditorActionRunner(ready, state, callback, viewModel, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered value is cast to both FunctionReferenceImpl and
                        // Function0, so EditorActionRunner must be both. Every ce.b_2.j call in
                        // this method passes the same trailing numbers, 805306368 and 510.
                        ce.b_2.j((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) remembered, null, false, null, null, null, ItemFilters.defaultSpec,
                                composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Restartable branches return directly instead of breaking, but they return
                    // the same kd.o_2.a as the final return.
                    return kd.o_2.a;
                }
            case 4:
                {
                    // Mirrors case 3, with two differences: the remembered action is a g5_2 built
                    // from viewModel, callback, intent and navigation, and the element uses
                    // ItemFilters.panSpec.
                    OpenFileViewModel viewModel = (OpenFileViewModel) first;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) second;
                    Intent intent = (Intent) third;
                    androidx.navigation.NavHostController navigation = (androidx.navigation.NavHostController) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Every captured slot takes part in this check, so a new Intent or
                        // NavHostController instance rebuilds the g5_2. changedInstance is used
                        // for the objects and changed for the callback.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(callback) | composer.changedInstance(intent)
                                | composer.changedInstance(navigation);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == f1.m_2.a) {
                            remembered = new g5_2(viewModel, callback, intent, navigation, 8);
                            composer.updateRememberedValue(remembered);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, ItemFilters.panSpec, composer,
                                805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 5:
                {
                    // The slots follow the caseId-5 constructor's layout: title sits in fourth and
                    // message in second, not in the order UpsellPrompt takes them.
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) first;
                    String title = (String) fourth;
                    String message = (String) second;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    UpsellComponents.UpsellPrompt(onClose, title, message, onConfirm, composer, f1.t_2.T(3073));
                    break;
                }
            case 6:
                {
                    // Draws a folder row for the current path. The text comes from the path State,
                    // and the row is enabled only while holder.pending holds false.
                    BrowseSectionContent content = (BrowseSectionContent) first;
                    androidx.compose.runtime.State path = (androidx.compose.runtime.State) second;
                    BrowseStateHolder holder = (BrowseStateHolder) third;
                    BrowseStateHolder otherHolder = (BrowseStateHolder) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Both path and holder.pending are read inside this branch, so this group
                        // depends on those states and a change to either one reruns the branch.
                        String text = (String) path.getValue();
                        boolean enabled = !(Boolean) holder.pending.getValue();
                        // Not remembered: a new b0.n_2 holding both holders is built on every pass
                        // that executes.
                        b0.n_2 onNavigate = new b0.n_2(27, holder, otherHolder);
                        // content is checked twice, once per remembered lambda, because each
                        // rememberedValue call reads the next slot in order. The two blocks must
                        // stay in this sequence, or each lambda would be read from the other's
                        // slot.
                        boolean changedContent = composer.changed(content);
                        Object remembered = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (changedContent || remembered == empty) {
                            remembered = new Function2(20, content);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function2 onSelect = (kotlin.jvm.functions.Function2) remembered;
                        boolean changedAgain = composer.changed(content);
                        Object rememberedCallback = composer.rememberedValue();
                        if (changedAgain || rememberedCallback == empty) {
                            rememberedCallback = new DicomCallback(1, content);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        // FolderTarget.CurrentFolder and false are fixed arguments, with enabled
                        // computed above. onSelect and the Function1 are the two remembered
                        // lambdas, and 1769472 and 8 are fixed trailing numbers.
                        FolderBrowser.showFolderRow(onNavigate, onSelect, (kotlin.jvm.functions.Function1) rememberedCallback, null, text,
                                FolderTarget.CurrentFolder, false, enabled, composer, 1769472, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 7:
                {
                    // Delegating branch: trialState, both actions and the modifier go straight to
                    // FolderBrowser.showTrialBanner.
                    TrialState trialState = (TrialState) first;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 otherAction = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    FolderBrowser.showTrialBanner(trialState, action, otherAction, modifier, composer, f1.t_2.T(1));
                    break;
                }
            case 8:
                {
                    // Draws one FilterOption per element of indices, in list order. Each index is
                    // looked up through sd.b_2.get, so second must be an sd.b_2 instance even
                    // though it is cast to sd.a_2 first.
                    ArrayList indices = (ArrayList) first;
                    sd.a_2 entries = (sd.a_2) second;
                    FileFilter selectedFilter = (FileFilter) third;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        for (Number number : (ArrayList<Number>) indices) {
                            int index = number.intValue();
                            FileFilter filter = (FileFilter) ((sd.b_2) entries).get(index);
                            // Selection uses reference equality, not equals. Example: with indices
                            // [0, 2] and selectedFilter being the same object as entry 2, two
                            // options are drawn and the second is marked selected. An empty
                            // indices list draws nothing and still returns normally.
                            HomeScreenKt.FilterOption(filter, filter == selectedFilter, onSelect, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 9:
                {
                    // Delegating branch: entry, infoState, the action and the callback are
                    // forwarded to HomeScreenKt.FileInfoCard in slot order.
                    FileEntry entry = (FileEntry) first;
                    FileInfoState infoState = (FileInfoState) second;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) third;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    HomeScreenKt.FileInfoCard(entry, infoState, action, callback, composer, f1.t_2.T(1));
                    break;
                }
            case 10:
                {
                    // Delegating branch: the item, its TextStyle, the click action and the
                    // modifier are forwarded to HomeScreenKt2.FileRow.
                    FileListItem item = (FileListItem) first;
                    androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) second;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    HomeScreenKt2.FileRow(item, style, action, modifier, composer, f1.t_2.T(1));
                    break;
                }
            case 11:
                {
                    // Delegating branch: the action, both Function1 callbacks and the
                    // LibraryCallbacks are forwarded to LibraryContent.LibraryToolbar.
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) first;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) second;
                    kotlin.jvm.functions.Function1 otherCallback = (kotlin.jvm.functions.Function1) third;
                    LibraryCallbacks callbacks = (LibraryCallbacks) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    LibraryContent.LibraryToolbar(action, callback, otherCallback, callbacks, composer, f1.t_2.T(1));
                    break;
                }
            case 12:
                {
                    // Builds the library removal panel directly. A column holds a help text, then
                    // for each folder its name, an optional failure text and a row with an open
                    // button and a retry button.
                    androidx.compose.runtime.State folders = (androidx.compose.runtime.State) first;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                    ActivityLauncher launcher = (ActivityLauncher) third;
                    LibraryCallbacks callbacks = (LibraryCallbacks) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    boolean notSkipping = (flags & 3) != 2;
                    int forced = flags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(notSkipping, forced)) {
                        androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
                        // baseModifier is read once here and reused later as the starting modifier
                        // of every folder row.
                        androidx.compose.ui.Modifier columnModifier = q.o_2.v(y.n2_2.i(baseModifier, 0.0F, 400, 1), q.o_2.r(composer), 14);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // The key hash, the local map and the materialized modifier are read
                        // before the node is opened, so they come from the composer's position at
                        // the column itself.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        // Opens the column node. When the composer is inserting, a new node is
                        // made from factory; otherwise the existing node at this position is
                        // reused. This lets the same code serve both the first pass and later
                        // passes.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These five calls run after the node is opened and before any child is
                        // emitted, in the same order as in the other node blocks of this method.
                        f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // The help text is the column's first child, styled with the .l field of
                        // the ic_2 read from jc_2.a.
                        pb_2.b(b4.d_2.k0(R.string.library_remove_help, composer), null, 0L, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(jc_2.a)).l, composer, 0, 0,
                                131070);
                        // This f0 is closed by composer.endReplaceGroup() after the loop. The column opened
                        // at composer.startReusableNode() is then closed by composer.endNode(). The two closing
                        // calls must stay in that order.
                        composer.startReplaceGroup(1362029865);
                        // Iterates the list held in folders at this moment. Reading the value
                        // inside the branch means a new list reruns it, and an empty list emits
                        // only the help text and an empty group.
                        for (LibraryFolder folder : (List<LibraryFolder>) folders.getValue()) {
                            String name = folder.name;
                            androidx.compose.runtime.ProvidableCompositionLocal typography = jc_2.a;
                            // The folder name uses the .i style, while the help and failure texts
                            // use .l.
                            pb_2.b(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((ic_2) composer.consume(typography)).i, composer, 0, 0, 131070);
                            // Both branches call f0 with different keys, so the single
                            // composer.endReplaceGroup() after the if closes whichever one ran.
                            if (folder.failed) {
                                composer.startReplaceGroup(-1871047468);
                                pb_2.b(b4.d_2.k0(R.string.library_folder_failed, composer), null, 0L, null, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((ic_2) composer.consume(typography)).l, composer, 0, 0, 131070);
                            } else {
                                composer.startReplaceGroup(2127162894);
                            }
                            composer.endReplaceGroup();
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, baseModifier);
                            v2.i_2.e.getClass();
                            v2.g_2 rowFactory = v2.h_2.b;
                            // Opens one row per folder. The composer.endNode() at the end of the
                            // loop body closes it, so the loop body must not exit early.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                            f1.t_2.R(composer, rowLocals, v2.h_2.e);
                            f1.t_2.R(composer, rowKeyHash, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, rowModifier, v2.h_2.d);
                            // Slots are positional: inside the loop, each folder uses its own
                            // slots in order. If the list is reordered, changed(folder) becomes
                            // true at the shifted position and the action is rebuilt with the
                            // folder now there.
                            boolean changedOpen = composer.changed(state) | composer.changed(folder) | composer.changed(launcher);
                            Object rememberedOpen = composer.rememberedValue();
                            Object empty = f1.m_2.a;
                            if (changedOpen || rememberedOpen == empty) {
                                // The open action captures folder, launcher and state. It is
                                // passed to ce.b_2.j beside LibraryContent.ErrorLambda.
                                rememberedOpen = new a0.q_2(folder, launcher, state, 24);
                                composer.updateRememberedValue(rememberedOpen);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) rememberedOpen, null, false, null, null, null,
                                    LibraryContent.ErrorLambda, composer, 805306368, 510);
                            // The retry action depends only on callbacks and folder, so a new
                            // state or launcher does not rebuild it.
                            boolean changedRetry = composer.changedInstance(callbacks) | composer.changed(folder);
                            Object rememberedRetry = composer.rememberedValue();
                            if (changedRetry || rememberedRetry == empty) {
                                rememberedRetry = new LambdaAction(16, callbacks, folder);
                                composer.updateRememberedValue(rememberedRetry);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) rememberedRetry, null, false, null, null, null,
                                    LibraryContent.RetryLambda, composer, 805306368, 510);
                            // Closes this folder's row. One endNode per startReusableNode inside
                            // the loop keeps the tree balanced before the next folder starts.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 13:
                {
                    // Wraps content in a box node. The box's modifier is modifier plus a
                    // remembered ValueSetter on state, and after content, overlay.b is called with
                    // a remembered StateSetter on the same state.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                    o0.c_2 overlay = (o0.c_2) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Object remembered = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        // There is no change check: the setter is built only when the slot is
                        // empty. It therefore keeps the state passed on the first pass even if a
                        // different MutableState arrives later.
                        if (remembered == empty) {
                            remembered = new ValueSetter(27, state);
                            composer.updateRememberedValue(remembered);
                        }
                        androidx.compose.ui.Modifier positioned = t2.d0_2.i(modifier, (kotlin.jvm.functions.Function1) remembered);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, positioned);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // content runs with 0 as its flags, after the node settings and before
                        // overlay.b, so within this box the overlay's output follows content's.
                        content.invoke(composer, 0);
                        Object rememberedSetter = composer.rememberedValue();
                        // Same rule as the ValueSetter above: the setter is built once, when the
                        // slot is empty, and never rebuilt.
                        if (rememberedSetter == empty) {
                            rememberedSetter = new StateSetter(21, state);
                            composer.updateRememberedValue(rememberedSetter);
                        }
                        overlay.b((kotlin.jvm.functions.Function0) rememberedSetter, composer, 6);
                        // Closes the box. content and the overlay call are the only children this
                        // branch adds to it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 14:
                {
                    // Delegating branch: four actions forwarded in slot order to
                    // SettingsComponents.SettingsButtons.
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) first;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) third;
                    kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    SettingsComponents.SettingsButtons(action, secondAction, thirdAction, fourthAction, composer,
                            f1.t_2.T(1));
                    break;
                }
            case 15:
                {
                    // One theme choice. option and selectedOption are passed separately, so
                    // ThemeOptionRow itself compares them. The label comes from fourth, not first.
                    String label = (String) fourth;
                    ThemeOption option = (ThemeOption) first;
                    ThemeOption selectedOption = (ThemeOption) second;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    SettingsComponents.ThemeOptionRow(label, option, selectedOption, onSelect, composer,
                            f1.t_2.T(49));
                    break;
                }
            case 16:
                {
                    // Delegating branch: label from fourth, then the correction, callback and
                    // action to ScanPageKt.CorrectionRow.
                    String label = (String) fourth;
                    ScanCorrection correction = (ScanCorrection) first;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) second;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    ScanPageKt.CorrectionRow(label, correction, callback, action, composer, f1.t_2.T(65));
                    break;
                }
            case 17:
                {
                    // Shows text in a font chosen by label, capped at four lines until expanded. A
                    // toggle button is added when the text overflows or is already expanded.
                    String label = (String) fourth;
                    String text = (String) first;
                    androidx.compose.runtime.MutableState overflowing = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Column node, closed by the endNode at the end of this branch. Both
                        // replace groups below sit inside it.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, v1.o_2.h);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        androidx.compose.ui.text.TextStyle baseStyle = ((ic_2) composer.consume(jc_2.a)).k;
                        // In the style below, the labels "Source" and "MIME", and each of the
                        // listed names such as "MD5" or "Document ID", always take androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(). All
                        // other labels also depend on the three helper tests.
                        ae.l_2.g(label, "label");
                        // Identifier-like values get a different font family than plain text
                        androidx.compose.ui.text.TextStyle style = g3.s0_2.a(baseStyle, 0L, 0L, null, null,
                                !label.equals("Source") && !label.equals("MIME") && !ie.t_2.G0(label, "MIME", false)
                                && !ie.m_2.Y0(label, "hash", true) && !ie.t_2.R0(label, "SHA-", false)
                                && !ld.m_2.n1(new String[]{"MD5", "Serial", "Serial number", "Identifier",
                                "Document ID", "File ID", "Instance ID"}).contains(label) ? androidx.compose.ui.text.font.FontFamily.Companion.getDefault() : androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(),
                                "tnum", 0L, null, null, null, 0, 0L, null, null, 0, 16777119);
                        // Example: with expanded false, maxLines is 4. Once expanded holds true,
                        // the next pass uses Integer.MAX_VALUE, so the line count is no longer
                        // capped.
                        int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 4;
                        // The Function1 handed to pb_2.b holds overflowing. It is rebuilt only
                        // when a different overflowing state instance arrives.
                        boolean changedOverflow = composer.changed(overflowing);
                        Object remembered = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (changedOverflow || remembered == empty) {
                            remembered = new Function1(3, overflowing);
                            composer.updateRememberedValue(remembered);
                        }
                        pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, maxLines, 0,
                                (kotlin.jvm.functions.Function1) remembered, style, composer, 0, 384, 45054);
                        // The toggle is left out only when both flags are false. Example:
                        // overflowing false and expanded false give an empty group. overflowing
                        // true, or expanded true with any overflow value, shows the toggle, so it
                        // stays visible after expanding.
                        if (!(Boolean) overflowing.getValue() && !(Boolean) expanded.getValue()) {
                            // Both branches open f0 with their own key and close it with
                            // composer.endReplaceGroup() before the column is closed.
                            composer.startReplaceGroup(-708163048);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-715586179);
                            boolean changedExpanded = composer.changed(expanded);
                            Object rememberedToggle = composer.rememberedValue();
                            if (changedExpanded || rememberedToggle == empty) {
                                // FlagSetter holds expanded and is rebuilt only when a different
                                // expanded state instance arrives.
                                rememberedToggle = new FlagSetter(12, expanded);
                                composer.updateRememberedValue(rememberedToggle);
                            }
                            // The button's composable lambda is made by p1.l_2.d under key
                            // -1171244798 from a RenderLambda on expanded, so it is built from the
                            // same state that the toggle action holds.
                            ce.b_2.j((kotlin.jvm.functions.Function0) rememberedToggle, null, false, null, null, null,
                                    p1.l_2.d(-1171244798, new RenderLambda(4, expanded), composer), composer,
                                    805306368, 510);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 18:
                {
                    String label = (String) fourth;
                    // Delegating branch: label from fourth; detail, context and action are
                    // forwarded to FileInfoDialogsKt.PassportDetailRow.
                    PassportDetail detail = (PassportDetail) first;
                    Context context = (Context) second;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    FileInfoDialogsKt.PassportDetailRow(label, detail, context, action, composer, f1.t_2.T(65));
                    break;
                }
            case 19:
                {
                    // Delegating branch: the list, both Function1 callbacks and the action go to
                    // FileInfoDialogsKt.DetailList, with 3121 as the fixed number.
                    List items = (List) first;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) second;
                    kotlin.jvm.functions.Function1 otherCallback = (kotlin.jvm.functions.Function1) third;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    FileInfoDialogsKt.DetailList(items, callback, otherCallback, action, composer, f1.t_2.T(3121));
                    break;
                }
            case 20:
                {
                    // Delegating branch: label from fourth, icon from first and the two actions
                    // from second and third go to ViewerMenu.MenuItem.
                    String label = (String) fourth;
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) first;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 otherAction = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    ViewerMenu.MenuItem(label, icon, action, otherAction, composer, f1.t_2.T(385));
                    break;
                }
            case 21:
                {
                    // Explains a source-check outcome in a column: a message chosen by outcome, a
                    // spacer, then a button whose action is an ActionTask2.
                    SourceCheckOutcome outcome = (SourceCheckOutcome) first;
                    ViewerViewModel source = (ViewerViewModel) second;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, baseModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // Mapping from outcome ordinal: 0 gives viewer_original_changed_other_app
                        // with key -808375102, 1 gives viewer_original_unavailable with key
                        // -808370084, and 2 gives viewer_original_unverified with key -808365221.
                        // Any other ordinal throws the value from a0.t_2.i before the column is
                        // closed.
                        int ordinal = outcome.ordinal();
                        int groupKey;
                        int messageRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw a0.t_2.i(-808378242, composer, false);
                                }
                                groupKey = -808365221;
                                messageRes = R.string.viewer_original_unverified;
                            } else {
                                groupKey = -808370084;
                                messageRes = R.string.viewer_original_unavailable;
                            }
                        } else {
                            groupKey = -808375102;
                            messageRes = R.string.viewer_original_changed_other_app;
                        }
                        // groupKey is passed along with the resource id, so each outcome's message
                        // is formatted under its own key.
                        ViewerComponents.Text(StringHelper.formatComposableString(composer, groupKey, messageRes,
                                composer, false), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                        // Sits between the message and the button, built from baseModifier and 12
                        // through y.n2_2.g.
                        y.x1_2.i(composer, y.n2_2.g(baseModifier, 12));
                        // Keyed only on source, so new state or otherState instances on their own
                        // keep the ActionTask2 built with the earlier ones.
                        boolean changedSource = composer.changedInstance(source);
                        Object remembered = composer.rememberedValue();
                        if (changedSource || remembered == f1.m_2.a) {
                            remembered = new ActionTask2(source, state, otherState, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, ViewerComponents.defaultIcon,
                                composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 22:
                {
                    // Delegating branch: the version, readyState, the ViewerViewModel and the
                    // action go to SaveFlow.SaveDialog.
                    Version version = (Version) first;
                    ReadyState readyState = (ReadyState) second;
                    ViewerViewModel source = (ViewerViewModel) third;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    SaveFlow.SaveDialog(version, readyState, source, action, composer, f1.t_2.T(65));
                    break;
                }
            case 23:
                {
                    // Delegating branch: target, action, callback and the text from fourth go to
                    // SaveFlow.SaveTargetPicker.
                    SaveTarget target = (SaveTarget) first;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) third;
                    String text = (String) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    SaveFlow.SaveTargetPicker(target, action, callback, text, composer, f1.t_2.T(1));
                    break;
                }
            case 24:
                {
                    // Emits one a.a_2.d call. Its only non-default argument is a remembered b0.z_2
                    // holding both mutable states, the viewer intent and the observed State; every
                    // other position gets null or false.
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) first;
                    androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) second;
                    ViewerIntent viewerIntent = (ViewerIntent) third;
                    androidx.compose.runtime.State observed = (androidx.compose.runtime.State) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // All four slots take part, so replacing any one of them rebuilds the
                        // b0.z_2.
                        boolean invalid = composer.changed(state) | composer.changed(otherState) | composer.changed(viewerIntent)
                                | composer.changed(observed);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == f1.m_2.a) {
                            b0.z_2 content = new b0.z_2(state, otherState, viewerIntent, observed, 28);
                            composer.updateRememberedValue(content);
                            remembered = content;
                        }
                        a.a_2.d(null, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) remembered, composer, 0, 511);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 25:
                {
                    String label = (String) fourth;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) first;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function1 otherCallback = (kotlin.jvm.functions.Function1) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    ArchiveBrowser.ArchiveRow(label, callback, action, otherCallback, composer, f1.t_2.T(1));
                    break;
                }
            case 26:
                {
                    // Draws one icon whose description and tint depend on key. Here second is the
                    // DocxEditorState and third the description map, the reverse of the default
                    // branch.
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) first;
                    String key = (String) fourth;
                    DocxEditorState editorState = (DocxEditorState) second;
                    LinkedHashMap descriptions = (LinkedHashMap) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The description is looked up in descriptions under key through
                        // ld.b0_2.y0 and given to b1.m3_2.b together with the icon and tint.
                        String description = (String) ld.b0_2.y0(key, descriptions);
                        long tint;
                        // The first tint is used only when ae.l_2.c(key, "measure") holds and the
                        // editor is enabled. Every other case, including a disabled editor, uses
                        // the .q colour. Both branches open f0 with their own key before the
                        // shared composer.endReplaceGroup().
                        if (ae.l_2.c(key, "measure") && editorState.getEnabled()) {
                            composer.startReplaceGroup(1263803078);
                            tint = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                        } else {
                            composer.startReplaceGroup(1263804328);
                            tint = ((b1.z1_2) composer.consume(b1.b2_2.a)).q;
                        }
                        composer.endReplaceGroup();
                        // The icon is drawn after the group closes, so the group covers only the
                        // colour lookup.
                        b1.m3_2.b(icon, description, null, tint, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 27:
                {
                    // Delegating branch: itemKey, historyStore, the Function2 callback and the
                    // action go to DocumentViewerKt.HistoryEntry.
                    ItemKey itemKey = (ItemKey) first;
                    HistoryStore historyStore = (HistoryStore) second;
                    kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) third;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    ((Integer) extra).getClass();
                    DocumentViewerKt.HistoryEntry(itemKey, historyStore, callback, action, composer, f1.t_2.T(65));
                    break;
                }
            case 28:
                {
                    // The slot is cast to androidx.compose.runtime.MutableState but only read through its getValue. The
                    // TableData spacing comes from that value on every pass.
                    androidx.compose.runtime.State tableState = (androidx.compose.runtime.MutableState) first;
                    // title comes from fourth; header and body are the two composable lambdas held
                    // in second and third.
                    String title = (String) fourth;
                    androidx.compose.runtime.internal.ComposableLambda header = (androidx.compose.runtime.internal.ComposableLambda) second;
                    androidx.compose.runtime.internal.ComposableLambda body = (androidx.compose.runtime.internal.ComposableLambda) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The padding value is read from the TableData in tableState on each
                        // executing pass. The inner lambda, made by p1.l_2.d under key 1410886875,
                        // captures the same state, title and both lambdas, and is built again on
                        // each pass without remember.
                        y.x1_2.a(q.o_2.e(y.n2_2.c, ((TableData) tableState.getValue()).spacing, c2.e0_2.b), null,
                                p1.l_2.d(1410886875, new h0.x1_2(tableState, title, header, body, 14), composer),
                                composer, 3072, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    // Reached for caseId 29, set by the ImageVector constructor, and for any id
                    // without its own case. The layout matches case 26, but the map is read
                    // directly from second and the ModelDetails from third.
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) first;
                    String key = (String) fourth;
                    ModelDetails details = (ModelDetails) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int flags = (Integer) extra;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String description = (String) ld.b0_2.y0(key, (Map) second);
                        long tint;
                        // Example: key "wire" with details.isLoading() true picks the .a colour
                        // under group -1374410899. key "wire" while not loading, or any other key,
                        // picks .q under -1374409649.
                        if (ae.l_2.c(key, "wire") && details.isLoading()) {
                            composer.startReplaceGroup(-1374410899);
                            tint = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                        } else {
                            composer.startReplaceGroup(-1374409649);
                            tint = ((b1.z1_2) composer.consume(b1.b2_2.a)).q;
                        }
                        // One endReplaceGroup closes whichever group the if opened; both branches
                        // must keep exactly one startReplaceGroup.
                        composer.endReplaceGroup();
                        b1.m3_2.b(icon, description, null, tint, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
        // Reached by every case that breaks instead of returning. The value is the same one the
        // restartable branches return themselves.
        return kd.o_2.a;
    }
}
