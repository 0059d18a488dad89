package app.viewer;

import app.data.FileLocation;
import app.data.PdfAppearance;
import app.document2.ViewerIntent;
import java.io.File;
import ocr.OcrLayer;

/**
 * Holds the 44 arguments of one AccentOverride.openEditor call and replays them unchanged on each
 * m call. No field is checked or derived.
 */
public final class MapLayerRenderLambda implements ke.e_2 {
   public final File file;
   public final ViewerIntent model;
   public final String label;
   public final boolean enabled;
   public final int width;
   public final int height;
   public final int columns;
   public final ke.c_2 onClickA;
   public final ke.c_2 onClickB;
   public final ke.a_2 onDismissA;
   public final ke.a_2 onDismissB;
   public final ke.c_2 onChangeA;
   public final ke.a_2 onResetA;
   public final ke.c_2 onChangeB;
   public final ke.a_2 onResetB;
   public final FileLocation stateA;
   public final FileLocation stateB;
   public final ke.a_2 onConfirm;
   public final ke.c_2 onSelect;
   public final boolean selected;
   public final ke.a_2 onCancel;
   public final PdfAppearance contentSpec;
   public final ke.c_2 onItemClick;
   public final boolean visible;
   public final ke.c_2 onLongPress;
   public final String tag;
   public final ke.c_2 onHover;
   public final ke.e_2 content;
   public final ke.c_2 onDrag;
   public final ke.a_2 onDrop;
   public final ke.c_2 onStart;
   public final ke.c_2 onEnd;
   public final int mode;
   public final String title;
   public final int index;
   public final ke.c_2 onSubmit;
   public final OcrLayer headerContent;
   public final ke.c_2 onTextChange;
   public final String subtitle;
   public final ke.c_2 onAction;
   public final ExactPdfSemanticSeed options;
   public final Long timeoutMillis;
   public final ke.c_2 onTimeout;
   public final ke.a_2 onClose;
   public final int flags1;

   /**
    * Parameters must keep the exact order that openEditor expects. Many neighbours share a type,
    * such as ke.c_2 and ke.a_2 callbacks, FileLocation pairs and int sizes. A swap still compiles
    * and silently wires the wrong handler.
    */
   public MapLayerRenderLambda(
      File file,
      ViewerIntent model,
      String label,
      boolean enabled,
      int width,
      int height,
      int columns,
      ke.c_2 onClickA,
      ke.c_2 onClickB,
      ke.a_2 onDismissA,
      ke.a_2 onDismissB,
      ke.c_2 onChangeA,
      ke.a_2 onResetA,
      ke.c_2 onChangeB,
      ke.a_2 onResetB,
      FileLocation stateA,
      FileLocation stateB,
      ke.a_2 onConfirm,
      ke.c_2 onSelect,
      boolean selected,
      ke.a_2 onCancel,
      PdfAppearance contentSpec,
      ke.c_2 onItemClick,
      boolean visible,
      ke.c_2 onLongPress,
      String tag,
      ke.c_2 onHover,
      ke.e_2 content,
      ke.c_2 onDrag,
      ke.a_2 onDrop,
      ke.c_2 onStart,
      ke.c_2 onEnd,
      int mode,
      String title,
      int index,
      ke.c_2 onSubmit,
      OcrLayer headerContent,
      ke.c_2 onTextChange,
      String subtitle,
      ke.c_2 onAction,
      ExactPdfSemanticSeed options,
      Long timeoutMillis,
      ke.c_2 onTimeout,
      ke.a_2 onClose,
      int $changed,
      int $default
   ) {
      // $changed is not stored. m always passes T(1) in its place.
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
      // Only $default is kept. It is handed back unchanged as the final argument through T.
      this.flags1 = $default;
   }

   /**
    * Forwards the fields in declaration order and ignores o2. Adding a field means adding it in
    * the same position here and in the constructor.
    */
   @Override
   public final Object m(Object o1, Object o2) {
      f1.i0_2 composer = (f1.i0_2) o1;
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
