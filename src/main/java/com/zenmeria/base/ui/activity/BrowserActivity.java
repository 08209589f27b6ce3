/*
 * Shows a web page in a WebView built in code and inserted at the bottom of webLayout, loading the
 * URL and toolbar title passed as intent extras. The WebViewClient and WebChromeClient drive the
 * base activity's loading and error views, sharing the mHasLoadedError flag with the retry
 * listener so a finished load does not hide an error. File chooser requests park the WebView's
 * callback in filePathCallback, launch a picker with request code 100 and answer it in
 * onActivityResult. Pause and resume are forwarded to the WebView, and onDestroy detaches and
 * destroys it.
 */
package com.zenmeria.base.ui.activity;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.utils.RefreshUtils;
import com.zenmeria.base.widget.EmptyLayout;

import org.devio.takephoto.R;

public class BrowserActivity extends BaseActivity implements View.OnTouchListener {
    /**
     * Created in initViews and set to null in onDestroy; every other member that uses it
     * dereferences it without a check.
     */
    WebView webView;
    /**
     * Title from the intent extra; when it is empty, onReceivedTitle shows the page's own title
     * instead.
     */
    String title;

    @BindView(com.zenmeria.cloudclinic.doctor.R.id.webLayout)
    FrameLayout webLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private int X, Y; // 触碰的坐标
    private boolean isScroll = true; // 左右滑动不小于上下滑动时为 true
    private boolean mHasLoadedError; // 是否加载了错误页面

    /**
     * Holds the pending file chooser callback between onShowFileChooser and onActivityResult; it
     * is cleared after each delivery so it is answered once.
     */
    public ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> mUploadMsgs;

    /**
     * Retry clears the error flag before reloading so that the reload's 100% progress can hide the
     * loading view again.
     */
    EmptyLayout.EmptyLayoutType retryListener = new EmptyLayout.EmptyLayoutType() {
        @Override
        public void onRetry() {
            mHasLoadedError = false;
            webView.reload();
        }
    };

    @Override
    protected int getLayoutId() {
        return com.zenmeria.cloudclinic.doctor.R.layout.fragment_cloudhealth;
    }

    @Override
    protected void initViews() {
        // A missing extra gives a null title, which TextUtils.isEmpty treats as empty in
        // onReceivedTitle.
        title = getIntent().getStringExtra("webview_title");
        String key = getIntent().getStringExtra("webview_key");

        BaseApplication.getAppComponent().getContext();

        initToolbar(toolbar, true, title);

        webView = new WebView(getApplicationContext());
        // Index 0 places the WebView beneath any other children of webLayout.
        webLayout.addView(webView, 0);

        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示


        WebSettings webSetting = webView.getSettings();

        // With network images blocked, text renders first; onPageFinished then switches on
        // automatic image loading if it was off (before KitKat) and unblocks network images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLoadsImagesAutomatically(true);   //加载图片
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        webSetting.setBlockNetworkImage(true);

        webSetting.setJavaScriptEnabled(true);  //是否允许执行js
        webSetting.setDomStorageEnabled(true);  //设置适应Html5
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setNeedInitialFocus(false); // 当webview调用requestFocus时为webview设置节点
        webSetting.setDefaultTextEncodingName("UTF-8");//设置编码格式

        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new BrowserWebViewClient());
        webView.setWebChromeClient(new BrowserChromeClient());

