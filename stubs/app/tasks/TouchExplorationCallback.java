// Stand-in for the touch-exploration lambda of Material's exposed-dropdown end icon (DropdownMenuEndIconDelegate), which app/compat/TouchExplorationListener wraps: it holds the delegate (textinput.ActionController).
package app.tasks;

public final class TouchExplorationCallback {
    public final Object controller;

    public TouchExplorationCallback(Object controller) {
        this.controller = controller;
    }
}
