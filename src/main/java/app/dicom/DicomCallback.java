/*
 * One Function1 class serves two callbacks, picked by kind. Kind 0 turns a String into a UID
 * through the DicomUidMapper held in target. Every other kind forwards a Request to the
 * BrowseSectionContent held in target. The creator must pair kind with a matching target type,
 * because target is cast without a type check and a mismatch fails at invoke time.
 */
package app.dicom;

import app.browse.BrowseSectionContent;
import app.core.Unit;
import kotlin.jvm.functions.Function1;
import app.render.DicomUidMapper;
import app.ui5.Request;
import app.util.Intrinsics;

public final class DicomCallback implements Function1 {
    public final int kind;
    public final Object target;

    public DicomCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DicomUidMapper dicomUidMapper = (DicomUidMapper) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "");
                // The mapper's result is returned as the callback's value.
                return dicomUidMapper.generateUid(str);
            default:
                BrowseSectionContent browseSectionContent = (BrowseSectionContent) this.target;
                Request request = (Request) obj;
                Intrinsics.checkNotNullParameter(request, "request");
                // Passes the request's id and its phase kind as separate arguments as well as the
                // whole request; the callback itself then yields Unit.
                browseSectionContent.apply(request.id, request.phase.kind, request);
                return Unit.INSTANCE;
        }
    }
}
