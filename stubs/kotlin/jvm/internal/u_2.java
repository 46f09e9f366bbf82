// Stand-in for the shrunk int reference cell (kotlin.jvm.internal).
package kotlin.jvm.internal;

public final class u_2 {
    public int element;
}
