package app.viewer4;

import java.io.File;

import app.ocr.ContentSource;
import app.document3.ViewerIntent;
import database.FileLocation;
import database.PdfAppearance;

/**
 * Captures every argument of ActionUtils.editPdf so the call can be made later with the same
 * values. Field names do not always match the parameter they fill; for example, label is an int
 * and enabled is a zd.a_2. Go by position, not by name.
 */
public final class ConvertScreenLambda implements zd.e_2 {
    public final File $this_editPdf;
    public final ViewerIntent $viewerIntent;
    public final String $name;
    public final boolean $selected;
    public final int $from;
    public final int $label;
    public final int $menuSelectedIndex;
    public final zd.c_2 $text;
    public final zd.c_2 $actionContent;
    public final zd.a_2 $onDismissRequest;
    public final zd.a_2 $onAction;
    public final zd.c_2 $buttonContent;
    public final zd.a_2 $onClose;
    public final zd.c_2 $loadingContent;
    public final zd.a_2 $enabled;
    public final FileLocation $colors;
    public final FileLocation $this_apply;
    public final zd.a_2 $onPreview;
    public final zd.c_2 $emptyContent;
    public final boolean $demoModeUnlocked;
    public final zd.a_2 $onDelete;
    public final PdfAppearance $shape;
    public final zd.c_2 $paint;
    public final boolean $canDismiss;
    public final zd.c_2 $label2;
    public final zd.c_2 $input;
    public final zd.e_2 $onCancel;
    public final zd.c_2 $progress;
    public final zd.a_2 $exact;
    public final zd.c_2 $result;
    public final zd.c_2 $context;
    public final int $action;
    public final String $message;
    public final int $index;
    public final zd.c_2 $current;
    public final ContentSource $loading;
    public final zd.c_2 $selection;
    public final String $signature;
    public final zd.c_2 $key;
    public final ExactPdfSemanticSeed $options;
    /**
     * Kept as a boxed Long and passed on without unboxing, so a null reaches editPdf as is.
     */
    public final Long $enableEdgeToEdge;
    public final zd.c_2 $date;
    public final zd.a_2 $task;
    public final int $seed;

    /**
     * Each parameter is stored in its own field, except changed. Adding or reordering an argument
     * means updating the constructor, the field and the editPdf call at the same position, or
     * values shift silently into the wrong slots.
     */
    public ConvertScreenLambda(File file, ViewerIntent viewerIntent, String name, boolean selected, int from, int label, int menuSelectedIndex, zd.c_2 text, zd.c_2 actionContent, zd.a_2 onDismissRequest, zd.a_2 onAction, zd.c_2 buttonContent, zd.a_2 onClose, zd.c_2 loadingContent, zd.a_2 enabled, FileLocation colors, FileLocation thisApply, zd.a_2 onPreview, zd.c_2 emptyContent, boolean demoModeUnlocked, zd.a_2 onDelete, PdfAppearance shape, zd.c_2 paint, boolean canDismiss, zd.c_2 label2, zd.c_2 input, zd.e_2 onCancel, zd.c_2 progress, zd.a_2 exact, zd.c_2 result, zd.c_2 context, int action, String message, int index, zd.c_2 current, ContentSource loading, zd.c_2 selection, String signature, zd.c_2 key, ExactPdfSemanticSeed options, Long enableEdgeToEdge, zd.c_2 date, zd.a_2 task, int changed, int seed) {
        this.$this_editPdf = file;
        this.$viewerIntent = viewerIntent;
        this.$name = name;
        this.$selected = selected;
        this.$from = from;
        this.$label = label;
        this.$menuSelectedIndex = menuSelectedIndex;
        this.$text = text;
        this.$actionContent = actionContent;
        this.$onDismissRequest = onDismissRequest;
        this.$onAction = onAction;
        this.$buttonContent = buttonContent;
        this.$onClose = onClose;
        this.$loadingContent = loadingContent;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$this_apply = thisApply;
        this.$onPreview = onPreview;
        this.$emptyContent = emptyContent;
        this.$demoModeUnlocked = demoModeUnlocked;
        this.$onDelete = onDelete;
        this.$shape = shape;
        this.$paint = paint;
        this.$canDismiss = canDismiss;
        this.$label2 = label2;
        this.$input = input;
        this.$onCancel = onCancel;
        this.$progress = progress;
        this.$exact = exact;
        this.$result = result;
        this.$context = context;
        this.$action = action;
        this.$message = message;
        this.$index = index;
        this.$current = current;
        this.$loading = loading;
        this.$selection = selection;
        this.$signature = signature;
        this.$key = key;
        this.$options = options;
        this.$enableEdgeToEdge = enableEdgeToEdge;
        this.$date = date;
        this.$task = task;
        this.$seed = seed;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        ((Number) changedArg).intValue();
        // Neither mask passed to editPdf comes from changedArg. One is always derived from the
        // constant 1 and the other from the stored seed.
        int changed = f1.t_2.T(1);
        int changed1 = f1.t_2.T(this.$seed);
        ActionUtils.editPdf(this.$this_editPdf, this.$viewerIntent, this.$name, this.$selected, this.$from, this.$label, this.$menuSelectedIndex, this.$text, this.$actionContent, this.$onDismissRequest, this.$onAction, this.$buttonContent, this.$onClose, this.$loadingContent, this.$enabled, this.$colors, this.$this_apply, this.$onPreview, this.$emptyContent, this.$demoModeUnlocked, this.$onDelete, this.$shape, this.$paint, this.$canDismiss, this.$label2, this.$input, this.$onCancel, this.$progress, this.$exact, this.$result, this.$context, this.$action, this.$message, this.$index, this.$current, this.$loading, this.$selection, this.$signature, this.$key, this.$options, this.$enableEdgeToEdge, this.$date, this.$task, composer, changed, changed1);
        return kd.o_2.a;
    }
}
