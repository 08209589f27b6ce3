/*
 * Robolectric tests of ListPresenter over the workbench news endpoint of the harness server.
 * Screen records every call the presenter makes, in order, and NewsPresenter sets the page size
 * and builds the real request. Orders placed on the server become news items, so each test fixes
 * the item count and checks first-page, next-page, empty and error handling, including the retry
 * hooked to the empty view.
 */
package com.zenmeria.base.ui;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.api.service.DoctorWorkApi;
import com.zenmeria.cloudclinic.home.entity.WorkMsgInfo;
import com.zenmeria.testing.AppHarness;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The paged list presenter over a real paged endpoint (the workbench news).
 */
@RunWith(RobolectricTestRunner.class)
public class ListPresenterTest extends AppHarness {

    /**
     * A separate doctor phone from the other test classes, so news placed here lands only in this
     * account.
     */
    private static final String PHONE = "13900000002";

    /** Records what the presenter asks of its list screen. */
    static class Screen implements ListView<WorkMsgInfo> {
        /**
         * Call names in the order they happen; the tests wait on a name appearing in this list.
         */
        final List<String> calls = new ArrayList<>();
        final List<WorkMsgInfo> items = new ArrayList<>();
        String message;
        EmptyLayout.EmptyLayoutType retry;

        @Override public void setItems(List<WorkMsgInfo> list) { calls.add("set"); items.clear(); items.addAll(list); }
        @Override public void appendItems(List<WorkMsgInfo> list) { calls.add("append"); items.addAll(list); }
        @Override public void setNoMore() { calls.add("noMore"); }
        @Override public void showLoadMoreError() { calls.add("loadMoreError"); }
        @Override public void showContent() { }
        @Override public void showProgressDialog() { }
        /**
         * Bound to a subject that never emits, so the lifecycle never cuts a request short during
         * a test.
         */
        @Override public <T> LifecycleTransformer<T> getLifecycleProvider() { return RxLifecycle.bind(PublishSubject.create()); }
        @Override public void showLoading() { calls.add("loading"); }
        @Override public void hideLoading() { calls.add("done"); }
        @Override public void hideRefreshing() { }
        @Override public void showToast(String text) { calls.add("toast"); }
        @Override public void showErrorView(String text, EmptyLayout.EmptyLayoutType type) { calls.add("error"); message = text; retry = type; }
        @Override public void showEmptyView(String text, EmptyLayout.EmptyLayoutType type) { calls.add("empty"); message = text; retry = type; }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        /**
         * Both activity getters return null; the presenter paths used here are expected not to
         * need an Activity.
         */
        @Override public Activity getActivity() { return null; }
        @Override public Activity getActivity2() { return null; }
        @Override public void finish() { }
    }

    static class NewsPresenter extends ListPresenter<WorkMsgInfo> {
        NewsPresenter(ListView<WorkMsgInfo> view, int pageSize) {
            super(view);
            // Overrides the page size after the base constructor, so the first request already
            // uses it.
            paging.pageSize = pageSize;
        }

        @Override
        public Observable<ResList<WorkMsgInfo>> buildRequest() {
            return DoctorWorkApi.getService().getWorkbenchNews(ReqBase.createList(paging));
        }
    }

    private void order(String patientPhone) {
        JsonObject patient = new JsonObject();
        // The patient's name is built from the last two digits of the phone:
        // "13700000001".substring(9) gives "01", so the name is 患者01.
        patient.addProperty("name", "患者" + patientPhone.substring(9));
        patient.addProperty("phone", patientPhone);
        JsonObject order = new JsonObject();
        order.addProperty("doctorPhone", PHONE);
        order.add("patient", patient);
        // Each placed order is expected to add one news item for the doctor given as doctorPhone.
        order.addProperty("orderType", 1);
        server.placeOrder(order);
    }

    @Test
    public void pagesUntilAShortPage() {
        signIn(PHONE, "abc12345");
        order("13700000001");
        order("13700000002");
        order("13700000003");
        Screen screen = new Screen();
        // Page size 2 over three items: the first page is full (2 items), the second holds 1 item
        // and is short, which is what should end paging.
        NewsPresenter presenter = new NewsPresenter(screen, 2);

        presenter.refresh(false);
        waitUntil("page one", () -> screen.calls.contains("set"));
        assertEquals(2, screen.items.size());
        assertTrue(screen.calls.contains("loading"));
        // A full first page must not mark the list as finished.
        assertTrue(!screen.calls.contains("noMore"));

        presenter.loadMore();
        waitUntil("page two", () -> screen.calls.contains("append"));
        assertEquals(3, screen.items.size());
        assertTrue(screen.calls.contains("noMore"));
        // totalCount counts the items received across both pages: 2 plus 1.
        assertEquals(3, presenter.totalCount);
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyViewAndItsRetryLoadsAgain() {
        signIn(PHONE, "abc12345");
        Screen screen = new Screen();
        NewsPresenter presenter = new NewsPresenter(screen, 10);
        presenter.refresh(false);
        waitUntil("the empty page", () -> screen.calls.contains("empty"));
        // An empty first page shows the empty view with this text instead of calling setItems.
        assertEquals("数据飞向了外太空...", screen.message);

        order("13700000004");
        // The empty view's type carries the retry action; after one order is placed, retrying must
        // reload and show that single item.
        screen.retry.onRetry();
        waitUntil("the reload", () -> screen.items.size() == 1);
    }

    @Test
    public void aFailedFirstPageShowsTheErrorAndAFailedNextPageTheLoadMoreError() {
        signIn(PHONE, "abc12345");
        for (int i = 1; i <= 2; i++) {
            // Builds the phones "13700000011" and "13700000012", so exactly one full page of two
            // items.
            order("1370000001" + i);
        }
        Screen screen = new Screen();
        NewsPresenter presenter = new NewsPresenter(screen, 2);
        presenter.refresh(false);
        waitUntil("page one", () -> screen.calls.contains("set"));

        // With the server stopped, every request after this fails.
        server.stop();
        presenter.loadMore();
        waitUntil("the failed next page", () -> screen.calls.contains("loadMoreError"));
        // A failed next page reports loadMoreError and keeps the items already shown.
        assertEquals(2, screen.items.size());

        // A new screen and presenter, so the failure hits a first page and must show the error
        // view with its network text.
        Screen fresh = new Screen();
        new NewsPresenter(fresh, 2).refresh(false);
        waitUntil("the failed first page", () -> fresh.calls.contains("error"));
        assertEquals("网络失联啦...", fresh.message);
    }
}
