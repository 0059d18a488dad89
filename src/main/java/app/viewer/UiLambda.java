/*
 * Holds five unrelated callbacks in one Function1, chosen by kind when invoke runs. Kind 0 checks
 * edited text and returns a message or null. Kind 1 reports whether a search string occurs on the
 * line of a match offset. Kind 2 handles a tap offset against a dispatch state. Kind 3 and the
 * default branch set accessibility semantics for a picture. The fields are set once in a
 * constructor, and invoke casts them to the types each kind expects.
 */
package app.viewer;

import android.content.res.Resources;

import app.dispatch.DispatchState;
import app.dispatch.EditMode;
import app.dispatch.SelectionInfo;
import app.dispatch.ValueCallback;
import app.document2.ColorSpace2;
import app.shortcut.ActionBar;
import classpath.CellClickCallback;
import core2.ViewModel;
import document.render.PictureAdjustment;
import document.render.PictureContentKt;
import document.render.PictureCropGeometry;
import document.render.PictureShape;
import document.render.PictureSpec;
import document.render.PictureTransform;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;
import locale.Releasable;
import locale.ReleasableHandle;
import np.NPFog;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.MutableState;
import textlayout.Resolver;
import textlayout.TextLayout;

import java.util.List;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Pairing a kind with objects of other types fails with ClassCastException only when invoke runs,
 * not at construction.
 */
public final class UiLambda implements Function1 {

    /**
     * Selects the branch in invoke; any value other than 0 to 3 goes to the default picture
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The meaning of enabled and focused depends on kind. In case 0 both must be true before the
     * text is checked further, case 1 passes them straight to searchForward, case 2 uses them to
     * gate release and tap handling, and the picture cases use them for the selected state.
     */
    public final boolean enabled;
    public final boolean focused;
    public final Object fourth;

