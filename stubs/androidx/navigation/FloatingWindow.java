// Stand-in for androidx.navigation.FloatingWindow: marks destinations shown over others (dialogs), which
// menus leave unchecked.
package androidx.navigation;

public interface FloatingWindow {
}
