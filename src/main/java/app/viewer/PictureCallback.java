/*
 * Turns a picture callback (picture, x extent, y extent) into a render launch for that picture's
 * shape. The two kinds behave the same except for the mode passed to SlideWriteAction: 0 for kind
 * 0 and 1 for every other kind. All the other captured fields pass unchanged, in a fixed order, to
 * DrawingDialogsKt.launchRender, together with a null and the constant 393216. Pictures without a
 * shapeId produce no launch.
 */
package app.viewer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles a picture callback by launching a render for the picture's shape.
 */
public final class PictureCallback implements Function3 {
    /**
     * Picks the SlideWriteAction mode; any value other than 0 behaves like 1.
     */
    public final int kind;
    public final File file;
    public final PartInfo partInfo;
    public final CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState mutableState;
    public final app.document2.BusyGuard busyGuard;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemList;
    public final RenderHost renderHost;
    public final app.strings.LocalizedStrings2 selection;
    public final androidx.compose.runtime.MutableState mutableState2;
    public final androidx.compose.runtime.MutableState mutableState3;
    public final androidx.compose.runtime.MutableState mutableState4;
    public final androidx.compose.runtime.MutableState mutableState5;
    public final androidx.compose.runtime.MutableState mutableState6;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList2;
    public final androidx.compose.runtime.MutableState mutableState7;
    public final androidx.compose.runtime.MutableLongState composeStateList;
    public final androidx.compose.runtime.MutableState mutableState8;

    /**
     * The kind arrives as the last argument, even though it is stored first.
     */
    public PictureCallback(File file, PartInfo partInfo, CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, app.document2.BusyGuard busyGuard, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, RenderHost renderHost, app.strings.LocalizedStrings2 selection, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableLongState composeStateList, androidx.compose.runtime.MutableState mutableState8, int i) {
        this.kind = i;
        this.file = file;
        this.partInfo = partInfo;
        this.coroutineScope = coroutineScope;
        this.mutableState = mutableState;
        this.busyGuard = busyGuard;
        this.itemList = itemList;
        this.renderHost = renderHost;
        this.selection = selection;
        this.mutableState2 = mutableState2;
        this.mutableState3 = mutableState3;
        this.mutableState4 = mutableState4;
        this.mutableState5 = mutableState5;
        this.mutableState6 = mutableState6;
        this.pageList = pageList;
        this.pageList2 = pageList2;
        this.mutableState7 = mutableState7;
        this.composeStateList = composeStateList;
        this.mutableState8 = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                pptx.Picture picture = (pptx.Picture) obj;
                // Both extents must be Number instances; they are widened to long before use.
                long extentX = ((Number) obj2).longValue();
                long extentY = ((Number) obj3).longValue();
                Intrinsics.checkNotNullParameter(picture, "picture");
                Number number = picture.shapeId;
                // When shapeId is null the callback still returns Unit but launches nothing.
                if (number != null) {
                    int shapeId = number.intValue();
                    SlideWriteAction slideWriteAction = new SlideWriteAction(this.file, this.partInfo, shapeId, extentX, extentY, 0);
                    // The file is passed twice: once inside slideWriteAction and once as its own
                    // argument.
                    DrawingDialogsKt.launchRender(this.coroutineScope, this.mutableState, this.busyGuard, this.itemList, this.renderHost, this.selection, this.mutableState2, this.mutableState3, this.mutableState4, this.mutableState5, this.file, this.mutableState6, this.pageList, this.pageList2, this.mutableState7, this.composeStateList, this.mutableState8, null, slideWriteAction, 393216);
                }
                return Unit.INSTANCE;
            default:
                // This branch differs from case 0 only in passing mode 1 to SlideWriteAction.
                pptx.Picture picture2 = (pptx.Picture) obj;
                long extentX2 = ((Number) obj2).longValue();
                long extentY2 = ((Number) obj3).longValue();
                Intrinsics.checkNotNullParameter(picture2, "picture");
                Number number2 = picture2.shapeId;
                if (number2 != null) {
                    int shapeId2 = number2.intValue();
                    SlideWriteAction slideWriteAction2 = new SlideWriteAction(this.file, this.partInfo, shapeId2, extentX2, extentY2, 1);
                    DrawingDialogsKt.launchRender(this.coroutineScope, this.mutableState, this.busyGuard, this.itemList, this.renderHost, this.selection, this.mutableState2, this.mutableState3, this.mutableState4, this.mutableState5, this.file, this.mutableState6, this.pageList, this.pageList2, this.mutableState7, this.composeStateList, this.mutableState8, null, slideWriteAction2, 393216);
                }
                return Unit.INSTANCE;
        }
    }
}
