package com.zenmeria.cloudclinic.entity;

/**
 * Unread counts of the workbench (no field is read yet).
 */
public class UnReadAmountInfo {
}
