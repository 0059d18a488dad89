/*
 * Single-argument lambda whose kind selects one of six operations, each reading arg as its own
 * type and using size as a number. Kind 0 draws edge gradients after the content, 1 computes an
 * integer offset, 2 places a layer, 3 scales a graphics layer vertically, 4 crops a bitmap, and
 * every other kind looks up a per-key size.
 */
package app.billing.upsell;

import android.graphics.Bitmap;

import androidx.lifecycle.u0_2;

import app.docx.LayerScaleLambda;
import app.docx.SizedValue;
import app.docx.DrawingFrame;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import app.graphics.Color2;
import app.graphics.Color3;
import app.graphics.DrawScopeWriter;
import app.kotlin.Unit;
import app.measure.ExtensionInfo;
import app.measure.IconStyle;
import app.motion.DensityScope;
import app.motion.OffsetValue;
import app.result.ResultUtils;
import app.strings.FlingBehavior;
import app.uikit.ButtonKt;
import app.util.Intrinsics;
import app.viewer4.ImageUtils;

import java.util.Map;

public final class ModifierLambda implements Function1 {
    public final int kind;
    public final Object arg;
    public final float size;

    /**
     * Shorthand for kind 0, the edge-gradient drawing, with the FlingBehavior as arg.
     */
    public ModifierLambda(final float size, FlingBehavior flingBehavior) {
        this.kind = 0;
        this.size = size;
        this.arg = flingBehavior;
    }

    public ModifierLambda(final float size, final int kind, final Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.size = size;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                // arg is a map from Integer keys to Float sizes; a key with no entry or a null
                // value falls back to size.
                final Map map = (Map)this.arg;
                final Integer key = (Integer)o;
                final Float n = (Float)map.get(key);
                float a;
                if (n != null) {
                    a = n;
                }
                else {
                    a = this.size;
                }
                return a;
            }
            case 4: {
                final androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect)this.arg;
                final Bitmap bitmap = (Bitmap)o;
                Intrinsics.g(bitmap, "it");
                return ImageUtils.cropToNormRect(bitmap, floatRect, this.size);
            }
            case 3: {
                final DrawScopeWriter drawScopeWriter = (DrawScopeWriter)o;
                Intrinsics.g(drawScopeWriter, "$this$graphicsLayer");
                final DrawingFrame drawingFrame = (DrawingFrame)this.arg;
                // Scales vertically by frame height over size, pinned at the top-left corner; a
                // height of 300 with size 600 gives a scale of 0.5.
                drawScopeWriter.scaleY(drawingFrame.height / this.size);
                drawScopeWriter.transformOrigin(Color2.offsetOf(0.0f, 0.0f));
                return Unit.a;
            }
            case 2: {
                final ExtensionInfo extensionInfo = (ExtensionInfo)o;
                Intrinsics.g(extensionInfo, "$this$layout");
                final IconStyle iconStyle = (IconStyle)this.arg;
                ExtensionInfo.placeWithLayer(extensionInfo, iconStyle, 0, 0, new LayerScaleLambda(this.size, 0), 4);
                return Unit.a;
            }
            case 1: {
                final DensityScope densityScope = (DensityScope)o;
                Intrinsics.g(densityScope, "$this$offset");
                final SizedValue sizedValue = (SizedValue)this.arg;
                final long value = sizedValue.value;
                // The packed value holds x in its high 32 bits and y in its low 32 bits as float
                // bits; x is shifted left by half of size, so x 100.4 with size 20 becomes 90.4
                // and rounds to 90, while y is only rounded.
                final int roundToInt = ButtonKt.roundToInt(Float.intBitsToFloat((int)(value >> 32)) - this.size / 2.0f);
                final long n2 = roundToInt;
                // The rounded y is masked to 32 bits so that a negative value does not overwrite
                // the x half when packed.
                return new OffsetValue(n2 << 32 | (long)ButtonKt.roundToInt(Float.intBitsToFloat((int)(value & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
            }
            case 0: {
                final ContentDrawScope contentDrawScope = (ContentDrawScope)o;
                Intrinsics.g(contentDrawScope, "$this$drawWithContent");
                // Content is drawn first so that the gradients land on top of it.
                contentDrawScope.drawContent();
                float px = contentDrawScope.toPx(this.size);
                final DrawScope drawScope = contentDrawScope;
                // Edge gradients are at most a third of the width wide.
                final float n3 = Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) >> 32)) / 3.0f;
                if (px > n3) {
                    px = n3;
                }
                final FlingBehavior flingBehavior = (FlingBehavior)this.arg;
                // When showStart() is true, the band covers the right edge, from width - px to
                // width, going from the primary to the secondary colour.
                if (flingBehavior.showStart()) {
                    DrawScope.drawRect(contentDrawScope, u0_2.l(ResultUtils.listOf(new androidx.compose.ui.graphics.Color[] { Color3.box(Color3.primaryColor), Color3.box(Color3.secondaryColor) }), Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) >> 32)) - px, Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) >> 32))), 0L, 0L, 0.0f, null, 62);
                }
                // When showEnd() is true, the band covers the left edge, from 0 to px, going from
                // the secondary to the primary colour.
                if (flingBehavior.showEnd()) {
                    DrawScope.drawRect(contentDrawScope, u0_2.l(ResultUtils.listOf(new androidx.compose.ui.graphics.Color[] { Color3.box(Color3.secondaryColor), Color3.box(Color3.primaryColor) }), 0.0f, px), 0L, 0L, 0.0f, null, 62);
                }
                return Unit.a;
            }
        }
    }
}
