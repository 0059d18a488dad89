package app.viewer;

import app.document2.ViewerIntent;
import app.home.CardComponents;
import app.office2.OfficeRenderPlan;
import com.cynevex.universalfileopener.R;
import java.io.File;
import progress.StringResources;

/**
 * Composable body with three forms chosen by kind, one per constructor. file, comparator,
 * callbackA and callbackB hold different types in each form, and every case casts them back
 * accordingly.
 */
public final class ViewerTask implements ke.e_2 {
    public final int kind;
    public final long delayMs;
    public final ke.a_2 onResult;
    public final boolean cancelable;
    public final Object callbackA;
    public final Object callbackB;
    public final Object file;
    public final Object comparator;

    /**
     * kind 0: the trailing int is not stored.
     */
    public ViewerTask(File file, ViewerIntent viewerIntent, long j, ke.a_2 function0, boolean z, ke.c_2 function1, ke.e_2 function2, int i) {
        this.kind = 0;
        this.file = file;
        this.comparator = viewerIntent;
        this.delayMs = j;
        this.onResult = function0;
        this.cancelable = z;
        this.callbackA = function1;
        this.callbackB = function2;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int i = this.kind;
        ud.o_2 unit = ud.o_2.a;
        switch (i) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                // Cases 0 and 2 only unbox the second argument and forward their fields. f1.r_2.T
                // supplies the flags passed on.
                Colors.DocumentScreen((File) this.file, (ViewerIntent) this.comparator, this.delayMs, this.onResult, this.cancelable, (ke.c_2) this.callbackA, (ke.e_2) this.callbackB, composer, f1.r_2.T(1));
                break;
            }
            case 1: {
                f1.i0_2 composer2 = (f1.i0_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Case 1 skips its body and calls Z when W returns false for the masked bits.
                if (composer2.W(iIntValue & 1, (iIntValue & 3) != 2)) {
                    String strD0 = StringResources.stringResource(R.string.viewer_opening_document, composer2);
                    Object objT = composer2.T();
                    f1.w0_2 empty = f1.l_2.a;
                    // LaunchHandler is created once and remembered, whereas CleanupStep is rebuilt
                    // only when the render plan changes.
                    if (objT == empty) {
                        objT = new LaunchHandler(2);
                        composer2.q0(objT);
                    }
                    ke.c_2 function1 = (ke.c_2) objT;
                    OfficeRenderPlan officeRenderPlan = (OfficeRenderPlan) this.callbackB;
                    boolean zJ = composer2.j(officeRenderPlan);
                    Object objT2 = composer2.T();
                    if (zJ || objT2 == empty) {
                        objT2 = new CleanupStep(1, officeRenderPlan);
                        composer2.q0(objT2);
                    }
                    CsvUtils.DocumentLoader((File) this.file, 1, strD0, (String) this.comparator, this.onResult, function1, this.cancelable, this.delayMs, (ke.a_2) this.callbackA, (ke.c_2) objT2, null, BitmapScaler.loadingContent, composer2, 196656, 1024);
                } else {
                    composer2.Z();
                }
                break;
            }
            default: {
                f1.i0_2 composer3 = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                CardComponents.DetailCard((String) this.file, (String) this.comparator, (String) this.callbackA, this.delayMs, this.onResult, (v1.r_2) this.callbackB, this.cancelable, composer3, f1.r_2.T(1597441));
                break;
            }
        }
        return unit;
    }

    /**
     * kind 1: comparator holds the document name, and callbackB holds the render plan used for the
     * cleanup step.
     */
    public ViewerTask(File file, String str, ke.a_2 function0, boolean z, long j, ke.a_2 function02, OfficeRenderPlan officeRenderPlan) {
        this.kind = 1;
        this.file = file;
        this.comparator = str;
        this.delayMs = j;
        this.onResult = function0;
        this.cancelable = z;
        this.callbackA = function02;
        this.callbackB = officeRenderPlan;
    }

    /**
     * kind 2: file, comparator and callbackA all hold strings, and callbackB holds a modifier. The
     * trailing int is not stored.
     */
    public ViewerTask(String str, String str2, String str3, long j, ke.a_2 function0, v1.r_2 modifier, boolean z, int i) {
        this.kind = 2;
        this.file = str;
        this.comparator = str2;
        this.callbackA = str3;
        this.delayMs = j;
        this.onResult = function0;
        this.callbackB = modifier;
        this.cancelable = z;
    }
}
