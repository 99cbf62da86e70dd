/*
 * Stand-in for the Mapbox Directions API v5 (https://api.mapbox.com/directions/v5/mapbox/{profile}/{coordinates}),
 * as the Mapbox Java SDK's MapboxDirections calls it (access_token, geometries=polyline6, overview=full).
 * The route between consecutive coordinates ("lon,lat;lon,lat") is the great circle, drawn through a few points and
 * encoded as the request asks (polyline6, geojson, or by default polyline); distance by haversine in metres; duration from a
 * speed per profile (driving 50 km/h, cycling 15, walking 5). Answers in the v5 shape:
 *   {"routes":[{"geometry","legs":[{"summary","weight","duration","steps":[],"distance"}],"weight_name","weight",
 *     "duration","distance"}],"waypoints":[{"distance","name","location":[lon,lat]}],"code":"Ok","uuid"}
 * and its errors: 401 "Not Authorized - No Token"/"Invalid Token", 404 ProfileNotFound, 422 InvalidInput (bad or
 * out-of-range coordinates, fewer than 2 or more than 25), 200 NoRoute with no routes (a leg that starts where it ends).
 */
package apistandin;

import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class DirectionsApi implements HttpHandler {

    /** Mean earth radius, metres. */
    private static final double EARTH_RADIUS = 6371008.8;
    /** Points drawn per leg, ends included. */
    private static final int LEG_POINTS = 9;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // /directions/v5/{user}/{profile}/{coordinates}
        String[] parts = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> query = ApiServer.query(exchange);
        String token = query.getOrDefault("access_token", "");
        if (token.isEmpty()) {
            ApiServer.send(exchange, 401, ApiServer.error("Not Authorized - No Token"));
            return;
        }
        if (!token.startsWith("pk.") && !token.startsWith("sk.") && !token.startsWith("tk.")) {
            ApiServer.send(exchange, 401, ApiServer.error("Not Authorized - Invalid Token"));
            return;
        }
        if (parts.length != 5) {
            ApiServer.send(exchange, 404, ApiServer.error("Not Found"));
            return;
        }
        String profile = parts[3];
        double speed; // metres per second
        String weightName;
        switch (profile) {
            case "driving":
            case "driving-traffic":
                speed = 50 / 3.6;
                weightName = "auto";
                break;
            case "cycling":
                speed = 15 / 3.6;
                weightName = "cyclability";
                break;
            case "walking":
                speed = 5 / 3.6;
                weightName = "pedestrian";
                break;
            default:
                ApiServer.send(exchange, 404, coded("ProfileNotFound", "Profile not found"));
                return;
        }
        List<Point> stops = new ArrayList<>();
        for (String pair : parts[4].split(";")) {
            Point stop = point(pair);
            if (stop == null) {
                ApiServer.send(exchange, 422, coded("InvalidInput", "Coordinate is invalid: " + pair));
                return;
            }
            stops.add(stop);
        }
        if (stops.size() < 2 || stops.size() > 25) {
            ApiServer.send(exchange, 422, coded("InvalidInput",
                    "Number of coordinates must be between 2 and 25, got " + stops.size()));
            return;
        }

        List<Point> line = new ArrayList<>();
        List<Map<String, Object>> legs = new ArrayList<>();
        double distance = 0;
        for (int i = 1; i < stops.size(); i++) {
            Point a = stops.get(i - 1);
            Point b = stops.get(i);
            double legDistance = haversine(a.latitude(), a.longitude(), b.latitude(), b.longitude());
            if (legDistance < 0.5) {
                Map<String, Object> body = coded("NoRoute", "No route found");
                body.put("routes", Collections.emptyList());
                ApiServer.send(exchange, 200, body);
                return;
            }
            List<Point> legLine = greatCircle(a, b);
            line.addAll(i == 1 ? legLine : legLine.subList(1, legLine.size()));
            Map<String, Object> leg = new LinkedHashMap<>();
            leg.put("summary", "");
            leg.put("weight", tenths(legDistance / speed));
            leg.put("duration", tenths(legDistance / speed));
            // Mapbox returns turn-by-turn steps when the request sets steps=true. This stub
            // ignores that parameter and always sends an empty list.
            leg.put("steps", Collections.emptyList());
            leg.put("distance", tenths(legDistance));
            legs.add(leg);
            distance += legDistance;
        }

        Map<String, Object> route = new LinkedHashMap<>();
        if (!"false".equals(query.get("overview"))) route.put("geometry", geometry(line, query.get("geometries")));
        route.put("legs", legs);
        route.put("weight_name", weightName);
        route.put("weight", tenths(distance / speed));
        route.put("duration", tenths(distance / speed));
        route.put("distance", tenths(distance));
        List<Map<String, Object>> waypoints = new ArrayList<>();
        for (Point stop : stops) {
            Map<String, Object> waypoint = new LinkedHashMap<>();
            // The real API reports how far each input was snapped onto a road and that road's
            // name. Here every waypoint sits exactly on its input coordinate, with distance 0 and
            // an empty name.
            waypoint.put("distance", 0.0);
            waypoint.put("name", "");
            waypoint.put("location", Arrays.asList(stop.longitude(), stop.latitude()));
            waypoints.add(waypoint);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        // With alternatives=true the real API can return more than one route. This stub ignores
        // that parameter and always returns exactly one.
        body.put("routes", Collections.singletonList(route));
        body.put("waypoints", waypoints);
        body.put("code", "Ok");
        body.put("uuid", UUID.randomUUID().toString());
        ApiServer.send(exchange, 200, body);
    }

    /** Great-circle distance in metres. */
    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** LEG_POINTS points along the great circle from a to b, both ends included. */
    private static List<Point> greatCircle(Point a, Point b) {
        double lat1 = Math.toRadians(a.latitude()), lng1 = Math.toRadians(a.longitude());
        double lat2 = Math.toRadians(b.latitude()), lng2 = Math.toRadians(b.longitude());
        double d = haversine(a.latitude(), a.longitude(), b.latitude(), b.longitude()) / EARTH_RADIUS;
        List<Point> points = new ArrayList<>();
        for (int i = 0; i < LEG_POINTS; i++) {
            double f = (double) i / (LEG_POINTS - 1);
            double x1 = Math.sin((1 - f) * d) / Math.sin(d), x2 = Math.sin(f * d) / Math.sin(d);
            double x = x1 * Math.cos(lat1) * Math.cos(lng1) + x2 * Math.cos(lat2) * Math.cos(lng2);
            double y = x1 * Math.cos(lat1) * Math.sin(lng1) + x2 * Math.cos(lat2) * Math.sin(lng2);
            double z = x1 * Math.sin(lat1) + x2 * Math.sin(lat2);
            points.add(Point.fromLngLat(Math.toDegrees(Math.atan2(y, x)),
                    Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y)))));
        }
        return points;
    }

    private static Object geometry(List<Point> line, String geometries) {
        if ("polyline6".equals(geometries)) return PolylineUtils.encode(line, 6);
        if ("geojson".equals(geometries)) {
            List<List<Double>> coordinates = new ArrayList<>();
            for (Point point : line) coordinates.add(Arrays.asList(point.longitude(), point.latitude()));
            Map<String, Object> lineString = new LinkedHashMap<>();
            lineString.put("coordinates", coordinates);
            lineString.put("type", "LineString");
            return lineString;
        }
        return PolylineUtils.encode(line, 5); // the API's default, "polyline"
    }

    /** "lon,lat" within range, or null. */
    private static Point point(String pair) {
        String[] lonLat = pair.split(",");
        if (lonLat.length != 2) return null;
        try {
            double lon = Double.parseDouble(lonLat[0]);
            double lat = Double.parseDouble(lonLat[1]);
            return Math.abs(lon) <= 180 && Math.abs(lat) <= 90 ? Point.fromLngLat(lon, lat) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double tenths(double value) {
        return Math.round(value * 10) / 10.0;
    }

    private static Map<String, Object> coded(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        return body;
    }
}
