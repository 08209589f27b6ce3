/*
 * Lists drugs page by page for the drug picker and remembers which row the user tapped. The
 * presenter fills the list through setItems and appendItems and is asked for more pages when the
 * user scrolls. Tapping a row stores the drug and moves to the next tab. getDrugInfo then returns
 * that drug to whatever holds this fragment as its DrugInfoProvider, such as
 * DrugUsageFragment.loadData.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.BaseListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import java.util.List;

public class DrugListFragment<T extends BaseListPresenter> extends BaseDrugFrament<T> implements ListView<DrugInfo>, DrugUsageFragment.DrugInfoProvider {
    /**
     * Marked Nullable so Butter Knife still binds the other views when the layout has no such
     * view.
     */
    @Nullable
    @BindView(R.id.recyclerview)
    protected RecyclerView recyclerview;
    @BindView(R.id.tvGoBack)
    TextView tvGoBack;
    protected BaseQuickAdapter<DrugInfo> adapter;
    /**
     * Last tapped row. It is null until a row is clicked and is read back by getDrugInfo.
     */
    DrugInfo selectedDrug;

    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_drug_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setItems(List<DrugInfo> items) {
        adapter.a(items);
        adapter.b();
    }

    @Override
    public void appendItems(List<DrugInfo> newItems) {
        adapter.b(newItems);
        adapter.b();
    }

    @Override
    public void initListener() {
        // When the user scrolls to the end of the list, this callback asks the presenter for the
        // next page.
        com.dl7.recycler.helper.c.a(getActivity(), recyclerview, true, adapter, new com.dl7.recycler.a.e() {
            @Override
            public void a() {
                presenter.loadMore();
            }
        });
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // The selection is stored before nextTab runs, so the next tab can read it through
                // getDrugInfo.
                selectedDrug = adapter.b(position);
                nextTab();
            }
        });
    }


    @Override
    public void loadData(boolean isRefresh) {
        // Both first load and refresh go to the presenter, which reports back through the ListView
        // methods in this class.
        presenter.loadData(isRefresh);
    }

    @Override
    public void setNoMore() {
        adapter.c();
    }

    @Override
    public void showLoadMoreError() {
        adapter.d();
    }

    @OnClick(R.id.tvGoBack)
    public void onViewClicked() {
        // The go-back label returns to the previous tab and leaves selectedDrug as it is.
        previousTab();
    }

    @Override
    public DrugInfo getDrugInfo() {
        return selectedDrug;
    }
}
