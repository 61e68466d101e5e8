// Part of the stand-in for the Nimbus SDK (not served): a module that Nimbus starts with init() when
// it is constructed (see unnamed.ServiceProviders).
package app.events;

public interface AdModule {
    void init();
}
