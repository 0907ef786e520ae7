// Stand-in for com.google.common.base.Function (obfuscated name kept, as app/tasks2/DispatchTask2 names it).
package j6;

public interface m_2 {
    Object apply(Object input);
}
