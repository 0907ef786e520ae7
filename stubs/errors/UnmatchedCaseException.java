// Stand-in for kotlin.NoWhenBranchMatchedException under the name GlideUtils.createLazy uses (a `when` with no matching branch).
package errors;

public class UnmatchedCaseException extends kotlin.NoWhenBranchMatchedException {
    /** The int is the outlined throw site's index; the message stays the library's (none). */
    public UnmatchedCaseException(int site) {
        super();
    }
}
