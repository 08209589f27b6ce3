/*
 * Shows a dialog pinned to the right edge with two tabs for choosing a western drug. Both tabs
 * receive the same source code. newInstance stores that code in the arguments and keeps the
 * selection listener on the instance. onCreate and onActivityCreated read the code back,
 * onCreateView passes it to each tab, and onDestroy drops the listener.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmeria.base.entity.TabItem;
import com.zenmeria.base.ui.adapter.TabAdapter;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public class DrugFragment extends RxDialogFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Unbinder unbinder;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    TabAdapter tabAdapter;
    /**
     * Receiver for a chosen drug. It is set by newInstance or setListener, exposed through
     * getListener, and cleared in onDestroy.
     */
    DrugSelectListener listener;
    /**
     * Source code taken from the "param_from" argument, 0 when the argument is absent. It is
     * passed unchanged to both tabs.
     */
    int sourceFrom = 0;

    public interface DrugSelectListener {
        void onDrugSelected(WesternDrugInfo drugInfo);
    }

    public void setListener(DrugSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    public DrugSelectListener getListener() {
        return listener;
    }

    public static DrugFragment newInstance(int source, DrugSelectListener listener) {
        // The source goes into the arguments bundle, which the framework restores when the
        // fragment is recreated. The listener is held only as a field.
        Bundle bundle = new Bundle();
        bundle.putInt("param_from", source);
        DrugFragment fragment = new DrugFragment();
        fragment.setListener(listener);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, which happens
        // inside super.onActivityCreated, so this call has to come first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // The width is the screen width minus the margin_40 dimension: a 1080 px screen with a 120
        // px margin gives 960 px. The height fills the screen, and the next line pins the window
        // to the right.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.margin_40), ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.RIGHT);
        if(getArguments() != null) {
            sourceFrom = getArguments().getInt("param_from", 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DrugDialog);
        // The arguments are read here as well, so sourceFrom is set before onCreateView builds the
        // tabs.
        if(getArguments() != null) {
            sourceFrom = getArguments().getInt("param_from", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_tab, container, false);
        unbinder = ButterKnife.bind(this, view);
        tabAdapter = new TabAdapter(getActivity(), getChildFragmentManager());
        // Each tab gets its own clone of this bundle, so neither child shares an arguments object
        // with the other.
        Bundle bundle = new Bundle();
        bundle.putInt("param_from", sourceFrom);
        tabAdapter.addItem(new TabItem(ChooseDrugFragment.class.getName(), (Bundle) bundle.clone(), "系统选药"));
        tabAdapter.addItem(new TabItem(CommonDrugFragment.class.getName(), (Bundle) bundle.clone(), "我的常用药"));
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. The unbinder is assigned only there, so this
        // relies on onCreateView having run.
        unbinder.unbind();
    }
}
