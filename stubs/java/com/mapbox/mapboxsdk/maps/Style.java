// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A style: its URI plus the images, sources and layers the app added. */
public class Style {

    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
    public static final String OUTDOORS = "mapbox://styles/mapbox/outdoors-v11";
    public static final String LIGHT = "mapbox://styles/mapbox/light-v10";
    public static final String DARK = "mapbox://styles/mapbox/dark-v10";
    public static final String SATELLITE = "mapbox://styles/mapbox/satellite-v9";
    public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v11";
    public static final String TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2";
    public static final String TRAFFIC_NIGHT = "mapbox://styles/mapbox/traffic-night-v2";

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final String uri;
    private final Map<String, Bitmap> images;
    private final Map<String, Source> sources;
    /** Bottom to top. */
    private final List<Layer> layers;

    private Style(Builder builder) {
        uri = builder.uri;
        images = new LinkedHashMap<>(builder.images);
        sources = new LinkedHashMap<>(builder.sources);
        layers = new ArrayList<>(builder.layers);
    }

    public String getUri() {
        return uri;
    }

    /** Stand-in only: the image added under the id, or null. */
    public Bitmap getImage(String id) {
        return images.get(id);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) {
        return (T) sources.get(id);
    }

    public List<Source> getSources() {
        return Collections.unmodifiableList(new ArrayList<>(sources.values()));
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) {
                return layer;
            }
        }
        return null;
    }

    /** The layers from bottom to top. */
    public List<Layer> getLayers() {
        return Collections.unmodifiableList(new ArrayList<>(layers));
    }

    public static class Builder {

        private String uri;
        private final Map<String, Bitmap> images = new LinkedHashMap<>();
        private final Map<String, Source> sources = new LinkedHashMap<>();
        private final List<Layer> layers = new ArrayList<>();

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder withImage(String id, Bitmap image) {
            images.put(id, image);
            return this;
        }

        public Builder withSource(Source source) {
            sources.put(source.getId(), source);
            return this;
        }

        /** Adds the layer on top. */
        public Builder withLayer(Layer layer) {
            layers.add(layer);
            return this;
        }

        /**
         * Adds the layer just below the named one. The stand-in knows none of the base style's
         * own layers, so an unknown name puts the layer on top.
         */
        public Builder withLayerBelow(Layer layer, String below) {
            for (int i = 0; i < layers.size(); i++) {
                if (layers.get(i).getId().equals(below)) {
                    layers.add(i, layer);
                    return this;
                }
            }
            layers.add(layer);
            return this;
        }

        Style build() {
            return new Style(this);
        }
    }
}
