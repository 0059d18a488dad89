/*
 * Packs five unrelated four-argument callbacks into one class: kind picks the branch and captured
 * supplies the object that branch casts and uses. Kinds 0, 1 and the default are composable item
 * bodies that follow the Compose change-bit protocol, filling in unknown parameter bits and then
 * either running or skipping the group. Kind 2 appends an IncrementalObjectRecord to a captured
 * list, kind 3 recenters a SceneState page from a gesture, and kind 4 turns a tap position into a
 * layout pass on DocumentProperties. Each call returns Unit.
 */
package app.async;

import java.util.ArrayList;
import java.util.Collection;

import app.alert.ButtonKt;
import app.input.InputUtilsKt;
import androidx.compose.ui.geometry.Rect;
import classpath.CellClickCallback;
import compose.util.ComposeUtils;
import core2.CellData2;
import core2.DocumentProperties;
import core2.LayoutCallback;
import document.render.SceneState;
import app.document2.IncrementalObjectRecord;
import app.document2.ObjRef;
import app.document2.RawObject;
import editing.TextEditOps;
import support.SupportScreensKt;
import geo.MapView;
import geometry.ImageLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.runtime.State;
import app.ui.ContentLambda6;
import app.viewer.BackgroundTask4;
import app.viewer.SelectionTracker;
import app.viewer.WordReaderHeading;

public final class ContentBlock implements Function4 {
    /**
     * Selects the switch branch in invoke; any value above 4 falls to the default branch.
     */
    public final int kind;
    /**
     * Object used by the chosen branch; its runtime type must match what that branch casts it to,
     * otherwise invoke throws ClassCastException.
     */
    public final Object captured;

