/*
 * Turns one edit value into a call on DrawingDialogsKt. The value can be a list of parts, a part,
 * a text case, a font, a scale, a hex colour, an alignment or an auto-fit mode. invoke switches on
 * selector, casts the argument and wraps it in a small function object. It then passes that
 * object, with the shared editor states, to commitEdits, applyTextEdit, applyScaleEdit,
 * refreshPreview or launchRender. Cases that act on a PptxEditTarget read it from valueState first
 * and do nothing while it is null. The text case and alignment cases also need a non-empty line
 * selection.
 */
package app.viewer;

import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import java.io.File;
import java.util.List;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import model.PageList;
import ooxml.Alignment;
import ooxml.TextCase;
import pptx.AutoFitMode;

public final class SettingsActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Every case uses these fields, but each helper takes them in its own argument order. When
     * adding or changing a call, copy the argument order from a case that calls the same helper.
     */
    public final EditorSession preferences;
    public final LocalizedStrings2 scope;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState listState;
    public final SnapshotStateList themeState;
    public final File cacheFile;
    public final kotlinx.coroutines.CoroutineScope fileState;
    public final androidx.compose.runtime.MutableState colorState;
    public final BusyGuard downloader;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState alignState;
    public final androidx.compose.runtime.MutableState modeState;
    public final PageList tintState;
    public final PageList shapeState;
    public final androidx.compose.runtime.MutableState scaleState;
    public final androidx.compose.runtime.MutableLongState lockState;
    public final androidx.compose.runtime.MutableState resultState;
    // Selects which edit invoke applies.
    public final int selector;

    /**
     * The five constructors assign the same eighteen fields and differ only in parameter order.
     * Java tells them apart by where the distinct types sit, such as EditorSession, SnapshotStateList, File
     * and kotlinx.coroutines.CoroutineScope. Many parameters share the type androidx.compose.runtime.MutableState, so swapping two of them still compiles
     * but binds the states to the wrong fields.
     */
    public SettingsActionHandler(EditorSession preferences, LocalizedStrings2 scope, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState listState, SnapshotStateList themeState, File cacheFile, kotlinx.coroutines.CoroutineScope fileState, androidx.compose.runtime.MutableState colorState, BusyGuard downloader, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState alignState, androidx.compose.runtime.MutableState modeState, PageList tintState, PageList shapeState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableLongState lockState, androidx.compose.runtime.MutableState resultState, int selector) {
        this.selector = selector;
        this.preferences = preferences;
        this.scope = scope;
        this.valueState = valueState;
        this.listState = listState;
        this.themeState = themeState;
        this.cacheFile = cacheFile;
        this.fileState = fileState;
        this.colorState = colorState;
        this.downloader = downloader;
        this.sizeState = sizeState;
        this.alignState = alignState;
        this.modeState = modeState;
        this.tintState = tintState;
        this.shapeState = shapeState;
        this.scaleState = scaleState;
        this.lockState = lockState;
        this.resultState = resultState;
    }

    /**
     * Here listState comes seventh rather than fourth, and colorState ninth rather than eighth.
     * The fields it ends in are the same.
     */
    public SettingsActionHandler(EditorSession preferences, LocalizedStrings2 scope, androidx.compose.runtime.MutableState valueState, SnapshotStateList themeState, File cacheFile, kotlinx.coroutines.CoroutineScope fileState, androidx.compose.runtime.MutableState listState, BusyGuard downloader, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState alignState, androidx.compose.runtime.MutableState modeState, PageList tintState, PageList shapeState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableLongState lockState, androidx.compose.runtime.MutableState resultState, int selector) {
        this.selector = selector;
        this.themeState = themeState;
        this.valueState = valueState;
        this.preferences = preferences;
        this.scope = scope;
        this.listState = listState;
        this.colorState = colorState;
        this.cacheFile = cacheFile;
        this.fileState = fileState;
        this.downloader = downloader;
        this.sizeState = sizeState;
        this.alignState = alignState;
        this.modeState = modeState;
        this.tintState = tintState;
        this.shapeState = shapeState;
        this.scaleState = scaleState;
        this.lockState = lockState;
        this.resultState = resultState;
    }

    /**
     * This order opens with valueState and listState, and preferences and scope only come eighth
     * and ninth.
     */
    public SettingsActionHandler(androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState listState, File cacheFile, kotlinx.coroutines.CoroutineScope fileState, androidx.compose.runtime.MutableState colorState, BusyGuard downloader, SnapshotStateList themeState, EditorSession preferences, LocalizedStrings2 scope, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState alignState, androidx.compose.runtime.MutableState modeState, PageList tintState, PageList shapeState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableLongState lockState, androidx.compose.runtime.MutableState resultState, int selector) {
        this.selector = selector;
        this.valueState = valueState;
        this.listState = listState;
        this.cacheFile = cacheFile;
        this.fileState = fileState;
        this.colorState = colorState;
        this.downloader = downloader;
        this.themeState = themeState;
        this.preferences = preferences;
        this.scope = scope;
        this.sizeState = sizeState;
        this.alignState = alignState;
        this.modeState = modeState;
        this.tintState = tintState;
        this.shapeState = shapeState;
        this.scaleState = scaleState;
        this.lockState = lockState;
        this.resultState = resultState;
    }

    /**
     * This order opens with valueState, cacheFile and fileState, and places listState fourth.
     */
    public SettingsActionHandler(androidx.compose.runtime.MutableState valueState, File cacheFile, kotlinx.coroutines.CoroutineScope fileState, androidx.compose.runtime.MutableState listState, BusyGuard downloader, SnapshotStateList themeState, EditorSession preferences, LocalizedStrings2 scope, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState alignState, androidx.compose.runtime.MutableState modeState, PageList tintState, PageList shapeState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableLongState lockState, androidx.compose.runtime.MutableState resultState, int selector) {
        this.selector = selector;
        this.valueState = valueState;
        this.cacheFile = cacheFile;
        this.fileState = fileState;
        this.listState = listState;
        this.downloader = downloader;
        this.themeState = themeState;
        this.preferences = preferences;
        this.scope = scope;
        this.colorState = colorState;
        this.sizeState = sizeState;
        this.alignState = alignState;
        this.modeState = modeState;
        this.tintState = tintState;
        this.shapeState = shapeState;
        this.scaleState = scaleState;
        this.lockState = lockState;
        this.resultState = resultState;
    }

    /**
     * This order opens with themeState, with valueState second, ahead of preferences and scope.
     */
    public SettingsActionHandler(SnapshotStateList themeState, androidx.compose.runtime.MutableState valueState, EditorSession preferences, LocalizedStrings2 scope, androidx.compose.runtime.MutableState listState, androidx.compose.runtime.MutableState colorState, File cacheFile, kotlinx.coroutines.CoroutineScope fileState, BusyGuard downloader, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState alignState, androidx.compose.runtime.MutableState modeState, PageList tintState, PageList shapeState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableLongState lockState, androidx.compose.runtime.MutableState resultState, int selector) {
        this.selector = selector;
        this.themeState = themeState;
        this.valueState = valueState;
        this.preferences = preferences;
        this.scope = scope;
        this.listState = listState;
        this.colorState = colorState;
        this.cacheFile = cacheFile;
        this.fileState = fileState;
        this.downloader = downloader;
        this.sizeState = sizeState;
        this.alignState = alignState;
        this.modeState = modeState;
        this.tintState = tintState;
        this.shapeState = shapeState;
        this.scaleState = scaleState;
        this.lockState = lockState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 0: {
                // Case 0 wraps the list of parts in MultiLambda3 and commits it, passing null just
                // before the edit.
                List<String> parts = (List) object;
                le.k_2.g(parts, "parts");
                MultiLambda3 runEdit = new MultiLambda3(parts, 13);
                DrawingDialogsKt.commitEdits(this.themeState, this.valueState, this.preferences, this.scope, this.listState, this.colorState, this.cacheFile, this.fileState, this.downloader, this.sizeState, this.alignState, this.modeState, this.tintState, this.shapeState, this.scaleState, this.lockState, this.resultState, null, runEdit);
                return ud.o_2.a;
            }
            case 1: {
                // Case 1 does the same for a single part, using HexValueCallback with 16 as the
                // second argument.
                String part = (String) object;
                le.k_2.g(part, "part");
                HexValueCallback editor = new HexValueCallback(part, 16);
                DrawingDialogsKt.commitEdits(this.themeState, this.valueState, this.preferences, this.scope, this.listState, this.colorState, this.cacheFile, this.fileState, this.downloader, this.sizeState, this.alignState, this.modeState, this.tintState, this.shapeState, this.scaleState, this.lockState, this.resultState, null, editor);
                return ud.o_2.a;
            }
            case 2: {
                TextCase mode = (TextCase) object;
                le.k_2.g(mode, "mode");
                androidx.compose.runtime.MutableState targetState = this.valueState;
                // Nothing happens while no target is loaded. The value read here is the one the
                // line editor captures.
                PptxEditTarget value = (PptxEditTarget) targetState.getValue();
                if (value != null) {
                    androidx.compose.runtime.MutableState selectionState = this.listState;
                    // An empty selection ends the case without any call, so a text case change
                    // needs at least one selected line.
                    List lines = DrawingDialogsKt.selectedLines(targetState, selectionState);
                    if (!lines.isEmpty()) {
                        List paragraphs = lines;
                        // paragraphs is the same list as lines, so the edit and the line editor
                        // work on one list.
                        BackgroundAction edit = new BackgroundAction(paragraphs, mode, selectionState, 16);
                        DispatchLambda8 editor = new DispatchLambda8(lines, value, mode, 9);
                        // The target is read and checked a second time before rendering. The
                        // render wrapper gets this second read, while the line editor keeps the
                        // first.
                        PptxEditTarget current = (PptxEditTarget) targetState.getValue();
                        if (current != null) {
                            BackgroundAction triggerRender = new BackgroundAction(this.cacheFile, current, editor, 21);
                            // listState and colorState sit in different positions in the two
                            // launchRender calls. Here colorState is second and the selection
                            // state eighth, and the default case reverses them. Copy the order
                            // from the case being edited.
                            DrawingDialogsKt.launchRender(this.fileState, this.colorState, this.downloader, this.themeState, this.preferences, this.scope, targetState, selectionState, this.sizeState, this.alignState, this.cacheFile, this.modeState, this.tintState, this.shapeState, this.scaleState, this.lockState, this.resultState, edit, triggerRender, 262144);
                        }
                    }
                }
                return ud.o_2.a;
            }
            case 3: {
                // Case 3 maps the font through HexValueCallback with 17 and uses ValueMapper 18 as
                // the edit.
                String font = (String) object;
                le.k_2.g(font, "font");
                HexValueCallback targetMapper = new HexValueCallback(font, 17);
                ValueMapper edit = new ValueMapper(18);
                DrawingDialogsKt.applyTextEdit(this.preferences, this.scope, this.valueState, this.listState, this.themeState, this.cacheFile, this.fileState, this.colorState, this.downloader, this.sizeState, this.alignState, this.modeState, this.tintState, this.shapeState, this.scaleState, this.lockState, this.resultState, targetMapper, edit);
                return ud.o_2.a;
            }
            case 4: {
                // Cases 4 and 5 differ only in the second ScaleFunction argument, 0 or 6. Any
                // Number is accepted: an Integer 2 becomes 2.0. A null argument throws
                // NullPointerException.
                double scale = ((Number) object).doubleValue();
                ScaleFunction transform = new ScaleFunction(scale, 0);
                DrawingDialogsKt.applyScaleEdit(this.preferences, this.downloader, this.valueState, this.listState, this.colorState, this.sizeState, this.alignState, this.modeState, this.scaleState, this.resultState, this.lockState, this.cacheFile, transform, this.scope, this.tintState, this.shapeState, this.themeState, this.fileState);
                return ud.o_2.a;
            }
            case 5: {
                double scale = ((Number) object).doubleValue();
                ScaleFunction transform = new ScaleFunction(scale, 6);
                DrawingDialogsKt.applyScaleEdit(this.preferences, this.downloader, this.valueState, this.listState, this.colorState, this.sizeState, this.alignState, this.modeState, this.scaleState, this.resultState, this.lockState, this.cacheFile, transform, this.scope, this.tintState, this.shapeState, this.themeState, this.fileState);
                return ud.o_2.a;
            }
            case 6: {
                // Cases 6 and 7 both take a hex string and differ only in their constants. This
                // case uses 21 with mapper 9, and case 7 uses 18 with mapper 22.
                String hex = (String) object;
                le.k_2.g(hex, "hex");
                HexValueCallback editor = new HexValueCallback(hex, 21);
                ValueMapper mapper = new ValueMapper(9);
                DrawingDialogsKt.applyTextEdit(this.preferences, this.scope, this.valueState, this.listState, this.themeState, this.cacheFile, this.fileState, this.colorState, this.downloader, this.sizeState, this.alignState, this.modeState, this.tintState, this.shapeState, this.scaleState, this.lockState, this.resultState, editor, mapper);
                return ud.o_2.a;
            }
            case 7: {
                String hex = (String) object;
                le.k_2.g(hex, "hex");
                HexValueCallback editor = new HexValueCallback(hex, 18);
                ValueMapper mapper = new ValueMapper(22);
                DrawingDialogsKt.applyTextEdit(this.preferences, this.scope, this.valueState, this.listState, this.themeState, this.cacheFile, this.fileState, this.colorState, this.downloader, this.sizeState, this.alignState, this.modeState, this.tintState, this.shapeState, this.scaleState, this.lockState, this.resultState, editor, mapper);
                return ud.o_2.a;
            }
            case 8: {
                // Like the text case, alignment needs a loaded target and a non-empty selection,
                // and otherwise makes no call.
                Alignment alignment = (Alignment) object;
                le.k_2.g(alignment, "alignment");
                androidx.compose.runtime.MutableState targetState = this.valueState;
                PptxEditTarget value = (PptxEditTarget) targetState.getValue();
                if (value != null) {
                    androidx.compose.runtime.MutableState selectionState = this.listState;
                    List lines = DrawingDialogsKt.selectedLines(targetState, selectionState);
                    if (!lines.isEmpty()) {
                        DispatchLambda8 transform = new DispatchLambda8(lines, value, alignment, 10);
                        // This call passes colorState fourth and the selection state fifth. Cases
                        // 9 to 11 pass listState fourth and colorState fifth.
                        DrawingDialogsKt.refreshPreview(this.preferences, this.downloader, targetState, this.colorState, selectionState, this.sizeState, this.alignState, this.modeState, this.scaleState, this.resultState, this.lockState, this.cacheFile, transform, this.scope, this.tintState, this.shapeState, this.themeState, this.fileState);
                    }
                }
                return ud.o_2.a;
            }
            case 9: {
                // Cases 9 and 10 need only a loaded target, not a selection. The third
                // KeyFilterFunction argument, 0 or 1, is their only difference.
                String color = (String) object;
                le.k_2.g(color, "color");
                androidx.compose.runtime.MutableState targetState = this.valueState;
                PptxEditTarget value = (PptxEditTarget) targetState.getValue();
                if (value != null) {
                    KeyFilterFunction transform = new KeyFilterFunction(value, color, 0);
                    DrawingDialogsKt.refreshPreview(this.preferences, this.downloader, targetState, this.listState, this.colorState, this.sizeState, this.alignState, this.modeState, this.scaleState, this.resultState, this.lockState, this.cacheFile, transform, this.scope, this.tintState, this.shapeState, this.themeState, this.fileState);
                }
                return ud.o_2.a;
            }
            case 10: {
                String color = (String) object;
                le.k_2.g(color, "color");
                androidx.compose.runtime.MutableState targetState = this.valueState;
                PptxEditTarget value = (PptxEditTarget) targetState.getValue();
                if (value != null) {
                    KeyFilterFunction transform = new KeyFilterFunction(value, color, 1);
                    DrawingDialogsKt.refreshPreview(this.preferences, this.downloader, targetState, this.listState, this.colorState, this.sizeState, this.alignState, this.modeState, this.scaleState, this.resultState, this.lockState, this.cacheFile, transform, this.scope, this.tintState, this.shapeState, this.themeState, this.fileState);
                }
                return ud.o_2.a;
            }
            case 11: {
                // Auto-fit also needs only a loaded target. Its transform is a LambdaDispatch with
                // 23 as the first argument.
                AutoFitMode mode = (AutoFitMode) object;
                le.k_2.g(mode, "mode");
                androidx.compose.runtime.MutableState targetState = this.valueState;
                PptxEditTarget value = (PptxEditTarget) targetState.getValue();
                if (value != null) {
                    LambdaDispatch transform = new LambdaDispatch(23, value, mode);
                    DrawingDialogsKt.refreshPreview(this.preferences, this.downloader, targetState, this.listState, this.colorState, this.sizeState, this.alignState, this.modeState, this.scaleState, this.resultState, this.lockState, this.cacheFile, transform, this.scope, this.tintState, this.shapeState, this.themeState, this.fileState);
                }
                return ud.o_2.a;
            }
            default: {
                // The default case covers selector 12 and any other value not listed, negatives
                // included. It builds a SlideLoader from the target, the cache file and the scale,
                // and renders with null in place of an edit.
                double scale = ((Number) object).doubleValue();
                androidx.compose.runtime.MutableState targetState = this.valueState;
                PptxEditTarget value = (PptxEditTarget) targetState.getValue();
                if (value != null) {
                    SlideLoader render = new SlideLoader(value, this.cacheFile, scale);
                    DrawingDialogsKt.launchRender(this.fileState, this.listState, this.downloader, this.themeState, this.preferences, this.scope, targetState, this.colorState, this.sizeState, this.alignState, this.cacheFile, this.modeState, this.tintState, this.shapeState, this.scaleState, this.lockState, this.resultState, null, render, 393216);
                }
                return ud.o_2.a;
            }
        }
    }
}
