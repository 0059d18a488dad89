/*
 * Handles a hardware key press for the PDF viewer and reports whether it used the key. While busy
 * is false, a key-down with Alt and the previous key passes the captured state to
 * BooleanUtils.moveToPage. Ctrl or Meta with the jump key fills the jump text with the current
 * page and sets busy. Navigation keys pick a zero-based target page and pass it to
 * BooleanUtils.scrollToPage. Once busy is set, no later key is handled until something else clears
 * it, and keys that match no branch return false.
 */
package app.viewer4;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui.PageHelper;
import app.util.FunctionReference;
import app.util.Intrinsics;
import common.ResultUtils;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import ui.graphics.GraphicsConstant;
import ui.input.KeyCodes;
import ui.input.KeyEventUtils;
import ui.input.KeyInputEvent;

public final class KeyHandler extends FunctionReference implements Function1 {
    public final PdfHandle handle;
    /**
     * Gates all key handling: while it is true, invoke returns false for every event, and the
     * jump-key branch sets it to true.
     */
    public final MutableState busy;
    public final ArrayList pages;
    public final CoroutineScope scope;
    public final MutableState pageNumber;
    public final MutableState pageField;
    public final MutableState scrollOffset;
    public final MutableState scrollTarget;
    public final boolean isVertical;
    public final LazyListState loader;
    public final Object key;
    public final LazyListState secondaryLoader;
    public final PageHelper pageHelper;
    public final MutableState scrollPending;
    public final MutableFloatState zoom;
    public final MutableState focusedPage;
    public final MutableState pageInput;
    public final ScrollState flingBehavior;
    public final MutableState pageCount;
    /**
     * Holds the one-based current page number; invoke subtracts one to get the index and clamps it
     * to 1..pageCount for the jump text.
     */
    public final State currentPage;
    public final MutableState jumpText;

