package com.ironsource.sdk.storage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for ironSource's JSON store, as JsonCacheWriter.StoringCallback calls it: one JSON
 * object kept in a file. A missing file loads as an empty object.
 */
public class JsonStore {
    private final File file;

    public JsonStore(File file) {
        this.file = file;
    }

    public JSONObject load() throws IOException, JSONException {
        if (!file.exists()) {
            return new JSONObject();
        }
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public void save(JSONObject json) throws IOException {
        Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
