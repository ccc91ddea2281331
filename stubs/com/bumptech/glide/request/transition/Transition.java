// Stand-in for Glide (not served here): Transition, how a target shows a new image (not used by this stand-in).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
