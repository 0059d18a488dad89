/*
 * Deferred call that, when invoked, runs DefaultStyles.choosePictures with the stored pictures,
 * maxCount, onDone, host, text and three Compose states. Both constructor branches store the same
 * fields and both invoke branches make the same call, so the mode does not change behaviour.
 */
package app.viewer;

import app.strings.UfoText;
import java.util.List;

public final class PictureChooser extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final List pictures;
    public final int maxCount;
    public final kotlin.jvm.functions.Function0 onDone;
    public final PdfMarkupHost host;
    public final UfoText text;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;

    /**
     * current is stored as onDone and tools as text. The other arguments keep their order and
     * reach choosePictures in that same order.
     */
    public PictureChooser(List pictures, int maxCount, kotlin.jvm.functions.Function0 current, PdfMarkupHost host, UfoText tools, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, int i) {
        super(0, le.j_2.class, "choosePictures", "PdfMarkupSheet_UsTNtm0$choosePictures(Ljava/util/List;ILkotlin/jvm/functions/Function0;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfMarkupHost;Lcom/example/universalfileopener/ui/UfoText;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        // The mode is the last argument. Only 0 is singled out in invoke, and it leads to the same
        // call as every other value.
        this.mode = i;
        switch (i) {
            case 1:
                this.pictures = pictures;
                this.maxCount = maxCount;
                this.onDone = current;
                this.host = host;
                this.text = tools;
                this.stateA = mutableState;
                this.stateB = mutableState2;
                this.stateC = mutableState3;
                return;
            default:
                this.pictures = pictures;
                this.maxCount = maxCount;
                this.onDone = current;
                this.host = host;
                this.text = tools;
                this.stateA = mutableState;
                this.stateB = mutableState2;
                this.stateC = mutableState3;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The call's result is discarded, and the same constant is returned whichever
                // branch runs.
                DefaultStyles.choosePictures(pictures, maxCount, onDone, host, text, stateA, stateB, stateC);
                return ud.o_2.a;
            default:
                DefaultStyles.choosePictures(pictures, maxCount, onDone, host, text, stateA, stateB, stateC);
                return ud.o_2.a;
        }
    }
}
