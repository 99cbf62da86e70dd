/*
 * Stand-in for the OpenWeatherMap API 2.5 (https://api.openweathermap.org/data/2.5/): current weather (weather), the
 * five-day forecast in three-hour steps (forecast) and the UV index (uvi), by city name (q) or coordinates (lat, lon),
 * with appid and units (standard, metric, imperial). Every answer is computed for the date and time from the table
 * stubs/data/weather/cities.json: sunrise and sunset by the sunrise equation, the temperature from the month's normal
 * highs and lows and the hour, each day's sky (rain or not, cloud cover) from the month's rain days and sunshine.
 */
package apistandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SplittableRandom;

final class WeatherApi implements HttpHandler {

    /** A row of cities.json; the monthly arrays run January to December. */
    static final class City {
        int id;
        String name;
        String country;
        double lat;
        double lon;
        int timezone;
        double wind;
        double[] high;
        double[] low;
        double[] rainDays;
        double[] humidity;
        double[] sunshine;
    }

    static final class Table {
        List<City> cities;
    }

    /** One day's weather at a city, the same for every request about that day. */
    private static final class Day {
        double high;
        double low;
        int humidity;
        boolean rain;
        int clouds;
        double wind;
        int windDeg;
        long sunrise;
        long sunset;
    }

    private static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final List<City> cities = ApiServer.data("weather/cities.json", Table.class).cities;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = ApiServer.query(exchange);
        if (!path.equals("/data/2.5/weather") && !path.equals("/data/2.5/forecast") && !path.equals("/data/2.5/uvi")) {
            ApiServer.send(exchange, 404, ApiServer.error("no such API: " + exchange.getRequestURI()));
            return;
        }
        if (params.getOrDefault("appid", "").isEmpty()) {
            ApiServer.send(exchange, 401, owmError(401, "Invalid API key. Please see https://openweathermap.org/faq#error401 for more info."));
            return;
        }
        long now = Instant.now().getEpochSecond();
        if (path.endsWith("/uvi")) {
            ApiServer.send(exchange, 200, uvi(Double.parseDouble(params.get("lat")), Double.parseDouble(params.get("lon")), now));
            return;
        }
        if (!params.containsKey("q") && !(params.containsKey("lat") && params.containsKey("lon"))) {
            ApiServer.send(exchange, 400, owmError("400", "Nothing to geocode"));
            return;
        }
        City city = params.containsKey("q") ? byName(params.get("q"))
                : nearest(Double.parseDouble(params.get("lat")), Double.parseDouble(params.get("lon")));
        if (city == null) {
            ApiServer.send(exchange, 404, owmError("404", "city not found"));
            return;
        }
        String units = params.getOrDefault("units", "standard");
        ApiServer.send(exchange, 200, path.endsWith("/weather") ? current(city, now, units) : forecast(city, now, units));
    }

    private static Map<String, Object> owmError(Object cod, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("cod", cod);
        body.put("message", message);
        return body;
    }

    /** "London" or "London,GB": the name, and the country code when given, ignoring case. */
    private City byName(String q) {
        String[] parts = q.split(",");
        for (City c : cities) {
            if (c.name.equalsIgnoreCase(parts[0].trim())
                    && (parts.length < 2 || c.country.equalsIgnoreCase(parts[1].trim()))) return c;
        }
        return null;
    }

    /** The city of the table nearest to the point (great-circle angle). */
    private City nearest(double lat, double lon) {
        City best = null;
        double bestAngle = Double.MAX_VALUE;
        for (City c : cities) {
            double cos = Math.sin(Math.toRadians(lat)) * Math.sin(Math.toRadians(c.lat))
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(c.lat)) * Math.cos(Math.toRadians(lon - c.lon));
            double angle = Math.acos(Math.max(-1, Math.min(1, cos)));
            if (angle < bestAngle) {
                bestAngle = angle;
                best = c;
            }
        }
        return best;
    }

    // ---- the sun ----

    /**
     * The sunrise equation for the local date at the place (longitude east positive): the Julian dates of solar
     * noon and the sun's declination (sine). Returns {transit, sinDeclination}.
     */
    static double[] solarNoon(double lon, LocalDate date) {
        double julianMidnight = date.toEpochDay() + 2440587.5;
        double n = Math.ceil(julianMidnight - 2451545.0 + 0.0008);
        double meanSolarTime = n - lon / 360.0;
        double m = (357.5291 + 0.98560028 * meanSolarTime) % 360;
        double mr = Math.toRadians(m);
        double center = 1.9148 * Math.sin(mr) + 0.0200 * Math.sin(2 * mr) + 0.0003 * Math.sin(3 * mr);
        double lambda = Math.toRadians((m + center + 180 + 102.9372) % 360);
        double transit = 2451545.0 + meanSolarTime + 0.0053 * Math.sin(mr) - 0.0069 * Math.sin(2 * lambda);
        double sinDeclination = Math.sin(lambda) * Math.sin(Math.toRadians(23.4397));
        return new double[] {transit, sinDeclination};
    }

    /** Sunrise and sunset (Unix seconds) on the local date at the place: the sun's upper limb at -0.833 degrees. */
    static long[] sunriseSunset(double lat, double lon, LocalDate date) {
        double[] noon = solarNoon(lon, date);
        double phi = Math.toRadians(lat);
        double cosDeclination = Math.cos(Math.asin(noon[1]));
        double cosHourAngle = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * noon[1]) / (Math.cos(phi) * cosDeclination);
        double hourAngle = Math.toDegrees(Math.acos(cosHourAngle));
        return new long[] {unix(noon[0] - hourAngle / 360), unix(noon[0] + hourAngle / 360)};
    }

    private static long unix(double julian) {
        return Math.round((julian - 2440587.5) * 86400);
    }

    /** Clear-sky UV index at solar noon of the place's date: 12.5 * cos(zenith)^2.42. */
    private static Map<String, Object> uvi(double lat, double lon, long now) {
        LocalDate date = LocalDateTime.ofEpochSecond(now + Math.round(lon * 240), 0, ZoneOffset.UTC).toLocalDate();
        double[] noon = solarNoon(lon, date);
        double zenith = Math.toRadians(lat) - Math.asin(noon[1]);
        double value = 12.5 * Math.pow(Math.max(0, Math.cos(zenith)), 2.42);
        long dt = unix(noon[0]);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("lat", lat);
        body.put("lon", lon);
        body.put("date_iso", Instant.ofEpochSecond(dt).toString());
        body.put("date", dt);
        body.put("value", round2(value));
        return body;
    }

    // ---- the climate ----

    /** The month's normal on this day: linear between the normals of neighbouring mid-months. */
    private static double normal(double[] monthly, LocalDate date) {
        double mid = (date.lengthOfMonth() + 1) / 2.0;
        LocalDate other = date.getDayOfMonth() >= mid ? date.plusMonths(1) : date.minusMonths(1);
        double span = (date.lengthOfMonth() + other.lengthOfMonth()) / 2.0;
        double a = monthly[date.getMonthValue() - 1];
        double b = monthly[other.getMonthValue() - 1];
        return a + (b - a) * Math.abs(date.getDayOfMonth() - mid) / span;
    }

    /** The day's draw from the month's odds: rain on rainDays of the month's days; clouds around 1 - sunshine / daylight. */
    private static Day day(City c, LocalDate date) {
        SplittableRandom draw = new SplittableRandom(c.id * 100003L + date.toEpochDay());
        Day d = new Day();
        long[] sun = sunriseSunset(c.lat, c.lon, date);
        d.sunrise = sun[0];
        d.sunset = sun[1];
        d.high = normal(c.high, date);
        d.low = normal(c.low, date);
        d.rain = draw.nextDouble() < normal(c.rainDays, date) / date.lengthOfMonth();
        double daylightHours = (sun[1] - sun[0]) / 3600.0;
        double meanCloud = clamp(1 - normal(c.sunshine, date) / date.lengthOfMonth() / daylightHours);
        double spread = draw.nextDouble();
        d.clouds = d.rain ? 75 + (int) (spread * 25) : (int) Math.round(100 * clamp(meanCloud + (spread - 0.5) * 0.6));
        d.humidity = (int) Math.min(100, Math.round(normal(c.humidity, date) + (d.rain ? 10 : 0)));
        d.wind = c.wind * (0.6 + 0.8 * draw.nextDouble());
        d.windDeg = draw.nextInt(360);
        return d;
    }

    private static double clamp(double x) {
        return Math.max(0, Math.min(1, x));
    }

    /** Celsius at the local hour: lowest at 03:00, highest at 15:00. */
    private static double temperature(Day d, int localHour) {
        return d.low + (d.high - d.low) * (1 + Math.cos(2 * Math.PI * (localHour - 15) / 24.0)) / 2;
    }

    private static LocalDateTime local(City c, long t) {
        return LocalDateTime.ofEpochSecond(t + c.timezone, 0, ZoneOffset.UTC);
    }

    /** The condition in OpenWeatherMap's codes (cloud cover: few 11-25 %, scattered 25-50 %, broken 51-84 %). */
    private static Map<String, Object> condition(Day d, double celsius, long t) {
        Object[] w;
        if (d.rain && celsius <= 0) w = new Object[] {600, "Snow", "light snow", "13"};
        else if (d.rain) w = new Object[] {500, "Rain", "light rain", "10"};
        else if (d.clouds <= 10) w = new Object[] {800, "Clear", "clear sky", "01"};
        else if (d.clouds <= 25) w = new Object[] {801, "Clouds", "few clouds", "02"};
        else if (d.clouds <= 50) w = new Object[] {802, "Clouds", "scattered clouds", "03"};
        else if (d.clouds <= 84) w = new Object[] {803, "Clouds", "broken clouds", "04"};
        else w = new Object[] {804, "Clouds", "overcast clouds", "04"};
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w[0]);
        m.put("main", w[1]);
        m.put("description", w[2]);
        m.put("icon", w[3] + (t >= d.sunrise && t < d.sunset ? "d" : "n"));
        return m;
    }

    private static double temp(double celsius, String units) {
        switch (units) {
            case "metric": return round2(celsius);
            case "imperial": return round2(celsius * 9 / 5 + 32);
            default: return round2(celsius + 273.15);
        }
    }

    private static double round2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    /** The weather fields shared by the current answer and each forecast step. */
    private static void fill(Map<String, Object> body, City c, long t, String units) {
        LocalDateTime local = local(c, t);
        Day d = day(c, local.toLocalDate());
        double celsius = temperature(d, local.getHour());
        Map<String, Object> main = new LinkedHashMap<>();
        main.put("temp", temp(celsius, units));
        main.put("temp_min", temp(d.low, units));
        main.put("temp_max", temp(d.high, units));
        main.put("pressure", 1013 + Math.round(15 * (0.5 - d.clouds / 100.0)) - (d.rain ? 8 : 0));
        main.put("humidity", d.humidity);
        body.put("main", main);
        body.put("weather", List.of(condition(d, celsius, t)));
        body.put("clouds", Map.of("all", d.clouds));
        Map<String, Object> wind = new LinkedHashMap<>();
        wind.put("speed", round2(units.equals("imperial") ? d.wind * 2.23694 : d.wind));
        wind.put("deg", d.windDeg);
        body.put("wind", wind);
        body.put("visibility", d.rain ? 10000 - 60 * d.humidity : 10000);
    }

    private static Map<String, Object> coord(City c) {
        Map<String, Object> coord = new LinkedHashMap<>();
        coord.put("lon", c.lon);
        coord.put("lat", c.lat);
        return coord;
    }

    private static Map<String, Object> current(City c, long now, String units) {
        Day today = day(c, local(c, now).toLocalDate());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("coord", coord(c));
        body.put("base", "stations");
        fill(body, c, now, units);
        body.put("dt", now);
        Map<String, Object> sys = new LinkedHashMap<>();
        sys.put("country", c.country);
        sys.put("sunrise", today.sunrise);
        sys.put("sunset", today.sunset);
        body.put("sys", sys);
        body.put("timezone", c.timezone);
        body.put("id", c.id);
        body.put("name", c.name);
        body.put("cod", 200);
        return body;
    }

    /** 40 steps of three hours from the next step on the UTC clock, as the real forecast gives. */
    private static Map<String, Object> forecast(City c, long now, String units) {
        List<Map<String, Object>> list = new ArrayList<>();
        long first = (now / 10800 + 1) * 10800;
        for (int i = 0; i < 40; i++) {
            long t = first + i * 10800L;
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("dt", t);
            fill(step, c, t, units);
            step.put("dt_txt", LocalDateTime.ofEpochSecond(t, 0, ZoneOffset.UTC).format(DT_TXT));
            list.add(step);
        }
        Day today = day(c, local(c, now).toLocalDate());
        Map<String, Object> city = new LinkedHashMap<>();
        city.put("id", c.id);
        city.put("name", c.name);
        city.put("coord", coord(c));
        city.put("country", c.country);
        city.put("timezone", c.timezone);
        city.put("sunrise", today.sunrise);
        city.put("sunset", today.sunset);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("cod", "200");
        body.put("message", 0);
        body.put("cnt", list.size());
        body.put("list", list);
        body.put("city", city);
        return body;
    }
}
