/*
 * Hosts a two-step flow: a list of common drugs and then a usage page, with step labels above
 * them. The usage page reports to the list page as its listener and gets a copy of this fragment's
 * arguments. Selecting the usage page reloads it every time, not only on forward moves.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeria.base.entity.TabItem;
import com.zenmeria.cloudclinic.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class CommonDrugFragment extends BaseTabDrugFrament {
    @BindView(R.id.tvNo2)
    TextView tvNo2;
    @BindView(R.id.tvNo2Title)
    TextView tvNo2Title;
    @BindView(R.id.tvNo3)
    TextView tvNo3;
    @BindView(R.id.tvNo3Title)
    TextView tvNo3Title;

    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_common_drug;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public List<TabItem> getTabItems() {
        List<TabItem> tabItems = new ArrayList<>();

        CommonDrugListFragment listFragment = new CommonDrugListFragment();
        DrugUsageFragment usageFragment = new DrugUsageFragment();
        // The usage page reports back to this list page.
        usageFragment.setListener(listFragment);
        if (getArguments() != null) {
            usageFragment.setArguments((Bundle) getArguments().clone());
        }

        tabItems.add(new TabItem("", listFragment));
        tabItems.add(new TabItem("", usageFragment));
        return tabItems;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        // Positions other than 0 and 1 leave the labels unchanged.
        if (position == 0) {
            tvNo2.setSelected(true);
            tvNo2Title.setSelected(true);

            tvNo3.setSelected(false);
            tvNo3Title.setSelected(false);
        } else if (position == 1) {
            tvNo2.setSelected(false);
            tvNo2Title.setSelected(false);

            tvNo3.setSelected(true);
            tvNo3Title.setSelected(true);

            // Reloads on every visit to the usage page, so backing out and returning fetches
            // again, as long as the page is visible and is a BaseDrugFrament.
            Fragment fragment = tabAdapter.getItems().get(position).fragment;
            if (fragment != null && !fragment.isDetached() && fragment.isVisible() &&
                    fragment instanceof BaseDrugFrament) {
                BaseDrugFrament drugFrament = (BaseDrugFrament) fragment;
                drugFrament.loadData(false);
            }
        }
    }

    @Override
    public void loadData(boolean needLockScreen) {

    }
}
