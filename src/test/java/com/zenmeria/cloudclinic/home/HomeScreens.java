package com.zenmeria.cloudclinic.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Small look-ups the workbench tests share.
 */
final class HomeScreens {

    private HomeScreens() {
    }

    /** Asks the server as the signed-in doctor; returns the response's payload. */
    static com.google.gson.JsonElement ask(stubserver.BackendServer server, String path, String requestJson) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", com.zenmeria.base.utils.SpUtils.getString(
                    com.zenmeria.base.BaseApplication.getInstance(), "auth_token"));
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(("{\"request\":" + requestJson + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            String body = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            return new com.google.gson.JsonParser().parse(body).getAsJsonObject().get("response");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows of a list's adapter, without its load-more footer. */
    static int items(RecyclerView list) {
        return ((com.dl7.recycler.adapter.BaseQuickAdapter<?>) list.getAdapter()).getData().size();
    }

    /** Lays the list out at a phone's size so that its rows exist. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
