/*
 * A ListData of PatientInfo entries that also carries a scaleTable of type UnReadAmountInfo.
 */
package com.zenmeria.cloudclinic.home.entity;

import com.zenmeria.cloudclinic.api.ListData;
import com.zenmeria.cloudclinic.entity.PatientInfo;
import com.zenmeria.cloudclinic.entity.UnReadAmountInfo;

public class WorkVideoInfo extends ListData<PatientInfo> {

    public UnReadAmountInfo scaleTable;
}
