/*
 * Turns one callback argument into a write on one Compose MutableState, with the integer kind
 * chosen at construction deciding how the argument is cast, checked or reshaped before it is
 * stored. Most kinds store the argument as is or a value derived from it, such as a width, a size
 * or a bounding Rect, and then return Unit.a. Kinds 20 and 21 store nothing and instead return a
 * ResourceReleaser built over the same state. Kind 18 merges an incoming route departure
 * registration with the one already held.
 */
package app.ui2;

import app.viewer.ResourceReleaser;

import app.viewer3.ViewerMessagesKt;
import app.viewer3.ViewerRouteDepartureRegistration;

import color.GraphicsLayerScope;

import coordinates.ImageLocation;

import kotlin.jvm.functions.Function1;

import geom.Intrinsics;

import geom2.Unit;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;

import shared.reader.HashCombiner;

import app.cache.ImageDecoder2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import text.Resolver;

import unit.PackedInts;

public final class StateUpdater implements Function1 {
    /**
     * Picks the switch branch in invoke; any value outside 0 to 28 falls to the default bounds
     * branch.
     */
    public final int kind;
    /**
     * The only state every branch reads or writes; kinds 20 and 21 hand it on to a
     * ResourceReleaser.
     */
    public final MutableState state;

    public StateUpdater(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String text = (String) obj;
                Intrinsics.g(text, "it");
                // Texts over 16 characters are dropped silently, so the draft keeps its previous
                // text.
                if (text.length() <= 16) {
                    MutableState draftState = state;
                    draftState.setValue(ModelToolDraft.copy((ModelToolDraft) draftState.getValue(), null, text, 0, 0, false, false, 0, 125));
                }
                return Unit.a;
            case 1:
                androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) obj;
                Intrinsics.g(rect, "it");
                state.setValue(rect);
                return Unit.a;
            case 2:
                // Takes the upper 32 bits of the packed long as an int; packed (5L << 32) | 7
                // gives 5, and the lower half is ignored.
                Integer width = Integer.valueOf((int) (((PackedInts) obj).packed >> 32));
                state.setValue(width);
                return Unit.a;
            case 3:
                Integer widthValue = Integer.valueOf((int) (((PackedInts) obj).packed >> 32));
                state.setValue(widthValue);
                return Unit.a;
            case 4:
                Resolver resolver = (Resolver) obj;
                Intrinsics.g(resolver, "it");
                state.setValue(resolver);
                return Unit.a;
            case 5:
                state.setValue((ImageLocation) obj);
                return Unit.a;
            case 6:
                state.setValue((ImageLocation) obj);
                return Unit.a;
            case 7:
                state.setValue((String) obj);
                return Unit.a;
            case 8:
                String shortInput = (String) obj;
                // The argument goes in twice, with a limit of 256 and the state to write; this
                // branch itself never calls setValue.
                HashCombiner.setIfWithinLength(shortInput, "it", shortInput, 256, state);
                return Unit.a;
            case 9:
                String longInput = (String) obj;
                // Same call as kind 8 but with a 1024 limit.
                HashCombiner.setIfWithinLength(longInput, "it", longInput, 1024, state);
                return Unit.a;
            case 10:
                String newValue = (String) obj;
                Intrinsics.g(newValue, "it");
                state.setValue(newValue);
                return Unit.a;
            case 11:
                state.setValue((String) obj);
                return Unit.a;
            case 12:
                String newText = (String) obj;
                Intrinsics.g(newText, "it");
                state.setValue(newText);
                return Unit.a;
            case 13:
                String otherLongInput = (String) obj;
                HashCombiner.setIfWithinLength(otherLongInput, "it", otherLongInput, 1024, state);
                return Unit.a;
            case 14:
                state.setValue((String) obj);
                return Unit.a;
            case 15:
                state.setValue((ImageLocation) obj);
                return Unit.a;
            case 16:
                ((Boolean) obj).booleanValue();
                state.setValue((Boolean) obj);
                return Unit.a;
            case 17:
                state.setValue((Function1) obj);
                return Unit.a;
            case 18:
                ViewerRouteDepartureRegistration registration = (ViewerRouteDepartureRegistration) obj;
                MutableState registrationState = state;
                // A null argument writes the current value back, so the registration stays
                // unchanged.
                if (registration == null) {
                    registration = (ViewerRouteDepartureRegistration) registrationState.getValue();
                } else if (registration.handler == ViewerMessagesKt.defaultLimit) {
                    // Keeps a current registration of another owner, otherwise clears it
                    ViewerRouteDepartureRegistration current = (ViewerRouteDepartureRegistration) registrationState.getValue();
                    // The owner is compared by reference, not with equals.
                    Object owner = registration.owner;
                    Intrinsics.g(owner, "owner");
                    if (current == null || current.owner == owner) {
                        registration = null;
                    } else {
                        registration = current;
                    }
                } else {
                    // The read result is discarded, so a registration with any other handler
                    // simply replaces the current one.
                    registrationState.getValue();
                }
                // Every path through kind 18 ends in exactly one write.
                registrationState.setValue(registration);
                return Unit.a;
            case 19:
                ((Boolean) obj).booleanValue();
                state.setValue((Boolean) obj);
                return Unit.a;
            case 20:
                Intrinsics.g((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Unlike most branches, this returns the releaser object instead of Unit.a; kind
                // 21 differs only in passing 16 instead of 15.
                return new ResourceReleaser(15, state);
            case 21:
                Intrinsics.g((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ResourceReleaser(16, state);
            case 22:
                // Stores a fresh PackedInts wrapper holding the same packed long, not the argument
                // object itself.
                PackedInts newSize = new PackedInts(((PackedInts) obj).packed);
                state.setValue(newSize);
                return Unit.a;
            case 23:
                Intrinsics.g((GraphicsLayerScope) obj, "$this$graphicsLayer");
                MutableState offsetState = state;
                ((GraphicsLayerScope) obj).o(Float.intBitsToFloat((int) (ImageDecoder2.readPacked(offsetState) >> 32)));
                ((GraphicsLayerScope) obj).p(Float.intBitsToFloat((int) (((Offset) offsetState.getValue()).getPackedValue() & 4294967295L)));
                return Unit.a;
            case 24:
                PackedInts resized = new PackedInts(((PackedInts) obj).packed);
                state.setValue(resized);
                return Unit.a;
            case 25:
                Intrinsics.g((ImageLocation) obj, "it");
                // Stores the location's size wrapped in PackedInts, not the location itself.
                PackedInts measuredSize = new PackedInts(((ImageLocation) obj).getSize());
                state.setValue(measuredSize);
                return Unit.a;
            case 26:
                Intrinsics.g((ImageLocation) obj, "it");
                state.setValue((ImageLocation) obj);
                return Unit.a;
            case 27:
                PackedInts latestSize = new PackedInts(((PackedInts) obj).packed);
                state.setValue(latestSize);
                return Unit.a;
            case 28:
                Integer latestWidth = Integer.valueOf((int) (((PackedInts) obj).packed >> 32));
                state.setValue(latestWidth);
                return Unit.a;
            default:
                Intrinsics.g((ImageLocation) obj, "it");
                // Maps the zero offset, so position is where the location's own origin lands,
                // packed as two float bit patterns.
                long position = ((ImageLocation) obj).mapOffset(0L);
                // Left and top come from the position floats, while width and height come from the
                // size halves read as plain ints; position (10.0, 20.0) with size 100 by 50 gives
                // Rect(10, 20, 110, 70).
                androidx.compose.ui.geometry.Rect bounds = new androidx.compose.ui.geometry.Rect(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 4294967295L)), Float.intBitsToFloat((int) (position >> 32)) + ((int) (((ImageLocation) obj).getSize() >> 32)), Float.intBitsToFloat((int) (position & 4294967295L)) + ((int) (4294967295L & ((ImageLocation) obj).getSize())));
                state.setValue(bounds);
                return Unit.a;
        }
    }
}
