/*
 * Shows a right-aligned dialog panel, full height and narrower than the screen by margin_40, whose
 * ViewPager and TabLayout carry a single tab hosting a SearchDrugFragment. The style is set in
 * onCreate and the window feature and size in onActivityCreated. The pager is built in
 * onCreateView, and the ButterKnife bindings made there are released in onDestroyView.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmeria.base.entity.TabItem;
import com.zenmeria.base.ui.adapter.TabAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDrugFragment;
import com.zenmeria.cloudclinic.doctor.R;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public class CommonDrugsFragment extends RxDialogFragment {

    Unbinder unbinder;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    TabAdapter tabAdapter;
    CommonDrugsListener listener;

    public CommonDrugsFragment() {
    }

    public void setListener(CommonDrugsListener listener) {
        this.listener = listener;
    }

    /**
     * The arguments Bundle stays empty; the listener is held only in a field, and
     * CommonDrugsListener declares no methods.
     */
    public static CommonDrugsFragment newInstance(CommonDrugsListener listener) {
        Bundle args = new Bundle();
        CommonDrugsFragment fragment = new CommonDrugsFragment();
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to run before super.onActivityCreated, which sets the dialog's
        // content view; a window feature requested after the content is set throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // For example, a 1080 px wide screen with margin_40 at 120 px gives a 960 px wide panel,
        // which the gravity below pins to the right edge.
        int width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.margin_40);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.RIGHT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DrugDialog);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_fragment_tab, container, false);
        // Binding must happen before the tabLayout and viewPager fields are used below; the
        // returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // The child fragment manager ties the hosted tab page to this dialog's own lifecycle.
        tabAdapter = new TabAdapter(getActivity(), getChildFragmentManager());
        Bundle bundle = new Bundle();
        // The boolean argument isDrugYes is set to false before the page fragment is handed to the
        // adapter.
        bundle.putBoolean("isDrugYes", false);
        SearchDrugFragment searchDrugFragment = new SearchDrugFragment();
        searchDrugFragment.setArguments(bundle);
        tabAdapter.addItem(new TabItem("添加药品", searchDrugFragment));
        viewPager.setAdapter(tabAdapter);
        // setupWithViewPager reads its tabs from the pager's adapter, so it has to follow
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface CommonDrugsListener {
    }
}
