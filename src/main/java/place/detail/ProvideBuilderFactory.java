/*
 * Supplies the ViewParams for the place detail screen by passing the current parent ViewGroup to
 * the module's builder factory.
 */
package place.detail;

import android.view.ViewGroup;

import app.data.entity.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ribs.attach.ViewParams;

public final class ProvideBuilderFactory implements Factory<ViewParams> {

    public final Provider<ViewGroup> viewGroupProvider;

    @Override
    public ViewParams get() {
        ViewGroup parent = this.viewGroupProvider.get();
        ViewParams builder = PlaceDetailModule.BuilderCompanion.factory.provideBuilder(parent);
        // If the module ever returns null, this check throws a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }

    public ProvideBuilderFactory(Provider<ViewGroup> viewGroupProvider) {
        this.viewGroupProvider = viewGroupProvider;
    }
}
