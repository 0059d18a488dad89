/*
 * Packs many unrelated one-argument callbacks into a single Function1. Each instance holds three
 * captured objects and an int tag, and invoke switches on the tag to run one behaviour on its
 * argument. The behaviours cover Compose drawing, list building, accessibility semantics, text
 * editor key commands with undo and redo, a content resolver lookup, a SQLite delete, document
 * part parsing and glyph width lookup. Each branch casts capturedA, capturedB and capturedC to its
 * own types, so the objects given at construction must match the tag in type and slot, or invoke
 * fails with ClassCastException. Tags 19, 20 and 23 to 28 hand off to the private helpers, and any
 * tag without a case reaches the default semantics branch.
 */
package app.ui;

import android.app.RemoteAction;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import androidx.compose.runtime.Applier;

import app.docx.ZoomAction;
import app.docx.ColorScheme;
import app.docx.ShapeDrawerKt;
import app.docx.ModelDetails;
import app.docx.BranchFunction;

public final class LambdaTask implements kotlin.jvm.functions.Function1 {
    /**
     * The three captured values have no fixed meaning of their own: each tag's branch gives them
     * its own types and roles, and none of them changes after construction.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    /**
     * Chooses the branch of invoke. The typed constructors fix it at 9, 2 or 6, and the general
     * constructor takes it from the caller.
     */
    public final int tag;

    /**
     * Tag 9 stores the string in capturedB and the function in capturedC, which is not the
     * argument order. The tag 9 branch reads them back in this layout and passes Context,
     * Function0 and String to verifyAndDecrypt.
     */
    public LambdaTask(Context context, kotlin.jvm.functions.Function0 noArgFunction, String str) {
        tag = 9;
        capturedA = context;
        capturedC = noArgFunction;
        capturedB = str;
    }

    /**
     * General form: obj goes to capturedA, obj2 to capturedB and obj3 to capturedC under tag i.
     * Callers must put each object in the slot that the chosen tag's branch casts.
     */
    public LambdaTask(Object obj, Object obj2, Object obj3, int i) {
        tag = i;
        capturedA = obj;
        capturedB = obj2;
        capturedC = obj3;
    }

    /**
     * Tag 2 keeps the label in capturedB and the coroutine scope in capturedA, which matches the
     * casts in the tag 2 branch.
     */
    public LambdaTask(String str, kotlinx.coroutines.CoroutineScope coroutineScope, app.ui.ActionHandler actionHandler) {
        tag = 2;
        capturedB = str;
        capturedA = coroutineScope;
        capturedC = actionHandler;
    }

    /**
     * Tag 6 keeps the callback that runs before each read in capturedC, the package in capturedA
     * and the shared map in capturedB.
     */
    public LambdaTask(kotlin.jvm.functions.Function0 noArgFunction, ooxml.OoxmlPackage ooxmlPackage, ConcurrentHashMap concurrentHashMap) {
        tag = 6;
        capturedC = noArgFunction;
        capturedA = ooxmlPackage;
        capturedB = concurrentHashMap;
    }

