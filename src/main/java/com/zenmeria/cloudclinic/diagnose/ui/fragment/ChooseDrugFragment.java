/*
 * Hosts a three-step drug picker: a search page, a drug list and a usage page, with a numbered
 * step header above them. getTabItems wires the steps together: the list asks the search page for
 * its key through setKeyInfoProvider, and the usage page reports to the list as its listener. The
 * usage page gets a copy of this fragment's arguments. Each page change updates which step labels
 * show as selected and reloads the new page only when moving forward.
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

public class ChooseDrugFragment extends BaseTabDrugFrament {
    @BindView(R.id.tvNo1)
    TextView tvNo1;
    @BindView(R.id.tvNo1Title)
    TextView tvNo1Title;
    @BindView(R.id.tvNo2)
    TextView tvNo2;
    @BindView(R.id.tvNo2Title)
    TextView tvNo2Title;
    @BindView(R.id.tvNo3)
    TextView tvNo3;
    @BindView(R.id.tvNo3Title)
    TextView tvNo3Title;

    /**
     * Index of the last selected page; it starts at 0, so selecting page 0 at the start does not
     * reload it.
     */
    int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_choose_drug;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        super.initView();
        // A limit of 2 keeps all three pages alive, so a page keeps its state while the user moves
        // between steps.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public List<TabItem> getTabItems() {
        List<TabItem> tabItems = new ArrayList<>();

        Bundle bundle = new Bundle();
        // The search and list pages both get this flag, each through its own copy of the bundle,
        // so neither can change the other's arguments.
        bundle.putBoolean("isDrugYes", true);
        SearchDrugFragment yesFragment = new SearchDrugFragment();
        yesFragment.setArguments(bundle);
        SearchDrugListFragment listFragment = new SearchDrugListFragment();
        listFragment.setArguments((Bundle) bundle.clone());
        listFragment.setKeyInfoProvider(yesFragment);
        DrugUsageFragment usageFragment = new DrugUsageFragment();
        usageFragment.setListener(listFragment);
        if (getArguments() != null) {
            // The usage page gets its own copy of the host's arguments; without arguments it gets
            // none.
            usageFragment.setArguments((Bundle) getArguments().clone());
        }

        tabItems.add(new TabItem("", yesFragment));
        tabItems.add(new TabItem("", listFragment));
        tabItems.add(new TabItem("", usageFragment));
        return tabItems;
    }

    @Override
    public void loadData(boolean needLockScreen) {

    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        // Exactly one pair of step labels is marked selected; a position outside 0 to 2 leaves the
        // labels unchanged.
        if (position == 0) {
            tvNo1.setSelected(true);
            tvNo1Title.setSelected(true);

            tvNo2.setSelected(false);
            tvNo2Title.setSelected(false);

            tvNo3.setSelected(false);
            tvNo3Title.setSelected(false);
        } else if (position == 1) {

            tvNo1.setSelected(false);
            tvNo1Title.setSelected(false);

            tvNo2.setSelected(true);
            tvNo2Title.setSelected(true);

            tvNo3.setSelected(false);
            tvNo3Title.setSelected(false);
        } else if (position == 2) {

            tvNo1.setSelected(false);
            tvNo1Title.setSelected(false);

            tvNo2.setSelected(false);
            tvNo2Title.setSelected(false);

            tvNo3.setSelected(true);
            tvNo3Title.setSelected(true);
        }

        // reload the page only when moving forward
        if (currentPosition < position) {
            Fragment fragment = tabAdapter.getItems().get(position).fragment;
            if (fragment != null && !fragment.isDetached() && fragment.isVisible() &&
                    fragment instanceof BaseDrugFrament) {
                BaseDrugFrament drugFrament = (BaseDrugFrament) fragment;
                drugFrament.loadData(false);
            }
        }
        // Updated on every change so that the next comparison uses the page just shown.
        currentPosition = position;
    }
}