    public ContentBlock(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                Function3 function3 = (Function3) this.captured;
                AnimPair animPair = (AnimPair) obj;
                ((Integer) obj2).intValue();
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj3;
                int $changed = ((Integer) obj4).intValue();
                // When the caller left both bits for the first parameter clear, the composer is
                // asked, and 4 is recorded if animPair changed or 2 if it is the same.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(animPair) ? 4 : 2;
                }
                boolean z = true;
                // A value of 130 under the mask 131 means the tracked parameters are reported
                // unchanged and no forced run is requested, so z becomes false and shouldExecute
                // may skip the body.
                if (($changed & 131) == 130) {
                    z = false;
                }
                if ($composer.shouldExecute(z, $changed & 1)) {
                    // Only the first parameter's three change bits (mask 14) are forwarded, so the
                    // wrapped body sees animPair's status and nothing else.
                    function3.invoke(animPair, $composer, Integer.valueOf($changed & 14));
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                SelectionTracker selectionTracker = (SelectionTracker) this.captured;
                AnimPair animPair2 = (AnimPair) obj;
                int i = ((Integer) obj2).intValue();
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj3;
                int $changed2 = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(animPair2, "$this$items");
                // Here the index is tracked rather than animPair: its bits sit at 16 and 32, so an
                // unknown index gets 32 when changed and 16 otherwise.
                if (($changed2 & 48) == 0) {
                    $changed2 |= $composer2.changed(i) ? 32 : 16;
                }
                boolean z2 = true;
                if (($changed2 & 145) == 144) {
                    z2 = false;
                }
                if ($composer2.shouldExecute(z2, $changed2 & 1)) {
                    // The index picks the heading from selectionTracker.rows, so it must be below
                    // that list's size.
                    WordReaderHeading heading = (WordReaderHeading) selectionTracker.rows.get(i);
                    // The click action is rebuilt only when the tracker instance or the heading
                    // changes, or when nothing usable is remembered yet; otherwise the remembered
                    // BackgroundTask4 is reused across recompositions.
                    boolean changed = $composer2.changedInstance(selectionTracker) | $composer2.changed(heading);
                    Object rememberedValue = $composer2.rememberedValue();
                    if (changed || rememberedValue == f1.l_2.a) {
                        rememberedValue = new BackgroundTask4(25, selectionTracker, heading);
                        $composer2.updateRememberedValue(rememberedValue);
                    }
                    // The button gets the remembered action and a content slot keyed to this
                    // heading through ContentLambda6 kind 22.
                    ButtonKt.PlainButton((Function0) rememberedValue, SizeModifiers.fillFraction(Alignment2.DEFAULT, 1.0f), false, null, null, null, ComposeUtils.rememberKeyedState(-558069061, new ContentLambda6(22, heading), $composer2), $composer2, 805306416, 508);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // The captured list collects one record per object reported to this callback; it
                // is only appended to here.
                Collection collection = (ArrayList) this.captured;
                ObjRef objRef = (ObjRef) obj;
                String dictionary = (String) obj2;
                RawObject rawObject = (RawObject) obj3;
                ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(objRef, "reference");
                Intrinsics.checkNotNullParameter(dictionary, "dictionary");
                // A null rawObject or a null stream leaves the dictionary text as it is; only a
                // present stream is joined onto it together with the stream and endstream markers.
                String stream = rawObject != null ? rawObject.stream : null;
                if (stream != null) {
                    dictionary = InputUtilsKt.concatFour(dictionary, "\nstream\n", stream, "\nendstream");
                }
                // Object number and generation come straight from the reference, e.g. reference 12
                // 0 with no stream stores (12, 0, dictionary).
                collection.add(new IncrementalObjectRecord(objRef.number, objRef.generation, dictionary));
                break;
            case 3:
                SceneState sceneState = (SceneState) this.captured;
                b2.b_2 pos = (b2.b_2) obj;
                // The centroid is a packed long: the high 32 bits hold the bits of the x float and
                // the low 32 bits hold y, unpacked below with intBitsToFloat. The fourth argument
                // is not used.
                long centroid = ((b2.b_2) obj2).a;
                float zoom = ((Float) obj3).floatValue();
                ((Float) obj4).floatValue();
                MapView page = sceneState.getPage();
                MapView withCenter = page.withCenter(Float.intBitsToFloat((int) (centroid >> 32)), Float.intBitsToFloat((int) (centroid & 4294967295L)), zoom);
                // The recentered page replaces the old one in pageState, and hoveredState is set
                // to true after every such gesture.
                sceneState.pageState.setValue(withCenter);
                sceneState.hoveredState.setValue(Boolean.TRUE);
                break;
            case 4:
                DocumentProperties documentProperties = (DocumentProperties) this.captured;
                boolean pt = ((Boolean) obj).booleanValue();
                ImageLocation bounds = (ImageLocation) obj2;
                long pos2 = ((b2.b_2) obj3).a;
                LayoutCallback callback = (LayoutCallback) obj4;
                // The image's packed size yields a rect anchored at 0,0 whose right edge comes
                // from the high 32 bits and bottom edge from the low 32 bits.
                long size = bounds.packedSize();
                androidx.compose.ui.geometry.Rect screenBounds = new androidx.compose.ui.geometry.Rect(0.0F, 0.0F, (int) (size >> 32), (int) (size & 4294967295L));
                // A position outside that rect is clamped into it before measure sees it.
                if (!CellData2.contains(pos2, screenBounds)) {
                    pos2 = TextEditOps.coerceIn(pos2, screenBounds);
                }
                long local = pos2;
                long hit = documentProperties.measure(bounds, local);
                // 9205357640488583168L packs two NaN coordinates; such a hit is skipped
                if ((0x7fffffff7fffffffL & hit) != 9205357640488583168L) {
                    // A valid hit resets with the pt flag, drops any pending result, lays out from
                    // the hit, fires the cell callback, then clears dirty, refreshes and marks the
                    // properties attached; a NaN hit leaves all of this state untouched.
                    documentProperties.reset(pt);
                    documentProperties.pendingResult = null;
                    documentProperties.layout(hit, 9205357640488583168L, false, callback);
                    CellClickCallback.invoke(documentProperties.callback);
                    documentProperties.dirty = false;
                    documentProperties.refresh();
                    documentProperties.attached = true;
                    break;
                }
                break;
            default:
                // Default branch: captured is a State whose value must be a Number; it is read on
                // each execution and passed on as a long.
                State resourcesState = (State) this.captured;
                boolean z3 = ((Boolean) obj).booleanValue();
                boolean z4 = ((Boolean) obj2).booleanValue();
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) obj3;
                int $changed3 = ((Integer) obj4).intValue();
                // Both boolean parameters get change bits, z3 in the 2/4 slot and z4 in the 16/32
                // slot, asked of the composer only when the caller left them unknown.
                if (($changed3 & 6) == 0) {
                    $changed3 |= $composer3.changed(z3) ? 4 : 2;
                }
                if (($changed3 & 48) == 0) {
                    $changed3 |= $composer3.changed(z4) ? 32 : 16;
                }
                boolean z5 = true;
                if (($changed3 & 147) == 146) {
                    z5 = false;
                }
                if ($composer3.shouldExecute(z5, $changed3 & 1)) {
                    // Mask 126 forwards the change bits of both booleans (bits 1 through 6) to
                    // InviteActiveNotice.
                    SupportScreensKt.InviteActiveNotice(z3, z4, ((Number) resourcesState.getValue()).longValue(), $composer3, $changed3 & 126);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
