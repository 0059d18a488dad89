/*
 * Bundles the arguments for one of seven operations into one two-argument function. Each
 * constructor fixes kind and spreads its arguments over the shared slots in its own order. Kinds
 * 0, 1, 2, 3 and 5 take a Composer and an Integer that is only null-checked, and forward the
 * stored values plus a derived mask to one composable function. Kind 4 remembers a ListBuilder
 * click handler and shows an ActionButton. Kind 6 takes a destination Bitmap and a CanvasPainter
 * and uses the source bitmap's clipped shape to fill with the stored colour, copy the bitmap into
 * the destination, or do both.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.async.DocumentProcessor;
import app.document2.ViewerIntent;
import error.ErrorSink;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import paint.PaintPoint;
import document.render.SectionData;
import shape.ShapeClipper;
import app.viewer.AppModule;
import app.viewer.ArchiveExportUtils;
import app.viewer.BitmapDecoder;
import app.viewer.CanvasPainter;
import app.viewer.ListBuilder;
import app.viewer.RibbonState;
import app.viewer.ToolbarMenuKt;
import app.viewer.ViewerUtilsKt;
import widget.ActionButtonRow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Two-argument lambda whose body is selected by kind.
public final class ImageRenderLambda implements Function2 {
    /**
     * Chooses the branch in invoke. It is set only by the constructor, which also decides how
     * every other slot is read.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * flagA and flagB are passed through in kinds 0 to 5. In kind 6 they decide whether the fill,
     * the copy or both run.
     */
    public final boolean flagA;
    public final boolean flagB;
    /**
     * Serves as the ARGB fill colour for kind 6. For kinds 0, 2, 3 and 5 it is ORed with 1 before
     * f1.r_2.T. Kind 1 passes it as its last argument, and kind 4 uses it as a ListBuilder input
     * and remember key.
     */
    public final int flags;
    public final Object tertiary;
    public final Object extra;

    /**
     * Kind 6 keeps the clipper, the source bitmap, the fill colour in flags, the offset as
     * fractions of the bitmap size, and the list given to both buildPath calls.
     */
    public ImageRenderLambda(ShapeClipper primary, Bitmap secondary, boolean flagA, boolean flagB, int flags, PaintPoint tertiary, ArrayList extra) {
        this.kind = 6;
        this.primary = primary;
        this.secondary = secondary;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flags = flags;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * Kind 5's argument order differs from the slot names, so the Modifier lands in primary and
     * the RibbonState in secondary.
     */
    public ImageRenderLambda(RibbonState secondary, AppModule tertiary, boolean flagA, Function1 extra, boolean flagB, androidx.compose.ui.Modifier primary, int flags) {
        this.kind = 5;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flagA = flagA;
        this.extra = extra;
        this.flagB = flagB;
        this.primary = primary;
        this.flags = flags;
    }

    /**
     * Kind 1 stores the values for ArchiveExportUtils.exportArchiveCopy.
     */
    public ImageRenderLambda(File primary, ViewerIntent secondary, boolean flagA, boolean flagB, String tertiary, Function2 extra, int extraFlags, int flags) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.flagA = flagA;
        this.flagB = flagB;
        this.tertiary = tertiary;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 3 stores the arguments for BitmapDecoder.printDocument.
     */
    public ImageRenderLambda(File primary, boolean flagA, SectionData secondary, boolean flagB, String tertiary, Function1 extra, int flags) {
        this.kind = 3;
        this.primary = primary;
        this.flagA = flagA;
        this.secondary = secondary;
        this.flagB = flagB;
        this.tertiary = tertiary;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 4: tertiary holds the callback and extra holds the MutableState given to each new
     * ListBuilder.
     */
    public ImageRenderLambda(Integer primary, boolean flagA, int flags, ArrayList secondary, Function1 tertiary, boolean flagB, androidx.compose.runtime.MutableState extra) {
        this.kind = 4;
        this.primary = primary;
        this.flagA = flagA;
        this.flags = flags;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flagB = flagB;
        this.extra = extra;
    }

    /**
     * Kind 2 stores the title, items, modifier and tag for ViewerUtilsKt.DetailsSection.
     */
    public ImageRenderLambda(String secondary, ArrayList tertiary, androidx.compose.ui.Modifier primary, boolean flagA, boolean flagB, String extra, int flags) {
        this.kind = 2;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
        this.flagA = flagA;
        this.flagB = flagB;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 0 stores the arguments for CellBorders.drawBorders, with the Shape kept in extra.
     */
    public ImageRenderLambda(androidx.compose.ui.Modifier primary, boolean flagA, boolean flagB, TableCell secondary, ErrorSink tertiary, androidx.compose.ui.graphics.Shape extra, int flags) {
        this.kind = 0;
        this.primary = primary;
        this.flagA = flagA;
        this.flagB = flagB;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * For kinds 0 to 5, first is a Composer and second an Integer. For kind 6, first is a
     * destination Bitmap and second a CanvasPainter. A wrong type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.primary;
                TableCell cell = (TableCell) this.secondary;
                ErrorSink errorSink = (ErrorSink) this.tertiary;
                androidx.compose.ui.graphics.Shape setter = (androidx.compose.ui.graphics.Shape) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                // The second argument is only null-checked by getClass. The mask passed on is
                // f1.r_2.T of flags with bit 0 forced on, and kinds 2, 3 and 5 do the same.
                int changed = f1.r_2.T(this.flags | 1);
                CellBorders.drawBorders(modifier, this.flagA, this.flagB, cell, errorSink, setter, composer, changed);
                return Unit.INSTANCE;

            case 1:
                File file = (File) this.primary;
                ViewerIntent intent = (ViewerIntent) this.secondary;
                String extra = (String) this.tertiary;
                Function2 callback = (Function2) this.extra;
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                // Unlike the other forwarding kinds, the mask comes from the constant 385, and the
                // stored flags travel separately as the last argument.
                int changed2 = f1.r_2.T(385);
                ArchiveExportUtils.exportArchiveCopy(file, intent, this.flagA,
                        this.flagB, extra, callback, comp, changed2, this.flags);
                return Unit.INSTANCE;

            case 2:
                String title = (String) this.secondary;
                ArrayList items = (ArrayList) this.tertiary;
                androidx.compose.ui.Modifier mod = (androidx.compose.ui.Modifier) this.primary;
                String tag = (String) this.extra;
                androidx.compose.runtime.Composer comp2 = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                int changed3 = f1.r_2.T(this.flags | 1);
                ViewerUtilsKt.DetailsSection(title, items, mod, this.flagA, this.flagB, tag, comp2, changed3);
                return Unit.INSTANCE;

            case 3:
                File secFile = (File) this.primary;
                SectionData data = (SectionData) this.secondary;
                String message = (String) this.tertiary;
                Function1 callback2 = (Function1) this.extra;
                androidx.compose.runtime.Composer comp3 = (androidx.compose.runtime.Composer) first;
                ((Integer) second).intValue();
                int changed4 = f1.r_2.T(this.flags | 1);
                BitmapDecoder.printDocument(secFile, this.flagA, data, this.flagB, message, callback2, comp3, changed4);
                return Unit.INSTANCE;

            case 4:
                Integer num = (Integer) this.primary;
                List list = (List) this.secondary;
                Function1 function = (Function1) this.tertiary;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.extra;
                androidx.compose.runtime.Composer comp4 = (androidx.compose.runtime.Composer) first;
                // Here second is unboxed into a real changed mask, so kind 4 can be skipped when
                // its low two bits equal 2.
                int changedFlags = (Integer) second;
                if (comp4.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Bitwise | runs every changed and changedInstance call on each pass, so the
                    // composer compares the same five keys in the same order. Using || would stop
                    // at the first change and shift the later slots.
                    boolean anyChanged = comp4.changed(num)
                            | comp4.changed(this.flagA)
                            | comp4.changed(this.flags)
                            | comp4.changedInstance(list)
                            | comp4.changed(function);
                    Object cached = comp4.rememberedValue();
                    // A new ListBuilder is built when any key changed or the slot holds f1.l_2.a.
                    // Otherwise the stored one is reused as the click handler.
                    if (anyChanged || cached == f1.l_2.a) {
                        cached = new ListBuilder(num, list, this.flags, function, state, this.flagA);
                        comp4.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    androidx.compose.runtime.internal.ComposableLambda content = BitmapDecoder.buttonContent;
                    // flagB goes to ActionButton in the third position. The nulls, the
                    // BitmapDecoder.buttonContent lambda and both int masks are fixed here.
                    ActionButtonRow.ActionButton(onClick, null, this.flagB, null, null, null, content, comp4, 0x30000000, 0x1fa);
                } else {
                    comp4.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 5:
                RibbonState ribbonState = (RibbonState) this.secondary;
                AppModule module = (AppModule) this.tertiary;
                Function1 function2 = (Function1) this.extra;
                androidx.compose.ui.Modifier mod2 = (androidx.compose.ui.Modifier) this.primary;
                androidx.compose.runtime.Composer comp5 = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                int changed5 = f1.r_2.T(this.flags | 1);
                ToolbarMenuKt.showExpandableMenu(ribbonState, module, this.flagA, function2, this.flagB, mod2, comp5, changed5);
                return Unit.INSTANCE;

            default:
                // Handles kind 6 and any kind not listed. First must be the destination Bitmap and
                // second the CanvasPainter.
                ShapeClipper clipper = (ShapeClipper) this.primary;
                PaintPoint offset = (PaintPoint) this.tertiary;
                ArrayList corners = (ArrayList) this.extra;
                CanvasPainter painter = (CanvasPainter) second;
                Intrinsics.checkNotNullParameter(painter, "target");
                // The clipper is only null-checked, because buildPath is called statically with
                // the painter.
                clipper.getClass();
                Bitmap sourceBitmap = (Bitmap) this.secondary;
                Intrinsics.checkNotNullParameter(sourceBitmap, "bitmap");
                // Paths are sized from the source bitmap, not the destination. A 200 by 100 source
                // gives w 200 and h 100 whatever the destination size.
                float w = sourceBitmap.getWidth();
                float h = sourceBitmap.getHeight();
                // With flagB set, only this fill runs. With both flags clear, the fill and the
                // copy both run. With flagA set and flagB clear, only the copy runs.
                if (!this.flagA || this.flagB) {
                    DocumentProcessor clipPath = ShapeClipper.buildPath(painter, corners, w, h, 0.0f, 0.0f);
                    // For flags 0x00FF0000 the shift gives 0 and transparent is true. For
                    // 0x80FF0000 it gives 128 and transparent is false.
                    int argb = this.flags;
                    // alpha byte of the colour is zero
                    boolean transparent = argb >>> 24 == 0;
                    Canvas canvas = painter.canvas;
                    Path path = (Path) clipPath.target;
                    Paint paint = painter.fillPaint;
                    // The fill paint is set from the stored colour and that flag. The path, built
                    // at origin 0,0, is then drawn on the painter's own canvas.
                    CanvasPainter.setPaintColor(paint, argb, transparent);
                    canvas.drawPath(path, paint);
                }
                if (!this.flagB) {
                    // Offset fields are fractions of the source size: x 0.5 and y 0.25 on a 200 by
                    // 100 bitmap give left 100 and top 25. The clip path is built at that
                    // position.
                    float left = offset.x * w;
                    float top = offset.y * h;
                    DocumentProcessor clipPath2 = ShapeClipper.buildPath(painter, corners, w, h, left, top);
                    Bitmap destBitmap = (Bitmap) first;
                    Intrinsics.checkNotNullParameter(destBitmap, "destination");
                    // A new Canvas wraps the destination bitmap, so this copy writes into first
                    // and not into the painter's canvas.
                    Canvas destCanvas = new Canvas(destBitmap);
                    // save and restore bracket the clip. The bitmap is drawn at left, top so it
                    // lines up with the shifted path, and nothing outside that path is drawn.
                    destCanvas.save();
                    destCanvas.clipPath((Path) clipPath2.target);
                    destCanvas.drawBitmap(sourceBitmap, left, top, null);
                    destCanvas.restore();
                }
                return Unit.INSTANCE;
        }
    }
}
