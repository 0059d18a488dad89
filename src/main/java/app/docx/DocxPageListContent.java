/*
 * Composable content lambda that lays out the document page list. It chains a modifier tagged
 * "docx-page-list" with the background color, and adds a draggable modifier tied to the scroll and
 * list states when exportRequest is set. It also remembers a DocumentNoticesContent built from
 * every captured value, rebuilding it only when one of those values changes. The modifier, list
 * state and remembered content then go to ImageBlocks.RenderImageBlock. The fields are values
 * captured from the enclosing composable when this object is created.
 */
package app.docx;

import app.document.blocks.ImageBlocks;
import app.document.util.DocumentUtils;
import docx.DocxDrawingOccurrence;
import java.util.Map;
import java.util.Set;

public final class DocxPageListContent implements kotlin.jvm.functions.Function2 {
    public final long $backgroundColor;
    public final boolean $exportRequest;
    public final androidx.compose.foundation.ScrollState $boundsAdapter;
    public final androidx.compose.foundation.lazy.LazyListState $listState;
    public final BlockLayout $blockLayout;
    public final float $wrappingScheme;
    public final fe.f_2 $layoutDirection;
    public final float $x;
    public final androidx.compose.ui.text.TextStyle $textStyle;
    public final long $style;
    public final long $colorScheme;
    public final DocumentEditor $spec;
    public final EditorOverlayState $state;
    public final long $textColor;
    public final long $fillColor;
    public final long $defaultSlot;
    public final Map $points;
    public final long $offset;
    public final long $accentColor;
    public final long $outlineColor;
    public final DocxDrawingOccurrence $controller;
    public final Set $ids;
    public final kotlin.jvm.functions.Function1 $onItemClick;
    public final kotlin.jvm.functions.Function1 $onItemChange;

    public DocxPageListContent(long backgroundColor, boolean exportRequest, androidx.compose.foundation.ScrollState boundsAdapter, androidx.compose.foundation.lazy.LazyListState listState, BlockLayout blockLayout, float wrappingScheme, fe.f_2 layoutDirection, float x, androidx.compose.ui.text.TextStyle textStyle, long style, long colorScheme, DocumentEditor spec, EditorOverlayState state, long textColor, long fillColor, long defaultSlot, Map points, long offset, long accentColor, long outlineColor, DocxDrawingOccurrence controller, Set ids, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemChange) {
        this.$backgroundColor = backgroundColor;
        this.$exportRequest = exportRequest;
        this.$boundsAdapter = boundsAdapter;
        this.$listState = listState;
        this.$blockLayout = blockLayout;
        this.$wrappingScheme = wrappingScheme;
        this.$layoutDirection = layoutDirection;
        this.$x = x;
        this.$textStyle = textStyle;
        this.$style = style;
        this.$colorScheme = colorScheme;
        this.$spec = spec;
        this.$state = state;
        this.$textColor = textColor;
        this.$fillColor = fillColor;
        this.$defaultSlot = defaultSlot;
        this.$points = points;
        this.$offset = offset;
        this.$accentColor = accentColor;
        this.$outlineColor = outlineColor;
        this.$controller = controller;
        this.$ids = ids;
        this.$onItemClick = onItemClick;
        this.$onItemChange = onItemChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        int $dirty = (Integer) obj2;
        // The $dirty bits let Compose skip the whole body when the inputs are unchanged. In that
        // case skipToGroupEnd advances past this group, so the slot table stays aligned.
        if(it.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            androidx.compose.ui.Modifier base = v1.o_2.h;
            androidx.compose.ui.Modifier tagged = w2.x2.L(base, "docx-page-list").then(y.n2_2.c);
            androidx.compose.ui.graphics.Shape shape = c2.e0_2.b;
            androidx.compose.ui.Modifier background = q.o_2.e(tagged, this.$backgroundColor, shape);
            boolean exportRequest = this.$exportRequest;
            androidx.compose.foundation.ScrollState boundsAdapter = this.$boundsAdapter;
            androidx.compose.foundation.lazy.LazyListState listState = this.$listState;
            // Only an export request swaps base for the draggable modifier. Each branch opens and
            // closes a replace group with its own key, so the group structure always matches the
            // branch that ran.
            if(exportRequest) {
                it.startReplaceGroup(1243140487);
                base = DocumentUtils.applyDraggableModifier(base, boundsAdapter, listState, it, 6);
                it.endReplaceGroup();
            }
            else {
                it.startReplaceGroup(1243242353);
                it.endReplaceGroup();
            }
            // Modifier order matters here: tagging and background come first, then base, which
            // holds the draggable behavior when present.
            androidx.compose.ui.Modifier modifier = background.then(base);
            // This is simply the inverse of exportRequest, passed to RenderImageBlock.
            boolean noActiveSelection = !exportRequest;
            // Each captured value that DocumentNoticesContent uses is checked here. If one were
            // dropped, a change to that value would leave the old remembered content in use.
            boolean changed = it.changedInstance(this.$blockLayout) | it.changed(boundsAdapter) | it.changed(exportRequest)
                    | it.changed(this.$wrappingScheme)
                    | it.changed(this.$layoutDirection)
                    | it.changed(this.$x)
                    | it.changed(this.$textStyle)
                    | it.changed(this.$style)
                    | it.changed(this.$colorScheme)
                    | it.changedInstance(null)
                    | it.changedInstance(this.$spec)
                    | it.changedInstance(this.$state)
                    | it.changed(this.$textColor)
                    | it.changed(this.$fillColor)
                    | it.changed(this.$defaultSlot)
                    | it.changedInstance(this.$points)
                    | it.changed(this.$offset)
                    | it.changed(this.$accentColor)
                    | it.changed(this.$outlineColor)
                    | it.changedInstance(this.$controller)
                    | it.changedInstance(this.$ids)
                    | it.changed(this.$onItemClick) | it.changed(null) | it.changed(null)
                    | it.changed(this.$onItemChange)
                    | it.changed(null);
            Object content = it.rememberedValue();
            // A new content object is built and stored when any checked value changed or the
            // remembered slot still holds f1.m_2.a. Otherwise the stored instance is reused across
            // recompositions.
            if(changed || content == f1.m_2.a) {
                DocumentNoticesContent notices = new DocumentNoticesContent(this.$wrappingScheme, this.$x, this.$style, this.$colorScheme, this.$textColor, this.$fillColor, this.$defaultSlot, this.$offset, this.$accentColor, this.$outlineColor, this.$layoutDirection, this.$textStyle, this.$points, this.$ids, this.$spec, this.$blockLayout, this.$state, this.$controller, boundsAdapter, this.$onItemClick, this.$onItemChange, exportRequest);
                it.updateRememberedValue(notices);
                content = notices;
            }
            // The remembered content is passed to RenderImageBlock as a Function1, together with
            // the composed modifier, the list state and the noActiveSelection flag.
            ImageBlocks.RenderImageBlock(modifier, listState, null, null, null, null, noActiveSelection, null, (kotlin.jvm.functions.Function1) content, it, 0, 380);
        }
        else {
            it.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
