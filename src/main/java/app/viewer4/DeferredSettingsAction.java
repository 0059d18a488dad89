/*
 * A no-argument callback that calls DicomScreenKt.exportFrame with the image, gate, intent, page
 * and four UI states it captured. The tag is stored first but passed as the last argument. Both
 * branches of invoke make the same call with the same fields, so the kind value does not change
 * the result.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.document2.ViewerIntent;
import app.viewer3.PrepareGate;
import app.dicom.DicomImage;
import kotlin.jvm.functions.Function0;
import lang.Unit;

public final class DeferredSettingsAction implements Function0 {
    /**
     * Only 0 has its own case; every other value reaches the default branch.
     */
    public final int kind;
    public final String tag;
    public final DicomImage client;
    public final PrepareGate sheet;
    public final ViewerIntent repo;
    public final MutableIntState pageState;
    public final MutableState fileState;
    public final MutableState nameState;
    public final MutableState statusState;
    public final MutableState selectedState;
    public final MutableState errorState;

    public DeferredSettingsAction(String tag, DicomImage client, PrepareGate sheet, ViewerIntent repo, MutableIntState pageState, MutableState fileState, MutableState nameState, MutableState statusState, MutableState selectedState, MutableState errorState, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.client = client;
        this.sheet = sheet;
        this.repo = repo;
        this.pageState = pageState;
        this.fileState = fileState;
        this.nameState = nameState;
        this.statusState = statusState;
        this.selectedState = selectedState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Each branch copies the fields into locals and then calls exportFrame. Both always return
        // Unit.
        switch (this.kind) {
            case 0:
                String str = this.tag;
                DicomImage dicomImage = this.client;
                PrepareGate prepareGate = this.sheet;
                ViewerIntent viewerIntent = this.repo;
                MutableIntState mutableIntState = this.pageState;
                MutableState mutableState = this.fileState;
                MutableState mutableState2 = this.nameState;
                MutableState mutableState3 = this.statusState;
                MutableState mutableState4 = this.selectedState;
                // The argument order here is image, gate, intent, page, the four states, the error
                // state, and then the tag.
                DicomScreenKt.exportFrame(dicomImage, prepareGate, viewerIntent, mutableIntState, mutableState, mutableState2, mutableState3, mutableState4, this.errorState, str);
                return Unit.INSTANCE;
            default:
                String str2 = this.tag;
                DicomImage dicomImage2 = this.client;
                PrepareGate prepareGate2 = this.sheet;
                ViewerIntent viewerIntent2 = this.repo;
                MutableIntState mutableIntState2 = this.pageState;
                MutableState mutableState5 = this.fileState;
                MutableState mutableState6 = this.nameState;
                MutableState mutableState7 = this.statusState;
                MutableState mutableState8 = this.selectedState;
                DicomScreenKt.exportFrame(dicomImage2, prepareGate2, viewerIntent2, mutableIntState2, mutableState5, mutableState6, mutableState7, mutableState8, this.errorState, str2);
                return Unit.INSTANCE;
        }
    }
}
