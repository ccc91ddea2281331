package app.data;

import app.data.entity.KeyValueEntity;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * The stored USER_ID rows to the user id, absent when none is stored.
 */
public final class UserIdMapper implements Function<Object, Object> {
    public static final UserIdMapper INSTANCE = new UserIdMapper();

    private UserIdMapper() {
    }

    @Override
    public Object apply(Object value) {
        List<?> rows = (List<?>) value;
        String id = rows.isEmpty() ? null : ((KeyValueEntity) rows.get(0)).getValue();
        return Optional.fromNullable(id);
    }
}
