/*
 * Extends a WebView so input can be switched off, taps and page-turn swipes can be recognised, and
 * deferred work is tied to an identity token held in pageGate. While contentAdmissionGranted is
 * false, each dispatch method swallows its event and no action mode starts. dispatchTouchEvent
 * records the down position, the scroll edges and the gate token on ACTION_DOWN. It marks the
 * gesture as not a tap when extra pointers, cancellation, an active selection or a gate result
 * rule it out. On ACTION_UP it may report a book page turn to pageTurnListener. Detach, focus
 * loss, input lockout and destroy each cancel pendingJob and reset pageGate.
 */
package app.viewer4;

import android.content.Context;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.LinkedHashSet;

import app.holder.SwitchHolder;
import postscript.BackgroundTask;
import app.render.ConditionalCall;
import app.viewer3.ToggleState;

public final class PageTurnWebView extends WebView {
    public static final int INITIAL_STATE = 0;
    /**
     * Receives every touch event after the WebView and the gate check have handled it, through a
     * ViewTapGestureListener bound to this view.
     */
    public final GestureDetector gestureDetector;
    /**
     * Gate for all input, changed through setContentAdmissionGranted, which also updates focus,
     * long-click and accessibility state.
     */
    public boolean contentAdmissionGranted;
    /**
     * Holds the token that completeOnce compares against. Every runIfActive call passes the
     * current attachment state.
     */
    public final ConditionalCall pageGate;
    /**
     * Cancelled on each new ACTION_DOWN, on detach, focus loss, input lockout and destroy, and
     * cleared in completeOnce.
     */
    public BackgroundTask pendingJob;
    /**
     * A non-empty secondary set counts as an active selection: it blocks taps and page turns and
     * is what selectionListener is told.
     */
    public final SwitchHolder pointerTracker;
    public kotlin.jvm.functions.Function1 pageTurnListener;
    public kotlin.jvm.functions.Function1 selectionListener;
    public ToggleState readFrame;
    /**
     * Gate token captured at ACTION_DOWN.
     */
    public Object downState;
    /**
     * Edges captured at ACTION_DOWN. An upward swipe needs atBottom and a downward swipe needs
     * atTop.
     */
    public boolean atTop;
    public boolean atBottom;

    public boolean javaScriptEnabled;

    public float downX;

    public float downY;
    /**
     * Long.MIN_VALUE until the first ACTION_DOWN stores that event's down time.
     */
    public long downTime;
    /**
     * Recomputed at each ACTION_DOWN. Any later step may set it, and once it is set the gesture's
     * ACTION_UP cannot turn a page.
     */
    public boolean suppressTap;

    public PageTurnWebView(Context context) {
        super(context);
        ae.l_2.g(context, "context");
        this.selectionListener = new NoOpLambda(17);
        this.pointerTracker = new SwitchHolder(new LambdaDispatcher(20, this));
        this.readFrame = new ToggleState(false, false, null, null, 63);
        ConditionalCall pageGate = new ConditionalCall();
        // A fresh Object as the token, so later comparisons are by identity.
        pageGate.token = new Object();
        this.pageGate = pageGate;
        this.downTime = Long.MIN_VALUE;
        this.gestureDetector = new GestureDetector(context, new ViewTapGestureListener(this));
        this.contentAdmissionGranted = true;
    }

    // Runs at most once: cancels the timeout and, if the gate token is still current, finishes the pending call.
    public static final void completeOnce(ae.s_2 completed, PageTurnWebView view, ae.x_2 timeoutRef, Object token, kotlin.jvm.functions.Function0 onConfirmed, String result) {
        // completed.h is set before any other work, so a second call returns here without touching
        // the timeout or the gate.
        if (completed.h) {
            return;
        }
        completed.h = true;
        Object timeout = timeoutRef.h;
        if (timeout == null) {
            ae.l_2.m("timeout");
            throw null;
        }
        // Removing the runnable from this view's queue stops the timeout from firing after
        // completion.
        view.removeCallbacks((Runnable) timeout);
        ConditionalCall conditionalCall = view.pageGate;
        view.pendingJob = null;
        boolean isAttachedToWindow = view.isAttachedToWindow();
        boolean matches = false;
        // Identity comparison: a null token, or one that no longer matches the gate's current
        // token, skips both follow-up calls.
        if (token == null ? false : token == conditionalCall.getToken(isAttachedToWindow)) {
            matches = true;
        }
        if (matches) {
            conditionalCall.runIfActive(view.isAttachedToWindow(), new WebViewSettingsLambda(view, 2));
            // onConfirmed runs only when result is exactly the string "true".
            if (ae.l_2.c(result, "true")) {
                conditionalCall.runIfActive(view.isAttachedToWindow(), onConfirmed);
            }
        }
    }

