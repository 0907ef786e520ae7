// Stand-in for the library's registry entry built by DispatchLambda's default branch: the registry and the element it holds.
package registry;

import entries.Entry;

public final class RegistryEntry {
    public final Registry registry;
    public final Entry entry;

    public RegistryEntry(Registry registry, Entry entry) {
        this.registry = registry;
        this.entry = entry;
    }
}
