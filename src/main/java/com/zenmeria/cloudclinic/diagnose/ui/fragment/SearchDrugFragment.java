/*
 * Drives a three-field drug filter for drug name, origin and size, each with an edit box and a
 * suggestion list, numbered 1, 2 and 3 throughout (display index, getShowItem column, option
 * type). Typing in a box asks the presenter for options of that type, filtered by the text of the
 * other two boxes. Tapping an option commits it as that field's selected value and asks the
 * presenter for a match count, which comes back through showParamCount. The three selected values
 * are the only search state; submit reads them, and getSearchKeyInfo hands them to the result
 * list. A view tag on each box marks text set by code, so the matching text watcher skips that
 * change once.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.zenmeria.base.utils.ActivityUtils;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.api.ListData;
import com.zenmeria.cloudclinic.diagnose.contract.DrugParamContract;
import com.zenmeria.cloudclinic.diagnose.di.component.SearchDrugComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.SearchDrugModule;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.SearchDrugAdapter;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.DrugBaseParamInfo;
import com.zenmeria.cloudclinic.find.ui.activity.CommonAddDrugsActivity;
import com.zenmeria.cloudclinic.find.ui.fragment.CommonDrugsFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchDrugFragment extends BaseDrugFrament<DrugParamContract.Presenter> implements DrugParamContract.View2
        , SearchDrugListFragment.SearchKeyProvider
{
    @BindView(R.id.editDrugName)
    ClearEditText      editDrugName;
    @BindView(R.id.editOriginName)
    ClearEditText      editOriginName;
    @BindView(R.id.editSizeName)
    ClearEditText      editSizeName;
    @BindView(R.id.recyDrugName)
    RecyclerView       recyDrugName;
    @BindView(R.id.recyOriginName)
    RecyclerView       recyOriginName;
    @BindView(R.id.recySizeName)
    RecyclerView       recySizeName;
    @BindView(R.id.tvClose)
    TextView           tvClose;
    @BindView(R.id.tvSubmit)
    TextView           tvSubmit;
    @BindView(R.id.tvSearchResult)
    TextView           tvSearchResult;
    SearchDrugAdapter  drugNameAdapter;
    SearchDrugAdapter  originNameAdapter;
    SearchDrugAdapter  sizeNameAdapter;
    /**
     * Committed filter values, null until first set. They change only when an option is tapped, a
     * box is emptied or the reset button runs, never from free typing.
     */
    String             selectedDrugName;
    String             selectedOriginName;
    String             selectedSizeName;

    @Override
    protected int getLayoutId()
    {
        return R.layout.diagnose_fragment_search_drug;
    }

    @Override
    protected void initInjector()
    {
        // Defaults to true both when there are no arguments and when the key is absent; the flag
        // goes to the module unchanged.
        boolean isDrugYes = true;
        Bundle  arguments = getArguments();
        if( arguments != null )
        {
            isDrugYes = arguments.getBoolean("isDrugYes", true);
        }
        SearchDrugComponent.builder().setAppComponent(getAppComponent()).setModule(new SearchDrugModule(
                this, isDrugYes)).build().inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh)
    {

    }

    @Override
    public void initView()
    {
        // Indices 1, 2 and 3 match the type codes used by getShowItem, searchParamOptions and
        // showParamOptions, so each list shows the column of its own field.
        drugNameAdapter.setDisplayIndex(1);
        com.dl7.recycler.helper.c.a(getActivity(), recyDrugName, true, drugNameAdapter);
        originNameAdapter.setDisplayIndex(2);
        com.dl7.recycler.helper.c.a(getActivity(), recyOriginName, true, originNameAdapter);
        sizeNameAdapter.setDisplayIndex(3);
        com.dl7.recycler.helper.c.a(getActivity(), recySizeName, true, sizeNameAdapter);
        // Under a CommonDrugsFragment parent the two buttons become reset and done, matching the
        // branches in onViewClicked.
        if( getParentFragment() instanceof CommonDrugsFragment )
        {
            tvClose.setText("重置");
            tvSubmit.setText("完成");
        }
    }

    @Override
    public void initListener()
    {
        drugNameAdapter.a(new com.dl7.recycler.a.b()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // The non-null tag makes afterTextChangedDrugName return early for the setText
                // below, so choosing an option does not start a new option search; the watcher
                // clears the tag there.
                editDrugName.setTag(position);
                // Commits the tapped option's column 1 text and shows it in the box, then calls
                // h() on the adapter and requests a fresh match count.
                editDrugName.setText(selectedDrugName = drugNameAdapter.b(position).getShowItem(1));
                drugNameAdapter.h();
                search();
                AnalyticsEvents.reportEvent(AnalyticsEvents.DRUG_FILTER_ID, AnalyticsEvents.DRUG_FILTER_BY_NAME_LABEL);
            }
        });
        originNameAdapter.a(new com.dl7.recycler.a.b()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // Same pattern as the name click, for origin (column 2); the tag makes the watcher
                // skip this setText.
                editOriginName.setTag(position);
                editOriginName.setText(selectedOriginName = originNameAdapter.b(position).getShowItem(2));
                originNameAdapter.h();
                search();
                AnalyticsEvents.reportEvent(AnalyticsEvents.DRUG_FILTER_ID, AnalyticsEvents.DRUG_FILTER_BY_ORIGIN_LABEL);
            }
        });
        sizeNameAdapter.a(new com.dl7.recycler.a.b()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // Same pattern for size (column 3).
                editSizeName.setTag(position);
                editSizeName.setText(selectedSizeName = sizeNameAdapter.b(position).getShowItem(3));
                sizeNameAdapter.h();
                search();
                AnalyticsEvents.reportEvent(AnalyticsEvents.DRUG_FILTER_ID, AnalyticsEvents.DRUG_FILTER_BY_SPEC_LABEL);
            }
        });
    }

    /**
     * Asks the presenter for a match count only when at least one committed value is non-empty;
     * with all three empty or null it only blanks the result text. The argument order is origin,
     * then name, then size.
     */
    public void search()
    {
        tvSearchResult.setText("");
        if( !(TextUtils.isEmpty(selectedDrugName) && TextUtils.isEmpty(selectedOriginName) && TextUtils
                .isEmpty(selectedSizeName)) )
        {
            presenter.loadParamCount(selectedOriginName, selectedDrugName, selectedSizeName);
        }
    }

    /**
     * User edits clear the result text, then either drop the committed name when the box is empty
     * and recount with the other two values, or request type 1 options filtered by the current
     * origin and size box text. An edit made by code with a tag set is skipped once.
     */
    @OnTextChanged(value = R.id.editDrugName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedDrugName(final Editable s)
    {
        //debounce,设置节流时间
        if( editDrugName.getTag() != null )
        {
            editDrugName.setTag(null);
            return;
        }
        tvSearchResult.setText("");
        // Each change wraps the Editable in its own single-item Observable and handles it on the
        // main thread; the consumer also reads s, which is the same Editable.
        Observable.just(s).debounce(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Editable>()
        {
            @Override
            public void accept(Editable editable) throws Exception
            {
                if( TextUtils.isEmpty(editable) )
                {
                    drugNameAdapter.h();
                    // Emptying the box commits an empty string rather than null; search() treats
                    // both as unset.
                    selectedDrugName = "";
                    search();
                }
                else
                {
                    // Uses the raw text of the other boxes, which can differ from their committed
                    // values while the user is still typing there.
                    presenter.searchParamOptions(1, editOriginName.getText().toString(), s.toString(), editSizeName
                            .getText().toString());
                }
            }
        });
    }

    /**
     * Same flow as the name box, for origin with option type 2.
     */
    @OnTextChanged(value = R.id.editOriginName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedOriginName(final Editable s)
    {
        if( editOriginName.getTag() != null )
        {
            editOriginName.setTag(null);
            return;
        }
        tvSearchResult.setText("");
        Observable.just(s).debounce(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Editable>()
        {
            @Override
            public void accept(Editable editable) throws Exception
            {
                if( TextUtils.isEmpty(editable) )
                {
                    originNameAdapter.h();
                    selectedOriginName = "";
                    search();
                }
                else
                {
                    // Origin text goes first, matching the parameter order of the type 1 and type
                    // 3 calls.
                    presenter.searchParamOptions(2, s.toString(), editDrugName.getText().toString(), editSizeName
                            .getText().toString());
                }
            }
        });
    }

    /**
     * Same flow for size with option type 3.
     */
    @OnTextChanged(value = R.id.editSizeName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedSizeName(final Editable s)
    {
        if( editSizeName.getTag() != null )
        {
            editSizeName.setTag(null);
            return;
        }
        tvSearchResult.setText("");
        Observable.just(s).debounce(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Editable>()
        {
            @Override
            public void accept(Editable editable) throws Exception
            {
                if( TextUtils.isEmpty(editable) )
                {
                    sizeNameAdapter.h();
                    selectedSizeName = "";
                    search();
                }
                else
                {
                    presenter.searchParamOptions(3, editOriginName.getText().toString(), editDrugName.getText()
                            .toString(), s.toString());
                }
            }
        });
    }

    /**
     * When a box loses focus, its text is reset to its committed value, which discards any
     * uncommitted typing, and h() is called on its adapter. The tag is the committed value itself,
     * so the watcher skips the change only when that value is non-null; with a null value the
     * setText goes through the watcher like a user edit.
     */
    @OnFocusChange({
            R.id.editDrugName, R.id.editOriginName, R.id.editSizeName
    })
    public void onFocusChange(View view, boolean hasFocus)
    {
        if( hasFocus )
        {
            return;
        }
        switch( view.getId() )
        {
            case R.id.editDrugName:
                editDrugName.setTag(selectedDrugName);
                editDrugName.setText(selectedDrugName);
                drugNameAdapter.h();
                break;
            case R.id.editOriginName:
                editOriginName.setTag(selectedOriginName);
                editOriginName.setText(selectedOriginName);
                originNameAdapter.h();
                break;
            case R.id.editSizeName:
                editSizeName.setTag(selectedSizeName);
                editSizeName.setText(selectedSizeName);
                sizeNameAdapter.h();
                break;
            default:
                break;
        }
    }

    @OnClick({
            R.id.tvClose, R.id.tvSubmit
    })
    public void onViewClicked(View view)
    {
        switch( view.getId() )
        {
            case R.id.tvClose:
                // Under a CommonDrugsFragment parent this button resets. All committed values
                // become empty strings, each box is cleared with an empty-string tag so its
                // watcher skips the change, and the result shows the no-match message directly
                // without a query. Under any other parent it calls the inherited closeDrugPicker.
                if( getParentFragment() instanceof CommonDrugsFragment )
                {
                    selectedDrugName = "";
                    selectedOriginName = "";
                    selectedSizeName = "";
                    editDrugName.setTag(selectedDrugName);
                    editDrugName.setText(selectedDrugName);
                    drugNameAdapter.h();

                    editOriginName.setTag(selectedOriginName);
                    editOriginName.setText(selectedOriginName);
                    originNameAdapter.h();

                    editSizeName.setTag(selectedSizeName);
                    editSizeName.setText(selectedSizeName);
                    sizeNameAdapter.h();
                    tvSearchResult.setText("没有符合条件的药品");
                }
                else
                {
                    closeDrugPicker();
                }
                break;
            case R.id.tvSubmit:
                // Submitting needs at least one committed value; text that was typed but never
                // selected does not count.
                if( TextUtils.isEmpty(selectedDrugName) && TextUtils.isEmpty(selectedOriginName) && TextUtils
                        .isEmpty(selectedSizeName) )
                {
                    showToast("至少选择一个查询条件");
                    return;
                }
                if( getParentFragment() instanceof CommonDrugsFragment )
                {
                    // Opens the add-drugs screen with the current criteria under "data_key" and
                    // request code 111; other parents move to the next tab instead.
                    ActivityUtils.startActivityForResult(getActivity(), CommonAddDrugsActivity.class, "data_key",
                            getSearchKeyInfo(), 111);
                    getActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                }
                else
                {
                    nextTab();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Snapshot of the committed values for SearchDrugListFragment; any field never set is null.
     */
    @Override
    public SearchDrugListFragment.SearchKeyInfo getSearchKeyInfo()
    {
        SearchDrugListFragment.SearchKeyInfo info = new SearchDrugListFragment.SearchKeyInfo();
        info.name = selectedDrugName;
        info.org = selectedOriginName;
        info.size = selectedSizeName;
        return info;
    }

    /**
     * Receives options for the field given by type (1 name, 2 origin, 3 size). A null response or
     * an empty list still hands the adapter an empty list rather than null; any other type is
     * ignored.
     */
    @Override
    public void showParamOptions(int type, ListData<DrugBaseParamInfo> lists)
    {
        List<DrugBaseParamInfo> options = new ArrayList<>();
        if( lists != null && !CollectionUtils.isEmpty(lists.list) )
        {
            options.addAll(lists.list);
        }
        switch( type )
        {
            case 1:
                drugNameAdapter.a(options);
                break;
            case 2:
                originNameAdapter.a(options);
                break;
            case 3:
                sizeNameAdapter.a(options);
                break;
            default:
                break;
        }
    }

    /**
     * Makes the result label visible. A count of 12 fills the format with "12"; zero or a negative
     * count shows the no-match message.
     */
    @Override
    public void showParamCount(int count)
    {
        tvSearchResult.setVisibility(View.VISIBLE);
        if( count > 0 )
        {
            tvSearchResult.setText(StringUtils2.format("符合条件的药品%s个", String.valueOf(count)));
        }
        else
        {
            tvSearchResult.setText("没有符合条件的药品");
        }
    }
}