    public final void clearSelection() {
        this.pointerTracker.reset();
    }

    /**
     * Resets the gate like destroy but leaves done unset and keeps pointerTracker as it is.
     */
    public final void cancelPending() {
        BackgroundTask backgroundTask = this.pendingJob;
        if (backgroundTask != null) {
            backgroundTask.cancel();
        }
        ConditionalCall conditionalCall = this.pageGate;
        conditionalCall.active = false;
        conditionalCall.reset();
    }

    @Override // android.webkit.WebView
    public final void destroy() {
        BackgroundTask backgroundTask = this.pendingJob;
        if (backgroundTask != null) {
            backgroundTask.cancel();
        }
        ConditionalCall conditionalCall = this.pageGate;
        conditionalCall.done = true;
        conditionalCall.active = false;
        conditionalCall.reset();
        this.pointerTracker.reset();
        super.destroy();
    }

    @Override // android.view.View
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        ae.l_2.g(motionEvent, "event");
        // Returning true reports the event as consumed, so a locked view absorbs it instead of
        // passing it on.
        return this.contentAdmissionGranted ? super.dispatchGenericMotionEvent(motionEvent) : true;
    }

    @Override // android.view.View
    public final boolean dispatchHoverEvent(MotionEvent motionEvent) {
        ae.l_2.g(motionEvent, "event");
        return this.contentAdmissionGranted ? super.dispatchHoverEvent(motionEvent) : true;
    }

    @Override // android.view.View
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        ae.l_2.g(keyEvent, "event");
        return this.contentAdmissionGranted ? super.dispatchKeyEvent(keyEvent) : true;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        ae.l_2.g(motionEvent, "event");
        if (!this.contentAdmissionGranted) {
            return true;
        }
        int actionMasked = motionEvent.getActionMasked();
        SwitchHolder switchHolder = this.pointerTracker;
        ConditionalCall conditionalCall = this.pageGate;
        // ACTION_DOWN (0) starts a new gesture: earlier pending work is dropped and the gate reset
        // before its token is captured.
        if (actionMasked == 0) {
            BackgroundTask backgroundTask = this.pendingJob;
            if (backgroundTask != null) {
                backgroundTask.cancel();
            }
            conditionalCall.reset();
            this.downState = conditionalCall.getToken(isAttachedToWindow());
            this.downTime = motionEvent.getDownTime();
            // A selection already active at touch-down means this gesture is not a tap.
            this.suppressTap = !((LinkedHashSet) switchHolder.secondary).isEmpty();
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            // canScrollVertically(-1) being false means there is no content above, so the view
            // counts as at the top.
            this.atTop = !canScrollVertically(-1);
            this.atBottom = !canScrollVertically(1);
        }
        // A second pointer or ACTION_CANCEL (3) at any point in the gesture disqualifies the tap.
        if (motionEvent.getPointerCount() > 1 || motionEvent.getActionMasked() == 3) {
            this.suppressTap = true;
        }
        // The WebView handles the event before the tap and page-turn checks, and its result is
        // what this method returns.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        if (motionEvent.getActionMasked() == 1) {
            // On ACTION_UP (1), a gate result that is not null and is neither 0 nor 5 disqualifies
            // the tap.
            Integer num = (Integer) conditionalCall.runIfActive(isAttachedToWindow(), new WebViewSettingsLambda(this, 1));
            if (num != null && !w7.u_2.d0(new Integer[]{0, 5}).contains(num)) {
                this.suppressTap = true;
            }
        }
        this.gestureDetector.onTouchEvent(motionEvent);
        // A page turn needs a listener, a gesture that was not disqualified, and no active
        // selection at lift-off.
        if (motionEvent.getActionMasked() == 1 && this.pageTurnListener != null && !this.suppressTap && ((LinkedHashSet) switchHolder.secondary).isEmpty()) {
            ToggleState toggleState = this.readFrame;
            if (toggleState.toggleable && toggleState.bookDetected) {
                // A long vertical swipe that started and ended at the scroll edge turns the page.
                float deltaY = motionEvent.getY() - this.downY;
                float deltaX = motionEvent.getX() - this.downX;
                // The threshold is the larger of three touch slops and 12% of the view height.
                // With a slop of 8 px and a height of 1000 px it is max(24, 120) = 120. A move of
                // dy -200, dx 50 then passes (200 > 120 and 200 > 75) and, if the view was at the
                // bottom at touch-down and still is, reports an upward turn.
                float threshold = Math.max(ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3.0f, getHeight() * 0.12f);
                boolean upward = deltaY < 0.0f;
                // Edges are checked at both down and up, so content that became scrollable during
                // the gesture blocks the turn.
                if (Math.abs(deltaY) > threshold && Math.abs(deltaY) > Math.abs(deltaX) * 1.5f && (upward ? this.atBottom && !canScrollVertically(1) : this.atTop && !canScrollVertically(-1))) {
                    // The gate is reset before the listener runs, so the page turn starts with no
                    // pending gated work.
                    conditionalCall.reset();
                    kotlin.jvm.functions.Function1 listener = this.pageTurnListener;
                    if (listener != null) {
                        listener.invoke(Boolean.valueOf(upward));
                    }
                }
            }
        }
        return dispatchTouchEvent;
    }

    public final boolean getContentAdmissionGranted() {
        return this.contentAdmissionGranted;
    }

    public final kotlin.jvm.functions.Function1 getOnBookPageTurn() {
        return this.pageTurnListener;
    }

    public final ToggleState getReadFrame() {
        return this.readFrame;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConditionalCall conditionalCall = this.pageGate;
        boolean isAttachedToWindow = isAttachedToWindow();
        // Runs WebViewSettingsLambda variant 0 through the gate each time the view is attached.
        conditionalCall.runIfActive(isAttachedToWindow, new WebViewSettingsLambda(this, 0));
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        BackgroundTask backgroundTask = this.pendingJob;
        if (backgroundTask != null) {
            backgroundTask.cancel();
        }
        // Detach resets the gate but leaves active and done as they are, unlike cancelPending and
        // destroy.
        this.pageGate.reset();
        this.pointerTracker.reset();
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            return;
        }
        BackgroundTask backgroundTask = this.pendingJob;
        if (backgroundTask != null) {
            backgroundTask.cancel();
        }
        this.pageGate.reset();
        // Losing focus mid-gesture stops its ACTION_UP from counting as a tap or page turn. The
        // next ACTION_DOWN recomputes the flag.
        this.suppressTap = true;
    }

    public final void setContentAdmissionGranted(boolean granted) {
        this.contentAdmissionGranted = granted;
        setEnabled(granted);
        setFocusable(granted);
        setFocusableInTouchMode(granted);
        setLongClickable(granted);
        // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO and 4 is
        // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the whole subtree while
        // input is locked.
        setImportantForAccessibility(granted ? 0 : 4);
        if (granted) {
            return;
        }
        BackgroundTask backgroundTask = this.pendingJob;
        if (backgroundTask != null) {
            backgroundTask.cancel();
        }
        this.pageGate.reset();
        clearFocus();
        this.pointerTracker.reset();
    }

    public final void setDocumentJavaScriptEnabled(boolean enabled) {
        this.javaScriptEnabled = enabled;
        getSettings().setJavaScriptEnabled(enabled);
    }

    public final void setOnBookPageTurn(kotlin.jvm.functions.Function1 listener) {
        this.pageTurnListener = listener;
    }

    public final void setOnSelectionActiveChanged(kotlin.jvm.functions.Function1 listener) {
        ae.l_2.g(listener, "listener");
        this.selectionListener = listener;
        // The new listener is told the current selection state at once instead of waiting for the
        // next change.
        listener.invoke(!((LinkedHashSet) this.pointerTracker.secondary).isEmpty());
    }

    public final void setReadFrame(ToggleState toggleState) {
        ae.l_2.g(toggleState, "<set-?>");
        this.readFrame = toggleState;
    }

    @Override // android.view.View
    public final ActionMode startActionMode(ActionMode.Callback callback, int i) {
        ae.l_2.g(callback, "callback");
        if (!this.contentAdmissionGranted) {
            return null;
        }
        // Callbacks that are already ActionModeWrapper instances pass through, so they are not
        // wrapped twice.
        if (!(callback instanceof ActionModeWrapper)) {
            callback = new ActionModeWrapper(callback, this.pointerTracker);
        }
        return super.startActionMode(callback, i);
    }
}
