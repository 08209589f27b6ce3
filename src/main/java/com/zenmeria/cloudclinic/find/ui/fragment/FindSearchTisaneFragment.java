/*
 * A bottom dialog listing dictionary entries loaded from DictCache under DOSE_TEMPLATE_KEY.
 * Tapping a row passes that DictInfo to the listener given to newInstance and dismisses the
 * dialog, and the quit button only dismisses. Dependencies are injected through
 * FindSearchTisaneComponentImpl with a DrugUsageModule for this view.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.fragment.BottomDialogFragment;
import com.zenmeria.cloudclinic.cache.DictCache;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.find.ui.EmptyContract;
import com.zenmeria.cloudclinic.find.component.FindSearchTisaneComponentImpl;
import com.zenmeria.cloudclinic.find.di.DrugUsageModule;
import com.zenmeria.cloudclinic.find.ui.adapter.TisaneListAdapter;

import java.util.List;

public class FindSearchTisaneFragment extends BottomDialogFragment<EmptyContract.EmptyPresenter>
        implements EmptyContract.EmptyView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    TisaneListAdapter adapter;
    OnTisaneSelectedListener listener;
    public static String ARG_INDEX = "param_index";

    DictInfo selectedTisane = new DictInfo();

    public FindSearchTisaneFragment() {
    }

    /**
     * The arguments Bundle stays empty, and the listener is kept only as a field.
     */
    public static FindSearchTisaneFragment newInstance(OnTisaneSelectedListener listener) {
        Bundle args = new Bundle();
        FindSearchTisaneFragment fragment = new FindSearchTisaneFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_fragment_search_tisane;
    }

    @Override
    protected void initInjector() {
        FindSearchTisaneComponentImpl.builder().setAppComponent(getAppComponent())
                .setModule(new DrugUsageModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        // adapter is assigned inside this call, so the click handler below and the loadData
        // callback both work with the same instance.
        com.dl7.recycler.helper.c.a(getActivity(), recyclerview, true, adapter = new TisaneListAdapter(getActivity()));
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // The element at the clicked position of adapter.g() is stored and, if a listener
                // exists, reported; the dialog then dismisses whether or not a listener was set.
                selectedTisane = adapter.g().get(position);
                if (listener != null) {
                    listener.onTisaneSelected(selectedTisane);
                }
                dismiss();
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void loadData(boolean active) {
        // The active flag is ignored, so every loadData call requests the list again; the callback
        // hands whatever list DictCache delivers to the adapter.
        DictCache.loadDict(DictCache.DOSE_TEMPLATE_KEY, new DictCache.DictCallback() {
            @Override
            public void onLoaded(List<DictInfo> dictList) {
                adapter.a(dictList);
            }
        });
    }

    @OnClick(R.id.btn_quit)
    public void onViewClicked(View view) {
        // Only btn_quit is bound, so this is the single case.
        switch (view.getId()) {
            case R.id.btn_quit:
                dismiss();
                break;
        }
    }

    public interface OnTisaneSelectedListener {
        void onTisaneSelected(DictInfo dict);
    }

}
