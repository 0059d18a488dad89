/*
 * Gives the office screens two byte-count formatters and a set of Compose material icons, each
 * method returning what one app or library call gives it. Both formatters hand on to
 * DocumentUtils.formatFileSizeDefault with the same three arguments. The icon getters read a
 * filled, auto-mirrored filled or auto-mirrored outlined icon from the material icons extension
 * properties. Nothing is stored here and no call depends on another.
 */
package docx;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.document.DocumentUtils;
import java.util.Locale;

/**
 * Sizes as text and the material icons of the office screens, by the names they use.
 */
public final class DocumentUtils2 {
    private DocumentUtils2() {
    }

    /**
     * Bytes as text; mask bit 2 means the default locale.
     */
    public static String formatFileSize(long bytes, Locale locale, int mask) {
        return DocumentUtils.formatFileSizeDefault(bytes, locale, mask);
    }

    /**
     * Identical to formatFileSize: the same arguments are passed through unchanged, so either name
     * gives the same text.
     */
    public static String formatSize(long bytes, Locale locale, int mask) {
        return DocumentUtils.formatFileSizeDefault(bytes, locale, mask);
    }

    /**
     * Filled back arrow drawn the same way in every layout direction, unlike the auto-mirrored one
     * that follows.
     */
    public static ImageVector backIcon() {
        return androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
    }

    /**
     * Auto-mirrored icons are flipped horizontally when the layout direction is right-to-left, so
     * this arrow points toward the start edge in either direction.
     */
    public static ImageVector autoMirroredArrowBackIcon() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector filledAddIcon() {
        return androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    public static ImageVector spellcheckIcon() {
        return androidx.compose.material.icons.filled.SpellcheckKt.getSpellcheck(Icons.Filled.INSTANCE);
    }

    public static ImageVector autoMirroredKeyboardArrowLeftIcon() {
        return androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector filledEditIcon() {
        return androidx.compose.material.icons.filled.EditKt.getEdit(Icons.Filled.INSTANCE);
    }

    /**
     * Outlined style, unlike the filled auto-mirrored sort icon further down.
     */
    public static ImageVector autoMirroredSortOutlinedIcon() {
        return androidx.compose.material.icons.automirrored.outlined.SortKt.getSort(Icons.AutoMirrored.Outlined.INSTANCE);
    }

    public static ImageVector filledFormatColorFillIcon() {
        return androidx.compose.material.icons.filled.FormatColorFillKt.getFormatColorFill(Icons.Filled.INSTANCE);
    }

    public static ImageVector autoMirroredFormatAlignLeftIcon() {
        return androidx.compose.material.icons.automirrored.filled.FormatAlignLeftKt.getFormatAlignLeft(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector filledCompressIcon() {
        return androidx.compose.material.icons.filled.CompressKt.getCompress(Icons.Filled.INSTANCE);
    }

    public static ImageVector autoMirroredSortIcon() {
        return androidx.compose.material.icons.automirrored.filled.SortKt.getSort(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector filledHorizontalRuleIcon() {
        return androidx.compose.material.icons.filled.HorizontalRuleKt.getHorizontalRule(Icons.Filled.INSTANCE);
    }

    public static ImageVector filledWavesIcon() {
        return androidx.compose.material.icons.filled.WavesKt.getWaves(Icons.Filled.INSTANCE);
    }
}
