/*
 * Lays out the share sheet's action bar. The default variant, used inside AnimatedVisibility,
 * places a full-width box at bottom center whose content is variant 0 of this class. Variant 0
 * reads the available width, picks the core actions that shareTargets contains and adds as many
 * extra actions as the width allows, then lets sheetContent turn that list into the items shown.
 * The localized labels and the callbacks go to ToolbarKt.ShareSheet, whose width depends on
 * whether any extra slot fits.
 */
package app.viewer3;

import app.document2.ViewerAction;
import app.strings.ActionKeys;
import app.strings.ActionLabelKeys;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.ViewerStrings2;
import app.viewer.ComposableLambda3;
import app.viewer.ScreenLambda;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.BoxHelper;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import ui.animation.AnimatedVisibilityScope;
import units.ColumnWidth;
import util.StdlibUtils;

import java.util.ArrayList;
import java.util.List;

public final class ShareSheetContent implements Function3 {
    /**
     * 0 draws the sheet inside a width-aware scope; any other value wraps variant 0 in a
     * bottom-aligned box.
     */
    public final int variant;
    public final ArrayList shareTargets;
    public final Function0 onClose;
    public final ComposableLambda3 sheetContent;
    public final Function0 onMore;
    public final PlayerActionLambda actionHandler;
    public final Modifier modifier;
    public final Function0 onEdit;

    public ShareSheetContent(ArrayList arrayList, Function0 function0, ComposableLambda3 composableLambda3, Function0 function02, PlayerActionLambda actionHandler, Modifier modifier, Function0 function03, int variant) {
        this.variant = variant;
        this.shareTargets = arrayList;
        this.onClose = function0;
        this.sheetContent = composableLambda3;
        this.onMore = function02;
        this.actionHandler = actionHandler;
        this.modifier = modifier;
        this.onEdit = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // If the caller gave no change state for the scope, the composer is asked, and 4
                // (changed) or 2 (unchanged) is set.
                if ((i & 6) == 0) {
                    i |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // Only when the value masked with 19 equals 18 may the composer skip the body.
                if (composer.shouldExecute((i & 19) != 18, i & 1)) {
                    // Number of extra actions shown depends on the available width.
                    float maxWidth = boxWithConstraintsScope.getMaxWidth();
                    // Example: 700 wide gives 2 extra slots, 720 or more gives 3, and below 600
                    // gives none.
                    int i2 = ColumnWidth.compare(maxWidth, 720) >= 0 ? 3 : ColumnWidth.compare(maxWidth, 600) >= 0 ? 2 : 0;
                    ArrayList list2 = this.shareTargets;
                    ArrayList targetList;
                    // In selection mode only the two selection actions are offered and no extras
                    // are added, whatever the width.
                    if (!list2.contains(ViewerAction.CopySelection)) {
                        // Keeps the fixed order Share, OpenWith and drops any that shareTargets
                        // lacks.
                        ViewerAction[] central = {ViewerAction.Share, ViewerAction.OpenWith};
                        Iterable secondary = StdlibUtils.listOf(central);
                        ArrayList list1 = new ArrayList();
                        for (Object element : secondary) {
                            if (list2.contains((ViewerAction) element)) {
                                list1.add(element);
                            }
                        }
                        // Extras keep the order of EXTRA_ACTIONS and are filtered by shareTargets
                        // before being cut to the width limit; for example, four matching extras
                        // at 600 wide keep the first two.
                        Iterable central2 = ToolbarKt.EXTRA_ACTIONS;
                        ArrayList list3 = new ArrayList();
                        for (Object element : central2) {
                            if (list2.contains((ViewerAction) element)) {
                                list3.add(element);
                            }
                        }
                        // Core actions always come before extras.
                        targetList = CollectionUtils.plus(list1, CollectionUtils.take(list3, i2));
                    } else {
                        ViewerAction[] central = {ViewerAction.CopySelection, ViewerAction.ShareSelection};
                        Iterable secondary = StdlibUtils.listOf(central);
                        ArrayList list1 = new ArrayList();
                        for (Object element : secondary) {
                            if (list2.contains((ViewerAction) element)) {
                                list1.add(element);
                            }
                        }
                        targetList = list1;
                    }
                    // sheetContent turns the chosen actions into the list that the sheet shows.
                    List targets = (List) this.sheetContent.invoke(targetList, composer, 0);
                    String fileToolsLabel = LocalizedStrings.stringResource(DocumentStrings.editorFileTools, new Object[0], composer);
                    String moreLabel = LocalizedStrings.stringResource(ViewerStrings2.more, new Object[0], composer);
                    String dockLabel = LocalizedStrings.stringResource(ActionLabelKeys.dockAllA11y, new Object[0], composer);
                    String editLabel = LocalizedStrings.stringResource(ActionKeys.UI_EDIT, new Object[0], composer);
                    // The sheet is 680 wide when any extra slot fits and 560 otherwise; labels are
                    // resolved here, during composition, and passed to ScreenLambda with the
                    // targets and callbacks.
                    ToolbarKt.ShareSheet(null, i2 > 0 ? 680 : 560, ComposeUtils.composableLambda(-610115380, new ScreenLambda(targets, this.onClose, fileToolsLabel, moreLabel, this.onMore, editLabel, this.actionHandler, this.modifier, dockLabel, this.onEdit, 7), composer), composer, 384, 1);
                    return Unit.INSTANCE;
                }
                // A skipped composition returns Unit without drawing anything.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                // Each composition builds a new variant-0 instance from this instance's captured
                // values as the box content.
                BoxHelper.Box(SizeModifiers.fillMaxWidth(Alignment2.DEFAULT, 1.0f), AlignmentCompanion.BOTTOM_CENTER, ComposeUtils.composableLambda(1809672241, new ShareSheetContent(this.shareTargets, this.onClose, this.sheetContent, this.onMore, this.actionHandler, this.modifier, this.onEdit, 0), composer), composer, 3126, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
