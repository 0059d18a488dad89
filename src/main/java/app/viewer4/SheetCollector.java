/*
 * A coroutine body that runs in one of two modes, chosen by variant. In mode 0 it resolves the
 * given sheets against the pending edits and collects each resolved entry's normalized name into
 * an insertion-ordered set without duplicates. In any other mode it returns the resolved entries
 * as they are. invoke always builds a fresh copy through create and runs it at once, so each call
 * works on a new instance that carries the same sheets and resolver.
 */
package app.viewer4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.document2.ArchiveEntryInfo;
import app.document3.ArchiveExtractor;
import document.ArchivePathTools;
import kotlin.jvm.functions.Function2;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import lang.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.ResultUtils;

public final class SheetCollector extends SuspendLambda implements Function2<Object, Object, Object> {

   public final int variant;
   public final List sheets;
   public final ArchivePendingEdits resolver;

   public SheetCollector(List sheets, ArchivePendingEdits resolver, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.sheets = sheets;
      this.resolver = resolver;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      CoroutineScope scope = (CoroutineScope)first;
      Continuation continuation = (Continuation)second;
      switch (variant) {
         case 0:
            // The scope is handed to create, which ignores it and keeps only the continuation.
            return ((SheetCollector)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((SheetCollector)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Any non-zero variant is copied as 1, which invokeSuspend treats the same as every other
      // non-zero value.
      switch (this.variant) {
         case 0: {
            ArchivePendingEdits resolver = this.resolver;
            return new SheetCollector(this.sheets, resolver, continuation, 0);
         }
         default: {
            ArchivePendingEdits resolver = this.resolver;
            return new SheetCollector(this.sheets, resolver, continuation, 1);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      ArchivePendingEdits resolver = this.resolver;
      List sheets = this.sheets;
      switch (variant) {
         case 0: {
            // A failed resumed result is rethrown before any sheets are resolved.
            ResultUtils.throwOnFailure(result);
            Iterable entries = FileNameUtils.resolveSheets(sheets, resolver);
            // The LinkedHashSet keeps names in first-seen order, so entries that normalize to the
            // same name add only one element.
            Collection names = new LinkedHashSet<>();
            for (ArchiveEntryInfo entry : (Iterable<ArchiveEntryInfo>)entries) {
               ArchivePathTools pathTools = ArchiveExtractor.pathTools;
               names.add(ArchiveExtractor.normalizeNameOrEmpty(entry.name));
            }

            return names;
         }
         default:
            ResultUtils.throwOnFailure(result);
            return FileNameUtils.resolveSheets(sheets, resolver);
      }
   }
}
