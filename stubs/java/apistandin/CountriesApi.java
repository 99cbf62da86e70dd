/*
 * Stand-in for REST Countries v2 (https://restcountries.com/v2/all): every country the data file
 * stubs/data/countries/countries.json holds, in the v2 JSON shape, ordered by name as the service
 * orders them.
 */
package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CountriesApi implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/v2/all")) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", 404);
            body.put("message", "Not Found");
            ApiServer.send(exchange, 404, body);
            return;
        }
        List<JsonElement> countries = new ArrayList<>();
        ApiServer.data("countries/countries.json", JsonArray.class).forEach(countries::add);
        countries.sort(Comparator.comparing(c -> c.getAsJsonObject().get("name").getAsString()));
        JsonArray body = new JsonArray();
        countries.forEach(body::add);
        ApiServer.send(exchange, 200, body);
    }
}
