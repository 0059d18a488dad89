/*
 * Holds up to six captured objects and two ints and dispatches on kind. Kind 0 inserts a picked
 * image into a document editor and returns whether an edit is now pending. Kinds 1 to 3 and the
 * default replay a composable call (file info, selection dialog, image panel, slider row), casting
 * the captured values to that call's parameter types. For the composable kinds, start and end
 * carry flag words. For kind 0 they are the range handed to canInsert.
 */
package app.viewer;

import app.document2.ViewerIntent;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.CollectionUtils;
import controls.SliderRowKt;
import document.render.DocumentEditor;
import docx.ImageInsert;
import docx.ImageType;
import document.render.IssueCode;
import document.render.PageGeometry;
import docx.ParagraphRef;
import document.render.StringResources;
import docx.ViewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import imagepanel.ImagePanelKt;
import imagepanel.ImagePanelState;
import java.io.File;
import java.util.List;
import measure.ScaleMode;
import androidx.compose.ui.Modifier;
import modifier.Placement;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import util.ListUtils;

public final class DialogActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int start;
    public final int end;

    public DialogActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int start, int end, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.start = start;
        this.end = end;
    }

    /**
     * Builds the kind 0 image-insert action. The slot order differs from the parameter order:
     * fourth and fifth hold the two states and sixth holds the counter, which invoke casts back.
     */
    public DialogActionLambda(DocumentEditor editor, ViewState viewState, ViewerIntent intent, int start, int end, MutableState fourth, MutableState fifth, MutableIntState counter) {
        this.kind = 0;
        this.first = editor;
        this.second = viewState;
        this.third = intent;
        this.start = start;
        this.end = end;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = counter;
    }

    /** Inserts a picked image (kind 0) or composes the node selected by the kind. */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                DocumentEditor editor = (DocumentEditor)this.first;
                ViewState viewState = (ViewState)this.second;
                ViewerIntent intent = (ViewerIntent)this.third;
                MutableState fourth = (MutableState)this.fourth;
                MutableState fifth = (MutableState)this.fifth;
                MutableIntState counter = (MutableIntState)this.sixth;
                // For kind 0 the two arguments are an AdmissionCheck and a PickedImage rather than
                // a Composer. Both are checked for null before use.
                AdmissionCheck admitted = (AdmissionCheck)arg1;
                PickedImage image = (PickedImage)arg2;
                Intrinsics.checkNotNullParameter(admitted, "admitted");
                Intrinsics.checkNotNullParameter(image, "image");
                boolean inserted;
                // The admission check receives the result of canInsert over the captured range.
                // When it refuses, nothing is touched and false is returned.
                if (admitted.admit(ImageInsertHelpers.canInsert(viewState, editor, intent, this.start, this.end, fourth, fifth))) {
                    byte[] bytes = image.bytes;
                    ImageType type = image.type;
                    int width = image.width;
                    int height = image.height;
                    // Insertion is attempted only when no edit is already pending. Otherwise
                    // control falls straight to the pending check below, which then returns true
                    // and bumps the counter.
                    if (!editor.hasPendingEdit()) {
                        if (!editor.features.imagesSupported) {
                            StringResources messages = editor.messages;
                            Object[] args = new Object[0];
                            editor.showError(messages.format(IssueCode.Unsupported, args));
                        } else {
                            // Looks up the paragraph that will receive the image. A null result is
                            // reported as SelectParagraph and nothing is inserted.
                            ParagraphRef paragraph = DocumentEditor.locateParagraph(editor, 2);
                            if (paragraph == null) {
                                StringResources messages = editor.messages;
                                Object[] args = new Object[0];
                                editor.showError(messages.format(IssueCode.SelectParagraph, args));
                            } else {
                                int index = paragraph.index;
                                int length = bytes.length;
                                IssueCode sizeIssue = IssueCode.ImageSize;
                                // Images must be non-empty and at most 12 MiB.
                                if (length == 0 || bytes.length > 12582912L) {
                                    editor.showError(editor.messages.format(sizeIssue));
                                } else if (!type.matches(bytes)) {
                                    StringResources messages = editor.messages;
                                    Object[] args = new Object[0];
                                    editor.showError(messages.format(IssueCode.ImageFormat, args));
                                } else if (1 <= width && width < 100001 && 1 <= height && height < 100001) {
                                    // Page geometry comes from the paragraph's own entry in
                                    // paragraphPages. The editor default is used when the index is
                                    // out of range or the entry is null.
                                    PageGeometry page = (PageGeometry)CollectionUtils.getOrNull(index, editor.paragraphPages);
                                    if (page == null) {
                                        page = editor.defaultPage;
                                    }
                                    // For a paragraph that ends a section, the image is sized for
                                    // the next section's page. That page is used only when the
                                    // following paragraph's section number is exactly one higher
                                    // and followingPages has an entry at that index. Example:
                                    // sections 3 then 4 switch pages, while 3 then 3 or 3 then 5
                                    // keep the current one.
                                    if (paragraph.info.sectionEnd) {
                                        int next = index + 1;
                                        Integer section = (Integer)CollectionUtils.getOrNull(index, editor.sectionNumbers);
                                        if (section != null) {
                                            int sectionValue = section;
                                            Integer nextSection = (Integer)CollectionUtils.getOrNull(next, editor.sectionNumbers);
                                            if (nextSection != null && nextSection.intValue() == sectionValue + 1) {
                                                PageGeometry nextPage = (PageGeometry)CollectionUtils.getOrNull(next, editor.followingPages);
                                                if (nextPage != null) {
                                                    page = nextPage;
                                                }
                                            }
                                        }
                                    }
                                    double available = page.contentWidth();
                                    Double availableOrNull = available;
                                    // A content width that is infinite, NaN, zero or negative is
                                    // discarded. The image's own width then becomes the limit,
                                    // which gives a scale of exactly 1.
                                    if (!(Math.abs(available) <= Double.MAX_VALUE) || !(available > 0.0)) {
                                        availableOrNull = null;
                                    }
                                    double maxWidth = availableOrNull != null ? availableOrNull.doubleValue() : width;
                                    double imageWidth = width;
                                    // The scale only shrinks and never enlarges. For example, a
                                    // 2000-pixel-wide image on a content width of 500 gets scale
                                    // 0.25, while a 300-pixel image keeps scale 1.
                                    double scale = Math.min(1.0, maxWidth / imageWidth);
                                    // Pixels to EMU (9525 EMU per pixel).
                                    long cx = (long)(imageWidth * scale * 9525.0);
                                    long cy = (long)(height * scale * 9525.0);
                                    // Truncation to long can give 0 for tiny scaled sizes, so both
                                    // extents are raised to at least 1. For example, height 1 at
                                    // scale 0.00001 gives 0.095, which truncates to 0 and is then
                                    // clamped to 1.
                                    long cyClamped = cy < 1L ? 1L : cy;
                                    long cxClamped = cx < 1L ? 1L : cx;
                                    // Inserts a single ImageInsert at the paragraph's position,
                                    // using the editor's current selection.
                                    DocumentEditor.insertBlocks(editor, ListUtils.listOf(new ImageInsert(paragraph.toPosition(), bytes, type, cxClamped, cyClamped)), editor.getSelection(), false, 12);
                                } else {
                                    editor.showError(editor.messages.format(sizeIssue));
                                }
                            }
                        }
                    }
                    // Success is judged only by whether the editor now holds a pending edit. Each
                    // such result increments the counter through setCount.
                    if (editor.hasPendingEdit()) {
                        ImageInsertHelpers.setCount(counter, counter.getIntValue() + 1);
                        inserted = true;
                    } else {
                        inserted = false;
                    }
                } else {
                    inserted = false;
                }
                return inserted;
            }
            // The composable kinds unbox but do not use the incoming Integer, and they rebuild the
            // changed word from start with the low bit set.
            case 1: {
                Composer composer = (Composer)arg1;
                ((Integer)arg2).intValue();

                int changed = ComposerKt.updateChangedFlags(this.start | 1);
                MediaPlayerKt.ShowFileInfo((File)this.first, (String)this.second, (ComposableLambda)this.third, (List)this.fourth, (String)this.fifth, (ComposableLambda)this.sixth, composer, changed, this.end);
                break;
            }
            case 2: {
                Composer composer = (Composer)arg1;
                ((Integer)arg2).intValue();

                ViewerDialogsKt.SelectionDialog((String)this.first, (String)this.second, (List)this.third, (Function0)this.fourth, (Modifier)this.fifth, (Function2)this.sixth, composer, ComposerKt.updateChangedFlags(this.start | 1), this.end);
                break;
            }
            case 3: {
                Composer composer = (Composer)arg1;
                ((Integer)arg2).intValue();

                // Unlike kinds 1, 2 and the default, which pass end unchanged as the last int,
                // kind 3 also runs end through updateChangedFlags.
                ImagePanelKt.ImagePanel((ImagePanelState)this.first, (Modifier)this.second, (Function1)this.third, (Function1)this.fourth, (Placement)this.fifth, (ScaleMode)this.sixth, composer, ComposerKt.updateChangedFlags(this.start | 1), ComposerKt.updateChangedFlags(this.end));
                break;
            }
            default: {
                Composer composer = (Composer)arg1;
                ((Integer)arg2).intValue();

                SliderRowKt.SliderRow((Function1)this.first, (Modifier)this.second, (Float)this.third, (Function0)this.fourth, (Function2)this.fifth, (Function0)this.sixth, composer, ComposerKt.updateChangedFlags(this.start | 1), this.end);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