    /**
     * Fixes kind to 1, the line-bounded search check; third is the search string and fourth is the
     * progress listener.
     */
    public UiLambda(TextWindows first, PieceTable second, String third, boolean enabled, boolean focused, ProgressListener fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.focused = focused;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 2, the tap handler.
     */
    public UiLambda(DispatchState first, FocusRequester second, boolean enabled, boolean focused, ViewModel third, TextLayout fourth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.focused = focused;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Generic form for every kind without its own constructor, including 0, 3 and the default; the
     * caller must pass objects that match the casts in invoke.
     */
    public UiLambda(boolean enabled, boolean focused, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.focused = focused;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                SpreadsheetViewState viewModel = (SpreadsheetViewState) first;
                MutableState resources = (MutableState) second;
                MutableState rowsState = (MutableState) third;
                MutableState cachedPreview = (MutableState) fourth;
                String text = (String) p1;
                Intrinsics.g(text, "text");
                String string;
                // The checks run in order and the first failure picks the message, and null means
                // the text is accepted. For example, a disabled or unfocused field gets the first
                // message whatever the autofit or file state.
                if (this.enabled && this.focused) {
                    if (viewModel.isAutoFit()) {
                        string = ((Resources) resources.getValue()).getString(NPFog.d(2132455937));
                    } else {
                        CellEditRequest file = (CellEditRequest) viewModel.currentFile.getValue();
                        // The last argument is true only while loading with no cached preview and
                        // with trimming off. A null current file gets the same message as one that
                        // does not match.
                        if (file != null && file.matchesEdit((List) rowsState.getValue(), viewModel.getSheets(), viewModel.getActionRequest(), viewModel.isLoading() && (String) cachedPreview.getValue() == null && !viewModel.isTrimSpaces())) {
                            // Only tab-delimited data is checked for control characters, so other
                            // delimiters accept any text once the file matches.
                            if (viewModel.getDelimiter() == '\t' && !DocumentUtils2.hasNoControlChars(text)) {
                                string = ((Resources) resources.getValue()).getString(NPFog.d(2132452863));
                            } else {
                                string = null;
                            }
                        } else {
                            string = ((Resources) resources.getValue()).getString(NPFog.d(2132454782));
                        }
                    }
                } else {
                    string = ((Resources) resources.getValue()).getString(NPFog.d(2132454037));
                }
                return string;
            }
            case 1: {
                long matchStart = ((Long) p1).longValue();
                TextWindows windows = (TextWindows) first;
                PieceTable table = (PieceTable) second;
                SegmentedTextReader reader = windows.source;
                // Maps the match offset to the start of its line. The line end is the next
                // terminator searched from one past that start, or the content length when the
                // start is at or past the last piece boundary, so a match on the final line still
                // gets a bounded range.
                long lineStart = reader.translateOffset(table, matchStart);
                long lineEnd = lineStart < table.byteOffsets[table.pieces.size()] ? reader.findTerminatorOffset(table, 1 + lineStart) : table.getContentLength();
                // Only whether the forward search finds the string is returned; the found position
                // is dropped.
                return TextWindows.searchForward(windows, table, (String) third, matchStart, new TextPosition(lineStart, 0L), lineEnd, this.enabled, this.focused, (ProgressListener) fourth) != null;
            }
            case 2: {
                Offset tapOffset = (Offset) p1;
                DispatchState state = (DispatchState) first;
                FocusRequester overlay = (FocusRequester) second;
                ViewModel sel = (ViewModel) third;
                TextLayout layout = (TextLayout) fourth;
                // An inactive state resets the overlay, and an active but disabled state releases
                // any pending handle; both happen before the tap itself is handled.
                if (!state.isActive()) {
                    CellClickCallback.reset(overlay);
                } else if (!this.enabled) {
                    Releasable releasable = state.releasable;
                    if (releasable != null) {
                        ((ReleasableHandle) releasable).release();
                    }
                }
                if (state.isActive() && this.focused) {
                    // Outside selection mode the tap sends a range at the tapped line to the
                    // change callback; in selection mode the tap goes to the view model instead.
                    if (state.getMode() != EditMode.Selection) {
                        SelectionInfo info = state.getSelectionInfo();
                        if (info != null) {
                            long fieldVal = app.geometry.Offset.unbox(tapOffset);
                            ColorSpace2 rect = state.colorSpace;
                            ValueCallback theme = state.onChange;
                            // The tap offset becomes a text offset through the selection info and
                            // then a line number; collapsed(line, line) passes that same line for
                            // both ends.
                            int line = layout.lineFor(info.offsetFor(fieldVal, true));
                            theme.invoke(Resolver.resolve((Resolver) rect.resolver, null, ActionBar.collapsed(line, line), 5));

                            // Cursor mode is set only when the field holds text; with empty text
                            // the mode stays as it was.
                            if (state.fieldValue.text.textString.length() > 0) {
                                EditMode mode = EditMode.Cursor;
                                state.modeState.setValue(mode);
                            }
                        }
                    } else {
                        sel.select(tapOffset);
                    }
                }
                return Unit.a;
            }
            case 3: {
                PictureTransform transform = (PictureTransform) first;
                PictureCropGeometry crop = (PictureCropGeometry) second;
                PictureAdjustment adjustment = (PictureAdjustment) third;
                PictureShape shape = (PictureShape) fourth;
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) p1;
                Intrinsics.g(scope, "$this$semantics");
                boolean enabled = this.enabled;
                boolean focused = this.focused;
                // Selected is written only for enabled pictures, so focused has no semantic effect
                // otherwise, though it still feeds the description below.
                if (enabled) {
                    SemanticsProperties.setSelected(scope, focused);
                }
                // Only pictures that are selectable or differ from their original look get a role and description.
                if (enabled || transform.rotation != 0.0F || transform.scaleX != 1.0F || transform.scaleY != 1.0F || !crop.isFullFrame() || adjustment.contrast != 1.0F || adjustment.saturation != 1.0F
                        || adjustment.brightness != 0.0F) {
                    SemanticsProperties.setRole(scope, 5);
                    SemanticsProperties.setContentDescription(scope, PictureContentKt.describePicture(shape.description, focused, shape.title, shape.name));
                }
                return Unit.a;
            }
            // Same logic as case 3, but the fourth field is a PictureSpec rather than a
            // PictureShape, so every kind outside 0 to 3 must carry a PictureSpec.
            default: {
                PictureTransform transform = (PictureTransform) first;
                PictureCropGeometry crop = (PictureCropGeometry) second;
                PictureAdjustment adjustment = (PictureAdjustment) third;
                PictureSpec spec = (PictureSpec) fourth;
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) p1;
                Intrinsics.g(scope, "$this$semantics");
                boolean enabled = this.enabled;
                boolean focused = this.focused;
                if (enabled) {
                    SemanticsProperties.setSelected(scope, focused);
                }
                // Example: a picture that is not enabled, with rotation 0, scale 1, a full-frame
                // crop, contrast 1, saturation 1 and brightness 0 gets neither a role nor a
                // description.
                if (enabled || transform.rotation != 0.0F || transform.scaleX != 1.0F || transform.scaleY != 1.0F || !crop.isFullFrame() || adjustment.contrast != 1.0F || adjustment.saturation != 1.0F
                        || adjustment.brightness != 0.0F) {
                    SemanticsProperties.setRole(scope, 5);
                    SemanticsProperties.setContentDescription(scope, PictureContentKt.describePicture(spec.description, focused, spec.title, spec.name));
                }
                return Unit.a;
            }
        }
    }
}
