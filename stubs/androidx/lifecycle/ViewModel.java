// Stand-in for androidx.lifecycle:lifecycle-viewmodel (not served here): ViewModel, cleared with its store.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
