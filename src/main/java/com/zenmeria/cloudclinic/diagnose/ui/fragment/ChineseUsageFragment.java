/*
 * Bottom dialog that pages through dictionary entries for drug usage and hands the tapped entry
 * back to its caller. The presenter fills the list and is asked for more when the list scrolls to
 * its end. A tap reports the entry to the listener, if one is set, and then always closes the
 * dialog.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.fragment.BottomDialogLoadMoreFragment;
import com.zenmeria.cloudclinic.diagnose.contract.DictListContract;
import com.zenmeria.cloudclinic.diagnose.di.component.ChineseUsageComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.DictModule;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.DictInfo;

public class ChineseUsageFragment extends BottomDialogLoadMoreFragment<DictListContract.ListPresenter, DictInfo> implements DictListContract.View2 {

    @BindView(R.id.tvClose)
    TextView tvClose;

    /**
     * Set only through setListener, not saved in the arguments; newInstance always passes it in,
     * and a null listener means a tap only closes the dialog.
     */
    private DictSelectListener listener;

    public void setListener(DictSelectListener listener) {
        this.listener = listener;
    }

    public static ChineseUsageFragment newInstance(DictSelectListener listener) {
        Bundle args = new Bundle();

        ChineseUsageFragment fragment = new ChineseUsageFragment();
        // The bundle stays empty; all the input comes through the listener.
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        ChineseUsageComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new DictModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_western_common_diagnose;
    }

    @OnClick(R.id.tvClose)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void initView() {
        com.dl7.recycler.helper.c.a(getActivity(), recyclerview, true, adapter,
                new com.dl7.recycler.a.e() {
                    @Override
                    public void a() {
                        presenter.loadMore();
                    }
                });

        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener is called before dismiss, so the caller gets the entry while the
                // dialog is still attached.
                if (listener != null) {
                    listener.onDictSelected(adapter.b(position));
                }
                dismiss();
            }
        });
    }

    public interface DictSelectListener {
        void onDictSelected(DictInfo dictInfo);
    }
}
