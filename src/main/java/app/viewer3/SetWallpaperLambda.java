/*
 * Coroutine body with two modes chosen by kind. Kind 0 checks that the device lets the app set a
 * wallpaper, exposes the file through a FileProvider content Uri and returns a ready state, an
 * unsupported marker or a failed marker. Kind 1 hands the file to SearchablePdfKt.resolveImage
 * with a callback bound to the coroutine scope. Both invoke and create clone the lambda with the
 * same context, file, MIME type and kind before it runs.
 */
package app.viewer3;

import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;
import app.document3.BitmapCache;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.content.FileProvider;
import kotlin.jvm.functions.Function2;
import app.ocr.SearchablePdfKt;
import results.ResultUtils;
import screens.ScopeCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.Intrinsics;
import java.io.File;
import java.util.WeakHashMap;

public final class SetWallpaperLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * 0 selects the wallpaper preparation path, and any other value selects the image-resolution
	 * path.
	 */
	public final int kind;

	public final Context context;
	public final File file;
	public final String mimeType;

	/**
	 * Holds the CoroutineScope passed to invoke or create, which is read back at the start of
	 * invokeSuspend.
	 */
	public Object result;

	public SetWallpaperLambda( Context context, File file, String mimeType, Continuation continuation, int kind ) {
		super( 2, continuation );
		this.kind = kind;

		this.context = context;
		this.file = file;
		this.mimeType = mimeType;
	}

	@Override
	public final Object invoke( Object arg1, Object arg2 ) {
		switch ( this.kind ) {
			case 0: {
				CoroutineScope coroutineScope = ( CoroutineScope ) arg1;
				Continuation continuation = ( Continuation ) arg2;
				// A fresh copy runs on each call, so the captured context, file and type are
				// reused without sharing this instance's result field.
				SetWallpaperLambda coroutineScope2 = new SetWallpaperLambda( this.context, this.file, this.mimeType, continuation, 0 );
				coroutineScope2.result = coroutineScope;
				return coroutineScope2.invokeSuspend( Unit.INSTANCE );
			}
			default: {
				CoroutineScope coroutineScope = ( CoroutineScope ) arg1;
				Continuation continuation = ( Continuation ) arg2;
				SetWallpaperLambda coroutineScope2 = new SetWallpaperLambda( this.context, this.file, this.mimeType, continuation, 1 );
				coroutineScope2.result = coroutineScope;
				return coroutineScope2.invokeSuspend( Unit.INSTANCE );
			}
		}

	}

	@Override
	public final Continuation create( Object value, Continuation continuation ) {
		switch ( this.kind ) {
			case 0: {
				SetWallpaperLambda coroutineScope = new SetWallpaperLambda( this.context, this.file, this.mimeType, continuation, 0 );
				coroutineScope.result = value;
				return coroutineScope;
			}
			default: {
				SetWallpaperLambda coroutineScope = new SetWallpaperLambda( this.context, this.file, this.mimeType, continuation, 1 );
				coroutineScope.result = value;
				return coroutineScope;
			}
		}

	}

	@Override
	public final Object invokeSuspend( Object result ) {
		String str = this.mimeType;
		File file = this.file;
		Context context = this.context;
		switch ( this.kind ) {
			case 0: {
				CoroutineScope coroutineScope = ( CoroutineScope ) this.result;
				// Rethrows if the coroutine was resumed with a failure, before any work starts.
				ResultUtils.throwOnFailure( result );
				Object wallpaperReadyState;
				try {
					WallpaperManager instance = WallpaperManager.getInstance( context );
					// Both checks must pass; otherwise no file or Uri work is done and the
					// unsupported marker is returned.
					if ( instance.isWallpaperSupported() && instance.isSetWallpaperAllowed() ) {
						File canonicalFile = file.getCanonicalFile();
						// Canonicalizing first resolves links and relative segments; a path that
						// is not a regular file throws here, and the catch below turns that into
						// the failed marker.
						if ( !canonicalFile.isFile() ) {
							throw new IllegalStateException( "Check failed." );
						}
						// The authority is the app's package name plus ".fileprovider", so it has
						// to match the FileProvider declared for this app.
						Uri uri = FileProvider.getUriForFile( context, context.getPackageName() + ".fileprovider", canonicalFile, str );
						Intrinsics.checkNotNullExpressionValue( uri, "getUriForFile(...)" );
						WeakHashMap cache = BitmapCache.cache;
						// Whether the file can be cached is decided from its canonical path, its
						// MIME type and its length in bytes.
						boolean cacheable = BitmapCache.isCacheable( canonicalFile, str, canonicalFile.length() );
						wallpaperReadyState = new WallpaperReadyState( instance, uri, cacheable );
					}
					else {
						wallpaperReadyState = WallpaperUnsupported.INSTANCE;
					}
				}
				catch ( Throwable th ) {
					// Any throwable, including the check failure above, is wrapped as a Result
					// failure instead of propagating.
					wallpaperReadyState = ResultUtils.createFailure( th );
				}
				// A wrapped failure becomes WallpaperFailed, and any other value is returned as it
				// is.
				return wallpaperReadyState instanceof Failure ? WallpaperFailed.INSTANCE : wallpaperReadyState;
			}
			default: {
				CoroutineScope coroutineScope = ( CoroutineScope ) this.result;
				ResultUtils.throwOnFailure( result );
				return SearchablePdfKt.resolveImage( context, file, str, new ScopeCallback( coroutineScope, 10 ) );
			}
		}

	}

}
