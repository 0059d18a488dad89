/*
 * Single-argument callback that holds two longs, a target and a payload, with $type choosing among
 * four unrelated jobs: applying a photo recipe to a bitmap, placing a measured box, updating a
 * stored session row, and drawing a rectangle over content. The two constructors differ only in
 * argument order. Any throwable from a branch is rethrown unchanged through sneakyThrow.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.document2.RasterPhotoRecipe;
import kotlin.coroutines.CoroutineContext;
import db.sqlite.SqlConnection;
import db.sqlite.SqlStatement;
import draw.DrawScopeHelpers;
import draw.DrawStroke;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import graphics.FillBrush;
import layout.MeasuredBox;
import layout.PlacementContext;
import math.Rounding;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import util.DbUtils;
import util.WidthInfo;

public final class WrappedInvoker implements Function1 {
    public final int $type;
    public final Object $target;
    public final long $firstValue;
    public final long $secondValue;
    public final Object $payload;

    public WrappedInvoker(Object target, long firstValue, long secondValue, Object payload, int type) {
        this.$type = type;
        this.$target = target;
        this.$firstValue = firstValue;
        this.$secondValue = secondValue;
        this.$payload = payload;
    }

    public WrappedInvoker(Object target, long firstValue, Object payload, long secondValue, int type) {
        this.$type = type;
        this.$target = target;
        this.$firstValue = firstValue;
        this.$payload = payload;
        this.$secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.$type) {
                case 0: {
                    RasterPhotoRecipe recipe = (RasterPhotoRecipe) this.$target;
                    CoroutineContext context = (CoroutineContext) this.$payload;
                    Bitmap it = (Bitmap) arg;
                    TaskResultLambda taskResultLambda = new TaskResultLambda(4, context);
                    // The bitmap comes from the argument; both longs, plus a TaskResultLambda
                    // built from the stored coroutine context, go to applyRecipe, whose result is
                    // returned.
                    return BitmapCacheKt.applyRecipe(it, recipe, this.$firstValue, this.$secondValue, taskResultLambda);
                }
                case 1: {
                    MeasuredBox box = (MeasuredBox) this.$target;
                    WidthInfo widthInfo = (WidthInfo) this.$payload;
                    PlacementContext scope = (PlacementContext) arg;
                    // Centers the box horizontally within the packed width
                    float inset = ((int) (this.$firstValue >> 32) - widthInfo.width) / 2.0F;
                    long position = this.$secondValue;
                    // The position is a packed pair of floats, x high and y low; x gains the inset
                    // and both are rounded. Example: width 400, box width 300 and x 10.4 give 50 +
                    // 10.4, rounded to 60.
                    scope.place(box, Rounding.roundToInt(Float.intBitsToFloat((int) (position >> 32)) + inset),
                            Rounding.roundToInt(Float.intBitsToFloat((int) (position & 0xffffffffL))), 0.0F);
                    return Unit.INSTANCE;
                }
                case 2: {
                    byte[] record = (byte[]) this.$target;
                    long updatedAt = this.$firstValue;
                    String sessionId = (String) this.$payload;
                    long revision = this.$secondValue;
                    SqlConnection connection = (SqlConnection) arg;
                    // The row changes only if its revision still equals the expected one, and the
                    // update raises the revision by one, so a row already advanced by another
                    // update makes this return 0.
                    SqlStatement statement = connection.prepare("\n        UPDATE open_ledger_session\n           SET codecVersion = ?,\n               recordBlob = ?,\n               revision = revision + 1,\n               updatedAt = ?\n         WHERE sessionId = ?\n           AND sessionKind = ?\n           AND revision = ?\n        ");
                    long codecVersion = 7;
                    int changedRows;
                    try {
                        // Parameters are bound 1-based, in the order the placeholders appear in
                        // the statement.
                        statement.bindLong(1, codecVersion);
                        statement.bindBlob(2, record);
                        statement.bindLong(3, updatedAt);
                        statement.bindText(4, sessionId);
                        statement.bindText(5, "STREAM");
                        statement.bindLong(6, revision);
                        statement.step();
                        changedRows = DbUtils.changedRows(connection);
                    } finally {
                        // The statement is closed even when binding or stepping throws.
                        statement.close();
                    }
                    // Returns the changed-row count boxed as an Integer; 0 means no row matched
                    // the session, kind and revision.
                    return changedRows;
                }
                default: {
                    FillBrush brush = (FillBrush) this.$target;
                    DrawStroke stroke = (DrawStroke) this.$payload;
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope scope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) arg;
                    // Content is drawn first so the rectangle lies on top; the two longs, the
                    // brush and the stroke all go to drawRect.
                    scope.drawContent();
                    DrawScopeHelpers.drawRect(scope, brush, this.$firstValue, this.$secondValue, 0.0F, stroke, 104);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws; the throw keyword here only lets the method end at this
            // point.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as it is, checked or
        // not.
        throw (T) thrown;
    }
}
