// Stand-in for com.google.firebase.inject.Provider (DispatchTask kinds 20/21).
package providers;

public interface ValueSource {
    Object get();
}
