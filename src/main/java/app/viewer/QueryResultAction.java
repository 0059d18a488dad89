/*
 * A Function2 that replays DocumentViewerKt.renderViewer with arguments captured when it was
 * built. invoke receives a Composer and an Integer. It unboxes the Integer, then calls
 * renderViewer with every captured field in constructor order, the Composer, and the value of
 * ComposerKt.T(1). Both switch branches make the same call, so switching_field does not change
 * what is rendered.
 */
package app.viewer;

import app.data.FileLocation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import app.office2.OfficeRenderPlan;

public final class QueryResultAction implements Function2 {
    public final String $source;
    public final OfficeChunkedHtml $chunks;
    public final Object $items;
    public final OfficeRenderPlan $renderPlan;
    public final String $label;
    public final List $pages;
    public final int $mode;
    public final Function1 $onResult;
    public final Function0 $onCancel;
    public final Function0 $onError;
    public final Function0 $onDone;
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final Function1 $onClick;
    public final Function0 $onLongClick;
    public final boolean $enabled;
    public final Function0 $onDismiss;
    public final int $width;
    public final int $height;
    public final Function1 $onChange;
    public final Function1 $onFocus;
    public final Integer $tag;
    public final Function0 $onAction;
    public final Function0 $onRetry;
    public final FileLocation $location;
    public final Function0 $onOpen;
    public final Function1 $onSave;
    public final Function0 $onShare;
    public final boolean $showHeader;
    public final Function0 $onRefresh;
    public final boolean $showFooter;
    public final Function1 $onScroll;
    public final boolean $hasSelection;
    public final boolean $isExpanded;
    public final Function0 $onToggle;
    public final int switching_field;

    /**
     * The last argument becomes switching_field. The first 35 are stored one-to-one, in parameter
     * order, into the fields passed on to renderViewer.
     */
    public QueryResultAction(String str, OfficeChunkedHtml officeChunkedHtml, List list, OfficeRenderPlan officeRenderPlan, String str2, List list2, int i, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function1 function12, Modifier modifier, Function1 function13, Function0 function04, boolean z, Function0 function05, int i2, int i3, Function1 function14, Function1 function15, Integer num, Function0 function06, Function0 function07, FileLocation fileLocation, Function0 function08, Function1 function16, Function0 function09, boolean z2, Function0 function010, boolean z3, Function1 function17, boolean z4, boolean z5, Function0 function011, int i4, int i5) {
        this.switching_field = i5;
        this.$source = str;
        this.$chunks = officeChunkedHtml;
        // $items is declared as Object but is given the List here. invoke casts it back to List
        // before passing it on.
        this.$items = list;
        this.$renderPlan = officeRenderPlan;
        this.$label = str2;
        this.$pages = list2;
        this.$mode = i;
        this.$onResult = function1;
        this.$onCancel = function0;
        this.$onError = function02;
        this.$onDone = function03;
        this.$onSelect = function12;
        this.$modifier = modifier;
        this.$onClick = function13;
        this.$onLongClick = function04;
        this.$enabled = z;
        this.$onDismiss = function05;
        this.$width = i2;
        this.$height = i3;
        this.$onChange = function14;
        this.$onFocus = function15;
        // $tag is a boxed Integer, so null is a possible value and is passed through unchanged.
        this.$tag = num;
        this.$onAction = function06;
        this.$onRetry = function07;
        this.$location = fileLocation;
        this.$onOpen = function08;
        this.$onSave = function16;
        this.$onShare = function09;
        this.$showHeader = z2;
        this.$onRefresh = function010;
        this.$showFooter = z3;
        this.$onScroll = function17;
        this.$hasSelection = z4;
        this.$isExpanded = z5;
        this.$onToggle = function011;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            // The incoming Integer is only unboxed, so a null there throws NullPointerException.
            case 0:
                ((Integer) obj2).intValue();
                // The arguments must stay in exactly this order, because renderViewer takes them
                // by position. Neighbouring slots often share a type, such as $onCancel, $onError
                // and $onDone (all Function0), so a swap would still compile but wire callbacks to
                // the wrong slots.
                DocumentViewerKt.renderViewer(this.$source, this.$chunks, (List) this.$items, this.$renderPlan, this.$label, this.$pages, this.$mode, this.$onResult, this.$onCancel, this.$onError, this.$onDone, this.$onSelect, this.$modifier, this.$onClick, this.$onLongClick, this.$enabled, this.$onDismiss, this.$width, this.$height, this.$onChange, this.$onFocus, this.$tag, this.$onAction, this.$onRetry, this.$location, this.$onOpen, this.$onSave, this.$onShare, this.$showHeader, this.$onRefresh, this.$showFooter, this.$onScroll, this.$hasSelection, this.$isExpanded, this.$onToggle, (Composer) obj, ComposerKt.T(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Same call as case 0.
                DocumentViewerKt.renderViewer(this.$source, this.$chunks, (List) this.$items, this.$renderPlan, this.$label, this.$pages, this.$mode, this.$onResult, this.$onCancel, this.$onError, this.$onDone, this.$onSelect, this.$modifier, this.$onClick, this.$onLongClick, this.$enabled, this.$onDismiss, this.$width, this.$height, this.$onChange, this.$onFocus, this.$tag, this.$onAction, this.$onRetry, this.$location, this.$onOpen, this.$onSave, this.$onShare, this.$showHeader, this.$onRefresh, this.$showFooter, this.$onScroll, this.$hasSelection, this.$isExpanded, this.$onToggle, (Composer) obj, ComposerKt.T(1));
                return Unit.INSTANCE;
        }
    }
}
