/*
 * Adapts stored arguments into a composable call to one of two screens. The fifteen-argument
 * constructor takes state from the caller, and states 0 to 3 all forward to
 * ViewerPanels.ImageViewerPanel. The fourteen-argument constructor fixes state at 4, whose default
 * branch forwards to SectionRenderer.ImageSection. Several fields change type with the branch, so
 * each branch casts model, text, onResize and pickerState back to what its constructor stored. The
 * composer and an Integer arrive through invoke, and the stored flag words pass through f1.r_2.T
 * before being handed on.
 */
package app.viewer;

import app.document2.ViewerIntent;
import java.io.File;

public final class ImageEditorLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch: 0 to 3 call the panel, and any other value calls the section.
     */
    public final int state;
    public final File file;
    /**
     * The panel branches use it as the first changed word, with bit 0 added. The section branch
     * passes it as ImageSection's second argument instead.
     */
    public final int flags;
    /**
     * Holds a ViewerIntent for the panel branches and a String for the section branch.
     */
    public final Object model;
    /**
     * Holds the text action as a Function0 in the panel branches and a String in the section
     * branch.
     */
    public final Object text;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onReplace;
    public final boolean isEnabled;
    public final long key;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onRemove;
    /**
     * Holds a Function0 resize action for the panel and a Function1 for the section.
     */
    public final kotlin.Function onResize;
    /**
     * Holds a Function2 for the panel. The section branch casts it to ComposableLambda and passes
     * it as content.
     */
    public final kotlin.jvm.functions.Function2 pickerState;
    /**
     * The second changed word for the panel. For the section it is the only changed word, with bit
     * 0 added.
     */
    public final int flags2;
    /**
     * Passed on as given in every branch.
     */
    public final int flags3;

    /**
     * Builds the image-section form. `state` is fixed at 4 so m always takes the default branch.
     * There model and text are cast to String and pickerState to androidx.compose.runtime.internal.ComposableLambda, so those arguments must
     * keep those types.
     */
    public ImageEditorLambda(File file, int flags, String model, String text, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onReplace, boolean isEnabled, long key, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function1 onResize, androidx.compose.runtime.internal.ComposableLambda pickerState, int flags2, int flags3) {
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
     * States 0 to 3 all lead to the same call, so any of them gives the same behaviour.
     */
    public ImageEditorLambda(File file, ViewerIntent viewerIntent, long key, boolean isEnabled, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 textAction, kotlin.jvm.functions.Function1 onReplace, kotlin.jvm.functions.Function0 resizeAction, kotlin.jvm.functions.Function2 pickerState, kotlin.jvm.functions.Function1 onRemove, int flags, int flags2, int flags3, int state) {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                {
                    ViewerIntent viewerIntent = (ViewerIntent) this.model;
                    kotlin.jvm.functions.Function0 textAction = (kotlin.jvm.functions.Function0) this.text;
                    kotlin.jvm.functions.Function0 resizeAction = (kotlin.jvm.functions.Function0) this.onResize;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 is added to flags before f1.r_2.T, while flags2 goes through without
                    // it.
                    int changed = f1.r_2.T(this.flags | 1);
                    int changed1 = f1.r_2.T(this.flags2);
                    ViewerPanels.ImageViewerPanel(this.file, viewerIntent, this.key, this.isEnabled, this.onDismiss, this.onConfirm, textAction, this.onReplace, resizeAction, this.pickerState, this.onRemove, composer, changed, changed1, this.flags3);
                    break;
                }
            case 1:
                {
                    ViewerIntent viewerIntent = (ViewerIntent) this.model;
                    kotlin.jvm.functions.Function0 textAction = (kotlin.jvm.functions.Function0) this.text;
                    kotlin.jvm.functions.Function0 resizeAction = (kotlin.jvm.functions.Function0) this.onResize;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = f1.r_2.T(this.flags | 1);
                    int changed1 = f1.r_2.T(this.flags2);
                    ViewerPanels.ImageViewerPanel(this.file, viewerIntent, this.key, this.isEnabled, this.onDismiss, this.onConfirm, textAction, this.onReplace, resizeAction, this.pickerState, this.onRemove, composer, changed, changed1, this.flags3);
                    break;
                }
            case 2:
                {
                    ViewerIntent viewerIntent = (ViewerIntent) this.model;
                    kotlin.jvm.functions.Function0 textAction = (kotlin.jvm.functions.Function0) this.text;
                    kotlin.jvm.functions.Function0 resizeAction = (kotlin.jvm.functions.Function0) this.onResize;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = f1.r_2.T(this.flags | 1);
                    int changed1 = f1.r_2.T(this.flags2);
                    ViewerPanels.ImageViewerPanel(this.file, viewerIntent, this.key, this.isEnabled, this.onDismiss, this.onConfirm, textAction, this.onReplace, resizeAction, this.pickerState, this.onRemove, composer, changed, changed1, this.flags3);
                    break;
                }
            case 3:
                {
                    ViewerIntent viewerIntent = (ViewerIntent) this.model;
                    kotlin.jvm.functions.Function0 textAction = (kotlin.jvm.functions.Function0) this.text;
                    kotlin.jvm.functions.Function0 resizeAction = (kotlin.jvm.functions.Function0) this.onResize;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = f1.r_2.T(this.flags | 1);
                    int changed1 = f1.r_2.T(this.flags2);
                    ViewerPanels.ImageViewerPanel(this.file, viewerIntent, this.key, this.isEnabled, this.onDismiss, this.onConfirm, textAction, this.onReplace, resizeAction, this.pickerState, this.onRemove, composer, changed, changed1, this.flags3);
                    break;
                }
            default:
                {
                    // These casts throw ClassCastException if the panel constructor was used with
                    // a state of 4 or more, since model would then hold a ViewerIntent.
                    String model = (String) this.model;
                    String text = (String) this.text;
                    kotlin.jvm.functions.Function1 resizeAction = (kotlin.jvm.functions.Function1) this.onResize;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.pickerState;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Here flags2, not flags, becomes the changed word, and flags is passed as an
                    // ordinary int argument.
                    int changed = f1.r_2.T(this.flags2 | 1);
                    SectionRenderer.ImageSection(this.file, this.flags, model, text, this.onDismiss, this.onReplace, this.isEnabled, this.key, this.onConfirm, this.onRemove, resizeAction, content, composer, changed, this.flags3);
                    break;
                }
        }
        // Every branch returns ud.o_2.a.
        return ud.o_2.a;
    }
}
