// Stand-in for com.bumptech.glide.request.transition.Transition (Glide): animation of a delivered resource (none here).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
