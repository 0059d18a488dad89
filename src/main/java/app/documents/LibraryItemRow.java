package app.documents;

import android.graphics.Bitmap;

import app.ui.CellSpan;
import app.ui.ContentLambda;
import app.viewer2.ViewModelAction;
import app.viewer4.StateSetterLambda;
import app.viewer4.SuspendBlock;

import app.compose.runtime.a3_2;
import app.compose.runtime.h1_2;
import app.compose.runtime.l0_2;
import app.compose.runtime.t_2;
import app.compose.runtime.z0_2;

import iwork.ReadingPicture;

import java.util.List;

import y.n2_2;
import y.x1_2;

/**
 * Lazy list item content. Kind 0 draws one filter chip per ItemKind. Other kinds draw one
 * clickable image per ReadingPicture.
 */
public final class LibraryItemRow implements zd.g_2 {
    public final int kind;
    public final List items;

    public final h1_2 selection;

    public LibraryItemRow(List list, h1_2 state, int i) {
        this.kind = i;
        this.items = list;
        this.selection = state;
    }

    @Override
    public final Object j(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                a0.c_2 itemScope = (a0.c_2) scopeValue;
                int index = ((Number) indexValue).intValue();
                l0_2 composer = (l0_2) composerValue;
                int changed = ((Number) changedValue).intValue();
                int dirty;
                // When the caller left the scope bits (mask 6) unset, they are computed here: 4
                // means changed, 2 means same. For example, changed 0 with an unchanged scope
                // gives dirty 2.
                if ((changed & 6) == 0) {
                    dirty = (composer.h(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Index bits (mask 48) are filled the same way: 32 means changed, 16 means same.
                if ((changed & 48) == 0) {
                    dirty |= composer.f(index) ? 32 : 16;
                }
                // The mask 147 keeps bits 1, 2, 16 and 128. A value of 146 means scope and index
                // are unchanged, bit 128 is set and bit 1 is clear, so the body may be skipped.
                // For example, 2 + 16 + 128 = 146 skips.
                if (composer.W(dirty & 1, (dirty & 147) != 146)) {
                    ItemKind type = (ItemKind) this.items.get(index);
                    // Every f0 here is paired with an r(false) on the same path. Keep them
                    // balanced when adding branches.
                    composer.f0(2059011572);
                    a3_2 mutableState = this.selection;
                    // Selection compares by identity against the ItemKind at this index.
                    boolean selected = mutableState.getValue() == type;
                    // Using the ordinal as part of the key rebuilds the click action when the item
                    // at this index changes.
                    boolean changedKey = composer.h(mutableState)
                            | composer.f(type.ordinal());
                    Object rememberedValue = composer.T();
                    if (changedKey || rememberedValue == f1.m_2.a) {
                        rememberedValue = new ViewModelAction(7, type, mutableState);
                        composer.q0(rememberedValue);
                    }
                    CellSpan.filterChip(selected, (zd.a_2) rememberedValue,
                            p1.l_2.d(-762734675, new ContentLambda(5, type), composer),
                            null, false, null, null, null, null, null, composer, 384, 4088);
                    composer.r(false);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            default:
                a0.c_2 itemScope2 = (a0.c_2) scopeValue;
                int index2 = ((Number) indexValue).intValue();
                l0_2 composer2 = (l0_2) composerValue;
                int changed2 = ((Number) changedValue).intValue();
                int dirty2;
                if ((changed2 & 6) == 0) {
                    dirty2 = (composer2.h(itemScope2) ? 4 : 2) | changed2;
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.f(index2) ? 32 : 16;
                }
                if (composer2.W(dirty2 & 1, (dirty2 & 147) != 146)) {
                    ReadingPicture readingPicture = (ReadingPicture) this.items.get(index2);
                    composer2.f0(-1100550951);
                    boolean changedPicture = composer2.j(readingPicture);
                    Object rememberedValue2 = composer2.T();
                    z0_2 empty = f1.m_2.a;
                    // The loader block is rebuilt only when the picture at this index changes.
                    if (changedPicture || rememberedValue2 == empty) {
                        rememberedValue2 = new SuspendBlock(readingPicture, null, 3);
                        composer2.q0(rememberedValue2);
                    }
                    c2.g_2 bitmapPainter = (c2.g_2) t_2.K(null, readingPicture, (zd.e_2) rememberedValue2, composer2, 6).getValue();
                    // While the painter is null nothing is drawn, but a group with its own key is
                    // still opened and closed so both branches stay balanced.
                    if (bitmapPainter == null) {
                        composer2.f0(-1100329923);
                        composer2.r(false);
                    } else {
                        composer2.f0(-1100329922);
                        v1.r_2 widthModifier = x1_2.y(n2_2.e(v1.o_2.h, 1.0f), 0.0f, 8, 1);
                        Bitmap nativeBitmap = bitmapPainter.a;
                        // Width over height as floats. For example, a 1200 by 800 bitmap gives
                        // 1.5, and the image height follows from the row width.
                        float aspectRatio = (float) nativeBitmap.getWidth() / (float) nativeBitmap.getHeight();
                        v1.r_2 aspectModifier = y.c_2.i(widthModifier, aspectRatio);
                        h1_2 mutableState2 = this.selection;
                        boolean changedSelection = composer2.h(mutableState2);
                        Object rememberedValue3 = composer2.T();
                        if (changedSelection || rememberedValue3 == empty) {
                            rememberedValue3 = new StateSetterLambda(0, mutableState2);
                            composer2.q0(rememberedValue3);
                        }
                        q.o_2.c(bitmapPainter, null, z1.g_2.e(aspectModifier, (zd.c_2) rememberedValue3), null, null, composer2, 48, 248);
                        composer2.r(false);
                    }
                    composer2.r(false);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
        }
    }
}
