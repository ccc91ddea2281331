// Stand-in for Glide (not served here): RequestOptions, the placeholder, error image and circle crop of a request
// (h() = circleCropTransform and b(key) = signatureOf under their renamed names).
package com.bumptech.glide.request;

import com.bumptech.glide.load.Key;

public class RequestOptions {
    public int placeholderId;
    public int errorId;
    public boolean circleCrop;
    public Key signature;

    public static RequestOptions circleCropTransform() {
        return new RequestOptions().circleCrop();
    }

    public static RequestOptions h() {
        return circleCropTransform();
    }

    public static RequestOptions signatureOf(Key key) {
        RequestOptions options = new RequestOptions();
        options.signature = key;
        return options;
    }

    public static RequestOptions b(Key key) {
        return signatureOf(key);
    }

    public static RequestOptions placeholderOf(int resourceId) {
        return new RequestOptions().placeholder(resourceId);
    }

    public RequestOptions circleCrop() {
        circleCrop = true;
        return this;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions merge(RequestOptions other) {
        // A zero id counts as unset here, so merging never clears a placeholder or error id; Glide
        // tracks which options were set with flags instead.
        if (other.placeholderId != 0) placeholderId = other.placeholderId;
        if (other.errorId != 0) errorId = other.errorId;
        if (other.circleCrop) circleCrop = true;
        if (other.signature != null) signature = other.signature;
        return this;
    }
}
