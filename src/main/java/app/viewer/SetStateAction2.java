/*
 * A single Function1 that runs one of many small callbacks, chosen by an integer kind, against one
 * Compose MutableState. Most kinds write the incoming value, such as a string, boolean, float,
 * Uri, rect or layout-derived data, into the state. Some kinds call a function held in the state.
 * The DisposableEffect kinds return a ResourceReleaser built from a code and the same state. The
 * kind fixes both the argument type and the behaviour, so a caller must pass the type its kind
 * casts to, or invoke throws a ClassCastException.
 */
package app.viewer;

import android.net.Uri;

import app.shortcut.ActionBar;
import shared.reader.HashCombiner;
import ui.PositionUtils;

import java.util.List;

public final class SetStateAction2 implements kotlin.jvm.functions.Function1 {

    /**
     * Chooses the branch in invoke and therefore the cast applied to the argument; it is fixed at
     * construction.
     */
    public final int kind;

    /**
     * The target of most branches; for kinds 4, 17 and 19 it holds a function that is read and
     * invoked instead of being set.
     */
    public final androidx.compose.runtime.MutableState state;

    public SetStateAction2(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Returned by every branch except kinds 7, 11, 15 and 16, which return a ResourceReleaser
        // instead.
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (i) {
            case 0:
                String str = (String) obj;
                le.k_2.g(str, "it");
                mutableState.setValue(str);
                return unit;
            case 1:
                mutableState.setValue((Boolean) obj);
                return unit;
            case 2:
                androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                le.k_2.g(layoutCoordinates, "it");
                // Stores a StageLayout built from the measured size and the result of O(0L) on the
                // same coordinates.
                mutableState.setValue(new StageLayout(e2.DensityBridge.size(layoutCoordinates), layoutCoordinates.O(0L)));
                return unit;
            case 3:
                androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates2 = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                le.k_2.g(layoutCoordinates2, "coordinates");
                long position = layoutCoordinates2.O(0L);
                // The integer size is widened to floats and packed as width in the high, height in the low bits.
                float width = (int) (e2.DensityBridge.size(layoutCoordinates2) >> 32);
                float height = (int) (e2.DensityBridge.size(layoutCoordinates2) & 4294967295L);
                long widthBits = Float.floatToRawIntBits(width);
                // For a 1080x1920 node, size holds 1080 in the high and 1920 in the low 32 bits;
                // these become 1080.0f and 1920.0f, whose raw bits are repacked in the same
                // layout. Masking the height bits keeps a sign-extended int from overwriting the
                // width half. ActionBar.toRect then combines this with the position.
                mutableState.setValue(ActionBar.toRect(position, (Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32)));
                return unit;
            case 4:
                // The argument is handed to the function held in state rather than stored.
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj;
                List styles = DefaultStyles.STYLES;
                ((kotlin.jvm.functions.Function1) mutableState.getValue()).invoke(function0);
                return unit;
            case 5:
                String str2 = (String) obj;
                le.k_2.g(str2, "it");
                mutableState.setValue(str2);
                return unit;
            case 6:
                String str3 = (String) obj;
                // Kinds 6, 8 and 21 use the same helper and differ only in the numeric argument,
                // which is 3, 80 or 1024.
                HashCombiner.setLimitedText(str3, "it", str3, 3, mutableState);
                return unit;
            case 7:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // Kinds 7, 11, 15 and 16 serve DisposableEffect, returning a ResourceReleaser over
                // this state with codes 7, 9, 10 and 8 respectively.
                return new ResourceReleaser(7, mutableState);
            case 8:
                String str4 = (String) obj;
                HashCombiner.setLimitedText(str4, "it", str4, 80, mutableState);
                return unit;
            case 9:
                androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) obj;
                le.k_2.g(floatRect, "it");
                mutableState.setValue(floatRect);
                return unit;
            case 10:
                String str5 = (String) obj;
                le.k_2.g(str5, "it");
                // A string of 201 chars is ignored and the previous value stays; one of 200 chars
                // or fewer is stored.
                if (str5.length() <= 200) {
                    mutableState.setValue(str5);
                }
                return unit;
            case 11:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ResourceReleaser(9, mutableState);
            case 12:
                androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates3 = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                le.k_2.g(layoutCoordinates3, "it");
                // The write is delegated to PositionUtils.storePosition with the result of O(0L)
                // and the state.
                PositionUtils.storePosition(layoutCoordinates3.O(0L), mutableState);
                return unit;
            case 13:
                String str6 = (String) obj;
                le.k_2.g(str6, "it");
                mutableState.setValue(str6);
                return unit;
            case 14:
                String str7 = (String) obj;
                le.k_2.g(str7, "it");
                // Only the result of ComposeUtils.extractDigits is stored, not the raw input.
                mutableState.setValue(ComposeUtils.extractDigits(str7));
                return unit;
            case 15:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ResourceReleaser(10, mutableState);
            case 16:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ResourceReleaser(8, mutableState);
            case 17:
                v2.l0_2 drawContentScope = (v2.l0_2) obj;
                le.k_2.g(drawContentScope, "$this$drawWithContent");
                drawContentScope.a();
                // Only notify once the drawn area has a positive width and height.
                if (Float.intBitsToFloat((int) (drawContentScope.g.g() >> 32)) > 0.0f && Float.intBitsToFloat((int) (drawContentScope.g.g() & 4294967295L)) > 0.0f) {
                    ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke();
                }
                return unit;
            case 18:
                // Stores a new s3.l_2 built from the incoming value's field a, not the incoming
                // object itself.
                mutableState.setValue(new s3.l_2(((s3.l_2) obj).a));
                return unit;
            case 19:
                Throwable th3 = (Throwable) obj;
                // The failure is forwarded to the function held in state.
                le.k_2.g(th3, "failure");
                ((kotlin.jvm.functions.Function1) mutableState.getValue()).invoke(th3);
                return unit;
            case 20:
                mutableState.setValue((Uri) obj);
                return unit;
            case 21:
                String str8 = (String) obj;
                HashCombiner.setLimitedText(str8, "it", str8, 1024, mutableState);
                return unit;
            case 22:
                mutableState.setValue((String) obj);
                return unit;
            case 23:
                mutableState.setValue((Float) obj);
                return unit;
            case 24:
                String str9 = (String) obj;
                le.k_2.g(str9, "it");
                mutableState.setValue(str9);
                return unit;
            case 25:
                String str10 = (String) obj;
                le.k_2.g(str10, "it");
                mutableState.setValue(str10);
                return unit;
            case 26:
                String str11 = (String) obj;
                le.k_2.g(str11, "it");
                mutableState.setValue(str11);
                return unit;
            case 27:
                String str12 = (String) obj;
                le.k_2.g(str12, "it");
                mutableState.setValue(str12);
                return unit;
            case 28:
                String str13 = (String) obj;
                le.k_2.g(str13, "it");
                mutableState.setValue(str13);
                return unit;
            default:
                // Reached by any kind not matched above, including negatives and values from 29
                // up. It unboxes a Boolean and stores Boolean.TRUE or Boolean.FALSE; a null
                // argument throws a NullPointerException on unboxing.
                mutableState.setValue(((Boolean) obj).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return unit;
        }
    }
}
