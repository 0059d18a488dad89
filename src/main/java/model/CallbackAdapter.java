/*
 * Serves one Kotlin one-argument function type for many unrelated actions, chosen by the kind
 * fixed at construction. invoke switches on kind and casts the argument and the inherited h field
 * to the types that branch expects. Most branches run a side effect and return ud.o_2.a, and a few
 * return a computed value. The constructors differ only in what they pass to the le.i_2
 * superclass: a fixed TgaDecoder binding, a binding chosen from kind 10, 11 or any other value, or
 * arguments supplied by the caller.
 */
package model;

import animation.AnimatedValue;
import app.browse.BrowseEntry;
import app.browse.BrowseLocation;
import app.browse.BrowseRoot;
import app.browse.ResultLoader;
import app.browse.SortKey;
import app.browse.StorageFolderViewModel;
import app.data.HistoryRepository;
import app.data.RecentEntry;
import app.docs.SortCoroutine;
import app.document2.ExactOpenCoordinator;
import app.document2.StreamLedgerManager;
import app.home.CoroutineTask;
import app.home.FileHolder;
import app.home.HomeHost;
import app.home.HomeViewModel;
import app.home.ThumbnailEntry;
import app.home.UriRequest;
import app.strings.PendingResult;
import app.viewer.SuspendBlock;
import app.viewer.ViewerAction;
import app.viewer.ViewerTask2;
import billing2.SettingsUpdater;
import document.render.DocumentEditor;
import document.render.DocumentTextLayout;
import docx.model.RunProperties;
import docx.model.SectionDefaults;
import handle.Handle;
import handle.Key;
import node.Lookup;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;
import org.w3c.dom.Element;
import scope.Scope;
import session.Callback;
import session.Session;
import support.RepeatedSyncJob;
import support.SupportAttachment;
import support.SupportDraft;
import support.SupportViewModel;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public
final
class CallbackAdapter
extends le.i_2
implements kotlin.jvm.functions.Function1
{
	public
	final
	int kind;

	public
	CallbackAdapter( int kind )
	{
		super(1, TgaDecoder.INSTANCE, TgaDecoder.class, "png", "png([B)[B", 0, 0);
		this.kind = kind;
	}

	/**
	 * Kind 10 binds StreamLedgerManager, kind 11 binds ExactOpenCoordinator, and every other kind
	 * binds PendingResult, each with its own name and signature string, so the three ternaries
	 * must change together.
	 */
	public
	CallbackAdapter( int kind, Object receiver )
	{
		super
		(
			1,
			receiver,
			(kind == 10 ? StreamLedgerManager.class : (kind == 11 ? ExactOpenCoordinator.class : PendingResult.class)),
			(kind == 10 ? "detachEventually" : (kind == 11 ? "cancel" : "claim")),
			(kind == 10 ? "detachEventually(Ljava/lang/String;)V" : (kind == 11 ? "cancel(Ljava/lang/String;)V" : "claim(Ljava/lang/String;)V")),
			0,
			0
		);
		this.kind = kind;
	}

	public
	CallbackAdapter( int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind )
	{
		super(arity, receiver, owner, name, signature, flags, extraFlags);
		this.kind = kind;
	}

	@Override
	public
	final
	Object invoke( Object p0 )
	{
		Object msg = null;

		// Any kind not listed, including negative values and anything above 28, falls to the
		// default branch, which expects a List.
		switch (this.kind)
		{
			// Kinds 0 and 1 behave the same: the argument must be a Number, and its int value goes
			// to consumeStorage on h cast to DecodeBudget.
			case  0:
			{
					((DecodeBudget)this.h).consumeStorage( ((Number)p0).intValue() );
					msg = ud.o_2.a;
					break;
			}

			case  1:
			{
					((DecodeBudget)this.h).consumeStorage( ((Number)p0).intValue() );
					msg = ud.o_2.a;
					break;
			}

			// Kinds 2 to 6 share this body: the argument must be a byte array, and the value from
			// TgaDecoder.decode is returned.
			case  2:
			{
                    msg = (Object)TgaDecoder.decode((byte[])p0);
                    break;
			}

			case  3:
			{
                    msg = (Object)TgaDecoder.decode((byte[])p0);
                    break;
			}

			case  4:
			{
                    msg = (Object)TgaDecoder.decode((byte[])p0);
                    break;
			}

			case  5:
			{
                    msg = (Object)TgaDecoder.decode((byte[])p0);
                    break;
			}

			case  6:
			{
                    msg = (Object)TgaDecoder.decode((byte[])p0);
                    break;
			}

			case  7:
			{
                    long linkId = ((b2.b_2)p0).a;
                    Session target = (Session)this.h;
                    Handle link = (Handle)Lookup.find(target, Key.INSTANCE);
                    // The action is launched only when Lookup.find returns a Handle for
                    // Key.INSTANCE on the session; otherwise nothing runs, and ud.o_2.a is still
                    // returned.
                    if (link != null)
                    {
                        Callback callback = new Callback(target, linkId);
                        we.z_2.w(target.getScope(), null, null, new ViewerAction(target, linkId, link, callback, null), 3);
                    }

                    msg = ud.o_2.a;
                    break;
			}

			case  8:
			{
                    kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1)p0;
                    ((Scope)this.h).listeners.add(listener);
                    msg = ud.o_2.a;
                    break;
			}

			case  9:
			{
                    String sessionId = (String)p0;
                    PendingResult pending = (PendingResult)this.h;
                    // Locking on pending turns the check and the write into one step, so two
                    // callers can't both claim it. A null or equal pendingValue lets the claim
                    // through, so repeating a claim is allowed: with "s1" held, claiming "s1"
                    // succeeds and "s2" throws.
                    synchronized( pending )
                    {
                        String pendingValue = pending.pendingValue;
                        if (pendingValue != null && !Objects.equals(pendingValue, sessionId))
                        {
                            throw new IllegalStateException("A different exact-open session is already owned by the picker");
                        }

                        pending.pendingValue = sessionId;
                    }

                    msg = ud.o_2.a;
                    break;
			}

			case 10:
			{
					((StreamLedgerManager)this.h).scheduleRecovery( (String)p0 );
					msg = ud.o_2.a;
					break;
			}

			case 11:
			{
					((ExactOpenCoordinator)this.h).cancel( (String)p0 );
					msg = ud.o_2.a;
					break;
			}

			// Kinds 12 to 15 share this body: the Number argument becomes a float, and the result
			// of valueAt is returned.
			case 12:
			{
					float param = ((Number)p0).floatValue();
					msg = ((AnimatedValue)this.h).valueAt(param);
					break;
			}

			case 13:
			{
					float param = ((Number)p0).floatValue();
					msg = ((AnimatedValue)this.h).valueAt(param);
					break;
			}

			case 14:
			{
					float param = ((Number)p0).floatValue();
					msg = ((AnimatedValue)this.h).valueAt(param);
					break;
			}

			case 15:
			{
					float param = ((Number)p0).floatValue();
					msg = ((AnimatedValue)this.h).valueAt(param);
					break;
			}

			case 16:
			{
					DocumentEditor editor = (DocumentEditor)this.h;
					Set hyperlinkTypes = DocumentTextLayout.HYPERLINK_TYPES;
					// Resolves the style of the RunProperties argument against the editor's
					// colorScheme and documentSettings, with every other argument held fixed,
					// including 240.
					msg = (Object)DocumentTextLayout.resolveRunStyleWithDefaults( (RunProperties)p0, null, editor.colorScheme, editor.documentSettings, false, null, false, null, 240 );
					break;
			}

			case 17:
			{
					Element element = (Element)p0;
					SectionDefaults defaults = (SectionDefaults)this.h;
					// The cached pair holds a serialized XML string and a key. The key is returned
					// only when serializing the element now gives exactly that string, so an
					// element changed since it was cached returns null, as a missing entry does.
					kotlin.Pair pair = (kotlin.Pair)defaults.settings.get(element);
					if (pair != null)
                    {
                        String serializedXml = (String)pair.getFirst();
                        String key = (String)pair.getSecond();
                        XmlParseLimits trustedLimits = OoxmlDom.DEFAULT_LIMITS;
                        if ( OoxmlDom.serializeElement(element).equals(serializedXml) )
                        {
                            msg = (Object)key;
                        }
                    }

                    break;
			}

			case 18:
			{
					StorageFolderViewModel storageViewModel = (StorageFolderViewModel)(ResultLoader)this.h;
					// Kinds 18 and 22 both launch a SortCoroutine on this view model, one with the
					// SortKey argument and 7, the other with the BrowseRoot argument and 6.
					we.z_2.w
					(
						androidx.lifecycle.v0_2.g(storageViewModel),
						null,
						null,
						new SortCoroutine( storageViewModel, (SortKey)p0, null, 7 ),
						3
					);
					msg = ud.o_2.a;
					break;
			}

			case 19:
			{
					int count = ((Number)p0).intValue();
					StorageFolderViewModel viewModel = (StorageFolderViewModel)(ResultLoader)this.h;
					kotlinx.coroutines.flow.MutableStateFlow selectionStateFlow = viewModel.selectionState;
					BrowseLocation location = (BrowseLocation)selectionStateFlow.getValue();
					if (location != null)
					{
						List crumbs = location.crumbs;
						// Only a crumb before the last one truncates the path. With four crumbs,
						// count 1 keeps the first two and reloads. Count 3, which is already the
						// last crumb, or any negative count leaves the location as it is and skips
						// the reload, as a null location does.
						if (count >= 0 && count < crumbs.size() - 1)
						{
							List newCurrentCrumbs = vd.o_2.p1(crumbs.subList(0, count + 1));
							BrowseLocation truncatedLocation = BrowseLocation.withCrumbs(location, newCurrentCrumbs);
							selectionStateFlow.setValue(truncatedLocation);
							viewModel.reload(false);
						}
					}

					msg = ud.o_2.a;
					break;
			}

			case 20:
			{
					StorageFolderViewModel storageViewModel = (StorageFolderViewModel)(ResultLoader)this.h;
					storageViewModel.navigateInto((BrowseEntry)p0);
					msg = ud.o_2.a;
					break;
			}

			case 21:
			{
					( (StorageFolderViewModel)(ResultLoader)this.h ).setRoot((BrowseRoot)p0);
					msg = ud.o_2.a;
					break;
			}

			case 22:
			{
					BrowseRoot root = (BrowseRoot)p0;
					StorageFolderViewModel storageViewModel = (StorageFolderViewModel)(ResultLoader)this.h;
					we.z_2.w
					(
						androidx.lifecycle.v0_2.g(storageViewModel),
						null,
						null,
						new SortCoroutine( storageViewModel, root, null, 6 ),
						3
					);
					msg = ud.o_2.a;
					break;
			}

			case 23:
			{
					String entryId = (String)p0;
					HomeViewModel homeViewModel = (HomeViewModel)(HomeHost)this.h;
					HistoryRepository historyRepository = (HistoryRepository)homeViewModel.videoHistory;
					we.z_2.w(historyRepository.scope, null, null, new ViewerTask2(historyRepository, entryId, null, 15), 3);
					msg = ud.o_2.a;
					break;
			}

			case 24:
			{
					HomeViewModel homeViewModel = (HomeViewModel)(HomeHost)this.h;
					// The cache is keyed by HomeViewModel.entryKey of the RecentEntry, and a miss
					// returns null instead of ud.o_2.a.
					ThumbnailEntry thumbnailEntry = (ThumbnailEntry)homeViewModel.thumbnailCache.get( HomeViewModel.entryKey((RecentEntry)p0) );
					if (thumbnailEntry != null)
					{
						msg = (Object)(new FileHolder(thumbnailEntry.file));
					}

					break;
			}

			case 25:
			{
					HomeViewModel coroutineScopeOwner = (HomeViewModel)(HomeHost)this.h;
					we.z_2.w
					(
						androidx.lifecycle.v0_2.g(coroutineScopeOwner),
						null,
						null,
						new CoroutineTask( coroutineScopeOwner, (UriRequest)p0, null, 6 ),
						3
					);
					msg = ud.o_2.a;
					break;
			}

			case 26:
			{
					String message = (String)p0;
					SupportViewModel supportViewModel = (SupportViewModel)this.h;
					androidx.lifecycle.SavedStateHandle savedStateHandle = supportViewModel.savedStateHandle;
					kotlinx.coroutines.flow.MutableStateFlow draftState = supportViewModel.draft;
					// The edit is dropped while sending is true or when the message is longer than
					// 6000 characters; a message of exactly 6000 characters is still accepted.
					if ( !((Boolean)supportViewModel.sending.getValue()).booleanValue() && message.length() <= 6000)
                    {
                        SupportDraft value = (SupportDraft)draftState.getValue();
                        // With no current draft nothing is stored or launched. Otherwise the draft
                        // flow, the saved draft id and message, and a RepeatedSyncJob with 1 are
                        // all updated in one pass.
                        if (value != null)
                        {
                            SupportDraft newDraft = SupportDraft.copyDraft
                            (
                                value,
                                message,
                                null,
                                null,
                                false,
                                119
                            );
                            draftState.setValue(newDraft );
                            savedStateHandle.set("support-draft-id", value.id);
                            savedStateHandle.set("support-message", message);
                            we.z_2.w
                            (
                                androidx.lifecycle.v0_2.g(supportViewModel),
                                null,
                                null,
                                new RepeatedSyncJob( supportViewModel, null, 1 ),
                                3
                            );
                        }
                    }

                    msg = ud.o_2.a;
                    break;
			}

			case 27:
			{
					SupportAttachment attachment = (SupportAttachment)p0;
					SupportViewModel supportViewModel = (SupportViewModel)this.h;
					// Unlike kind 26, a missing draft still goes through here: updatedDraft
					// becomes null, goes to draftState.l, and the RepeatedSyncJob with 3 is
					// launched anyway.
					if ( !((Boolean)supportViewModel.sending.getValue()).booleanValue() )
					{
						kotlinx.coroutines.flow.MutableStateFlow draftState = supportViewModel.draft;
						SupportDraft value = (SupportDraft)draftState.getValue();
						SupportDraft updatedDraft;
						if (value != null)
						{
							List existingAttachments = value.attachments;
							// The new attachment list comes from vd.o_2.R0 applied to the existing
							// attachments and the argument.
							List newAttachments = vd.o_2.R0(existingAttachments, attachment);
							updatedDraft = SupportDraft.copyDraft
							(
								value,
								null,
								null,
								newAttachments,
								false,
								95
							);
						}

						else
						{
							updatedDraft = null;
						}

						draftState.l(updatedDraft);
						we.z_2.w
						(
							androidx.lifecycle.v0_2.g(supportViewModel),
							null,
							null,
							new RepeatedSyncJob( supportViewModel, null, 3 ),
							3
						);
					}

					msg = ud.o_2.a;
					break;
			}

			case 28:
			{
					boolean param = ((Boolean)p0).booleanValue();
					SupportViewModel supportViewModel = (SupportViewModel)this.h;
					// Wraps the Boolean argument in a SettingsUpdater bound to this view model and
					// passes it to submit.
					supportViewModel.submit( new SettingsUpdater( param, supportViewModel, null ) );
					msg = ud.o_2.a;
					break;
			}

			default:
			{
					List entries = (List)p0;
					SupportViewModel supportViewModel = (SupportViewModel)this.h;
					// An empty list is ignored, so launchTracked runs only when there is at least
					// one entry.
					if ( !entries.isEmpty() )
					{
						supportViewModel.launchTracked( new SuspendBlock(entries, supportViewModel, null, 12) );
					}

					msg = ud.o_2.a;
			}
		}
		return msg;
	}
}
