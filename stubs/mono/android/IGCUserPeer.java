/*
 * Stand-in for the Mono (Xamarin.Android) runtime's IGCUserPeer, which no registry serves: a Java
 * object with a managed peer keeps references for the runtime's garbage collector.
 */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
