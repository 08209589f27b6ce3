package com.zenmeria.testing;

import android.os.Looper;

import com.zenmeria.base.config.Env;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.utils.EncryptUtils;
import com.zenmeria.base.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

import stubserver.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the real app (BaseApplication from the manifest) under Robolectric against the
 * replacement server: a fresh server on a free port per test, the app pointed at it through the
 * Env setting's custom URL, and the main looper run until the app's requests have come back.
 */
public abstract class AppHarness {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife ignores taps until a runnable it posts has run; a test that ended right
        // after a tap would leave the next test's taps ignored.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // A process-wide cache filled from an earlier test's server.
        com.zenmeria.cloudclinic.cache.DictCache.clear();
        server = BackendServer.start(0);
        Env.getInstance().apply(Env.UriSetting.Custom, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Closes the windows this test left open: a spinning progress bar keeps asking for frames,
        // which would otherwise be drawn during the next test's start, before its app exists.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            android.view.View root = windows.getRootView(name);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
        server.stop();
    }

    /**
     * Makes an approved doctor on the server, signs in through the login endpoint and keeps the
     * credentials the way the app does.
     */
    protected void signIn(String phone, String password) {
        String encrypted = EncryptUtils.encrypt(password);
        server.createDoctor(phone, encrypted, "王医生", "9");
        JsonObject res = send("api/doctor/doctorLogin/login", "{\"phone\":\"" + phone + "\",\"password\":\"" + encrypted
                + "\",\"actFlag\":\"1\"}", null).getAsJsonObject("response");
        BaseApplication.getInstance().saveAuthInfo(res.get("token").getAsString(), res.get("voucher").getAsString());
    }

    /**
     * Posts {"request": request} to the server, with the token when there is one (null: none), and
     * returns the whole answer.
     */
    protected JsonObject send(String path, String request, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"request\":" + request + "}").getBytes(StandardCharsets.UTF_8));
            }
            String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            return new JsonParser().parse(body).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Calls the server as the signed-in doctor (the app's stored token) and returns the answer's
     * payload.
     */
    protected JsonElement post(String path, String request) {
        return send(path, request, SpUtils.getString(BaseApplication.getInstance(), "auth_token")).get("response");
    }

    /**
     * Runs the main looper, letting background work post back, until the condition holds.
     */
    protected void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 60000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Runs what is due on the main looper.
     */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the app's clock on (posted delays, SystemClock) and runs what became due.
     */
    protected void advance(Duration duration) {
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Lets real time pass (timers on background threads) while the main looper keeps running.
     */
    protected void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }
}
