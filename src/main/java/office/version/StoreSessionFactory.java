/*
 * Static factory that builds a StreamLedgerManager from a session backend, a ledger store and a
 * handoff ledger guard. The manager gets a new coroutine scope and the dispatcher from
 * CoroutineDispatcher.i.
 */
package office.version;

import app.document2.HandoffLedger;
import app.document2.LedgerRepository;
import app.document2.StreamLedgerManager;
import app.document2.StreamSessionManager;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import le.k_2;

import app.navigation.r_2;

import session.SessionFactory;

import we.j0_2;
import kotlinx.coroutines.CompletableJob;
import we.z_2;

public abstract class StoreSessionFactory implements SessionFactory {

	public static StreamLedgerManager create(StreamSessionManager backend, LedgerRepository store, HandoffLedger bootstrapGuard) {
		k_2.g(backend, "backend");
		k_2.g(store, "store");
		k_2.g(bootstrapGuard, "bootstrapGuard");
		kotlinx.coroutines.CompletableJob job = z_2.c();
		kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = j0_2.a;
		kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.CoroutineDispatcher.i;
		// The scope comes from z_2.b applied to r_2.z0 of a fresh z_2.c job and the same
		// dispatcher that is passed to the manager.
		kotlinx.coroutines.CoroutineScope scope = z_2.b(r_2.z0(job, ioDispatcher));
		return new StreamLedgerManager(backend, store, scope, ioDispatcher, bootstrapGuard);
	}
}
