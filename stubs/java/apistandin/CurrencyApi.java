/*
 * Stand-in for ExchangeRate-API v6 (https://v6.exchangerate-api.com/v6/<key>/...):
 *   GET /v6/<key>/codes                          -> {"result":"success","supported_codes":[[code, name], ...]}
 *   GET /v6/<key>/pair/<from>/<to>[/<amount>]    -> {"result":"success","base_code","target_code","conversion_rate"[,"conversion_result"]}
 * Rates come from stubs/data/currency/rates.json (per US dollar); a pair's rate is to/from. Errors are the API's
 * {"result":"error","error-type":...} with an HTTP error status: unsupported-code (404), malformed-request (400),
 * quota-reached (429: each key has a monthly quota counted here, system property api.standin.currency.monthly.limit,
 * 1500 as on the free plan).
 */
package apistandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class CurrencyApi implements HttpHandler {

    static final class Rate {
        String code;
        String name;
        BigDecimal per_usd;
    }

    private static final DateTimeFormatter UTC_TIME =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);

    /** Requests per key and month. */
    private final Map<String, Integer> used = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // /v6/<key>/codes or /v6/<key>/pair/<from>/<to>[/<amount>]
        List<String> parts = Arrays.asList(exchange.getRequestURI().getPath().substring(1).split("/"));
        if (parts.size() < 3) {
            error(exchange, 400, "malformed-request");
            return;
        }
        // Any key is accepted here and only counted against the quota. The real ExchangeRate-API
        // answers an unknown key with error-type "invalid-key".
        String key = parts.get(1);
        int limit = Integer.getInteger("api.standin.currency.monthly.limit", 1500);
        if (used.merge(key + " " + YearMonth.now(ZoneOffset.UTC), 1, Integer::sum) > limit) {
            error(exchange, 429, "quota-reached");
            return;
        }
        List<Rate> rates = new ArrayList<>(Arrays.asList(ApiServer.data("currency/rates.json", Rate[].class)));
        String endpoint = parts.get(2);
        if (endpoint.equals("codes") && parts.size() == 3) {
            rates.sort(Comparator.comparing(r -> r.code));
            List<List<String>> codes = new ArrayList<>();
            for (Rate rate : rates) codes.add(Arrays.asList(rate.code, rate.name));
            Map<String, Object> body = success();
            body.put("supported_codes", codes);
            ApiServer.send(exchange, 200, body);
        } else if (endpoint.equals("pair") && (parts.size() == 5 || parts.size() == 6)) {
            Rate from = find(rates, parts.get(3));
            Rate to = find(rates, parts.get(4));
            BigDecimal amount;
            try {
                amount = parts.size() == 6 ? new BigDecimal(parts.get(5)) : null;
            } catch (NumberFormatException e) {
                error(exchange, 400, "malformed-request");
                return;
            }
            if (from == null || to == null) {
                error(exchange, 404, "unsupported-code");
                return;
            }
            BigDecimal rate = to.per_usd.divide(from.per_usd, MathContext.DECIMAL64).round(new MathContext(8));
            Map<String, Object> body = success();
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            ZonedDateTime last = today.atStartOfDay(ZoneOffset.UTC);
            ZonedDateTime next = last.plusDays(1);
            body.put("time_last_update_unix", last.toEpochSecond());
            body.put("time_last_update_utc", UTC_TIME.format(last));
            body.put("time_next_update_unix", next.toEpochSecond());
            body.put("time_next_update_utc", UTC_TIME.format(next));
            body.put("base_code", from.code);
            body.put("target_code", to.code);
            body.put("conversion_rate", plain(rate));
            if (amount != null) body.put("conversion_result", plain(amount.multiply(rate).round(new MathContext(10))));
            ApiServer.send(exchange, 200, body);
        } else {
            error(exchange, 400, "malformed-request");
        }
    }

    /** Written without an exponent or trailing zeros, as the API writes its numbers. */
    private static BigDecimal plain(BigDecimal value) {
        return new BigDecimal(value.stripTrailingZeros().toPlainString());
    }

    private static Rate find(List<Rate> rates, String code) {
        for (Rate rate : rates) {
            if (rate.code.equals(code)) return rate;
        }
        return null;
    }

    private static Map<String, Object> success() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", "success");
        body.put("documentation", "https://www.exchangerate-api.com/docs");
        body.put("terms_of_use", "https://www.exchangerate-api.com/terms");
        return body;
    }

    private static void error(HttpExchange exchange, int status, String type) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", "error");
        body.put("documentation", "https://www.exchangerate-api.com/docs");
        body.put("terms-of-use", "https://www.exchangerate-api.com/terms");
        body.put("error-type", type);
        ApiServer.send(exchange, status, body);
    }
}
