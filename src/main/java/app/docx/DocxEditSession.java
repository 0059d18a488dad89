/*
 * Holds one DOCX draft in a working file, applies edits to it, and returns the new package bytes,
 * or null when an edit is refused. applyEdit first calls applyFormatting. That method rebuilds
 * formatting from a baseline cached under an editor version. applyEdit then sends each requested
 * edit to a specialised editor and swaps the working content whenever the bytes change.
 * applyOperation adds, edits and removes comments, and accepts or rejects tracked changes; for
 * revisions it writes a candidate to a temporary copy and inspects it again before returning it.
 * applyEdit, applyFormatting, readSummary and discard all lock the session object.
 */
package app.docx;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.comments.CommentIds;
import app.opener.PageProcessor;
import app.util.StringBuilderList;
import buffers.HashMix;
import docx.BinaryPayload;
import docx.CommentInspector;
import docx.CommentMarkers;
import docx.DocumentInspection;
import docx.DocumentPartRef;
import docx.DocxCommentRemover;
import docx.DocxEditAction;
import docx.DocxElement2;
import docx.DocxTextEditor;
import docx.InlinePictureEditor;
import docx.LoadResult;
import docx.LoadResult2;
import docx.LoadedComments;
import docx.LoadedSummary;
import docx.OfficeIcons;
import docx.PageMarginFunction;
import docx.Placement;
import docx2.PlacementEditor;
import docx.ProtectionKind;
import docx2.RangeEditor;
import docx.ReasonException;
import docx.RevisionRecord;
import docx.RevisionSummary;
import docx.RevisionTarget;
import docx.RevisionUtil;
import docx.RunStyle;
import docx2.SmartArtHandlerBase;
import docx.StoryPart;
import docx2.TextItemEditor;
import docx.TrackedChanges;
import docx.WordStoryResolver;
import docx2.XmlPartEditor;
import images.ImageEditor;
import inspection.ComparisonUtils;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.PackageRewriteResult;
import ooxml.XmlDom;
import ooxml.ZipWriter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import revisions.RevisionReader;

/**
 * All content goes through workingFile(), replaceContent and restore. The cache field ties a
 * starting baseline to an editor version, so repeated formatting passes for that version begin
 * from the same bytes.
 */
public final class DocxEditSession extends GrantSource {
   /**
    * Inspected once from the working file. Field initializers run after the super constructor, so
    * the file already holds the given content when this runs. A non-null refusal in the result
    * makes the constructor fail.
    */
   public final DocumentInspection loadResult = ComparisonUtils.inspect(this.workingFile());
   /**
    * Pair of an editor version and the bytes applyFormatting started from. Both applyFormatting
    * and applyEdit compare the first element by reference (==), so only the identical version
    * object brings the stored bytes back. discard sets it to null.
    */
   public kotlin.Pair cache;

   public DocxEditSession(byte[] content) {
      super("DOCX", "ufo-docx-session-", ".docx", content);
      // On refusal the session is discarded before the exception is thrown, so its temp file is
      // deleted even though no session object is returned.
      ProtectionKind refusal = this.loadResult.refusal;
      if (refusal != null) {
         this.discard();
         throw new ReasonException(refusal);
      }
   }

   /**
    * Checks that a comment list is fit for a revision change. Every comment needs a start marker,
    * an end marker and a non-null anchor, and every key in the grouping built from
    * StringBuilderList variant 8 must count once. An empty list passes the first loop; the answer
    * then depends only on the grouping map, and an empty map gives true. Elements are cast to
    * RunStyle.
    */
   public static boolean allResolved(ArrayList list) {
      if (!list.isEmpty()) {
         for (RunStyle comment : (ArrayList<RunStyle>) list) {
            if (!comment.hasStart || !comment.hasEnd || comment.anchor == null) {
               return false;
            }
         }
      }

      // every grouping key has to occur exactly once
      Map counts = fd.q0_2.F(new StringBuilderList(8, list));
      if (!counts.isEmpty()) {
         Iterator iterator = counts.entrySet().iterator();

         while (iterator.hasNext()) {
            // A count of 0 or 2 or more is refused alike; e.g. two comments sharing a key give 2
            // and return false.
            if (((Number) ((Map.Entry) iterator.next()).getValue()).intValue() != 1) {
               return false;
            }
         }
      }

      return true;
   }

