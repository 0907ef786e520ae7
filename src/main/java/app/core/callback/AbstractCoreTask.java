package app.core.callback;

import u4.i;

/**
 * Abstract subclass of {@link u4.i} that passes {@code null} to its
 * superclass constructor.
 */
public abstract class AbstractCoreTask extends i {
    /**
     * Subclasses take no constructor arguments; the superclass always receives null.
     */
    protected AbstractCoreTask() {
        super(null);
    }
}
