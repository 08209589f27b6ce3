/*
 * Bottom-sheet dialog that searches diagnoses by keyword and returns the tapped result as a string
 * map. newInstance records an analytics event and stores the search type, and initView injects the
 * presenter with that type. Text changes start searches, scrolling to the end loads more pages,
 * and tapping a row closes the dialog and then notifies the listener.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenmeria.base.ui.fragment.BottomDialogLoadMoreFragment;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.contract.KeywordSearchContract;
import com.zenmeria.cloudclinic.diagnose.di.component.SearchDiagnoseComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.SearchDiagnoseModule;
import com.zenmeria.cloudclinic.doctor.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SearchDiagnoseFragment extends BottomDialogLoadMoreFragment<KeywordSearchContract.ListPresenter, Map<String, String>>
        implements KeywordSearchContract.View2 {
    @BindView(R.id.editKeywo)
    ClearEditText editKeywo;

    public interface SearchResultListener {
        void onResultSelected(Map<String, String> result);
    }

    /**
     * Set only by newInstance and kept as a field, not in the arguments.
     */
    SearchResultListener listener;

    public static SearchDiagnoseFragment newInstance(int type, SearchResultListener listener) {
        // The event is reported on every newInstance call, whether or not the dialog is then
        // shown.
        AnalyticsEvents.reportEvent(AnalyticsEvents.PRESCRIPTION_ID,
            AnalyticsEvents.PRESCRIPTION_QUERY_DIAGNOSIS_LABEL);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        SearchDiagnoseFragment fragment = new SearchDiagnoseFragment();
        fragment.listener = listener;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_search_diagnose;
    }

    @Override
    protected void initView() {
        // This expects the arguments set by newInstance. The type falls back to 2 when the key is
        // missing.
        SearchDiagnoseComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new SearchDiagnoseModule(this, getArguments().getInt("type", 2)))
                .build().inject(this);
    }

    @OnClick(R.id.tvClose)
    public void onViewClicked() {
        dismiss();
    }

    @OnTextChanged(value = R.id.editKeywo, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedDrugName(Editable s) {
        // Each text change subscribes a new one-item stream on the main thread. Cleared text leads
        // to the adapter's h() call, and any other text starts a name search.
        Observable.just(s).debounce(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Editable>() {
            @Override
            public void accept(Editable editable) throws Exception {
                if(TextUtils.isEmpty(editable)) {
                    adapter.h();
                } else {
                    presenter.searchByName(editable.toString());
                }
            }
        });
    }

    @Override
    public void initListener() {
        com.dl7.recycler.helper.c.a(getActivity(), recyclerview, true, adapter, new com.dl7.recycler.a.e() {
            @Override
            public void a() {
                // Reaching the end of the list asks the presenter for another page.
                presenter.loadMore();
            }
        });
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog is dismissed before the listener runs. With a null listener, a tap
                // only closes the dialog.
                dismiss();
                if(listener != null) {
                    listener.onResultSelected(adapter.b(position));
                }
            }
        });
    }
}