   /**
    * Runs one comment or revision operation against the working file. It returns the resulting
    * package bytes, or null when the operation is refused or a check fails; it never replaces the
    * working content itself. The branch is picked by runtime type: DocxTextSegment inserts a
    * comment, TextSegment rewrites a comment's text, IndexedBase removes one, FlaggedSpan accepts
    * or rejects every revision, and TargetEvent accepts or rejects one revision. Any other type
    * throws.
    */
   public final byte[] applyOperation(DocxModelBase operation) throws IOException {
      try {
         if (operation instanceof DocxTextSegment) {
            DocxTextSegment segment = (DocxTextSegment) operation;
            String text = ie.m_2.l2(segment.text).toString();
            // Text whose length after ie.m_2.l2 falls outside 1 to 8000 characters is refused. For
            // example, an 8001-character text returns null before the package is opened.
            if (text.length() <= 0 || text.length() > 8000) {
               text = null;
            }

            if (text == null) {
               return null;
            }

            File file = this.workingFile();
            int sourceStart = segment.sourceStart;
            int sourceEnd = segment.sourceEnd;
            int depth = segment.depth;
            ie.m_2.q1("Me");
            String author = ie.m_2.h2(160, "Me");
            String tag = segment.tag;
            BinaryPayload written = null;
            // Parts are only collected when the text fails the ie.m_2.q1 test. Otherwise written
            // stays null and the method ends by returning null.
            if (!ie.m_2.q1(text)) {
               LinkedHashMap parts = new LinkedHashMap<>();
               // The package is only read here. New parts are gathered in insertion order and
               // written through CommentIds.writeParts after the package has been closed.
               OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
               boolean ready = false;

               try {
                  // collects the rewritten document and comment parts; any missing piece leaves them unused
                  build: {
                     DocumentPartRef partRef = CommentIds.findParts(pkg);
                     if (partRef == null) {
                        break build;
                     }

                     String documentXml = WordStoryResolver.readPart(pkg, partRef.main, null, 12);
                     Object markerResult;
                     try {
                        // A throw from markerIds becomes a Result.Failure value instead of leaving
                        // the method. The check below maps that value to null, which abandons the
                        // build.
                        markerResult = CommentMarkers.markerIds(pkg);
                     } catch (Throwable error) {
                        markerResult = w7.u_2.H(error);
                     }

                     Set markerIds = (Set) (markerResult instanceof kotlin.Result.Failure ? null : markerResult);
                     if (markerIds == null) {
                        break build;
                     }

                     StoryPart commentsPart = partRef.comments;
                     // A comments.xml that exists in the package but is not reported by findParts
                     // stops the build, so no fresh comments document is written over it.
                     if (commentsPart == null && pkg.hasPart("word/comments.xml")) {
                        break build;
                     }

                     String commentsXml;
                     if (commentsPart != null) {
                        commentsXml = WordStoryResolver.readPart(pkg, commentsPart, null, 12);
                     } else {
                        commentsXml = null;
                     }

                     // With no readable comments part, a new comments document is derived from the
                     // main document XML; a null result abandons the build.
                     if (commentsXml == null) {
                        commentsXml = CommentIds.newCommentsXml(documentXml);
                        if (commentsXml == null) {
                           break build;
                        }
                     }

                     // The comments XML must parse and have a root element, because the next id is
                     // computed against that root.
                     Document document = XmlDom.parse(commentsXml);
                     if (document == null) {
                        break build;
                     }

                     Element root = document.getDocumentElement();
                     if (root == null) {
                        break build;
                     }

                     LinkedHashMap supportParts = CommentIds.supportParts(pkg);
                     if (supportParts == null) {
                        break build;
                     }

                     // The next comment id is derived from the document XML, the marker id set and
                     // the comments root together; null abandons the build.
                     Integer nextId = CommentIds.nextCommentId(documentXml, markerIds, root);
                     if (nextId == null) {
                        break build;
                     }

                     int commentId = nextId;
                     // Anchors for the new id are inserted into the document XML using
                     // sourceStart, sourceEnd and depth. Null means they could not be placed, and
                     // nothing is written.
                     String updatedDocument = CommentIds.insertAnchors(sourceStart, sourceEnd, depth, commentId, documentXml);
                     if (updatedDocument == null) {
                        break build;
                     }

                     j4.h0_2 comment = CommentIds.buildComment(pkg, commentsXml, documentXml, commentId, author, tag, text);
                     if (comment == null) {
                        break build;
                     }

                     Charset charset = ie.a_2.a;
                     // Both rewritten XML strings are encoded with the same charset constant
                     // before they are queued as parts.
                     byte[] documentBytes = updatedDocument.getBytes(charset);
                     parts.put("word/document.xml", documentBytes);
                     String commentsPath;
                     // The path falls back to word/comments.xml when the comments part is new or
                     // has no path.
                     if (commentsPart == null || (commentsPath = commentsPart.path) == null) {
                        commentsPath = "word/comments.xml";
                     }

                     byte[] commentBytes = ((String) comment.i).getBytes(charset);
                     parts.put(commentsPath, commentBytes);
                     // Order matters in the LinkedHashMap. supportParts and then the comment's
                     // extra map are added last, so an entry for a path already queued replaces
                     // the earlier bytes and keeps its first position.
                     parts.putAll(supportParts);
                     parts.putAll((Map) comment.j);
                     ready = true;
                  }
               } catch (Throwable failure) {
                  try {
                     throw failure;
                  } finally {
                     pb.jb_2.d(pkg, failure);
                  }
               }

               pkg.close();
               // A build that stopped early leaves ready false, so nothing is written and the
               // branch falls through to the final null.
               if (ready) {
                  written = CommentIds.writeParts(file, parts);
               }
            }

            if (written != null) {
               return written.bytes;
            }
         } else if (operation instanceof TextSegment) {
            TextSegment segment = (TextSegment) operation;
            int commentId = segment.commentId;
            String text = ie.m_2.l2(segment.text).toString();
            if (text.length() <= 0 || text.length() > 8000) {
               text = null;
            }

            // A negative id is refused here together with empty or over-long text, before any
            // inspection of the file.
            if (text == null || commentId < 0) {
               return null;
            }

            LoadResult2 loaded = CommentInspector.inspect(this.workingFile());
            LoadedComments comments;
            if (loaded instanceof LoadedComments) {
               comments = (LoadedComments) loaded;
            } else {
               comments = null;
            }

            // A failed or incomplete comment inspection returns null, so text is only replaced
            // when every comment was read.
            if (comments == null || comments.incomplete) {
               return null;
            }

            ArrayList all = comments.comments;
            ArrayList matching = new ArrayList<>();
            for (Object item : all) {
               Integer parsed = ie.t_2.U0(((RunStyle) item).id);
               // Each stored id goes through ie.t_2.U0. Entries giving null or a different number
               // are skipped, so only comments whose id yields exactly commentId are kept.
               if (parsed == null || parsed.intValue() != commentId) {
                  continue;
               }

               matching.add(item);
            }

            // The edit goes ahead only when exactly one comment carries the id and that comment is
            // marked editable; duplicate ids are refused.
            if (matching.size() == 1 && ((RunStyle) ld.o_2.E1(matching)).editable) {
               File file = this.workingFile();
               if (commentId >= 0 && !ie.m_2.q1(text)) {
                  Map parts = new LinkedHashMap<>();
                  OoxmlPackage pkg = PackageOpener.open(14, file, null, null);

                  try {
                     DocumentPartRef partRef = CommentIds.findParts(pkg);
                     if (partRef == null) {
                        pkg.close();
                        return null;
                     }

                     StoryPart commentsPart = partRef.comments;
                     // Without a comments part there is nothing to edit, so the package is closed
                     // and null is returned.
                     if (commentsPart == null) {
                        pkg.close();
                        return null;
                     }

                     String commentsXml = WordStoryResolver.readPart(pkg, commentsPart, null, 12);
                     String updatedXml = CommentIds.replaceCommentText(commentId, commentsXml, text);
                     if (updatedXml == null) {
                        pkg.close();
                        return null;
                     }

                     // Replacement XML identical to the original skips the ZIP rewrite and returns
                     // early.
                     if (updatedXml.equals(commentsXml)) {
                        byte[] unchanged = wd.j_2.U0(file);
                        pkg.close();
                        return unchanged;
                     }

                     String path = commentsPart.path;
                     byte[] bytes = updatedXml.getBytes(ie.a_2.a);
                     parts.put(path, bytes);
                  } catch (Throwable failure) {
                     try {
                        throw failure;
                     } finally {
                        pb.jb_2.d(pkg, failure);
                     }
                  }

                  // The rewritten ZIP replaces only the comments part; its output stream is
                  // created by HashMix.newOutput from the package.
                  ByteArrayOutputStream stream = HashMix.newOutput(pkg);
                  ZipWriter.rewrite(file, stream, parts, null, null, false, false, 120);
                  return stream.toByteArray();
               }
            }

            return null;
         } else if (operation instanceof IndexedBase) {
            int commentId = ((IndexedBase) operation).commentId;
            // Negative ids are refused. Otherwise the id is passed to DocxCommentRemover in
            // decimal string form, and the bytes or null it returns become the result.
            if (commentId < 0) {
               return null;
            }

            return DocxCommentRemover.remove(this.workingFile(), w7.u_2.c0(String.valueOf(commentId)));
         } else if (!(operation instanceof TargetEvent)) {
            if (!(operation instanceof FlaggedSpan)) {
               // An operation that matches none of the handled types ends here with b3.e_2.
               throw new b3.e_2(0);
            }

            boolean accept = ((FlaggedSpan) operation).accept;
            LoadResult loaded = RevisionReader.read(this.workingFile());
            LoadedSummary summary;
            if (loaded instanceof LoadedSummary) {
               summary = (LoadedSummary) loaded;
            } else {
               summary = null;
            }

            if (summary != null) {
               RevisionSummary revisions = summary.summary;
               // The direction is checked against the summary first: accepting needs canAcceptAll
               // and rejecting needs canRejectAll. A failed revision read skips all of this and
               // returns null at the end.
               if (accept && !revisions.canAcceptAll() || !accept && !revisions.canRejectAll()) {
                  return null;
               }

               LoadResult2 loadedComments = CommentInspector.inspect(this.workingFile());
               LoadedComments comments;
               if (loadedComments instanceof LoadedComments) {
                  comments = (LoadedComments) loadedComments;
               } else {
                  comments = null;
               }

               if (comments == null || comments.incomplete) {
                  return null;
               }

               ArrayList commentList = comments.comments;
               // All comments must be fully anchored beforehand, because the check after resolving
               // looks up each original id's anchor.
               if (!allResolved(commentList)) {
                  return null;
               }

               // Original comment ids are kept in encounter order; the same id appearing twice is
               // stored once.
               LinkedHashSet ids = new LinkedHashSet<>();
               for (RunStyle comment : (ArrayList<RunStyle>) commentList) {
                  ids.add(comment.id);
               }

               // The resolved bytes are never written into the working file here. They are checked
               // on a temporary copy, which the finally block deletes whatever the outcome.
               byte[] resolved = TrackedChanges.resolveAll(this.workingFile(), accept);
               if (resolved == null) {
                  return null;
               }

               File copy = this.createTempCopy(resolved);

               try {
                  LoadResult checkLoad = RevisionReader.read(copy);
                  LoadedSummary checked;
                  if (checkLoad instanceof LoadedSummary) {
                     checked = (LoadedSummary) checkLoad;
                  } else {
                     checked = null;
                  }

                  if (checked == null) {
                     return null;
                  }

                  RevisionSummary remaining = checked.summary;
                  // Success needs an empty revision list from a complete read. For example, one
                  // revision left over, or a partial read, returns null.
                  if (!(remaining.revisions.isEmpty() && !remaining.incomplete)) {
                     return null;
                  }

                  LoadResult2 afterLoad = CommentInspector.inspect(copy);
                  LoadedComments after;
                  if (afterLoad instanceof LoadedComments) {
                     after = (LoadedComments) afterLoad;
                  } else {
                     after = null;
                  }

                  if (after == null) {
                     return null;
                  }

                  if (after.incomplete) {
                     return null;
                  }

                  ArrayList afterList = after.comments;
                  // After resolving, every comment must still have both markers; null anchors are
                  // checked only for the original ids below.
                  if (!afterList.isEmpty()) {
                     for (RunStyle comment : (ArrayList<RunStyle>) afterList) {
                        if (!comment.hasStart || !comment.hasEnd) {
                           return null;
                        }
                     }
                  }

                  // The anchors map is presized from the list size, with a floor of 16 entries. A
                  // later comment with a repeated id overwrites the earlier anchor.
                  int capacity = ld.c0_2.u0(ld.p_2.y0(afterList, 10));
                  int size = capacity < 16 ? 16 : capacity;
                  LinkedHashMap anchors = new LinkedHashMap<>(size);
                  for (RunStyle comment : (ArrayList<RunStyle>) afterList) {
                     anchors.put(comment.id, comment.anchor);
                  }

                  // every comment of the original must still be anchored
                  if (!ids.isEmpty()) {
                     Iterator iterator = ids.iterator();

                     while (iterator.hasNext()) {
                        if (anchors.get((String) iterator.next()) == null) {
                           return null;
                        }
                     }

                     // An empty original id set skips the lookup and reaches the same return once
                     // the finally block has deleted the copy.
                     return resolved;
                  }
               } finally {
                  copy.delete();
               }

               return resolved;
            }

            return null;
         } else {
            // Single-revision branch. The summary must be complete, and the target must pick out
            // one record by part, kind and id, all compared with ae.l_2.c.
            TargetEvent event = (TargetEvent) operation;
            RevisionTarget target = event.target;
            boolean accept = event.accept;
            LoadResult loaded = RevisionReader.read(this.workingFile());
            LoadedSummary summary;
            if (loaded instanceof LoadedSummary) {
               summary = (LoadedSummary) loaded;
            } else {
               summary = null;
            }

            if (summary != null) {
               RevisionSummary revisions = summary.summary;
               ArrayList records = revisions.revisions;
               if (!revisions.incomplete) {
                  // the target has to match exactly one recorded revision
                  Iterator iterator = records.iterator();
                  Object matchItem = null;
                  boolean found = false;

                  while (iterator.hasNext()) {
                     Object item = iterator.next();
                     RevisionRecord candidate = (RevisionRecord) item;
                     if (!ae.l_2.c(candidate.part, target.part) || !ae.l_2.c(candidate.kind, target.kind) || !ae.l_2.c(candidate.id, target.id)) {
                        continue;
                     }

                     // A second match clears matchItem and stops the scan, so an ambiguous target
                     // ends as null just like a missing one. For example, two records with the
                     // same part, kind ins and id 5 give null.
                     if (found) {
                        matchItem = null;
                        break;
                     }

                     matchItem = item;
                     found = true;
                  }

                  RevisionRecord match = (RevisionRecord) matchItem;
                  // The matched record's description must point back to a target equal to the
                  // requested one.
                  if (match == null || !ae.l_2.c(revisions.describe(match).target, target)) {
                     return null;
                  }

                  LoadResult2 loadedComments = CommentInspector.inspect(this.workingFile());
                  LoadedComments comments;
                  if (loadedComments instanceof LoadedComments) {
                     comments = (LoadedComments) loadedComments;
                  } else {
                     comments = null;
                  }

                  if (comments == null) {
                     return null;
                  }

                  ArrayList commentList = comments.comments;
                  // Comments must be completely read and fully anchored; their grouping is
                  // compared again after resolving.
                  if (comments.incomplete || !allResolved(commentList)) {
                     return null;
                  }

                  File file = this.workingFile();
                  String kind = target.kind;
                  String part = target.part;
                  String id = target.id;
                  byte[] resolved = null;

                  resolve: {
                     // Only ids accepted by RevisionUtil.isRevisionId with kind ins or del are
                     // resolved. Any other kind leaves resolved null, and the method returns null.
                     if (RevisionUtil.isRevisionId(id) && ld.m_2.n1(new String[]{"ins", "del"}).contains(kind)) {
                        // The revisions are read from the file a second time and matched again;
                        // the first verification below compares against this fresh list.
                        LoadResult reloaded = RevisionReader.read(file);
                        LoadedSummary current;
                        if (reloaded instanceof LoadedSummary) {
                           current = (LoadedSummary) reloaded;
                        } else {
                           current = null;
                        }

                        if (current != null) {
                           RevisionSummary currentRevisions = current.summary;
                           boolean incomplete = currentRevisions.incomplete;
                           ArrayList currentRecords = currentRevisions.revisions;
                           if (!incomplete) {
                              ArrayList candidates = new ArrayList<>();
                              for (Object item : currentRecords) {
                                 RevisionRecord candidate = (RevisionRecord) item;
                                 if (ae.l_2.c(candidate.part, part) && ae.l_2.c(candidate.kind, kind) && ae.l_2.c(candidate.id, id)) {
                                    candidates.add(item);
                                 }
                              }

                              // The record comes from ld.o_2.G1 over the fresh candidates, and its
                              // description must again match the target before the package is
                              // opened.
                              RevisionRecord record = (RevisionRecord) ld.o_2.G1(candidates);
                              if (record != null && ae.l_2.c(currentRevisions.describe(record).target, target)) {
                                 OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                                 Throwable failure;

                                 failed: {
                                    Object resolvedParts;
                                    try {
                                       // A throw from resolveParts becomes a Result.Failure value,
                                       // which maps to a null part reference. Only a throw from
                                       // that conversion itself leaves through the failed label.
                                       resolvedParts = WordStoryResolver.resolveParts(pkg, null);
                                    } catch (Throwable error) {
                                       try {
                                          resolvedParts = w7.u_2.H(error);
                                       } catch (Throwable nested) {
                                          failure = nested;
                                          break failed;
                                       }
                                    }

                                    // Labels drive the cleanup. missing closes the package and
                                    // gives up, failed rethrows after the pb.jb_2.d call, and
                                    // resolve leaves with whatever resolved holds at that point.
                                    missing: {
                                       String updatedXml;
                                       try {
                                          DocumentPartRef partRef = (DocumentPartRef) (resolvedParts instanceof kotlin.Result.Failure ? null : resolvedParts);
                                          if (partRef == null) {
                                             break missing;
                                          }

                                          // the story part named by the target has to be unique
                                          Iterator stories = partRef.stories.iterator();
                                          Object storyItem = null;
                                          boolean storyFound = false;

                                          // The scan stops at a second story with the same path
                                          // and clears the pick, so two stories sharing that path
                                          // leave story null.
                                          while (stories.hasNext()) {
                                             Object item = stories.next();
                                             if (!ae.l_2.c(((StoryPart) item).path, part)) {
                                                continue;
                                             }

                                             if (storyFound) {
                                                storyItem = null;
                                                break;
                                             }

                                             storyItem = item;
                                             storyFound = true;
                                          }

                                          StoryPart story = (StoryPart) storyItem;
                                          if (story == null) {
                                             break missing;
                                          }

                                          // Only the one story's XML is changed, by resolveOne for
                                          // this target and direction; null means the revision
                                          // could not be resolved there.
                                          updatedXml = TrackedChanges.resolveOne(WordStoryResolver.readPart(pkg, story, null, 12), target, accept);
                                          if (updatedXml == null) {
                                             break missing;
                                          }
                                       } catch (Throwable error) {
                                          failure = error;
                                          break failed;
                                       }

                                       ByteArrayOutputStream stream = HashMix.newOutput(pkg);
                                       byte[] bytes = updatedXml.getBytes(ie.a_2.a);
                                       PackageRewriteResult result = ZipWriter.rewrite(file, stream, ld.c0_2.v0(new kotlin.Pair(part, bytes)), null, null, false, false, 120);
                                       // The rewrite must report exactly this one part as
                                       // replaced, with nothing added or removed; any other report
                                       // keeps resolved null.
                                       if (result.replaced.equals(w7.u_2.c0(part)) && result.added.isEmpty() && result.removed.isEmpty()) {
                                          byte[] candidateBytes = stream.toByteArray();
                                          // The candidate goes to its own temp file, which finally
                                          // deletes even when a check fails.
                                          File check = File.createTempFile("ufo-docx-one-revision-", ".docx");

                                          // only the targeted revision may disappear
                                          verify: {
                                             try {
                                                wd.j_2.Y0(check, candidateBytes);
                                                LoadResult checkLoad = RevisionReader.read(check);
                                                LoadedSummary checked;
                                                if (checkLoad instanceof LoadedSummary) {
                                                   checked = (LoadedSummary) checkLoad;
                                                } else {
                                                   checked = null;
                                                }

                                                if (checked == null || checked.summary.incomplete) {
                                                   break verify;
                                                }

                                                // Expected revisions are the fresh list minus the
                                                // resolved record. Both sides pass through
                                                // RevisionRecord.copy with the same arguments, so
                                                // fields that call resets don't affect equality.
                                                // List equality compares position by position:
                                                // records A, B, C with B resolved must read back as
                                                // A, C.
                                                List expected = ld.o_2.X1(currentRecords);
                                                expected.remove(record);
                                                ArrayList actual = checked.summary.revisions;
                                                ArrayList actualNormalized = new ArrayList<>(ld.p_2.y0(actual, 10));
                                                for (RevisionRecord item : (ArrayList<RevisionRecord>) actual) {
                                                   actualNormalized.add(RevisionRecord.copy(item, 0, null, 2047));
                                                }

                                                ArrayList expectedNormalized = new ArrayList<>(ld.p_2.y0(expected, 10));
                                                for (RevisionRecord item : (List<RevisionRecord>) expected) {
                                                   expectedNormalized.add(RevisionRecord.copy(item, 0, null, 2047));
                                                }

                                                if (!actualNormalized.equals(expectedNormalized)) {
                                                   break verify;
                                                }
                                             } finally {
                                                check.delete();
                                             }

                                             // Reached only when the reread is complete and the
                                             // normalized lists are equal.
                                             resolved = candidateBytes;
                                          }
                                       }

                                       break resolve;
                                    }

                                    pkg.close();
                                    break resolve;
                                 }

                                 try {
                                    throw failure;
                                 } finally {
                                    pb.jb_2.d(pkg, failure);
                                 }
                              }
                           }
                        }
                     }
                  }

                  if (resolved == null) {
                     return null;
                  }

                  // A second verification on the session's own temp copy, this time against the
                  // records and match from the first read.
                  File copy = this.createTempCopy(resolved);

                  try {
                     LoadResult afterLoad = RevisionReader.read(copy);
                     LoadedSummary after;
                     if (afterLoad instanceof LoadedSummary) {
                        after = (LoadedSummary) afterLoad;
                     } else {
                        after = null;
                     }

                     if (after == null || after.summary.incomplete) {
                        return null;
                     }

                     List expected = ld.o_2.X1(records);
                     expected.remove(match);
                     ArrayList actual = after.summary.revisions;
                     ArrayList actualNormalized = new ArrayList<>(ld.p_2.y0(actual, 10));
                     for (RevisionRecord item : (ArrayList<RevisionRecord>) actual) {
                        actualNormalized.add(RevisionRecord.copy(item, 0, null, 2047));
                     }

                     ArrayList expectedNormalized = new ArrayList<>(ld.p_2.y0(expected, 10));
                     for (RevisionRecord item : (List<RevisionRecord>) expected) {
                        expectedNormalized.add(RevisionRecord.copy(item, 0, null, 2047));
                     }

                     // The same normalization as before is applied, so only the one targeted
                     // revision may be missing from the copy.
                     if (!actualNormalized.equals(expectedNormalized)) {
                        return null;
                     }

                     LoadResult2 afterCommentsLoad = CommentInspector.inspect(copy);
                     LoadedComments afterComments;
                     if (afterCommentsLoad instanceof LoadedComments) {
                        afterComments = (LoadedComments) afterCommentsLoad;
                     } else {
                        afterComments = null;
                     }

                     if (afterComments == null || afterComments.incomplete) {
                        return null;
                     }

                     ArrayList afterList = afterComments.comments;
                     // Comments are grouped with StringBuilderList variant 7 before and after, and
                     // the two groupings must be equal; any change in that grouping returns null.
                     if (!ae.l_2.c(fd.q0_2.F(new StringBuilderList(7, afterList)), fd.q0_2.F(new StringBuilderList(7, commentList)))) {
                        return null;
                     }
                  } finally {
                     copy.delete();
                  }

                  return resolved;
               }
            }
         }

         return null;
      } catch (Throwable undeclared) {
         // Throwables leave unwrapped through sneakyThrow, including checked exceptions the method
         // does not declare.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Applies a whole edit request. It restores the cached baseline, runs applyFormatting, then
    * applies each edit in list order, each one reading the file the previous edit left. It returns
    * a StructuralResult with the bytes before, the bytes after (null on failure) and an optional
    * note.
    */
   public final synchronized StructuralResult applyEdit(DocumentEditor editor, LoadRequest request) {
      Object original;

      try {
         byte[] current = wd.j_2.U0(this.workingFile());
         kotlin.Pair cached = this.cache;
         // a baseline cached for the same editor version replaces the current content
         byte[] baseline = current;
         // The version is matched by reference against editor.currentVersion(), while
         // applyFormatting compares against the editor.version field.
         if (cached != null && cached.c() == editor.currentVersion()) {
            byte[] cachedBytes = (byte[]) cached.d();
            if (cachedBytes != null) {
               baseline = cachedBytes;
            }
         }

         original = baseline;
         // Reference inequality means the cached array was chosen, so it becomes the working
         // content before anything else runs.
         if (baseline != current) {
            this.replaceContent(baseline);
         }
      } catch (Throwable error) {
         original = w7.u_2.H(error);
      }

      // A read failure skips all edits and yields the empty-bytes unreadable-draft result at the
      // end.
      Throwable error = kd.j_2.a(original);
      if (error == null) {
         byte[] before = (byte[]) original;
         // The modified flag is saved so restore can put it back together with the bytes if an
         // edit throws.
         boolean wasModified = this.modified;
         EditSourceResult prepared = this.applyFormatting(editor);
         if (prepared instanceof EditSourceFailed) {
            // A formatting failure is returned with its own message; applyFormatting has already
            // put back the bytes it read at its entry.
            return new StructuralResult(before, null, ((EditSourceFailed) prepared).message());
         }

         boolean changed;
         if (ae.l_2.c(prepared, EditSourceChanged.INSTANCE)) {
            changed = true;
         } else {
            // Changed and Unchanged are the only other outcomes accepted; anything else throws.
            if (!ae.l_2.c(prepared, EditSourceUnchanged.INSTANCE)) {
               throw new b3.e_2(false);
            }

            changed = false;
         }

         StructuralResult result;
         try {
            Iterator iterator = request.edits.iterator();
            // Counts edits that produced no new bytes, including null results tolerated from
            // IndexedFlag edits.
            int unchangedCount = 0;

            while (iterator.hasNext()) {
               DocxElement edit = (DocxElement) iterator.next();
               byte[] updated;

               chosen: {
                  if (edit instanceof TextMatchItem) {
                     TextMatchItem item = (TextMatchItem) edit;
                     updated = OfficeIcons.replaceMatch(this.workingFile(), item.oldText(), item.newText(), item.searchSpace(), item.word(), item.mode(), item.pathFilter(), item.limit());
                  } else if (edit instanceof FormatSpec) {
                     FormatSpec item = (FormatSpec) edit;
                     updated = OfficeIcons.replaceFormatted(this.workingFile(), item.oldText(), item.newText(), item.mode(), item.pathFilter(), item.limit(), item.scope());
                  } else if (edit instanceof TextRange) {
                     TextRange item = (TextRange) edit;
                     updated = OfficeIcons.replaceInRange(this.workingFile(), item.oldText(), item.newText(), item.mode(), item.pathFilter(), item.limit(), item.scope());
                  } else if (edit instanceof OffsetText) {
                     OffsetText prefix = (OffsetText) edit;
                     List edits = request.edits;
                     // a suffix edit on the same paragraph already carries this prefix
                     boolean covered = false;
                     if (edits == null || !edits.isEmpty()) {
                        for (Object other : edits) {
                           if (other instanceof TextNode && ((TextNode) other).paragraph == prefix.paragraph && ((TextNode) other).offset() != null) {
                              covered = true;
                              break;
                           }
                        }
                     }

                     // A skipped prefix yields the current bytes, which match the file and so land
                     // in unchangedCount.
                     if (covered) {
                        updated = wd.j_2.U0(this.workingFile());
                     } else {
                        updated = DocxTextEditor.prependText(this.workingFile(), ld.c0_2.v0(b4.d_2.o0(prefix.paragraph, prefix.text)));
                     }
                  } else if (edit instanceof TextNode) {
                     TextNode node = (TextNode) edit;
                     // An offset means the edit replaces the paragraph tail; without one the
                     // suffix is appended to the paragraph.
                     if (node.offset() != null) {
                        EditableText paragraph = editor.paragraph(node.paragraph);
                        if (paragraph != null) {
                           String text = paragraph.currentText();
                           if (text != null) {
                              ArrayList prefixes = new ArrayList<>();
                              for (Object other : request.edits) {
                                 if (other instanceof OffsetText) {
                                    prefixes.add(other);
                                 }
                              }

                              ArrayList samePrefixes = new ArrayList<>();
                              for (Object other : prefixes) {
                                 if (((OffsetText) other).paragraph == node.paragraph) {
                                    samePrefixes.add(other);
                                 }
                              }

                              int length = text.length();
                              int offset = node.offset();
                              // Worked case: paragraph text "Hello world" with offset 6 has tail
                              // "world", which must equal the suffix, and any same-paragraph
                              // prefix must be "Hello ". An offset outside 0 to the length, a tail
                              // mismatch, or more than one same-paragraph prefix throws
                              // MappingException.
                              if (offset >= 0 && offset <= length) {
                                 String tail = text.substring(node.offset().intValue());
                                 if (ae.l_2.c(tail, node.suffix) && samePrefixes.size() <= 1) {
                                    boolean consistent = true;
                                    if (!samePrefixes.isEmpty()) {
                                       for (OffsetText other : (ArrayList<OffsetText>) samePrefixes) {
                                          String head = text.substring(0, node.offset().intValue());
                                          if (!ae.l_2.c(other.text, head)) {
                                             consistent = false;
                                             break;
                                          }
                                       }
                                    }

                                    if (consistent) {
                                       File file = this.workingFile();
                                       updated = DocxTextEditor.replaceTail(node.paragraph, node.offset(), file, text);
                                       break chosen;
                                    }
                                 }
                              }

                              throw new MappingException();
                           }
                        }

                        // A TextNode with an offset but no paragraph or current text in the editor
                        // also throws MappingException.
                        throw new MappingException();
                     }

                     File file = this.workingFile();
                     updated = DocxTextEditor.appendText(node.paragraph, file, node.suffix);
                  } else if (edit instanceof EditCommandItem) {
                     updated = DocxTextEditor.applyCommand(this.workingFile(), ((EditCommandItem) edit).command());
                  } else if (edit instanceof TextAnnotation) {
                     updated = DocxTextEditor.annotate(this.workingFile(), ld.c0_2.v0(b4.d_2.o0(((TextAnnotation) edit).key(), ((TextAnnotation) edit).value())));
                  } else if (edit instanceof IndexHolder) {
                     updated = DocxTextEditor.applyIndex(this.workingFile(), ((IndexHolder) edit).index());
                  } else if (edit instanceof PageModeChange) {
                     updated = XmlPartEditor.update(this.workingFile(), "word/document.xml", ((PageModeChange) edit).mode(), ((PageModeChange) edit).value());
                  } else if (edit instanceof DocxVerticalCell2) {
                     updated = SmartArtHandlerBase.apply(this.workingFile(), ((DocxVerticalCell2) edit).cell(), ((DocxVerticalCell2) edit).value());
                  } else if (edit instanceof IndexedFlag) {
                     updated = DocxTextEditor.setFlag(this.workingFile(), ((IndexedFlag) edit).index(), ((IndexedFlag) edit).flag());
                  } else if (edit instanceof InventoryItem) {
                     updated = InlinePictureEditor.applyItem(this.workingFile(), ((InventoryItem) edit).name(), ((InventoryItem) edit).index(), ((InventoryItem) edit).value());
                  } else if (edit instanceof InventoryEntry) {
                     updated = InlinePictureEditor.applyEntry(this.workingFile(), ((InventoryEntry) edit).name(), ((InventoryEntry) edit).index(), ((InventoryEntry) edit).value());
                  } else if (edit instanceof MatchingFileKey) {
                     updated = InlinePictureEditor.applyKey(this.workingFile(), ((MatchingFileKey) edit).name(), ((MatchingFileKey) edit).key());
                  } else if (edit instanceof SingleValueItem) {
                     updated = DocxTextEditor.applyValue(this.workingFile(), ((SingleValueItem) edit).value());
                  } else if (edit instanceof BooleanValueSpec) {
                     File file = this.workingFile();
                     boolean value = ((BooleanValueSpec) edit).value();
                     updated = DocxTextEditor.editSections(file, new PageProcessor(value, 2));
                  } else if (edit instanceof PresetHolder) {
                     updated = DocxTextEditor.applyPreset(this.workingFile(), ((PresetHolder) edit).preset());
                  } else if (edit instanceof PresetShape) {
                     File file = this.workingFile();
                     updated = DocxTextEditor.editSections(file, new PageMarginFunction(((PresetShape) edit).preset(), 0));
                  } else if (edit instanceof PartTextItem) {
                     File file = this.workingFile();
                     String text = ((PartTextItem) edit).text();
                     updated = TextItemEditor.applyPartText(((PartTextItem) edit).part(), file, text, ((PartTextItem) edit).index(), ((PartTextItem) edit).style());
                  } else if (edit instanceof InventoryTextItem) {
                     updated = TextItemEditor.applyText(this.workingFile(), ((InventoryTextItem) edit).name(), ((InventoryTextItem) edit).index(), ((InventoryTextItem) edit).text());
                  } else if (edit instanceof InventoryToken2) {
                     updated = TextItemEditor.applyToken(this.workingFile(), ((InventoryToken2) edit).name(), ((InventoryToken2) edit).index());
                  } else if (edit instanceof AdSlot) {
                     AdSlot slot = (AdSlot) edit;
                     // Bottom placement with an anchor that passes ie.m_2.q1 goes to
                     // placeAtBottom; every other slot goes through place with its anchor.
                     if (ie.m_2.q1(slot.anchor) && slot.placement == Placement.Bottom) {
                        updated = PlacementEditor.placeAtBottom(this.workingFile(), slot.target, slot.content);
                     } else {
                        updated = PlacementEditor.place(this.workingFile(), slot.placement, slot.target, slot.content, slot.anchor);
                     }
                  } else if (ae.l_2.c(edit, ResetPlacement.INSTANCE)) {
                     updated = PlacementEditor.reset(this.workingFile());
                  } else if (edit instanceof InventoryToken) {
                     updated = PlacementEditor.applyToken(this.workingFile(), ((InventoryToken) edit).token());
                  } else if (edit instanceof TargetRange) {
                     File file = this.workingFile();
                     updated = RangeEditor.applyTargetRange(((TargetRange) edit).start(), ((TargetRange) edit).end(), ((TargetRange) edit).kind(), file, ((TargetRange) edit).value());
                  } else if (edit instanceof RangeItem) {
                     updated = RangeEditor.applyRange(this.workingFile(), ((RangeItem) edit).start(), ((RangeItem) edit).end(), ((RangeItem) edit).kind());
                  } else if (edit instanceof DocxModelBase) {
                     // Comment and revision operations reuse applyOperation, so a refused
                     // operation returns null here and aborts the request.
                     updated = this.applyOperation((DocxModelBase) edit);
                  } else if (edit instanceof SpanEdit) {
                     updated = DocxTextEditor.applySpan(this.workingFile(), ((SpanEdit) edit).kind(), ((SpanEdit) edit).end(), ((SpanEdit) edit).start());
                  } else if (edit instanceof IntValueSpec) {
                     updated = DocxTextEditor.applyIntValue(this.workingFile(), ((IntValueSpec) edit).value());
                  } else if (edit instanceof IndexRange) {
                     updated = DocxTextEditor.applyRange(this.workingFile(), ((IndexRange) edit).range());
                  } else if (edit instanceof ListLevelInfo) {
                     updated = DocxTextEditor.applyListLevel(this.workingFile(), ((ListLevelInfo) edit).list(), ((ListLevelInfo) edit).level());
                  } else if (edit instanceof IndexedItem) {
                     updated = DocxTextEditor.applyItem(this.workingFile(), ((IndexedItem) edit).index());
                  } else if (edit instanceof IndexedItem2) {
                     updated = DocxTextEditor.applySecondaryItem(this.workingFile(), ((IndexedItem2) edit).index());
                  } else if (edit instanceof OffsetValue) {
                     updated = DocxTextEditor.applyOffset(this.workingFile(), ((OffsetValue) edit).offset());
                  } else if (edit instanceof OffsetRange) {
                     updated = DocxTextEditor.applyOffsetRange(this.workingFile(), ((OffsetRange) edit).range());
                  } else if (edit instanceof GraphEdges) {
                     File file = this.workingFile();
                     updated = DocxTextEditor.applyEdges(((GraphEdges) edit).source(), file, ((GraphEdges) edit).edges().items());
                  } else if (edit instanceof IndexedLabel) {
                     updated = DocxTextEditor.applyLabel(this.workingFile(), ((IndexedLabel) edit).index(), ((IndexedLabel) edit).label(), ((IndexedLabel) edit).style());
                  } else if (edit instanceof LabelAction) {
                     File file = this.workingFile();
                     int index = ((LabelAction) edit).index();
                     String label = ((LabelAction) edit).label();
                     updated = DocxTextEditor.editSections(file, new DocxEditAction(index, label, 0));
                  } else {
                     // An edit of no known type throws b3.e_2.
                     if (!(edit instanceof ImagePart)) {
                        throw new b3.e_2(false);
                     }

                     // A disabled ImagePart gives null, which then throws
                     // RenderCancelledException, because only IndexedFlag edits may return null.
                     if (((ImagePart) edit).enabled()) {
                        updated = ImageEditor.replaceImage(this.workingFile(), ((ImagePart) edit).part(), ((ImagePart) edit).image(), ((ImagePart) edit).size().value(), ((ImagePart) edit).width(), ((ImagePart) edit).height());
                     } else {
                        updated = null;
                     }
                  }
               }

               // a missing result is only tolerated for flag edits
               if (updated != null || !(edit instanceof IndexedFlag)) {
                  // Any null left at this point is from an edit other than IndexedFlag and aborts
                  // the whole request. Bytes equal to the current file fall through and count as
                  // unchanged.
                  if (updated == null) {
                     throw new RenderCancelledException();
                  }

                  if (!Arrays.equals(updated, wd.j_2.U0(this.workingFile()))) {
                     this.replaceContent(updated);
                     changed = true;
                     continue;
                  }
               }

               unchangedCount++;
            }

            // Worked case: formatting reports Unchanged and two edits return identical bytes.
            // changed stays false, unchangedCount is 2, and the note is set. An empty edit list
            // gives a null note.
            String note = !changed && unchangedCount > 0 ? "That setting is already applied." : null;
            result = new StructuralResult(before, wd.j_2.U0(this.workingFile()), note);
         } catch (Exception e) {
            // Rollback goes to the before bytes, the baseline, with the saved modified flag. Any
            // note from restore is appended to the message.
            String restoreNote = this.restore(before, wasModified);
            result = new StructuralResult(before, null,
                  (e instanceof RenderCancelledException ? "That document structure refused the edit; nothing was changed."
                  : "Could not apply that edit: " + e.getMessage()) + (restoreNote == null ? "" : restoreNote));
         }

         return result;
      }

      return new StructuralResult(new byte[0], null, "Could not start that edit because the draft is unreadable: " + error.getMessage());
   }

   /**
    * Drops the cached baseline and the in-memory content and deletes the temp file. The inner lock
    * on the same object is reentrant, so nesting it does not block.
    */
   public final void discard() {
      synchronized (this) {
         this.cache = null;
         synchronized (this) {
            this.cachedContent = null;
            this.tempFile.delete();
         }
      }
   }

   /**
    * Rebuilds run, paragraph, range and page formatting from a baseline. If the cache holds bytes
    * for the identical editor.version object, those bytes replace the current content first. A
    * repeated call with the same version therefore reapplies formatting to the same starting bytes
    * instead of stacking on earlier output. Returns Changed, Unchanged or Failed with a message.
    */
   public final synchronized EditSourceResult applyFormatting(DocumentEditor editor) {
      Object original;

      try {
         original = wd.j_2.U0(this.workingFile());
      } catch (Throwable error) {
         original = w7.u_2.H(error);
      }

      Throwable error = kd.j_2.a(original);
      if (error == null) {
         byte[] current = (byte[]) original;
         boolean wasModified = this.modified;
         kotlin.Pair cached = this.cache;
         // a baseline cached for the same editor version replaces the current content
         byte[] baseline = current;
         if (cached != null && cached.getFirst() == editor.version) {
            byte[] cachedBytes = (byte[]) cached.getSecond();
            if (cachedBytes != null) {
               baseline = cachedBytes;
            }
         }

         EditSourceResult result;
         try {
            if (baseline != current) {
               this.replaceContent(baseline);
            }

            // touched starts true when the baseline's bytes differ from the current ones, so
            // bringing back a cached baseline alone counts as a change.
            boolean equals = Arrays.equals(baseline, current);
            boolean changed = true;
            boolean touched = !equals;
            Map runChanges = editor.runFormatting();
            Map paragraphChanges = ld.b0_2.I0(editor.paragraphFormatting);
            // Run and paragraph formatting go through one call, made only when either map has
            // entries; a null result aborts with MappingException.
            if (!runChanges.isEmpty() || !paragraphChanges.isEmpty()) {
               byte[] formatted = DocxTextEditor.applyFormatting(this.workingFile(), runChanges, paragraphChanges, editor.baseStyles());
               if (formatted == null) {
                  throw new MappingException(0);
               }

               this.replaceContent(formatted);
               touched = true;
            }

            for (kotlin.Pair entry : (ArrayList<kotlin.Pair>) editor.rangeFormats()) {
               int paragraphIndex = ((Number) entry.getFirst()).intValue();
               RangeFormat format = (RangeFormat) entry.getSecond();
               EditableText paragraph = editor.paragraph(paragraphIndex);
               if (paragraph == null) {
                  throw new MappingException(0);
               }

               File file = this.workingFile();
               String text = paragraph.text;
               // Each range is located again in the current file from the paragraph text. An empty
               // located range (start not below end) is skipped, while a missing paragraph or a
               // null range aborts with MappingException.
               kotlin.Pair range = DocxTextEditor.locateRange(paragraphIndex, format.start, format.end, file, text);
               if (range == null) {
                  throw new MappingException(0);
               }

               int start = ((Number) range.getFirst()).intValue();
               int end = ((Number) range.getSecond()).intValue();
               if (start < end) {
                  byte[] formatted = DocxTextEditor.formatRange(paragraphIndex, start, end, this.workingFile(), "word/document.xml", null, format.style);
                  if (formatted == null) {
                     throw new MappingException(0);
                  }

                  this.replaceContent(formatted);
                  touched = true;
               }
            }

            byte[] paged = OfficeIcons.applyPageSettings(this.workingFile(), editor.pageSettings());
            // Non-null page-settings output replaces the content and keeps changed true without
            // any byte comparison. Null makes the result depend on touched.
            if (paged != null) {
               this.replaceContent(paged);
            } else {
               changed = touched;
            }

            Object version = editor.version;
            // The cache keeps the starting baseline, not the formatted output, so the next call
            // with this version begins from the same bytes.
            this.cache = new kotlin.Pair(version, baseline);
            result = changed ? EditSourceChanged.INSTANCE : EditSourceUnchanged.INSTANCE;
         } catch (Exception e) {
            // Rollback here goes to the bytes read at entry, not to the baseline, with the saved
            // modified flag.
            String restoreNote = this.restore(current, wasModified);
            result = new EditSourceFailed((e instanceof MappingException
                  ? "A formatting change could not be applied safely; nothing was saved."
                  : "Edit failed: " + e.getMessage()) + (restoreNote == null ? "" : restoreNote));
         }

         return result;
      }

      String message;
      // A read failure without a message reports "unknown error" in place of the message.
      return new EditSourceFailed("Edit failed because the draft could not be read: "
            .concat((message = error.getMessage()) == null ? "unknown error" : message));
   }

   /**
    * Builds the summary under the session lock, so it never runs in the middle of a locked edit.
    */
   public final synchronized DocxElement2 readSummary() {
      return InlinePictureEditor.summarize(this.workingFile());
   }

   /**
    * Casts the throwable to an inferred unchecked type and throws it, so callers can rethrow
    * checked exceptions without declaring them. The method never returns; its return type only
    * lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
