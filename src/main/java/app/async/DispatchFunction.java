/*
 * Adapts many unrelated one-argument callbacks to a single Function1 class. The constructor stores
 * a kind number and a target object, and invoke switches on the kind, casts the target and the
 * input to the types that branch expects, and returns that branch's result. The branches cover
 * list and page drag scrolling, document parsing hooks, drawing and graphics-layer setup, progress
 * reporting, restoring saved EPUB reading positions, naming exported mail messages, serving book
 * resources to a WebView and building media views. If the kind, target and input don't match, the
 * casts throw a ClassCastException, and invoke rethrows every throwable unchanged.
 */
package app.async;
import androidx.compose.foundation.lazy.LazyListState;

import odf.BodyFilterHandler;
import odf.OdfException2;
import odf.OdfPackage;
import odf.OdfRunFormat;
import odf.ShapeContext;
import odf.SwitchLambda;

import ooxml.XmlHandler;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.ui.AspectOption;
import app.ui.ChangeKind;
import app.ui.DateToken;
import app.ui.Drawing;
import app.ui.PageBorders;
import app.ui.ResetAction;

import app.viewer.ActionSet;
import app.viewer.ArchiveFilesKt;
import app.viewer.AppUtilsKt2;
import app.viewer.Box;
import app.viewer.BitmapUtils;
import app.viewer.CharsetInfo;
import app.viewer.CssUtils;
import app.viewer.EpubBookIndex;
import app.viewer.EpubContentAnchor;
import app.viewer.EpubLocalResource;
import app.viewer.EpubReadingPosition;
import app.viewer.FileSnapshot;
import app.viewer.FloatSetter;
import app.viewer.ImageAdjustments;
import app.viewer.IndexedTextProgress;
import app.viewer.MultiCaseMapper;
import app.viewer.SpanRange;
import app.viewer.StateHolder;
import app.viewer.StateUpdater;

import color.Color;
import color.DrawLayerData;
import color.LayerScope;
import color.OutlineRect;
import color.OutlineRoundRect;
import color.Path2;
import color.PathFactory;
import androidx.compose.ui.graphics.Shape;

import app.document2.BookOpener;
import app.document2.BookResources;
import app.document2.EditorScratch;
import app.document2.Entry2;
import app.document2.FolderInfo;
import app.document2.IndexEntry2;
import app.document3.MailboxPaths;
import app.document2.Marker4;
import app.document2.Opened;
import app.document2.Progress2;
import app.document2.SearchProgress;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import media.MediaGroup;

import document.render.ArchiveEntry;
import document.render.CacheWindow;
import document.render.FormattedText;
import document.render.PageSpec;
import document.render.SectionData;

import app.viewer3.UiStateHolder;

import app.coroutine2.PageDragState;
import app.coroutine2.PageHandle;
import app.coroutine2.PageLoader;

import doc.cache.CacheUtils;

import text.grapheme.TextEncoder;

import progress.StringResources;

import app.navigation.MathUtils;

import kotlinx.coroutines.flow.Flow;

import geom.Intrinsics;

import kotlin.Pair;
import geom2.Unit;

import androidx.compose.ui.geometry.Offset;

import state.PageList;

import app.vector.ContextException;

import node.Job;
import node.Locals;

import columns.ColumnWidth;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import density.DensityDefaults;

import log.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;

import text3.Charsets;
import text3.StringUtils;
import text3.StringUtils2;

import constants.CollectionUtils;

public final class DispatchFunction implements Function1 {
	/**
	 * The object each branch casts to its own type, so it must match what the branch chosen by
	 * kind expects; it is set once in the constructor.
	 */
	public final Object target;
	/**
	 * Selects the branch in invoke; values 0 to 28 have their own branch, and any other value,
	 * negative ones included, takes the default branch.
	 */
	public final int kind;

