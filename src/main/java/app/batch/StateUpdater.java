/*
 * A single Function1 type serves as many Compose callbacks, each bound to one MutableState, with
 * kind choosing the behaviour. Most kinds write the incoming value straight into the state and
 * return Unit, some after a non-null check. Kinds 16 and 28 hand the value and a length figure to
 * HashMix.validateAndSet. Kinds 7 and 8 act only on false. Kind 22 is a predicate on archive
 * entries, kinds 23 and 27 build DisposableEffect handles from the state's current value, and kind
 * 26 is a draw callback that raises a flag once content has a non-zero size.
 */
package app.batch;

import android.graphics.Bitmap;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.docx.ModelDetails;
import app.motion.IntSize;
import app.ui.DisposeAction;
import app.util.Intrinsics;
import app.viewer3.ExportPhase;
import app.viewer3.SaveFlow;
import app.viewer4.ArchiveBrowser;
import app.viewer4.ArchiveExtractionPreview;
import app.viewer4.BitmapRecycler3;
import app.viewer4.CertificateViewer;
import app.viewer4.ToolbarAction4;
import app.dicom.DicomFrameCache;
import app.document2.ArchiveEntryInfo;
import core.Unit;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import helpers.HashMix;
import java.util.List;
import textlayout.TextLayoutResult;

public final class StateUpdater implements Function1 {
    /**
     * Fixed at construction. Any value that matches no numbered case, not only 29, takes the
     * IntSize branch.
     */
    public final int kind;
    /**
     * The caller also reads this state, so every write here reaches the composable that created
     * this callback.
     */
    public final MutableState state;

    public StateUpdater(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                Intrinsics.checkNotNullParameter(textLayoutResult, "it");
                // Stores whether the laid-out text overflowed visually, not the layout itself.
                Boolean valueOf = Boolean.valueOf(textLayoutResult.hasVisualOverflow());
                this.state.setValue(valueOf);
                return Unit.INSTANCE;
            case 4:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                return Unit.INSTANCE;
            case 5:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                this.state.setValue(str3);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue((ExportPhase) obj);
                return Unit.INSTANCE;
            case 7:
                // Only false triggers SaveFlow.setBusy, and true is ignored. Kind 8 follows the
                // same pattern with SaveFlow.setIdle.
                if (!((Boolean) obj).booleanValue()) {
                    SaveFlow.setBusy(this.state, false);
                }
                return Unit.INSTANCE;
            case 8:
                if (!((Boolean) obj).booleanValue()) {
                    SaveFlow.setIdle(this.state, false);
                }
                return Unit.INSTANCE;
            case 9:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                this.state.setValue(str4);
                return Unit.INSTANCE;
            case 10:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                this.state.setValue(list);
                return Unit.INSTANCE;
            case 11:
                MutableState mutableState = this.state;
                mutableState.setValue((List) obj);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue((ModelDetails) obj);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 14:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                this.state.setValue(str5);
                return Unit.INSTANCE;
            case 15:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                this.state.setValue(str6);
                return Unit.INSTANCE;
            case 16:
                String str7 = (String) obj;
                // The string, the limit 1024 and the state all go to HashMix.validateAndSet, so
                // the write is left to that call.
                HashMix.validateAndSet(str7, "it", str7, 1024, this.state);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 18:
                ToolbarAction4 toolbarAction4 = (ToolbarAction4) obj;
                Intrinsics.checkNotNullParameter(toolbarAction4, "it");
                // The constant's name is stored instead of the enum value itself, so this state
                // holds a String.
                String name = toolbarAction4.name();
                MutableState mutableState2 = this.state;
                mutableState2.setValue(name);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue((Integer) obj);
                return Unit.INSTANCE;
            case 20:
                ArchiveExtractionPreview archiveExtractionPreview = (ArchiveExtractionPreview) obj;
                Intrinsics.checkNotNullParameter(archiveExtractionPreview, "it");
                this.state.setValue(archiveExtractionPreview);
                return Unit.INSTANCE;
            case 21:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                this.state.setValue(str8);
                return Unit.INSTANCE;
            case 22:
                ArchiveEntryInfo archiveEntryHeader = (ArchiveEntryInfo) obj;
                // The predicate is true only when ArchiveBrowser.isSelected reports false for the
                // state and CertificateViewer.isJunkFile accepts the entry name.
                return Boolean.valueOf(!ArchiveBrowser.isSelected(this.state) && CertificateViewer.isJunkFile(archiveEntryHeader.name));
            case 23:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // The bitmap is read from the state once, at effect setup, and the returned handle
                // is bound to that value, not to any later one.
                return new BitmapRecycler3((Bitmap) this.state.getValue(), 0);
            case 24:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "it");
                this.state.setValue(str9);
                return Unit.INSTANCE;
            case 25:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                this.state.setValue(str10);
                return Unit.INSTANCE;
            case 26:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
                DrawScope drawScope = contentDrawScope;
                // The content is drawn first, so the check below never stops the content from
                // appearing.
                contentDrawScope.drawContent();
                // The size packs the float bits of the width in the high 32 bits and the height in
                // the low 32. The flag is set only once both are positive. Checking the current
                // value first avoids writing the state again on every frame.
                if (!((Boolean) this.state.getValue()).booleanValue() && Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) > 0.0f && Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) > 0.0f) {
                    this.state.setValue(true);
                }
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // As with kind 23, the frame cache is read from the state once, and the returned
                // DisposeAction is tied to that instance.
                return new DisposeAction(16, (DicomFrameCache) this.state.getValue());
            case 28:
                String str11 = (String) obj;
                // Same as kind 16, but with a limit of 256.
                HashMix.validateAndSet(str11, "it", str11, 256, this.state);
                return Unit.INSTANCE;
            default:
                long packedValue = ((IntSize) obj).packedValue;
                // A new IntSize is made from the packed value, and that is what gets stored.
                IntSize intSize = new IntSize(packedValue);
                this.state.setValue(intSize);
                return Unit.INSTANCE;
        }
    }
}
