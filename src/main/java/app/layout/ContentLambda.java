/*
 * Supplies per-item content lambdas for lazy layouts, plus a few small composables. Kinds 0 to 2
 * map a global item index to the interval that owns it, subtract the interval start and call that
 * interval's item content with the local index. Kinds 3 to 5 forward the target to one composable.
 * The default kind is not composable: it copies one row of a flat int matrix. Kinds 0, 1, 2 and 4
 * check the changed flags before doing any work and skip the group when shouldExecute returns
 * false.
 */
package app.layout;

import app.browse.BrowseUiKt;
import app.compose.lambdas.KeyedItem;
import app.compose.lambdas.LazyAnimationSpecs;
import app.compose.lambdas.LazyListItemProviderImpl;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.dispatch.SlotRange;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.kotlin.Unit;
import app.kotlin.collections.ArrayUtils;
import app.staggered.StaggeredInterval;
import app.staggered.StaggeredItemProvider;
import app.staggered.StaggeredItemScope;
import app.ui.Icon2;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import app.viewer4.PdfPageComposablesKt;
import app.viewer4.PdfSearchPage;

// Composable lambda bodies selected by kind; each captures a target and an index.
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    /**
     * A global item index for kinds 0 to 2, the argument to getStringRes for kind 4, a changed
     * mask for kind 3, and the row width for the default kind.
     */
    public final int index;

    public ContentLambda(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * Always sets kind 5, whatever kind is passed. Overload resolution picks this constructor
     * whenever the target's static type is PdfSearchPage.
     */
    public ContentLambda(PdfSearchPage target, int index, int kind) {
        this.kind = 5;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ItemProvider self = (ItemProvider) target;
                    int index = this.index;
                    // findBlock returns the interval containing the global index. For example,
                    // with an interval starting at 10, index 13 becomes local index 3.
                    SlotRange range = self.itemProvider.slots.findBlock(index);
                    SlotEntry slotEntry = (SlotEntry) range.value;
                    int index_in_group = index - range.start;
                    // The item content receives lookup as its receiver argument and changed 0.
                    slotEntry.content.invoke(
                            self.lookup, Integer.valueOf(index_in_group), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LazyListItemProviderImpl self = (LazyListItemProviderImpl) target;
                    int index = this.index;
                    // Same lookup as kind 0, but over the list scope's intervals, with
                    // LazyAnimationSpecs.DEFAULT passed as the first argument.
                    SlotRange range = self.scope.intervals.findBlock(index);
                    KeyedItem keyedItem = (KeyedItem) range.value;
                    int index_in_group = index - range.start;
                    keyedItem.state.invoke(
                            LazyAnimationSpecs.DEFAULT, Integer.valueOf(index_in_group), composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    StaggeredItemProvider self = (StaggeredItemProvider) target;
                    int index = this.index;
                    // The staggered intervals come from a method call, evaluated again on each
                    // invocation.
                    SlotRange range = self.content.intervals().findBlock(index);
                    StaggeredInterval interval = (StaggeredInterval) range.value;
                    int index_in_group = index - range.start;
                    interval.item.invoke(
                            StaggeredItemScope.INSTANCE, Integer.valueOf(index_in_group), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Function0 lambda = (Function0) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                BrowseUiKt.ClickableCard(lambda, composer, ComposerKt.updateChangedFlags(index | 1));
                break;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector imageVector = (ImageVector) target;
                    int index = this.index;
                    // The label text is fetched through the composer from index. The remaining
                    // arguments are fixed values.
                    Icon2.icon(imageVector, ViewerUtils.getStringRes(index, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                PdfSearchPage page = (PdfSearchPage) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The flags are the fixed updateChangedFlags(9); arg2 is only type-checked.
                int flags = ComposerKt.updateChangedFlags(9);
                PdfPageComposablesKt.SearchResultsEffect(page, this.index, composer, flags);
                break;
            }
            default: {
                // Here arg1 is the row number and arg2 the destination array. The source range
                // runs from rowIndex*index to (rowIndex+1)*index of target, copied to offset 0 of
                // row. For example, width 4 and row 2 give the range 8 to 12.
                int rowIndex = (Integer) arg1;
                int[] row = (int[]) arg2;
                Intrinsics.checkNotNullParameter(row, "row");
                ArrayUtils.copyInto((int[]) target, row, 0, rowIndex * this.index, (rowIndex + 1) * this.index, 2);
                break;
            }
        }
        // Every kind returns Unit, the matrix copy included.
        return Unit.INSTANCE;
    }
}
