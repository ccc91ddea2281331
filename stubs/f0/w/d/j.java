// Stand-in for androidx.recyclerview.widget.DiffUtil under its renamed name f0.w.d.j: a = calculateDiff, b = Callback
// (a areContentsTheSame, b(int, int) areItemsTheSame, b() new size, c() old size), c = DiffResult (a = dispatchUpdatesTo).
package f0.w.d;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public class j extends DiffUtil {
    protected j() {
    }

    public static c a(b callback) {
        return new c(callback);
    }

    public abstract static class b extends DiffUtil.Callback {
        public abstract boolean a(int oldItemPosition, int newItemPosition);

        public abstract int b();

        public abstract boolean b(int oldItemPosition, int newItemPosition);

        public abstract int c();

        @Override
        public int getOldListSize() {
            return c();
        }

        @Override
        public int getNewListSize() {
            return b();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return b(oldItemPosition, newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return a(oldItemPosition, newItemPosition);
        }
    }

    public static class c extends DiffUtil.DiffResult {
        public c(b callback) {
            super(callback);
        }

        public void a(RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(adapter);
        }
    }
}