        // key is the URL stored under webview_key by start().
        webView.loadUrl(key);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause and resume so the WebView suspends and resumes its extra processing with
        // the activity.
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of the layout before destroy, and JavaScript, history and child
        // views are cleared first so the page stops working during teardown.
        webLayout.removeView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // Dereferences the WebView created in initViews, so it needs initViews to have run first.
        webView.setOnTouchListener(this);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    /**
     * back in toolbar click listener
     */
    private void onBackClicked(View view) {

        // Steps back through the WebView's history first and closes the activity only when there
        // is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            this.finish();
        }

    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Only a refresh does anything, since the first load is started in initViews; clearing the
        // flag first lets the new load's progress hide the loading view.
        if (isRefresh) {
            mHasLoadedError = false;
            webView.reload();
        }
    }

    public static void start(Context cxt, String url, String title) {
        Intent intent = new Intent(cxt, BrowserActivity.class);
        intent.putExtra("webview_key", url);
        intent.putExtra("webview_title", title);
        // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cxt.startActivity(intent);
    }

    /**
     * BrowserWebViewClient
     */
    private class BrowserWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // http and https URLs return false so the WebView loads them itself; any other scheme,
            // for example tel:123, becomes an ACTION_VIEW intent for another app.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }

            // Otherwise allow the OS to handle it
            try {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    // Every non-web URL returns true, even when no app handles it, so the WebView
                    // never tries to load it itself.
                    return true;
                } catch (android.content.ActivityNotFoundException anfe) {
                    // 没有安装应用
                    Logger.e("没有安装该应用");
                    return true;
                }
            } catch (Throwable t) {
                return true;
            }

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new page starts with the error flag clear and the loading view shown.
            mHasLoadedError = false;
            showLoading();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            hideRefreshing();

            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            // Unblocks the network images that initViews blocked.
            view.getSettings().setBlockNetworkImage(false);
        }

        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return null;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Marks the load as failed and shows the error view with the retry listener.
            showLoadError("请检查网络后再点击重试~~");
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

    }

    /**
     * BrowserChromeClient
     */
    private class BrowserChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Both conditions are needed: reaching 100% after an error leaves the error view in
            // place instead of hiding it.
            if (newProgress == 100 && !mHasLoadedError) {
                hideLoading(); // 隐藏加载中的 view
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.d("onReceivedTitle:title ------>" + title);

            // A page title containing 404 is treated like a load error.
            if (title.contains("404")) {
                showLoadError("请检查网络后再点击重试~~");
            }

            // Falls back to the page title only when no title extra was given.
            if (TextUtils.isEmpty(BrowserActivity.this.title)) {
                tvTitle.setText(title);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            // An earlier request still waiting is answered with null before the new callback
            // replaces it, so the WebView is not left waiting on it.
            if (BrowserActivity.this.filePathCallback != null) {
                BrowserActivity.this.filePathCallback.onReceiveValue(null);
                BrowserActivity.this.filePathCallback = null;
            }
            BrowserActivity.this.filePathCallback = filePathCallback;

            Intent intent = fileChooserParams.createIntent();
            try {
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                // With no app to pick files, the callback is dropped and false tells the WebView
                // that no chooser was shown.
                BrowserActivity.this.filePathCallback = null;
                return false;
            }
            return true;
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw screen coordinates, so the offsets do not depend on the WebView's own scroll
        // position.
        int X_end = (int) event.getRawX();
        int Y_end = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                X = X_end;
                Y = Y_end;
                break;
            case MotionEvent.ACTION_MOVE:
                int offY = Y_end - Y;
                int offX = X_end - X;
                // Example: moving from (100,100) to (110,140) gives offX 10 and offY 40, a mostly
                // vertical move, so isScroll becomes false; equal offsets count as horizontal.
                if (Math.abs(offX) < Math.abs(offY)) {
                    isScroll = false; //上下滑动大于左右滑动
                } else {
                    isScroll = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }

        // Returning false leaves the event to the WebView, so its scrolling and taps still work.
        return false;
    }

    private void showLoadError(String msg) {
        // Set before showing the error so that a later 100% progress does not hide it.
        mHasLoadedError = true;
        showErrorView(msg, retryListener);
        RefreshUtils.enableRefresh(mSwipeRefresh, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // The branch follows the SDK level: Lollipop and later answer the filePathCallback set by
        // onShowFileChooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (requestCode == 100) {
                if (filePathCallback != null) {
                    // parseResult turns the picker's result code and intent into a Uri array, or
                    // null when cancelled, and the callback is cleared so it is answered only
                    // once.
                    filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    filePathCallback = null;
                } else {
                    return;
                }
            }
        } else {
            if (requestCode == 2) {
                if (null == mUploadMsgs) {
                    return;
                }
                // A cancelled pick or a missing intent delivers null, which still answers the
                // pending callback.
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                mUploadMsgs.onReceiveValue(result);
                mUploadMsgs = null;
            }
        }
    }
}
