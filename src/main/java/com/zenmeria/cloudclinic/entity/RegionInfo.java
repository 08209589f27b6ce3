package com.zenmeria.cloudclinic.entity;

/**
 * A region of the region dictionary (no field is read yet).
 */
public class RegionInfo {
}
