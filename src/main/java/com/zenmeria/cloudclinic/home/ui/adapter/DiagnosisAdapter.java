/*
 * Shows a case's medication list, mixing WesternMedicineInfo entries, ChieseMedicineInfo entries
 * and plain strings in one list. a(int) maps each item's class to a view type, a(ViewGroup, int)
 * picks a layout for that type, and a(BaseViewHolder, Object) fills the views by the item's class.
 */
package com.zenmeria.cloudclinic.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.entity.ChieseMedicineInfo;
import com.zenmeria.cloudclinic.home.entity.WesternMedicineInfo;

/**
 * 病例中，西药与中药适配器
 */

public class DiagnosisAdapter extends BaseQuickAdapter<Object> {

	public DiagnosisAdapter(Context context) {
		super(context);
	}

	@Override
	protected int a() {
		return -1;
	}

	/**
	 * Type 1 is WesternMedicineInfo, 2 is ChieseMedicineInfo, and 3 is anything else, including
	 * String.
	 */
	@Override
	protected int a(int position) {
		if(d.get(position) instanceof WesternMedicineInfo) return 1;
		else if(d.get(position) instanceof ChieseMedicineInfo) return  2;
		return 3;
	}

	@Override
	protected BaseViewHolder a(ViewGroup parent, int viewType) {
		// Only type 1 gets the western layout; types 2 and 3 share the Chinese layout, which is
		// why String items also write to tvDrug.
		return b(parent, viewType == 1 ? R.layout.home_recy_item_medicine_diagnosis : R.layout.home_recy_item_chinese_diagnosis);
	}

	@Override
	protected void a(BaseViewHolder holder, Object infoObject) {
		// The class checks repeat those in a(int); an item that is none of the three classes
		// leaves its row unfilled.
		if(infoObject instanceof WesternMedicineInfo) {
			WesternMedicineInfo info = (WesternMedicineInfo) infoObject;
			holder.a(R.id.tvDrugName, info.drug);
			// Value and unit are joined without a space, e.g. style "10" and styleUnit "mg" give
			// "10mg".
			holder.a(R.id.tvDrugSum, String.format("%s%s", info.style, info.styleUnit));
			holder.a(R.id.tvDrugUsage, String.format("%s,每次%s%s", info.usageInfo, info.usageAmount, info.usageUnit));
			holder.a(R.id.tvDrugNum, String.format("%s%s", info.amount, info.amountUnit));
		} else if(infoObject instanceof ChieseMedicineInfo) {
			holder.a(R.id.tvDrug, ((ChieseMedicineInfo)infoObject).getDrugs());
		} else if(infoObject instanceof String) {
			holder.a(R.id.tvDrug, (String) infoObject);
		}
	}

}
