/*
 * Holds four mutable fields whose meaning depends on which interface is calling. For the drag
 * callbacks, sourceRef yields layout coordinates, owner is a v0.x0_2 registrar, end holds a
 * selectable id and start holds the last pointer position. For the seeking methods, end holds a
 * pending position, owner holds a position table, and sourceRef and start describe a c6.u_2 to
 * return.
 */
package app.docx;

import app.layout.SceneFunction;

/* Mutable holder shared by a text selection drag observer and a seek-table seeker; each role reuses the same fields. */
public final class TextRangeCursor implements v0.k_2, x6.f_2 {
    public long start;
    public long end;
    public Object sourceRef;
    public Object owner;

    /**
     * end is start plus length; for example, start 10 with length 5 gives end 15.
     */
    public TextRangeCursor(long start, int length) {
        me.j_2.d0((y5.a_2) sourceRef == null);
        this.start = start;
        this.end = start + length;
    }

    public TextRangeCursor(long start, long end, String sourceRef, byte[] owner) {
        this.sourceRef = sourceRef;
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

    /**
     * Returns true when coordinates are unavailable. It returns false only when they are detached
     * or fail v0.y0.a for the id. start advances only if the registrar's c call accepts the move.
     */
    @Override
    public boolean a(long position, v0.x_2 adjustment) {
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) ((u0.j_2) sourceRef).a();
        if (coordinates != null) {
            v0.w0 registrar = (v0.w0) this.owner;
            long selectableId = this.end;
            if (!coordinates.isAttached() || !v0.y0.a(registrar, selectableId)) {
                return false;
            }
            long lastPosition = this.start;
            if (((v0.x0_2) registrar).c(coordinates, position, lastPosition, adjustment, false)) {
                this.start = position;
            }
        }
        return true;
    }

    @Override
    public boolean b(long position, v0.x_2 adjustment, int clickCount) {
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) ((u0.j_2) sourceRef).a();
        if (coordinates != null) {
            v0.w0 registrar = (v0.w0) this.owner;
            long selectableId = this.end;
            if (coordinates.isAttached()) {
                v0.x0_2 registrarImpl = (v0.x0_2) registrar;
                SceneFunction callback = registrarImpl.f;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE, coordinates, new b2.b_2(position), adjustment);
                }
                this.start = position;
                return v0.y0.a(registrarImpl, selectableId);
            }
        }
        return false;
    }

    @Override
    public boolean c(long position) {
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) ((u0.j_2) sourceRef).a();
        if (coordinates != null) {
            v0.w0 registrar = (v0.w0) this.owner;
            long selectableId = this.end;
            if (!coordinates.isAttached() || !v0.y0.a(registrar, selectableId)) {
                return false;
            }
            long lastPosition = this.start;
            // Matches a, but uses the fixed adjustment v0.y_2.d instead of one supplied by the
            // caller.
            v0.x_2 adjustment = v0.y_2.d;
            if (((v0.x0_2) registrar).c(coordinates, position, lastPosition, adjustment, false)) {
                this.start = position;
            }
        }
        return true;
    }

    @Override
    public void d() {
        // Notifies the registrar's listener when one is set and does nothing otherwise.
        v0.z_2 listener = ((v0.x0_2) (v0.w0) owner).h;
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    public boolean e(long position) {
        // Same move as c, but it returns the v0.y0.a check and returns false when coordinates are
        // null or detached.
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) ((u0.j_2) sourceRef).a();
        if (coordinates != null) {
            v0.w0 registrar = (v0.w0) this.owner;
            long selectableId = this.end;
            if (coordinates.isAttached()) {
                long lastPosition = this.start;
                v0.x_2 adjustment = v0.y_2.d;
                v0.x0_2 registrarImpl = (v0.x0_2) registrar;
                if (registrarImpl.c(coordinates, position, lastPosition, adjustment, false)) {
                    this.start = position;
                }
                return v0.y0.a(registrarImpl, selectableId);
            }
        }
        return false;
    }

    @Override
    public long s(c6.q_2 input) {
        // Gives up a pending position once and then clears it; for example, end 5 returns −7 and
        // sets end to −1, so the next call returns −1.
        long pending = this.end;
        if (pending >= 0L) {
            this.end = -1L;
            return -(pending + 2L);
        }
        return -1L;
    }

    @Override
    public c6.d0_2 t() {
        // Passes the check start != -1 to me.j_2.d0 before building the c6.u_2 from sourceRef and
        // start.
        me.j_2.d0(start != -1L);
        return new c6.u_2((c6.v_2) sourceRef, start, 0);
    }

    @Override
    public void w(long target) {
        // Stores in end the table entry at the index k5.h0_2.d returns for target, so end becomes
        // the pending value that s later hands out.
        long[] points = (long[]) ((a6.a_2) owner).i;
        this.end = points[k5.h0_2.d(points, target, true)];
    }

    public TextRangeCursor() {}
}
