// Stand-in for Glide's ResourceEncoder (writes a decoded resource), named components.EntryListener by registry/ListenerEntry (Glide's resource-encoder registry entry); nothing calls it.
package components;

public interface EntryListener {
}