    /**
     * Tag 19 maps each entry of the captured offset list onto the node and toggles, in the
     * captured Set state, the index of the entry nearest the incoming offset. Each entry is scaled
     * by the node's shorter side minus 24 and then shifted by 12 on both axes. On a 200 by 100
     * node an entry of (1, 1) lands at 76 + 12 = 88, which is 12 short of the 100 pixel edge, and
     * (0, 0) lands at (12, 12).
     */
    private final Object toggleClosestItem(Object obj) {
        app.node.NodeCoordinates nodeCoordinates = (app.node.NodeCoordinates)capturedA;
        List list = (List)capturedB;
        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState)capturedC;
        androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset)obj;
        // The size packs width into the high 32 bits and height into the low 32 bits as ints,
        // which the shift and the 4294967295L mask unpack.
        long packedSize = ((androidx.compose.ui.layout.LayoutCoordinates)nodeCoordinates).size;
        float minOf10 = Math.min((int)(packedSize >> 32), (int)(packedSize & 4294967295L)) - 24.0f;
        Iterator iterator = app.collections.ResultUtils.indices(list).iterator();
        kotlin.ranges.IntProgressionIterator progressionIterator = (kotlin.ranges.IntProgressionIterator)iterator;
        Object closest;
        // With an empty list nothing is nearest, so closest stays null and the state is left
        // unchanged.
        if (!progressionIterator.hasNext()) {
            closest = null;
        } else {
            kotlin.collections.IntIterator it = (kotlin.collections.IntIterator)iterator;
            closest = it.next();
            // A single entry is chosen without computing any distance.
            if (progressionIterator.hasNext()) {
                // Packed offset of 12px on both axes
                long inset = (long)Float.floatToRawIntBits(12.0f) << 32 | Float.floatToRawIntBits(12.0f) & 4294967295L;
                float fSqrt = app.geometry.Offset.getDistance(app.geometry.Offset.minus(app.geometry.Offset.plus(app.geometry.Offset.times(minOf10, app.geometry.Offset.unbox(list.get(((Number)closest).intValue()))), inset), offset.getPackedValue()));
                do {
                    Object next2 = it.next();
                    float fSqrt2 = app.geometry.Offset.getDistance(app.geometry.Offset.minus(app.geometry.Offset.plus(app.geometry.Offset.times(minOf10, app.geometry.Offset.unbox(list.get(((Number)next2).intValue()))), inset), offset.getPackedValue()));
                    // Only a strictly shorter distance replaces the candidate, so on a tie the
                    // lower index wins.
                    if (Float.compare(fSqrt, fSqrt2) > 0) {
                        closest = next2;
                        fSqrt = fSqrt2;
                    }
                } while (progressionIterator.hasNext());
            }
        }
        // closest comes from the index iterator, so here it is either a boxed Integer or null.
        Number num = (Integer)closest;
        if (num != null) {
            int iIntValue = num.intValue();
            // An index already in the set is removed and a missing one is added, and the result
            // replaces the state value. Hitting the same entry twice therefore restores the
            // original set.
            mutableState.setValue(((Set)mutableState.getValue()).contains(Integer.valueOf(iIntValue)) ? app.kotlin.collections.SetOps.minus((Set)mutableState.getValue(), Integer.valueOf(iIntValue)) : app.kotlin.collections.SetOps.plus((Set)mutableState.getValue(), Integer.valueOf(iIntValue)));
        }
        return app.lang.Unit.INSTANCE;
    }

    /**
     * Tag 20: capturedA estimates a cost for the bytes, capturedB is the shared budget and
     * capturedC decodes the bytes into a BitmapPainter. The decode runs only when the estimate is
     * positive and fits in the remaining room, limit minus used. With limit 100 and used 60, an
     * estimate of 50 exceeds 40 and null is returned. A CancellationException from either callback
     * is rethrown so coroutine cancellation still propagates; any other exception becomes null.
     */
    private final Object decodeBitmapWithinBudget(Object obj) {
        Long objInvoke;
        app.graphics.BitmapPainter objInvoke2;
        kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1)capturedA;
        app.formula.MemoryBudget memoryBudget = (app.formula.MemoryBudget)capturedB;
        kotlin.jvm.functions.Function1 oneArgFunction2 = (kotlin.jvm.functions.Function1)capturedC;
        byte[] array = (byte[])obj;
        try {
            objInvoke = (Long)oneArgFunction.invoke(array);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            objInvoke = null;
        }
        // A null estimate covers both a callback that returned null and one that threw.
        if (objInvoke == null || objInvoke.longValue() <= 0 || objInvoke.longValue() > memoryBudget.limit - memoryBudget.used) {
            return null;
        }
        // The estimate is added to used before decoding starts.
        memoryBudget.used += objInvoke.longValue();
        try {
            objInvoke2 = (app.graphics.BitmapPainter)oneArgFunction2.invoke(array);
        } catch (CancellationException e2) {
            throw e2;
        } catch (Exception unused2) {
            objInvoke2 = null;
        }
        if (objInvoke2 != null) {
            // The width is widened to long before the multiply, so a large bitmap cannot overflow
            // int. A decoded result whose pixel count exceeds the charged estimate is dropped.
            if (((long)objInvoke2.bitmap.getWidth() * objInvoke2.bitmap.getHeight()) > objInvoke.longValue()) {
                return null;
            }
        }
        return objInvoke2;
    }

    /**
     * Tag 23 runs in a draw-with-cache scope and computes the border line commands for one
     * paragraph frame, then registers them to be drawn behind the content. The pair says whether
     * the top (first) and bottom (second) edges are joined to a neighbour. A joined edge gets no
     * horizontal border run, and its extent comes from the paragraph spacing instead. If the size
     * or density is unusable, an empty command list is drawn.
     */
    private final Object buildJoinedStrokePaths(Object obj) {
        List list;
        List list2;
        app.docx.ParagraphFrame paragraphFrame = (app.docx.ParagraphFrame)capturedA;
        kotlin.Pair pair2 = (kotlin.Pair)capturedB;
        app.docx.DocxParagraphVisual docxParagraphVisual = (app.docx.DocxParagraphVisual)capturedC;
        app.drawcache.DrawWithCacheScope drawWithCacheScope = (app.drawcache.DrawWithCacheScope)obj;
        // The cache size packs width and height as raw float bits, and intBitsToFloat recovers
        // each half.
        float fIntBitsToFloat = Float.intBitsToFloat((int)(drawWithCacheScope.cacheParams.getSize() >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int)(drawWithCacheScope.cacheParams.getSize() & 4294967295L));
        float fA = drawWithCacheScope.getDensity();
        float f = docxParagraphVisual.spacingBeforeDp;
        float f2 = docxParagraphVisual.spacingAfterDp;
        app.docx.DocxRenderBorder trailingBorder = paragraphFrame.bottom;
        app.docx.DocxRenderBorder leadingBorder = paragraphFrame.top;
        app.docx.DocxRenderBorder docxRenderBorder = paragraphFrame.right;
        app.docx.DocxRenderBorder docxRenderBorder2 = paragraphFrame.left;
        Object joinsSecond = pair2.getSecond();
        Object joinsFirst = pair2.getFirst();
        List listLayoutColumns = app.kotlin.collections.EmptyList.EMPTY;
        // Math.abs(x) <= Float.MAX_VALUE is false for NaN and infinities. The guard therefore
        // requires a finite width of at least 1, a finite height of at least 0 and a finite,
        // positive density.
        if (Math.abs(fIntBitsToFloat) <= Float.MAX_VALUE && Math.abs(fIntBitsToFloat2) <= Float.MAX_VALUE && !(fIntBitsToFloat < 1.0f)
                && !(fIntBitsToFloat2 < 0.0f) && Math.abs(fA) <= Float.MAX_VALUE && !(fA <= 0.0f)) {
            // The density is held between 0.01 and 32 before it scales any border width or
            // spacing.
            float fZ = app.collections.ResultUtils.coerceIn(fA, 0.01f, 32.0f);
            // The left and right extents always come from their borders; only the top and bottom
            // extents depend on the joined flags.
            float fScaleByOptionalFactor = app.mapping.AppUtils.scaleByOptionalFactor(fZ, docxRenderBorder2);
            float fScaleByOptionalFactor2 = app.mapping.AppUtils.scaleByOptionalFactor(fZ, docxRenderBorder);
            Boolean zBooleanValue2 = (Boolean)joinsFirst;
            // A joined edge uses the paragraph spacing instead of its own border
            float fScaleByClampedValue = zBooleanValue2 ? app.mapping.AppUtils.scaleByClampedValue(fZ, f) : app.mapping.AppUtils.scaleByOptionalFactor(fZ, leadingBorder);
            Boolean zBooleanValue = (Boolean)joinsSecond;
            float fScaleByClampedValue2 = zBooleanValue ? app.mapping.AppUtils.scaleByClampedValue(fZ, f2) : app.mapping.AppUtils.scaleByOptionalFactor(fZ, trailingBorder);
            if (leadingBorder != null) {
                // When the top edge is joined, the border object is ignored, so no top run is
                // emitted even though a border exists. A missing border also gives no run.
                app.docx.DocxRenderBorder docxRenderBorder3 = zBooleanValue2 ? null : leadingBorder;
                list = docxRenderBorder3 != null ? app.collections.ResultUtils.listOf(new app.docx.HorizontalBorderRun(0, 1, docxRenderBorder3)) : null;
            } else {
                list = null;
            }
            // Absent runs are replaced by the empty list, so layoutColumns always receives
            // non-null lists.
            List list4 = list == null ? app.kotlin.collections.EmptyList.EMPTY : list;
            if (trailingBorder != null) {
                app.docx.DocxRenderBorder docxRenderBorder4 = zBooleanValue ? null : trailingBorder;
                list2 = docxRenderBorder4 != null ? app.collections.ResultUtils.listOf(new app.docx.HorizontalBorderRun(0, 1, docxRenderBorder4)) : null;
            } else {
                list2 = null;
            }
            List list5 = list2 == null ? app.kotlin.collections.EmptyList.EMPTY : list2;
            // Vertical borders are tagged 0 for left and 1 for right, and filterNotNull drops any
            // side without a border.
            List listB0 = app.kotlin.collections.ArrayUtils.filterNotNull(new app.docx.TrailingSpec[]{docxRenderBorder2 != null ? new app.docx.TrailingSpec(0, docxRenderBorder2) : null, docxRenderBorder != null ? new app.docx.TrailingSpec(1, docxRenderBorder) : null});
            // The layout gets a single column of weight 1.0 and a box grown by both side extents
            // and both vertical extents. With width 100, left extent 2 and right extent 3, the box
            // is 105 wide.
            Iterable iterableLayoutColumns = app.comments.CommentIds.layoutColumns(app.collections.ResultUtils.listOf(1.0f), fIntBitsToFloat + fScaleByOptionalFactor + fScaleByOptionalFactor2, fIntBitsToFloat2 + fScaleByClampedValue + fScaleByClampedValue2, fZ, list4, listB0, list5);
            // 10 is only the initial capacity, used when the iterable's size is not known.
            ArrayList arrayList = new ArrayList(app.kotlin.collections.CollectionUtils.collectionSizeOrDefault(iterableLayoutColumns, 10));
            listLayoutColumns = arrayList;
            for (app.docx.DocxTableBorderLineCommand docxTableBorderLineCommand : (Iterable<app.docx.DocxTableBorderLineCommand>)iterableLayoutColumns) {
                // Each command is shifted back by the left and top extents so the grown box lines
                // up with the paragraph origin. In the 105-wide example, every x moves left by 2.
                arrayList.add(app.docx.DocxTableBorderLineCommand.copyWithBounds(docxTableBorderLineCommand, docxTableBorderLineCommand.startX - fScaleByOptionalFactor, docxTableBorderLineCommand.startY - fScaleByClampedValue, docxTableBorderLineCommand.endX - fScaleByOptionalFactor, docxTableBorderLineCommand.endY - fScaleByClampedValue));
            }
        }
        // The command list, which is empty when the guard failed, is built once per cache pass and
        // handed to the behind-content draw callback.
        return drawWithCacheScope.onDrawBehind(new app.layout.DispatchFunction(1, listLayoutColumns));
    }

    /**
     * Tag 24 draws vertical text. capturedA is a list of columns, each a list of (cell, text
     * layout) pairs; capturedB gives the column count and pitch, and capturedC adds an offset. All
     * of these are in dp and are multiplied by the density. Upright cells are centred in a slot
     * that is pitch wide and advance tall. Rotated cells are turned 90 degrees and centred on the
     * same slot centre.
     */
    private final Object drawTextLines(Object obj) {
        List list = (List)capturedA;
        app.docx.VerticalLayout verticalLayout = (app.docx.VerticalLayout)capturedB;
        app.docx.TextRun textRun = (app.docx.TextRun)capturedC;
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope)obj;
        float fIntBitsToFloat = Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) & 4294967295L));
        Applier x3_2VarS0 = drawScope.getDrawContext();
        // The value read before save is handed to restoreTransform in the finally block, so the
        // draw context is put back even if drawing throws.
        long jN = x3_2VarS0.n();
        x3_2VarS0.k().save();
        try {
            ((androidx.lifecycle.b_2)x3_2VarS0.i).o(0.0f, 0.0f, fIntBitsToFloat, fIntBitsToFloat2, 1);
            int i = 0;
            for (Object obj2 : list) {
                int i2 = i + 1;
                // i only goes negative after the index wraps past Integer.MAX_VALUE.
                // throwIndexOverflow then throws, so the following throw null is never reached.
                if (i < 0) {
                    app.collections.ResultUtils.throwIndexOverflow();
                    throw null;
                }
                List list2 = (List)obj2;
                float columnCount = verticalLayout.columns.size();
                float columnPitchDp = verticalLayout.columnPitchDp;
                // Columns are laid out from right to left
                float fA = (columnCount * columnPitchDp - i2 * columnPitchDp + textRun.properties.offsetDp) * drawScope.getDensity();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    kotlin.Pair pair2 = (kotlin.Pair)it.next();
                    app.docx.DocxVerticalCell docxVerticalCell = (app.docx.DocxVerticalCell)pair2.getFirst();
                    app.typography.TextLayoutResult textLayoutResult = (app.typography.TextLayoutResult)pair2.getSecond();
                    // The slot is one column pitch wide and one cell advance tall, both in pixels,
                    // and the cell's top gives its y position.
                    float fA2 = drawScope.getDensity() * columnPitchDp;
                    float fA3 = docxVerticalCell.advanceDp * drawScope.getDensity();
                    float fA4 = docxVerticalCell.topDp * drawScope.getDensity();
                    if (!docxVerticalCell.rotated) {
                        long layoutSize = textLayoutResult.size;
                        // The layout's width and height are unpacked as ints from its packed size.
                        // With a 40 px slot and a 30 px wide layout, x sits 5 px into the column.
                        long x = Float.floatToRawIntBits((fA2 - (int)(layoutSize >> 32)) / 2.0f + fA);
                        // The offset packs x into the high 32 bits and y into the low 32 bits as
                        // raw float bits.
                        app.typography.TextPainter.drawText(drawScope, textLayoutResult, 0L, Float.floatToRawIntBits((fA3 - (int)(layoutSize & 4294967295L)) / 2.0f + fA4) & 4294967295L | x << 32, 250);
                    } else {
                        long centerX = Float.floatToRawIntBits(fA2 / 2.0f + fA);
                        long jCenterOffset = Float.floatToRawIntBits(fA3 / 2.0f + fA4) & 4294967295L | centerX << 32;
                        // A second save around each rotated cell keeps its rotation from reaching
                        // the next cell. restore and the value read before the save are applied in
                        // the finally block.
                        Applier x3_2VarS02 = drawScope.getDrawContext();
                        long jN2 = x3_2VarS02.n();
                        x3_2VarS02.k().save();
                        try {
                            // Rotated cells turn around their centre
                            ((androidx.lifecycle.b_2)x3_2VarS02.i).K(90.0f, jCenterOffset);
                            // After turning about the slot centre, drawing from the centre minus
                            // half the layout size keeps the text centred on that point.
                            float left = Float.intBitsToFloat((int)(jCenterOffset >> 32)) - (int)(textLayoutResult.size >> 32) / 2.0f;
                            float top = Float.intBitsToFloat((int)(jCenterOffset & 4294967295L)) - (int)(textLayoutResult.size & 4294967295L) / 2.0f;
                            long leftBits = Float.floatToRawIntBits(left);
                            app.typography.TextPainter.drawText(drawScope, textLayoutResult, 0L, Float.floatToRawIntBits(top) & 4294967295L | leftBits << 32, 250);
                        } finally {
                            x3_2VarS02.k().restore();
                            x3_2VarS02.C(jN2);
                        }
                    }
                }
                i = i2;
            }
            return app.lang.Unit.INSTANCE;
        } finally {
            app.ripple.StringUtils.restoreTransform(x3_2VarS0, jN);
        }
    }

    /**
     * Tag 25 adds one item per entry of capturedA, with a key lambda, a content type lambda and
     * composable content that reads capturedA, capturedB and the text measurer.
     */
    private final Object buildLazyList(Object obj) {
        List list = (List)capturedA;
        List list2 = (List)capturedB;
        app.typography.TextMeasurer textMeasurer = (app.typography.TextMeasurer)capturedC;
        app.layout.ComposeBuilder composeBuilder = (app.layout.ComposeBuilder)obj;
        ZoomAction zoomAction = new ZoomAction(0);
        int size = list.size();
        app.ui.editor.ItemKeyLambda itemKeyLambda = new app.ui.editor.ItemKeyLambda(13, zoomAction, list);
        app.reader.ContentTypeLambda contentTypeLambda = new app.reader.ContentTypeLambda(list, 1);
        app.ui4.ReaderContentLambda readerContentLambda = new app.ui4.ReaderContentLambda(list, list2, textMeasurer, 2);
        // The item count is fixed at list.size() at the moment this runs.
        composeBuilder.items(size, itemKeyLambda, contentTypeLambda, p1.ComposableLambdas.of(readerContentLambda, true, 802480018));
        return app.lang.Unit.INSTANCE;
    }

    /**
     * Tag 26 replaces the node's custom accessibility actions with two actions, labelled by
     * capturedA and capturedB. Each calls BranchFunction on the same ModelDetails, with 0 and 1
     * respectively.
     */
    private final Object setSemanticsPair(Object obj) {
        app.semantics.SemanticsAction[] actions = new app.semantics.SemanticsAction[2];
        String str = (String)capturedA;
        String str2 = (String)capturedB;
        ModelDetails modelDetails = (ModelDetails)capturedC;
        app.semantics.DrawerState drawerState = (app.semantics.DrawerState)obj;
        actions[0] = new app.semantics.SemanticsAction(str, new BranchFunction(modelDetails, 0));
        actions[1] = new app.semantics.SemanticsAction(str2, new BranchFunction(modelDetails, 1));
        app.semantics.DrawerUtils.setCustomActions(drawerState, app.collections.ResultUtils.listOfElements(actions));
        return app.lang.Unit.INSTANCE;
    }

    /**
     * Tag 27 builds a path from the picture's geometry preset and adjustments at the current draw
     * size and passes it to the draw context. It then draws the bitmap with the picture's fill
     * mode, source rectangle, effects and tiling. Alpha is alphaModulation divided by 100000, so
     * 50000 draws at 0.5, and the recolour is resolved against the colour scheme. restoreTransform
     * in the finally block puts the draw context back even if drawing throws.
     */
    private final Object drawTextLayer(Object obj) {
        pptx.Picture picture = (pptx.Picture)capturedA;
        app.graphics.BitmapPainter bitmapPainter = (app.graphics.BitmapPainter)capturedB;
        ColorScheme colorScheme = (ColorScheme)capturedC;
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope)obj;
        pptx.ShapeDefinition shapeDefinition = new pptx.ShapeDefinition(null, null, null, null, null, null, null, null, null, picture.geometryPreset, null, false, null, null, false, false, picture.geometryAdjustments, 1572351);
        app.graphics.Path2 path2I = ShapeDrawerKt.buildPath(shapeDefinition, e2.DensityBridge.size(drawScope));
        Applier x3_2VarS0 = drawScope.getDrawContext();
        long jN = x3_2VarS0.n();
        x3_2VarS0.k().save();
        try {
            ((androidx.lifecycle.b_2)x3_2VarS0.i).n(path2I);
            ShapeDrawerKt.drawImage(drawScope, bitmapPainter, picture.fillMode, picture.sourceRect, picture.alphaModulation / 100000.0f, ShapeDrawerKt.resolveColor(picture.recolor, colorScheme), picture.effects, picture.tileInfo, colorScheme);
        } finally {
            app.ripple.StringUtils.restoreTransform(x3_2VarS0, jN);
        }
        return app.lang.Unit.INSTANCE;
    }

    /**
     * Tag 28 stores the new layout in slot 0 of the captured array so the owner of that array can
     * read it. It then records, for each (start, end) pair, the bounds of that range's path, keyed
     * by start. When two pairs share a start, only the later bounds remain.
     */
    private final Object collectResultBitmaps(Object obj) {
        app.typography.TextLayoutResult[] textLayoutResultArr = (app.typography.TextLayoutResult[])capturedA;
        ArrayList arrayList = (ArrayList)capturedB;
        Map map = (HashMap)capturedC;
        app.typography.TextLayoutResult textLayoutResult = (app.typography.TextLayoutResult)obj;
        textLayoutResultArr[0] = textLayoutResult;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            kotlin.Pair pair2 = (kotlin.Pair)it.next();
            int iIntValue = ((Number)pair2.getFirst()).intValue();
            int iIntValue2 = ((Number)pair2.getSecond()).intValue();
            map.put(iIntValue, textLayoutResult.getPathForRange(iIntValue, iIntValue2).getBounds());
        }
        return app.lang.Unit.INSTANCE;
    }

    /**
     * Each field is read once into a local. obj2 holds Unit, which is the result of every branch
     * that only has side effects.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = tag;
        Object obj2 = app.lang.Unit.INSTANCE;
        Object obj3 = capturedC;
        Object obj4 = capturedB;
        Object obj5 = capturedA;
        switch (i) {
            // Tag 0 launches a coroutine on capturedA that works on the sheet state with the given
            // float. It also registers an Action built from the sheet state and capturedC to run
            // when the coroutine completes.
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)obj5;
                app.ui.ModalSheetState modalSheetState = (app.ui.ModalSheetState)obj4;
                kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0)obj3;
                float fFloatValue = (Float)obj;
                app.coroutines.CoroutineBuilders.launch(coroutineScope, null, null, new app.ui.DefaultSettings(modalSheetState, fFloatValue, null, 0), 3).onCompletion(new Action(modalSheetState, noArgFunction, 1));
                return obj2;
            }
            case 1: {
                // Tag 1 draws the content inside a band around an aligned item, but only when the
                // stored size has a positive width.
                app.ui.editor.SizeHolder sizeHolder = (app.ui.editor.SizeHolder)obj5;
                app.padding.RowScope rowScope = (app.padding.RowScope)obj4;
                app.align.HorizontalAlignment alignment = (app.align.HorizontalAlignment)obj3;
                app.drawnode.ContentDrawScope contentDrawScope = (app.drawnode.ContentDrawScope)obj;
                long jF = ((app.geometry.Size)sizeHolder.get()).packedValue;
                float fIntBitsToFloat = Float.intBitsToFloat((int)(jF >> 32));
                if (fIntBitsToFloat > 0.0f) {
                    float fM0 = contentDrawScope.toPx(HeaderFooterFactory.DEFAULT_PADDING);
                    app.draw.CanvasScope canvasScope = contentDrawScope.canvasScope;
                    float fM02 = contentDrawScope.toPx(rowScope.calculateStartPadding(contentDrawScope.getLayoutDirection()));
                    float fM03 = contentDrawScope.toPx(rowScope.calculateEndPadding(contentDrawScope.getLayoutDirection()));
                    // The item's left edge is the alignment result inside the canvas width minus
                    // the start and end padding, then moved right by the start padding.
                    float fA = alignment.align(app.math.ButtonKt.roundToInt(fIntBitsToFloat), app.math.ButtonKt.roundToInt(Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)) - fM02 - fM03), contentDrawScope.getLayoutDirection()) + fM02;
                    float f6 = 2;
                    float f = fIntBitsToFloat / f6;
                    float f2 = fA + f;
                    // f2 is the item centre, so f3 is the left edge minus DEFAULT_PADDING, held at
                    // 0, and f4 is the right edge plus that padding, held at the canvas width.
                    // With left edge 100, width 40 and padding 8 px, the band runs from 92 to 148.
                    float f3 = (f2 - f) - fM0;
                    if (f3 < 0.0f) {
                        f3 = 0.0f;
                    }
                    float f4 = (f2 + f) + fM0;
                    float fIntBitsToFloat2 = Float.intBitsToFloat((int)(canvasScope.getSize() >> 32));
                    if (f4 > fIntBitsToFloat2) {
                        f4 = fIntBitsToFloat2;
                    }
                    float fIntBitsToFloat3 = Float.intBitsToFloat((int)(jF & 4294967295L));
                    // Vertically, the band spans half the item height above and below 0; for a
                    // height of 30 that is -15 to 15.
                    float f5 = -fIntBitsToFloat3 / f6;
                    float f7 = fIntBitsToFloat3 / f6;
                    Applier canvas = canvasScope.drawContext;
                    long jN = canvas.n();
                    canvas.k().save();
                    try {
                        ((androidx.lifecycle.b_2)canvas.i).o(f3, f5, f4, f7, 0);
                        contentDrawScope.drawContent();
                    } finally {
                        app.ripple.StringUtils.restoreTransform(canvas, jN);
                    }
                } else {
                    // A zero or negative width draws the content without any band.
                    contentDrawScope.drawContent();
                }
                return obj2;
            }
            case 2: {
                // Tag 2 gives the node a click action labelled by capturedB that dispatches with
                // the captured scope and handler.
                String str2 = (String) obj4;
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope)obj5;
                app.ui.ActionHandler actionHandler = (app.ui.ActionHandler)obj3;
                app.semantics.DrawerUtils.onClick((app.semantics.DrawerState)obj, str2, new app.compose.lambdas.LambdaDispatcher(3, coroutineScope2, actionHandler));
                return obj2;
            }
            case 3: {
                // Tag 3 places the scroll content offset by the animated scroll value, along the
                // controller's axis only.
                app.measure.ScrollScope scrollState = (app.measure.ScrollState)obj5;
                app.ui.editor.ScrollController scrollController = (app.ui.editor.ScrollController)obj4;
                app.measure.ScrollPainter scrollPainter = (app.measure.ScrollPainter)obj3;
                app.measure.ScrollMeasure scrollMeasure = (app.measure.ScrollMeasure)obj;
                float fD;
                // During look-ahead, the animation target converted to float is used, so placement
                // reflects where the animation ends; otherwise the current animated value is used.
                if (scrollState.isLookingAhead()) {
                    fD = scrollController.animatable.getConverter().convert(scrollController.animatable.target.getValue());
                } else {
                    fD = scrollController.animatable.getCurrentValue();
                }
                app.gesture.Orientation orientation = scrollController.orientation;
                float fX = orientation == app.gesture.Orientation.Horizontal ? fD : 0.0f;
                float fY = orientation != app.gesture.Orientation.Vertical ? 0.0f : fD;
                // isPlacing is true only while place runs.
                scrollMeasure.isPlacing = true;
                scrollMeasure.place(scrollPainter, app.math.ButtonKt.roundToInt(fX), app.math.ButtonKt.roundToInt(fY), 0.0f);
                scrollMeasure.isPlacing = false;
                return obj2;
            }
            case 4: {
                // Tag 4 looks up a content Uri's display name, size and last-modified time,
                // honouring the cancellation signal, and builds an ItemKey from the first row.
                database.HistoryStore historyStore = (database.HistoryStore)obj5;
                Uri uri = (Uri) obj4;
                String str3 = (String) obj3;
                CancellationSignal signal = (CancellationSignal)obj;
                Cursor cursorQuery = historyStore.context.getContentResolver().query(uri, new String[]{"_display_name", "_size", "last_modified"}, null, null, null, signal);
                database.ItemKey itemKey;
                if (cursorQuery != null) {
                    try {
                        if (!cursorQuery.moveToFirst()) {
                            itemKey = null;
                        } else {
                            // getColumnIndex returns -1 for a column the provider does not supply,
                            // so each read checks both the index and isNull before using the
                            // column.
                            int columnIndex = cursorQuery.getColumnIndex("_display_name");
                            int columnIndex2 = cursorQuery.getColumnIndex("_size");
                            int columnIndex3 = cursorQuery.getColumnIndex("last_modified");
                            String string = uri.toString();
                            String str;
                            if (columnIndex >= 0 && !cursorQuery.isNull(columnIndex)) {
                                str = cursorQuery.getString(columnIndex);
                            } else {
                                // A missing name falls back to capturedC, and checkNotNull throws
                                // if that fallback is also null.
                                str = str3;
                            }
                            app.util.Intrinsics.checkNotNull(str);
                            // The name is cut to 512 by truncate before it goes into the key.
                            String strH2 = app.text.StringUtils.truncate(512, str);
                            // An unknown size becomes -1 and an unknown modification time becomes
                            // 0.
                            long j = columnIndex2 >= 0 && !cursorQuery.isNull(columnIndex2) ? cursorQuery.getLong(columnIndex2) : -1L;
                            long j2 = columnIndex3 >= 0 && !cursorQuery.isNull(columnIndex3) ? cursorQuery.getLong(columnIndex3) : 0L;
                            itemKey = new database.ItemKey(28, j, j2, string, strH2);
                        }
                    } catch (Throwable th) {
                        // On failure the cursor is closed with the exception and the exception is
                        // rethrown, so the normal close below runs only on success.
                        docx.Closeables.closeFinally(cursorQuery, th);
                        throw th;
                    }
                    cursorQuery.close();
                    // An empty cursor leaves itemKey null and drops through to the fallback key
                    // below, as a null cursor does.
                    if (itemKey != null) {
                        return itemKey;
                    }
                }
                String string2 = uri.toString();
                String strH2 = app.text.StringUtils.truncate(512, str3);
                // The fallback key carries only the Uri and the truncated fallback name, with 0
                // for both size and time.
                return new database.ItemKey(124, 0L, 0L, string2, strH2);
            }
            case 5: {
                // Tag 5 deletes the matching receipt rows and returns the number of rows changed.
                String str4 = (String) obj5;
                String str5 = (String) obj4;
                String str6 = (String) obj3;
                app.sqlite.SqlConnection sqlConnection = (app.sqlite.SqlConnection)obj;
                app.sqlite.SqlStatement sqlStatementPrepare = sqlConnection.prepare("\n        DELETE FROM open_ledger_receipt\n         WHERE operationId = ?\n           AND sessionId = ?\n           AND operationKind = 'saved_copy_move'\n           AND requestFingerprint = ?\n        ");
                int changes;
                try {
                    // Bind positions follow the placeholders: capturedA is operationId, capturedB
                    // is sessionId and capturedC is requestFingerprint.
                    sqlStatementPrepare.bindText(1, str4);
                    sqlStatementPrepare.bindText(2, str5);
                    sqlStatementPrepare.bindText(3, str6);
                    sqlStatementPrepare.step();
                    // The change count is read before the statement is closed in the finally
                    // block.
                    changes = app.document.DocumentUtils.getChangesCount(sqlConnection);
                } finally {
                    sqlStatementPrepare.close();
                }
                return changes;
            }
            case 6: {
                // Tag 6 reads a document part by name and parses it as a fixed page, returning
                // null when either reading or parsing fails.
                kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0)obj3;
                ooxml.OoxmlPackage ooxmlPackage = (ooxml.OoxmlPackage)obj5;
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) obj4;
                String str7 = (String) obj;
                // capturedC runs before every read, even one that later fails.
                noArgFunction2.invoke();
                String partText = null;
                try {
                    app.util.Intrinsics.checkNotNull(str7);
                    // A null name throws in checkNotNull and is caught by the same handler, so it
                    // also ends as null.
                    partText = (String)ooxmlPackage.readPart(str7, 16777216L, new xlsx.TokenTextTransform(13));
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception unused) {
                }
                if (partText != null) {
                    try {
                        app.util.Intrinsics.checkNotNull(str7);
                        // The parser receives a function built over the package and the shared
                        // ConcurrentHashMap, the same map on every call of this instance.
                        return app.cache.OfficeDocumentUtils.parseFixedPage(partText, str7, new xlsx.DispatchingFunction(4, ooxmlPackage, concurrentHashMap));
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Exception unused2) {
                    }
                }
                return null;
            }
            case 7: {
                // Tag 7 returns a glyph's width for a character code. The code is first mapped to
                // a glyph name in the dictionary. Then flags equal to 42 select the TrueType width
                // multiplied by 1000, and any other value selects the Type1 width.
                postscript.ResourceEntry resourceEntry = (postscript.ResourceEntry)obj5;
                postscript.PsFontInterpreter psInterpreter = (postscript.PsFontInterpreter)obj4;
                postscript.PsDictionary psDictionary = (postscript.PsDictionary)obj3;
                int iIntValue = (Integer)obj;
                int i2 = resourceEntry.flags;
                String strGlyphNameOf = psInterpreter.glyphNameOf(psDictionary, iIntValue);
                return app.font.PsNumbers.wrap(i2 == 42 ? psInterpreter.getTrueTypeWidth(resourceEntry, strGlyphNameOf) * 1000 : psInterpreter.getType1Width(resourceEntry, strGlyphNameOf));
            }
            case 8: {
                kotlin.jvm.functions.Function1 oneArgFunction3 = (kotlin.jvm.functions.Function1)obj5;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj4;
                String str8 = (String) obj3;
                // Tag 8 keeps the edited text, truncated to 256, in the state and passes it on to
                // capturedA. A blank value sends capturedC to the callback instead, while the
                // state keeps the blank text.
                String str9 = (String)obj;
                mutableState.setValue(app.text.StringUtils.truncate(256, str9));
                String str10 = (String)mutableState.getValue();
                if (app.text.StringUtils.isBlank(str10)) {
                    str10 = str8;
                }
                oneArgFunction3.invoke(str10);
                return obj2;
            }
            case 9: {
                // Tag 9 returns the source from verifyAndDecrypt when that result is a
                // PasswordSourceWrapper, and null for any other result.
                app.savedpassword.PasswordSource passwordSource = app.viewer2.SavedPasswordsKt.verifyAndDecrypt((Context) obj5, (kotlin.jvm.functions.Function0)obj3, (String) obj4, (String)obj);
                app.savedpassword.PasswordSourceWrapper wrapper;
                if (passwordSource instanceof app.savedpassword.PasswordSourceWrapper) {
                    wrapper = (app.savedpassword.PasswordSourceWrapper)passwordSource;
                } else {
                    wrapper = null;
                }
                return wrapper != null ? wrapper.source : null;
            }
            case 10: {
                // Tag 10 paints at most one highlight behind the text layout and then paints the
                // text itself. Nothing is drawn while the layout proxy is null.
                app.ui3.TextStyleHolder textStyleHolder = (app.ui3.TextStyleHolder)obj5;
                app.input.DocumentSource documentSource = (app.input.DocumentSource)obj4;
                app.input.Reader2 reader2 = (app.input.Reader2)obj3;
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope)obj;
                app.ui3.SelectionMapper mapperD = textStyleHolder.getLayoutProxy();
                if (mapperD != null) {
                    app.graphics.CanvasHandle canvasHandleK = drawScope.getDrawContext().k();
                    long j3 = ((app.typography.Defaults)textStyleHolder.selectionState.getValue()).packedValue;
                    long j4 = ((app.typography.Defaults)textStyleHolder.highlightState.getValue()).packedValue;
                    app.typography.TextLayoutResult textLayoutResult = mapperD.result;
                    app.graphics.PaintSetter paintSetter = textStyleHolder.selectionPaint;
                    long selectionColor = textStyleHolder.selectionColor;
                    // The priority is a non-collapsed selection state first, then the highlight
                    // state, then the document selection.
                    if (!app.typography.Defaults.collapsed(j3)) {
                        paintSetter.setColor(selectionColor);
                        // Offsets are mapped from the original text to the transformed text before
                        // the path is taken, and equal mapped ends draw no path.
                        int iJ = reader2.originalToTransformed(app.typography.Defaults.min(j3));
                        int iJ2 = reader2.originalToTransformed(app.typography.Defaults.max(j3));
                        if (iJ != iJ2) {
                            canvasHandleK.drawPath(textLayoutResult.getPathForRange(iJ, iJ2), paintSetter);
                        }
                    } else if (!app.typography.Defaults.collapsed(j4)) {
                        long jC = textLayoutResult.layoutInput.style.getColor();
                        androidx.compose.ui.graphics.Color c3 = app.graphics.Color3.box(jC);
                        // A style colour of 16L is treated as no colour, so the highlight falls
                        // back to Color3.DEFAULT.
                        if (jC == 16L) {
                            c3 = null;
                        }
                        long j5;
                        if (c3 != null) {
                            j5 = c3.value;
                        } else {
                            j5 = app.graphics.Color3.DEFAULT;
                        }
                        // The highlight uses the text colour at a fifth of its alpha, so a fully
                        // opaque colour is drawn at 0.2.
                        paintSetter.setColor(app.graphics.Color3.withAlpha(app.graphics.Color3.alpha(j5) * 0.2f, j5));
                        int iJ3 = reader2.originalToTransformed(app.typography.Defaults.min(j4));
                        int iJ4 = reader2.originalToTransformed(app.typography.Defaults.max(j4));
                        if (iJ3 != iJ4) {
                            canvasHandleK.drawPath(textLayoutResult.getPathForRange(iJ3, iJ4), paintSetter);
                        }
                    } else if (!app.typography.Defaults.collapsed(documentSource.selection)) {
                        paintSetter.setColor(selectionColor);
                        long j6 = documentSource.selection;
                        int iJ5 = reader2.originalToTransformed(app.typography.Defaults.min(j6));
                        int iJ6 = reader2.originalToTransformed(app.typography.Defaults.max(j6));
                        if (iJ5 != iJ6) {
                            canvasHandleK.drawPath(textLayoutResult.getPathForRange(iJ5, iJ6), paintSetter);
                        }
                    }
                    // The text is painted after the highlight so that it stays on top.
                    app.typography.TextPainter.paint(canvasHandleK, textLayoutResult);
                }
                return obj2;
            }
            case 11: {
                // Tag 11 is applied to each span range in turn. While the flag is set, a TextStyle
                // span with the same start and end as capturedB is replaced by capturedC, or by a
                // default TextStyle when capturedC is null.
                app.util.BooleanRef booleanRef = (app.util.BooleanRef) obj5;
                app.typography.SpanStyleRange spanStyleRange = (app.typography.SpanStyleRange) obj4;
                androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) obj3;
                app.typography.SpanStyleRange spanStyleRange2 = (app.typography.SpanStyleRange)obj;
                if (booleanRef.value) {
                    Object obj6 = spanStyleRange2.item;
                    int i3 = spanStyleRange2.end;
                    int i4 = spanStyleRange2.start;
                    if ((obj6 instanceof androidx.compose.ui.text.TextStyle) && i4 == spanStyleRange.start && i3 == spanStyleRange.end) {
                        if (textStyle == null) {
                            textStyle = new androidx.compose.ui.text.TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        spanStyleRange2 = new app.typography.SpanStyleRange(textStyle, i4, i3);
                    }
                }
                // The flag then records whether capturedB equals the span being returned, which
                // decides whether the next call may replace a span.
                booleanRef.value = spanStyleRange.equals(spanStyleRange2);
                return spanStyleRange2;
            }
            case 12: {
                app.playback.MediaHolder mediaHolder = (app.playback.MediaHolder) obj5;
                kotlin.jvm.functions.Function1 oneArgFunction4 = (kotlin.jvm.functions.Function1) obj4;
                app.util.ObjectRef objectRef = (app.util.ObjectRef) obj3;
                List list = (List) obj;
                // Tag 12 turns the list into a document value, gives it to the handler held in the
                // ref when one is set, and then passes it to capturedB.
                app.input.ResultHandler resultHandler = (app.input.ResultHandler)objectRef.value;
                app.input.DocumentSource documentSourceD = mediaHolder.process(list);
                if (resultHandler != null) {
                    resultHandler.update(null, documentSourceD);
                }
                oneArgFunction4.invoke(documentSourceD);
                return obj2;
            }
            case 13: {
                app.ui3.EditAction editAction = (app.ui3.EditAction)obj5;
                app.ui3.EditorHost editorHost = (app.ui3.EditorHost) obj4;
                app.util.BooleanRef booleanRef2 = (app.util.BooleanRef) obj3;
                app.editor.TextEditor textEditor = (app.editor.TextEditor)obj;
                // Tag 13 runs one editor key command chosen by the action's ordinal. Most movement
                // commands do nothing on empty text and clear editState.pending first. Commands 27
                // through 42 repeat the plain moves and then call selectMovement.
                switch (editAction.ordinal()) {
                    case 0:
                        textEditor.editState.pending = null;
                        // Left: a collapsed caret moves left, while a selection collapses to its
                        // min end in left-to-right text and to its max end otherwise.
                        if (textEditor.annotatedString.text.length() > 0) {
                            if (app.typography.Defaults.collapsed(textEditor.selection)) {
                                textEditor.moveCursorLeft();
                                break;
                            }
                            if (textEditor.isLtr()) {
                                int iG = app.typography.Defaults.min(textEditor.selection);
                                textEditor.setSelection(iG, iG);
                                break;
                            }
                            int iF = app.typography.Defaults.max(textEditor.selection);
                            textEditor.setSelection(iF, iF);
                        }
                        break;
                    case 1:
                        textEditor.editState.pending = null;
                        if (textEditor.annotatedString.text.length() > 0) {
                            // Right mirrors left: a selection collapses to its max end in
                            // left-to-right text and to its min end otherwise.
                            if (app.typography.Defaults.collapsed(textEditor.selection)) {
                                textEditor.moveCursorRight();
                                break;
                            }
                            if (textEditor.isLtr()) {
                                int iF2 = app.typography.Defaults.max(textEditor.selection);
                                textEditor.setSelection(iF2, iF2);
                                break;
                            }
                            int iG2 = app.typography.Defaults.min(textEditor.selection);
                            textEditor.setSelection(iG2, iG2);
                        }
                        break;
                    case 2: {
                        app.editor.EditState editStateM3 = textEditor.editState;
                        editStateM3.pending = null;
                        androidx.compose.ui.text.AnnotatedString annotatedString = textEditor.annotatedString;
                        String str13 = annotatedString.getText();
                        String charSequence = annotatedString.getText();
                        if (str13.length() > 0) {
                            // Word moves follow the visual direction. Here, left-to-right text
                            // moves to the next word and right-to-left text to the previous one,
                            // and a null word offset leaves the caret where it is.
                            if (textEditor.isLtr()) {
                                editStateM3.pending = null;
                                if (charSequence.length() > 0) {
                                    Number numberD = textEditor.getNextWordOffset();
                                    if (numberD != null) {
                                        int iIntValue2 = numberD.intValue();
                                        textEditor.setSelection(iIntValue2, iIntValue2);
                                    }
                                }
                                break;
                            }
                            editStateM3.pending = null;
                            if (charSequence.length() > 0) {
                                Number numberE = textEditor.getPreviousWordOffset();
                                if (numberE != null) {
                                    int iIntValue3 = numberE.intValue();
                                    textEditor.setSelection(iIntValue3, iIntValue3);
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        app.editor.EditState editStateM4 = textEditor.editState;
                        editStateM4.pending = null;
                        androidx.compose.ui.text.AnnotatedString annotatedString2 = textEditor.annotatedString;
                        String str14 = annotatedString2.getText();
                        String charSequence2 = annotatedString2.getText();
                        if (str14.length() > 0) {
                            // The mirror of the previous command: here left-to-right text moves to
                            // the previous word.
                            if (textEditor.isLtr()) {
                                editStateM4.pending = null;
                                if (charSequence2.length() > 0) {
                                    Number numberE2 = textEditor.getPreviousWordOffset();
                                    if (numberE2 != null) {
                                        int iIntValue4 = numberE2.intValue();
                                        textEditor.setSelection(iIntValue4, iIntValue4);
                                    }
                                }
                                break;
                            }
                            editStateM4.pending = null;
                            if (charSequence2.length() > 0) {
                                Number numberD2 = textEditor.getNextWordOffset();
                                if (numberD2 != null) {
                                    int iIntValue5 = numberD2.intValue();
                                    textEditor.setSelection(iIntValue5, iIntValue5);
                                }
                            }
                        }
                        break;
                    }
                    case 4:
                        textEditor.moveToPreviousParagraph();
                        break;
                    case 5:
                        textEditor.moveToNextParagraph();
                        break;
                    case 6:
                        textEditor.moveToLineStart();
                        break;
                    case 7:
                        textEditor.moveToLineEnd();
                        break;
                    case 8:
                        textEditor.editState.pending = null;
                        if (textEditor.annotatedString.text.length() > 0) {
                            // Commands 8 and 9 choose line start or line end by text direction, so
                            // the two swap in right-to-left text.
                            if (textEditor.isLtr()) {
                                textEditor.moveToLineStart();
                                break;
                            }
                            textEditor.moveToLineEnd();
                        }
                        break;
                    case 9:
                        textEditor.editState.pending = null;
                        if (textEditor.annotatedString.text.length() > 0) {
                            if (textEditor.isLtr()) {
                                textEditor.moveToLineEnd();
                                break;
                            }
                            textEditor.moveToLineStart();
                        }
                        break;
                    case 10:
                        if (textEditor.annotatedString.text.length() > 0) {
                            app.typography.TextLayoutResult textLayoutResult2 = textEditor.layoutResult;
                            if (textLayoutResult2 != null) {
                                // getLineOffset with -1 or 1 gives the offset one line up or down;
                                // without a layout result nothing moves.
                                int iG3 = textEditor.getLineOffset(textLayoutResult2, -1);
                                textEditor.setSelection(iG3, iG3);
                            }
                        }
                        break;
                    case 11:
                        if (textEditor.annotatedString.text.length() > 0) {
                            app.typography.TextLayoutResult textLayoutResult3 = textEditor.layoutResult;
                            if (textLayoutResult3 != null) {
                                int iG4 = textEditor.getLineOffset(textLayoutResult3, 1);
                                textEditor.setSelection(iG4, iG4);
                            }
                        }
                        break;
                    // Ordinals 12 and 48 are accepted but change nothing.
                    case 12:
                    case 48:
                        break;
                    case 13:
                        if (textEditor.annotatedString.text.length() > 0) {
                            app.ui3.SelectionMapper selectionMapperD = textEditor.layoutProxy;
                            if (selectionMapperD != null) {
                                // Page moves need the layout proxy and do nothing without one.
                                int iH = textEditor.getPageOffset(selectionMapperD, -1);
                                textEditor.setSelection(iH, iH);
                            }
                        }
                        break;
                    case 14:
                        if (textEditor.annotatedString.text.length() > 0) {
                            app.ui3.SelectionMapper selectionMapperD2 = textEditor.layoutProxy;
                            if (selectionMapperD2 != null) {
                                int iH2 = textEditor.getPageOffset(selectionMapperD2, 1);
                                textEditor.setSelection(iH2, iH2);
                            }
                        }
                        break;
                    case 15:
                        textEditor.editState.pending = null;
                        if (textEditor.annotatedString.text.length() > 0) {
                            textEditor.setSelection(0, 0);
                        }
                        break;
                    case 16: {
                        textEditor.editState.pending = null;
                        androidx.compose.ui.text.AnnotatedString annotatedString7 = textEditor.annotatedString;
                        if (annotatedString7.getText().length() > 0) {
                            int length = annotatedString7.getText().length();
                            textEditor.setSelection(length, length);
                        }
                        break;
                    }
                    case 17:
                        // Clipboard commands go through the host's selection manager, and copy is
                        // called with false.
                        editorHost.selectionManager.copy(false);
                        break;
                    case 18:
                        editorHost.selectionManager.paste();
                        break;
                    case 19:
                        editorHost.selectionManager.cut();
                        break;
                    case 20: {
                        // Each delete command gives deleteIfSelectedOr a different fallback, and a
                        // null result means there is nothing to apply.
                        List list = textEditor.deleteIfSelectedOr(new app.viewer2.MiscLambda(4));
                        if (list != null) {
                            editorHost.applyCommands(list);
                        }
                        break;
                    }
                    case 21: {
                        List list = textEditor.deleteIfSelectedOr(new app.viewer2.MiscLambda(5));
                        if (list != null) {
                            editorHost.applyCommands(list);
                        }
                        break;
                    }
                    case 22: {
                        List list = textEditor.deleteIfSelectedOr(new app.viewer2.MiscLambda(6));
                        if (list != null) {
                            editorHost.applyCommands(list);
                        }
                        break;
                    }
                    case 23: {
                        List list = textEditor.deleteIfSelectedOr(new app.viewer2.MiscLambda(7));
                        if (list != null) {
                            editorHost.applyCommands(list);
                        }
                        break;
                    }
                    case 24: {
                        List list = textEditor.deleteIfSelectedOr(new app.viewer2.MiscLambda(8));
                        if (list != null) {
                            editorHost.applyCommands(list);
                        }
                        break;
                    }
                    case 25: {
                        List list = textEditor.deleteIfSelectedOr(new app.viewer2.MiscLambda(9));
                        if (list != null) {
                            editorHost.applyCommands(list);
                        }
                        break;
                    }
                    case 26: {
                        textEditor.editState.pending = null;
                        androidx.compose.ui.text.AnnotatedString annotatedString8 = textEditor.annotatedString;
                        if (annotatedString8.getText().length() > 0) {
                            // Select all spans from 0 to the text length.
                            textEditor.setSelection(0, annotatedString8.getText().length());
                        }
                        break;
                    }
                    case 27:
                        textEditor.moveCursorLeft();
                        textEditor.selectMovement();
                        break;
                    case 28:
                        textEditor.moveCursorRight();
                        textEditor.selectMovement();
                        break;
                    case 29:
                        if (textEditor.annotatedString.text.length() > 0) {
                            app.typography.TextLayoutResult textLayoutResult4 = textEditor.layoutResult;
                            if (textLayoutResult4 != null) {
                                int iG5 = textEditor.getLineOffset(textLayoutResult4, -1);
                                textEditor.setSelection(iG5, iG5);
                            }
                        }
                        textEditor.selectMovement();
                        break;
                    case 30:
                        if (textEditor.annotatedString.text.length() > 0) {
                            app.typography.TextLayoutResult textLayoutResult5 = textEditor.layoutResult;
                            if (textLayoutResult5 != null) {
                                int iG6 = textEditor.getLineOffset(textLayoutResult5, 1);
                                textEditor.setSelection(iG6, iG6);
                            }
                        }
                        textEditor.selectMovement();
                        break;
                    case 31:
                        if (textEditor.annotatedString.text.length() > 0) {
                            app.ui3.SelectionMapper selectionMapperD3 = textEditor.layoutProxy;
                            if (selectionMapperD3 != null) {
                                int iH3 = textEditor.getPageOffset(selectionMapperD3, -1);
                                textEditor.setSelection(iH3, iH3);
                            }
                        }
                        textEditor.selectMovement();
                        break;
                    case 32:
                        if (textEditor.annotatedString.text.length() > 0) {
                            app.ui3.SelectionMapper selectionMapperD4 = textEditor.layoutProxy;
                            if (selectionMapperD4 != null) {
                                int iH4 = textEditor.getPageOffset(selectionMapperD4, 1);
                                textEditor.setSelection(iH4, iH4);
                            }
                        }
                        textEditor.selectMovement();
                        break;
                    case 33:
                        textEditor.editState.pending = null;
                        if (textEditor.annotatedString.text.length() > 0) {
                            textEditor.setSelection(0, 0);
                        }
                        textEditor.selectMovement();
                        break;
                    case 34: {
                        textEditor.editState.pending = null;
                        androidx.compose.ui.text.AnnotatedString annotatedString9 = textEditor.annotatedString;
                        if (annotatedString9.getText().length() > 0) {
                            int length = annotatedString9.getText().length();
                            textEditor.setSelection(length, length);
                        }
                        textEditor.selectMovement();
                        break;
                    }
                    case 35: {
                        app.editor.EditState editStateM5 = textEditor.editState;
                        editStateM5.pending = null;
                        androidx.compose.ui.text.AnnotatedString annotatedString10 = textEditor.annotatedString;
                        String str15 = annotatedString10.getText();
                        String charSequence3 = annotatedString10.getText();
                        if (str15.length() > 0) {
                            if (textEditor.isLtr()) {
                                editStateM5.pending = null;
                                if (charSequence3.length() > 0) {
                                    Number numberE3 = textEditor.getPreviousWordOffset();
                                    if (numberE3 != null) {
                                        int iIntValue6 = numberE3.intValue();
                                        textEditor.setSelection(iIntValue6, iIntValue6);
                                    }
                                }
                            } else {
                                editStateM5.pending = null;
                                if (charSequence3.length() > 0) {
                                    Number numberD3 = textEditor.getNextWordOffset();
                                    if (numberD3 != null) {
                                        int iIntValue7 = numberD3.intValue();
                                        textEditor.setSelection(iIntValue7, iIntValue7);
                                    }
                                }
                            }
                        }
                        textEditor.selectMovement();
                        break;
                    }
                    case 36: {
                        app.editor.EditState editStateM6 = textEditor.editState;
                        editStateM6.pending = null;
                        androidx.compose.ui.text.AnnotatedString annotatedString11 = textEditor.annotatedString;
                        String str16 = annotatedString11.getText();
                        String charSequence4 = annotatedString11.getText();
                        if (str16.length() > 0) {
                            if (textEditor.isLtr()) {
                                editStateM6.pending = null;
                                if (charSequence4.length() > 0) {
                                    Number numberD4 = textEditor.getNextWordOffset();
                                    if (numberD4 != null) {
                                        int iIntValue8 = numberD4.intValue();
                                        textEditor.setSelection(iIntValue8, iIntValue8);
                                    }
                                }
                            } else {
                                editStateM6.pending = null;
                                if (charSequence4.length() > 0) {
                                    Number numberE4 = textEditor.getPreviousWordOffset();
                                    if (numberE4 != null) {
                                        int iIntValue9 = numberE4.intValue();
                                        textEditor.setSelection(iIntValue9, iIntValue9);
                                    }
                                }
                            }
                        }
                        textEditor.selectMovement();
                        break;
                    }
                    case 37:
                        textEditor.moveToPreviousParagraph();
                        textEditor.selectMovement();
                        break;
                    case 38:
                        textEditor.moveToNextParagraph();
                        textEditor.selectMovement();
                        break;
                    case 39:
                        textEditor.moveToLineStart();
                        textEditor.selectMovement();
                        break;
                    case 40:
                        textEditor.moveToLineEnd();
                        textEditor.selectMovement();
                        break;
                    case 41:
                        textEditor.editState.pending = null;
                        if (textEditor.annotatedString.text.length() > 0) {
                            if (textEditor.isLtr()) {
                                textEditor.moveToLineStart();
                            } else {
                                textEditor.moveToLineEnd();
                            }
                        }
                        textEditor.selectMovement();
                        break;
                    case 42:
                        textEditor.editState.pending = null;
                        if (textEditor.annotatedString.text.length() > 0) {
                            if (textEditor.isLtr()) {
                                textEditor.moveToLineEnd();
                            } else {
                                textEditor.moveToLineStart();
                            }
                        }
                        textEditor.selectMovement();
                        break;
                    case 43:
                        textEditor.editState.pending = null;
                        if (textEditor.annotatedString.text.length() > 0) {
                            // The selection packs both ends into one long, and its low 32 bits are
                            // read here.
                            long j7 = textEditor.selection;
                            int i5 = app.typography.Defaults.UNSET;
                            // Collapse the selection to its end
                            int i6 = (int)(j7 & 4294967295L);
                            textEditor.setSelection(i6, i6);
                        }
                        break;
                    case 44: {
                        // Enter inserts a newline in a multi-line field. In a single-line field
                        // the IME action runs instead, and its result goes into the captured flag.
                        if (!editorHost.singleLine) {
                            editorHost.applyCommands(app.collections.ResultUtils.listOf(new app.input.CommitTextCommand("\n", 1)));
                            break;
                        }
                        app.ui3.InputSession inputSession = editorHost.state.inputSession;
                        int imeAction = editorHost.imeAction;
                        booleanRef2.value = inputSession.options.keyboardActions.performImeAction(imeAction);
                        break;
                    }
                    case 45:
                        // Tab is inserted only in multi-line fields; otherwise the flag is set to
                        // false.
                        if (!editorHost.singleLine) {
                            editorHost.applyCommands(app.collections.ResultUtils.listOf(new app.input.CommitTextCommand("\t", 1)));
                            break;
                        }
                        booleanRef2.value = false;
                        break;
                    case 46: {
                        // Undo first passes the current value, annotated string and selection to
                        // snapshot. The top entry then moves to the redo stack, storedCharacters
                        // drops by that entry's text length, and the entry beneath it is restored.
                        // With undo stack [C, B], B is restored and C goes onto the redo stack. A
                        // stack of zero or one entry restores nothing.
                        app.ui3.UndoManager undoManager = editorHost.undoManager;
                        if (undoManager != null) {
                            undoManager.snapshot(app.input.DocumentSource.copy(textEditor.value, textEditor.annotatedString, textEditor.selection, 4));
                        }
                        app.ui3.UndoManager undoManager2 = editorHost.undoManager;
                        if (undoManager2 != null) {
                            app.formula.StackNode top = undoManager2.undoStack;
                            app.formula.StackNode previous;
                            app.input.DocumentSource restored;
                            if (top != null && (previous = (app.formula.StackNode)top.next) != null) {
                                undoManager2.undoStack = previous;
                                undoManager2.storedCharacters -= ((app.input.DocumentSource)top.value).annotatedString.text.length();
                                app.input.DocumentSource undone = (app.input.DocumentSource)top.value;
                                app.formula.StackNode redoStack = undoManager2.redoStack;
                                undoManager2.redoStack = new app.formula.StackNode(24, redoStack, undone);
                                restored = (app.input.DocumentSource)previous.value;
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                editorHost.onValueChange.invoke(restored);
                            }
                        }
                        break;
                    }
                    case 47: {
                        // Redo pops the redo top, pushes it onto the undo stack, adds its text
                        // length to storedCharacters and restores it. An empty redo stack restores
                        // nothing.
                        app.ui3.UndoManager undoManager3 = editorHost.undoManager;
                        if (undoManager3 != null) {
                            app.formula.StackNode redoTop = undoManager3.redoStack;
                            app.input.DocumentSource restored;
                            if (redoTop != null) {
                                undoManager3.redoStack = (app.formula.StackNode)redoTop.next;
                                app.input.DocumentSource redone = (app.input.DocumentSource)redoTop.value;
                                app.formula.StackNode undoStack = undoManager3.undoStack;
                                undoManager3.undoStack = new app.formula.StackNode(24, undoStack, redone);
                                int storedCharacters = undoManager3.storedCharacters;
                                undoManager3.storedCharacters = redone.annotatedString.text.length() + storedCharacters;
                                restored = (app.input.DocumentSource)redoTop.value;
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                editorHost.onValueChange.invoke(restored);
                            }
                        }
                        break;
                    }
                    default:
                        // An ordinal without a case throws.
                        throw new app.errors.IllegalStateError(0);
                }
                return obj2;
            }
            case 14: {
                // Tag 14 adds one item per list entry, with key, content type and composable
                // content built from the list, capturedB and the set.
                ArrayList arrayList = (ArrayList) obj5;
                kotlin.jvm.functions.Function1 oneArgFunction5 = (kotlin.jvm.functions.Function1) obj4;
                Set set = (Set) obj3;
                app.layout.ComposeBuilder composeBuilder = (app.layout.ComposeBuilder)obj;
                app.viewer2.MiscLambda miscLambda = new app.viewer2.MiscLambda(13);
                int size = arrayList.size();
                app.ui.editor.ItemKeyLambda itemKeyLambda = new app.ui.editor.ItemKeyLambda(10, miscLambda, arrayList);
                app.viewer2.IndexedItemFunction indexedItemFunction = new app.viewer2.IndexedItemFunction(2, arrayList);
                app.ui4.ReaderContentLambda readerContentLambda = new app.ui4.ReaderContentLambda(arrayList, oneArgFunction5, set, 0);
                composeBuilder.items(size, itemKeyLambda, indexedItemFunction, p1.ComposableLambdas.of(readerContentLambda, true, 802480018));
                return obj2;
            }
            case 15: {
                // Tag 15 sets the content description when one is given. When the Boolean is
                // given, it also marks the node selected and toggleable with On or Off and the
                // matching on or off text.
                String str15 = (String) obj5;
                Boolean bool = (Boolean) obj4;
                app.ui4.RibbonStrings ribbonStrings = (app.ui4.RibbonStrings)obj3;
                app.semantics.DrawerState drawerState = (app.semantics.DrawerState)obj;
                if (str15 != null) {
                    app.semantics.DrawerUtils.setContentDescription(drawerState, str15);
                }
                if (bool != null) {
                    app.semantics.DrawerUtils.setSelected(drawerState, bool);
                    app.semantics.DrawerUtils.setToggleableState(drawerState, bool.booleanValue() ? app.state.ToggleState.On : app.state.ToggleState.Off);
                    app.semantics.DrawerUtils.setStateDescription(drawerState, bool.booleanValue() ? ribbonStrings.on : ribbonStrings.off);
                }
                return obj2;
            }
            case 16: {
                // Tag 16 always sets capturedB to false, and stores capturedA into capturedC only
                // when the argument is true.
                Long l = (Long)obj5;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj4;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) obj3;
                boolean zBooleanValue = (Boolean)obj;
                mutableState2.setValue(Boolean.FALSE);
                if (zBooleanValue) {
                    mutableState3.setValue(l);
                }
                return obj2;
            }
            case 17: {
                // Tag 17: a null Uri clears the folder stack and the current entry. Otherwise a
                // coroutine is launched on the view model's scope for the Uri, and the stack's
                // last entry becomes current. With stack [a, b], the stack becomes [a] and b is
                // current; an empty stack makes current null.
                app.browse.FolderAccessViewModel folderAccessViewModel = (app.browse.FolderAccessViewModel) obj5;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) obj4;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) obj3;
                Uri uri2 = (Uri)obj;
                if (uri2 == null) {
                    mutableState4.setValue(app.kotlin.collections.EmptyList.EMPTY);
                    mutableState5.setValue(null);
                } else {
                    app.coroutines.CoroutineBuilders.launch(androidx.lifecycle.v0_2.g(folderAccessViewModel), null, null, new app.ripple.SuspendBlock(folderAccessViewModel, uri2, null, 16), 3);
                    String objB1 = (String)app.kotlin.collections.ListUtils.lastOrNull((List)mutableState4.getValue());
                    mutableState4.setValue(app.kotlin.collections.ListUtils.dropLast((List)mutableState4.getValue(), 1));
                    mutableState5.setValue(objB1);
                }
                return obj2;
            }
            case 18: {
                // Tag 18 turns each item of the group into a menu entry for buttons, text
                // classification actions and dividers, skipping any other item type.
                app.textmenu.ActionGroup actionGroup = (app.textmenu.ActionGroup)obj5;
                Context context2 = (Context)obj4;
                app.textmenu.ActionSink actionSink = (app.textmenu.ActionSink)obj3;
                app.menu.ItemCollector itemCollector = (app.menu.ItemCollector)obj;
                Object list6 = actionGroup.items;
                int size2 = ((Collection)list6).size();
                for (int i9 = 0; i9 < size2; i9++) {
                    app.textmenu.ActionItem actionItem3 = (app.textmenu.ActionItem)((List) list6).get(i9);
                    if (actionItem3 instanceof app.textmenu.ButtonItem) {
                        app.textmenu.ButtonItem buttonItem = (app.textmenu.ButtonItem)actionItem3;
                        djvu.ComposeLambda label = new djvu.ComposeLambda(22, buttonItem);
                        androidx.compose.runtime.internal.ComposableLambda composableLambda4;
                        // A button with iconRes 0 gets no icon.
                        if (buttonItem.iconRes == 0) {
                            composableLambda4 = null;
                        } else {
                            composableLambda4 = p1.ComposableLambdas.of(new ComposeLambdaBlock(2, buttonItem), true, -1930700965);
                        }
                        // Each button entry calls back through a LambdaAction built from the
                        // button and the sink.
                        app.menu.ItemCollector.addItem(itemCollector, label, composableLambda4, new app.browse.LambdaAction(3, buttonItem, actionSink), 6);
                    } else if (actionItem3 instanceof app.textmenu.ClassificationItem) {
                        // Classification items need API 28 or higher and a non-null Context;
                        // otherwise they add nothing.
                        if (Build.VERSION.SDK_INT >= 28) {
                            app.textmenu.ClassificationItem classificationItem = (app.textmenu.ClassificationItem)actionItem3;
                            if (context2 != null) {
                                int i10 = classificationItem.actionIndex;
                                TextClassification textClassification = classificationItem.classification;
                                // A negative actionIndex stands for the classification's own
                                // action, which is shown with its icon when it has one.
                                if (i10 < 0) {
                                    djvu.ComposeLambda label = new djvu.ComposeLambda(23, textClassification);
                                    Drawable icon = textClassification.getIcon();
                                    androidx.compose.runtime.internal.ComposableLambda composableLambda6;
                                    if (icon != null) {
                                        composableLambda6 = p1.ComposableLambdas.of(new ComposeLambdaBlock(3, icon), true, -1123224187);
                                    } else {
                                        composableLambda6 = null;
                                    }
                                    app.menu.ItemCollector.addItem(itemCollector, label, composableLambda6, new app.browse.LambdaAction(4, context2, textClassification), 6);
                                } else {
                                    // A non-negative index picks that RemoteAction from the
                                    // classification's actions.
                                    RemoteAction remoteAction2 = (RemoteAction) app.ui.edge.SdkCompat.getActions(textClassification).get(i10);
                                    // The first action always shows its icon
                                    int isFirst = i10 == 0 ? 1 : 0;
                                    djvu.ComposeLambda label = new djvu.ComposeLambda(24, remoteAction2);
                                    androidx.compose.runtime.internal.ComposableLambda composableLambda8;
                                    if (isFirst == 0 && !app.ui.edge.SdkCompat.shouldShowIcon(remoteAction2)) {
                                        composableLambda8 = null;
                                    } else {
                                        composableLambda8 = p1.ComposableLambdas.of(new ComposeLambdaBlock(4, remoteAction2), true, -1261173016);
                                    }
                                    app.menu.ItemCollector.addItem(itemCollector, label, composableLambda8, new app.ripple.TaskDispatcher(26, remoteAction2), 6);
                                }
                            }
                        }
                    } else if (actionItem3 instanceof app.textmenu.DividerItem) {
                        // Dividers go straight into the entries list.
                        itemCollector.entries.add(app.menu.MenuEntries.DIVIDER);
                    }
                }
                return obj2;
            }
            case 19:
                return toggleClosestItem(obj);
            case 20:
                return decodeBitmapWithinBudget(obj);
            case 21: {
                Set set2 = (Set) obj5;
                app.docx.EditorOverlayState editorOverlayState = (app.docx.EditorOverlayState) obj4;
                kotlin.jvm.functions.Function1 oneArgFunction6 = (kotlin.jvm.functions.Function1) obj3;
                // Tag 21 accepts null or an occurrence that is in the set and ignores any other
                // occurrence. When accepted, editing mode is turned on for a non-null occurrence
                // and off for null, and then capturedC receives the value.
                docx.DocxDrawingOccurrence docxDrawingOccurrence = (docx.DocxDrawingOccurrence)obj;
                if (docxDrawingOccurrence == null || set2.contains(docxDrawingOccurrence)) {
                    if (editorOverlayState != null) {
                        editorOverlayState.setEditingMode(docxDrawingOccurrence != null);
                    }
                    oneArgFunction6.invoke(docxDrawingOccurrence);
                }
                return obj2;
            }
            case 22: {
                app.docx.EditorOverlayState editorOverlayState2 = (app.docx.EditorOverlayState) obj5;
                app.docx.TextLayoutInfo textLayoutInfo = (app.docx.TextLayoutInfo) obj4;
                app.docx.DocumentEditor documentEditor = (app.docx.DocumentEditor) obj3;
                // Tag 22 records the placeable under its text start index, replacing any earlier
                // one, and then refreshes the handles.
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable)obj;
                editorOverlayState2.frames.put(textLayoutInfo.startIndex, placeable);
                editorOverlayState2.updateHandles(documentEditor);
                return obj2;
            }
            case 23:
                return buildJoinedStrokePaths(obj);
            case 24:
                return drawTextLines(obj);
            case 25:
                return buildLazyList(obj);
            case 26:
                return setSemanticsPair(obj);
            case 27:
                return drawTextLayer(obj);
            case 28:
                return collectResultBitmaps(obj);
            default: {
                // Any other tag sets the description and role 0, and replaces the custom actions
                // with one action labelled by capturedB that runs capturedC.
                String str = (String) obj5;
                String str16 = (String) obj4;
                kotlin.jvm.functions.Function0 noArgFunction7 = (kotlin.jvm.functions.Function0)obj3;
                app.semantics.DrawerState drawerState2 = (app.semantics.DrawerState)obj;
                app.semantics.DrawerUtils.setContentDescription(drawerState2, str);
                app.semantics.DrawerUtils.setRole(drawerState2, 0);
                app.xml.XmlCallback xmlCallback = new app.xml.XmlCallback(12, noArgFunction7);
                app.semantics.DrawerUtils.setCustomActions(drawerState2, app.collections.ResultUtils.listOf(new app.semantics.SemanticsAction(str16, xmlCallback)));
                return obj2;
            }
        }
    }
}
