/*
 * Extends WebView for document reading. It blocks all input while content admission is off, bounds
 * each page load with a two-second timeout whose completion runs at most once, and reports text
 * selection through a tracker. It also turns a long vertical swipe at the top or bottom edge into
 * a page-turn callback. Callbacks and JavaScript settings are applied only while webViewState's
 * getValueIfReady returns non-null. Touch down, focus loss, detach, revoking admission, resetState
 * and destroy each run the pending timeout task and reset that state.
 */
package app.viewer;

import android.content.Context;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import app.media.TaggedHolder;
import app.viewer3.ViewerOverlayState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

public final class ReaderWebView extends WebView {
    public static final int NONE;
    public final ValueHolder webViewState;
    /**
     * Starts true. While false, the dispatch methods swallow every event by returning true without
     * passing it on, and startActionMode returns null.
     */
    public boolean contentAdmissionGranted = true;
    /**
     * Kept so the JavaScript setting can be reapplied when the view is attached or a load
     * completes.
     */
    public boolean documentJsEnabled;
    public CapturedTask pendingTimeout;
    /**
     * Its principal set is read as a LinkedHashSet. A non-empty set means a text selection is
     * active, which blocks page turns.
     */
    public final TaggedHolder selectionTracker = new TaggedHolder(new SelectionCallback(this, 0));
    public final GestureDetector gestureDetector;
    public long downTime = Long.MIN_VALUE;
    public float downX;
    public float downY;
    public Object lastSessionToken;
    public boolean atTop;
    public boolean atBottom;
    /**
     * Set on touch down when a selection is active, and later on multi-touch, cancel, focus loss
     * or a release over a hit type other than 0 or 5. While it is true, the release cannot turn
     * the page.
     */
    public boolean scrolledSinceDown;
    public Function1<? super Boolean, Unit> onBookPageTurn;
    public Function1<? super Boolean, Unit> onSelectionActiveChanged = new ColumnMapper(9);
    public ViewerOverlayState readFrame = new ViewerOverlayState();

    static {
        NONE = 0;
    }

