package app.binder;

/**
 * Marker with no members for a bound service interface: ServiceProxy and BinderStub implement it.
 */
public interface ServiceInterface {
}
