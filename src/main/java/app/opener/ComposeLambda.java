/*
 * Holds several Compose content bodies in one class that implements a four-argument function, and
 * the kind number picks which body invoke runs against the four captured values. Each call
 * receives a receiver scope, then a list index, a dismiss callback or a navigation entry, then the
 * Composer, then an int of change flags. Every body except the navigation one merges the second
 * argument's change into those flags and asks the Composer whether it may skip. Otherwise it
 * builds its callbacks with the remember pattern: it reads the stored slot and replaces it when a
 * key changed or the slot is still empty. Slots are matched by call order, so each body must make
 * the same sequence of remember calls on every pass.
 */
package app.opener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import actions.EntryAction;
import buttons.ButtonKt;
import callbacks.NavCallback;
import checks.ParamChecks;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import core.Unit;
import app.documents.LibraryContent;
import foundation.CanvasKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import input.ClickModifiers;
import labels.TextContent;
import layout.CascadeMenuItemScope;
import layout.Padding;
import layout.SizeKt;
import lazy.LazyListScope;
import material.ClickHandler;
import material.Dividers;
import material.RibbonDropdownKt;
import model.MenuTarget;
import navigation.FileOpenRequest;
import navigation.NavEntry;
import painter.BitmapPainter;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import scope.ComposableScope;
import app.ui5.ActionPair;
import app.billing2.SuspendTask3;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.util.Intrinsics;
import viewer.DismissAction;
import app.viewer4.HexCallbackAdapter;
import viewer.MenuActionLambda;
import app.viewer4.ResourceUpdater;
import app.viewer4.RibbonState;
import viewer.SheetActions;
import viewer.SheetCommand;
import viewer.SheetValueCommand;
import app.viewer4.StateCallback;
import app.ui.ToggleGroupKt;
import viewer.ViewerActionsKt;

import java.io.File;
import java.util.List;

// Composable content lambdas; the captured values and the content drawn depend on kind.
public final class ComposeLambda implements Function4 {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own case, and every other value falls
     * to the default menu body, including the 6 set by the list constructor.
     */
    public final int kind;
    /**
     * The four captured slots are untyped; each case casts them to its own types, so the
     * constructor that set them must match the case that reads them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the caller chooses the kind and must place the values in the slots that
     * case reads.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the default-branch menu. The pair list goes into first and the labels into second and
     * fourth, which is the layout the default case casts back.
     */
    public ComposeLambda(String firstLabel, SheetActions actions, String secondLabel, List items) {
        this.kind = 6;
        this.second = firstLabel;
        this.third = actions;
        this.fourth = secondLabel;
        this.first = items;
    }

    /**
     * Builds the navigation body (kind 1). The two states are stored crosswise, firstState in
     * fourth and secondState in third, and case 1 reads them back the same way.
     */
    public ComposeLambda(FileOpenRequest request, OpenFileViewModel viewModel, MutableState firstState, MutableState secondState) {
        this.kind = 1;
        this.first = request;
        this.second = viewModel;
        this.fourth = firstState;
        this.third = secondState;
    }

