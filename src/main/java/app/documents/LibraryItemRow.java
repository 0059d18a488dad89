/*
 * Draws one lazy-list row for the item at the given index, choosing by kind between a filter chip
 * for an ItemKind and an image for a ReadingPicture, both linked to the shared selection state.
 * Each branch first merges what the composer reports about the scope and the index into the
 * changed bits, then either runs its body or skips to the group end. Each branch also remembers
 * its click or loader lambdas, so they are rebuilt only when their inputs change. Kind 0 gives
 * chips and any other value gives pictures.
 */
package app.documents;

import android.graphics.Bitmap;

import app.ui.CellSpan;
import app.ui.ContentLambda;
import app.viewer2.ViewModelAction;
import app.viewer4.StateSetterLambda;
import app.viewer4.SuspendBlock;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import app.compose.runtime.z0_2;

import iwork.ReadingPicture;

import java.util.List;

import y.n2_2;
import y.x1_2;

public final class LibraryItemRow implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;

    public final MutableState selection;

    /**
     * Items must hold ItemKind values for kind 0 and ReadingPicture values otherwise, because
     * invoke casts each entry to that type.
     */
    public LibraryItemRow(List list, MutableState state, int i) {
        this.kind = i;
        this.items = list;
        this.selection = state;
    }

    @Override
    public final Object invoke(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeValue;
                int index = ((Number) indexValue).intValue();
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                int dirty;
                // When the caller gives no information for the scope (both bits of 6 clear), the
                // composer is asked and adds 4 for changed or 2 for unchanged; the index is
                // handled the same way in the bits of 48, adding 32 or 16.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Masking with 147 keeps the bits 128, 16, 2 and 1. With the scope unchanged (2),
                // the index unchanged (16) and bit 128 set, the result is 146, and with bit 0
                // clear shouldExecute may skip the row; any changed input gives a different value,
                // so the body runs.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ItemKind type = (ItemKind) this.items.get(index);
                    composer.startReplaceGroup(2059011572);
                    State mutableState = this.selection;
                    // The selection is compared by identity; ItemKind has ordinal, so it is an
                    // enum and identity is how its constants are equal.
                    boolean selected = mutableState.getValue() == type;
                    // The click action is rebuilt when the state object or the item's ordinal
                    // changes, or when the remembered slot holds f1.m_2.a.
                    boolean changedKey = composer.changed(mutableState)
                            | composer.changed(type.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    if (changedKey || rememberedValue == f1.m_2.a) {
                        rememberedValue = new ViewModelAction(7, type, mutableState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The chip receives the selected flag, the remembered action and a
                    // ContentLambda label for this type, and leaves its remaining optional slots
                    // null.
                    CellSpan.filterChip(selected, (kotlin.jvm.functions.Function0) rememberedValue,
                            p1.l_2.d(-762734675, new ContentLambda(5, type), composer),
                            null, false, null, null, null, null, null, composer, 384, 4088);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scopeValue;
                int index2 = ((Number) indexValue).intValue();
                Composer composer2 = (Composer) composerValue;
                int changed2 = ((Number) changedValue).intValue();
                int dirty2;
                if ((changed2 & 6) == 0) {
                    dirty2 = (composer2.changed(itemScope2) ? 4 : 2) | changed2;
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    ReadingPicture readingPicture = (ReadingPicture) this.items.get(index2);
                    composer2.startReplaceGroup(-1100550951);
                    boolean changedPicture = composer2.changedInstance(readingPicture);
                    Object rememberedValue2 = composer2.rememberedValue();
                    Object empty = f1.m_2.a;
                    // The SuspendBlock is recreated only when a different picture instance reaches
                    // this row, so recomposing with the same picture reuses the remembered block.
                    if (changedPicture || rememberedValue2 == empty) {
                        rememberedValue2 = new SuspendBlock(readingPicture, null, 3);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    androidx.compose.ui.graphics.ImageBitmap bitmapPainter = (androidx.compose.ui.graphics.ImageBitmap) t_2.K(null, readingPicture, (kotlin.jvm.functions.Function2) rememberedValue2, composer2, 6).getValue();
                    // While the state from t_2.K holds null, the row emits an empty group. The two
                    // branches use different group keys, so the composer keeps them apart once the
                    // bitmap arrives.
                    if (bitmapPainter == null) {
                        composer2.startReplaceGroup(-1100329923);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1100329922);
                        androidx.compose.ui.Modifier widthModifier = x1_2.y(n2_2.e(v1.o_2.h, 1.0f), 0.0f, 8, 1);
                        Bitmap nativeBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapPainter);
                        // The height follows the bitmap's own shape: an 800 by 600 bitmap gives
                        // 800 / 600 ≈ 1.33, so the image is shown about three quarters as tall as
                        // it is wide.
                        float aspectRatio = (float) nativeBitmap.getWidth() / (float) nativeBitmap.getHeight();
                        androidx.compose.ui.Modifier aspectModifier = y.c_2.i(widthModifier, aspectRatio);
                        MutableState mutableState2 = this.selection;
                        boolean changedSelection = composer2.changed(mutableState2);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changedSelection || rememberedValue3 == empty) {
                            // The setter over selection is remembered for each state object and
                            // attached to the image's modifier through z1.g_2.e.
                            rememberedValue3 = new StateSetterLambda(0, mutableState2);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        q.o_2.c(bitmapPainter, null, z1.g_2.e(aspectModifier, (kotlin.jvm.functions.Function1) rememberedValue3), null, null, composer2, 48, 248);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
