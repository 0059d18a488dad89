/*
 * Bundles many unrelated one-argument callbacks into a single Function1 class, picking the
 * behaviour from the id given at construction. invoke casts its argument to the type that the
 * chosen branch expects and returns a value of that branch's own type. The branches pull a field
 * out of a model object, test a value against ranges, build RunFormat or RunProperties values,
 * format a label, set a semantics key, or draw into Compose draw scopes. Any id not listed,
 * including negative ones, falls to the default branch, which expects a graphics layer scope. A
 * wrong argument type for the id fails with a ClassCastException.
 */
package document.render;

import app.input.InputUtilsKt;
import app.office.OfficeDocumentUtils;
import app.office.format.OfficeDecimal;
import app.office.format.OfficeRoundingMode;
import app.shortcut.ActionBar;
import color.Color;
import color.Color2;
import color.ColorMatrix2;
import color.GraphicsLayerScope;
import color.PaintingStyle;
import constants.IndexedValue;
import docx.model.Field2;
import docx.model.Picture;
import docx.model.RunProperties;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import ooxml.RunFormat;
import kotlin.jvm.functions.Function1;
import geo.GeoFeature;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import geometry.Size;
import icons.DecimalFactory;
import java.io.InputStream;
import java.util.Map;
import odf.ImageInfo;
import reflect.PropertyReference;
import render.SemanticsProperties;
import render.SemanticsProperties2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.strings.LambdaDispatcher;
import runtime.LocalAppTheme;
import text.HyperlinkValue;
import androidx.compose.ui.text.TextStyle;
import units.PackedFloat;

public final class LambdaDispatch implements Function1 {
    /**
     * Fixed at construction and used on every invoke call to choose the branch; one instance
     * therefore always behaves the same way.
     */
    public final int id;

