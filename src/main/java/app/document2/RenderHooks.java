/*
 * Immutable bundle of three callbacks: a no-argument beforeNativeDecode, a one-argument
 * onBitmapAllocated and a two-argument onNativeReservation. The constructor fills in defaults
 * chosen by a mask, equality compares all three hooks, and component2 returns the second one.
 */
package app.document2;

import app.media4.MediaFunction;
import app.ui.SwitchedSupplier;
import app.viewer.LambdaDispatcher2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class RenderHooks {
    public final Function0 beforeNativeDecode;
    public final Function1 onBitmapAllocated;
    public final Function2 onNativeReservation;

    public final Function1 component2() {
        return this.onBitmapAllocated;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderHooks)) {
            return false;
        }
        RenderHooks renderHooks = (RenderHooks) other;
        return Intrinsics.areEqual(this.beforeNativeDecode, renderHooks.beforeNativeDecode) && Intrinsics.areEqual(this.onBitmapAllocated, renderHooks.onBitmapAllocated) && Intrinsics.areEqual(this.onNativeReservation, renderHooks.onNativeReservation);
    }

    public int hashCode() {
        return this.onNativeReservation.hashCode() + HashCombiner.mixObject(this.beforeNativeDecode.hashCode() * 31, 31, this.onBitmapAllocated);
    }

    public String toString() {
        return "Hooks(beforeNativeDecode=" + this.beforeNativeDecode + ", onBitmapAllocated=" + this.onBitmapAllocated + ", onNativeReservation=" + this.onNativeReservation + ")";
    }

    // Bits 1 and 2 of mask replace the matching hook with its default.
    public RenderHooks(int mask, Function0 beforeNativeDecode, Function1 onBitmapAllocated) {
        // With mask bit 1 clear the caller's beforeNativeDecode is kept, so it must be non-null to
        // pass the check below; the same holds for bit 2 and onBitmapAllocated.
        if ((mask & 1) != 0) {
            beforeNativeDecode = new SwitchedSupplier(14);
        }
        if ((mask & 2) != 0) {
            onBitmapAllocated = new MediaFunction(9);
        }
        // onNativeReservation cannot be passed in: every instance gets its own new
        // LambdaDispatcher2, so two separately built RenderHooks compare equal only if that type's
        // equals says so.
        LambdaDispatcher2 onNativeReservation = new LambdaDispatcher2((byte) 0, 6);
        Intrinsics.checkNotNullParameter(beforeNativeDecode, "beforeNativeDecode");
        Intrinsics.checkNotNullParameter(onBitmapAllocated, "onBitmapAllocated");
        this.beforeNativeDecode = beforeNativeDecode;
        this.onBitmapAllocated = onBitmapAllocated;
        this.onNativeReservation = onNativeReservation;
    }
}
