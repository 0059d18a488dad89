/*
 * Handles one tap on a page, with behaviour set by the current AnnotationTool. The tap Offset is
 * first resolved to the index of an existing item through findTextIndexAt. EditText mode then
 * commits or starts an inline text edit, and Form mode selects an item or picks a form widget
 * under the tap. Every other tool selects an item, adds a rectangle or oval, places a text box or
 * opens a note. The handler keeps no state of its own: it works only through the Compose states
 * and callbacks given to its constructor.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.Intrinsics;
import app.viewer2.ScopedAction;
import kotlin.Pair;
import base.Unit;
import app.document3.LoadResult;
import app.document3.Rect2;
import app.document3.RgbColor;
import app.document3.ShapeKind;
import codec.ShapeSpec;
import common.ResultUtils;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import layout.NodeCoordinates;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SheetTapHandler2 implements Function1 {
    
    /**
     * Cast to NodeCoordinates on every tap. Its size packs the width into the high 32 bits and the
     * height into the low 32 bits.
     */
    public final LayoutCoordinates sheetState;
    
    /**
     * Passed to findTextIndexAt and toPageX, and also bounds new shapes: their left edge is kept
     * at or below offsetX minus 120.
     */
    public final float offsetX;
    
    /**
     * Passed to findTextIndexAt and toPageY, and also bounds new shapes: their top edge is kept at
     * or below offsetY minus 80.
     */
    public final float offsetY;
    
    public final List widgets;
    
    public final List items;
    
    /**
     * Receives the ShapeSpec of each new rectangle or oval, and is also handed to placeTextBox.
     */
    public final Function1 onAddWidget;
    
    public final int sheetIndex;
    
    public final int rowIndex;
    
    /**
     * Holds an AnnotationTool. It is read several times within one tap, and its value chooses the
     * branch taken.
     */
    public final MutableState toolMode;
    
    public final MutableState editState;
    
    public final MutableState selectedIndex;
    
    public final Function8 onCommit;
    
    public final MutableState editValue;
    
    public final MutableState editLeft;
    
    public final MutableState editTop;
    
    public final MutableState editRight;
    
    public final MutableState editBottom;
    
    public final MutableState editWidth;
    
    public final MutableState editHeight;
    
    public final MutableState shapeStyle;
    
    public final Context context;
    
    public final MutableState formState;
    
    public final MutableState valueState;
    
    public final MutableState textState;
    
    public final MutableState fontState;
    
    /**
     * When true, taps in Form mode do nothing at all.
     */
    public final MutableState lockedFlag;
    
    public final MutableState targetWidget;
    
    public final MutableState noteText;
    
    /**
     * Only passed on to onTextChanged.
     */
    public final Map widgetCache;
    
    public final MutableState editTarget;
    
    public final Function2 onEdit;
    
    public final Function0 onCancel;
    
    public final MutableState shapeSelection;
    
    public final Function2 onShapeEdit;
    
    public final MutableState shapeRef;
    
    public final MutableState lineState;
    
    public final MutableState widthState;
    
    public final MutableState shapeState;
    
    public final MutableState rotationState;
    
    public final MutableState scaleState;
    
    public final MutableState fillColor;
    
    public final MutableState noteState;
    
    public final MutableState strokeColor;
    
    public final MutableState strokeWidth;
    
    public final MutableState opacity;
    
    /**
     * Set to the page point of a tap in Note mode, together with an empty noteContent.
     */
    public final MutableState notePosition;
    
    public final MutableState noteContent;

    /**
     * Only stores its arguments; no work happens until invoke.
     */
    public SheetTapHandler2(LayoutCoordinates layoutCoordinates, float f, float f2, List list, List list2, Function1 oneArgFunction, int i, int i2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function8 eightArgFunction, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, Context context, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, Map map, MutableState mutableState19, Function2 twoArgFunction, Function0 noArgFunction, MutableState mutableState20, Function2 twoArgFunction2, MutableState mutableState21, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, MutableState mutableState29, MutableState mutableState30, MutableState mutableState31, MutableState mutableState32, MutableState mutableState33) {
        this.sheetState = layoutCoordinates;
        this.offsetX = f;
        this.offsetY = f2;
        this.widgets = list;
        this.items = list2;
        this.onAddWidget = oneArgFunction;
        this.sheetIndex = i;
        this.rowIndex = i2;
        this.toolMode = mutableState;
        this.editState = mutableState2;
        this.selectedIndex = mutableState3;
        this.onCommit = eightArgFunction;
        this.editValue = mutableState4;
        this.editLeft = mutableState5;
        this.editTop = mutableState6;
        this.editRight = mutableState7;
        this.editBottom = mutableState8;
        this.editWidth = mutableState9;
        this.editHeight = mutableState10;
        this.shapeStyle = mutableState11;
        this.context = context;
        this.formState = mutableState12;
        this.valueState = mutableState13;
        this.textState = mutableState14;
        this.fontState = mutableState15;
        this.lockedFlag = mutableState16;
        this.targetWidget = mutableState17;
        this.noteText = mutableState18;
        this.widgetCache = map;
        this.editTarget = mutableState19;
        this.onEdit = twoArgFunction;
        this.onCancel = noArgFunction;
        this.shapeSelection = mutableState20;
        this.onShapeEdit = twoArgFunction2;
        this.shapeRef = mutableState21;
        this.lineState = mutableState22;
        this.widthState = mutableState23;
        this.shapeState = mutableState24;
        this.rotationState = mutableState25;
        this.scaleState = mutableState26;
        this.fillColor = mutableState27;
        this.noteState = mutableState28;
        this.strokeColor = mutableState29;
        this.strokeWidth = mutableState30;
        this.opacity = mutableState31;
        this.notePosition = mutableState32;
        this.noteContent = mutableState33;
    }

    @Override
    public final Object invoke(Object obj) {
        // Compose packs an Offset with the x float bits in the high 32 bits and the y float bits
        // in the low 32 bits. Each half is unpacked with Float.intBitsToFloat where it is needed.
        long packedIntXY = ((Offset) obj).getPackedValue();
        NodeCoordinates nodeCoordinates = (NodeCoordinates) this.sheetState;
        long size = nodeCoordinates.size;
        // Null when no item is under the tap. Every tool branch uses this index, so it is computed
        // once up front.
        Integer findTextIndexAt = FormFieldMessages.findTextIndexAt(this.items, this.rowIndex, this.sheetIndex, this.offsetX, this.offsetY, packedIntXY, (int) (size >> 32), (int) (size & 4294967295L));
        if (((AnnotationTool) this.toolMode.getValue()) == AnnotationTool.EditText) {
            // An edit already in progress takes priority, so even a tap on an item ends that edit
            // rather than selecting the item.
            if (findTextIndexAt == null || ((IndexedLayout) this.editState.getValue()) != null) {
                IndexedLayout indexedLayout = (IndexedLayout) this.editState.getValue();
                Context context = this.context;
                MutableState mutableState = this.formState;
                MutableState mutableState2 = this.selectedIndex;
                MutableState mutableState3 = this.editState;
                MutableState mutableState4 = this.editValue;
                if (indexedLayout != null) {
                    // Commits the open text edit through onCommit; the position of the tap is not
                    // used.
                    FormFieldMessages.commitTextEdit(this.onCommit, mutableState3, mutableState4, this.editLeft, this.editTop, this.editRight, this.editBottom, this.editWidth, this.editHeight);
                } else {
                    // Empty spot and no open edit: the selection is cleared, then new text is
                    // attempted at the tap.
                    mutableState2.setValue(null);
                    LoadResult loadResult = (LoadResult) this.shapeStyle.getValue();
                    // Without a LoadResult in shapeStyle, the tap only clears the selection.
                    if (loadResult != null) {
                        float intBitsToFloat = Float.intBitsToFloat((int) (packedIntXY >> 32));
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (packedIntXY & 4294967295L));
                        long size2 = nodeCoordinates.size;
                        // This branch maps the point with screenToPdfPoint against the LoadResult,
                        // unlike the other branches. A null result stops the tap here.
                        kotlin.Pair screenToPdfPoint = PdfTextEditKt.screenToPdfPoint(intBitsToFloat, intBitsToFloat2, (int) (size2 >> 32), (int) (size2 & 4294967295L), loadResult);
                        if (screenToPdfPoint != null) {
                            float floatValue = ((Number) screenToPdfPoint.getFirst()).floatValue();
                            float floatValue2 = ((Number) screenToPdfPoint.getSecond()).floatValue();
                            FormFieldMessages.handleTextTap(context, mutableState, this.valueState, this.editWidth, this.editLeft, this.textState, this.editBottom, this.editTop, this.editRight, this.editHeight, mutableState3, this.fontState, loadResult, floatValue, floatValue2);
                        }
                    }
                }
            } else {
                // No edit is open and an item was hit, so the item is simply selected.
                this.selectedIndex.setValue(findTextIndexAt);
            }
        } else if (((AnnotationTool) this.toolMode.getValue()) == AnnotationTool.Form) {
            if (!((Boolean) this.lockedFlag.getValue()).booleanValue()) {
                MutableState mutableState5 = this.targetWidget;
                if (findTextIndexAt != null) {
                    if (((PdfFormWidget) mutableState5.getValue()) != null) {
                        // A widget is already targeted, so the hit index is wrapped in a
                        // DeferredAction2 and handed to onTextChanged rather than being set
                        // directly.
                        FormFieldMessages.onTextChanged(this.widgetCache, this.lockedFlag, mutableState5, this.editTarget, this.onEdit, this.toolMode, new DeferredAction2(findTextIndexAt, this.noteText, this.selectedIndex, 24));
                    } else {
                        // Nothing is targeted, so the note text is cleared and the hit item is
                        // selected at once.
                        this.noteText.setValue(null);
                        this.selectedIndex.setValue(findTextIndexAt);
                    }
                } else {
                    // No item was hit, so the code looks for a form widget at the page point.
                    double pageX = FormFieldMessages.toPageX(Float.intBitsToFloat((int) (packedIntXY >> 32)), (int) (nodeCoordinates.size >> 32), this.offsetX);
                    double pageY = FormFieldMessages.toPageY(Float.intBitsToFloat((int) (packedIntXY & 4294967295L)), (int) (nodeCoordinates.size & 4294967295L), this.offsetY);
                    List list = this.widgets;
                    Intrinsics.checkNotNullParameter(list, "widgets");
                    // Widgets whose rectangle, widened by 3 units, contains the tap
                    ArrayList arrayList = new ArrayList();
                    for (Object next : list) {
                        Rect2 rect2 = ((PdfFormWidget) next).rect;
                        // Example: a widget with minX 100 and maxX 150 is hit by a pageX of 97 or
                        // 153, but not by 96.9.
                        if (pageX >= rect2.getMinX() - 3.0d && pageX <= rect2.getMaxX() + 3.0d && pageY >= rect2.getMinY() - 3.0d && pageY <= rect2.getMaxY() + 3.0d) {
                            arrayList.add(next);
                        }
                    }
                    // Pick the hit widget with the smallest area
                    Iterator it = arrayList.iterator();
                    // Stays null when no widget is hit; with a single hit, no area is computed.
                    Object next2 = null;
                    if (it.hasNext()) {
                        next2 = it.next();
                        if (it.hasNext()) {
                            PdfFormWidget pdfFormWidget = (PdfFormWidget) next2;
                            double height = pdfFormWidget.rect.getHeight() * pdfFormWidget.rect.getWidth();
                            do {
                                Object next3 = it.next();
                                PdfFormWidget pdfFormWidget2 = (PdfFormWidget) next3;
                                double height2 = pdfFormWidget2.rect.getHeight() * pdfFormWidget2.rect.getWidth();
                                // The strict comparison keeps the earlier widget when two areas
                                // are equal, so list order breaks ties. Example: areas of 400, 200
                                // and 200 pick the second widget.
                                if (Double.compare(height, height2) > 0) {
                                    next2 = next3;
                                    height = height2;
                                }
                            } while (it.hasNext());
                        }
                    }
                    PdfFormWidget pdfFormWidget3 = (PdfFormWidget) next2;
                    PdfFormWidget pdfFormWidget4 = (PdfFormWidget) mutableState5.getValue();
                    MutableState mutableState6 = this.lockedFlag;
                    MutableState mutableState7 = this.formState;
                    MutableState mutableState8 = this.noteText;
                    // Both states are cleared before either callback runs, whichever widget is
                    // found.
                    this.noteText.setValue(null);
                    this.selectedIndex.setValue(null);
                    Function0 noArgFunction = this.onCancel;
                    // A widget is already targeted: ScopedAction receives the new hit, which may
                    // be null, together with the current target, and is passed to onTextChanged.
                    if (pdfFormWidget4 != null) {
                        FormFieldMessages.onTextChanged(this.widgetCache, mutableState6, mutableState5, this.editTarget, this.onEdit, this.toolMode, new ScopedAction(pdfFormWidget3, pdfFormWidget4, this.context, noArgFunction, mutableState6, mutableState7, mutableState8, this.editTarget, mutableState5, this.onEdit, this.toolMode));
                    } else if (pdfFormWidget3 != null) {
                        // Nothing is targeted and a widget was hit, so its hint is shown. A tap
                        // that meets neither case only clears the two states above.
                        FormFieldMessages.showFieldHint(this.context, noArgFunction, mutableState6, mutableState7, mutableState8, this.editTarget, mutableState5, this.onEdit, this.toolMode, pdfFormWidget3);
                    }
                }
            }
        } else {
            // Every tool other than EditText and Form lands in this branch.
            AnnotationTool annotationTool = AnnotationTool.Shape;
            Function1 oneArgFunction = this.onAddWidget;
            MutableState mutableState9 = this.toolMode;
            MutableState mutableState10 = this.shapeSelection;
            Function2 twoArgFunction = this.onShapeEdit;
            MutableState mutableState11 = this.shapeRef;
            MutableState mutableState12 = this.lineState;
            MutableState mutableState13 = this.widthState;
            MutableState mutableState14 = this.shapeState;
            MutableState mutableState15 = this.rotationState;
            MutableState mutableState16 = this.scaleState;
            MutableState mutableState17 = this.fillColor;
            MutableState mutableState18 = this.noteState;
            if (findTextIndexAt != null) {
                kotlin.Pair pair2 = (kotlin.Pair) mutableState10.getValue();
                MutableState mutableState19 = this.selectedIndex;
                // placeTextBox runs only when a text-box position is pending. The item is selected
                // if no position is pending or if placeTextBox returns true.
                if (pair2 == null || FormFieldMessages.placeTextBox(this.sheetIndex, twoArgFunction, oneArgFunction, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17, mutableState18)) {
                    mutableState19.setValue(findTextIndexAt);
                }
            } else if (((AnnotationTool) mutableState9.getValue()) == annotationTool || ((AnnotationTool) mutableState9.getValue()) == AnnotationTool.Oval) {
                double pageX2 = FormFieldMessages.toPageX(Float.intBitsToFloat((int) (packedIntXY >> 32)), (int) (nodeCoordinates.size >> 32), this.offsetX);
                double pageY2 = FormFieldMessages.toPageY(Float.intBitsToFloat((int) (packedIntXY & 4294967295L)), (int) (nodeCoordinates.size & 4294967295L), this.offsetY);
                // New shapes are 120 x 80, centred on the tap and kept inside the page
                double maxLeft = this.offsetX - 120.0d;
                // If offsetX is below 120, the upper bound is raised to 0, so the range never
                // inverts and the shape starts at 0. Example: offsetX 600 and pageX 590 give 530,
                // which is clamped to 480, so the shape spans 480 to 600.
                double d3 = ResultUtils.clamp(pageX2 - 60.0d, 0.0d, maxLeft < 0.0d ? 0.0d : maxLeft);
                double maxTop = this.offsetY - 80.0d;
                double d4 = ResultUtils.clamp(pageY2 - 40.0d, 0.0d, maxTop < 0.0d ? 0.0d : maxTop);
                // The selection is set to the current item count before onAddWidget runs.
                this.selectedIndex.setValue(Integer.valueOf(this.items.size()));
                Function1 oneArgFunction2 = this.onAddWidget;
                int i = this.sheetIndex;
                Rect2 rect22 = new Rect2(d3, d4, d3 + 120.0d, d4 + 80.0d);
                RgbColor rgbColor = (RgbColor) this.strokeColor.getValue();
                double doubleValue = ((Number) this.strokeWidth.getValue()).doubleValue();
                // The kind is Oval only for the Oval tool and Rectangle otherwise. Stroke colour,
                // stroke width, fill and opacity are read from their states at tap time.
                oneArgFunction2.invoke(new ShapeSpec(i, rect22, rgbColor, doubleValue, ((AnnotationTool) this.toolMode.getValue()) == AnnotationTool.Oval ? ShapeKind.Oval : ShapeKind.Rectangle, (RgbColor) this.fillColor.getValue(), FormFieldMessages.valueAsDouble(this.opacity)));
            } else {
                // A tap on an empty spot with any other tool clears the selection first.
                this.selectedIndex.setValue(null);
                if (((AnnotationTool) mutableState9.getValue()) == AnnotationTool.Text) {
                    // Any pending text box is placed first. Only when placeTextBox returns true
                    // does the tap become the new pending position, with empty text and a null
                    // noteState.
                    if (FormFieldMessages.placeTextBox(this.sheetIndex, twoArgFunction, oneArgFunction, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17, mutableState18)) {
                        mutableState10.setValue(new kotlin.Pair(FormFieldMessages.toPageX(Float.intBitsToFloat((int) (packedIntXY >> 32)), (int) (nodeCoordinates.size >> 32), this.offsetX), FormFieldMessages.toPageY(Float.intBitsToFloat((int) (packedIntXY & 4294967295L)), (int) (nodeCoordinates.size & 4294967295L), this.offsetY)));
                        mutableState11.setValue("");
                        mutableState18.setValue(null);
                    }
                } else if (((AnnotationTool) mutableState9.getValue()) == AnnotationTool.Note) {
                    // Note mode records the page point of the tap and starts the note with empty
                    // content.
                    this.notePosition.setValue(new kotlin.Pair(FormFieldMessages.toPageX(Float.intBitsToFloat((int) (packedIntXY >> 32)), (int) (nodeCoordinates.size >> 32), this.offsetX), FormFieldMessages.toPageY(Float.intBitsToFloat((int) (packedIntXY & 4294967295L)), (int) (nodeCoordinates.size & 4294967295L), this.offsetY)));
                    this.noteContent.setValue("");
                } else if (((kotlin.Pair) mutableState10.getValue()) != null) {
                    // Any other tool places a pending text box if one exists, and its result is
                    // ignored here.
                    FormFieldMessages.placeTextBox(this.sheetIndex, twoArgFunction, oneArgFunction, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17, mutableState18);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
