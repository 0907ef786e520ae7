// Stand-in for the library owner/listener type that app.util2.AppUtils.setViewTag stores as a view tag under the
// callers' name O1.IndexedClickListener (which library type it is does not show: no caller, no member called).
package O1;

public interface IndexedClickListener {}
