// Stand-in for Glide (not served here): Key, a cache key such as a request's signature.
package com.bumptech.glide.load;

public interface Key {
}
