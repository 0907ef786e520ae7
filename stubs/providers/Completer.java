// Stand-in for com.google.firebase.inject.Deferred.DeferredHandler (DispatchTask kind 20): told once the provider arrives.
package providers;

public interface Completer {
    void complete(ValueSource provider);
}
