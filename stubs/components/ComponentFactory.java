// Stand-in for Glide's Encoder (writes a data class to a file), named components.ComponentFactory by registry/ComponentEntry (Glide's encoder registry entry); nothing calls it.
package components;

public interface ComponentFactory {
}
