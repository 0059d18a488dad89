/*
 * A single Function1 whose behavior depends on mode: it writes a stream ledger session row, draws
 * over content, or places a child. The generic fields carry different meanings in each mode, so
 * the constructor arguments must follow the casts in invoke.
 */
package app.ledger;

import app.document.a_2;
import app.util.Intrinsics;
import app.docx.BoundedLayoutSize;
import c2.r_2;
import c2.w0;
import ce.b_2;
import e2.d_2;
import e2.e_2;
import app.sqlite.SQLiteConnection;
import app.sqlite.SQLiteStatement;
import kd.Unit;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;

public final class LedgerWriteAction implements Function1 {
    public final Object payload;
    public final long revision;
    public final Object target;
    public final long updatedAt;
    public final int mode;

    /**
     * This constructor always selects mode 1. The two longs are passed straight through to the
     * draw call.
     */
    public LedgerWriteAction(w0 brush, long revision, long updatedAt, e_2 style) {
        this.mode = 1;
        this.payload = brush;
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.target = style;
    }

    /**
     * In mode 0, the field named revision holds the new updatedAt and the field named updatedAt
     * holds the expected current revision, as the locals in invoke show.
     */
    public LedgerWriteAction(Object payload, long revision, Object target, long updatedAt, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.revision = revision;
        this.target = target;
        this.updatedAt = updatedAt;
    }

    // Mode 0 updates an open ledger session row, mode 1 draws over the content, any other mode places a child.
    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                byte[] blob = (byte[]) this.payload;
                long newUpdatedAt = this.revision;
                String sessionId = (String) this.target;
                long expectedRevision = this.updatedAt;
                SQLiteConnection _connection = (SQLiteConnection) argument;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // This is a compare-and-set update. It applies only to a STREAM session whose
                // revision equals the expected one, and then increments the revision. For example,
                // expected 4 against a stored 4 gives 5. If another writer already made it 5, no
                // row changes and the returned count reflects that.
                SQLiteStatement _stmt = _connection.prepare("\n        UPDATE open_ledger_session\n           SET codecVersion = ?,\n               recordBlob = ?,\n               revision = revision + 1,\n               updatedAt = ?\n         WHERE sessionId = ?\n           AND sessionKind = ?\n           AND revision = ?\n        ");
                try {
                    // The codec version is always written as 7, whatever blob is bound.
                    _stmt.bindLong(1, 7L);
                    _stmt.bindBlob(2, blob);
                    _stmt.bindLong(3, newUpdatedAt);
                    _stmt.bindText(4, sessionId);
                    _stmt.bindText(5, "STREAM");
                    _stmt.bindLong(6, expectedRevision);
                    _stmt.step();
                    return Integer.valueOf(a_2.I(_connection));
                } finally {
                    _stmt.close();
                }
            case 1:
                r_2 brush = (r_2) this.payload;
                e_2 style = (e_2) this.target;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) argument;
                // The content is drawn first, so the extra drawing appears on top of it.
                drawScope.drawContent();
                d_2.G(drawScope, brush, this.revision, this.updatedAt, 0.0f, style, 104);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.payload;
                BoundedLayoutSize layoutSize = (BoundedLayoutSize) this.target;
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) argument;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                // The high 32 bits of revision, as an int, minus the layout width, are halved to
                // center horizontally. For example, 300 and 200 give an offset of 50.0.
                float offset = (((int) (this.revision >> 32)) - layoutSize.width) / 2.0f;
                long position = this.updatedAt;
                // updatedAt packs two float bit patterns: x in the high 32 bits and y in the low
                // 32. Only x is shifted by the offset before the pair goes to place.
                placementScope.place(placeable, b_2.L(Float.intBitsToFloat((int) (position >> 32)) + offset), b_2.L(Float.intBitsToFloat((int) (position & 4294967295L))), 0.0f);
                return Unit.INSTANCE;
        }
    }
}
