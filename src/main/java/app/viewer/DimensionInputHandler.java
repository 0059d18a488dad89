/*
 * Filters a typed dimension down to digits, stores it in a Compose state and, while the keep-ratio
 * flag is on, writes the matching value of the other dimension into a second state. Each instance
 * is a one-argument function fixed to one variant. Variant 0 derives the counterpart through
 * sizeForWidth. Any other variant computes a width from the typed height and the image's pixel
 * size itself. Both branches share the same filtering and state steps, so a change to one usually
 * needs the same change in the other.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import geom.FunctionReference2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import progress.StringResources;
import text3.StringUtils;
import text3.StringUtils2;

public final class DimensionInputHandler extends FunctionReferenceImpl implements Function1 {
    public final int variant;
    public final MutableState digitInput;
    public final MutableState keepRatio;
    public final int imageWidth;
    public final int imageHeight;
    public final MutableState otherDimension;

    public DimensionInputHandler(MutableState digitInput, MutableState keepRatio, int imageWidth, int imageHeight, MutableState otherDimension, int variant) {
        // Passes function reference metadata to the Kotlin runtime: arity 1, the owner class, and
        // a name and JVM signature picked by variant. Variant 1 reports setHeight and every other
        // variant setWidth.
        super(1, FunctionReference2.class, variant == 1 ? "setHeight" : "setWidth", variant == 1 ? "ResizeDialog$setHeight(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;IILandroidx/compose/runtime/MutableState;Ljava/lang/String;)V" : "ResizeDialog$setWidth(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;IILandroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.variant = variant;
        this.digitInput = digitInput;
        this.keepRatio = keepRatio;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.otherDimension = otherDimension;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "p0");
                // Keeps only characters that Character.isDigit accepts, so "12a 3" becomes "123";
                // that test also accepts non-ASCII digits.
                StringBuilder stringBuilder = new StringBuilder();
                int length = text.length();
                for (int i = 0; i < length; i++) {
                    char ch = text.charAt(i);
                    if (Character.isDigit(ch)) {
                        stringBuilder.append(ch);
                    }
                }
                // Keeps at most five characters, e.g. "1234567" becomes "12345", so any parsed
                // value stays far inside int range.
                String string = StringUtils.take(5, stringBuilder.toString());
                MutableState state = this.digitInput;
                state.setValue(string);
                // The counterpart is written only while the keep-ratio flag is true and the stored
                // text parses; when the parse gives null, otherDimension keeps its old text.
                if (((Boolean) this.keepRatio.getValue()).booleanValue()) {
                    Number number = StringUtils2.toIntOrNull((String) state.getValue());
                    if (number != null) {
                        long size = ArchiveFilesKt.sizeForWidth(number.intValue(), this.imageWidth, this.imageHeight);
                        // Only the low 32 bits of the long returned by sizeForWidth become the
                        // counterpart text.
                        this.otherDimension.setValue(String.valueOf((int) (size & 0xFFFFFFFFL)));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String text2 = (String) p0;
                Intrinsics.checkNotNullParameter(text2, "p0");
                StringBuilder stringBuilder2 = new StringBuilder();
                int length2 = text2.length();
                for (int i3 = 0; i3 < length2; i3++) {
                    char ch2 = text2.charAt(i3);
                    if (Character.isDigit(ch2)) {
                        stringBuilder2.append(ch2);
                    }
                }
                String string2 = StringUtils.take(5, stringBuilder2.toString());
                MutableState state2 = this.digitInput;
                state2.setValue(string2);
                if (((Boolean) this.keepRatio.getValue()).booleanValue()) {
                    Number number2 = StringUtils2.toIntOrNull((String) state2.getValue());
                    if (number2 != null) {
                        int height = number2.intValue();
                        long packed = 0;
                        // A non-positive typed height or image side leaves packed at 0, so the
                        // counterpart becomes "0".
                        if (height > 0) {
                            int i4 = this.imageWidth;
                            if (i4 > 0) {
                                int i5 = this.imageHeight;
                                if (i5 > 0) {
                                    // Example: typed height 300 on an 800 by 600 image gives
                                    // 300*800/600 = 400; a result such as 0.4 rounds to 0 and is
                                    // then raised to 1.
                                    int width = StringResources.roundToInt((((double) height) * ((double) i4)) / ((double) i5));
                                    if (width < 1) {
                                        width = 1;
                                    }
                                    // Width in the high 32 bits, height in the low 32 bits.
                                    packed = (((long) height) & 4294967295L) | (((long) width) << 32);
                                }
                            }
                        }
                        // Shifting right by 32 recovers the width half of packed, and that width
                        // is what otherDimension receives.
                        this.otherDimension.setValue(String.valueOf((int) (packed >> 32)));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
