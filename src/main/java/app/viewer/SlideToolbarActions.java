/*
 * Holds the forty callbacks a slide editing toolbar fires, grouped as undo/redo, find, text
 * formatting, lists, alignment, slide management, insertion, shape styling and transform, and
 * panel navigation. The class only stores them: it invokes none and defines no equals or hashCode,
 * so two bundles with identical callbacks still differ by identity. Callbacks that carry no value
 * are Function0, those carrying one value are Function1, and shape nudging alone is a Function2.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;

/**
 * Callback bundle for the slide editing toolbar.
 */
public final class SlideToolbarActions {
    /**
     * Both are no-argument callbacks, and nothing in the bundle records whether undo or redo is
     * currently possible, so the bundle itself cannot gate them.
     */
    public final Function0 onUndo;
    public final Function0 onRedo;

    // --- Find ---
    public final Function0 onToggleFind;
    public final Function0 onGoToSlide;

    // --- Text formatting ---
    public final Function0 onBold;
    public final Function0 onItalic;
    public final Function0 onUnderline;
    public final Function0 onStrike;

    // --- Advanced text formatting ---
    public final Function0 onSuperscript;
    public final Function0 onSubscript;
    public final Function0 onClearFormatting;
    /**
     * Raw Function1 fields carry an untyped argument, so the value passed for case change or font
     * family must match whatever type the supplied lambda expects; a mismatch shows up only as a
     * ClassCastException when the callback is invoked.
     */
    public final Function1 onChangeCase;
    public final Function1 onFontFamily;

    // --- Font size + color ---
    public final Function1 onSize;
    /**
     * Takes a single argument like onSize; neither field limits what value is passed, so any range
     * checks are left to the supplied lambdas.
     */
    public final Function1 onStepFontSize;
    public final Function1 onTextColor;

    // --- Highlight color ---
    public final Function1 onHighlight;

    // --- Lists ---
    public final Function0 onBullets;
    public final Function0 onNumberedList;

    // --- Alignment ---
    public final Function1 onAlign;

    // --- Slide management ---
    public final Function0 onNewSlide;
    /**
     * No slide index reaches any slide-management callback, since they all take no argument, so
     * whichever slide they act on must be known to the lambda from its own captured state.
     */
    public final Function0 onDuplicateSlide;
    public final Function0 onDeleteSlide;

    /**
     * Moving up and down are separate callbacks rather than one callback taking a direction.
     */
    public final Function0 onMoveSlideUp;
    public final Function0 onMoveSlideDown;

    // --- Insert ---
    public final Function0 onInsertTextBox;
    /**
     * Unlike its neighbours, this field is not null-checked in the constructor and can hold null.
     */
    public final Function0 onInsertImage;
    public final Function0 onTables;
    public final Function0 onLink;

    // --- Shape styling ---
    public final Function1 onShapeFill;
    public final Function1 onShapeOutline;
    public final Function1 onAutofit;

    // --- Slide background ---
    public final Function1 onBackground;

    // --- Insert shape ---
    public final Function1 onInsertShape;

    // --- Shape transform ---
    public final Function2 onNudgeShape;
    /**
     * onNudgeShape is the only two-argument callback in the bundle; onScaleShape takes a single
     * argument.
     */
    public final Function1 onScaleShape;

    public final Function0 onDeleteShape;

    // --- Slide panel management ---
    public final Function0 onManageSlides;
    public final Function0 onSpeakerNotes;

    public final Function0 onFullEditor;

