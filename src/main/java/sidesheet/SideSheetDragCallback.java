/*
 * Supplies edge-dependent geometry to a SideSheetBehavior, where each override branches on kind to
 * mirror its calculation between the two edges. The overrides combine the behavior's integer
 * fields (m, l, n, o) and its float k with the bounds of the child or parent. They return an
 * offset, a margin value or a yes/no decision about a drag or fling. The offset methods w, x, y
 * and z feed H and e, and on the right-hand side z reuses w.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.d_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends d_2 {
    public final SideSheetBehavior<?> behavior;
    // 0: the sheet is anchored to the left edge, otherwise to the right edge
    public final int kind;

    public SideSheetDragCallback(SideSheetBehavior<?> behavior, int kind) {
        super();
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final int B(View child) {
        switch (kind) {
            case 0:
                // The near edge is pushed outward by behavior.o: a left sheet adds it to the
                // child's right edge, and a right sheet subtracts it from the child's left edge.
                return child.getRight() + behavior.o;
            default:
                return child.getLeft() - behavior.o;
        }
    }

    @Override
    public final int C(CoordinatorLayout parent) {
        // Returns the parent's outer edge on the side the sheet is attached to.
        switch (kind) {
            case 0:
                return parent.getLeft();
            default:
                return parent.getRight();
        }
    }

    @Override
    public final int D() {
        switch (kind) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean G(float xVelocity) {
        switch (kind) {
            case 0:
                // A zero velocity returns false for both sides, since only a strictly positive or
                // strictly negative value counts.
                return xVelocity > 0.0F;
            default:
                return xVelocity < 0.0F;
        }
    }

    @Override
    public final boolean H(View child) {
        switch (kind) {
            case 0:
                // Compares the child's inner edge against a midpoint, and integer division drops
                // the remainder. Example for the left side: w() is 300 and x() is -40, so the
                // threshold is 340 / 2 = 170, and a right edge at 160 returns true.
                return child.getRight() < (w() - x()) / 2;
            default:
                return (child.getLeft() > (w() + behavior.m) / 2);
        }
    }

    @Override
    public final boolean I(float xVelocity, float yVelocity) {
        // Both branches apply the same test and ignore sign. Horizontal speed must exceed vertical
        // speed and be above 500. For example, (600, 200) and (-600, 0) return true, while (600,
        // 700) returns false.
        boolean isFlingFast = false;
        switch (kind) {
            case 0:
                if (Math.abs(xVelocity) > Math.abs(yVelocity)
                        && Math.abs(xVelocity) > 500) {
                    isFlingFast = true;
                }
                return isFlingFast;
            default:
                if (Math.abs(xVelocity) > Math.abs(yVelocity)
                        && Math.abs(xVelocity) > 500) {
                    isFlingFast = true;
                }
                return isFlingFast;
        }
    }

    @Override
    public final boolean T(View child, float xVelocity) {
        switch (kind) {
            case 0:
                // Projects the edge by k times the velocity and tests whether its magnitude
                // exceeds 0.5. Example: a left edge at 0 with k of 0.1 and a velocity of 10 gives
                // 1.0, which returns true.
                return Math.abs(child.getLeft() + behavior.k * xVelocity) > 0.5f;
            default:
                return Math.abs(child.getRight() + behavior.k * xVelocity) > 0.5f;
        }
    }

    @Override
    public final void W(ViewGroup.MarginLayoutParams params, int margin) {
        switch (kind) {
            case 0:
                // Only the margin on the sheet's side is written; the opposite margin is left as
                // it was.
                params.leftMargin = margin;
                return;
            default:
                params.rightMargin = margin;
                return;
        }
    }

    @Override
    public final void X(ViewGroup.MarginLayoutParams params, int offset, int left) {
        switch (kind) {
            case 0:
                // Offsets beyond behavior.m leave the margin unchanged. A left sheet takes the
                // given value directly, while a right sheet derives its margin as m minus offset.
                // For example, m of 1080 and an offset of 900 give a margin of 180.
                if (offset <= behavior.m) {
                    params.leftMargin = left;
                }
                return;
            default:
                if (offset <= behavior.m) {
                    params.rightMargin = behavior.m - offset;
                }
        }
    }

    @Override
    public final int d(ViewGroup.MarginLayoutParams params) {
        switch (kind) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    @Override
    public final float e(int currentOffset) {
        float hideFraction = 0f;
        switch (kind) {
            case 0:
                float hiddenOffset = x();
                // Maps the offset onto the range from x() to w(). Example: x() is -40, w() is 300
                // and the offset is 130, so the result is 170 / 340 = 0.5. The division is done in
                // float, so equal endpoints give Infinity or NaN instead of throwing.
                hideFraction = (currentOffset - hiddenOffset) / (w() - hiddenOffset);
                break;
            default:
                float sheetEdge = behavior.m;
                // This is the mirrored form for a right sheet, measured from m. Example: m is
                // 1080, w() is 764 and the offset is 922, so the result is 158 / 316 = 0.5.
                hideFraction = (sheetEdge - currentOffset)
                        / (sheetEdge - w());
                break;
        }
        return hideFraction;
    }

    @Override
    public final int u(ViewGroup.MarginLayoutParams params) {
        switch (kind) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    @Override
    public final int w() {
        int offset = 0;
        switch (kind) {
            case 0:
                // The result is floored at zero, so a negative sum of n and o yields 0.
                offset = Math.max(0, behavior.n + behavior.o);
                break;
            default:
                // Example: m is 1080, l is 300 and o is 16, giving 764. A result below zero is
                // clamped to 0.
                offset = Math.max(0, behavior.m - behavior.l - behavior.o);
                break;
        }
        return offset;
    }

    @Override
    public final int x() {
        int offset = 0;
        switch (kind) {
            case 0:
                // For a left sheet this is negative, placing it l + o beyond the parent's left
                // edge.
                offset = -behavior.l - behavior.o;

                break;
            default:
                offset = behavior.m;
        }
        return offset;
    }

    @Override
    public final int y() {
        int offset = 0;
        switch (kind) {
            case 0:
                offset = behavior.o;
                break;
            default:
                offset = behavior.m;
        }
        return offset;
    }

    @Override
    public final int z() {
        int offset = 0;
        switch (kind) {
            case 0:
                offset = -behavior.l;
                break;
            default:
                // A right sheet reuses w(), so z() and w() always agree on that side.
                offset = w();
        }
        return offset;
    }

}
