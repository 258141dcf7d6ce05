// Stand-in for Minecraft's StateHolder (net.minecraft.world.level.block.state): property values of one state.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    private Map<Map<Property<?>, Comparable<?>>, S> neighbours;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    void setNeighbours(Map<Map<Property<?>, Comparable<?>>, S> neighbours) {
        this.neighbours = neighbours;
    }

    public Map<Property<?>, Comparable<?>> getValues() {
        return values;
    }

    public java.util.Collection<Property<?>> getProperties() {
        return getValues().keySet();
    }

    public boolean hasProperty(Property<?> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        S state = neighbours.get(changed);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner
                    + ", it is not an allowed value");
        }
        return state;
    }

    /** The state with the property moved on to its next value, wrapping round. */
    public <T extends Comparable<T>> S cycle(Property<T> property) {
        List<T> possible = List.copyOf(property.getPossibleValues());
        int next = (possible.indexOf(getValue(property)) + 1) % possible.size();
        return setValue(property, possible.get(next));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String toString() {
        StringBuilder out = new StringBuilder(String.valueOf(owner));
        if (!values.isEmpty()) {
            out.append('[');
            values.forEach((property, value) -> out.append(property.getName()).append('=')
                    .append(((Property) property).getName(value)).append(','));
            out.setCharAt(out.length() - 1, ']');
        }
        return out.toString();
    }
}
