/*
 * Gathers thin static wrappers around newer Android platform calls: media metrics track events,
 * text shaping and glyph drawing, rounded display corners, scroll capture, surface transactions,
 * telephony callbacks and StrictMode. Each method forwards its arguments to exactly one platform
 * call, constructor or cast and returns that result unchanged. The class keeps no state of its
 * own, so callers reach these APIs only through it. Builder setters change the passed builder in
 * place; the two that return it allow chaining.
 */
package app.capture;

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
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.TrackChangeEvent;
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

import app.json.CommentNode;

import app.platform.DjvuPageDecoder;

public abstract class AndroidCompat {
   /**
    * The TrackChangeEvent setters here discard the builder's return value, so the caller must keep
    * its own reference to the builder.
    */
   public static void setTrackBitrate(TrackChangeEvent.Builder builder, int bitrate) {
      builder.setBitrate(bitrate);
   }

   public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setSampleMimeType(mimeType);
   }

   public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
      builder.setWidth(width);
   }

   public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
      builder.setCodecName(codecName);
   }

   public static int getGlyphCount(PositionedGlyphs glyphs) {
      return glyphs.glyphCount();
   }

   /**
    * The hash is computed from the stored keys and values rather than object identity, matching
    * sparseArrayEquals, so two arrays with equal contents hash alike.
    */
   public static int sparseArrayHash(SparseArray array) {
      return array.contentHashCode();
   }

   public static int getCornerPosition(RoundedCorner corner) {
      return corner.getPosition();
   }

   /**
    * Returns the same builder after turning automatic picture-in-picture entry off, so the call
    * can sit inside a builder chain.
    */
   public static PictureInPictureParams.Builder disableAutoEnter(PictureInPictureParams.Builder builder) {
      return builder.setAutoEnterEnabled(false);
   }

   public static Point getCornerCenter(RoundedCorner corner) {
      return corner.getCenter();
   }

   public static Font.Builder newFontBuilder(Font font) {
      return new Font.Builder(font);
   }

   /**
    * Reads only glyph index 0, so for a run shaped from several fonts it reports the first glyph's
    * font.
    */
   public static Font getGlyphFont(PositionedGlyphs glyphs) {
      return glyphs.getFont(0);
   }

   /**
    * Shapes a single space with text range 0..1, context range 0..1, origin (0, 0), left-to-right,
    * styled by the given paint. Together with getGlyphFont this yields the font the paint resolves
    * for a space.
    */
   public static PositionedGlyphs shapeSpace(Paint paint) {
      return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
   }

   /**
    * Plain downcast of a system service object; any other type throws ClassCastException.
    */
   public static MediaMetricsManager asMediaMetricsManager(Object service) {
      return (MediaMetricsManager)service;
   }

   public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
      return builder.permitUnsafeIntentLaunch();
   }

   public static AttachedSurfaceControl getRootSurfaceControl(SurfaceView view) {
      return view.getRootSurfaceControl();
   }

   /**
    * The position is one of the RoundedCorner position constants; the platform returns null when
    * the display has no rounded corner there.
    */
   public static RoundedCorner getRoundedCorner(Display display, int position) {
      return display.getRoundedCorner(position);
   }

   /**
    * Plain downcast; a non-session object throws ClassCastException.
    */
   public static ScrollCaptureSession asScrollCaptureSession(Object session) {
      return (ScrollCaptureSession)session;
   }

   /**
    * The visible rectangle is in the view's local coordinates and the point is the view's position
    * in the window; the callback receives the capture requests for this target.
    */
   public static ScrollCaptureTarget newScrollCaptureTarget(DjvuPageDecoder view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
      return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
   }

   public static Surface getSurface(ScrollCaptureSession session) {
      return session.getSurface();
   }

   /**
    * Takes an integer destination rectangle; drawPatchF below is the float RectF variant.
    */
   public static void drawPatch(Canvas canvas, NinePatch patch, Rect dst, Paint paint) {
      canvas.drawPatch(patch, dst, paint);
   }

   public static void drawPatchF(Canvas canvas, NinePatch patch, RectF dst, Paint paint) {
      canvas.drawPatch(patch, dst, paint);
   }

   /**
    * Glyph ids are read from glyphIdOffset and positions from positionOffset as x,y pairs, so
    * positions needs 2 * glyphCount floats past its offset; every glyph uses the one font.
    */
   public static void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
      canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
   }

   public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
      builder.setTrackChangeReason(reason);
   }

   public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setContainerMimeType(mimeType);
   }

   public static void registerTelephonyCallback(TelephonyManager manager, Executor executor, CommentNode callback) {
      manager.registerTelephonyCallback(executor, callback);
   }

   /**
    * Pass the same callback object that was given to registerTelephonyCallback.
    */
   public static void unregisterTelephonyCallback(TelephonyManager manager, CommentNode callback) {
      manager.unregisterTelephonyCallback(callback);
   }

   /**
    * The transaction is applied together with the next frame this surface control draws rather
    * than at once.
    */
   public static void applyTransactionOnDraw(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
      control.applyTransactionOnDraw(transaction);
   }

   public static void setScrollBounds(ScrollCaptureTarget target, Rect bounds) {
      target.setScrollBounds(bounds);
   }

   /**
    * Compares keys and values element by element rather than by identity.
    */
   public static boolean sparseArrayEquals(SparseArray array, SparseArray other) {
      return array.contentEquals(other);
   }

   public static int getCornerRadius(RoundedCorner corner) {
      return corner.getRadius();
   }
}
