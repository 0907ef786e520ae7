// Stand-in for the provider interface of the consent SDK's dependency graph (javax.inject.Provider as the obfuscated build shrank it; no caller names the type): a_4() = get(), the only name it is called by.
package l5;

public interface Provider {
    /** The value (obfuscated name of get(), kept: only called so). */
    Object a_4();
}
