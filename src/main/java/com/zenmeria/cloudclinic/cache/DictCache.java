/*
 * Static, process-wide cache of dictionary lists fetched through CommonApi.getDict and keyed by
 * code. loadDict serves a cached non-empty list directly; otherwise it requests the list with no
 * view and stores a copy on success. clear() drops both the dictionary map and the region cache,
 * so the next load fetches again.
 */
package com.zenmeria.cloudclinic.cache;

import android.support.v4.util.ArrayMap;

import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.entity.RegionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DictCache {
    /**
     * 用法
     */
    public static String DOSE_USAGE_KEY = "DOSE_USAGE";
    public static String STYLE_UNIT_KEY = "STYLE_UNIT";
    public static String DOSE_TEMPLATE_KEY = "DOSE_TEMPLATE";
    public static String DRUG_WAYS_KEY = "DRUG_WAYS";

    /**
     * Both fields start null; dictCache is created on the first successful load, and clear() sets
     * both back to null.
     */
    static RegionCache regionCache;
    static Map<String, List<DictInfo>> dictCache;

    public static void clear() {
        if (regionCache != null) {
            regionCache.clear();
            regionCache = null;
        }
        if (dictCache != null) {
            dictCache.clear();
            dictCache = null;
        }
    }

    public static void loadDict(final String code, final DictCallback callback) {
        // An entry that loaded as an empty list also counts as a miss, so it is requested again on
        // every call; two calls for the same uncached code each send a request.
        if (dictCache == null || CollectionUtils.isEmpty(dictCache.get(code))) {
            // callback is invoked only from onSuccess here, so a failed request never calls it
            // back.
            CommonApi.getDict(code, null, new DataCallback<List<DictInfo>>() {
                @Override
                public void onSuccess(List<DictInfo> value) {
                    if (dictCache == null) {
                        dictCache = new ArrayMap<>();
                    }
                    // The cache keeps its own copy, while the callback receives the list from the
                    // response.
                    dictCache.put(code, new ArrayList<>(value));
                    if (callback != null) {
                        callback.onLoaded(value);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onLoaded(dictCache.get(code));
            }
        }
    }

    /**
     * Holds region lists at three nesting depths plus two String-keyed lookup maps; clear()
     * empties and nulls each one that is set.
     */
    static class RegionCache {
        List<RegionInfo> provinces;
        List<List<RegionInfo>> cityGroups;
        List<List<List<RegionInfo>>> districtGroups;
        Map<String, List<RegionInfo>> provinceCities;
        Map<String, List<RegionInfo>> cityDistricts;

        public void clear() {
            if (provinces != null) {
                provinces.clear();
                provinces = null;
            }
            if (cityGroups != null) {
                cityGroups.clear();
                cityGroups = null;
            }
            if (districtGroups != null) {
                districtGroups.clear();
                districtGroups = null;
            }
            if (provinceCities != null) {
                provinceCities.clear();
                provinceCities = null;
            }
            if (cityDistricts != null) {
                cityDistricts.clear();
                cityDistricts = null;
            }
        }

    }

    public interface DictCallback {
        void onLoaded(List<DictInfo> dictInfo);
    }
}
