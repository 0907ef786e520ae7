// Stand-in for androidx.navigation.NavViewModelStoreProvider: gives each back stack entry its view model store
// (no caller asks for one here, so the stand-in declares no member) (hubH).
package androidx.navigation;

public interface NavViewModelStoreProvider {
}
