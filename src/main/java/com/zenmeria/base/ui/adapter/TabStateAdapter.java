/*
 * Pages fragments built from TabItem entries and drives the FragmentTransaction itself.
 * instantiateItem and destroyItem queue adds and removes into one shared transaction, and
 * finishUpdate commits it. The fragments list caches live instances by page position.
 * setPrimaryItem moves menu visibility and the user-visible hint to the current page. Because
 * getItemPosition answers POSITION_NONE, each notifyDataSetChanged from addEntity or removeEntity
 * makes the pager destroy and rebuild its pages.
 */
package com.zenmeria.base.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zenmeria.base.entity.TabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 可保存状态的TabLayout Adapter
 */
public class TabStateAdapter extends PagerAdapter {
    List<TabItem> entities;
    Context context;

    @Override
    public void startUpdate(ViewGroup container) {
        // Fails early because instantiateItem adds each fragment into container.getId(), which
        // needs a real view id.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If we already have this item instantiated, there is nothing
        // to do.
        if (fragments.size() > position) {
            Fragment f = fragments.get(position);
            if (f != null) {
                return f;
            }
        }

        // The transaction is opened lazily and shared by every add and remove until finishUpdate
        // commits it.
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        Fragment fragment = createFragment(position);

        // Pads the cache with nulls so set(position) is in range; e.g. size 1 and position 3
        // appends three nulls (indexes 1 to 3) before index 3 is set.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        // New pages start hidden; setPrimaryItem turns menu and hint on only for the page being
        // shown.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);

        fragments.set(position, fragment);
        transaction.add(container.getId(), fragment);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;

        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        // Emptying the slot makes the next instantiateItem at this position call createFragment
        // again; the removal runs only when finishUpdate commits.
        fragments.set(position, null);
        transaction.remove(f);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primaryFragment) {
            if (primaryFragment != null) {
                primaryFragment.setMenuVisibility(false);
                primaryFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            primaryFragment = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // commitNowAllowingStateLoss applies the queued adds and removes synchronously, even
            // after state was saved; nulling the field makes the next change open a new
            // transaction.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    private final FragmentManager fragmentManager;
    private FragmentTransaction transaction = null;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Remembered so setPrimaryItem updates visibility only when the shown page actually changes.
     */
    private Fragment primaryFragment = null;

    public TabStateAdapter(Context context, FragmentManager fragmentManager) {
        entities = new ArrayList<>();
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    /**
     * A stored fragment is reused with its arguments reapplied; otherwise a new one is
     * instantiated from the class named by item.title.
     */
    public Fragment createFragment(int position) {
        TabItem item = entities.get(position);
        if (item.fragment == null) {
            return Fragment.instantiate(context, item.title, item.arguments);
        }
        if (item.arguments != null) {
            item.fragment.setArguments(item.arguments);
        }
        return item.fragment;
    }

    public TabItem getEntity(int position) {
        // Out-of-range or negative positions give null instead of throwing, unlike getPageTitle.
        if (entities.size() > position && position >= 0) {
            return entities.get(position);
        }
        return null;
    }

    public List<TabItem> getEntities() {
        return this.entities;
    }

    public void addEntity(TabItem item) {
        this.entities.add(item);
        this.notifyDataSetChanged();
    }

    public void removeEntity(int position) {
        // ArrayList.remove(int) throws for an index outside the list.
        entities.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return entities.get(position).tag;
    }

    @Override
    public int getItemPosition(Object object) {
        // 每次刷新都重新加载tab
        return POSITION_NONE;
    }
}
