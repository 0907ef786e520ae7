// Stand-in for androidx.core.graphics.TypefaceCompat (its static impl).
package typefaces;

import fontimpl.TypefaceImpl;

public final class TypefaceFactory {
    public static final TypefaceImpl impl = new TypefaceImpl();

    private TypefaceFactory() {
    }
}