    /**
     * Arguments arrive untyped as receiver scope, second argument, Composer and change flags;
     * every branch returns Unit.
     */
    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                List uris = (List) first;
                Function1 onSelect = (Function1) second;
                Intent intent = (Intent) third;
                MutableState state = (MutableState) fourth;
                LazyListScope items = (LazyListScope) p0;
                int index = (Integer) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                Intrinsics.checkNotNullParameter(items, "$this$items");
                // When the caller left the index's change bits unset, the Composer decides them
                // here: 32 means the index changed and 16 means it is the same.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The body runs unless the masked bits equal 144, that is, the index is known
                // unchanged with bit 128 set and bit 1 clear. For flags 144 the test is false and
                // the Composer may skip; for 160 (index changed) it is true.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    // The index must be in range for uris, since the list is read without a bounds
                    // check.
                    Uri uri = (Uri) uris.get(index);
                    // The click handler is rebuilt when the callback, the URI at this index or the
                    // intent differs from the last composition; the bitwise OR makes all three
                    // change checks run every time.
                    boolean invalid = composer.changed(onSelect) | composer.changedInstance(uri) | composer.changedInstance(intent);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerKt.EMPTY) {
                        ClickHandler handler = new ClickHandler(onSelect, uri, intent, state, 5);
                        composer.updateRememberedValue(handler);
                        remembered = handler;
                    }
                    // The button fills the width, and its content is a remembered composable
                    // lambda keyed by a fixed id that draws the URI and index.
                    ButtonKt.Button((Function0) remembered, SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), false, null, null, null,
                            ComposableLambdaFactory.rememberComposableLambda(36081029, new ListItemLabel(uri, index), composer), composer, 805306416, 508);
                } else {
                    // Skipping leaves the previously composed button in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FileOpenRequest request = (FileOpenRequest) first;
                OpenFileViewModel viewModel = (OpenFileViewModel) second;
                MutableState firstState = (MutableState) fourth;
                MutableState secondState = (MutableState) third;
                ComposableScope scope = (ComposableScope) p0;
                NavEntry entry = (NavEntry) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Three callbacks are remembered in a fixed order: back, open and the entry
                // action. Each one is rebuilt only when the values it captures change.
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(request);
                Object remembered = composer.rememberedValue();
                Object empty = ComposerKt.EMPTY;
                if (invalid || remembered == empty) {
                    remembered = new ResumeEffect(entry, request, 20);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onBack = (Function0) remembered;
                boolean invalid2 = composer.changedInstance(entry) | composer.changedInstance(viewModel);
                Object remembered2 = composer.rememberedValue();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new NavCallback(15, entry, viewModel);
                    composer.updateRememberedValue(remembered2);
                }
                Function1 onOpen = (Function1) remembered2;
                boolean invalid3 = composer.changedInstance(entry) | composer.changed(firstState) | composer.changed(secondState) | composer.changedInstance(request);
                Object remembered3 = composer.rememberedValue();
                if (invalid3 || remembered3 == empty) {
                    EntryAction action = new EntryAction(entry, request, firstState, secondState, 6);
                    composer.updateRememberedValue(action);
                    remembered3 = action;
                }
                // The library screen gets the three remembered callbacks, so it sees the same
                // instances across recompositions as long as their keys are stable.
                LibraryContent.LibraryScreen(onBack, onOpen, (Function1) remembered3, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                String firstLabel = (String) first;
                Function1 onAction = (Function1) second;
                MenuTarget target = (MenuTarget) third;
                String secondLabel = (String) fourth;
                CascadeMenuItemScope menuScope = (CascadeMenuItemScope) p0;
                Function0 dismiss = (Function0) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                Intrinsics.checkNotNullParameter(menuScope, "$this$RibbonActionMenu");
                Intrinsics.checkNotNullParameter(dismiss, "dismiss");
                // Here the second argument is the dismiss callback, so its change bits (16 or 32)
                // come from an instance comparison rather than value equality.
                if ((flags & 48) == 0) {
                    flags |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    boolean invalid = composer.changed(onAction) | composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerKt.EMPTY;
                    if (invalid || remembered == empty) {
                        remembered = new MenuActionLambda(onAction, target, 22);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    // Bits 4 to 6 hold dismiss's change state. Dismiss is also the second
                    // parameter of SingleActionMenuItem, so the bits are forwarded without
                    // shifting.
                    int dismissFlags = flags & 112;
                    // The first menu item uses the action remembered with code 22 and the second
                    // uses code 23. Each keeps its own slot, so the two remember calls must stay
                    // in this order.
                    ViewerActionsKt.SingleActionMenuItem(firstLabel, dismiss, false, false, firstAction, composer, dismissFlags, 12);
                    boolean invalid2 = composer.changed(onAction) | composer.changedInstance(target);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new MenuActionLambda(onAction, target, 23);
                        composer.updateRememberedValue(remembered2);
                    }
                    ViewerActionsKt.SingleActionMenuItem(secondLabel, dismiss, false, false, (Function0) remembered2, composer, dismissFlags, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                byte[] fontBytes = (byte[]) first;
                File tempFontFile = (File) second;
                Function0 primaryCallback = (Function0) third;
                Function0 secondaryCallback = (Function0) fourth;
                LazyListScope items = (LazyListScope) p0;
                Integer boxedIndex = (Integer) p1;
                int index = boxedIndex;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                Intrinsics.checkNotNullParameter(items, "$this$items");
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    // The loading task is rebuilt when the font file or bytes change, or when the
                    // index bits show 32 (index changed).
                    boolean changed = composer.changedInstance(tempFontFile) | composer.changedInstance(fontBytes);
                    int indexFlags = flags & 112;
                    boolean invalid = changed | indexFlags == 32;
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerKt.EMPTY;
                    Bitmap bitmap = null;
                    Object loaded = null;
                    if (invalid || remembered == empty) {
                        // The task captures the file, the bytes and the index. The null argument
                        // is a constructor parameter the task receives and is not the initial
                        // state.
                        remembered = new SuspendTask3(tempFontFile, fontBytes, null, index);
                        composer.updateRememberedValue(remembered);
                    }
                    // produceState starts at null and reruns the task when fontBytes or the index
                    // change. The shift moves the index's change bits from bits 4 to 6 up to bits
                    // 7 to 9, the third parameter position. For example, 32 shifted by 3 is 256,
                    // inside 0x380.
                    State result = SnapshotStateKt.produceState(null, fontBytes, boxedIndex, (Function2) remembered, composer, flags << 3 & 0x380 | 6);
                    boolean invalid2 = composer.changed(fontBytes) | indexFlags == 32;
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        // The loading flag starts false and is reset to a new false state whenever
                        // the bytes or the index change, so a new font never inherits the previous
                        // item's flag.
                        remembered2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(remembered2);
                    }
                    MutableState loadingState = (MutableState) remembered2;
                    Boolean loading = (Boolean) loadingState.getValue();
                    Result current = (Result) result.getValue();
                    boolean invalid3 = composer.changed(loadingState) | composer.changed(primaryCallback) | composer.changed(result) | composer.changed(secondaryCallback);
                    Object remembered3 = composer.rememberedValue();
                    if (invalid3 || remembered3 == empty) {
                        // The updater captures both callbacks, the loading flag and the produced
                        // result. The effect below restarts it each time the loading flag or the
                        // current result changes.
                        ResourceUpdater updater = new ResourceUpdater(primaryCallback, secondaryCallback, loadingState, result, null, 7);
                        composer.updateRememberedValue(updater);
                        remembered3 = updater;
                    }
                    SnapshotStateKt.LaunchedEffect(loading, current, (Function2) remembered3, composer);
                    // The result is read again after the effect is set up; null means the task has
                    // not produced anything yet.
                    Result latest = (Result) result.getValue();
                    if (latest != null) {
                        Object value = kd.j_2.unbox(latest);
                        // A failed result shows no image.
                        if (!(value instanceof Failure)) {
                            loaded = value;
                        }
                        // The cast leaves bitmap null for a failure, so loaded ends null and the
                        // empty branch is chosen.
                        bitmap = (Bitmap) loaded;
                        loaded = bitmap;
                    }
                    if (loaded == null) {
                        // The two branches use distinct group keys, so switching between them
                        // replaces the group instead of reusing mismatched slots.
                        composer.startReplaceGroup(433711078);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(433711079);
                        BitmapPainter painter = new BitmapPainter(bitmap);
                        // The image fills the width with 4 units of padding.
                        Modifier modifier = Padding.padding(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 4);
                        boolean invalid4 = composer.changed(loadingState);
                        Object remembered4 = composer.rememberedValue();
                        if (invalid4 || remembered4 == empty) {
                            // The click callback captures only the loading flag and is rebuilt
                            // when that state object changes.
                            remembered4 = new StateCallback(13, loadingState);
                            composer.updateRememberedValue(remembered4);
                        }
                        // A null content description is passed, and the remembered click callback
                        // is attached through the modifier.
                        CanvasKt.Image(painter, null, ClickModifiers.withCallback(modifier, (Function1) remembered4), null, null, composer, 48, 248);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List options = (List) first;
                Function1 onSelect = (Function1) second;
                String extraLabel = (String) third;
                Function0 onExtra = (Function0) fourth;
                CascadeMenuItemScope menuScope = (CascadeMenuItemScope) p0;
                Function0 dismiss = (Function0) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                Intrinsics.checkNotNullParameter(menuScope, "$this$RibbonDropdown");
                Intrinsics.checkNotNullParameter(dismiss, "dismiss");
                if ((flags & 48) == 0) {
                    flags |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    int dismissFlags = flags & 112;
                    // The change bit already held for dismiss (32) is reused instead of asking the
                    // Composer again, and a changed onSelect also triggers a rebuild.
                    boolean invalid = dismissFlags == 32 | composer.changed(onSelect);
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerKt.EMPTY;
                    if (invalid || remembered == empty) {
                        // The adapter wraps dismiss together with onSelect, which gives the toggle
                        // group a single remembered selection callback.
                        remembered = new HexCallbackAdapter(dismiss, onSelect);
                        composer.updateRememberedValue(remembered);
                    }
                    ToggleGroupKt.ToggleGroup(options, (Function1) remembered, null, null, false, composer, 0, 28);
                    // The extra item is shown only when both its label and its action are given.
                    if (extraLabel != null && onExtra != null) {
                        composer.startReplaceGroup(233517531);
                        // The label content is a remembered composable lambda with a fixed key
                        // that draws extraLabel.
                        ComposableLambda label = ComposableLambdaFactory.rememberComposableLambda(-406915424, new TextContent(extraLabel, 28), composer);
                        boolean invalid2 = composer.changed(onExtra) | dismissFlags == 32;
                        Object remembered2 = composer.rememberedValue();
                        if (invalid2 || remembered2 == empty) {
                            // The item's action combines dismiss and onExtra and is rebuilt when
                            // either of them changes.
                            remembered2 = new ActionPair(dismiss, onExtra, 5);
                            composer.updateRememberedValue(remembered2);
                        }
                        RibbonDropdownKt.RibbonDropdownItem(label, (Function0) remembered2, null, null, null, false, null, null, composer, 6, 508);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps the slot structure different from
                        // the branch that draws the extra item.
                        composer.startReplaceGroup(-1350783497);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String firstLabel = (String) first;
                RibbonState ribbonState = (RibbonState) second;
                SheetActions actions = (SheetActions) third;
                String secondLabel = (String) fourth;
                CascadeMenuItemScope menuScope = (CascadeMenuItemScope) p0;
                Function0 dismiss = (Function0) p1;
                Composer composer = (Composer) p2;
                // The helper checks the two non-null parameters and returns the flags int used
                // below, in place of the separate checks the other cases make.
                int flags = ParamChecks.checkParams((Integer) p3, menuScope, "$this$RibbonActionMenu", dismiss, "dismiss");
                if ((flags & 48) == 0) {
                    flags |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    int dismissFlags = flags & 112;
                    // Merge and unmerge are enabled according to the ribbon state, and their
                    // actions are passed straight from the sheet actions without a remember slot.
                    ViewerActionsKt.SingleActionMenuItem(firstLabel, dismiss, ribbonState.canMerge, false, actions.mergeCells, composer, dismissFlags, 8);
                    ViewerActionsKt.SingleActionMenuItem(secondLabel, dismiss, ribbonState.canUnmerge, false, actions.unmergeCells, composer, dismissFlags, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The layout matches the list constructor: labels in second and fourth, and the
                // list of label/value pairs in first.
                String firstLabel = (String) second;
                SheetActions actions = (SheetActions) third;
                String secondLabel = (String) fourth;
                Iterable items = (List) first;
                CascadeMenuItemScope menuScope = (CascadeMenuItemScope) p0;
                Function0 dismiss = (Function0) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                Intrinsics.checkNotNullParameter(menuScope, "$this$RibbonActionMenu");
                Intrinsics.checkNotNullParameter(dismiss, "dismiss");
                // Same flag merge as the other menu bodies, written as one expression;
                // resolvedFlags is used for the rest of this case.
                int resolvedFlags = (flags & 48) == 0 ? flags | (composer.changedInstance(dismiss) ? 32 : 16) : flags;
                if (composer.shouldExecute((resolvedFlags & 145) != 144, resolvedFlags & 1)) {
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerKt.EMPTY;
                    // These dismiss callbacks have no keys, so each is created once per slot and
                    // then reused for the life of the composition.
                    if (remembered == empty) {
                        remembered = new DismissAction(26);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 firstDismiss = (Function0) remembered;
                    boolean invalid = composer.changed(actions);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid || remembered2 == empty) {
                        // The two commands differ only by their codes, 14 and 15, and each is
                        // rebuilt when the actions object changes.
                        remembered2 = new SheetCommand(actions, 14);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The first two items use their own remembered dismiss callbacks instead of
                    // the dismiss argument, with a fixed flag value of 48.
                    ViewerActionsKt.SingleActionMenuItem(firstLabel, firstDismiss, false, false, (Function0) remembered2, composer, 48, 12);
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new DismissAction(26);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 secondDismiss = (Function0) remembered3;
                    boolean invalid2 = composer.changed(actions);
                    Object remembered4 = composer.rememberedValue();
                    if (invalid2 || remembered4 == empty) {
                        remembered4 = new SheetCommand(actions, 15);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 secondAction = (Function0) remembered4;
                    ViewerActionsKt.SingleActionMenuItem(secondLabel, secondDismiss, false, false, secondAction, composer, 48, 12);
                    // A divider separates the two fixed items from the items built from the pair
                    // list.
                    Dividers.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                    // One menu item per (label, value) pair.
                    for (Pair pair : (Iterable<Pair>) items) {
                        String label = (String) pair.getFirst();
                        String value = (String) pair.getSecond();
                        // Each pair takes the next remembered slot in iteration order, so a
                        // callback belongs to a list position. It is rebuilt when the value at
                        // that position or the actions change.
                        boolean invalid3 = composer.changed(actions) | composer.changed(value);
                        Object remembered5 = composer.rememberedValue();
                        if (invalid3 || remembered5 == empty) {
                            remembered5 = new SheetValueCommand(28, actions, value);
                            composer.updateRememberedValue(remembered5);
                        }
                        // Unlike the fixed items above, these use the dismiss argument and forward
                        // its change bits from resolvedFlags.
                        ViewerActionsKt.SingleActionMenuItem(label, dismiss, false, false, (Function0) remembered5, composer, resolvedFlags & 112, 12);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
