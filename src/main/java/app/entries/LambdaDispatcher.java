/*
 * Implements one Function1 whose behaviour is chosen by the index fixed at construction, so a
 * single class can stand in for many small one-argument callbacks. invoke switches on that index,
 * casts its argument to the type that branch expects and returns either a computed value or
 * Unit.INSTANCE for side-effect-only branches. The branches include hex formatting, text cleanup,
 * reading and decoding streams, picking archive relationships, scheduling work, a one-time
 * file-authority transfer, directory fsync, navigation argument setup and navigation transitions.
 * Every branch's exception leaves through rethrow unchanged, so checked exceptions are neither
 * wrapped nor declared.
 */
package app.entries;

import android.system.Os;
import android.system.OsConstants;

import ooxml.Relationship;

import app.document2.ActionRunnable;
import app.document2.ArchiveEntryAuthority;
import app.document2.ArchiveEntryAuthorities;
import app.document2.ScheduleExpiryRef;
import app.document2.ScopedFile;

import app.docs.FootnoteReader;
import charsets.CharsetDecoding;
import app.passwords.SavedPasswordLabel;
import app.strings.DocumentImporter;
import app.coroutines.Supplier;
import app.office3.InspectedSlide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import constants.CollectionUtils;
import kotlin.text.Regex;
import text3.StringUtils;
import text.grapheme.ErrorAction;
import formatting.BoxFormatter;
import motion.Builders;
import motion.Handle;
import motion.PackageArchive;
import motion.AgileKeyData;
import ui.animation.FlowProcessor;
import ui.animation.Producer;
import ui.animation.DraftHelpers;
import ui.animation.CellData2;
import ui.animation.NavHostBuilder;
import ui.animation.Transitions;
import ui.animation.DirectionalTransition;
import layout.TextDirection;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Lambda bodies selected by {@code index}.
 */
public final class LambdaDispatcher implements Function1 {
   /**
    * Chooses the branch in invoke; indexes 0 to 28 have their own case and any other value falls
    * through to the default branch.
    */
   public final int index;

   public LambdaDispatcher(int index) {
      this.index = index;
   }

