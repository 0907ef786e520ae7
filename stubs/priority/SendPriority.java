// Stand-in for com.google.android.datatransport.Priority as the forced sender names it (DispatchTask kind 4).
package priority;

public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
