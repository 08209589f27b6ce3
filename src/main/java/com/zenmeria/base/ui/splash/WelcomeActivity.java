/*
 * Shows a welcome screen with a skip button and a three-step countdown, after which it opens
 * MainActivity. Skip clicks are throttled and tied to the activity lifecycle. The countdown starts
 * on every onResume, and bindToLifecycle disposes it at the matching onPause, so returning to the
 * screen starts a new countdown. Completion, an error or a skip click all lead to goToMain.
 */
package com.zenmeria.base.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.zenmeria.base.utils.CountdownUtils;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends RxAppCompatActivity {
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(com.dl7.recycler.R.id.image)
    ImageView image;

    private int countdownSeconds = 3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Views must be bound before the click stream is attached to btnSkip.
        ButterKnife.bind(this);

        RxView.clicks(btnSkip).
                compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> onSkipClicked(event));
    }

    private void onSkipClicked(Object event) throws Exception {
        goToMain();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCountdown();
    }

    private void startCountdown() {
        CountdownUtils.countdown(countdownSeconds)
                .compose(bindToLifecycle())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        onCountdown(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        goToMain();
                    }

                    @Override
                    public void onComplete() {
                        goToMain();
                    }

                    public void onCountdown(Integer integer) {
                        // Zero is skipped, so the label is not updated for it. A value of 2
                        // becomes the format string's text on one line and "2s" on the next.
                        if (integer != 0) {
                            btnSkip.setText(String.format("跳过\n%ss", integer));
                        }
                    }
                });
    }

    private void goToMain() {
        // Starts MainActivity and finishes, so the welcome screen cannot be returned to.
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
