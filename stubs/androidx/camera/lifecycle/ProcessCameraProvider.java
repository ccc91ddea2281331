// Stand-in for androidx.camera (not served here): ProcessCameraProvider, which binds use cases to a camera while a
// lifecycle owner is started. There is no camera here: binding tells each use case which camera it has.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public class ProcessCameraProvider {
    private final List<UseCase> bound = new ArrayList<>();

    protected ProcessCameraProvider() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return (ListenableFuture) f0.f.c.c.a(context);
    }

    public Object bindToLifecycle(final LifecycleOwner owner, final CameraSelector selector, final UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case group with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            if (!bound.contains(useCase)) bound.add(useCase);
            useCase.onBound(selector);
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unbind(useCases);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        return selector;
    }

    /** The use cases bound now (a run or a test hands frames to a bound ImageAnalysis). */
    public List<UseCase> getBoundUseCases() {
        return new ArrayList<>(bound);
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) useCase.onBound(null);
        }
    }

    public void unbindAll() {
        for (UseCase useCase : new ArrayList<>(bound)) useCase.onBound(null);
        bound.clear();
    }
}
