// Stand-in for androidx.camera (not served here): ImageAnalysis, the use case that hands camera frames to an analyzer. There
// is no camera here: frames come from deliver(), which a run or a test calls.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int targetRotation;
    private final Executor backgroundExecutor;
    private Executor analyzerExecutor;
    private Analyzer analyzer;

    ImageAnalysis(int targetRotation, Executor backgroundExecutor) {
        this.targetRotation = targetRotation;
        this.backgroundExecutor = backgroundExecutor;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    /** Hands a frame to the analyzer when the use case is bound to a camera; else closes it. */
    public void deliver(final ImageProxy frame) {
        final Analyzer current = analyzer;
        if (current == null || getBoundCamera() == null) {
            frame.close();
            return;
        }
        Executor executor = analyzerExecutor != null ? analyzerExecutor : backgroundExecutor;
        if (executor != null) executor.execute(() -> current.analyze(frame));
        else current.analyze(frame);
    }

    public static final class Builder {
        private int targetRotation;
        private Executor backgroundExecutor;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setBackgroundExecutor(Executor executor) {
            backgroundExecutor = executor;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetRotation, backgroundExecutor);
        }
    }
}
