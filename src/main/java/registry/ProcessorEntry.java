/*
 * Links a class and an argument class to the processor for them. All three fields are final.
 */
package registry;

import components.EntryProcessor;

public final class ProcessorEntry {
    public final Class type;
    public final Class argType;
    public final EntryProcessor processor;

    public ProcessorEntry(Class type, Class argType, EntryProcessor processor) {
        this.type = type;
        this.argType = argType;
        this.processor = processor;
    }
}
