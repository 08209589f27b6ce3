/*
 * Checks that DictCache fetches a dictionary from the server once and then serves the same key
 * from its in-memory map. Clearing first forces the first load to go to the server. Stopping the
 * server afterwards shows that the second answer came from the cache.
 */
package com.zenmeria.cloudclinic.cache;

import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class DictCacheTest extends AppHarness {

    @Test
    public void aDictionaryIsFetchedOnceThenServedFromTheCache() {
        signIn("13900000003", "abc12345");
        DictCache.clear();
        final List<List<DictInfo>> answers = new ArrayList<>();
        DictCache.loadDict(DictCache.DOSE_USAGE_KEY, answers::add);
        waitUntil("the dictionary", () -> answers.size() == 1);
        assertFalse(answers.get(0).isEmpty());

        // Served again without the server.
        server.stop();
        DictCache.loadDict(DictCache.DOSE_USAGE_KEY, answers::add);
        pass(200);
        assertEquals(2, answers.size());
        assertEquals(answers.get(0).size(), answers.get(1).size());
        // The second answer is the very list stored in dictCache, not a copy of it.
        assertSame(answers.get(1), DictCache.dictCache.get(DictCache.DOSE_USAGE_KEY));
    }
}
