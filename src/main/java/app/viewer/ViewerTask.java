/*
 * Supplies composable content as a two-argument function whose behaviour depends on which
 * constructor set kind. Kind 0 shows Colors.DocumentScreen for a file and ViewerIntent. Kind 1
 * shows CsvUtils.DocumentLoader with the opening-document text, using remembered launch and
 * cleanup handlers. Kind 2 shows CardComponents.DetailCard from three strings and a modifier. The
 * Object fields hold different types per kind, and invoke casts them back accordingly.
 */
package app.viewer;

import app.document2.ViewerIntent;
import app.home.CardComponents;
import app.office2.OfficeRenderPlan;
import com.cynevex.universalfileopener.R;
import java.io.File;
import progress.StringResources;

public final class ViewerTask implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0, 1 or 2 by the three constructors and switched on in invoke; any value other than 0
     * or 1 falls to DetailCard.
     */
    public final int kind;
    public final long delayMs;
    public final kotlin.jvm.functions.Function0 onResult;
    public final boolean cancelable;
    public final Object callbackA;
    public final Object callbackB;
    /**
     * Per kind: file is a File for kinds 0 and 1 but a String for kind 2, and comparator is a
     * ViewerIntent, a String or a String.
     */
    public final Object file;
    public final Object comparator;

    /**
     * Kind 0 stores the ViewerIntent in comparator and the two callbacks in callbackA and
     * callbackB.
     */
    public ViewerTask(File file, ViewerIntent viewerIntent, long j, kotlin.jvm.functions.Function0 function0, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function2, int i) {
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
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        switch (i) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The composer and delay are passed along with the stored file, intent and
                // callbacks, each cast back from its slot.
                Colors.DocumentScreen((File) this.file, (ViewerIntent) this.comparator, this.delayMs, this.onResult, this.cancelable, (kotlin.jvm.functions.Function1) this.callbackA, (kotlin.jvm.functions.Function2) this.callbackB, composer, f1.r_2.T(1));
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Kind 1 honours the change bits and skips its group when nothing changed.
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    String strD0 = StringResources.stringResource(R.string.viewer_opening_document, composer2);
                    Object objT = composer2.rememberedValue();
                    Object empty = f1.l_2.a;
                    // LaunchHandler(2) is created once, when the slot is empty, and kept for the
                    // life of this composition slot.
                    if (objT == empty) {
                        objT = new LaunchHandler(2);
                        composer2.updateRememberedValue(objT);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objT;
                    OfficeRenderPlan officeRenderPlan = (OfficeRenderPlan) this.callbackB;
                    boolean zJ = composer2.changedInstance(officeRenderPlan);
                    Object objT2 = composer2.rememberedValue();
                    // CleanupStep is rebuilt when a different OfficeRenderPlan instance arrives,
                    // so the cleanup always refers to the current plan.
                    if (zJ || objT2 == empty) {
                        objT2 = new CleanupStep(1, officeRenderPlan);
                        composer2.updateRememberedValue(objT2);
                    }
                    // The loader receives the file, the constant 1, the localized title, the
                    // string from comparator, both callbacks, the remembered handlers and
                    // BitmapScaler.loadingContent as its content.
                    CsvUtils.DocumentLoader((File) this.file, 1, strD0, (String) this.comparator, this.onResult, function1, this.cancelable, this.delayMs, (kotlin.jvm.functions.Function0) this.callbackA, (kotlin.jvm.functions.Function1) objT2, null, BitmapScaler.loadingContent, composer2, 196656, 1024);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 2 casts the three string slots and passes callbackB as the Modifier.
                CardComponents.DetailCard((String) this.file, (String) this.comparator, (String) this.callbackA, this.delayMs, this.onResult, (androidx.compose.ui.Modifier) this.callbackB, this.cancelable, composer3, f1.r_2.T(1597441));
                break;
            }
        }
        return unit;
    }

    /**
     * Kind 1 constructor: the string goes to comparator, the extra Function0 to callbackA, and the
     * render plan to callbackB.
     */
    public ViewerTask(File file, String str, kotlin.jvm.functions.Function0 function0, boolean z, long j, kotlin.jvm.functions.Function0 function02, OfficeRenderPlan officeRenderPlan) {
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
     * Kind 2 constructor: the three strings fill file, comparator and callbackA, and the modifier
     * goes to callbackB.
     */
    public ViewerTask(String str, String str2, String str3, long j, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, boolean z, int i) {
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
