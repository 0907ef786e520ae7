// Stand-in for Glide's ResourceDecoder (decodes data into a resource), named components.EntryProcessor by registry/ProcessorEntry (Glide's decoder registry entry); nothing calls it.
package components;

public interface EntryProcessor {
}
