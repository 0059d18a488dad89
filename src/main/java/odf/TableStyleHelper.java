/*
 * Serves two separate roles, chosen by the constructor, and owner is cast to the matching type in
 * each method. Built with a StyleCatalog, its static helpers resolve table-cell styles into
 * property maps and parse borders, padding, lengths and a table's column and row grid. Any clipped
 * input raises truncated. Built with a PlaybackContext, scheduleUpdate reuses truncated, lastTime
 * and lastState as a timer that sends or posts message 4 after delay milliseconds while the
 * playback state stays the same. Calling one role's methods on an instance built for the other
 * fails at the cast.
 */
package odf;

import android.os.SystemClock;

import app.core2.ControlMessage;
import app.core2.MediaChunk;
import app.core2.PlayerState;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import document.render.DocxXmlUtils;
import pptx.ColorSpec;
import pptx.PptxTableCellBorder;
import shared.reader.ClockSource;
import shared.reader.DelayedAction;
import shared.reader.DelayedHandler;
import shared.reader.PlaybackContext;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.w3c.dom.Element;

public final class TableStyleHelper {
    public final Object owner;
    /**
     * Milliseconds used both as the message delay and as the elapsed-time threshold in
     * scheduleUpdate.
     */
    public int delay;
    /**
     * In the table role, set whenever a limit clipped input; in the playback role, true once
     * message 4 has been scheduled for lastState.
     */
    public boolean truncated;
    public long lastTime;
    public int lastState;

    public TableStyleHelper(StyleCatalog styleCatalog) {
        this.owner = styleCatalog;
        this.delay = 20000;
        this.lastTime = 2000000L;
        this.lastState = 50000;
    }

    /**
     * truncated starts false here, and lastTime and lastState start at 0.
     */
    public TableStyleHelper(PlaybackContext playbackContext, int i) {
        this.owner = playbackContext;
        this.delay = i;
    }

    /**
     * When the new style sets background-color or fill-color, the other key is removed first so
     * the two never coexist. For example, out {fill-color=A} merged with {background-color=B}
     * leaves only background-color=B.
     */
    public static final void applyCellStyle(TableStyleHelper tableStyleHelper, String styleName, HashMap out) {
        Map styleProps = StyleCatalog.resolveStyle$default((StyleCatalog) tableStyleHelper.owner, styleName, "table-cell", 0, 8);
        if (styleProps.containsKey("background-color")) {
            out.remove("fill-color");
        }
        if (styleProps.containsKey("fill-color")) {
            out.remove("background-color");
        }
        out.putAll(styleProps);
    }

