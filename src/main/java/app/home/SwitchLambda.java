/*
 * Gathers many small two-argument callbacks from the home, viewer, invite, support, scan and
 * document code into one Function2 class that the existing class comment describes. A caller
 * builds an instance with a selector and two captured values. On each call, invoke casts those
 * values and its own two arguments to the types the chosen branch expects, then draws Compose UI,
 * updates shared state, or reads a stream. Most branches treat p1 as a Composer and p2 as the
 * changed-flag integer. Every branch returns Unit except variant 10, which returns a byte array or
 * null.
 */
package app.home;

import android.app.Activity;
import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.document2.Recovery;

import app.media4.CompletedSafExportGrant;

import app.rtf.CompoundFileReader;
import app.rtf.ParseResult;
import app.rtf.StreamBytes;

import app.scan2.CreateToolActionsKt;
import app.scan2.ReadingPage;

import app.viewer3.ControllerAction;
import app.viewer3.FileDetails;
import app.viewer3.FileInfoUi;
import app.viewer3.HostComposables;
import app.viewer3.ReferenceAction;
import app.viewer3.ViewerComposables;
import app.viewer3.ViewerController;
import app.viewer3.ViewerRequest;
import app.viewer3.ViewerState;
import app.viewer3.ViewerUiKt;

import buttons.ActionButtonRow;

import androidx.compose.runtime.internal.ComposableLambda;

import composed.ComposedModifiers;

import core2.ViewModel;
import core2.ViewerScreen;

import dialogs.ProgressDialogs;

import document.render.DispatchLambda2;

import enums.EnumEntries;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geom.FloatRef;
import kotlin.jvm.internal.FunctionReference;
import geom.Intrinsics;

import geom2.Unit;

import icons.SelectedIcon;

import invite.InviteFriendsViewModel;
import invite.InviteScreens;

import java.util.ArrayList;
import java.util.List;

import layout.BoxLayout;
import layout.SizeModifiers;

import material.IconKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import kotlinx.coroutines.Job;

import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import motion.Easing;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeFactory;

import progress.StringResources;

import ranges.RangePacking;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import scope.Scope;

import androidx.compose.ui.semantics.SemanticsModifier;

import strings.StringGroups;

import support.SettingsScreens;
import support.SupportScreen;
import support.SupportScreensKt;

import text.Selection;
import androidx.compose.ui.text.AnnotatedString;

import textlayout.TextLayout;

/** Several two-argument lambda bodies in one class; {@code variant} selects the body that runs. */
public final class SwitchLambda implements Function2 {
    /**
     * Chooses the branch in invoke; 0 to 18 pick a case, and any other value, including negatives,
     * falls to the default branch.
     */
    public final int variant;
    /**
     * First captured value; its expected type depends on variant, and a value of the wrong type
     * fails with a ClassCastException when invoke casts it.
     */
    public final Object first;
    /**
     * Second captured value, cast per variant in the same way as first.
     */
    public final Object second;

