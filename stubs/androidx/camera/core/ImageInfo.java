// Stand-in for androidx.camera (not served here): ImageInfo, facts about a camera frame.
package androidx.camera.core;

public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
