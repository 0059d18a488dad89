/*
 * Runs OfficeSupport.renderTextBlock as a restartable Compose group. drawBlock packs which
 * arguments changed into flag words and lets the composer skip the body when none did. Otherwise
 * it renders the block with this drawer's two fields inserted after the style, with the flags
 * re-packed to fit that longer parameter list. When the group closes, it registers a
 * ReviewPanelContent built from this drawer, every argument and the incoming $changed, so the
 * composer can run drawBlock again with the same inputs.
 */
package document.render;

import app.office2.OfficeSupport;
import docx.model.DrawingOccurrence;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import text.TextStyle2;

/**
 * Draws a text block of the document body.
 */
public final class BlockDrawer {
    /**
     * layoutContext and pictureRegistry fill the third and fourth parameters of renderTextBlock,
     * whose change bits are left zero.
     */
    public final DocumentEditor layoutContext;
    public final HyperlinkOverlayController pictureRegistry;

    public BlockDrawer(DocumentEditor pptxContext, HyperlinkOverlayController pptxSendFailureView) {
        this.layoutContext = pptxContext;
        this.pictureRegistry = pptxSendFailureView;
    }

    public final void drawBlock(TextParagraph block, androidx.compose.ui.text.TextStyle style,
                                long x, long y, long z,
                                Map proofingDecorations,
                                long ignoreActiveBoard,
                                long onMessageReceived,
                                long onCreate,
                                boolean defaultColor,
                                DrawingOccurrence defaultTextStyle,
                                Set editablePictureOccurrences,
                                Function1 onTintedPictureSelector,
                                Composer $composer,
                                int $changed) {
        // defaultTextStyle and onTintedPictureSelector are not checked and may arrive null.
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(proofingDecorations, "proofingDecorations");
        Intrinsics.checkNotNullParameter(editablePictureOccurrences, "editablePictureOccurrences");
        $composer.startRestartGroup(-799969453);
        int $dirty = $changed;
        // Starting from $changed, each parameter fills a three-bit slot: 4 if the composer saw it
        // change, 2 if not. block takes bits 1-3 and style bits 4-6, up to defaultColor at bits
        // 28-30.
        $dirty |= ($composer.changedInstance(block)) ? 4 : 2;
        $dirty |= ($composer.changed(style)) ? 32 : 16;
        $dirty |= ($composer.changed(x)) ? 256 : 128;
        $dirty |= ($composer.changed(y)) ? 2048 : 1024;
        $dirty |= ($composer.changed(z)) ? 16384 : 8192;
        $dirty |= ($composer.changedInstance(proofingDecorations)) ? 131072 : 65536;
        $dirty |= ($composer.changed(ignoreActiveBoard)) ? 1048576 : 524288;
        $dirty |= ($composer.changed(onMessageReceived)) ? 8388608 : 4194304;
        $dirty |= ($composer.changed(onCreate)) ? 67108864 : 33554432;
        $dirty |= ($composer.changed(defaultColor)) ? 536870912 : 268435456;
        // The last four parameters, including this drawer itself, use a second word with the same
        // three-bit layout starting at bit 1.
        int $dirty1 = ($composer.changedInstance(defaultTextStyle)) ? 4 : 2;
        $dirty1 |= ($composer.changedInstance(editablePictureOccurrences)) ? 32 : 16;
        $dirty1 |= ($composer.changedInstance(onTintedPictureSelector)) ? 256 : 128;
        $dirty1 |= ($composer.changedInstance(this)) ? 2048 : 1024;
        // The test is false only when every slot has its 2 bit set and bit 0, the force flag, is
        // clear; then the composer may skip and nothing is drawn.
        if (!$composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x493) != 1170, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // Shift the changed flags to the parameter slots of the rendering call.
            int $shifted = $dirty << 6;
            int $shifted1 = $dirty1 << 6;
            // Two extra parameters follow style, so x through onMessageReceived move up 6 bits and
            // bits 7-12 stay zero. The first word stops there. onCreate and defaultColor drop 24
            // bits into bits 1-6 of the second word, followed by defaultTextStyle,
            // editablePictureOccurrences and onTintedPictureSelector from $dirty1; the slot for
            // this is left out.
            OfficeSupport.renderTextBlock(
                    block, style, this.layoutContext, this.pictureRegistry,
                    x, y, z, proofingDecorations,
                    ignoreActiveBoard, onMessageReceived, onCreate,
                    defaultColor, defaultTextStyle,
                    editablePictureOccurrences, onTintedPictureSelector,
                    $composer,
                    $dirty & 0x7e | $shifted & 0xe000 | $shifted & 0x70000 | $shifted & 0x380000 | $shifted & 0x1c00000
                            | $shifted & 0xe000000 | $shifted & 0x70000000,
                    $dirty >> 24 & 0x7e | $shifted1 & 0x380 | $shifted1 & 0x1c00 | $shifted1 & 0xe000
            );
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ReviewPanelContent(this, block, style, x, y, z, proofingDecorations, ignoreActiveBoard, onMessageReceived, onCreate, defaultColor, defaultTextStyle, editablePictureOccurrences, onTintedPictureSelector, $changed));
        }
    }
}
