/*
 * Holds the full argument list for AccentOverride.openEditor and replays it when invoked with a
 * Compose Composer. The constructor copies its arguments into final fields one for one. invoke
 * passes them back in the same order, followed by the composer and two values from f1.r_2.T, the
 * second built from flags1. No field is reassigned after construction, so the captured values are
 * identical on every call.
 */
package app.viewer;

import app.data.FileLocation;
import app.data.PdfAppearance;
import app.document2.ViewerIntent;
import java.io.File;
import ocr.OcrLayer;

public final class MapLayerRenderLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Fields appear in the same order as openEditor's parameters. Adding, removing or reordering
    * one means changing the field list, the constructor and the invoke call together.
    */
   public final File file;
   public final ViewerIntent model;
   public final String label;
   public final boolean enabled;
   /**
    * width, height and columns are adjacent ints, and several neighbouring callbacks share a
    * function type. A swapped pair still compiles and shows up only as wrong behaviour at run
    * time.
    */
   public final int width;
   public final int height;
   public final int columns;
   public final kotlin.jvm.functions.Function1 onClickA;
   public final kotlin.jvm.functions.Function1 onClickB;
   public final kotlin.jvm.functions.Function0 onDismissA;
   public final kotlin.jvm.functions.Function0 onDismissB;
   public final kotlin.jvm.functions.Function1 onChangeA;
   public final kotlin.jvm.functions.Function0 onResetA;
   public final kotlin.jvm.functions.Function1 onChangeB;
   public final kotlin.jvm.functions.Function0 onResetB;
   /**
    * stateA and stateB share the FileLocation type, so their position in the call is the only
    * thing keeping them apart.
    */
   public final FileLocation stateA;
   public final FileLocation stateB;
   public final kotlin.jvm.functions.Function0 onConfirm;
   public final kotlin.jvm.functions.Function1 onSelect;
   public final boolean selected;
   public final kotlin.jvm.functions.Function0 onCancel;
   public final PdfAppearance contentSpec;
   public final kotlin.jvm.functions.Function1 onItemClick;
   public final boolean visible;
   public final kotlin.jvm.functions.Function1 onLongPress;
   public final String tag;
   public final kotlin.jvm.functions.Function1 onHover;
   public final kotlin.jvm.functions.Function2 content;
   public final kotlin.jvm.functions.Function1 onDrag;
   public final kotlin.jvm.functions.Function0 onDrop;
   public final kotlin.jvm.functions.Function1 onStart;
   public final kotlin.jvm.functions.Function1 onEnd;
   public final int mode;
   public final String title;
   public final int index;
   public final kotlin.jvm.functions.Function1 onSubmit;
   /**
    * headerContent and options are stored and forwarded without being read in this class.
    */
   public final OcrLayer headerContent;
   public final kotlin.jvm.functions.Function1 onTextChange;
   public final String subtitle;
   public final kotlin.jvm.functions.Function1 onAction;
   public final ExactPdfSemanticSeed options;
   /**
    * timeoutMillis is a boxed Long, so it can be null as well as a number. Null and 0 are distinct
    * values and are passed through as given.
    */
   public final Long timeoutMillis;
   public final kotlin.jvm.functions.Function1 onTimeout;
   public final kotlin.jvm.functions.Function0 onClose;
   public final int flags1;

   /**
    * Takes 44 values followed by two ints. The last int, $default, is stored as flags1 and reaches
    * openEditor through f1.r_2.T.
    */
   public MapLayerRenderLambda(
      File file,
      ViewerIntent model,
      String label,
      boolean enabled,
      int width,
      int height,
      int columns,
      kotlin.jvm.functions.Function1 onClickA,
      kotlin.jvm.functions.Function1 onClickB,
      kotlin.jvm.functions.Function0 onDismissA,
      kotlin.jvm.functions.Function0 onDismissB,
      kotlin.jvm.functions.Function1 onChangeA,
      kotlin.jvm.functions.Function0 onResetA,
      kotlin.jvm.functions.Function1 onChangeB,
      kotlin.jvm.functions.Function0 onResetB,
      FileLocation stateA,
      FileLocation stateB,
      kotlin.jvm.functions.Function0 onConfirm,
      kotlin.jvm.functions.Function1 onSelect,
      boolean selected,
      kotlin.jvm.functions.Function0 onCancel,
      PdfAppearance contentSpec,
      kotlin.jvm.functions.Function1 onItemClick,
      boolean visible,
      kotlin.jvm.functions.Function1 onLongPress,
      String tag,
      kotlin.jvm.functions.Function1 onHover,
      kotlin.jvm.functions.Function2 content,
      kotlin.jvm.functions.Function1 onDrag,
      kotlin.jvm.functions.Function0 onDrop,
      kotlin.jvm.functions.Function1 onStart,
      kotlin.jvm.functions.Function1 onEnd,
      int mode,
      String title,
      int index,
      kotlin.jvm.functions.Function1 onSubmit,
      OcrLayer headerContent,
      kotlin.jvm.functions.Function1 onTextChange,
      String subtitle,
      kotlin.jvm.functions.Function1 onAction,
      ExactPdfSemanticSeed options,
      Long timeoutMillis,
      kotlin.jvm.functions.Function1 onTimeout,
      kotlin.jvm.functions.Function0 onClose,
      int $changed,
      int $default
   ) {
      // These are plain field copies with no checks. A null in any object argument is stored as
      // given and handed to openEditor as it is.
      this.file = file;
      this.model = model;
      this.label = label;
      this.enabled = enabled;
      this.width = width;
      this.height = height;
      this.columns = columns;
      this.onClickA = onClickA;
      this.onClickB = onClickB;
      this.onDismissA = onDismissA;
      this.onDismissB = onDismissB;
      this.onChangeA = onChangeA;
      this.onResetA = onResetA;
      this.onChangeB = onChangeB;
      this.onResetB = onResetB;
      this.stateA = stateA;
      this.stateB = stateB;
      this.onConfirm = onConfirm;
      this.onSelect = onSelect;
      this.selected = selected;
      this.onCancel = onCancel;
      this.contentSpec = contentSpec;
      this.onItemClick = onItemClick;
      this.visible = visible;
      this.onLongPress = onLongPress;
      this.tag = tag;
      this.onHover = onHover;
      this.content = content;
      this.onDrag = onDrag;
      this.onDrop = onDrop;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.mode = mode;
      this.title = title;
      this.index = index;
      this.onSubmit = onSubmit;
      this.headerContent = headerContent;
      this.onTextChange = onTextChange;
      this.subtitle = subtitle;
      this.onAction = onAction;
      this.options = options;
      this.timeoutMillis = timeoutMillis;
      this.onTimeout = onTimeout;
      this.onClose = onClose;
      this.flags1 = $default;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
      // Calls openEditor with every captured field in declaration order. The composer is the only
      // argument taken from invoke's inputs.
      AccentOverride.openEditor(
         this.file,
         this.model,
         this.label,
         this.enabled,
         this.width,
         this.height,
         this.columns,
         this.onClickA,
         this.onClickB,
         this.onDismissA,
         this.onDismissB,
         this.onChangeA,
         this.onResetA,
         this.onChangeB,
         this.onResetB,
         this.stateA,
         this.stateB,
         this.onConfirm,
         this.onSelect,
         this.selected,
         this.onCancel,
         this.contentSpec,
         this.onItemClick,
         this.visible,
         this.onLongPress,
         this.tag,
         this.onHover,
         this.content,
         this.onDrag,
         this.onDrop,
         this.onStart,
         this.onEnd,
         this.mode,
         this.title,
         this.index,
         this.onSubmit,
         this.headerContent,
         this.onTextChange,
         this.subtitle,
         this.onAction,
         this.options,
         this.timeoutMillis,
         this.onTimeout,
         this.onClose,
         composer,
         f1.r_2.T(1),
         f1.r_2.T(this.flags1)
      );
      return ud.o_2.a;
   }
}
