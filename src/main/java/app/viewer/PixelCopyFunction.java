/*
 * Serves as a four-argument callback with two jobs, picked by kind. Kind 0 is the Compose content
 * for one table row in a lazy list: a full-width row holding the row's line number, then a
 * horizontally scrolled row of cell texts sized by the column specs. Any other kind turns a
 * tightly packed RGBA pixel buffer into an ARGB_8888 Bitmap. It first checks the buffer size
 * against the tile grid and the expected byte count, calls the guarded action's check between
 * steps, and recycles the bitmap if any step throws.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.async.ItemScope;
import app.document2.GuardedAction;
import app.document2.RenderHooks;
import app.document2.TileGrid;
import androidx.compose.foundation.ScrollState;
import app.ui.core.ScrollModifiers;
import docx.GroupEnds;
import kotlin.jvm.functions.Function4;
import geo.AttributeTable;
import geom.Intrinsics;
import geom2.Unit;
import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.RowLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import node.HashApplier;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeOps;
import nodes.HashUpdates;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.NodeUpdater;
import androidx.compose.runtime.Composer;
import support.AppendFileHeader;
import ui.Alignments;
import ui.ModifierChain;
import ui.ModifierRoot;

import units.ItemSpec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

final public class PixelCopyFunction implements Function4{
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Holds the expected buffer byte count for the bitmap kind. In kind 0 it holds the text color
     * instead, because that constructor stores its layout argument here.
     */
    public final long expectedSize;
    public final Object extra;

    public PixelCopyFunction(final GuardedAction config, final TileGrid grid, final long expectedSize, final RenderHooks hooks) {
        this.kind = 1;
        this.first = config;
        this.second = grid;
        this.expectedSize = expectedSize;
        this.extra = hooks;
    }

    public PixelCopyFunction(final AttributeTable table, final long layout, final androidx.compose.foundation.ScrollState cellSpec, final List<ItemSpec> columns) {
        this.kind = 0;
        this.first = table;
        this.expectedSize = layout;
        this.second = cellSpec;
        this.extra = columns;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.kind) {
            case 0: {
                final AttributeTable attributes = (AttributeTable) this.first;
                final androidx.compose.foundation.ScrollState scrollState = (androidx.compose.foundation.ScrollState) this.second;
                final List columns = (List) this.extra;
                final ItemScope itemScope = (ItemScope) o;
                final int intValue = (Integer) o2;
                final Composer composer = (Composer) o3;
                int intValue2 = (Integer) o4;
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // If the caller has not already said whether the index changed (bits 0x30 clear),
                // the composer is asked, and 32 or 16 is recorded.
                if ((intValue2 & 0x30) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The row may be skipped only when the masked flags are exactly 144. Flags 0x90
                // skip, while 0xA0 (masked to 128) or 0x91 (low bit set) compose.
                final boolean shouldCompose = (intValue2 & 0x91) != 144;
                final int forced = intValue2 & 1;
                final var applier = composer.getApplier();
                if (composer.shouldExecute(shouldCompose, forced)) {
                    final ModifierRoot root = ModifierRoot.root;
                    final ModifierChain fillWidth = SizeModifiers.fillWidth(root, 1.0F);
                    final HorizontalArrangement start = Arrangements.start;
                    final androidx.compose.ui.Alignment.Vertical top = Alignments.top;
                    final androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayouts.rowPolicy(start, top, composer, 0);
                    final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final ModifierChain materialized = AppendFileHeader.materializeModifier(composer, fillWidth);
                    UiNode.companion.getClass();
                    final NodeFactory constructor = UiNodeOps.constructor;
                    // Each row node is reused on recomposition and is only created while the
                    // composer is inserting. Its measure policy, locals, key hash and modifier are
                    // then set in that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    final NodeSetter setLocals = UiNodeOps.setLocals;
                    NodeUpdater.set(composer, locals, setLocals);
                    final Integer hash = hashCode;
                    final NodeSetter setHash = UiNodeOps.setHash;
                    NodeUpdater.set(composer, hash, setHash);
                    final HashApplier applyHash = UiNodeOps.applyHash;
                    NodeUpdater.runHashUpdate(composer, applyHash);
                    final NodeSetter setModifier = UiNodeOps.setModifier;
                    NodeUpdater.set(composer, materialized, setModifier);
                    // The label is the line number stored for this index, not the index itself,
                    // and the captured long is passed as its color.
                    final String label = String.valueOf(((Number) attributes.lineNumbers.get(intValue)).intValue());
                    final long color = this.expectedSize;
                    MarkerText.label(label, 48, color, false, 0L, null, composer, 48, 56);
                    // The cells sit in a second row that scrolls horizontally with the shared
                    // scroll state, while the line number stays outside it.
                    final ModifierChain scrolled = ScrollModifiers.horizontalScroll(root, scrollState, 14);
                    final androidx.compose.ui.layout.MeasurePolicy rowPolicy2 = RowLayouts.rowPolicy(start, top, composer, 0);
                    final int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    final ModifierChain materialized2 = AppendFileHeader.materializeModifier(composer, scrolled);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, rowPolicy2, setMeasurePolicy);
                    NodeUpdater.set(composer, locals2, setLocals);
                    HashUpdates.update(hashCode2, composer, setHash, composer, applyHash);
                    NodeUpdater.set(composer, materialized2, setModifier);
                    composer.startReplaceGroup(2051540919);
                    int position = 0;
                    // Cells are matched to column specs by position, so columns must hold at least
                    // as many specs as the row has cells, or get throws.
                    for (Object cell : (Iterable) attributes.table.rows.get(intValue)) {
                        final int nextPosition = position + 1;
                        // Guards the int counter against wrapping past Integer.MAX_VALUE, which
                        // would make the position negative.
                        if (position < 0) {
                            AppendFileHeader.throwIndexOverflow();
                            throw null;
                        }
                        MarkerText.text((String) cell, ((ItemSpec) columns.get(position)).width, color, null, 0, false, false, 0L, null, null, null,
                                null, null, null, null, composer, 0, 32760);
                        position = nextPosition;
                    }
                    GroupEnds.close(composer, false, true, true);
                }
                else {
                    // Nothing changed, so the whole group is skipped and the previous content is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final GuardedAction action = (GuardedAction)this.first;
                final TileGrid tileGrid = (TileGrid)this.second;
                final RenderHooks renderHooks = (RenderHooks)this.extra;
                final ByteBuffer canvas = (ByteBuffer)o;
                final int width = (Integer)o2;
                final int height = (Integer)o3;
                final int rowBytes = (Integer)o4;
                Intrinsics.checkNotNullParameter(canvas, "canvas");
                // Called before any work, again after allocation and after the copy, and every 64
                // rows during the conversion.
                action.check();
                // The buffer must match the grid's source size and be tightly packed. A width of
                // 100 needs exactly 400 bytes per row, so a padded stride such as 416 fails with
                // "Failed requirement.".
                if (width == tileGrid.sourceWidth && height == tileGrid.sourceHeight) {
                    final int rowLength = width * 4;
                    if (rowBytes == rowLength) {
                        // The remaining byte count must also equal the captured expected size, so
                        // a short or oversized buffer is rejected before any bitmap is allocated.
                        if (canvas.remaining() != this.expectedSize) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Bitmap toRecycle = null;
                        Bitmap bitmap = null;
                        try {
                            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            // The hook receives the bitmap as soon as it exists, before any pixels
                            // are written.
                            renderHooks.onBitmapAllocated.invoke(bitmap);
                            action.check();
                            // When the grid has alpha tiles, each pixel is converted one by one.
                            // Otherwise the bytes are copied directly and the bitmap is marked as
                            // having no alpha.
                            if (tileGrid.hasAlphaTiles()) {
                                final byte[] rowBytes2 = new byte[rowLength];
                                final int[] pixels = new int[width];
                                // A duplicate shares the bytes but has its own position, so moving
                                // it row by row leaves the caller's buffer position unchanged.
                                final ByteBuffer duplicate = canvas.duplicate();
                                for (int i = 0; i < height; i++) {
                                    // Check for cancellation every 64 rows.
                                    if ((i & 0x3F) == 0) {
                                        action.check();
                                    }
                                    ((Buffer) duplicate).position(i * width * 4);
                                    duplicate.get(rowBytes2);
                                    for (int x = 0; x < width; x++) {
                                        final int offset = x * 4;
                                        // RGBA bytes to an ARGB pixel.
                                        final int alphaRedGreen = (rowBytes2[offset + 3] & 0xFF) << 24 | (rowBytes2[offset] & 0xFF) << 16
                                                | (rowBytes2[offset + 1] & 0xFF) << 8;
                                        // For bytes 0x10, 0x20, 0x30, 0xFF the pixel is
                                        // 0xFF102030: alpha moves to the top byte and blue to the
                                        // bottom. Masking with 0xFF keeps signed bytes from
                                        // spreading ones into the higher bits.
                                        pixels[x] = rowBytes2[offset + 2] & 0xFF | alphaRedGreen;
                                    }
                                    // Writes one row of width pixels at y = i.
                                    bitmap.setPixels(pixels, 0, width, 0, i, width, 1);
                                }
                                bitmap.setHasAlpha(true);
                            }
                            else {
                                bitmap.copyPixelsFromBuffer(canvas);
                                bitmap.setHasAlpha(false);
                            }
                            action.check();
                            if (bitmap == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            return bitmap;
                        }
                        catch (final Throwable t) {
                            // A failure after allocation recycles the bitmap unless it is already
                            // recycled, freeing its pixel memory before the throwable is rethrown
                            // unchanged.
                            if (bitmap != null) {
                                if (!bitmap.isRecycled()) {
                                    toRecycle = bitmap;
                                }
                                if (toRecycle != null) {
                                    toRecycle.recycle();
                                }
                            }
                            throw t;
                        }
                    }
                }
                // Reached when the size check or the row stride check fails.
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }
}