    public static final PptxTableCellBorder parseBorder(TableStyleHelper tableStyleHelper, String side, HashMap out) {
        // A side-specific border-<side> entry wins over the border shorthand; with neither
        // present, the result is null.
        String value = (String) out.get("border-".concat(side));
        if (value == null) {
            value = (String) out.get("border");
            if (value == null) {
                return null;
            }
        }
        // none and hidden return a border object instead of null, without parsing any tokens.
        if (ArrayUtils.toSet(new String[]{"none", "hidden"}).contains(value)) {
            return new PptxTableCellBorder(null, 0L, null, 13);
        }
        // Only the first 256 characters are used; they are trimmed and then split on whitespace.
        List<String> strings = DocxXmlUtils.split(0, "\\s+", StringUtils.trim(StringUtils.take(256, value)).toString());
        Long l = null;
        Iterator<String> it = strings.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // Width comes from the first token parseLong accepts and is then clamped to
            // 0..100000000, so a parsed 200000000 becomes 100000000.
            l = EnhancedGeometry.parseLong(it.next());
            if (l != null) {
                break;
            }
        }
        Long lClamp = l != null ? Long.valueOf(MathUtils.clamp(l.longValue(), 0L, 100000000L)) : null;
        Iterator<String> it2 = strings.iterator();
        ColorSpec color = null;
        while (true) {
            if (it2.hasNext()) {
                // Color is likewise taken from the first token parseColor accepts; null when none
                // does.
                color = StyleCatalog.parseColor(100000, it2.next());
                if (color != null) {
                    break;
                }
            } else {
                break;
            }
        }
        // dotted maps to dot and dashed to dash, with dotted winning when both appear; a double
        // token adds dbl.
        String str = strings.contains("dotted") ? "dot" : strings.contains("dashed") ? "dash" : null;
        return new PptxTableCellBorder(color, lClamp, str, strings.contains("double") ? "dbl" : null);
    }

    /**
     * Treats attribute str as a count. An absent attribute gives 1 quietly. An unparsable, zero or
     * negative value gives 1 and sets truncated. Values above i are capped at i and also set
     * truncated. For example, with i = 128, 300 gives 128 and 5 gives 5.
     */
    public static final int parseBoundedInt(TableStyleHelper tableStyleHelper, Element element, String str, int i) {
        String value = EnhancedGeometry.getAttributeValue(str, element);
        if (value == null) {
            return 1;
        }
        Long lParseLongOrNull = StringUtils2.parseLongOrNull(value);
        if (lParseLongOrNull == null || lParseLongOrNull.longValue() <= 0) {
            tableStyleHelper.truncated = true;
            return 1;
        }
        if (lParseLongOrNull.longValue() > i) {
            tableStyleHelper.truncated = true;
        }
        return (int) Math.min(lParseLongOrNull.longValue(), i);
    }

    public static final void collectTableGrid(TableStyleHelper tableStyleHelper, ArrayList arrayList, ArrayList arrayList2, Element element, int i) {
        // Grouping nested deeper than 64 levels is not walked and marks the grid truncated.
        if (i > 64) {
            tableStyleHelper.truncated = true;
            return;
        }
        ListIterator listIterator = EnhancedGeometry.getChildElements(element).listIterator(0);
        while (true) {
            if (!listIterator.hasNext()) {
                return;
            }
            Element element2 = (Element) listIterator.next();
            switch (EnhancedGeometry.getTagName(element2)) {
                // Grouping elements: descend into them below.
                case "table-row-group":
                case "table-column-group":
                case "table-rows":
                case "table-header-columns":
                case "table-columns":
                case "table-header-rows":
                    break;
                case "table-row":
                    // At most 256 rows are kept; later rows are dropped and flag truncation.
                    if (arrayList2.size() < 256) {
                        arrayList2.add(element2);
                    } else {
                        tableStyleHelper.truncated = true;
                    }
                    continue;
                case "table-column": {
                    // A repeated column is added once per repeat, limited so the list never
                    // exceeds 128. For example, with 120 columns already present and a repeat of
                    // 20, only 8 are added and truncated is set.
                    int repeat = parseBoundedInt(tableStyleHelper, element2, "number-columns-repeated", 128);
                    int iMin = Math.min(repeat, 128 - arrayList.size());
                    for (int i2 = 0; i2 < iMin; i2++) {
                        arrayList.add(element2);
                    }
                    if (iMin < repeat) {
                        tableStyleHelper.truncated = true;
                    }
                    continue;
                }
                default:
                    continue;
            }
            // Reached only through break in the grouping cases; the continue in every other case
            // skips recursion, so rows and columns are not searched inside.
            collectTableGrid(tableStyleHelper, arrayList, arrayList2, element2, i + 1);
        }
    }

    /**
     * padding-<side> overrides padding. A parsed value is clamped to 0..100000000, and the result
     * is null when nothing parses.
     */
    public static final Long parsePadding(String side, HashMap out) {
        String str = (String) out.get("padding-".concat(side));
        if (str == null) {
            str = (String) out.get("padding");
        }
        Long padding = EnhancedGeometry.parseLong(str);
        if (padding != null) {
            return Long.valueOf(MathUtils.clamp(padding.longValue(), 0L, 100000000L));
        }
        return null;
    }

    /**
     * Unparsable, zero or negative values give null; positive ones are capped at 100000000.
     */
    public static final Long parseLength(String value) {
        Long length = EnhancedGeometry.parseLong(value);
        if (length == null || length.longValue() <= 0) {
            return null;
        }
        return Long.valueOf(Math.min(length.longValue(), 100000000L));
    }

    /**
     * While playback is inactive, it cancels message 4 and clears the flag. In an active state,
     * the first call for a given state sends message 4 after delay. Later calls in the same state
     * post a delayed action once delay has passed since that first call.
     */
    public void scheduleUpdate() {
        int i = this.delay;
        PlaybackContext playbackContext = (PlaybackContext) this.owner;
        DelayedHandler delayedHandler = (DelayedHandler) playbackContext.delayedHandler;
        PlayerState playerState = (PlayerState) playbackContext.state;
        int playbackState = playerState.getPlaybackState();
        // Playback counts as inactive when not prepared, when status is 1 or 4, or when playback
        // state is 0 or 1.
        if (!playerState.isPrepared() || playerState.getStatus() == 1 || playerState.getStatus() == 4 || playbackState == 0 || playbackState == 1) {
            if (this.truncated) {
                delayedHandler.removeMessages(4);
            }
            this.truncated = false;
            return;
        }
        ((ClockSource) playbackContext.clock).getClass();
        long now = SystemClock.elapsedRealtime();
        // lastTime is not reset here, so once delay has passed each later call in the same state
        // posts again. With delay 20000 and scheduling at t=1000, a call at 15000 does nothing and
        // one at 21000 posts.
        if (this.truncated && this.lastState == playbackState) {
            if (now - this.lastTime >= i) {
                MediaChunk chunk = (MediaChunk) playbackContext.chunk;
                DelayedAction delayedAction = new DelayedAction(4, i);
                chunk.queue.post(new ControlMessage(2, delayedAction, 1003));
                return;
            }
            return;
        }
        // A new or changed state restarts the timer: any earlier message 4 is removed before a
        // fresh one is sent after delay.
        this.truncated = true;
        this.lastTime = now;
        this.lastState = playbackState;
        delayedHandler.removeMessages(4);
        delayedHandler.handler.sendEmptyMessageDelayed(4, i);
    }
}
