package app.viewer4;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * Body for a single item that lays out one column with an action row for each indexed attachment
 * in items. Each row's three callbacks are stored in the composer and rebuilt only when a value
 * they capture changes.
 */
public final class PageListItem2 implements zd.f_2 {
    public final List items;
    public final boolean compact;
    public final f1.h1_2 pageState;
    public final ke.x_2 scope;
    public final Context context;
    public final File cacheDir;
    public final wc.my0 repository;
    public final f1.h1_2 filterState;
    public final String query;
    public final f1.h1_2 scrollState;
    public final f1.h1_2 expandedState;
    public final f1.h1_2 selectedState;
    public final sc.h2_2 selection;

    public PageListItem2(List items, boolean compact, f1.h1_2 pageState, ke.x_2 scope, Context context, File cacheDir,
            wc.my0 repository, f1.h1_2 filterState, String query, f1.h1_2 scrollState, f1.h1_2 expandedState,
            f1.h1_2 selectedState, sc.h2_2 selection) {
        this.items = items;
        this.compact = compact;
        this.pageState = pageState;
        this.scope = scope;
        this.context = context;
        this.cacheDir = cacheDir;
        this.repository = repository;
        this.filterState = filterState;
        this.query = query;
        this.scrollState = scrollState;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.selection = selection;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        a0.c_2 lazyListScope = (a0.c_2) obj;
        f1.l0_2 composer = (f1.l0_2) obj2;
        int intValue = (Integer) obj3;
        ae.l_2.g(lazyListScope, "$this$item");
        // If W returns false, the whole body is skipped and Z is called instead.
        if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
            y.a0_2 columnMeasurePolicy = y.y_2.a(y.k_2.h(6), v1.b_2.t, composer, 6);
            int hash = Long.hashCode(composer.T);
            f1.u1_2 parentCompositionLocalMap = composer.n();
            v1.r_2 modifier = me.j_2.u0(composer, v1.o_2.h);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // j0 opens the column node. m gets the node constructor only while S is set; otherwise
            // t0 runs. The R/N writes below all happen before any row is emitted.
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, columnMeasurePolicy, v2.h_2.f);
            f1.t_2.R(composer, parentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R(composer, hash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifier, v2.h_2.d);
            // This f0 is matched by r(false) after the loop, and the column by r(true). An early
            // return between them would leave the pairs unbalanced.
            composer.f0(-1650138308);
            // Every element must be an ld.z_2 whose a is the index and whose b is a wc.og_2, or
            // the casts fail. An empty list emits no rows but still opens and closes the group.
            for (ld.z_2 indexedItem : (List<ld.z_2>) items) {
                int index = indexedItem.a;
                wc.og_2 attachment = (wc.og_2) indexedItem.b;
                boolean compact = this.compact;
                boolean changed = composer.i(compact) | composer.j(attachment);
                f1.h1_2 state = this.pageState;
                // All thirteen values handed to PdfMetadataLoader are checked, the index included.
                // A change in any one of them rebuilds it.
                boolean changed1 = changed | composer.h(state) | composer.f(index);
                ke.x_2 scope = this.scope;
                boolean changed2 = changed1 | composer.j(scope);
                Context context = this.context;
                boolean changed3 = changed2 | composer.j(context);
                File file = this.cacheDir;
                boolean changed4 = changed3 | composer.j(file);
                wc.my0 viewerIntent = this.repository;
                boolean changed5 = changed4 | composer.h(viewerIntent);
                f1.h1_2 state2 = this.filterState;
                boolean changed6 = changed5 | composer.h(state2);
                String str = this.query;
                boolean changed7 = changed6 | composer.h(str);
                f1.h1_2 state3 = this.scrollState;
                boolean changed8 = changed7 | composer.h(state3);
                f1.h1_2 state4 = this.expandedState;
                boolean changed9 = changed8 | composer.h(state4);
                f1.h1_2 state5 = this.selectedState;
                boolean changed10 = changed9 | composer.h(state5);
                Object rememberedValue = composer.T();
                f1.z0_2 emptyMarker = f1.m_2.a;
                // The stored value is reused across passes unless a checked input changed or
                // nothing is stored yet, which is when emptyMarker is returned.
                if (changed10 || rememberedValue == emptyMarker) {
                    rememberedValue = new PdfMetadataLoader(compact, attachment, index, scope, state, context, file,
                            viewerIntent, str, state2, state3, state4, state5);
                    composer.q0(rememberedValue);
                }
                zd.a_2 render = (zd.a_2) rememberedValue;
                sc.h2_2 gate = this.selection;
                // The toggle captures only selection, attachment and selectedState, so only those
                // three are checked.
                boolean changed11 = composer.h(gate) | composer.j(attachment) | composer.h(state5);
                Object rememberedValue2 = composer.T();
                if (changed11 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new qc.k_2(gate, attachment, state5, 26);
                    composer.q0(rememberedValue2);
                }
                zd.a_2 toggle = (zd.a_2) rememberedValue2;
                // This check list must mirror the eight arguments given to mb.h0_2. Leaving one
                // out would keep an editor bound to an old value.
                boolean changed12 = composer.i(compact) | composer.j(attachment) | composer.j(context) | composer.h(state5)
                        | composer.j(scope) | composer.h(str) | composer.h(state2) | composer.f(index);
                Object rememberedValue3 = composer.T();
                if (changed12 || rememberedValue3 == emptyMarker) {
                    mb.h0_2 editor = new mb.h0_2(compact, attachment, context, scope, str, index, state5, state2);
                    composer.q0(editor);
                    rememberedValue3 = editor;
                }
                PreviewUtils.renderAttachmentAction(attachment, compact, render, toggle, (zd.a_2) rememberedValue3, composer, 0);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