    /**
     * Parameters follow the field declaration order exactly, and most share the types Function0 or
     * Function1. Swapping two adjacent arguments, such as bold and italic, still compiles and
     * silently wires the buttons to each other's actions.
     */
    public SlideToolbarActions(
            Function0 undo, Function0 redo,
            Function0 toggleFind, Function0 goToSlide,
            Function0 bold, Function0 italic, Function0 underline, Function0 strike,
            Function0 superscript, Function0 subscript, Function0 clearFormatting,
            Function1 changeCase, Function1 onFontFamily,
            Function1 size, Function1 stepFontSize,
            Function1 textColor, Function1 highlight,
            Function0 bullets, Function0 numberedList, Function1 align,
            Function0 newSlide, Function0 duplicateSlide, Function0 deleteSlide,
            Function0 moveSlideUp, Function0 moveSlideDown,
            Function0 insertTextBox, Function0 insertImage,
            Function0 tables, Function0 link,
            Function1 shapeFill, Function1 shapeOutline,
            Function1 autofit, Function1 background,
            Function1 insertShape,
            Function2 nudgeShape, Function1 scaleShape, Function0 deleteShape,
            Function0 manageSlides, Function0 speakerNotes, Function0 onFullEditor) {
        // Each argument is passed to checkNotNullParameter labeled with the public field's name
        // rather than the parameter's, so any message reads in terms of the field.
        Intrinsics.checkNotNullParameter(undo, "onUndo");
        Intrinsics.checkNotNullParameter(redo, "onRedo");
        Intrinsics.checkNotNullParameter(toggleFind, "onToggleFind");
        Intrinsics.checkNotNullParameter(goToSlide, "onGoToSlide");
        Intrinsics.checkNotNullParameter(bold, "onBold");
        Intrinsics.checkNotNullParameter(italic, "onItalic");
        Intrinsics.checkNotNullParameter(underline, "onUnderline");
        Intrinsics.checkNotNullParameter(strike, "onStrike");
        Intrinsics.checkNotNullParameter(superscript, "onSuperscript");
        Intrinsics.checkNotNullParameter(subscript, "onSubscript");
        Intrinsics.checkNotNullParameter(clearFormatting, "onClearFormatting");
        Intrinsics.checkNotNullParameter(changeCase, "onChangeCase");
        Intrinsics.checkNotNullParameter(onFontFamily, "onFontFamily");
        Intrinsics.checkNotNullParameter(size, "onSize");
        Intrinsics.checkNotNullParameter(stepFontSize, "onStepFontSize");
        Intrinsics.checkNotNullParameter(textColor, "onTextColor");
        Intrinsics.checkNotNullParameter(highlight, "onHighlight");
        Intrinsics.checkNotNullParameter(bullets, "onBullets");
        Intrinsics.checkNotNullParameter(numberedList, "onNumberedList");
        Intrinsics.checkNotNullParameter(align, "onAlign");
        Intrinsics.checkNotNullParameter(newSlide, "onNewSlide");
        Intrinsics.checkNotNullParameter(duplicateSlide, "onDuplicateSlide");
        Intrinsics.checkNotNullParameter(deleteSlide, "onDeleteSlide");
        Intrinsics.checkNotNullParameter(moveSlideUp, "onMoveSlideUp");
        Intrinsics.checkNotNullParameter(moveSlideDown, "onMoveSlideDown");
        Intrinsics.checkNotNullParameter(insertTextBox, "onInsertTextBox");
        Intrinsics.checkNotNullParameter(tables, "onTables");
        Intrinsics.checkNotNullParameter(link, "onLink");
        Intrinsics.checkNotNullParameter(shapeFill, "onShapeFill");
        Intrinsics.checkNotNullParameter(shapeOutline, "onShapeOutline");
        Intrinsics.checkNotNullParameter(autofit, "onAutofit");
        Intrinsics.checkNotNullParameter(background, "onBackground");
        Intrinsics.checkNotNullParameter(insertShape, "onInsertShape");
        Intrinsics.checkNotNullParameter(nudgeShape, "onNudgeShape");
        Intrinsics.checkNotNullParameter(scaleShape, "onScaleShape");
        Intrinsics.checkNotNullParameter(deleteShape, "onDeleteShape");
        Intrinsics.checkNotNullParameter(manageSlides, "onManageSlides");
        Intrinsics.checkNotNullParameter(speakerNotes, "onSpeakerNotes");
        Intrinsics.checkNotNullParameter(onFullEditor, "onFullEditor");
        this.onUndo = undo;
        this.onRedo = redo;
        this.onToggleFind = toggleFind;
        this.onGoToSlide = goToSlide;
        this.onBold = bold;
        this.onItalic = italic;
        this.onUnderline = underline;
        this.onStrike = strike;
        this.onSuperscript = superscript;
        this.onSubscript = subscript;
        this.onClearFormatting = clearFormatting;
        this.onChangeCase = changeCase;
        this.onFontFamily = onFontFamily;
        this.onSize = size;
        this.onStepFontSize = stepFontSize;
        this.onTextColor = textColor;
        this.onHighlight = highlight;
        this.onBullets = bullets;
        this.onNumberedList = numberedList;
        this.onAlign = align;
        this.onNewSlide = newSlide;
        this.onDuplicateSlide = duplicateSlide;
        this.onDeleteSlide = deleteSlide;
        this.onMoveSlideUp = moveSlideUp;
        this.onMoveSlideDown = moveSlideDown;
        this.onInsertTextBox = insertTextBox;
        this.onInsertImage = insertImage;
        this.onTables = tables;
        this.onLink = link;
        this.onShapeFill = shapeFill;
        this.onShapeOutline = shapeOutline;
        this.onAutofit = autofit;
        this.onBackground = background;
        this.onInsertShape = insertShape;
        this.onNudgeShape = nudgeShape;
        this.onScaleShape = scaleShape;
        this.onDeleteShape = deleteShape;
        this.onManageSlides = manageSlides;
        this.onSpeakerNotes = speakerNotes;
        // Here the parameter and field share the name onFullEditor, as with onFontFamily above, so
        // the this prefix is what makes it a field write. Dropping it would assign the parameter
        // to itself and leave the final field unset, which does not compile.
        this.onFullEditor = onFullEditor;
    }

}