    public KeyHandler(PdfHandle handle, MutableState busy, ArrayList pages, CoroutineScope scope, MutableState pageNumber, MutableState pageField, MutableState scrollOffset, MutableState scrollTarget, boolean isVertical, LazyListState loader, Object key, LazyListState secondaryLoader, PageHelper pageHelper, MutableState scrollPending, MutableFloatState zoom, MutableState focusedPage, MutableState pageInput, ScrollState flingBehavior, MutableState pageCount, State currentPage, MutableState jumpText) {
        // Declares this as a one-argument function reference named handlePageKey with the given
        // signature; the captured fields supply every other argument when invoke runs.
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "handlePageKey", "PdfBody$handlePageKey(Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfHandle;Landroidx/compose/runtime/MutableState;Ljava/util/List;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/foundation/lazy/LazyListState;Ljava/lang/Object;Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/ScrollState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroid/view/KeyEvent;)Z", 0);
        this.handle = handle;
        this.busy = busy;
        this.pages = pages;
        this.scope = scope;
        this.pageNumber = pageNumber;
        this.pageField = pageField;
        this.scrollOffset = scrollOffset;
        this.scrollTarget = scrollTarget;
        this.isVertical = isVertical;
        this.loader = loader;
        this.key = key;
        this.secondaryLoader = secondaryLoader;
        this.pageHelper = pageHelper;
        this.scrollPending = scrollPending;
        this.zoom = zoom;
        this.focusedPage = focusedPage;
        this.pageInput = pageInput;
        this.flingBehavior = flingBehavior;
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.jumpText = jumpText;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a KeyInputEvent, since any other type fails this cast with a
        // ClassCastException.
        KeyEvent keyEvent = ((KeyInputEvent) obj).nativeEvent;
        Intrinsics.checkNotNullParameter(keyEvent, "p0");
        // Stays false unless a branch below handles the key, so unhandled keys are reported as not
        // used.
        Object result = Boolean.FALSE;
        // only key-down events are handled, and none while the page dialog is open
        if (KeyEventUtils.typeOf(keyEvent) == 2 && !((Boolean) this.busy.getValue()).booleanValue()) {
            boolean altPressed = keyEvent.isAltPressed();
            // Alt with the previous key, and with neither Ctrl nor Meta, goes to moveToPage and
            // returns whatever it reports; Alt together with Ctrl or Meta falls through to the
            // checks below.
            if (altPressed && (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent.getKeyCode()), KeyCodes.previousKey) && !keyEvent.isCtrlPressed() && !keyEvent.isMetaPressed())) {
                result = Boolean.valueOf(BooleanUtils.moveToPage(this.pages, this.scope, this.pageNumber, this.pageField, this.scrollOffset, this.scrollTarget, this.isVertical, this.loader, this.key, this.secondaryLoader, this.pageHelper, this.scrollPending, this.zoom, this.focusedPage, this.pageInput, this.flingBehavior, this.pageCount));
            } else {
                long pressedKey = KeyEventUtils.keyOf(keyEvent.getKeyCode());
                boolean modifierPressed = keyEvent.isCtrlPressed() || keyEvent.isMetaPressed();
                PdfHandle pdfHandle = this.handle;
                // Total page count of the open document; both the jump branch and the navigation
                // branch need more than one page.
                int count = pdfHandle.pageCount;
                GraphicsConstant graphicsConstant = PdfHelpersKt.sharedGraphics;
                State state = this.currentPage;
                // With count 10 and current page 12, the jump text becomes "10", and with current
                // page 3 it becomes "3"; a one-page document never sets busy here.
                if (modifierPressed && KeyCodes.matches(pressedKey, KeyCodes.jumpKey) && count > 1) {
                    this.jumpText.setValue(String.valueOf(ResultUtils.coerceIn(((Number) state.getValue()).intValue(), 1, count < 1 ? 1 : count)));
                    this.busy.setValue(Boolean.TRUE);
                    result = Boolean.TRUE;
                } else {
                    long navigationKey = KeyEventUtils.keyOf(keyEvent.getKeyCode());
                    // Turns the one-based page into a zero-based index, which is the form the
                    // targets passed to scrollToPage use.
                    int currentIndex = ((Number) state.getValue()).intValue() - 1;
                    boolean shiftPressed = keyEvent.isShiftPressed();
                    // Navigation does not look at Ctrl, Meta or Alt, so Ctrl with the next key
                    // still moves one page; with one page or none, target stays null and the key
                    // is not used.
                    Integer target = null;
                    if (count > 1) {
                        if (KeyCodes.matches(navigationKey, KeyCodes.previousKey)) {
                            target = PdfHelpersKt.rotatePoint(currentIndex, count, -1);
                        } else if (KeyCodes.matches(navigationKey, KeyCodes.nextKey)) {
                            target = PdfHelpersKt.rotatePoint(currentIndex, count, 1);
                        } else if (KeyCodes.matches(navigationKey, KeyCodes.pagePreviousKey)) {
                            target = PdfHelpersKt.rotatePoint(currentIndex, count, -1);
                        } else if (KeyCodes.matches(navigationKey, KeyCodes.pageNextKey)) {
                            target = PdfHelpersKt.rotatePoint(currentIndex, count, 1);
                        } else if (KeyCodes.matches(navigationKey, KeyCodes.stepKey)) {
                            // The step key moves backward when Shift is held and forward
                            // otherwise; the previous, next and page variants use the same -1 or
                            // +1 step.
                            target = PdfHelpersKt.rotatePoint(currentIndex, count, shiftPressed ? -1 : 1);
                        } else if (KeyCodes.matches(navigationKey, KeyCodes.firstKey)) {
                            // First and last are absolute targets: with count 10 they give indexes
                            // 0 and 9 whatever the current page is.
                            target = 0;
                        } else if (KeyCodes.matches(navigationKey, KeyCodes.lastKey)) {
                            target = count - 1;
                        }
                    }
                    if (target != null) {
                        int targetPage = target.intValue();
                        // Only the first and last keys set this flag; every relative move passes
                        // false.
                        boolean jumpToEdge = KeyCodes.matches(KeyEventUtils.keyOf(keyEvent.getKeyCode()), KeyCodes.firstKey)
                                || KeyCodes.matches(KeyEventUtils.keyOf(keyEvent.getKeyCode()), KeyCodes.lastKey);
                        BooleanUtils.scrollToPage(pdfHandle, this.scope, this.pageField, this.scrollTarget, this.loader, this.flingBehavior, this.secondaryLoader, this.key, this.zoom, this.focusedPage, this.pageInput, this.scrollOffset, this.pageCount, targetPage, jumpToEdge);
                        result = Boolean.TRUE;
                    }
                }
            }
        }
        return result;
    }
}
