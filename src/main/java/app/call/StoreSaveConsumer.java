package app.call;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Consumer for chain operations -- 将收到的 Map 交给 MapManager 的数据持有者。
 */
public final class StoreSaveConsumer<T> implements Consumer {

    public final MapManager store;

    /**
     * Each received map replaces the value in the store's driver location holder.
     */
    public void accept(Object data) {
        Map map = (Map) data;
        MapManager.driverLocationDataOf(store).setValue(map);
    }

    public StoreSaveConsumer(MapManager store) {
        this.store = store;
    }
}
