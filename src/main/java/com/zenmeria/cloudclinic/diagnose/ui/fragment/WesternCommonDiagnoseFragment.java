/*
 * Bottom dialog that pages through the user's common recipes and returns the chosen recipe's
 * details to a listener. Tapping a row asks the presenter to load details by that row's id. The
 * presenter answers through showRecipeDetail, which forwards the details and closes the dialog.
 * Further pages are requested through the presenter's loadMore.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.fragment.BottomDialogLoadMoreFragment;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.contract.RecipeCommonUserContract;
import com.zenmeria.cloudclinic.diagnose.di.component.WesternCommonDiagnoseComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.RecipeCommonUseModule;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;

public class WesternCommonDiagnoseFragment extends BottomDialogLoadMoreFragment<RecipeCommonUserContract
        .ListPresenter, RecipeCommonUseListInfo> implements RecipeCommonUserContract.View2
{
    @BindView(R.id.tvClose)
    TextView                  tvClose;
    private OnDetailsSelectListener listener;

    public void setListener(OnDetailsSelectListener listener)
    {
        this.listener = listener;
    }

    public static WesternCommonDiagnoseFragment newInstance(int type, OnDetailsSelectListener listener)
    {
        // The analytics event is reported when the instance is built, before it is shown.
        AnalyticsEvents.reportEvent(AnalyticsEvents.PRESCRIPTION_ID, AnalyticsEvents
                .PRESCRIPTION_QUERY_COMMON_DIAGNOSIS_LABEL);
        Bundle                      bundle  = new Bundle();
        bundle.putInt("type", type);
        WesternCommonDiagnoseFragment fragment = new WesternCommonDiagnoseFragment();
        fragment.setListener(listener);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.diagnose_fragment_western_common_diagnose;
    }

    @Override
    protected void initInjector()
    {
        // Requires arguments, as set by newInstance; a missing "type" key falls back to 2.
        WesternCommonDiagnoseComponent.builder().appComponent(getAppComponent())
                .recipeCommonUseModule(new RecipeCommonUseModule(this, getArguments().getInt("type", 2)))
                .build().inject(this);
    }

    @OnClick(R.id.tvClose)
    public void onViewClicked()
    {
        dismiss();
    }

    @Override
    public void showErrorView(String errorMsg, EmptyLayout.EmptyLayoutType type)
    {
        // Errors always show the fixed no-recipes text in place of errorMsg.
        super.showErrorView("您还未添加常用处方", type);
    }

    @Override
    public void initViews()
    {
        // The anonymous callback's a() requests the next page from the presenter.
        com.dl7.recycler.helper.c.a(getActivity(), recyclerview, true, adapter, new com.dl7.recycler.a.e()
        {
            @Override
            public void a()
            {
                ((RecipeCommonUserContract.ListPresenter) presenter).loadMore();
            }
        });
        adapter.a(new com.dl7.recycler.a.b()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                ((RecipeCommonUserContract.ListPresenter) presenter).loadRecipeDetail(adapter.b(position).id);
            }
        });
    }

    @Override
    public void showRecipeDetail(RecipeCommonUserDetailsInfo detailsInfo)
    {
        // Without a listener the details are dropped and the dialog stays open.
        if( listener != null )
        {
            listener.onDetailsSelected(detailsInfo);
            dismiss();
        }
    }

    public interface OnDetailsSelectListener
    {
        void onDetailsSelected(RecipeCommonUserDetailsInfo detailsInfo);
    }
}
