/*
 * Serves two callbacks through one four-argument j, and the constructor used decides which through
 * kind. Kind 0 composes one table row: a label cell built from the row's number, then a nested
 * node that draws each cell string of that row with a width from the matching label entry. Kind 1
 * converts an RGBA ByteBuffer into an ARGB_8888 Bitmap: it checks the buffer's shape against the
 * preview and hands the bitmap to the consumer's callback before filling it. The fields source,
 * sizeInfo, extra and byteCount hold different types for each kind and are cast back inside each
 * branch.
 */
package app.viewer4;

import android.graphics.Bitmap;

import app.billing.GeoAttributeTable;
import database.ValueHelpers;
import document.BitmapConsumer;
import app.document3.CancellableAction;
import document.DecodedImage;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import uihelpers.NodeGroups;

public final class RenderLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    /**
     * For kind 1 this is the exact number of bytes that must remain in the pixel buffer. For kind
     * 0 it carries the color given to both drawing calls.
     */
    public final long byteCount;
    public final Object extra;
    public final Object source;
    public final Object sizeInfo;

    /**
     * Builds the bitmap variant. expectedBytes must equal canvas.remaining() when j runs, or j
     * throws.
     */
    public RenderLambda(CancellableAction canon, DecodedImage preview, long expectedBytes, BitmapConsumer params) {
        this.kind = 1;
        this.source = canon;
        this.sizeInfo = preview;
        this.byteCount = expectedBytes;
        this.extra = params;
    }

    /**
     * Builds the row variant. rowLabels needs at least as many entries as any row has cells,
     * because cell k reads labels.get(k).
     */
    public RenderLambda(GeoAttributeTable state, long byteCount2, androidx.compose.foundation.ScrollState size, List rowLabels) {
        this.kind = 0;
        this.source = state;
        this.byteCount = byteCount2;
        this.sizeInfo = size;
        this.extra = rowLabels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                GeoAttributeTable data = (GeoAttributeTable) this.source;
                androidx.compose.foundation.ScrollState scrollState = (androidx.compose.foundation.ScrollState) this.sizeInfo;
                List labels = (List) this.extra;
                androidx.compose.foundation.lazy.LazyItemScope $this$items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int i = (Integer) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = (Integer) obj4;
                ae.l_2.g($this$items, "$this$items");
                // When neither bit 16 nor bit 32 of changed is set, composer.changed(i) picks which one
                // to add: 32 when it returns true, 16 otherwise.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(i) ? 32 : 16;
                }
                // 145 masks bits 1, 16 and 128, and the result is false only when the masked value
                // is exactly 144. For example, changed 144 gives false, while 145 or 160 give
                // true. If W returns false, Z is called and no row is emitted.
                boolean shouldRender = (changed & 145) != 144;
                int skipBit = changed & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldRender, skipBit)) {
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
                    androidx.compose.ui.Modifier modifier = y.n2_2.e(companion, 1.0f);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getTop();
                    // The first node writes its measure policy, local map, hash taken from
                    // composer.getCompositeKeyHashCode() and materialized modifier through f1.t_2.R in this fixed order.
                    // The second node below repeats the same order, using setupBoth for the hash
                    // step.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(arrangement, alignment, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    composer.startReusableNode();
                    // composer.getInserting() chooses between m(factory) and t0() before the setters run, and
                    // both nodes follow this same branch.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.t_2.R(composer, measurePolicy, setMeasurePolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.t_2.R(composer, localMap, setLocalMap);
                    Integer hashValue = hashCode;
                    v2.f_2 setHash = v2.h_2.g;
                    f1.t_2.R(composer, hashValue, setHash);
                    v2.e_2 applyHash = v2.h_2.h;
                    f1.t_2.N(composer, applyHash);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, materialized, setModifier);
                    // The label is the row's value in data.rowNumbers at index i, not i itself.
                    // For example, rowNumbers [5, 9] with i equal to 1 shows 9.
                    String rowLabel = String.valueOf(((Number) data.rowNumbers.get(i)).intValue());
                    long color = this.byteCount;
                    CellEditActions.DrawSelectableRow(rowLabel, 48, color, false, 0L, null, composer, 48, 56);
                    androidx.compose.ui.Modifier scrollModifier = q.o_2.o(companion, scrollState, false, 14);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = y.i2_2.a(arrangement, alignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = me.j_2.u0(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy2, setMeasurePolicy);
                    f1.t_2.R(composer, localMap2, setLocalMap);
                    ValueHelpers.setupBoth(hashCode2, composer, setHash, composer, applyHash);
                    f1.t_2.R(composer, materialized2, setModifier);
                    composer.startReplaceGroup(2051540919);
                    int i3 = 0;
                    // Walks the cells of row i in order. i3 is the cell's position and also
                    // indexes labels in step with it.
                    for (Object next : (Iterable) data.table.cells.get(i)) {
                        int itemIndex = i3 + 1;
                        if (i3 < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        CellEditActions.DrawTextLabel((String) next, ((s3.f_2) labels.get(i3)).h, color, null, 0, false, false, 0L, null, null, null, null, null, null, null, composer, 0, 32760);
                        i3 = itemIndex;
                    }
                    // Called once, after both nodes were opened and every cell was emitted.
                    NodeGroups.endNodes(composer, false, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                CancellableAction this_renderIntoBitmap = (CancellableAction) this.source;
                DecodedImage preview = (DecodedImage) this.sizeInfo;
                BitmapConsumer params = (BitmapConsumer) this.extra;
                ByteBuffer canvas = (ByteBuffer) obj;
                int width = (Integer) obj2;
                int height = (Integer) obj3;
                int stride = (Integer) obj4;
                ae.l_2.g(canvas, "canvas");
                // prepare is called here, before any check. It is called again after the callback,
                // at rows 0, 64, 128 and so on in the alpha path, and once more before returning.
                this_renderIntoBitmap.prepare();
                // The buffer must match the preview's size with no row padding. For example, a 100
                // by 50 preview requires width 100, height 50 and stride 400.
                if (width != preview.width || height != preview.height || stride != width * 4) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                } else if (canvas.remaining() == this.byteCount) {
                    Bitmap bitmap = null;
                    Bitmap bitmap2 = null;
                    try {
                        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Bitmap bitmap3 = createBitmap;
                        bitmap = createBitmap;
                        // The consumer's callback gets the bitmap before any pixel below is
                        // written.
                        params.callback.invoke(createBitmap);
                        this_renderIntoBitmap.prepare();
                        if (preview.hasAlpha()) {
                            byte[] bArr = new byte[stride];
                            int[] pixels = new int[width];
                            // A duplicate is read so that positioning it for each row leaves the
                            // position of canvas itself untouched.
                            ByteBuffer source2 = canvas.duplicate();
                            int row = 0;
                            while (row < height) {
                                if ((row & 63) == 0) {
                                    this_renderIntoBitmap.prepare();
                                }
                                ((Buffer) source2).position(row * width * 4);
                                // Each row starts at row*width*4, which equals row*stride because
                                // of the check above, and bArr takes exactly stride bytes.
                                source2.get(bArr);
                                for (int x = 0; x < width; x++) {
                                    // Bytes R, G, B and A at this offset go to bits 16, 8, 0 and
                                    // 24. For example, bytes 0x11 0x22 0x33 0x44 become
                                    // 0x44112233.
                                    int offset = x * 4;
                                    // RGBA bytes to an ARGB pixel
                                    pixels[x] = ((bArr[offset] & 255) << 16) | ((bArr[offset + 3] & 255) << 24) | ((bArr[offset + 1] & 255) << 8) | (bArr[offset + 2] & 255);
                                }
                                // Writes one row of width pixels at y equal to row.
                                bitmap3.setPixels(pixels, 0, width, 0, row, width, 1);
                                row++;
                            }
                            bitmap3.setHasAlpha(true);
                        } else {
                            // Without alpha, the buffer bytes are copied into the bitmap as they
                            // are, starting at the current position of canvas, with no per-pixel
                            // reordering.
                            bitmap3.copyPixelsFromBuffer(canvas);
                            bitmap3.setHasAlpha(false);
                        }
                        this_renderIntoBitmap.prepare();
                        if (bitmap3 != null) {
                            return bitmap3;
                        }
                        throw new IllegalArgumentException("Required value was null.".toString());
                    } catch (Throwable th) {
                        // On any throwable after creation, the bitmap is recycled unless it is
                        // already recycled, and then the throwable propagates. This way no
                        // half-filled bitmap is returned.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap2 = bitmap;
                        }
                        if (bitmap2 != null) {
                            bitmap2.recycle();
                        }
                        throw th;
                    }
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
        }
    }
}