    public LambdaDispatch(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        // Each case casts obj to the single type it works on; branches that return nothing
        // meaningful give back kotlin.Unit.
        switch (this.id) {
            case 0:
                UpperCaseText upperCaseText = (UpperCaseText) obj;
                Intrinsics.checkNotNullParameter(upperCaseText, "it");
                return upperCaseText.text;
            case 1:
                Intrinsics.checkNotNullParameter((Field2) obj, "it");
                return null;
            case 2:
                ProofingDecoration proofingDecoration = (ProofingDecoration) obj;
                Intrinsics.checkNotNullParameter(proofingDecoration, "it");
                String str = proofingDecoration.text;
                int i = proofingDecoration.start;
                int i2 = proofingDecoration.end;
                // A proofing span is valid only when its paragraph index is non-negative, it has a
                // positive length of at most 384, and its text is exactly that long. For example
                // start 10, end 15 with text "hello" passes, while the same range with "hell"
                // fails.
                return Boolean.valueOf(proofingDecoration.paragraphIndex >= 0 && i2 > i && str.length() > 0 && i2 - i <= 384 && str.length() == i2 - i);
            case 3:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                PropertyReference[] properties = SemanticsProperties.properties;
                semanticsScope.set(SemanticsProperties2.key, unit);
                return unit;
            case 4:
                Offset offset = (Offset) obj;
                // Ignores the offset and always answers false.
                return Boolean.FALSE;
            case 5:
                ((Boolean) obj).getClass();
                // Cases 5, 7, 8 and 9 place the flag in a different constructor slot (fourth,
                // first, second and third) and leave every other slot null, each with the trailing
                // int that goes with that slot.
                return new RunFormat(null, null, null, (Boolean) obj, null, null, null, null, null, 2039);
            case 6:
                RunProperties runProperties = (RunProperties) obj;
                Intrinsics.checkNotNullParameter(runProperties, "properties");
                // Returns a pair of a copy of the given properties, made by copyWithDefaults with
                // every optional value null, and a RunFormat that only carries "none" in its
                // eighth slot.
                return new kotlin.Pair(RunProperties.copyWithDefaults(runProperties,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        -393217, 255), new RunFormat(null, null, null, null, null, null, null, "none", null, 1919));
            case 7:
                ((Boolean) obj).getClass();
                return new RunFormat((Boolean) obj, null, null, null, null, null, null, null, null, 2046);
            case 8:
                ((Boolean) obj).getClass();
                return new RunFormat(null, (Boolean) obj, null, null, null, null, null, null, null, 2045);
            case 9:
                ((Boolean) obj).getClass();
                return new RunFormat(null, null, (Boolean) obj, null, null, null, null, null, null, 2043);
            case 10:
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(cacheDrawScope, "$this$drawWithCache");
                // Inside drawWithCache the paint and its colour-matrix filter are built in the
                // cache block rather than on every draw; the rectangle runs from the origin to the
                // current size and is handed, with the paint, to the draw-content callback.
                PaintingStyle paint = Color.createPaint();
                float[] matrix = ColorMatrixes.matrix;
                paint.setColorFilter(new ColorMatrix2(matrix));
                androidx.compose.ui.geometry.Rect rect = ActionBar.rect(0L, cacheDrawScope.params.getSize());
                return cacheDrawScope.onDrawWithContent(new LambdaDispatcher(9, rect, paint));
            case 11:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<destruct>");
                String label = (String) pair2.getFirst();
                int value = ((Number) pair2.getSecond()).intValue();
                OfficeDecimal officeDecimal = OfficeDecimal.DEFAULT;
                // Formats label, a space, |value| / 1000 rounded half-up to three places with
                // trailing zeros dropped, then "%" for positive values and "% outset" otherwise.
                // For example 12500 gives 12.500, printed as 12.5, then "%"; -2000 gives 2
                // followed by "% outset"; zero also takes the outset suffix.
                return InputUtilsKt.concat(label, " ", DecimalFactory.valueOf(Math.abs(value)).divide(DecimalFactory.valueOf(1000L), 3, OfficeRoundingMode.HalfUp).stripTrailingZeros().toPlainString(), value > 0 ? "%" : "% outset");
            case 12:
                HyperlinkValue hyperlinkValue = (HyperlinkValue) obj;
                Intrinsics.checkNotNullParameter(hyperlinkValue, "it");
                return (TextStyle) hyperlinkValue.item;
            case 13:
                long fontSize = ((TextStyle) obj).fontSize;
                // The absolute-value bound rejects infinite sizes, and a NaN fails the comparison
                // too; the size must then lie between 0.1 and 4368 inclusive, so 12 passes and
                // 0.05 fails.
                if (PackedFloat.isSpecified(fontSize) && Math.abs(PackedFloat.getValue(fontSize)) <= Float.MAX_VALUE) {
                    float size = PackedFloat.getValue(fontSize);
                    if (0.1f <= size && size <= 4368.0f) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 14:
                return ((Picture) obj).transformCapabilities.current();
            case 15:
                // Cases 15 to 17 unwrap an IndexedValue: the span's segment, the span's start, or
                // the position index itself.
                return ((ProofingSpan) ((IndexedValue) obj).value).segment;
            case 16:
                return ((ProofingSpan) ((IndexedValue) obj).value).start;
            case 17:
                return ((IndexedValue) obj).index;
            case 18:
                ((Boolean) obj).getClass();
                androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = TextStyles.titleStyle;
                return unit;
            case 19:
                UpperCaseText upperCaseText2 = (UpperCaseText) obj;
                Intrinsics.checkNotNullParameter(upperCaseText2, "it");
                return upperCaseText2.text;
            case 20:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                Object key = entry.getKey();
                Object entryValue = entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Builds "key: value" from the entry; for example an entry a to 1 becomes "a: 1",
                // and a null key or value is appended as the text null.
                sb.append(key);
                sb.append(": ");
                sb.append(entryValue);
                return sb.toString();
            case 21:
                GeoFeature geoFeature = (GeoFeature) obj;
                Intrinsics.checkNotNullParameter(geoFeature, "it");
                return geoFeature.name;
            case 22:
                GeoFeature geoFeature2 = (GeoFeature) obj;
                Intrinsics.checkNotNullParameter(geoFeature2, "it");
                return geoFeature2.name;
            case 23:
                InputStream inputStream = (InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream, "it");
                return StreamReader.read(inputStream);
            case 24:
                TextParagraph textParagraph = (TextParagraph) obj;
                Intrinsics.checkNotNullParameter(textParagraph, "it");
                return textParagraph.run.text;
            case 25:
                Intrinsics.checkNotNullParameter((ImageInfo) obj, "it");
                return null;
            case 26:
                InputStream inputStream2 = (InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream2, "it");
                return OfficeDocumentUtils.parse(inputStream2);
            case 27: {
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Clears the canvas with the background colour, then draws a diagonal stroke
                // across a centred square with short arms at both ends. Half the square's side is
                // 0.26 of the smaller canvas dimension and each arm is 0.55 of that.
                DrawScope.drawRect(drawScope, ArticleComponents.background, 0.0f, 0L, null, 126);
                long center = drawScope.getCenter();
                // Worked example on a 100 by 200 canvas: half = 26, arm = 14.3, and the centre
                // (50, 100) gives corners (24, 74) and (76, 126).
                float half = Size.minDimension(e2.DensityBridge.size(drawScope)) * 0.26f;
                float arm = 0.55f * half;
                float strokeWidth = drawScope.dpToPx(2);
                long color = Color2.lineColor;
                // Offsets are packed as the raw float bits of x (high word) and y (low word)
                int centerXBits = (int) (center >> 32);
                float topLeftX = Float.intBitsToFloat(centerXBits) - half;
                int centerYBits = (int) (center & 0xffffffffL);
                float topLeftY = Float.intBitsToFloat(centerYBits) - half;
                long topLeft = (long) Float.floatToRawIntBits(topLeftX) << 32 | Float.floatToRawIntBits(topLeftY) & 0xffffffffL;
                float bottomRightX = Float.intBitsToFloat(centerXBits) + half;
                float bottomRightY = Float.intBitsToFloat(centerYBits) + half;
                long bottomRight = (long) Float.floatToRawIntBits(bottomRightX) << 32 | Float.floatToRawIntBits(bottomRightY) & 0xffffffffL;
                // The main diagonal runs from the top-left corner to the bottom-right corner, 2 dp
                // wide.
                e2.DrawBridge.line(drawScope, color, topLeft, bottomRight, strokeWidth, 1, null, 480);
                int topLeftXBits = (int) (topLeft >> 32);
                float topArmX = Float.intBitsToFloat(topLeftXBits) + arm;
                int topLeftYBits = (int) (topLeft & 0xffffffffL);
                float topArmY = Float.intBitsToFloat(topLeftYBits);
                // At the top-left corner one arm runs right and one runs down; in the example they
                // end at (38.3, 74) and (24, 88.3).
                e2.DrawBridge.line(drawScope, color, topLeft,
                        (long) Float.floatToRawIntBits(topArmX) << 32
                        | Float.floatToRawIntBits(topArmY) & 0xffffffffL, strokeWidth, 1, null, 480);
                float sideArmX = Float.intBitsToFloat(topLeftXBits);
                float sideArmY = Float.intBitsToFloat(topLeftYBits) + arm;
                e2.DrawBridge.line(drawScope, color, topLeft,
                        (long) Float.floatToRawIntBits(sideArmX) << 32
                        | Float.floatToRawIntBits(sideArmY) & 0xffffffffL, strokeWidth, 1, null, 480);
                int bottomRightXBits = (int) (bottomRight >> 32);
                float bottomArmX = Float.intBitsToFloat(bottomRightXBits) - arm;
                int bottomRightYBits = (int) (bottomRight & 0xffffffffL);
                float bottomArmY = Float.intBitsToFloat(bottomRightYBits);
                // At the bottom-right corner the arms run left and up, ending at (61.7, 126) and
                // (76, 111.7) in the example.
                e2.DrawBridge.line(drawScope, color, bottomRight,
                        (long) Float.floatToRawIntBits(bottomArmX) << 32
                        | Float.floatToRawIntBits(bottomArmY) & 0xffffffffL, strokeWidth, 1, null, 480);
                float endSideX = Float.intBitsToFloat(bottomRightXBits);
                float endSideY = Float.intBitsToFloat(bottomRightYBits) - arm;
                long endSideXBits = Float.floatToRawIntBits(endSideX);
                // The operands of the OR are swapped compared with the other packs, but the packed
                // value is the same because OR is commutative.
                e2.DrawBridge.line(drawScope, color, bottomRight, Float.floatToRawIntBits(endSideY) & 0xffffffffL | endSideXBits << 32, strokeWidth, 1, null, 480);
                return unit;
            }
            case 28: {
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                DrawScope.drawRect(drawScope, ArticleComponents.background, 0.0f, 0L, null, 126);
                long center = drawScope.getCenter();
                // Clears the canvas, then draws a horizontal and a vertical stroke through the
                // centre, each half long, with two arm lines at every one of the four tips. Here
                // half is 0.3 of the smaller dimension and arm is 0.45 of half; on a 100 by 100
                // canvas that gives half = 30 and arm = 13.5.
                float half = Size.minDimension(e2.DensityBridge.size(drawScope)) * 0.3f;
                float arm = 0.45f * half;
                float strokeWidth = drawScope.dpToPx(2);
                long color = Color2.lineColor;
                int centerXBits = (int) (center >> 32);
                float leftX = Float.intBitsToFloat(centerXBits) - half;
                int centerYBits = (int) (center & 0xffffffffL);
                float leftY = Float.intBitsToFloat(centerYBits);
                long left = (long) Float.floatToRawIntBits(leftX) << 32
                        | Float.floatToRawIntBits(leftY) & 0xffffffffL;
                float rightX = Float.intBitsToFloat(centerXBits) + half;
                float rightY = Float.intBitsToFloat(centerYBits);
                // The horizontal stroke runs from (cx - half, cy) to (cx + half, cy); in the
                // example that is (20, 50) to (80, 50).
                e2.DrawBridge.line(drawScope, color, left,
                        (long) Float.floatToRawIntBits(rightX) << 32
                        | Float.floatToRawIntBits(rightY) & 0xffffffffL, strokeWidth, 1, null, 480);
                float topX = Float.intBitsToFloat(centerXBits);
                float topY = Float.intBitsToFloat(centerYBits) - half;
                long topXBits = Float.floatToRawIntBits(topX);
                long top = Float.floatToRawIntBits(topY) & 0xffffffffL | topXBits << 32;
                float bottomX = Float.intBitsToFloat(centerXBits);
                float bottomY = Float.intBitsToFloat(centerYBits) + half;
                // The vertical stroke runs from (cx, cy - half) to (cx, cy + half).
                e2.DrawBridge.line(drawScope, color, top,
                        (long) Float.floatToRawIntBits(bottomX) << 32
                        | Float.floatToRawIntBits(bottomY) & 0xffffffffL, strokeWidth, 1, null, 480);
                float leftUpperFromX = Float.intBitsToFloat(centerXBits) - half;
                float leftUpperFromY = Float.intBitsToFloat(centerYBits);
                long leftUpperFrom = (long) Float.floatToRawIntBits(leftUpperFromX) << 32
                        | Float.floatToRawIntBits(leftUpperFromY) & 0xffffffffL;
                float leftUpperToX = Float.intBitsToFloat(centerXBits) - half + arm;
                float leftUpperToY = Float.intBitsToFloat(centerYBits) - arm;
                // Each tip gets two arms that slant back toward the centre by arm on both axes; at
                // the left tip in the example they reach (33.5, 36.5) and (33.5, 63.5).
                e2.DrawBridge.line(drawScope, color, leftUpperFrom,
                        (long) Float.floatToRawIntBits(leftUpperToX) << 32 | Float.floatToRawIntBits(leftUpperToY) & 0xffffffffL, strokeWidth,
                        1, null, 480);
                float leftLowerFromX = Float.intBitsToFloat(centerXBits) - half;
                float leftLowerFromY = Float.intBitsToFloat(centerYBits);
                long leftLowerFrom = (long) Float.floatToRawIntBits(leftLowerFromX) << 32
                        | Float.floatToRawIntBits(leftLowerFromY) & 0xffffffffL;
                float leftLowerToX = Float.intBitsToFloat(centerXBits) - half + arm;
                float leftLowerToY = Float.intBitsToFloat(centerYBits) + arm;
                e2.DrawBridge.line(drawScope, color, leftLowerFrom,
                        (long) Float.floatToRawIntBits(leftLowerToX) << 32 | Float.floatToRawIntBits(leftLowerToY) & 0xffffffffL, strokeWidth,
                        1, null, 480);
                float rightUpperFromX = Float.intBitsToFloat(centerXBits) + half;
                float rightUpperFromY = Float.intBitsToFloat(centerYBits);
                long rightUpperFrom = (long) Float.floatToRawIntBits(rightUpperFromX) << 32
                        | Float.floatToRawIntBits(rightUpperFromY) & 0xffffffffL;
                float rightUpperToX = Float.intBitsToFloat(centerXBits) + half - arm;
                float rightUpperToY = Float.intBitsToFloat(centerYBits) - arm;
                // The right tip mirrors the left one, with its arms reaching back to cx + half -
                // arm.
                e2.DrawBridge.line(drawScope, color, rightUpperFrom,
                        (long) Float.floatToRawIntBits(rightUpperToX) << 32 | Float.floatToRawIntBits(rightUpperToY) & 0xffffffffL, strokeWidth,
                        1, null, 480);
                float rightLowerFromX = Float.intBitsToFloat(centerXBits) + half;
                float rightLowerFromY = Float.intBitsToFloat(centerYBits);
                long rightLowerFrom = (long) Float.floatToRawIntBits(rightLowerFromX) << 32
                        | Float.floatToRawIntBits(rightLowerFromY) & 0xffffffffL;
                float rightLowerToX = Float.intBitsToFloat(centerXBits) + half - arm;
                float rightLowerToY = Float.intBitsToFloat(centerYBits) + arm;
                e2.DrawBridge.line(drawScope, color, rightLowerFrom,
                        (long) Float.floatToRawIntBits(rightLowerToX) << 32 | Float.floatToRawIntBits(rightLowerToY) & 0xffffffffL, strokeWidth,
                        1, null, 480);
                float topLeftFromX = Float.intBitsToFloat(centerXBits);
                float topLeftFromY = Float.intBitsToFloat(centerYBits) - half;
                long topLeftFrom = (long) Float.floatToRawIntBits(topLeftFromX) << 32
                        | Float.floatToRawIntBits(topLeftFromY) & 0xffffffffL;
                float topLeftToX = Float.intBitsToFloat(centerXBits) - arm;
                float topLeftToY = Float.intBitsToFloat(centerYBits) - half + arm;
                // The top and bottom tips repeat the pattern on the other axis, with their arms
                // offset by arm to either side of cx.
                e2.DrawBridge.line(drawScope, color, topLeftFrom,
                        (long) Float.floatToRawIntBits(topLeftToX) << 32 | Float.floatToRawIntBits(topLeftToY) & 0xffffffffL, strokeWidth,
                        1, null, 480);
                float topRightFromX = Float.intBitsToFloat(centerXBits);
                float topRightFromY = Float.intBitsToFloat(centerYBits) - half;
                long topRightFrom = (long) Float.floatToRawIntBits(topRightFromX) << 32
                        | Float.floatToRawIntBits(topRightFromY) & 0xffffffffL;
                float topRightToX = Float.intBitsToFloat(centerXBits) + arm;
                float topRightToY = Float.intBitsToFloat(centerYBits) - half + arm;
                e2.DrawBridge.line(drawScope, color, topRightFrom,
                        (long) Float.floatToRawIntBits(topRightToX) << 32 | Float.floatToRawIntBits(topRightToY) & 0xffffffffL, strokeWidth,
                        1, null, 480);
                float bottomLeftFromX = Float.intBitsToFloat(centerXBits);
                float bottomLeftFromY = Float.intBitsToFloat(centerYBits) + half;
                long bottomLeftFrom = (long) Float.floatToRawIntBits(bottomLeftFromX) << 32
                        | Float.floatToRawIntBits(bottomLeftFromY) & 0xffffffffL;
                float bottomLeftToX = Float.intBitsToFloat(centerXBits) - arm;
                float bottomLeftToY = Float.intBitsToFloat(centerYBits) + half - arm;
                e2.DrawBridge.line(drawScope, color, bottomLeftFrom,
                        (long) Float.floatToRawIntBits(bottomLeftToX) << 32 | Float.floatToRawIntBits(bottomLeftToY) & 0xffffffffL, strokeWidth,
                        1, null, 480);
                float bottomRightFromX = Float.intBitsToFloat(centerXBits);
                float bottomRightFromY = Float.intBitsToFloat(centerYBits) + half;
                long bottomRightFrom = (long) Float.floatToRawIntBits(bottomRightFromX) << 32
                        | Float.floatToRawIntBits(bottomRightFromY) & 0xffffffffL;
                float bottomRightToX = Float.intBitsToFloat(centerXBits) + arm;
                float bottomRightToY = Float.intBitsToFloat(centerYBits) + half - arm;
                e2.DrawBridge.line(drawScope, color, bottomRightFrom,
                        (long) Float.floatToRawIntBits(bottomRightToX) << 32 | Float.floatToRawIntBits(bottomRightToY) & 0xffffffffL, strokeWidth,
                        1, null, 480);
                return unit;
            }
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$placeWithLayer");
                // Turns the layer a quarter turn counter-clockwise about its top-left corner,
                // since the transform origin (0, 0) is the layer's top-left point.
                graphicsLayerScope.setRotationZ(-90.0f);
                graphicsLayerScope.setTransformOrigin(Color.transformOrigin(0.0f, 0.0f));
                return unit;
        }
    }
}