    public ReaderWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        ValueHolder holder = new ValueHolder();
        holder.token = new Object();
        this.webViewState = holder;
        this.gestureDetector = new GestureDetector(context, new WebTapListener(this));
    }

    /**
     * Finishes a load at most once: drops the timeout, and if the web view state
     * is still the one the load started with, restores the document's JavaScript
     * setting and hands an accepted result on.
     */
    public static final void completeLoad(ReaderWebView readerWebView, Object obj, String str, Function1<? super String, Boolean> function1, Function1<? super String, Unit> function12, le.r_2 booleanRef, le.w_2 objectRef) {
        boolean sameSession;
        // booleanRef is shared by the timeout and result paths of one load, so whichever calls
        // first wins and every later call does nothing.
        if (!booleanRef.g) {
            booleanRef.g = true;
            Runnable runnable = (Runnable) objectRef.g;
            if (runnable != null) {
                readerWebView.removeCallbacks(runnable);
                readerWebView.pendingTimeout = null;
                boolean attachedToWindow = readerWebView.isAttachedToWindow();
                ValueHolder webViewState = readerWebView.webViewState;
                // A null token never matches, so the setting and result are skipped. Otherwise the
                // token must be the very instance the state currently returns.
                if (obj != null) {
                    if (obj == webViewState.getValueIfReady(attachedToWindow)) {
                        sameSession = true;
                    } else {
                        sameSession = false;
                    }
                } else {
                    webViewState.getClass();
                    sameSession = false;
                }
                if (sameSession) {
                    if (webViewState.getValueIfReady(readerWebView.isAttachedToWindow()) != null) {
                        try {
                            readerWebView.getSettings().setJavaScriptEnabled(readerWebView.documentJsEnabled);
                        } catch (Exception unused) {
                        }
                    }
                    // The result is handed on only when it is non-null, the acceptance check
                    // returns true and the state is still ready, and any exception from the
                    // handler is ignored. The immediate completion in loadPage passes null, so it
                    // can only restore the JavaScript setting.
                    if (str != null && function1.invoke(str).booleanValue() && webViewState.getValueIfReady(readerWebView.isAttachedToWindow()) != null) {
                        try {
                            function12.invoke(str);
                        } catch (Exception unused2) {
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("timeout");
                throw null;
            }
        }
    }

    public final void setOnSelectionActiveChanged(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.onSelectionActiveChanged = function1;
        // Reports the current selection state at once, so a new listener starts in step with the
        // tracker.
        function1.invoke(Boolean.valueOf(!((LinkedHashSet) this.selectionTracker.principal).isEmpty()));
    }

    public final void clearSelection() {
        this.selectionTracker.clearPending();
    }

    public final void loadPage(final String str, final Object obj, final Function1<? super String, Boolean> function1, final Function1<? super String, Unit> function12) {
        final le.r_2 booleanRef = new le.r_2(0);
        le.w_2 objectRef = new le.w_2(0);
        Runnable timeout = new DeferredTask2(booleanRef, this, objectRef, obj, function1, function12, 1);
        // The timeout must be stored before it is posted, because completeLoad reads it back from
        // objectRef and throws if it is missing.
        objectRef.g = timeout;
        this.pendingTimeout = new CapturedTask(booleanRef, this, objectRef, obj, function1, function12, 16);
        // Give up on the page after two seconds.
        if (!postDelayed(timeout, 2000L)) {
            // postDelayed returns false when the task could not be queued. The load is then
            // completed at once with no result, and the handler is never run.
            completeLoad(this, obj, null, function1, function12, booleanRef, objectRef);
            return;
        }
        boolean attachedToWindow = isAttachedToWindow();
        // The handler runs only while the state is ready, and its exceptions are swallowed. If it
        // is skipped, the posted timeout stays queued.
        Function0 handler = new AsyncResultHandler(this, obj, str, function1, function12, booleanRef, objectRef);
        ValueHolder valueHolder = this.webViewState;
        if (valueHolder.getValueIfReady(attachedToWindow) != null) {
            try {
                handler.invoke();
            } catch (Exception unused) {
            }
        }
    }

    public final void resetState() {
        CapturedTask pendingResult = this.pendingTimeout;
        if (pendingResult != null) {
            pendingResult.run();
        }
        ValueHolder valueHolder = this.webViewState;
        valueHolder.active = false;
        valueHolder.reset();
    }

    public void destroy() {
        CapturedTask pendingResult = this.pendingTimeout;
        if (pendingResult != null) {
            pendingResult.run();
        }
        ValueHolder valueHolder = this.webViewState;
        // Unlike resetState, this also marks the state disposed and clears pending selection
        // before the WebView itself is torn down.
        valueHolder.disposed = true;
        valueHolder.active = false;
        valueHolder.reset();
        this.selectionTracker.clearPending();
        super.destroy();
    }

    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (getContentAdmissionGranted()) {
            return super.dispatchGenericMotionEvent(motionEvent);
        }
        // Returning true consumes the event, so the WebView never sees it while admission is off.
        return true;
    }

    public boolean dispatchHoverEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (getContentAdmissionGranted()) {
            return super.dispatchHoverEvent(motionEvent);
        }
        return true;
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        if (getContentAdmissionGranted()) {
            return super.dispatchKeyEvent(keyEvent);
        }
        return true;
    }

    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        boolean selectionActive;
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (!getContentAdmissionGranted()) {
            return true;
        }
        // ACTION_DOWN starts a new gesture. Any pending load is ended, and the session token,
        // start point and whether the page could scroll up or down are recorded for the release
        // check.
        if (motionEvent.getActionMasked() == 0) {
            CapturedTask pendingResult = this.pendingTimeout;
            if (pendingResult != null) {
                pendingResult.run();
            }
            ValueHolder valueHolder = this.webViewState;
            valueHolder.reset();
            this.lastSessionToken = valueHolder.getValueIfReady(isAttachedToWindow());
            this.downTime = motionEvent.getDownTime();
            if (!((LinkedHashSet) this.selectionTracker.principal).isEmpty()) {
                selectionActive = true;
            } else {
                selectionActive = false;
            }
            this.scrolledSinceDown = selectionActive;
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            this.atTop = !canScrollVertically(-1);
            this.atBottom = !canScrollVertically(1);
        }
        // A second pointer or ACTION_CANCEL rules the gesture out as a page turn.
        if (motionEvent.getPointerCount() > 1 || motionEvent.getActionMasked() == 3) {
            this.scrolledSinceDown = true;
        }
        boolean handled = super.dispatchTouchEvent(motionEvent);
        if (motionEvent.getActionMasked() == 1) {
            ValueHolder valueHolder2 = this.webViewState;
            // Stays null if the state is not ready or the hit test throws. In that case the flag
            // below is left unchanged.
            Integer hitType = null;
            if (valueHolder2.getValueIfReady(isAttachedToWindow()) != null) {
                try {
                    hitType = getHitTestResult().getType();
                } catch (Exception unused) {
                }
            }
            // Only a release over plain content or an image still counts as a page-turn swipe.
            if (hitType != null && !o7.s_2.x(new Integer[]{0, 5}).contains(hitType)) {
                this.scrolledSinceDown = true;
            }
        }
        this.gestureDetector.onTouchEvent(motionEvent);
        // A page turn needs an ACTION_UP with a listener set, no disqualifying movement, no
        // selection, and the read frame both expanded and auto-hiding.
        if (motionEvent.getActionMasked() == 1 && this.onBookPageTurn != null && !this.scrolledSinceDown && ((LinkedHashSet) this.selectionTracker.principal).isEmpty() && this.readFrame.expanded && this.readFrame.autoHide) {
            float deltaY = motionEvent.getY() - this.downY;
            float deltaX = motionEvent.getX() - this.downX;
            // The swipe must exceed the larger of three touch slops and 12% of the view height.
            // With a slop of 8 px and a height of 2000 px, that is max(24, 240) = 240 px.
            float threshold = Math.max(ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3.0f, getHeight() * 0.12f);
            boolean z = deltaY < 0.0f;
            // The swipe must be mostly vertical, more than 1.5 times the horizontal distance. An
            // upward swipe counts only if the page was at the bottom at touch down and still is,
            // and a downward one only at the top. For example, dy = -300 and dx = 100 pass both
            // size tests and, at the bottom, invoke the listener with true.
            if (Math.abs(deltaY) > threshold && Math.abs(deltaY) > Math.abs(deltaX) * 1.5f && ((!z || (this.atBottom && !canScrollVertically(1))) && (z || (this.atTop && !canScrollVertically(-1))))) {
                this.webViewState.reset();
                Function1<? super Boolean, Unit> function1 = this.onBookPageTurn;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(z));
                }
            }
        }
        return handled;
    }

    public final boolean getContentAdmissionGranted() {
        return this.contentAdmissionGranted;
    }

    public final Function1<? super Boolean, Unit> getOnBookPageTurn() {
        return this.onBookPageTurn;
    }

    public final ViewerOverlayState getReadFrame() {
        return this.readFrame;
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the stored JavaScript setting only while the state is ready, ignoring any
        // exception from the settings.
        if (this.webViewState.getValueIfReady(isAttachedToWindow()) != null) {
            try {
                getSettings().setJavaScriptEnabled(this.documentJsEnabled);
            } catch (Exception unused) {
            }
        }
    }

    public void onDetachedFromWindow() {
        CapturedTask pendingResult = this.pendingTimeout;
        if (pendingResult != null) {
            pendingResult.run();
        }
        this.webViewState.reset();
        this.selectionTracker.clearPending();
        super.onDetachedFromWindow();
    }

    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (!z) {
            CapturedTask pendingResult = this.pendingTimeout;
            if (pendingResult != null) {
                pendingResult.run();
            }
            this.webViewState.reset();
            // Losing window focus disqualifies any gesture in progress from turning the page.
            this.scrolledSinceDown = true;
        }
    }

    public final void setContentAdmissionGranted(boolean z) {
        this.contentAdmissionGranted = z;
        setEnabled(z);
        setFocusable(z);
        setFocusableInTouchMode(z);
        setLongClickable(z);
        // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO and 4 is
        // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the view and its children
        // from accessibility services while admission is off.
        setImportantForAccessibility(z ? 0 : 4);
        if (!z) {
            CapturedTask pendingResult = this.pendingTimeout;
            if (pendingResult != null) {
                pendingResult.run();
            }
            this.webViewState.reset();
            clearFocus();
            this.selectionTracker.clearPending();
        }
    }

    public final void setDocumentJavaScriptEnabled(boolean z) {
        this.documentJsEnabled = z;
        getSettings().setJavaScriptEnabled(z);
    }

    public final void setOnBookPageTurn(Function1<? super Boolean, Unit> function1) {
        this.onBookPageTurn = function1;
    }

    public final void setReadFrame(ViewerOverlayState viewerOverlayState) {
        Intrinsics.checkNotNullParameter(viewerOverlayState, "<set-?>");
        this.readFrame = viewerOverlayState;
    }

    public ActionMode startActionMode(ActionMode.Callback callback, int i) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (!getContentAdmissionGranted()) {
            return null;
        }
        // An already wrapped callback is passed through as is, so the selection tracker is
        // attached once rather than wrapped twice.
        Object owner = callback instanceof LifecycleActionModeCallback ? (LifecycleActionModeCallback) callback : new LifecycleActionModeCallback(callback, this.selectionTracker);
        return super.startActionMode((ActionMode.Callback) owner, i);
    }
}
