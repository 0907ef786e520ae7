// Stand-in for androidx.startup.Initializer (the first commit's copy of AppInitializer names it app.cache.AppComponent):
// a component the app initializer creates once, after its dependencies.
package app.cache;

import android.content.Context;

import java.util.List;

public interface AppComponent<T> {
    T create(Context context);

    List<Class<? extends AppComponent<?>>> dependencies();
}
