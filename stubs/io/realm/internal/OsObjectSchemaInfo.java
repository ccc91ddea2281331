// Stand-in for io.realm.internal.OsObjectSchemaInfo (Realm's native library cannot load here): a class name and its persisted properties, each property's column being its position.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {

    private final String className;
    private final List<Property> properties;

    private OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = Collections.unmodifiableList(new ArrayList<>(properties));
    }

    public String getClassName() {
        return className;
    }

    /** The highest column index of the class (-1 without properties). */
    public long getMaxColumnIndex() {
        return properties.size() - 1;
    }

    /** The shrunk name of {@link #getMaxColumnIndex()}. */
    public long a() {
        return getMaxColumnIndex();
    }

    /** The column of the property stored under {@code name}. */
    long columnIndex(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Property '" + name + "' not found in class '" + className + "'.");
    }

    static final class Property {
        final String name;
        final RealmFieldType type;
        final boolean isPrimaryKey;
        final boolean isIndexed;
        final boolean isRequired;

        Property(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            this.name = name;
            this.type = type;
            this.isPrimaryKey = isPrimaryKey;
            this.isIndexed = isIndexed;
            this.isRequired = isRequired;
        }
    }

    public static class Builder {
        private final String className;
        private final List<Property> properties;

        /**
         * computedPropertyCapacity is ignored in this stub, and the persisted capacity only sets
         * the list's starting size.
         */
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.properties = new ArrayList<>(Math.max(persistedPropertyCapacity, 0));
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                                            boolean isRequired) {
            for (Property property : properties) {
                if (property.name.equals(name)) {
                    throw new IllegalArgumentException("Property '" + name + "' is already in class '" + className + "'.");
                }
            }
            properties.add(new Property(name, type, isPrimaryKey, isIndexed, isRequired));
            return this;
        }

        /** The shrunk name of {@link #addPersistedProperty}. */
        public Builder a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }

        /** The shrunk name of {@link #build()}. */
        public OsObjectSchemaInfo a() {
            return build();
        }
    }

    /** The shrunk name of {@link Builder}. */
    public static class a extends Builder {
        public a(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            super(className, persistedPropertyCapacity, computedPropertyCapacity);
        }
    }
}
