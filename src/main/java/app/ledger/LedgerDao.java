package app.ledger;

/**
 * Data access to the open_ledger_session table. Its one implementation is
 * OpenLedgerSessionRepository, which LedgerRepository works through directly.
 */
public interface LedgerDao {
}
