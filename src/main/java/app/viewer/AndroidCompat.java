/*
 * Groups one-line static wrappers around Android graphics, text-shaping, picture-in-picture,
 * scroll-capture, rounded-corner, StrictMode and telephony calls. Each method passes its arguments
 * to a single framework call and returns that call's result unchanged. The class holds no state,
 * so the methods can be called in any order. The only order is the one the platform itself needs:
 * shape text before reading its glyphs, and register a telephony callback before unregistering
 * that same instance.
 */
package app.viewer;

import android.app.PictureInPictureParams;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.SparseArray;
import android.view.AttachedSurfaceControl;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;
import android.view.ScrollCaptureTarget;
import android.view.Surface;
import android.view.SurfaceControl;
import android.view.SurfaceView;

import java.util.concurrent.Executor;

import phone.PhoneStateCallback;
import platform.HostView;

public abstract class AndroidCompat {

    /**
     * The transaction is handed to the surface control to be applied together with its next drawn
     * frame rather than at once.
     */
    public static void applyTransactionOnDraw(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        control.applyTransactionOnDraw(transaction);
    }

    public static void disableAutoEnter(PictureInPictureParams.Builder builder) {
        builder.setAutoEnterEnabled(false);
    }

    /**
     * Draws glyphCount glyphs starting at glyphIdOffset in glyphIds; positions holds x,y pairs, so
     * 2 * glyphCount floats are read from positionOffset.
     */
    public static void drawGlyphRun(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    public static void drawNinePatchRect(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public static void drawNinePatchRectF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }

    public static void enableSeamlessResize(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(true);
    }

    public static float glyphAdvance(PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.getAdvance();
    }

    public static int glyphCount(PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.glyphCount();
    }

    /**
     * Reads the font of glyph index 0 only, so a run whose glyphs come from several fonts reports
     * just the first one.
     */
    public static Font glyphFont(PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.getFont(0);
    }

    public static int glyphIdAt(PositionedGlyphs positionedGlyphs, int i) {
        return positionedGlyphs.getGlyphId(i);
    }

    public static float glyphXAt(PositionedGlyphs positionedGlyphs, int i) {
        return positionedGlyphs.getGlyphX(i);
    }

    public static float glyphYAt(PositionedGlyphs positionedGlyphs, int i) {
        return positionedGlyphs.getGlyphY(i);
    }

    /**
     * Starts a builder seeded from an existing font, so further builder settings apply on top of
     * that font's values.
     */
    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    /**
     * HostView is passed where the platform expects a View; rect is the target's visible bounds in
     * its own coordinates and point its position in the window.
     */
    public static ScrollCaptureTarget newScrollCaptureTarget(HostView view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    /**
     * Returns the builder so the call can be chained with further policy settings.
     */
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }

    public static Point roundedCornerCenter(RoundedCorner roundedCorner) {
        return roundedCorner.getCenter();
    }

    public static int roundedCornerPosition(RoundedCorner roundedCorner) {
        return roundedCorner.getPosition();
    }

    public static int roundedCornerRadius(RoundedCorner roundedCorner) {
        return roundedCorner.getRadius();
    }

    /**
     * i is one of the RoundedCorner position constants; the display gives null where it has no
     * rounded corner at that position, so check before using the three reader methods above.
     */
    public static RoundedCorner roundedCornerAt(Display display, int i) {
        return display.getRoundedCorner(i);
    }

    /**
     * Unlike disableAutoEnter, which always passes false, the caller chooses the value here.
     */
    public static void setAutoEnter(PictureInPictureParams.Builder builder, boolean z) {
        builder.setAutoEnterEnabled(z);
    }

    public static void setCaptureBounds(ScrollCaptureTarget scrollCaptureTarget, Rect rect) {
        scrollCaptureTarget.setScrollBounds(rect);
    }

    /**
     * Shapes one space character with paint: the one-character string is both the run and its
     * context, left-to-right, placed at origin 0,0; its width can then be read with glyphAdvance.
     */
    public static PositionedGlyphs shapeSpace(Paint paint) {
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    /**
     * The context always starts at index 0 and spans contextCount characters, so the run from
     * start to start + count must lie inside it. Example: "Hello world", start 6, count 5,
     * contextCount 11 shapes "world" with the whole string as context.
     */
    public static PositionedGlyphs shapeText(String text, int start, int count, int contextCount, boolean isRtl, Paint paint) {
        return TextRunShaper.shapeTextRun(text, start, count, 0, contextCount, 0.0f, 0.0f, isRtl, paint);
    }

    /**
     * Hashes the key/value contents rather than the instance, so two separately built arrays with
     * the same mappings hash alike.
     */
    public static int sparseArrayHash(SparseArray sparseArray) {
        return sparseArray.contentHashCode();
    }

    /**
     * Compares key/value contents, matching sparseArrayHash above.
     */
    public static boolean sparseArraysEqual(SparseArray sparseArray, SparseArray otherArray) {
        return sparseArray.contentEquals(otherArray);
    }

    public static Surface scrollCaptureSurface(ScrollCaptureSession scrollCaptureSession) {
        return scrollCaptureSession.getSurface();
    }

    /**
     * Unchecked cast: any object that is not a ScrollCaptureSession throws ClassCastException.
     */
    public static ScrollCaptureSession toScrollCaptureSession(Object obj) {
        return (ScrollCaptureSession) obj;
    }

    /**
     * PhoneStateCallback is passed where the platform expects its telephony callback type, and
     * updates are delivered on executor; pass the same instance to unregisterTelephonyCallback to
     * stop them.
     */
    public static void registerTelephonyCallback(TelephonyManager telephonyManager, Executor executor, PhoneStateCallback callback) {
        telephonyManager.registerTelephonyCallback(executor, callback);
    }

    public static void unregisterTelephonyCallback(TelephonyManager telephonyManager, PhoneStateCallback callback) {
        telephonyManager.unregisterTelephonyCallback(callback);
    }

    /**
     * The result is the kind of control that applyTransactionOnDraw above takes.
     */
    public static AttachedSurfaceControl rootSurfaceControl(SurfaceView surfaceView) {
        return surfaceView.getRootSurfaceControl();
    }
}
