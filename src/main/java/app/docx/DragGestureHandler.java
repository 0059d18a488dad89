/*
 * A pointer-input handler for the document editor whose behaviour depends on $r8$classId. Case 0
 * hands the scope to u.g3_2.m together with an ItemContentFunction; any other id runs an
 * ImageDragLoop inside awaitPointerEventScope. Both branches are built from the same captured
 * inputs: the image-handle flag, two DocxEditorState objects with their MutableState delegates,
 * and a MutableIntState for the image drag anchor.
 */
package app.docx;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final int $r8$classId;
    public final boolean $enableImageHandles;
    public final DocxEditorState $selectionAnchor;
    public final androidx.compose.runtime.MutableState $selectionAnchor$delegate;
    public final DocxEditorState $markAnchor;
    public final androidx.compose.runtime.MutableState $markAnchor$delegate;
    public final androidx.compose.runtime.MutableIntState $imageDragAnchor$delegate;

    /**
     * classId picks the branch in invoke: 0 selects the ItemContentFunction path, and any other
     * value selects ImageDragLoop.
     */
    public DragGestureHandler(boolean z, DocxEditorState selectionAnchor, androidx.compose.runtime.MutableState selectionAnchorDelegate, DocxEditorState markAnchor, androidx.compose.runtime.MutableState markAnchorDelegate, androidx.compose.runtime.MutableIntState imageDragAnchorDelegate, int classId) {
        this.$r8$classId = classId;
        this.$enableImageHandles = z;
        this.$selectionAnchor = selectionAnchor;
        this.$selectionAnchor$delegate = selectionAnchorDelegate;
        this.$markAnchor = markAnchor;
        this.$markAnchor$delegate = markAnchorDelegate;
        this.$imageDragAnchor$delegate = imageDragAnchorDelegate;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        switch (this.$r8$classId) {
            case 0: {
                boolean z = this.$enableImageHandles;
                DocxEditorState selectionAnchor = this.$selectionAnchor;
                androidx.compose.runtime.MutableState selectionAnchorDelegate = this.$selectionAnchor$delegate;
                DocxEditorState markAnchor = this.$markAnchor;
                androidx.compose.runtime.MutableState markAnchorDelegate = this.$markAnchor$delegate;
                androidx.compose.runtime.MutableIntState imageDragAnchorDelegate = this.$imageDragAnchor$delegate;
                Object result = u.g3_2.m(scope, new ItemContentFunction(z, selectionAnchor, selectionAnchorDelegate, markAnchor, markAnchorDelegate, imageDragAnchorDelegate), continuation);
                // A COROUTINE_SUSPENDED result is returned as is, so the suspended call can resume
                // later; any completed result is replaced with kd.o_2.a.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kd.o_2.a : result;
            }
            default: {
                androidx.compose.runtime.MutableIntState imageDragAnchorDelegate = this.$imageDragAnchor$delegate;
                boolean z = this.$enableImageHandles;
                DocxEditorState selectionAnchor = this.$selectionAnchor;
                androidx.compose.runtime.MutableState selectionAnchorDelegate = this.$selectionAnchor$delegate;
                DocxEditorState markAnchor = this.$markAnchor;
                androidx.compose.runtime.MutableState markAnchorDelegate = this.$markAnchor$delegate;
                // ImageDragLoop takes the same values in the same order as ItemContentFunction,
                // plus a trailing null.
                ImageDragLoop dragLoop = new ImageDragLoop(z, selectionAnchor, selectionAnchorDelegate, markAnchor, markAnchorDelegate, imageDragAnchorDelegate, null);
                Object result = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(dragLoop, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kd.o_2.a : result;
            }
        }
    }
}
