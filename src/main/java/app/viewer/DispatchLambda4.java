/*
 * One Function5 class serves five unrelated callbacks, selected by kind, and captured holds the
 * single value each one closes over. Kind 0 forwards a render request to
 * DocumentUtils2.renderDocument. Kinds 1 and 2 rewrite a run of ARGB pixels in place. Kind 3 emits
 * a menu item with a remembered click handler. Every other kind fills a pixel buffer from a scaled
 * copy of a captured Bitmap. Kinds 1 and 2 take an array, an offset and a length, and ignore their
 * last two arguments.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.document2.ViewerIntent;
import app.home.ContentSlotLambda;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.strings.StringKey;
import app.ui.MenuItemKt;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.ArrayUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DispatchLambda4 implements Function5 {
    public final Object captured;
    public final int kind;

    public DispatchLambda4(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (kind) {
            case 0: {
                ViewerIntent state = (ViewerIntent) captured;
                Box request = (Box) p1;
                ReaderCallbacks events = (ReaderCallbacks) p2;
                Modifier modifier = (Modifier) p3;
                Composer composer = (Composer) p4;
                int flags = (Integer) p5;
                Intrinsics.g(request, "request");
                Intrinsics.g(events, "events");
                Intrinsics.g(modifier, "modifier");
                // flags & 0x3fe keeps bits 1 to 9 of the caller's change flags and drops bit 0
                // before passing them on.
                DocumentUtils2.renderDocument(request, events, modifier, state.displayName, composer, flags & 0x3fe);
                return Unit.a;
            }
            case 1: {
                int[] adjustments = (int[]) captured;
                int[] px = (int[]) p1;
                int offset = (Integer) p2;
                int length = (Integer) p3;
                ((Integer) p4).intValue();
                ((Integer) p5).intValue();
                Intrinsics.g(px, "px");
                // last is the exclusive end and is checked against px.length before copying; for
                // example, offset 10 and length 5 select px[10] to px[14].
                int last = length + offset;
                ViewerHelpers.checkToIndex(last, px.length);
                int[] slice = Arrays.copyOfRange(px, offset, last);
                Intrinsics.f(slice, "copyOfRange(...)");
                ColorAdjustments.applyAdjustments(slice, null, length, 0, adjustments);
                // The whole adjusted slice is copied back into px at offset, so the caller sees
                // the change in place.
                ArrayUtils.copyRange(slice, px, offset, 0, 0, 12);
                return Unit.a;
            }
            case 2: {
                // Only indices 0-2 and 4, 5-7 and 9, and 10-12 and 14 of mx are read, giving red,
                // green and blue each as a weighted sum of the source channels plus a constant;
                // source alpha never feeds these channels.
                float[] mx = (float[]) captured;
                int[] px = (int[]) p1;
                int offset = (Integer) p2;
                int length = (Integer) p3;
                ((Integer) p4).intValue();
                ((Integer) p5).intValue();
                Intrinsics.g(px, "px");
                int last = length + offset;
                for (int i = offset; i < last; i++) {
                    int c = px[i];
                    float rf = (c >> 16) & 255;
                    float gf = (c >> 8) & 255;
                    float bf = c & 255;
                    // Each sum is rounded and then clamped to 0..255, so 300.4 gives 255, and -2.6
                    // rounds to -3 and gives 0.
                    int r = MathUtils.clamp(StringResources.roundToInt(mx[0] * rf + mx[1] * gf + mx[2] * bf + mx[4]), 0, 255);
                    int g = MathUtils.clamp(StringResources.roundToInt(mx[5] * rf + mx[6] * gf + mx[7] * bf + mx[9]), 0, 255);
                    int b = MathUtils.clamp(StringResources.roundToInt(mx[10] * rf + mx[11] * gf + mx[12] * bf + mx[14]), 0, 255);
                    // -16777216 is 0xFF000000, so the pixel keeps its own alpha byte.
                    px[i] = (c & -16777216) | (r << 16) | (g << 8) | b;
                }
                return Unit.a;
            }
            case 3: {
                MutableState resources = (MutableState) captured;
                StringKey key = (StringKey) p1;
                ImageVector icon = (ImageVector) p2;
                Function0 callback = (Function0) p3;
                Composer composer = (Composer) p4;
                int flags = (Integer) p5;
                Intrinsics.g(key, "label");
                Intrinsics.g(icon, "icon");
                Intrinsics.g(callback, "launch");
                int i = flags;
                // Each parameter has a bit pair: key at 6, icon at 48, callback at 384. Within a
                // pair, 4, 32 or 256 means changed and 2, 16 or 128 means unchanged; a pair the
                // caller already set is not checked again.
                if ((flags & 6) == 0) {
                    i |= composer.changed(key) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    i |= composer.changed(icon) ? 32 : 16;
                }
                if ((flags & 384) == 0) {
                    i |= composer.changedInstance(callback) ? 256 : 128;
                }
                // The masked value equals 1170 only when the unchanged bit of every parameter slot
                // is set and bit 0 is clear; any change makes the body run.
                if (composer.shouldExecute((i & 1171) != 1170, i & 1)) {
                    ComposableLambda title = ComposeUtils.d(-1143003416, new ResourceContext(key, 3), composer);
                    // (i & 896) == 256 holds when the callback bits were set to 256 above. In that
                    // case, or when composer.changed(resources) is true, a new GuardedCallback replaces
                    // the stored one.
                    boolean invalid = composer.changed(resources) | ((i & 896) == 256);
                    Object next = composer.rememberedValue();
                    if (invalid || next == ComposerCompanion.a) {
                        next = new GuardedCallback(callback, resources, 28);
                        composer.updateRememberedValue(next);
                    }
                    MenuItemKt.menuItem(title, (Function0) next, null, ComposeUtils.d(345541381, new ContentSlotLambda(icon, 0), composer), null, false, null, null, composer, 3078, 500);
                } else {
                    // With no input changed, the group emitted last time is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            default: {
                Bitmap target = (Bitmap) captured;
                int w = (Integer) p1;
                int h = (Integer) p2;
                int[] px = (int[]) p3;
                int offset = (Integer) p4;
                int length = (Integer) p5;
                // When the size already matches, createScaledBitmap can return the source itself,
                // so the finally block recycles only a distinct copy and never the captured
                // bitmap.
                Bitmap scaled = Bitmap.createScaledBitmap(target, w, h, true);
                Intrinsics.f(scaled, "createScaledBitmap(...)");
                try {
                    // getPixels writes w*h ARGB ints into px starting at offset, using length as
                    // the row stride.
                    scaled.getPixels(px, offset, length, 0, 0, w, h);
                    return Unit.a;
                } finally {
                    if (scaled != target) {
                        scaled.recycle();
                    }
                }
            }
        }
    }
}
