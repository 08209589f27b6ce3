package com.zenmeria.cloudclinic.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Request envelope: the payload travels under "request", e.g. {"request":{"paging":{...}}}.
 */
public class ReqBase<T> {

    public T request;

    public ReqBase(T request) {
        this.request = request;
    }

    public static <T> ReqBase<T> create(T request) {
        return new ReqBase<>(request);
    }

    /**
     * No payload: sends an empty object.
     */
    public static ReqBase<Object> create() {
        return new ReqBase<Object>(new HashMap<String, Object>());
    }

    /**
     * A paged list request: {"paging": paging}.
     */
    public static ReqBase<Map<String, Object>> createList(ReqPaging paging) {
        Map<String, Object> map = new HashMap<>();
        map.put("paging", paging);
        return new ReqBase<>(map);
    }

    /**
     * Pages are counted from 1.
     */
    public static class ReqPaging {
        public int currentPage = 1;
        public int pageSize = 10;

        public ReqPaging() {
        }

        public ReqPaging(int currentPage, int pageSize) {
            this.currentPage = currentPage;
            this.pageSize = pageSize;
        }
    }
}
