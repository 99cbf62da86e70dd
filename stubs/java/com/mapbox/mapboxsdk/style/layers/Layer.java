// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.style.layers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A layer: its id, the source it draws, and the properties set on it (a later value wins). */
public abstract class Layer {

    private final String id;
    private final String sourceId;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    /** Stand-in only: the property of that style-spec name (e.g. "line-width"), or null. */
    public PropertyValue<?> getProperty(String name) {
        return properties.get(name);
    }

    /** Stand-in only: all properties by name, in the order first set. */
    public Map<String, PropertyValue<?>> getProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }
}