    public SwitchLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same fields as the other constructor, but with the selector passed last.
     */
    public SwitchLambda(Object first, Object second, int unused, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int currentVariant = variant;
        androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Selection selection = null;
        Object result = null;
        // This sentinel is what rememberedValue returns when nothing is stored yet, so comparing
        // against it detects the first composition of a remember slot.
        Object empty = ComposerCompanion.Empty;
        // Stays false, so each "(changed & 3) != 2 ? true : fallback" test below gives the same
        // result as the plain comparison.
        boolean fallback = false;
        kotlin.Unit unit = Unit.INSTANCE;
        Object secondValue = second;
        Object firstValue = first;
        switch (currentVariant) {
            case 0:
                {
                    MenuChoice choice = (MenuChoice) firstValue;
                    MenuChoice selected = (MenuChoice) secondValue;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // A body can skip only when the low two bits of changed equal 2. For example,
                    // changed 2 gives (2 & 3) == 2, so the first argument is false, while changed
                    // 3 gives true and forces execution.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Identity comparison: the check icon of size 20 is drawn only for the
                        // entry that is the selected one.
                        if (choice == selected) {
                            composer.startReplaceGroup(2108908980);
                            IconKt.Icon(SelectedIcon.get(), null, SizeModifiers.size(modifierCompanion, 20), 0L, composer, 432, 8);
                            composer.endReplaceGroup();
                        } else {
                            // The unselected branch still opens and closes its own replace group,
                            // so both outcomes keep a balanced group structure when the selection
                            // moves.
                            composer.startReplaceGroup(2109213617);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Iterable entries = (EnumEntries) firstValue;
                    ListChoice selected = (ListChoice) secondValue;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Emits one box node per entry, in entry order. Each iteration's
                        // rememberedValue calls hit their own slots because the composer advances
                        // through the slots in order.
                        for (ListChoice choice : (Iterable<ListChoice>) entries) {
                            Object semanticsBlock = composer.rememberedValue();
                            if (semanticsBlock == empty) {
                                semanticsBlock = new ChoiceLambda(18);
                                composer.updateRememberedValue(semanticsBlock);
                            }
                            Modifier rowModifier = SemanticsModifier.semantics(modifierCompanion, (Function1) semanticsBlock);
                            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            NodeFactory factory = ComposeUiNodeCompanion.Constructor;
                            // The node must be created, or the existing one reused, before the
                            // setters below write the measure policy, locals, key hash and
                            // modifier into it. endNode closes it after the child row.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                            ComposerKt.set(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                            ComposerKt.set(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
                            ComposerKt.apply(composer, ComposeUiNodeCompanion.UpdateNode);
                            ComposerKt.set(composer, materialized, ComposeUiNodeCompanion.SetModifier);
                            // Identity comparison, so exactly the entry equal to the selected one
                            // is shown as selected.
                            boolean isSelected = choice == selected;
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                onClick = new ChoiceLambda(19);
                                composer.updateRememberedValue(onClick);
                            }
                            ChoiceRows.ChoiceRow(choice, isSelected, (Function1) onClick, composer, 384);
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    HomeSection section = (HomeSection) firstValue;
                    Function1 callback = (Function1) secondValue;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    HomeScreens.Section(section, callback, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    FloatRef ref = (FloatRef) firstValue;
                    Easing easing = (Easing) secondValue;
                    // p2 is only cast and its value is not read; the update depends on p1 alone.
                    float value = (Float) p1;
                    ((Float) p2).floatValue();
                    float previous = ref.element;
                    // Moves the stored value by the eased delta from the previous value. With
                    // previous 0.2 and value 0.5, the result is transform(0.3) + 0.2, which equals
                    // 0.5 only if transform returns its argument.
                    ref.element = easing.transform(value - previous) + previous;
                    return unit;
                }
            case 4:
                {
                    ViewModel viewModel = (ViewModel) firstValue;
                    CoroutineScope scope = (CoroutineScope) secondValue;
                    Scope menuScope = (Scope) p1;
                    Context context = (Context) p2;
                    boolean ready = viewModel.isReady();
                    AnnotatedString run = viewModel.currentRun();
                    // With no current run, the text is null and null is passed on to the menu.
                    String text = run != null ? run.getText() : null;
                    Selection current = viewModel.selection;
                    // The high 32 bits of the packed value are the start and the low 32 bits are
                    // the end. Packed (3 << 32) | 7 maps positions 3 and 7 and repacks the mapped
                    // pair.
                    if (current != null) {
                        // Map both ends of the packed selection through the layout.
                        long packed = current.packedValue;
                        TextLayout layout = viewModel.layout;
                        long mapped = RangePacking.pack(layout.map((int) (packed >> 32)), layout.map((int) (packed & 0xffffffffL)));
                        selection = new Selection(mapped);
                        result = selection;
                    }
                    // When the model has no selection, the local selection is still null here, so
                    // the menu receives null. The dispatch lambda captures the model, scope and
                    // context for menu actions.
                    ViewerScreen.show(menuScope, context, ready, text, selection, viewModel.menuState, new DispatchLambda2(viewModel, scope, context, 20));
                    return unit;
                }
            case 5:
                {
                    Function0 action = (Function0) firstValue;
                    InviteFriendsViewModel inviteModel = (InviteFriendsViewModel) secondValue;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    InviteScreens.InviteContent(action, inviteModel, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    SupportScreen screen = (SupportScreen) firstValue;
                    Function0 action = (Function0) secondValue;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // This call passes the flags first and the action last, and uses the constant
                    // 7 where the neighbouring variants use 1.
                    screen.Content(ComposerKt.updateChangedFlags(7), composer, action);
                    return unit;
                }
            case 7:
                {
                    String title = (String) firstValue;
                    AnnotatedString run = (AnnotatedString) secondValue;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    SupportScreensKt.MessageCard(title, run, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    String title = (String) firstValue;
                    ArrayList list = (ArrayList) secondValue;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    SettingsScreens.EntryList(title, list, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    Job job = (Job) firstValue;
                    MutableState state = (MutableState) secondValue;
                    int index = (Integer) p1;
                    int total = (Integer) p2;
                    // Cancels any earlier job before recording the new page, so a pending task
                    // from the previous page does not keep running. A null job is allowed.
                    if (job != null) {
                        Coroutines.cancel(job);
                    }
                    // Stores a one-based page number: index 0 with total 5 becomes page 1 of 5.
                    ReadingPage page = new ReadingPage(index + 1, total);
                    byte[] bytes = CreateToolActionsKt.placeholderBytes;
                    state.setValue(page);
                    return unit;
                }
            case 10:
                {
                    CompoundFileReader reader = (CompoundFileReader) firstValue;
                    List list = (List) secondValue;
                    int offset = (Integer) p1;
                    // The arguments are swapped on the way in: p2 becomes readStream's first
                    // argument and p1, the offset, its second.
                    ParseResult parsed = reader.readStream((Integer) p2, offset, list);
                    StreamBytes streamBytes;
                    if (parsed instanceof StreamBytes) {
                        streamBytes = (StreamBytes) parsed;
                    } else {
                        streamBytes = null;
                    }
                    // Any parse result other than StreamBytes yields null, because result is only
                    // assigned in variant 4.
                    return streamBytes != null ? streamBytes.bytes : result;
                }
            case 11:
                {
                    FileDetails details = (FileDetails) firstValue;
                    Modifier modifier = (Modifier) secondValue;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    FileInfoUi.FileInfoPanel(details, modifier, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    Function0 action = (Function0) firstValue;
                    ComposableLambda content = (ComposableLambda) secondValue;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Variants 12 and 13 pass 49 instead of 1 as the base for updateChangedFlags.
                    HostComposables.Host(action, content, composer, ComposerKt.updateChangedFlags(49));
                    return unit;
                }
            case 13:
                {
                    ViewerController controller = (ViewerController) firstValue;
                    ComposableLambda content = (ComposableLambda) secondValue;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ViewerUiKt.ViewerHost(controller, content, composer, ComposerKt.updateChangedFlags(49));
                    return unit;
                }
            case 14:
                {
                    Recovery recovery = (Recovery) firstValue;
                    ViewerController controller = (ViewerController) secondValue;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // The discard button is disabled while the recovery reports an interrupted
                        // write.
                        boolean enabled = !recovery.interruptedWrite;
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object onClick = composer.rememberedValue();
                        // Rebuilds the remembered callback when a different controller instance
                        // arrives, so the button never calls discardRecoveredDraft on a stale
                        // controller.
                        if (controllerChanged || onClick == empty) {
                            ReferenceAction action = new ReferenceAction(0, controller, ViewerController.class, "discardRecoveredDraft", "discardRecoveredDraft()V",
                                    0, 0, 7);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        // The cast through FunctionReference relies on the remembered value having
                        // been stored by this branch, where it is always a ReferenceAction.
                        ActionButtonRow.Button((Function0) (FunctionReference) onClick, null, enabled, null, null, null, ViewerComposables.discardButtonContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    ViewerState state = (ViewerState) firstValue;
                    Recovery recovery = (Recovery) secondValue;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        int groupKey;
                        int detailRes;
                        // The checks run in priority order. A recovered document wins even if the
                        // write was interrupted, and the working-copy text is used only when
                        // neither flag is set and the save and working paths are equal. Anything
                        // else falls to the save-as text.
                        if (state.recoveredDocument) {
                            // Each outcome uses its own group key, so switching between texts
                            // replaces the group instead of reusing the previous one's slots.
                            groupKey = -934433403;
                            detailRes = R.string.viewer_recovered_document_detail;
                        } else if (recovery.interruptedWrite) {
                            groupKey = -934274404;
                            detailRes = R.string.viewer_recovered_interrupted_write_detail;
                        } else if (Intrinsics.areEqual(recovery.savePath, recovery.workingPath)) {
                            groupKey = -934096991;
                            detailRes = R.string.viewer_recovered_working_copy_detail;
                        } else {
                            groupKey = -933975130;
                            detailRes = R.string.viewer_recovered_save_as_detail;
                        }
                        ViewerComposables.Text(StringGroups.stringInGroup(composer, groupKey, detailRes, composer, false), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    ViewerState state = (ViewerState) firstValue;
                    Float progress = (Float) secondValue;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        boolean saving = state.saving;
                        // When not saving, both the title and the message resolve to
                        // viewer_preparing_file.
                        String message = StringResources.stringResource(saving ? R.string.viewer_saving : R.string.viewer_preparing_file, composer);
                        // Progress is forwarded only while saving; otherwise the dialog gets null
                        // for it.
                        ProgressDialogs.ProgressDialog(StringResources.stringResource(saving ? R.string.viewer_writing_changes : R.string.viewer_preparing_file, composer),
                                null, saving ? progress : null, message, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ViewerController controller = (ViewerController) firstValue;
                    ViewerRequest request = (ViewerRequest) secondValue;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // The non-short-circuit | makes both changed calls run every time, so the
                        // composer records the current controller and request even when the first
                        // check already reports a change.
                        boolean invalid = composer.changedInstance(controller) | composer.changed(request);
                        Object onClick = composer.rememberedValue();
                        // Builds a new ControllerAction when the controller or request differs
                        // from the last composition, or on first composition, so the button acts
                        // on the current request.
                        if (invalid || onClick == empty) {
                            onClick = new ControllerAction(controller, request, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // Unlike variant 14, this button is passed false as its enabled argument.
                        ActionButtonRow.Button((Function0) onClick, null, false, null, null, null, ViewerComposables.actionButtonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    ViewerController controller = (ViewerController) firstValue;
                    Activity activity = (Activity) secondValue;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ViewerUiKt.ViewerActivityEffects(controller, activity, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    ViewerController controller = (ViewerController) firstValue;
                    MutableState state = (MutableState) secondValue;
                    // Here p1 and p2 are the export grant and its message rather than a Composer
                    // and flags.
                    CompletedSafExportGrant grant = (CompletedSafExportGrant) p1;
                    String message = (String) p2;
                    // Both arguments are checked for null before any state changes, so a null
                    // grant or message fails before the export is finished.
                    Intrinsics.checkNotNullParameter(grant, "grant");
                    Intrinsics.checkNotNullParameter(message, "message");
                    // The controller finishes the export before the result is written into the
                    // shared state shown by the viewer UI.
                    controller.finishExport();
                    ViewerUiKt.showExportResult(state, grant, message);
                    return unit;
                }
        }
    }
}
