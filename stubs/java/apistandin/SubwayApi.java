/*
 * Stand-in for the app's subway-maps service (https://maps-service.example/Api/get_data_t):
 *   GET /get_data_t                  -> {"metro_maps":[{"country_name","flag","metros":[{"map","map_id","metro_name"}]}]}
 *   GET /subway/images/<map_id>.png  -> the map image, a placeholder PNG drawn here with one band per line
 * from stubs/data/subway/metros.json. Countries are ordered by name; "flag" is the country's alpha-2 code; each
 * "map" URL points back at this server.
 */
package apistandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class SubwayApi implements HttpHandler {

    static final class Metro {
        String country;
        String flag;
        String id;
        String name;
        List<String> lines;
    }

    private static final String IMAGES = "/subway/images/";
    private static final int WIDTH = 480;
    private static final int HEIGHT = 320;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        List<Metro> systems = Arrays.asList(ApiServer.data("subway/metros.json", Metro[].class));
        if (path.equals("/get_data_t")) {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            Map<String, List<Metro>> byCountry = new TreeMap<>();
            for (Metro system : systems) byCountry.computeIfAbsent(system.country, c -> new ArrayList<>()).add(system);
            List<Map<String, Object>> maps = new ArrayList<>();
            for (List<Metro> ofCountry : byCountry.values()) {
                List<Map<String, Object>> metros = new ArrayList<>();
                for (Metro system : ofCountry) {
                    Map<String, Object> metro = new LinkedHashMap<>();
                    metro.put("map", base + IMAGES.substring(1) + system.id + ".png");
                    metro.put("map_id", system.id);
                    metro.put("metro_name", system.name);
                    metros.add(metro);
                }
                Map<String, Object> country = new LinkedHashMap<>();
                country.put("country_name", ofCountry.get(0).country);
                country.put("flag", ofCountry.get(0).flag);
                country.put("metros", metros);
                maps.add(country);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("metro_maps", maps);
            ApiServer.send(exchange, 200, body);
            return;
        }
        if (path.startsWith(IMAGES) && path.endsWith(".png")) {
            String id = path.substring(IMAGES.length(), path.length() - ".png".length());
            for (Metro system : systems) {
                if (system.id.equals(id)) {
                    ApiServer.sendBytes(exchange, "image/png", png(system.lines));
                    return;
                }
            }
        }
        ApiServer.send(exchange, 404, ApiServer.error("Not Found"));
    }

    /** A white image with one horizontal band per line, in the line's colour ("#RRGGBB"), evenly spaced. */
    static byte[] png(List<String> lines) throws IOException {
        int band = Math.max(4, HEIGHT / (2 * lines.size() + 1));
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * WIDTH];
            for (int y = 0; y < HEIGHT; y++) {
                int slot = y / band;
                // odd slots are bands, even slots are the white gaps between them
                int rgb = slot % 2 == 1 && slot / 2 < lines.size()
                        ? Integer.parseInt(lines.get(slot / 2).substring(1), 16) : 0xFFFFFF;
                for (int x = 0; x < WIDTH; x++) {
                    boolean margin = x < band || x >= WIDTH - band;
                    int c = margin ? 0xFFFFFF : rgb;
                    row[1 + 3 * x] = (byte) (c >> 16);
                    row[2 + 3 * x] = (byte) (c >> 8);
                    row[3 + 3 * x] = (byte) c;
                }
                out.write(row);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(png);
        data.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(WIDTH);
        h.writeInt(HEIGHT);
        h.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
        chunk(data, "IHDR", header.toByteArray());
        chunk(data, "IDAT", raw.toByteArray());
        chunk(data, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeInt(body.length);
        out.write(name);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }
}
