// Stand-in for the ads SDK base class that app/core/callback/AbstractCoreTask extends (its one-argument constructor, given null); nothing else uses it.
package u4;

public abstract class i {
    protected i(Object owner) {
    }
}
