/*
 * Supplies the per-index item body for two lazy lists. Variant 0 draws the ContentHit at the given
 * index, and any other variant draws a NavigationItem as an indented, clickable text row. Both
 * read items at the index Compose passes, so items must hold the matching type and cover every
 * index the list uses. Both wrap a remembered click that hands the item to onAction.
 */
package app.ui5;

import app.viewer2.ViewModelAction;
import app.viewer4.InvokeAction;
import app.viewer4.NavigationItem;
import b1.ic_2;
import b1.jc_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    /**
     * 0 selects the ContentHit row; every other value selects the navigation row.
     */
    public final int variant;
    public final List items;
    public final Function1 onAction;

    public ListItemContent(final int variant, final List items, final Function1 onAction) {
        this.variant = variant;
        this.items = items;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.variant) {
            case 0: {
                final b0.o_2 itemScope = (b0.o_2)o;
                final int intValue = ((Number)o2).intValue();
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o3;
                final int intValue2 = ((Number)o4).intValue();
                int changed;
                // Bits 0x6 describe the scope argument and bits 0x30 the index; when the caller
                // left them unset, composer.changed fills them in (4 or 32 for changed, 2 or 16
                // for unchanged).
                if ((intValue2 & 0x6) == 0x0) {
                    changed = (composer.changed(itemScope) ? 4 : 2) | intValue2;
                }
                else {
                    changed = intValue2;
                }
                if ((intValue2 & 0x30) == 0x0) {
                    changed |= composer.changed(intValue) ? 32 : 16;
                }
                // The body is skipped only when the bits under mask 0x93 read 0x92, the pattern
                // for both arguments unchanged and no forced run.
                if (composer.shouldExecute((changed & 0x93) != 0x92, changed & 1)) {
                    final ContentHit contentHit = (ContentHit)this.items.get(intValue);
                    composer.startReplaceGroup(1449610403);
                    final Function1 onAction = this.onAction;
                    // The click is remembered and rebuilt whenever onAction or the hit differs, so
                    // a reused slot that shows a different hit never keeps the old target.
                    final boolean inputsChanged = composer.changed(onAction) | composer.changed(contentHit);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == f1.m_2.a) {
                        onClick = new ViewModelAction(6, onAction, contentHit);
                        composer.updateRememberedValue(onClick);
                    }
                    // ContentHitItem receives 0 as its changed mask, so it works out its own input
                    // changes.
                    HomeScreenKt.ContentHitItem(contentHit, (Function0)onClick, composer, 0);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)o;
                final int intValue = ((Number)o2).intValue();
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o3;
                final int intValue2 = ((Number)o4).intValue();
                int changed;
                if ((intValue2 & 0x6) == 0x0) {
                    changed = (composer.changed(itemScope) ? 4 : 2) | intValue2;
                }
                else {
                    changed = intValue2;
                }
                if ((intValue2 & 0x30) == 0x0) {
                    changed |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 0x93) != 0x92, changed & 1)) {
                    final NavigationItem navigationItem = (NavigationItem)this.items.get(intValue);
                    composer.startReplaceGroup(736182753);
                    final String label = navigationItem.label;
                    // The row fills the full width, so the clickable area spans the whole line and
                    // not just the text.
                    final androidx.compose.ui.Modifier fillWidth = y.n2_2.e(v1.o_2.h, 1.0f);
                    final Function1 onAction = this.onAction;
                    final boolean inputsChanged = composer.changed(onAction) | composer.changed(navigationItem);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == f1.m_2.a) {
                        onClick = new InvokeAction(onAction, navigationItem, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    final androidx.compose.ui.Modifier clickable = q.o_2.l(fillWidth, false, null, null, (Function0)onClick, 15);
                    // Levels 0 and 1 share the base padding because level is reduced by one and
                    // floored at 0; for example level 3 gives 2 × 14 + 20 = 48 as the first
                    // padding value.
                    int level = navigationItem.level;
                    --level;
                    if (level < 0) {
                        level = 0;
                    }
                    // Each nesting level indents the entry by a further 14.
                    sc.x_2.a(label, y.x1_2.z(clickable, level * 14 + 20, 10, 16, 10), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((ic_2)composer.consume(jc_2.a)).k, composer, 0, 3120, 55292);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
