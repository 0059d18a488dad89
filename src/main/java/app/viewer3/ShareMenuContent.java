/*
 * Compose content for a share menu, built in two stages chosen by caseId. Stage 0 runs inside
 * AnimatedVisibility and lays out a full-width, bottom-centred container. Its child is a copy of
 * this lambda with caseId 1 and the same callbacks. That copy runs inside BoxWithConstraints,
 * where it picks how many default actions fit the width, filters and orders the offered actions,
 * and has the ActionDescriber describe them for the AvailabilityProvider. The result is shown in a
 * ToolbarComposablesKt.panel whose content is a BrowseMenuContent over the described list and the
 * callbacks.
 */
package app.viewer3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.Intrinsics;
import biff.IndexComparator;
import androidx.compose.runtime.Composer;
import kd.Unit;
import app.browse.BrowseMenuContent;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import n.AnimatedVisibilityScope;
import p1.ComposableLambdaFactory;
import app.motion.FloatValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import w7.ResultUtils;
import app.document3.ActionDescriber;
import app.document3.ActionId;
import app.document3.AppAction;
import y.BoxWithConstraintsScope;
import y.Padding;
import y.SizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShareMenuContent implements Function3 {
    public final int caseId;
    public final List actions;
    public final Function0 onDismiss;
    public final ActionDescriber resolver;
    public final AvailabilityProvider target;
    public final Function0 onOpen;
    public final Map strings;
    public final ScanActionHandler overrides;
    public final Function1 onSelect;
    public final Function0 onAction;

    public ShareMenuContent(List actions, Function0 onDismiss, ActionDescriber resolver, AvailabilityProvider target, Function0 onOpen, Map strings, ScanActionHandler overrides, Function1 onSelect, Function0 onAction, int caseId) {
        this.caseId = caseId;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.resolver = resolver;
        this.target = target;
        this.onOpen = onOpen;
        this.strings = strings;
        this.overrides = overrides;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseId) {
            case 0:
                {
                    AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                    // Every field is forwarded unchanged and only caseId becomes 1, so the nested
                    // content takes the default branch.
                    Padding.layout(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.BOTTOM_CENTER, ComposableLambdaFactory.create(705959770, new ShareMenuContent(this.actions, this.onDismiss, this.resolver, this.target, this.onOpen, this.strings, this.overrides, this.onSelect, this.onAction, 1), composer), composer, 3126, 4);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) p1;
                    Composer composer2 = (Composer) p2;
                    int dirty = (Integer) p3;
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    int columns = 2;
                    // Compose changed-flag handling. If the caller left the scope's bits unknown,
                    // they become 4 when the composer reports the scope changed and 2 otherwise.
                    // shouldExecute is told whether the flags under mask 19 differ from the
                    // unchanged pattern 18. When it declines, skipToGroupEnd skips the body.
                    if ((dirty & 6) == 0) {
                        dirty |= composer2.changed(boxScope) ? 4 : 2;
                    }
                    if (!composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    // wide layouts show three extra actions, narrow ones none
                    float maxWidth = boxScope.getMaxWidth();
                    // Example: maxWidth 650 is neither at least 720 nor below 600, so columns
                    // stays 2. A width of 720 gives 3 and 599 gives 0.
                    if (FloatValue.compare(maxWidth, 720) >= 0) {
                        columns = 3;
                    } else if (FloatValue.compare(maxWidth, 600) < 0) {
                        columns = 0;
                    }
                    Iterable allActions = this.actions;
                    ArrayList actionIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(allActions, 10));
                    for (AppAction action : (Iterable<AppAction>) allActions) {
                        actionIds.add(action.id);
                    }
                    ActionId copySelection = ActionId.CopySelection;
                    ArrayList used;
                    // When CopySelection is offered, the menu is limited to CopySelection and
                    // ShareSelection, whichever are present, and columns plays no part.
                    if (actionIds.contains(copySelection)) {
                        Iterable candidates = ResultUtils.listOf(new ActionId[]{copySelection, ActionId.ShareSelection});
                        used = new ArrayList<>();
                        for (Object element : candidates) {
                            if (actionIds.contains((ActionId) element)) {
                                used.add(element);
                            }
                        }
                    } else {
                        // Otherwise Share and OpenWith come first when present, followed by the
                        // first columns entries of ToolbarComposablesKt.defaultActions that are
                        // also offered. Example: with columns 0 only Share and OpenWith can
                        // appear. With columns 2 and three offered defaults, the first two in
                        // defaultActions order are added.
                        Iterable candidates = ResultUtils.listOf(new ActionId[]{ActionId.Share, ActionId.OpenWith});
                        ArrayList primary = new ArrayList<>();
                        for (Object element : candidates) {
                            if (actionIds.contains((ActionId) element)) {
                                primary.add(element);
                            }
                        }
                        Iterable defaults = ToolbarComposablesKt.defaultActions;
                        ArrayList extra = new ArrayList<>();
                        for (Object element : defaults) {
                            if (actionIds.contains((ActionId) element)) {
                                extra.add(element);
                            }
                        }
                        used = ListUtils.plus(primary, ListUtils.take(extra, columns));
                    }
                    // Keeps the original AppAction objects whose id is in used, so an id offered
                    // twice appears twice. These are then sorted with an IndexComparator built
                    // over used.
                    ArrayList selected = new ArrayList<>();
                    for (Object element : allActions) {
                        if (used.contains(((AppAction) element).id)) {
                            selected.add(element);
                        }
                    }
                    List visible = ListUtils.sortedWith(selected, new IndexComparator(1, used));
                    ActionDescriber resolver = this.resolver;
                    // The chosen actions are described against the AvailabilityProvider. The same
                    // resolver is then passed to BrowseMenuContent along with the described list.
                    ArrayList available = resolver.describe(visible, this.target);
                    // The panel receives 560 when no default columns fit (columns 0) and 680
                    // otherwise.
                    ToolbarComposablesKt.panel(null, columns <= 0 ? 560 : 680, ComposableLambdaFactory.create(798886047, new BrowseMenuContent(available, this.onDismiss, this.onOpen, this.strings, resolver, this.overrides, this.onSelect, this.onAction), composer2), composer2, 384, 1);
                    return Unit.INSTANCE;
                }
        }
    }
}
