/*
 * Stand-in for the school's web API, which can't be had here: a small HTTP server on 127.0.0.1
 * that computes every answer from the request and a data file (stubs/school-data.json) of
 * parents, students with their records, and bus positions. It also serves the photo files that
 * the records name, from the photos folder beside the data file.
 */
package webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class SchoolWebApi {

    /** The modules in the order of the notification counts; "" where the app reads none. */
    static final String[] MODULES = {"attendance", "diary", "comment", "alert", "evaluation", "event", "",
            "gallery", "daycare", "", "feedback"};

    private final JsonObject data;
    private final Path photos;
    private final HttpServer server;

    public SchoolWebApi(String dataFile) throws IOException {
        Path path = Paths.get(dataFile).toAbsolutePath();
        data = new JsonParser().parse(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
        photos = path.getParent().resolve("photos");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL of the API calls. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The parent record of the given student, or null. */
    public JsonObject parent(String schoolId, String studentId) {
        return find("parents", schoolId, studentId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int code = 200;
        if (path.startsWith("/photos/")) {
            Path file = photos.resolve(Paths.get(path).getFileName().toString());
            body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            code = body.length > 0 ? 200 : 404;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            JsonElement answer = answer(path.substring(path.lastIndexOf('/') + 1), exchange);
            code = answer == null ? 404 : 200;
            body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String call, HttpExchange exchange) throws IOException {
        if (call.equals("MobileGetParentstatusPass")) {
            JsonObject request = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            return status(request);
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject student = find("students", query.get("schoolid"), query.get("studentid"));
        switch (call) {
            case "MobileGetNotificationCount":
                return counts(student);
            case "BusTrackingByStudentNew":
                JsonObject buses = data.getAsJsonObject("buses");
                String bus = student == null ? null : text(student, "bus");
                return bus != null && buses.has(bus) ? buses.get(bus) : new JsonArray();
            case "StudentAttendance":
                return table(records(student, "attendance"));
            case "TeacherComments":
                return table(withPhotoUrls(records(student, "comment"), exchange));
            case "StudentTimeTable":
                return records(student, "timetable");
            case "StudentAlerts":
                return table(records(student, "alert"));
            default:
                return null;
        }
    }

    /** unknown parent: "failure"; inactive: "false"; another password: changed; else "true". */
    private JsonArray status(JsonObject request) {
        JsonObject parent = parent(text(request, "Schoolid"), text(request, "Studentid"));
        String result;
        if (parent == null)
            result = "failure";
        else if (!parent.get("active").getAsBoolean())
            result = "false";
        else if (!text(parent, "password").equals(text(request, "Password")))
            result = "password has been changed.";
        else
            result = "true";
        JsonObject answer = new JsonObject();
        answer.addProperty("Result", result);
        answer.addProperty("PlanID", parent == null ? "0" : text(parent, "plan"));
        JsonArray list = new JsonArray();
        list.add(answer);
        return list;
    }

    /** For each module, the number of the student's records whose Isseen is "0". */
    private JsonArray counts(JsonObject student) {
        JsonArray counts = new JsonArray();
        for (String module : MODULES) {
            int unseen = 0;
            for (JsonElement record : records(student, module)) {
                if ("0".equals(text(record.getAsJsonObject(), "Isseen")))
                    unseen++;
            }
            JsonObject count = new JsonObject();
            count.addProperty("ModuleName", module);
            count.addProperty("NotificationCount", unseen);
            counts.add(count);
        }
        return counts;
    }

    private JsonArray withPhotoUrls(JsonArray comments, HttpExchange exchange) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : comments) {
            JsonObject comment = element.getAsJsonObject().deepCopy();
            String photo = text(comment, "PhotoURL");
            if (photo != null && !photo.isEmpty())
                comment.addProperty("PhotoURL", "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/photos/" + photo);
            answer.add(comment);
        }
        return answer;
    }

    private JsonObject find(String list, String schoolId, String studentId) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject record = element.getAsJsonObject();
            if (text(record, "schoolid").equals(schoolId) && text(record, "studentid").equals(studentId))
                return record;
        }
        return null;
    }

    private static JsonArray records(JsonObject student, String module) {
        return student != null && student.has(module) ? student.getAsJsonArray(module) : new JsonArray();
    }

    private static JsonObject table(JsonArray records) {
        JsonObject table = new JsonObject();
        table.add("Table", records);
        return table;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0)
                    values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
