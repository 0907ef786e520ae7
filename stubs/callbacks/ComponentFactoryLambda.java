// Stand-in for the factory lambda of com.google.firebase.platforminfo.LibraryVersionComponent.fromContext
// (kind 6 of a merged lambda class), named only by com/bumptech/glide/MiscHelpers.kt (buildContextComponent, no caller).
package callbacks;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.LibraryVersion;
import versions.VersionExtractor;

public class ComponentFactoryLambda implements ComponentFactory<LibraryVersion> {
    private final String name;
    private final int kind;
    private final VersionExtractor extractor;

    public ComponentFactoryLambda(String name, int kind, VersionExtractor extractor) {
        this.name = name;
        this.kind = kind;
        this.extractor = extractor;
    }

    @Override
    public LibraryVersion create(ComponentContainer container) {
        return new LibraryVersion(name, extractor.extract(container.get(Context.class)));
    }
}
