// Stand-in for the library registry DispatchLambda's default branch pairs with an entries.Entry (the library is not identified; no member is read).
package registry;

public class Registry {
}
