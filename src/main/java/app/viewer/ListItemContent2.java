/*
 * Builds the row for one position of items. It takes the SectionLink at index, remembers a
 * ReadResult2 click handler made from the captured scope, context, state, item and three
 * MutableStates, and shows that handler in an ActionButtonRow whose content is a MenuItemLambda
 * for the item. The handler is rebuilt only when one of those inputs changes, so recompositions
 * with the same inputs reuse the same instance.
 */
package app.viewer;

import android.content.Context;

import app.async.AnimPair;
import app.controls.ActionButtonRow;
import app.document2.ViewerIntent;
import app.onenote.SectionLink;
import app.ui.MenuItemLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ListItemContent2 implements Function4 {
    public final List items;
    public final CoroutineScope scope;
    public final Context context;
    public final ViewerIntent state;
    public final MutableState selectedIndex;
    public final MutableState expandedState;
    public final MutableState dismissState;
    public final boolean isVisible;

    public ListItemContent2(List list, CoroutineScope coroutineScope, Context context, ViewerIntent viewerState, MutableState selectedIndex, MutableState expandedState, MutableState dismissState, boolean isVisible) {
        this.items = list;
        this.scope = coroutineScope;
        this.context = context;
        this.state = viewerState;
        this.selectedIndex = selectedIndex;
        this.expandedState = expandedState;
        this.dismissState = dismissState;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // p1 only takes part in the change tracking below; nothing else reads it.
        p1 = (AnimPair)p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int flags = ((Number) p4).intValue();

        // Bits 1-2 record whether p1 changed and bits 4-5 whether index changed, unless the caller
        // already set them.
        if ((flags & 6) == 0) {
            flags |= composer.changed(p1) ? 4 : 2;
        }

        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }

        // 146 is 2|16|128, so the body is skipped only when both inputs are flagged unchanged, bit
        // 7 is set and bit 0 is clear.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // index must be a valid position in items, or get throws.
            SectionLink item = (SectionLink) items.get(index);
            composer.startReplaceGroup(1373538298);

            // Captured objects and the item are compared by identity with changedInstance, and the
            // state holders with changed; any difference rebuilds the handler.
            boolean changed0 = composer.changedInstance(scope);
            changed0 = changed0 | composer.changedInstance(context);
            changed0 = changed0 | composer.changed(state);
            changed0 = changed0 | composer.changedInstance(item);
            changed0 = changed0 | composer.changed(selectedIndex);
            changed0 = changed0 | composer.changed(expandedState);
            changed0 = changed0 | composer.changed(dismissState);

            Object nextVal = composer.rememberedValue();
            if (changed0 || nextVal == ComposerCompanion.a) {
                nextVal = new ReadResult2(scope, context, state, item, selectedIndex, expandedState, dismissState);
                composer.updateRememberedValue(nextVal);
            }

            Function0 onClick = (Function0)nextVal;
            ComposableLambda children = ComposeUtils.d(-1144024184, new MenuItemLambda(3, item), composer);
            ActionButtonRow.show(onClick, null, isVisible, null, null, null, children, composer, 805306368, 506);
            // Closes the group opened before the remember block; leaving it open would unbalance
            // the composer's groups.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.a;
    }
}
