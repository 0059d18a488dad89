/*
 * Turns a confirmed single tap on a ReaderWebView into either a page turn or a tap-position
 * report. onDown accepts every down event. onSingleTapConfirmed then checks the tap against state
 * the view keeps (down time, session token, scrolling, selections, content admission) and converts
 * the tap point to fractions of the view size. It sends a JavaScript probe through loadPage, and
 * whether the view's read frame has a tapPositionListener decides which probe runs and which
 * handler gets its result.
 */
package app.viewer;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.LinkedHashSet;

public final class WebTapListener extends GestureDetector.SimpleOnGestureListener {

    public final ReaderWebView webView;

    public WebTapListener(ReaderWebView readerWebView) {
        this.webView = readerWebView;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        le.k_2.g(e, "e");
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        le.k_2.g(e, "e");
        final ReaderWebView readerWebView = this.webView;
        LoadState loadState = readerWebView.webViewState;
        Object obj = readerWebView.lastSessionToken;
        // The tap is handled only when its down time matches the one the view recorded and the
        // session token is non-null and equals the load state's ready value; any mismatch ends
        // with false.
        if (e.getDownTime() == readerWebView.downTime) {
            boolean isAttachedToWindow = readerWebView.isAttachedToWindow();
            if (obj != null) {
                if (obj == loadState.getValueIfReady(isAttachedToWindow)) {
                    // With neither tap-to-turn nor a position listener, there is nothing to do
                    // with the tap.
                    if (!readerWebView.getReadFrame().tapToTurnPages && readerWebView.getReadFrame().tapPositionListener == null) {
                        return false;
                    }
                    // Taps after scrolling, while any selection is tracked, or before content
                    // admission is granted are ignored.
                    if (!readerWebView.scrolledSinceDown && ((LinkedHashSet) readerWebView.selectionTracker.selections).isEmpty() && readerWebView.getContentAdmissionGranted()) {
                        Object value = loadState.getValueIfReady(readerWebView.isAttachedToWindow());
                        b2.b_2 offset = null;
                        Integer hitTestType;
                        // When the load state is not ready or getHitTestResult throws, the type
                        // falls back to 0, which the check below accepts.
                        if (value != null) {
                            try {
                                hitTestType = readerWebView.getHitTestResult().getType();
                            } catch (Exception ex) {
                                hitTestType = null;
                            }
                        } else {
                            hitTestType = null;
                        }
                        int type = hitTestType != null ? hitTestType.intValue() : 0;
                        // Only taps on an unknown target (0) or an image (5) are handled here
                        if (o7.s_2.x(new Integer[]{0, 5}).contains(type)) {
                            final float x = e.getX();
                            final float x2 = e.getX();
                            final float y = e.getY();
                            int width = readerWebView.getWidth();
                            int height = readerWebView.getHeight();
                            // Rejects zero-size views and taps outside [0, width) by [0, height).
                            // The abs test against Float.MAX_VALUE also rejects infinities and
                            // NaN, since any comparison with NaN is false. A rejected tap leaves
                            // offset null, and nothing happens.
                            if (width > 0 && height > 0 && Math.abs(x2) <= Float.MAX_VALUE
                                    && Math.abs(y) <= Float.MAX_VALUE && !(x2 < 0.0f) && !(y < 0.0f)) {
                                float widthF = width;
                                if (!(x2 >= widthF)) {
                                    float heightF = height;
                                    if (!(y >= heightF)) {
                                        // Tap position as fractions of the view size, packed as two floats
                                        long packFloats = (long) Float.floatToRawIntBits(x2 / widthF) << 32
                                                | Float.floatToRawIntBits(y / heightF) & 0xffffffffL;
                                        offset = new b2.b_2(packFloats);
                                    }
                                }
                            }
                            if (offset != null) {
                                long packed = offset.a;
                                int xBits = (int) (packed >> 32);
                                float intBitsToFloat = Float.intBitsToFloat(xBits);
                                int yBits = (int) (packed & 0xffffffffL);
                                // The probe maps the fractions back onto the visual viewport. It
                                // returns false if text is selected, the viewport is empty or no
                                // element is hit. It then climbs at most 32 ancestors and returns
                                // false on any link, form control, media element, editable,
                                // tabindex, click handler, interactive role or pointer cursor. It
                                // returns true only when the climb runs past the root.
                                String script = te.o_2.R("\n                (function(){\n                    if(String(window.getSelection()))return false;\n                    var v=window.visualViewport;\n                    var w=v?v.width:innerWidth,h=v?v.height:innerHeight;\n                    if(!(w>0&&h>0))return false;\n                    var e=document.elementFromPoint("
                                        + intBitsToFloat + "*w+(v?v.offsetLeft:0)," + Float.intBitsToFloat(yBits)
                                        + "*h+(v?v.offsetTop:0));\n                    if(!e)return false;\n                    for(var i=0;e&&i<32;i++,e=e.parentElement){\n                        if(/^(A|INPUT|TEXTAREA|BUTTON|SELECT|VIDEO|AUDIO|SUMMARY|LABEL)$/.test(e.tagName.toUpperCase())||\n                            e.isContentEditable||e.hasAttribute('tabindex')||e.onclick||\n                            /^(button|link|checkbox|radio|slider|switch|textbox|combobox|menuitem)$/.test(e.getAttribute('role')||'')||\n                            window.getComputedStyle(e).cursor==='pointer')return false;\n                    }\n                    return !e;\n                })()\n            ");
                                // With a position listener, a second probe makes the same
                                // interactive checks but returns JSON with up to 48 characters
                                // before and after the caret. Its f field is the caret's offset
                                // over all body text, with the count stopping once it reaches
                                // 8,000,000 characters, or the vertical scroll fraction when the
                                // caret is not in a text node. JsonResultHandler receives the
                                // result, and no page turn is started.
                                if (readerWebView.getReadFrame().tapPositionListener != null) {
                                    readerWebView.loadPage(te.o_2.R("\n    (function(){\n        if(String(window.getSelection()))return null;\n        var v=window.visualViewport;\n        var w=v?v.width:innerWidth,h=v?v.height:innerHeight;\n        if(!(w>0&&h>0))return null;\n        var px="
                                            + Float.intBitsToFloat(xBits) + "*w+(v?v.offsetLeft:0),py="
                                            + Float.intBitsToFloat(yBits)
                                            + "*h+(v?v.offsetTop:0);\n        var e=document.elementFromPoint(px,py);\n        if(!e)return null;\n        for(var i=0,a=e;a&&i<32;i++,a=a.parentElement){\n            if(/^(A|INPUT|TEXTAREA|BUTTON|SELECT|VIDEO|AUDIO|SUMMARY|LABEL)$/.test(a.tagName.toUpperCase())||\n                a.isContentEditable||a.hasAttribute('tabindex')||a.onclick||\n                /^(button|link|checkbox|radio|slider|switch|textbox|combobox|menuitem)$/.test(a.getAttribute('role')||'')||\n                window.getComputedStyle(a).cursor==='pointer')return null;\n        }\n        var r=document.caretRangeFromPoint?document.caretRangeFromPoint(px,py):null;\n        var n=r?r.startContainer:null,o=r?r.startOffset:0,before='',after='';\n        if(n&&n.nodeType===3){before=n.data.slice(Math.max(0,o-48),o);after=n.data.slice(o,o+48);}\n        var t=document.createTreeWalker(document.body||document.documentElement,NodeFilter.SHOW_TEXT),c,len=0,at=-1;\n        while((c=t.nextNode())&&len<8000000){if(c===n)at=len+o;len+=c.data.length;}\n        var f=at>=0&&len>0?at/len:(py+scrollY)/Math.max(1,document.documentElement.scrollHeight);\n        return JSON.stringify({b:before,a:after,f:f});\n    })()\n"),
                                            obj, new ColumnMapper(11), new JsonResultHandler(readerWebView, 1));
                                    return false;
                                }
                                // Otherwise the page-turn action gets the raw pixel x, not the
                                // fraction, and is wrapped in CleanupStep, which is the handler
                                // for the first probe's result.
                                PageTurnAction2 pageTurnAction2 = new PageTurnAction2(readerWebView, x);
                                readerWebView.loadPage(script, obj, new ColumnMapper(10), new CleanupStep(13, pageTurnAction2));
                                return false;
                            }
                        }
                    }
                }
            } else {
                loadState.getClass();
            }
        }
        return false;
    }
}