   /**
    * Passing an argument of the wrong type for the current index fails with a ClassCastException
    * at the cast in that branch.
    */
   @Override
   public final Object invoke(Object a) {
      try {
         int i = this.index;
         switch (i) {
            case 0: {
               // Only AdjustParam states trigger a load, keyed by the loader's own key; any other
               // StorageState yields null.
               StorageState state = (StorageState) a;
               Intrinsics.checkNotNullParameter(state, "it");
               return state instanceof AdjustParam
                     ? ((AdjustParam) state).loader.load(((AdjustParam) state).loader.key)
                     : null;
            }
            case 1: {
               DjVuErrors options = (DjVuErrors) a;
               Intrinsics.checkNotNullParameter(options, "$this$navOptions");
               // Case 24 does the same on its receiver; both are side-effect-only and return Unit.
               options.flag = true;
               return Unit.INSTANCE;
            }
            case 2: {
               // Byte to two-digit lowercase hex.
               byte value = (Byte) a;
               // Formatter treats a negative Byte as unsigned, so 10 gives "0a" and -1 gives "ff".
               // Cases 14 and 16 repeat this body exactly.
               return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 3: {
               SavedPasswordLabel label = (SavedPasswordLabel) a;
               Intrinsics.checkNotNullParameter(label, "it");
               return CollectionUtils.toUnmodifiableMap(label.keywords);
            }
            case 4: {
               // Drops control characters, trims, then passes the result on with 32.
               String text = (String) a;
               StringBuilder builder = BoxFormatter.createBuilder(text, "it");
               int length = text.length();
               for (int pos = 0; pos < length; ++pos) {
                  char ch = text.charAt(pos);
                  if (!Character.isISOControl(ch)) {
                     builder.append(ch);
                  }
               }
               CharSequence trimmed = StringUtils.trim((CharSequence) builder.toString());
               return StringUtils.collapseSpaces(32, trimmed.toString());
            }
            case 5: {
               Handle handle = (Handle) a;
               // The handle is ignored; this branch only completes the callback.
               return Unit.INSTANCE;
            }
            case 6: {
               InputStream input = (InputStream) a;
               Intrinsics.checkNotNullParameter(input, "input");
               // The whole stream is read into memory before decoding, so the decode covers every
               // byte returned, from offset 0 to bytes.length.
               byte[] bytes = FootnoteReader.readAll(input, 2097152);
               return CharsetDecoding.decode(bytes, "ISO-8859-1", ErrorAction.Replace, 0, bytes.length);
            }
            case 7: {
               Relationship relationship = (Relationship) a;
               Intrinsics.checkNotNullParameter(relationship, "it");
               // Matches on the relationship type string exactly, so a type differing only in case
               // does not match.
               return Intrinsics.areEqual(relationship.type, "http://schemas.openxmlformats.org/package/2006/relationships/metadata/thumbnail");
            }
            case 8: {
               Relationship relationship = (Relationship) a;
               Intrinsics.checkNotNullParameter(relationship, "it");
               return relationship.resolvedTarget;
            }
            case 9: {
               // True when the file name without extension is "thumbnail".
               String path = (String) a;
               Intrinsics.checkNotNullParameter(path, "it");
               // Traced example: "docs/Thumbnail.PNG" gives "Thumbnail.PNG", then "Thumbnail",
               // which matches because the comparison ignores case. "thumbnail.tar.gz" keeps
               // "thumbnail.tar" and does not match, since only the last extension is cut.
               String fileName = StringUtils.substringAfterLast(path, '/', path);
               String baseName = StringUtils.substringBeforeLast(fileName, '.', fileName);
               return baseName.equalsIgnoreCase("thumbnail");
            }
            case 10: {
               InspectedSlide slide = (InspectedSlide) a;
               Intrinsics.checkNotNullParameter(slide, "it");
               // Cases 10 and 11 are identical and give the slide's display number as decimal
               // text.
               return String.valueOf(slide.displayNumber);
            }
            case 11: {
               InspectedSlide slide = (InspectedSlide) a;
               Intrinsics.checkNotNullParameter(slide, "it");
               return String.valueOf(slide.displayNumber);
            }
            case 12: {
               Function0 callback = (Function0) a;
               // Returns at once; the callback, wrapped in an ActionRunnable, runs on the import
               // executor about 60 seconds later.
               DocumentImporter.importExecutor.schedule(new ActionRunnable(2, callback), 60L, TimeUnit.SECONDS);
               return Unit.INSTANCE;
            }
            case 13: {
               ArchiveEntryAuthority authority = (ArchiveEntryAuthority) a;
               Intrinsics.checkNotNullParameter(authority, "it");
               Regex pattern = ArchiveEntryAuthorities.pattern;
               ScheduleExpiryRef expiryRef = ScheduleExpiryRef.INSTANCE;
               // Checking and setting the flags under the authority's lock makes the hand-off
               // happen at most once even with concurrent callers. The first call on an open
               // authority marks it transferred and returns a ScopedFile wrapping its file and
               // release callback. A later call on it throws.
               synchronized (authority) {
                  if (!authority.closed) {
                     if (authority.transferred) {
                        throw new IllegalStateException("Archive-entry authority was already transferred");
                     }

                     authority.transferred = true;
                     return new ScopedFile(authority.file, authority.onRelease, expiryRef);
                  }
               }

               // Reached only when the authority was closed, whether or not it had been
               // transferred.
               throw new IllegalStateException("Archive-entry authority is already closed");
            }
            case 14: {
               byte value = (Byte) a;
               return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 15: {
               // Syncs the directory itself so its entries are durable.
               File directory = (File) a;
               Intrinsics.checkNotNullParameter(directory, "directory");
               // Os.open throws ErrnoException, a checked exception, on failure; it passes out
               // through rethrow unwrapped.
               FileDescriptor descriptor = Os.open(directory.getAbsolutePath(), OsConstants.O_RDONLY, 0);

               try {
                  Os.fsync(descriptor);
               } finally {
                  // Closing in finally releases the descriptor even when fsync fails.
                  Os.close(descriptor);
               }

               return Unit.INSTANCE;
            }
            case 16: {
               byte value = (Byte) a;
               return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 17: {
               ConversionState argument = (ConversionState) a;
               Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
               ActionSafety safety = AssetResult.defaultSafety;
               // Cases 17, 18, 19, 21, 25 and 26 all only set the default safety on the argument
               // entry.
               argument.entry.safety = safety;
               return Unit.INSTANCE;
            }
            case 18: {
               ConversionState argument = (ConversionState) a;
               Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
               ActionSafety safety = AssetResult.defaultSafety;
               argument.entry.safety = safety;
               return Unit.INSTANCE;
            }
            case 19: {
               ConversionState argument = (ConversionState) a;
               Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
               ActionSafety safety = AssetResult.defaultSafety;
               argument.entry.safety = safety;
               return Unit.INSTANCE;
            }
            case 20: {
               ConversionState argument = (ConversionState) a;
               Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
               ActionSafety safety = AssetResult.defaultSafety;
               argument.entry.safety = safety;
               // Cases 20 and 28 and the default branch share this body: the argument accepts null
               // and defaults to it.
               argument.entry.isNullable = true;
               argument.setDefaultValue(null);
               return Unit.INSTANCE;
            }
            case 21: {
               ConversionState argument = (ConversionState) a;
               Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
               ActionSafety safety = AssetResult.defaultSafety;
               argument.entry.safety = safety;
               return Unit.INSTANCE;
            }
            case 22: {
               NavHostBuilder navHost = (NavHostBuilder) a;
               Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
               // Pairs a slide into the container, given direction code 5 and a 300-unit spec,
               // with a fade built from the same spec.
               return NavHostBuilder.slideIntoContainer(navHost, 5, Builders.build(300, 6, null))
                     .build(CellData2.fade(Builders.build(300, 6, null), 2));
            }
            case 23: {
               // Enter transition that follows the layout direction.
               NavHostBuilder navHost = (NavHostBuilder) a;
               Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
               PackageArchive spec = Builders.build(300, 6, null);
               Transitions transitions = Transitions.INSTANCE;
               TextDirection direction = navHost.direction;
               FlowProcessor enter;
               // Right-to-left and left-to-right layouts each build the same enter chain,
               // differing only in the DirectionalTransition's third argument, 0 or 1. Any other
               // direction uses FlowProcessor.None, so only the slide added below applies.
               if (direction == TextDirection.Rtl) {
                  DirectionalTransition offset = new DirectionalTransition(navHost, transitions, 0);
                  AgileKeyData keyData = CellData2.keyData;
                  Supplier supplier = new Supplier(offset);
                  Producer producer = new Producer(supplier, spec);
                  enter = new FlowProcessor(new DraftHelpers(null, producer, null, null, null, 125));
               } else if (direction == TextDirection.Ltr) {
                  DirectionalTransition offset = new DirectionalTransition(navHost, transitions, 1);
                  AgileKeyData keyData = CellData2.keyData;
                  Supplier supplier = new Supplier(offset);
                  Producer producer = new Producer(supplier, spec);
                  enter = new FlowProcessor(new DraftHelpers(null, producer, null, null, null, 125));
               } else {
                  enter = FlowProcessor.None;
               }

               // The slide built here uses a 150 first value, against 300 for the directional
               // part.
               return enter.build(CellData2.slide(Builders.build(150, 6, null), 2));
            }
            case 24: {
               DjVuErrors options = (DjVuErrors) a;
               Intrinsics.checkNotNullParameter(options, "$this$navigate");
               options.flag = true;
               return Unit.INSTANCE;
            }
            case 25: {
               ConversionState argument = (ConversionState) a;
               Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
               ActionSafety safety = AssetResult.defaultSafety;
               argument.entry.safety = safety;
               return Unit.INSTANCE;
            }
            case 26: {
               ConversionState argument = (ConversionState) a;
               Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
               ActionSafety safety = AssetResult.defaultSafety;
               argument.entry.safety = safety;
               return Unit.INSTANCE;
            }
            case 27: {
               ConversionState argument = (ConversionState) a;
               Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
               // Unlike the other argument branches, this one uses the hidden safety and a false
               // default.
               ActionSafety safety = AssetResult.hiddenSafety;
               argument.entry.safety = safety;
               argument.setDefaultValue(Boolean.FALSE);
               return Unit.INSTANCE;
            }
            case 28: {
               ConversionState argument = (ConversionState) a;
               Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
               ActionSafety safety = AssetResult.defaultSafety;
               argument.entry.safety = safety;
               argument.entry.isNullable = true;
               argument.setDefaultValue(null);
               return Unit.INSTANCE;
            }
            default: {
               ConversionState argument = (ConversionState) a;
               Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
               ActionSafety safety = AssetResult.defaultSafety;
               argument.entry.safety = safety;
               argument.entry.isNullable = true;
               argument.setDefaultValue(null);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable throwable) {
         // Every branch's failure, checked or not, is rethrown as the same object.
         throw rethrow(throwable);
      }
   }

   /**
    * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is while
    * the compiler sees no checked exception. The RuntimeException return type lets callers write
    * throw rethrow(...), and the method itself never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
