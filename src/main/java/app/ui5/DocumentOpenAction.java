/*
 * Wraps one of three composable calls as a two-argument function, storing all inputs up front in
 * shared fields whose types depend on which constructor filled them. invoke casts the fields back
 * according to kind and forwards them with the Composer taken from its first argument. Kinds 0 and
 * 1 call DocumentItemKt.documentItem and DocumentViewerKt.showFilePreview directly. Kind 2
 * resolves a title, remembers a mapper and a dispatcher in the composer, and passes them to
 * DimenUtils.openingDocumentView.
 */
package app.ui5;

import com.cynevex.universalfileopener.R;

import java.io.File;

import app.document2.ViewerIntent;
import app.preview.DocumentFormatHolder;
import app.viewer.ViewerUtils;
import app.viewer4.CertificateViewer;
import app.viewer4.DimenUtils;
import app.viewer4.DocumentMappers;
import app.viewer4.DocumentViewerKt;
import app.viewer4.LambdaDispatcher;

/** Composable content for the document screens; the constructor used fixes the kind. */
public final class DocumentOpenAction implements kotlin.jvm.functions.Function2 {

  public final int kind;
  /**
   * path, primary, secondary and extra are typed Object because each constructor stores different
   * types in them; invoke must cast them under the kind that set them, or the cast fails.
   */
  public final Object path;
  public final Object primary;
  public final long length;
  public final kotlin.jvm.functions.Function0 options;
  public final Object secondary;
  public final boolean flag;
  public final Object extra;

  /**
   * Kind 0: path, primary and secondary hold Strings and extra holds a androidx.compose.ui.Modifier.
   */
  public DocumentOpenAction(String path, String primary, String secondary, long length, kotlin.jvm.functions.Function0 options, androidx.compose.ui.Modifier extra, boolean flag, int kind) {
    this.kind = 0;
    this.path = path;
    this.primary = primary;
    this.secondary = secondary;
    this.length = length;
    this.options = options;
    this.extra = extra;
    this.flag = flag;
  }

  /**
   * Kind 1 puts a File in path, a ViewerIntent in primary, a Function1 in secondary and a
   * Function2 in extra.
   */
  public DocumentOpenAction(File path, ViewerIntent primary, long length, kotlin.jvm.functions.Function0 options, boolean flag, kotlin.jvm.functions.Function1 secondary, kotlin.jvm.functions.Function2 extra, int kind) {
    this.kind = 1;
    this.path = path;
    this.primary = primary;
    this.length = length;
    this.options = options;
    this.flag = flag;
    this.secondary = secondary;
    this.extra = extra;
  }

  /**
   * Kind 2 swaps the roles seen in kind 1: primary holds the File and path holds a String, while
   * secondary is a Function0 and extra is a DocumentFormatHolder.
   */
  public DocumentOpenAction(File primary, String path, kotlin.jvm.functions.Function0 options, boolean flag, long length, kotlin.jvm.functions.Function0 secondary, DocumentFormatHolder extra) {
    this.kind = 2;
    this.primary = primary;
    this.path = path;
    this.options = options;
    this.flag = flag;
    this.length = length;
    this.secondary = secondary;
    this.extra = extra;
  }

  /**
   * p1 is always the Composer; p2 is read only by the kind 2 branch, while kinds 0 and 1 compute
   * their flags with f1.t_2.T.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.kind) {
      case 0: {
        String path = (String) this.path;
        String primary = (String) this.primary;
        String secondary = (String) this.secondary;
        androidx.compose.ui.Modifier extra = (androidx.compose.ui.Modifier) this.extra;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = f1.t_2.T(1597441);
        DocumentItemKt.documentItem(path, primary, secondary, this.length, this.options, extra, this.flag, composer, changed);
        return kd.o_2.a;
      }
      case 1: {
        File path = (File) this.path;
        ViewerIntent primary = (ViewerIntent) this.primary;
        kotlin.jvm.functions.Function1 secondary = (kotlin.jvm.functions.Function1) this.secondary;
        kotlin.jvm.functions.Function2 extra = (kotlin.jvm.functions.Function2) this.extra;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = f1.t_2.T(1);
        DocumentViewerKt.showFilePreview(path, primary, this.length, this.options, this.flag, secondary, extra, composer, changed);
        return kd.o_2.a;
      }
      // Reached only by instances from the third constructor, the only constructor that sets kind
      // 2.
      default: {
        File primary = (File) this.primary;
        String path = (String) this.path;
        kotlin.jvm.functions.Function0 secondary = (kotlin.jvm.functions.Function0) this.secondary;
        DocumentFormatHolder extra = (DocumentFormatHolder) this.extra;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = ((Integer) p2).intValue();
        // For changed = 2, 2 & 3 is 2, so the first argument is false; any other value in the low
        // two bits makes it true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          String title = ViewerUtils.getStringRes(R.string.viewer_opening_document, composer);
          // Remembered values: created once, the dispatcher again whenever the holder changes
          Object cachedMapper = composer.rememberedValue();
          // The mapper is remembered first and the dispatcher second, and Compose matches
          // remembered slots by position, so swapping these blocks would give each one the other's
          // stored object on recomposition.
          if (cachedMapper == f1.m_2.a) {
            cachedMapper = new DocumentMappers(20);
            composer.updateRememberedValue(cachedMapper);
          }
          kotlin.jvm.functions.Function1 mapper = (kotlin.jvm.functions.Function1) cachedMapper;
          // changedInstance is evaluated on every run, before rememberedValue, so the same calls
          // happen whether or not the holder changed.
          boolean extraChanged = composer.changedInstance(extra);
          Object cachedDispatcher = composer.rememberedValue();
          if (extraChanged || cachedDispatcher == f1.m_2.a) {
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(9, extra);
            composer.updateRememberedValue(lambdaDispatcher);
            cachedDispatcher = lambdaDispatcher;
          }
          // Because a changed holder replaces the cached dispatcher first, this call always
          // receives a dispatcher built from the current holder.
          DimenUtils.openingDocumentView(primary, 1, title, path, this.options, mapper, this.flag, this.length, secondary, (kotlin.jvm.functions.Function1) cachedDispatcher, null, CertificateViewer.openingDocumentContent, composer, 196656, 1024);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
    }
  }
}
