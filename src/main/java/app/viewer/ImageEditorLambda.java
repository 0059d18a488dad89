package app.viewer;

import app.document2.ViewerIntent;
import java.io.File;

/**
 * One callback type that re-invokes one of two composables. `state` 0–3 calls
 * ViewerPanels.ImageViewerPanel; any other value, including the 4 set by the first constructor,
 * calls SectionRenderer.ImageSection. The fields are cast differently in each branch.
 */
public final class ImageEditorLambda implements ke.e_2 {
    public final int state;
    public final File file;
    public final int flags;
    public final Object model;
    public final Object text;
    public final ke.a_2 onDismiss;
    public final ke.c_2 onReplace;
    public final boolean isEnabled;
    public final long key;
    public final ke.a_2 onConfirm;
    public final ke.c_2 onRemove;
    public final ud.c_2 onResize;
    public final ke.e_2 pickerState;
    public final int flags2;
    public final int flags3;

    /**
     * Builds the image-section form. `state` is fixed at 4 so m always takes the default branch.
     * There model and text are cast to String and pickerState to p1.f_2, so those arguments must
     * keep those types.
     */
    public ImageEditorLambda(File file, int flags, String model, String text, ke.a_2 onDismiss, ke.c_2 onReplace, boolean isEnabled, long key, ke.a_2 onConfirm, ke.c_2 onRemove, ke.c_2 onResize, p1.f_2 pickerState, int flags2, int flags3) {
        this.state = 4;
        this.file = file;
        this.flags = flags;
        this.model = model;
        this.text = text;
        this.onDismiss = onDismiss;
        this.onReplace = onReplace;
        this.isEnabled = isEnabled;
        this.key = key;
        this.onConfirm = onConfirm;
        this.onRemove = onRemove;
        this.onResize = onResize;
        this.pickerState = pickerState;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    /**
     * Builds the viewer-panel form. `state` must be 0–3: model holds a ViewerIntent, so the
     * default branch's String cast would throw a ClassCastException on it.
     */
    public ImageEditorLambda(File file, ViewerIntent viewerIntent, long key, boolean isEnabled, ke.a_2 onDismiss, ke.a_2 onConfirm, ke.a_2 textAction, ke.c_2 onReplace, ke.a_2 resizeAction, ke.e_2 pickerState, ke.c_2 onRemove, int flags, int flags2, int flags3, int state) {
        this.state = state;
        this.file = file;
        this.model = viewerIntent;
        this.key = key;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.text = textAction;
        this.onReplace = onReplace;
        this.onResize = resizeAction;
        this.pickerState = pickerState;
        this.onRemove = onRemove;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                {
                    ViewerIntent viewerIntent = (ViewerIntent) this.model;
                    ke.a_2 textAction = (ke.a_2) this.text;
                    ke.a_2 resizeAction = (ke.a_2) this.onResize;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).intValue();
                    // Only the first mask gets bit 0 forced on. flags2 goes through f1.r_2.T as
                    // given, and flags3 is forwarded without change.
                    int changed = f1.r_2.T(this.flags | 1);
                    int changed1 = f1.r_2.T(this.flags2);
                    ViewerPanels.ImageViewerPanel(this.file, viewerIntent, this.key, this.isEnabled, this.onDismiss, this.onConfirm, textAction, this.onReplace, resizeAction, this.pickerState, this.onRemove, composer, changed, changed1, this.flags3);
                    break;
                }
            case 1:
                {
                    ViewerIntent viewerIntent = (ViewerIntent) this.model;
                    ke.a_2 textAction = (ke.a_2) this.text;
                    ke.a_2 resizeAction = (ke.a_2) this.onResize;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).intValue();
                    int changed = f1.r_2.T(this.flags | 1);
                    int changed1 = f1.r_2.T(this.flags2);
                    ViewerPanels.ImageViewerPanel(this.file, viewerIntent, this.key, this.isEnabled, this.onDismiss, this.onConfirm, textAction, this.onReplace, resizeAction, this.pickerState, this.onRemove, composer, changed, changed1, this.flags3);
                    break;
                }
            case 2:
                {
                    ViewerIntent viewerIntent = (ViewerIntent) this.model;
                    ke.a_2 textAction = (ke.a_2) this.text;
                    ke.a_2 resizeAction = (ke.a_2) this.onResize;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).intValue();
                    int changed = f1.r_2.T(this.flags | 1);
                    int changed1 = f1.r_2.T(this.flags2);
                    ViewerPanels.ImageViewerPanel(this.file, viewerIntent, this.key, this.isEnabled, this.onDismiss, this.onConfirm, textAction, this.onReplace, resizeAction, this.pickerState, this.onRemove, composer, changed, changed1, this.flags3);
                    break;
                }
            case 3:
                {
                    ViewerIntent viewerIntent = (ViewerIntent) this.model;
                    ke.a_2 textAction = (ke.a_2) this.text;
                    ke.a_2 resizeAction = (ke.a_2) this.onResize;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).intValue();
                    int changed = f1.r_2.T(this.flags | 1);
                    int changed1 = f1.r_2.T(this.flags2);
                    ViewerPanels.ImageViewerPanel(this.file, viewerIntent, this.key, this.isEnabled, this.onDismiss, this.onConfirm, textAction, this.onReplace, resizeAction, this.pickerState, this.onRemove, composer, changed, changed1, this.flags3);
                    break;
                }
            default:
                {
                    String model = (String) this.model;
                    String text = (String) this.text;
                    ke.c_2 resizeAction = (ke.c_2) this.onResize;
                    p1.f_2 content = (p1.f_2) this.pickerState;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    // In this branch flags is an ordinary argument of ImageSection, so flags2 is
                    // the mask that gets bit 0.
                    int changed = f1.r_2.T(this.flags2 | 1);
                    SectionRenderer.ImageSection(this.file, this.flags, model, text, this.onDismiss, this.onReplace, this.isEnabled, this.key, this.onConfirm, this.onRemove, resizeAction, content, composer, changed, this.flags3);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
