// Stand-in for the library element type DispatchLambda's default branch pairs with a registry.Registry (the library is not identified; no member is read).
package entries;

public class Entry {
}
