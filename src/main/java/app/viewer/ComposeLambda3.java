package app.viewer;

import android.graphics.Bitmap;

import docx.model.RevisionRecord;

/**
 * One class backs six composable calls, and `mode` picks which one runs. Each constructor fixes
 * which argument type goes into `first`, `second` and `third`, so the casts in `m` must match the
 * constructor that built the instance.
 */
public final class ComposeLambda3 implements ke.e_2 {
    public final int mode;
    public final Object first;
    public final ud.c_2 second;
    public final Object third;
    public final boolean fourth;
    public final boolean fifth;

    public ComposeLambda3(FilterState filterState, ke.c_2 function1, ke.a_2 function0, boolean z, boolean z2, int i) {
        this.mode = 4;
        this.first = filterState;
        this.second = function1;
        this.third = function0;
        this.fourth = z;
        this.fifth = z2;
    }

    /**
     * Here the mode comes from the last argument. For mode 1, `m` casts `first` to a Bitmap; for
     * mode 2, to a MailListEntry.
     */
    public ComposeLambda3(Object obj, boolean z, boolean z2, ud.c_2 function, ud.c_2 function2, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.fourth = z;
        this.fifth = z2;
        this.second = function;
        this.third = function2;
    }

    public ComposeLambda3(ke.c_2 function1, ke.a_2 function0, ke.a_2 function02, boolean z, boolean z2, int i) {
        this.mode = 3;
        this.second = function1;
        this.third = function0;
        this.first = function02;
        this.fourth = z;
        this.fifth = z2;
    }

    public ComposeLambda3(RevisionRecord revisionRecord, boolean z, boolean z2, ke.a_2 function0, ke.c_2 function1, int i) {
        this.mode = 0;
        this.first = revisionRecord;
        this.fourth = z;
        this.fifth = z2;
        this.third = function0;
        this.second = function1;
    }

    public ComposeLambda3(boolean z, boolean z2, ke.c_2 function1, FilterState filterState, t1.u_2 target) {
        this.mode = 5;
        this.fourth = z;
        this.fifth = z2;
        this.second = function1;
        this.first = filterState;
        this.third = target;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Number) obj2).intValue();
                // The incoming int is read and discarded. The callee always gets flags derived
                // from the constant 1, not the caller's flags.
                int flags = f1.r_2.T(1);
                DocxComponents.showRevisionItem((RevisionRecord) this.first, this.fourth, this.fifth, (ke.a_2) this.third, (ke.c_2) this.second, composer, flags);
                return ud.o_2.a;
            }
            case 1: {
                f1.i0_2 composer2 = (f1.i0_2) obj;
                ((Number) obj2).intValue();
                int flags2 = f1.r_2.T(1);
                ViewerUtilsKt.ImagePreviewSheet((Bitmap) this.first, this.fourth, this.fifth, (ke.h_2) this.second, (ke.a_2) this.third, composer2, flags2);
                return ud.o_2.a;
            }
            case 2: {
                f1.i0_2 composer3 = (f1.i0_2) obj;
                ((Number) obj2).intValue();
                int flags3 = f1.r_2.T(1);
                ComposeUtils.MailEntryRow((MailListEntry) this.first, this.fourth, this.fifth, (ke.c_2) this.second, (ke.c_2) this.third, composer3, flags3);
                return ud.o_2.a;
            }
            case 3: {
                f1.i0_2 composer4 = (f1.i0_2) obj;
                ((Number) obj2).intValue();
                int flags4 = f1.r_2.T(1);
                FilterDialogs.FilterDialog((ke.c_2) this.second, (ke.a_2) this.third, (ke.a_2) this.first, this.fourth, this.fifth, composer4, flags4);
                return ud.o_2.a;
            }
            case 4: {
                f1.i0_2 composer5 = (f1.i0_2) obj;
                ((Number) obj2).intValue();
                int flags5 = f1.r_2.T(1);
                DrawingDialogsKt.DrawingDialog((FilterState) this.first, (ke.c_2) this.second, (ke.a_2) this.third, this.fourth, this.fifth, composer5, flags5);
                return ud.o_2.a;
            }
            default: {
                f1.i0_2 composer6 = (f1.i0_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                // The body runs only when W allows it. It is handed bit 0, plus whether the two
                // low bits differ from 2; otherwise Z is called.
                if (composer6.W(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Enabled only when neither `fourth` nor `fifth` is set.
                    boolean z = (this.fourth || this.fifth) ? false : true;
                    ke.c_2 callback = (ke.c_2) this.second;
                    FilterState filterState = (FilterState) this.first;
                    t1.u_2 target = (t1.u_2) this.third;
                    // Non-short-circuit `|` makes all three calls run every pass, even after an
                    // earlier one reports a change.
                    boolean changed = composer6.h(callback) | composer6.j(filterState) | composer6.h(target);
                    Object remembered = composer6.T();
                    // A new TaskDispatcher is built and stored only when a key changed or T
                    // returned f1.l_2.a. Otherwise the stored one is reused.
                    if (changed || remembered == f1.l_2.a) {
                        remembered = new TaskDispatcher(callback, filterState, target, 12);
                        composer6.q0(remembered);
                    }
                    w7.u_2.g((ke.a_2) remembered, null, z, null, null, null, PdfTextShaping.BUTTON_CONTENT, composer6, 805306368, 506);
                } else {
                    composer6.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
