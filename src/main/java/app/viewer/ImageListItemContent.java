/*
 * Renders one lazy-list row per call, receiving the item scope, the row index, the Composer and
 * the change flags. Mode 0 treats items as ReadingPicture values, loads an image through a
 * remembered PreviewTask and shows it at the bitmap's aspect ratio once it is non-null, attaching
 * a StateFlagUpdater on selectedState. Any other mode treats items as DocumentEntry values and
 * passes ComponentsKt.dropdownMenu whether each entry is the same instance as selectedState's
 * value. In both modes the remembered objects are rebuilt only when their inputs change, and the
 * row body may be skipped when the flags report nothing changed.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.alert.ComponentsKt;
import app.document6.DocumentEntry;
import app.iwork.ReadingPicture;
import app.ui.ContentLambda7;
import app.ui.PreviewTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.List;

public final class ImageListItemContent implements Function4 {
    /**
     * 0 selects the picture row; every other value selects the document-entry row.
     */
    public final int mode;
    /**
     * Indexed by the row index argument; its element type must match the mode or the casts fail.
     */
    public final List items;
    /**
     * Mode 0 hands this state to StateFlagUpdater; other modes compare its value with each entry
     * and pass it to MultiTaskAction.
     */
    public final MutableState selectedState;

    public ImageListItemContent(List list, MutableState mutableState, int i) {
        this.mode = i;
        this.items = list;
        this.selectedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // When both bits of mask 6 are clear, they are filled with 4 or 2 from
                // composer.changed(itemScope). Mask 48 is filled the same way with 32 or 16 from
                // composer.changed(index).
                if ((iIntValue2 & 6) == 0) {
                    i = (composer.changed(itemScope) ? 4 : 2) | iIntValue2;
                } else {
                    i = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    i |= composer.changed(iIntValue) ? 32 : 16;
                }
                // Mask 147 covers bits 0, 1, 4 and 7. The result equals 146 only when bits 1, 4
                // and 7 are set and bit 0 is clear, for example i = 2 | 16 | 128, which means both
                // changed checks reported no change. In that case false is passed and the composer
                // may skip the row body.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    ReadingPicture readingPicture = (ReadingPicture) this.items.get(iIntValue);
                    composer.startReplaceGroup(-1100550951);
                    // Task is rebuilt when composer.changedInstance reports a different picture or
                    // when the remembered slot equals f1.l_2.a.
                    boolean zJ = composer.changedInstance(readingPicture);
                    Object objT = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    if (zJ || objT == empty) {
                        objT = new PreviewTask(readingPicture, null, 12);
                        composer.updateRememberedValue(objT);
                    }
                    androidx.compose.ui.graphics.ImageBitmap imageBitmap = (androidx.compose.ui.graphics.ImageBitmap) SnapshotStateKt.K(null, readingPicture, (Function2) objT, composer, 6).getValue();
                    // While there is no image, an empty group is emitted; the two group keys
                    // differ, which keeps the empty and filled branches apart.
                    if (imageBitmap == null) {
                        composer.startReplaceGroup(-1100329923);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1100329922);
                        Modifier modifierY = y.a2_2.y(y.q2_2.e(v1.o_2.g, 1.0f), 0.0f, 8, 1);
                        Bitmap bitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap);
                        // Aspect ratio is the bitmap's width over its height, so an 800 by 600
                        // bitmap gives about 1.33.
                        Modifier modifierI = y.c_2.i(((float) bitmap.getWidth()) / bitmap.getHeight(), modifierY, false);
                        MutableState mutableState = this.selectedState;
                        // Updater is rebuilt only when the selected state object itself changes.
                        boolean zH = composer.changed(mutableState);
                        Object objT2 = composer.rememberedValue();
                        if (zH || objT2 == empty) {
                            objT2 = new StateFlagUpdater(0, mutableState);
                            composer.updateRememberedValue(objT2);
                        }
                        q.o_2.c(imageBitmap, null, z1.g_2.e(modifierI, (Function1) objT2), null, null, composer, 48, 248);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                int i3;
                if ((iIntValue4 & 6) == 0) {
                    i3 = (composer2.changed(itemScope2) ? 4 : 2) | iIntValue4;
                } else {
                    i3 = iIntValue4;
                }
                if ((iIntValue4 & 48) == 0) {
                    i3 |= composer2.changed(iIntValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    DocumentEntry documentEntry = (DocumentEntry) this.items.get(iIntValue3);
                    composer2.startReplaceGroup(-507536335);
                    State state = this.selectedState;
                    // This is an identity comparison: an entry that is equal but a distinct object
                    // does not count as selected.
                    boolean z = ((DocumentEntry) state.getValue()) == documentEntry;
                    // The action is rebuilt when composer2.changed(state) or
                    // composer2.changed(documentEntry.ordinal()) reports true.
                    boolean zH2 = composer2.changed(state) | composer2.changed(documentEntry.ordinal());
                    Object objT3 = composer2.rememberedValue();
                    if (zH2 || objT3 == f1.l_2.a) {
                        objT3 = new MultiTaskAction(14, documentEntry, state);
                        composer2.updateRememberedValue(objT3);
                    }
                    ComponentsKt.dropdownMenu(z, (Function0) objT3, p1.k_2.d(-433630502, new ContentLambda7(6, documentEntry), composer2), null, false, null, null, null, null, composer2, 384, 4088);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.a;
        }
    }
}
