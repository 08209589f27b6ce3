package com.zenmeria.cloudclinic.find;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.utils.SpUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubserver.BackendServer;

/**
 * Reads what the replacement server stored, through its API, as the signed-in doctor.
 */
final class FindApi {

    private FindApi() {
    }

    static JsonElement post(BackendServer server, String path, String request) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", SpUtils.getString(BaseApplication.getInstance(), "auth_token"));
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"request\":" + request + "}").getBytes(StandardCharsets.UTF_8));
            }
            String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            return new JsonParser().parse(body).getAsJsonObject().get("response");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
