// Stand-in for androidx.startup.StartupException (the first commit's copy of AppInitializer names it
// app.startup.InitializationException): the failure of initializing a component.
package app.startup;

public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
