/*
 * Holds four icon vectors fetched once in the static initializer, so every use shares the same
 * ImageVector instances instead of building them again.
 */
package app.viewer3;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.document4.DocumentUtils;
import app.document5.DocumentSignatureUtils;
import app.util.MiscUtils;

public abstract class CommonSchedulers {
    public static final ImageVector articleIcon;
    public static final ImageVector editIcon;
    public static final ImageVector handymanIcon;
    public static final ImageVector outlinedEditNoteIcon;

    static {
        editIcon = DocumentUtils.getEditIcon();
        handymanIcon = MiscUtils.getHandymanIcon();
        outlinedEditNoteIcon = DocumentSignatureUtils.getOutlinedEditNote();
        articleIcon = DocumentUtils.getArticleIcon();
    }
}
