package com.zenmeria.cloudclinic.api;

import java.util.List;

/**
 * A payload object that carries its items in "list".
 */
public class ListData<T> {
    public List<T> list;
}
