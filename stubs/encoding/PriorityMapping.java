// Stand-in for datatransport's PriorityMapping.toInt: the stored number of a priority (DEFAULT 0, VERY_LOW 1, HIGHEST 2).
package encoding;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toValue(Priority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}
