// Stand-in for the organisation directory that the conference platform holds (the bloc, its public
// groups with their users, its user domains with their departments and users), read once from the
// data file directory.json beside this class. Its parts are kept in the platform's own (native)
// field names, so the answers pass them through.
package stubs.platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Directory {

    private static volatile Directory instance;

    private final JsonObject data;

    private Directory(JsonObject data) {
        this.data = data;
    }

    static Directory instance() {
        if (instance == null) {
            synchronized (Directory.class) {
                if (instance == null) {
                    instance = new Directory(load());
                }
            }
        }
        return instance;
    }

    private static JsonObject load() {
        try (InputStream in = Directory.class.getResourceAsStream("directory.json")) {
            if (in == null) throw new IllegalStateException("directory.json not found beside " + Directory.class);
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("directory.json unreadable", e);
        }
    }

    String blocMoid() {
        return data.getAsJsonObject("bloc").get("achMoid").getAsString();
    }

    String blocName() {
        return data.getAsJsonObject("bloc").get("achName").getAsString();
    }

    /** The user (of a user domain, else of a public group) with this e164, or null. */
    JsonObject user(String e164) {
        if (e164 == null) return null;
        for (Map.Entry<String, JsonElement> domain : data.getAsJsonObject("users").entrySet()) {
            JsonObject user = withE164(domain.getValue().getAsJsonArray(), e164);
            if (user != null) return user;
        }
        return withE164(data.getAsJsonArray("publicGroupUsers"), e164);
    }

    private static JsonObject withE164(JsonArray users, String e164) {
        for (JsonElement user : users) {
            JsonElement number = user.getAsJsonObject().get("achE164");
            if (number != null && e164.equals(number.getAsString())) return user.getAsJsonObject().deepCopy();
        }
        return null;
    }

    int publicGroupVersion() {
        return data.get("publicGroupVersion").getAsInt();
    }

    JsonArray publicGroups() {
        return data.getAsJsonArray("publicGroups").deepCopy();
    }

    JsonArray publicGroupUsers() {
        return data.getAsJsonArray("publicGroupUsers").deepCopy();
    }

    JsonArray userDomains() {
        return data.getAsJsonArray("userDomains").deepCopy();
    }

    /** The departments of a user domain, or null for a domain the platform doesn't hold. */
    JsonArray departments(String domainMoid) {
        return listOf("departments", domainMoid);
    }

    /** The users of a user domain, or null for a domain the platform doesn't hold. */
    JsonArray users(String domainMoid) {
        return listOf("users", domainMoid);
    }

    private JsonArray listOf(String part, String domainMoid) {
        JsonObject byDomain = data.getAsJsonObject(part);
        if (domainMoid == null || !byDomain.has(domainMoid)) return null;
        return byDomain.getAsJsonArray(domainMoid).deepCopy();
    }
}
