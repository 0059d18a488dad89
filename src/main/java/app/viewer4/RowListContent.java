/*
 * Builds one composable pass that hands a document editor and its viewing state to
 * MarkdownBlocks.SelectionToolbar. It resolves localized strings from the Resources held in the
 * width state and chooses colors. It also remembers a pointer handler for the editor, turns each
 * keyed item into a tab, and derives a zoom range and a no-selection flag. The float, scroll and
 * list states are passed in rather than created here, so the remembered handler and the toolbar
 * work on the caller's own instances.
 */
package app.viewer4;

import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.docx.BlockLayout;
import app.docx.DocumentEditor;
import app.docx.DocxSelectionToolbarStrings;
import app.docx.LazyKeyedItem;
import app.docx.Localizer;
import app.docx.MarkdownBlocks;
import app.docx.TabItem;

import java.util.ArrayList;
import java.util.List;

public final class RowListContent implements kotlin.jvm.functions.Function2 {
    public final BlockLayout editor;
    public final b1.z1_2 colors;
    /**
     * Serves as a key of the pointer handler, is passed to ListenerAdapter, and is multiplied by
     * 0.5 and 10 to give the zoom range.
     */
    public final float elevation;
    public final androidx.compose.runtime.MutableFloatState scrollState;
    public final androidx.compose.foundation.ScrollState dragState;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final List items;
    public final DocumentEditor shape;
    public final DocxSelectionToolbarStrings contentPadding;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean enabled;
    /**
     * Holds a Resources value; invoke casts it and passes it to ColorTokens.x to get the
     * Localizer.
     */
    public final androidx.compose.runtime.MutableState width;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableIntState count;

    public RowListContent(BlockLayout editor, b1.z1_2 piece, float degrees, androidx.compose.runtime.MutableFloatState scrollState, androidx.compose.foundation.ScrollState dragState, androidx.compose.foundation.lazy.LazyListState listState, List items, DocumentEditor shape, DocxSelectionToolbarStrings contentPadding, kotlin.jvm.functions.Function1 onClick, boolean enabled, androidx.compose.runtime.MutableState width, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableIntState count) {
        this.editor = editor;
        this.colors = piece;
        this.elevation = degrees;
        this.scrollState = scrollState;
        this.dragState = dragState;
        this.listState = listState;
        this.items = items;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.enabled = enabled;
        this.width = width;
        this.selection = selection;
        this.count = count;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int changed = ((Integer) second).intValue();
        // The body runs unless the bits under mask 3 equal 2 and the composer permits skipping;
        // otherwise the previous toolbar stays.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Localizer strings = ColorTokens.x((Resources) this.width.getValue());
            androidx.compose.ui.text.TextStyle textStyle = ColorTokens.a;
            long scrimColor = c2.v_2.c(0.28f, c2.e0_2.d(4280295716L));
            long defaultColor = c2.v_2.d;
            long color = this.colors.p;
            // Fall back to a fixed light color when the scheme color is not dark.
            if (!(c2.e0_2.w(color) < 0.5f)) {
                color = c2.e0_2.d(4293190376L);
            }
            androidx.compose.ui.Modifier fillModifier = y.n2_2.c;
            Float elevationKey = this.elevation;
            androidx.compose.runtime.MutableFloatState zoomState = this.scrollState;
            // The non-short-circuit | makes every changed call run on each pass, so the composer
            // checks all four inputs every time instead of stopping at the first change.
            boolean z = composer.changed(zoomState) | composer.changed(this.elevation);
            androidx.compose.foundation.ScrollState drag = this.dragState;
            boolean z2 = z | composer.changed(drag);
            androidx.compose.foundation.lazy.LazyListState lazyState = this.listState;
            boolean z3 = z2 | composer.changed(lazyState);
            Object remembered = composer.rememberedValue();
            // A new handler is built only when one of those inputs changed or the stored value is
            // f1.m_2.a; otherwise the remembered instance is passed on unchanged.
            if (z3 || remembered == f1.m_2.a) {
                remembered = new ListenerAdapter(this.elevation, drag, lazyState, zoomState, 1);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.Modifier pointerModifier = p2.k0_2.b(fillModifier, this.editor, elevationKey, ((PointerInputEventHandler) remembered));
            long blueTint = c2.e0_2.c(1715756970);
            long yellowTint = c2.e0_2.c(1728039987);
            long orangeTint = c2.e0_2.d(2868879132L);
            long blueColor = c2.e0_2.d(4280967881L);
            float zoom = zoomState.getFloatValue();
            // Example: an elevation of 2 gives a zoom range from 1 to 20.
            kotlin.ranges.ClosedFloatingPointRange<Float> zoomRange = kotlin.ranges.RangesKt.rangeTo(this.elevation * 0.5f, this.elevation * 10);
            androidx.compose.runtime.MutableState selectionState = this.selection;
            // True while the selection state holds null.
            boolean z4 = ((EditorViewportState) selectionState.getValue()) == null;
            androidx.compose.runtime.MutableIntState countState = this.count;
            int countValue = countState.getIntValue();
            List rowItems = this.items;
            // Creates one TabItem per item, in list order, copying width, height, max lines and
            // title into it.
            ArrayList tabs = new ArrayList(ld.p_2.y0(rowItems, 10));
            for (Object element : rowItems) {
                LazyKeyedItem entry = (LazyKeyedItem) element;
                tabs.add(new TabItem(entry.widthPx, entry.heightPx, entry.maxLines, entry.title));
            }
            // The arguments are positional. The trailing ints are passed exactly as given and must
            // stay aligned with the argument list if any argument is added or moved.
            MarkdownBlocks.SelectionToolbar(this.editor, textStyle, scrimColor, defaultColor, color, pointerModifier, this.listState, this.dragState, this.shape, blueTint, yellowTint, orangeTint, tabs, 0L, 0L, blueColor, zoom, countValue, this.contentPadding, strings, this.onClick, null, null, null, null, true, null, z4, zoomRange, this.enabled, composer, 1073745336, 1573302, 805306368, 1606467840, 26);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
