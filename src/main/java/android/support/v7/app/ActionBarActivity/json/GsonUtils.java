/*
 * Holds one shared Gson instance and a one-call helper that parses a JSON string into a given
 * class. The static block builds a parser and a pretty-printing Gson but keeps neither of them.
 */
package android.support.v7.app.ActionBarActivity.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

public class GsonUtils {

    public static final Gson gson = new Gson();

    static {
        new JsonParser();
        new GsonBuilder().setPrettyPrinting().create();
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

}
