package app.docx;

import app.document.blocks.ImageBlocks;
import app.document.util.DocumentUtils;
import docx.DocxDrawingOccurrence;
import java.util.Map;
import java.util.Set;

/**
 * Page list body: builds the background modifier, adds the draggable modifier only for export
 * requests, and reuses the notices content until one of its inputs changes.
 */
public final class DocxPageListContent implements zd.e_2 {
    public final long $backgroundColor;
    public final boolean $exportRequest;
    public final q.e2_2 $boundsAdapter;
    public final a0.n0_2 $listState;
    public final BlockLayout $blockLayout;
    public final float $wrappingScheme;
    public final fe.f_2 $layoutDirection;
    public final float $x;
    public final g3.s0_2 $textStyle;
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
    public final zd.c_2 $onItemClick;
    public final zd.c_2 $onItemChange;

    public DocxPageListContent(long backgroundColor, boolean exportRequest, q.e2_2 boundsAdapter, a0.n0_2 listState, BlockLayout blockLayout, float wrappingScheme, fe.f_2 layoutDirection, float x, g3.s0_2 textStyle, long style, long colorScheme, DocumentEditor spec, EditorOverlayState state, long textColor, long fillColor, long defaultSlot, Map points, long offset, long accentColor, long outlineColor, DocxDrawingOccurrence controller, Set ids, zd.c_2 onItemClick, zd.c_2 onItemChange) {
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
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 it = (f1.l0_2) obj;
        int $dirty = (Integer) obj2;
        if(it.W($dirty & 1, ($dirty & 3) != 2)) {
            v1.r_2 base = v1.o_2.h;
            v1.r_2 tagged = w2.x2.L(base, "docx-page-list").B(y.n2_2.c);
            c2.p0_2 shape = c2.e0_2.b;
            v1.r_2 background = q.o_2.e(tagged, this.$backgroundColor, shape);
            boolean exportRequest = this.$exportRequest;
            q.e2_2 boundsAdapter = this.$boundsAdapter;
            a0.n0_2 listState = this.$listState;
            // Each branch calls f0 with its own key and closes with r(false), so the calls stay
            // balanced whichever path runs.
            if(exportRequest) {
                it.f0(1243140487);
                base = DocumentUtils.applyDraggableModifier(base, boundsAdapter, listState, it, 6);
                it.r(false);
            }
            else {
                it.f0(1243242353);
                it.r(false);
            }
            // Background comes first, then base, which carries the draggable modifier only when
            // exportRequest is set.
            v1.r_2 modifier = background.B(base);
            // Passed below as the inverse of exportRequest.
            boolean noActiveSelection = !exportRequest;
            // The non-short-circuit | makes every check run on each call. Every value captured by
            // DocumentNoticesContent is checked here; a captured value left out of this chain
            // would let stale content be reused after it changes.
            boolean changed = it.j(this.$blockLayout) | it.h(boundsAdapter) | it.i(exportRequest)
                    | it.e(this.$wrappingScheme)
                    | it.h(this.$layoutDirection)
                    | it.e(this.$x)
                    | it.h(this.$textStyle)
                    | it.g(this.$style)
                    | it.g(this.$colorScheme)
                    | it.j(null)
                    | it.j(this.$spec)
                    | it.j(this.$state)
                    | it.g(this.$textColor)
                    | it.g(this.$fillColor)
                    | it.g(this.$defaultSlot)
                    | it.j(this.$points)
                    | it.g(this.$offset)
                    | it.g(this.$accentColor)
                    | it.g(this.$outlineColor)
                    | it.j(this.$controller)
                    | it.j(this.$ids)
                    | it.h(this.$onItemClick) | it.h(null) | it.h(null)
                    | it.h(this.$onItemChange)
                    | it.h(null);
            Object content = it.T();
            // The content is rebuilt only on a change or when the stored value is the f1.m_2.a
            // marker.
            if(changed || content == f1.m_2.a) {
                DocumentNoticesContent notices = new DocumentNoticesContent(this.$wrappingScheme, this.$x, this.$style, this.$colorScheme, this.$textColor, this.$fillColor, this.$defaultSlot, this.$offset, this.$accentColor, this.$outlineColor, this.$layoutDirection, this.$textStyle, this.$points, this.$ids, this.$spec, this.$blockLayout, this.$state, this.$controller, boundsAdapter, this.$onItemClick, this.$onItemChange, exportRequest);
                it.q0(notices);
                content = notices;
            }
            ImageBlocks.RenderImageBlock(modifier, listState, null, null, null, null, noActiveSelection, null, (zd.c_2) content, it, 0, 380);
        }
        else {
            it.Z();
        }
        return kd.o_2.a;
    }
}
