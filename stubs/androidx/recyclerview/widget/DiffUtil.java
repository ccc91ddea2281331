// Stand-in for androidx.recyclerview (not served here): DiffUtil, which finds the removals, insertions and changes that turn
// an old list into a new one (longest common subsequence of the items that are "the same") and hands them to an adapter.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
    protected DiffUtil() {
    }

    public static DiffResult calculateDiff(Callback callback) {
        return new DiffResult(callback);
    }

    public static DiffResult calculateDiff(Callback callback, boolean detectMoves) {
        // detectMoves is ignored and onMoved is never dispatched in this stub; androidx reports a
        // removed and reinserted item as a move when it is true.
        return new DiffResult(callback);
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    public static class DiffResult {
        private static final int REMOVE = 0, INSERT = 1, CHANGE = 2;
        /** Steps from the end of the lists to the start: {kind, position, oldIndex, newIndex}. */
        private final List<int[]> steps = new ArrayList<>();
        private final Callback callback;

        public DiffResult(Callback callback) {
            this.callback = callback;
            int oldSize = callback.getOldListSize();
            int newSize = callback.getNewListSize();
            // lcs[i][j]: length of the common subsequence of old[i..] and new[j..]
            int[][] lcs = new int[oldSize + 1][newSize + 1];
            for (int i = oldSize - 1; i >= 0; i--) {
                for (int j = newSize - 1; j >= 0; j--) {
                    lcs[i][j] = callback.areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
                }
            }
            // Walk forward to pair the items, then record the steps from the end backwards so positions stay valid.
            List<int[]> path = new ArrayList<>();
            int i = 0, j = 0;
            while (i < oldSize || j < newSize) {
                if (i < oldSize && j < newSize && callback.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                    path.add(new int[] {CHANGE, i, j});
                    i++;
                    j++;
                } else if (j < newSize && (i >= oldSize || lcs[i][j + 1] >= lcs[i + 1][j])) {
                    path.add(new int[] {INSERT, i, j});
                    j++;
                } else {
                    path.add(new int[] {REMOVE, i, j});
                    i++;
                }
            }
            for (int k = path.size() - 1; k >= 0; k--) {
                int[] p = path.get(k);
                switch (p[0]) {
                    case CHANGE:
                        if (!callback.areContentsTheSame(p[1], p[2])) steps.add(new int[] {CHANGE, p[1], p[1], p[2]});
                        break;
                    case INSERT:
                        steps.add(new int[] {INSERT, p[1], -1, p[2]});
                        break;
                    default:
                        steps.add(new int[] {REMOVE, p[1], p[1], -1});
                        break;
                }
            }
        }

        public void dispatchUpdatesTo(final RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    adapter.notifyItemRangeInserted(position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    adapter.notifyItemRangeRemoved(position, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    adapter.notifyItemMoved(fromPosition, toPosition);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    adapter.notifyItemRangeChanged(position, count, payload);
                }
            });
        }

        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            // Each step goes out with a count of one here; androidx batches neighbouring steps of
            // the same kind into single range calls.
            for (int[] step : steps) {
                switch (step[0]) {
                    case INSERT:
                        updateCallback.onInserted(step[1], 1);
                        break;
                    case REMOVE:
                        updateCallback.onRemoved(step[1], 1);
                        break;
                    default:
                        updateCallback.onChanged(step[1], 1, callback.getChangePayload(step[2], step[3]));
                        break;
                }
            }
        }
    }
}
