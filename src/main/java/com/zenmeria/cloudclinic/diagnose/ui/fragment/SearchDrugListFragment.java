/*
 * Lists drugs matching criteria supplied by a SearchKeyProvider, such as SearchDrugFragment. On
 * every load, loadData pulls a SearchKeyInfo from the provider and passes it to the presenter with
 * the refresh flag. If setKeyInfoProvider was never called, the presenter receives null criteria.
 * SearchKeyInfo is the parcelable carrier for the name, origin and size criteria.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.diagnose.contract.SearchDrugListContract;
import com.zenmeria.cloudclinic.diagnose.di.component.DrugListComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.DrugListModule;
import com.zenmeria.cloudclinic.find.ui.fragment.CommonAddDrugsFragment;

public class SearchDrugListFragment extends DrugListFragment<SearchDrugListContract.ListPresenter> implements
        SearchDrugListContract.View2
{
    private SearchKeyProvider keyInfoProvider;

    @Override
    public void showErrorView(String errorMsg, EmptyLayout.EmptyLayoutType type)
    {
        // Any error, whatever its message, is shown as the fixed no-match text; only the layout
        // type passes through.
        super.showErrorView("没有符合条件的药品", type);
    }

    public void setKeyInfoProvider(SearchKeyProvider keyInfoProvider)
    {
        this.keyInfoProvider = keyInfoProvider;
    }

    @Override
    protected void initInjector()
    {
        // The parent's injection runs first, then this component injects with the isDrugYes flag,
        // which defaults to true when arguments or the key are missing.
        super.initInjector();
        boolean isDrugYes = true;
        Bundle  arguments = getArguments();
        if( arguments != null )
        {
            isDrugYes = arguments.getBoolean("isDrugYes", true);
        }
        DrugListComponent.builder().appComponent(getAppComponent()).drugListModule(new DrugListModule(this, isDrugYes))
                .build().inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh)
    {
        // Inside a CommonAddDrugsFragment parent the back control is hidden.
        if( getParentFragment() instanceof CommonAddDrugsFragment )
        {
            tvGoBack.setVisibility(View.GONE);
        }
        SearchKeyInfo info = null;
        if( keyInfoProvider != null )
        {
            info = keyInfoProvider.getSearchKeyInfo();
        }
        presenter.searchDrugs(info, pullToRefresh);
    }

    public static class SearchKeyInfo implements Parcelable
    {
        public String name;
        public String org;
        public String size;

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // Write order must match the Parcel constructor's read order: name, org, size. Null
            // strings are written and read back as null.
            dest.writeString(this.name);
            dest.writeString(this.org);
            dest.writeString(this.size);
        }

        public SearchKeyInfo()
        {
        }

        protected SearchKeyInfo(Parcel in)
        {
            this.name = in.readString();
            this.org = in.readString();
            this.size = in.readString();
        }

        public static final Creator<SearchKeyInfo> CREATOR = new Creator<SearchKeyInfo>()
        {
            @Override
            public SearchKeyInfo createFromParcel(Parcel source)
            {
                return new SearchKeyInfo(source);
            }

            @Override
            public SearchKeyInfo[] newArray(int size)
            {
                return new SearchKeyInfo[size];
            }
        };
    }

    public interface SearchKeyProvider
    {
        SearchKeyInfo getSearchKeyInfo();
    }
}