	public DispatchFunction(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object input) {
		try {
			switch (this.kind) {
				case 0: {
					ItemProvider2 item = (ItemProvider2)this.target;
					int index = (Integer)input;
					// Builds the item for the given index using the provider's own
					// itemConstraints.
					return item.createItem(index, item.itemConstraints);
				}
				case 1: {
					LazyListState state = (LazyListState)this.target;
					float f = ((Float)input).floatValue();
					// Input is negated here and the result is negated again on return, so the
					// caller gets back the part of its drag that was consumed, in its own sign.
					float delta = -f;
					// At an edge in the drag's direction nothing is consumed and -0.0 is returned
					// without touching pendingScroll.
					if (delta < 0.0F && !state.canScrollBack()) {
						return -0.0F;
					} else if (delta > 0.0F && !state.canScrollForward()) {
						return -0.0F;
					} else {
						// A leftover above half a pixel from a previous drag is only logged; the
						// new delta is still added on top of it.
						if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
							Logger.c("entered drag with non-zero pending scroll");
						}

						state.dragging = true;
						state.pendingScroll += delta;
						// Whole pixels are applied only once the accumulated amount passes 0.5.
						// For example, a drag of f = -3.2 gives delta 3.2, pendingScroll 3.2 and
						// whole 3.
						if (Math.abs(state.pendingScroll) > 0.5F) {
							float pending = state.pendingScroll;
							int whole = Math.round(pending);
							DecodedImage2 newPage = ((DecodedImage2)state.pageState.getValue()).f(whole, !state.reverseLayout);
							boolean found = false;
							// The move counts as found only if the new page exists and, when a
							// cached page is kept, that cached page can also be moved by the same
							// amount.
							if (newPage != null) {
								DecodedImage2 cached = state.cachedPage;
								if (cached != null) {
									cached = cached.f(whole, true);
									if (cached != null) {
										found = true;
										state.cachedPage = cached;
									}
								} else {
									found = true;
								}
							}

							if (!found) {
								Job job = state.job;
								if (job != null) {
									job.k();
								}

								// With no page to move to, the running job is cancelled through k
								// and the offset is adjusted against the current page instead.
								state.adjustOffset(pending - state.pendingScroll, state.currentPage());
							} else {
								// The new page is applied before the offset is adjusted against
								// it, so adjustOffset sees the moved page.
								state.applyPage(newPage, state.reverseLayout, true);
								CacheUtils.m(state.snapshot);
								state.adjustOffset(pending - state.pendingScroll, newPage);
							}
						}

						// Any amount still pending is removed from delta and cleared. If
						// pendingScroll stayed at 3.2, delta becomes 0 and nothing is reported as
						// consumed.
						if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
							delta -= state.pendingScroll;
							state.pendingScroll = 0.0F;
						}

						// Same drag scrolling as kind 1, applied to a PageDragState through its
						// own accessors.
						return -delta;
					}
				}
				case 2: {
					OdfPackage odfPackage = (OdfPackage)this.target;
					XmlHandler handler = (XmlHandler)input;
					Intrinsics.g(handler, "handler");

					try {
						BodyFilterHandler filter = new BodyFilterHandler(handler);
						// The handler is wrapped in a BodyFilterHandler before parsing; an
						// OdfException2 is swallowed, so the caller gets Unit.a whether or not
						// parsing finished.
						odfPackage.parseContent(filter);
					} catch (OdfException2 ignored) {
					}

					return Unit.a;
				}
				case 3: {
					SwitchLambda lookup = (SwitchLambda)this.target;
					String id = (String)input;
					Intrinsics.g(id, "id");
					// Looks up the value for the id, takes the text after the src=" marker, ends
					// it at the next quote, and returns it only when it passes the check against
					// "data:image/"; every other case returns null.
					String value = (String)lookup.invoke(id);
					if (value != null) {
						String afterSrc = StringUtils.u1(value, "src=\"", "");
						String source = StringUtils.A1(afterSrc, '"', afterSrc);
						if (StringUtils2.p0(source, "data:image/", false)) {
							return source;
						}
					}

					return null;
				}
				case 4: {
					PageLoader loader = (PageLoader)this.target;
					// Delegates the page index straight to the loader.
					return loader.d((Integer)input);
				}
				case 5: {
					PageDragState dragState = (PageDragState)this.target;
					float f = ((Float)input).floatValue();
					float delta = -f;
					if (delta < 0.0F && !dragState.d()) {
						return -0.0F;
					} else if (delta > 0.0F && !dragState.b()) {
						return -0.0F;
					} else {
						if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
							Logger.c("entered drag with non-zero pending scroll");
						}

						// Unlike kind 1, no dragging flag is set here before the amount is
						// accumulated.
						dragState.pendingScroll += delta;
						if (Math.abs(dragState.pendingScroll) > 0.5F) {
							float pending = dragState.pendingScroll;
							int whole = StringResources.a0(pending);
							PageHandle newPage = ((PageHandle)dragState.pageState.getValue()).f(whole, !dragState.reversed);
							boolean found = false;
							if (newPage != null) {
								PageHandle cached = dragState.cachedPage;
								if (cached != null) {
									cached = cached.f(whole, true);
									if (cached != null) {
										found = true;
										dragState.cachedPage = cached;
									}
								} else {
									found = true;
								}
							}

							// If no page can be moved to, the job is cancelled and the offset is
							// adjusted against the page returned by g; otherwise the new page is
							// applied first and then used for the adjustment.
							if (!found) {
								Job job = dragState.job;
								if (job != null) {
									job.k();
								}

								dragState.h(pending - dragState.pendingScroll, dragState.g());
							} else {
								dragState.f(newPage, dragState.reversed, true);
								CacheUtils.m(dragState.snapshot);
								dragState.h(pending - dragState.pendingScroll, newPage);
							}
						}

						// The leftover is subtracted from delta and cleared, as in kind 1, and the
						// negated delta is returned.
						if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
							delta -= dragState.pendingScroll;
							dragState.pendingScroll = 0.0F;
						}

						return -delta;
					}
				}
				case 6: {
					Drawing d = (Drawing)this.target;
					DrawScope drawScope = (DrawScope)input;
					float width = ((ColumnWidth)d.F.d()).width;
					// Multiplying the stored column width by the scope density gives the height of
					// the strip in pixels.
					final float yStart = drawScope.getDensity() * width;
					Path2 shapePath = PathFactory.create();
					Shape shape = d.E;
					// When no shape is set on the drawing, one is built from the AspectOption
					// found through Locals.
					if (shape == null) {
						shape = ChangeKind.a((AspectOption)Locals.e(d, ChangeKind.a), DensityDefaults.d);
					}

					// The outline for the current size and layout direction is added to the path;
					// an outline of any type other than the three handled ones throws
					// ContextException.
					Color outline = shape.a(drawScope.g.g(), drawScope.g.getLayoutDirection(), drawScope);
					if (outline instanceof OutlineRect) {
						Path2.b(shapePath, ((OutlineRect)outline).f);
					} else if (outline instanceof OutlineRoundRect) {
						Path2.c(shapePath, ((OutlineRoundRect)outline).f);
					} else {
						if (!(outline instanceof DrawLayerData)) {
							throw new ContextException(0);
						}

						Path2.a(shapePath, ((DrawLayerData)outline).f);
					}

					// strip along the bottom edge, yStart high
					Path2 stripPath = PathFactory.create();
					// The packed size is split into two floats: the high 32 bits give the right
					// edge and the low 32 bits the bottom. For a bottom of 400 and a strip height
					// of 24, the strip spans y 376 to 400.
					float top = Float.intBitsToFloat((int)(drawScope.g.g() & 4294967295L)) - yStart;
					float right = Float.intBitsToFloat((int)(drawScope.g.g() >> 32));
					float bottom = Float.intBitsToFloat((int)(drawScope.g.g() & 4294967295L));
					if (Float.isNaN(0.0F) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
						PathFactory.reportInvalid("Invalid rectangle, make sure no value is NaN");
					}

					RectF rect = stripPath.b;
					// The path's RectF is created lazily and then reused, so it is read back from
					// the field after it has been assigned.
					if (rect == null) {
						stripPath.b = new RectF();
					}

					rect = stripPath.b;
					Intrinsics.d(rect);
					rect.set(0.0F, top, right, bottom);
					Path path = stripPath.a;
					rect = stripPath.b;
					Intrinsics.d(rect);
					path.addRect(rect, Path.Direction.CCW);
					Path2 combined = PathFactory.create();
					// The strip and the shape outline are combined with operation 1, and the
					// result is drawn through a SwitchLambda of kind 4 that also holds the
					// drawing.
					combined.h(stripPath, shapePath, 1);
					return drawScope.a(new SwitchLambda(4, combined, d));
				}
				case 7: {
					Flow scaleFlow = (Flow)this.target;
					LayerScope layer = (LayerScope)input;
					float scaleValue = ((Number)scaleFlow.d()).floatValue();
					float cropX = PageBorders.d(layer, scaleValue);
					float cropY = PageBorders.e(layer, scaleValue);
					// When cropY is zero, the ratio falls back to 1 instead of dividing by zero.
					float ratio = cropY != 0.0F ? cropX / cropY : 1.0F;
					layer.j(ratio);
					layer.n(PageBorders.c);
					return Unit.a;
				}
				case 8: {
					Dialog menu = (DateToken)this.target;
					DisposableEffectScope disposable = (DisposableEffectScope)input;
					// Shows the dialog when the effect starts; the returned ResetAction holds the
					// same dialog for when the effect is disposed.
					menu.show();
					return new ResetAction(0, menu);
				}
				case 9: {
					FloatSetter onProgress = (FloatSetter)this.target;
					SearchProgress progress = (SearchProgress)input;
					Intrinsics.g(progress, "it");
					long total = progress.b;
					float fraction;
					if (total != 0L) {
						// The ratio a/b is computed in double and passed through MathUtils.s with
						// bounds 0 and 1. For example, 50 of 200 gives 0.25, and a zero total
						// reports 1.
						fraction = MathUtils.s((float)((double)progress.a / total), 0.0F, 1.0F);
					} else {
						fraction = 1.0F;
					}

					onProgress.invoke(fraction);
					return Unit.a;
				}
				case 10: {
					StateUpdater updater = (StateUpdater)this.target;
					Progress2 progress = (Progress2)input;
					Intrinsics.g(progress, "it");
					// Copies the six progress fields one to one into an IndexedTextProgress for
					// the updater.
					updater.invoke(new IndexedTextProgress(progress.a, progress.b, progress.c, progress.d, progress.e, progress.f));
					return Unit.a;
				}
				case 11: {
					ArchiveEntry entry = (ArchiveEntry)this.target;
					int index = (Integer)input;
					// The index is read but not used, so every index maps to the same pair from
					// the entry.
					return new kotlin.Pair(entry.a, entry.b);
				}
				case 12: {
					CacheWindow cacheWindow = (CacheWindow)this.target;
					int i = (Integer)input;
					// An index outside the list throws from get.
					PageSpec page = (PageSpec)cacheWindow.g.get(i);
					return new kotlin.Pair(page.b, page.c);
				}
				case 13: {
					JSONArray items = (JSONArray)this.target;
					int key = (Integer)input;
					// org.json throws a JSONException when the element at key is missing or is not
					// an object, or when it has no "text" string.
					String text = items.getJSONObject(key).getString("text");
					Intrinsics.f(text, "getString(...)");
					return text;
				}
				case 14: {
					AtomicReference cancellableRef = (AtomicReference)this.target;
					DisposableEffectScope scope = (DisposableEffectScope)input;
					Intrinsics.g(scope, "$this$DisposableEffect");
					// Returns a ResetAction wrapping the reference, for use when the
					// DisposableEffect is disposed.
					return new ResetAction(1, cancellableRef);
				}
				case 15: {
					CharsetInfo charset = (CharsetInfo)this.target;
					String text = (String)input;
					Intrinsics.g(text, "it");
					// Encodes the text with the charset taken from the CharsetInfo.
					return TextEncoder.a(text, charset.b);
				}
				case 16: {
					UiStateHolder holder = (UiStateHolder)this.target;
					ActionSet actions = (ActionSet)input;
					// A null holder makes this a no-op. A null action set switches loading off and
					// clears all six actions, and a non-null one switches loading on and installs
					// its fields a to f in order.
					if (holder != null) {
						holder.loadingState.setValue(actions != null);
					}

					if (holder != null) {
						holder.setDismissAction(actions != null ? actions.a : null);
					}

					if (holder != null) {
						holder.setConfirmAction(actions != null ? actions.b : null);
					}

					if (holder != null) {
						holder.setCancelAction(actions != null ? actions.c : null);
					}

					if (holder != null) {
						holder.setSaveAction(actions != null ? actions.d : null);
					}

					if (holder != null) {
						holder.setRetryAction(actions != null ? actions.e : null);
					}

					if (holder != null) {
						holder.setShareAction(actions != null ? actions.f : null);
					}

					return Unit.a;
				}
				case 17: {
					EpubBookIndex bookIndex = (EpubBookIndex)this.target;
					List saved = (List)input;
					Intrinsics.g(saved, "it");
					int sectionCount = bookIndex.paths.size();
					// The first element decides the format: a String selects the text format, and
					// anything else, including an empty list, takes the integer-pair branch.
					if (CollectionUtils.u0(saved) instanceof String) {
						// entries stored as "section:percent:anchor"
						Iterable entries = CollectionUtils.i1(64, saved);
						ArrayList positions = new ArrayList();

						for (Object item : entries) {
							String encoded = item instanceof String ? (String)item : null;
							EpubReadingPosition parsed = null;
							// An entry is kept only if it is at most 800 characters long and
							// splits into exactly three parts. The section must lie in 0 to
							// sectionCount-1 and the percent in 0 to 100. An empty third part
							// gives a null anchor, and a non-empty one must parse. With 5
							// sections, "2:45:" gives (2, 45, null) and "7:10:" is dropped.
							if (encoded != null && encoded.length() <= 800) {
								List parts = StringUtils.l1(encoded, new char[]{':'}, 3, 2);
								if (parts.size() == 3) {
									Integer section = StringUtils2.t0((String)parts.get(0));
									if (section != null && section >= 0 && section < sectionCount) {
										Integer percent = StringUtils2.t0((String)parts.get(1));
										if (percent != null && percent >= 0 && percent < 101) {
											EpubContentAnchor anchor = AppUtilsKt2.parseIndexList((String)parts.get(2));
											if (((CharSequence)parts.get(2)).length() <= 0 || anchor != null) {
												parsed = new EpubReadingPosition(section, percent, anchor);
											}
										}
									}
								}
							}

							if (parsed != null) {
								positions.add(parsed);
							}
						}

						return positions;
					} else {
						// older format: flat list of integer pairs
						Iterable pairs = CollectionUtils.k0(CollectionUtils.i1(128 + saved.size() % 2, saved), 2);
						ArrayList positions = new ArrayList();

						for (Object item : pairs) {
							List pair = (List)item;
							Object first = CollectionUtils.v0(0, pair);
							Integer sectionIndex = first instanceof Integer ? (Integer)first : null;
							EpubReadingPosition parsed = null;
							if (sectionIndex != null) {
								Object second = CollectionUtils.v0(1, pair);
								Integer intraIndex = second instanceof Integer ? (Integer)second : null;
								if (intraIndex != null) {
									if (sectionIndex >= 0 && sectionIndex < sectionCount && intraIndex >= 0 && intraIndex < 101) {
										parsed = new EpubReadingPosition(sectionIndex, intraIndex, null);
									}
								}
							}

							if (parsed != null) {
								positions.add(parsed);
							}
						}

						return CollectionUtils.i1(64, positions);
					}
				}
				case 18: {
					FolderInfo folder = (FolderInfo)this.target;
					IndexEntry2 indexEntry = (IndexEntry2)input;
					Intrinsics.g(indexEntry, "entry");
					// The folder's entry is looked up by the index entry's a field before the name
					// is built.
					Entry2 entry = (Entry2)folder.e.get(indexEntry.a);
					Intrinsics.g(entry, "entry");
					long messageId = entry.a;
					String rawHeaders = entry.b;
					// The message id stands in as the subject when there are no headers or the
					// extracted subject fails the P0 check.
					String extractedSubject = String.valueOf(messageId);
					if (rawHeaders != null) {
						String subject = MailboxPaths.b(rawHeaders);
						if (subject != null && !StringUtils.P0(subject)) {
							extractedSubject = subject;
						}
					}

					// Joins the id and subject with the "pst-messages/" and "/" parts and ends the
					// name with ".eml".
					return ConcurrentHelpers.o(messageId, "pst-messages/", "/", extractedSubject).append(".eml").toString();
				}
				case 19: {
					Box box = (Box)this.target;
					String url = (String)input;
					Intrinsics.g(url, "url");
					FileSnapshot snapshot = box.a;
					EpubLocalResource result = null;
					// serve book resources within the remaining request count and byte budget
					synchronized (snapshot) {
						// The whole lookup runs under the snapshot lock. When a() is true, every
						// call takes one from the request counter h, even if it fails later, and
						// the byte budget in sizeLimit must still be positive.
						if (snapshot.a() && snapshot.h-- > 0 && snapshot.sizeLimit > 0L) {
							String path = ArchiveFilesKt.P(url);
							if (path != null) {
								String mime = CssUtils.b(path);
								if (mime != null) {
									try {
										BookResources resources = snapshot.cachedData;
										// When no resources are cached, the book is opened again
										// from the snapshot, and the result is used only if it is
										// an Opened.
										if (resources == null) {
											List ignoredNames = BookOpener.ignoredNames;
											Marker4 opened = BookOpener.c(snapshot.a, false);
											Opened host = opened instanceof Opened ? (Opened)opened : null;
											resources = host != null ? host.a : null;
										}

										if (resources != null) {
											// One resource may use at most the remaining budget or
											// 8388608 bytes, whichever is smaller.
											long limit = Math.min(snapshot.sizeLimit, 8388608L);
											byte[] raw;
											try {
												raw = resources.j(limit, path);
											} catch (Throwable e) {
												// StringResources.s is called with the resources and
												// the error on failure, and with null on success,
												// before the bytes are used.
												StringResources.s(resources, e);
												throw e;
											}

											StringResources.s(resources, null);
											if (raw != null && snapshot.a()) {
												// The raw length is charged at once. If a CSS
												// rewrite grows the text, the growth is charged too,
												// but a shrink refunds nothing. With 10 MiB left and
												// 3 MiB of CSS that grows by 100 bytes, 7 MiB minus
												// 100 remain.
												snapshot.sizeLimit -= (long)raw.length;
												byte[] bytes;
												if (mime.equals("text/css")) {
													Charset charset = Charsets.a;
													String css = new String(raw, charset);
													String rewritten = CssUtils.c(css);
													if (!Intrinsics.c(rewritten, css)) {
														bytes = rewritten.getBytes(charset);
														Intrinsics.f(bytes, "getBytes(...)");
													} else {
														bytes = raw;
													}
												} else {
													bytes = raw;
												}

												// A rewritten body larger than the per-resource
												// limit is not served, though its raw length has
												// already been charged.
												if (bytes.length <= limit) {
													long remaining = snapshot.sizeLimit;
													int grown = bytes.length - raw.length;
													snapshot.sizeLimit = remaining - (grown < 0 ? 0 : grown);
													result = new EpubLocalResource(mime, bytes);
												}
											}
										}
									} catch (CancellationException e) {
										throw e;
									} catch (Exception e) {
									}
								}
							}
						}
					}

					WebResourceResponse response;
					// Any failure is answered with an empty text/plain body. On success the MIME
					// type is used, with UTF-8 declared only for CSS.
					if (result == null) {
						byte[] empty = new byte[0];
						ByteArrayInputStream stream = new ByteArrayInputStream(empty);
						response = new WebResourceResponse("text/plain", "UTF-8", stream);
					} else {
						String mime = result.mime;
						String encoding = mime.equals("text/css") ? "UTF-8" : null;
						byte[] bytes = result.bytes;
						ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
						response = new WebResourceResponse(mime, encoding, stream);
					}

					return response;
				}
				case 20: {
					WebView webView = (WebView)this.target;
					double pos = ((Double)input).doubleValue();
					double scale = webView.getScale();
					// A NaN, infinite, zero or negative scale falls back to 1. The scaled position
					// is bounded by 0 and Integer.MAX_VALUE before it is turned into an int scroll
					// offset; for example, 100 at scale 2.5 scrolls to 250.
					double factor = Math.abs(scale) <= Double.MAX_VALUE && scale > 0.0 ? scale : 1.0;
					double newPos = MathUtils.r(pos * factor, 0.0, 2.147483647E9);
					webView.scrollTo(0, StringResources.Z(newPos));
					return Unit.a;
				}
				case 21: {
					StateHolder card = (StateHolder)this.target;
					LayerScope layer = (LayerScope)input;
					Intrinsics.g(layer, "$this$graphicsLayer");
					// The scale comes from card.a on both axes. The translation comes from the
					// packed Offset, with the high 32 bits as x and the low 32 bits as y.
					layer.n(Color.j(0.0F, 0.0F));
					layer.i(card.a.h());
					layer.j(card.a.h());
					long offset = ((Offset)card.b.getValue()).getPackedValue();
					layer.o(Float.intBitsToFloat((int)(offset >> 32)));
					offset = ((Offset)card.b.getValue()).getPackedValue();
					layer.p(Float.intBitsToFloat((int)(offset & 4294967295L)));
					layer.e(true);
					return Unit.a;
				}
				case 22: {
					ImageAdjustments settings = (ImageAdjustments)this.target;
					Bitmap bitmap = (Bitmap)input;
					Intrinsics.g(bitmap, "it");
					// Returns a new bitmap produced from the input and the adjustment settings.
					return BitmapUtils.b(bitmap, settings);
				}
				case 23: {
					float[] matrix = (float[])this.target;
					Bitmap bitmap = (Bitmap)input;
					Intrinsics.g(bitmap, "it");
					return BitmapUtils.c(bitmap, matrix);
				}
				case 24: {
					PageList pages = (PageList)this.target;
					Offset off = (Offset)input;
					// Clearing before adding leaves the list holding only this offset.
					pages.clear();
					pages.add(off);
					return Unit.a;
				}
				case 25: {
					MutableState holder = (MutableState)this.target;
					SectionData textData = (SectionData)input;
					// Wraps the section data with null for the other two fields and publishes it
					// through the state.
					holder.setValue(new FormattedText(textData, null, null));
					return Unit.a;
				}
				case 26: {
					ExoPlayer player = (ExoPlayer)this.target;
					Context context = (Context)input;
					Intrinsics.g(context, "it");
					PlayerView out = new PlayerView(context, null);
					out.setPlayer(player);
					// Keeps the screen on while this view is attached, and the view shares the
					// given player.
					out.setKeepScreenOn(true);
					return out;
				}
				case 27: {
					MediaGroup group = (MediaGroup)this.target;
					Integer index = (Integer)input;
					index.intValue();
					// Pairs the group with the boxed index that was passed in.
					return new kotlin.Pair(group, index);
				}
				case 28: {
					SpanRange run = (SpanRange)this.target;
					File source = (File)input;
					Intrinsics.g(source, "source");
					Set shapes = ShapeContext.a;
					List slice = ShapeContext.y(source, run.styleIndex);
					boolean matched;
					if (slice != null) {
						MultiCaseMapper mapper = new MultiCaseMapper(27);
						// A null slice counts as no match. The fourth argument of the returned
						// format is the negated match result, so an unmatched run sets it to true.
						matched = ArchiveFilesKt.W(slice, run.startIndex, run.endIndex, mapper);
					} else {
						matched = false;
					}

					return new OdfRunFormat(null, null, null, !matched, null, null, 55);
				}
				default: {
					EditorScratch editor = (EditorScratch)this.target;
					DisposableEffectScope scope = (DisposableEffectScope)input;
					Intrinsics.g(scope, "$this$DisposableEffect");
					// Every kind without its own branch builds a ResetAction of kind 8 around the
					// editor.
					return new ResetAction(8, editor);
				}
			}
		} catch (Throwable thrown) {
			// Any throwable, checked ones included, leaves invoke unchanged without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked exception pass out of a method that does not
		// declare it; the method never returns normally.
		throw (T) thrown;
	}
}
