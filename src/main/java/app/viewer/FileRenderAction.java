/*
 * Composable-call wrapper: invoked with a Composer and an Integer, it draws an image preview by
 * passing the stored file, metadata and display settings to AppUtilsKt2.ImagePreview. All three
 * mode branches make the same call with the same fields, so the mode does not change the output.
 */
package app.viewer;

import java.io.File;

public final class FileRenderAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final File file;
    public final ImageMeta imageData;
    public final long size;
    public final float fontScale;
    public final long seekOffset;
    public final boolean enablePoint;
    public final boolean showHud;
    public final boolean showControls;
    public final int allPage;

    /**
     * fileSize is stored as seekOffset and pageItemCount as size. ImagePreview gets them back
     * third and fifth, the same places they hold in this constructor.
     */
    public FileRenderAction(File file, ImageMeta imageData, long fileSize, float fontScale, long pageItemCount, boolean enablePoint, boolean showHud, boolean showControls, int allPage, int i) {
        this.mode = i;
        this.file = file;
        this.imageData = imageData;
        this.seekOffset = fileSize;
        this.fontScale = fontScale;
        this.size = pageItemCount;
        this.enablePoint = enablePoint;
        this.showHud = showHud;
        this.showControls = showControls;
        this.allPage = allPage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // mode comes from the constructor's last argument.
        switch (this.mode) {
            case 0: {
                File imageDocument = file;
                ImageMeta imageData = this.imageData;
                // The Composer is the first argument. The second is only unboxed and then
                // discarded, and a value that is not an Integer would throw ClassCastException.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // allPage always has its lowest bit set before conversion: for example, 6 becomes
                // 7 and 7 stays 7.
                int updateChangedFlags = f1.r_2.T(allPage | 1);
                AppUtilsKt2.ImagePreview(imageDocument, imageData, seekOffset, fontScale, size, enablePoint, showHud, showControls, composer, updateChangedFlags);
                break;
            }
            case 1: {
                File stl = file;
                ImageMeta hudState = imageData;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = f1.r_2.T(allPage | 1);
                AppUtilsKt2.ImagePreview(stl, hudState, seekOffset, fontScale, size, enablePoint, showHud, showControls, composer, updateChangedFlags);
                break;
            }
            default: {
                File stl2 = file;
                ImageMeta hudState2 = imageData;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = f1.r_2.T(allPage | 1);
                AppUtilsKt2.ImagePreview(stl2, hudState2, seekOffset, fontScale, size, enablePoint, showHud, showControls, composer, updateChangedFlags);
                break;
            }
        }
        return ud.o_2.a;
    }
}
