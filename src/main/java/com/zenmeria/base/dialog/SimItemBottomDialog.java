/*
 * Shows a list in a BottomSheetDialog. showDialog inflates a RecyclerView layout, fills it through
 * SimAdapter, shows the sheet and returns the instance, so callers can add dismiss and cancel
 * listeners afterward. The internal listeners on the dialog and the adapter read the instance
 * fields when an event arrives, so listeners set after showDialog still take effect. An item click
 * first dismisses the sheet and then forwards the view and position to the caller's listener.
 */
package com.zenmeria.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;

import java.util.List;

public class SimItemBottomDialog<T> {

    private com.dl7.recycler.a.b itemClickListener;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnCancelListener cancelListener;
    private BottomSheetDialog dialog;
    private SimAdapter<T> adapter;

    private SimItemBottomDialog() {

    }

    public void setOnItemClickListener(com.dl7.recycler.a.b itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 因为调用该方法只需要传入实体即可，若传入单独的实体则无法监听DissListener、CanListener
     * 所以此处需要返回本身的引用
     *
     * @param list     默认显示的字段是String类型的实体text，若不是String类型实体需要
     *                 States需要实现该类中定义好的接口
     * @param listener 条目点击事件监听
     */
    public static <M> SimItemBottomDialog<M> showDialog(Activity context,
                                                        List<M> list, com.dl7.recycler.a.b listener) {
        // The constructor is private, so showDialog is the only way to create one, and dialog and
        // adapter are always set.
        final SimItemBottomDialog<M> simDialog = new SimItemBottomDialog<>();
        simDialog.dialog = new BottomSheetDialog(context);

        simDialog.setOnItemClickListener(listener);
        View rootView = context.getLayoutInflater().inflate(
                R.layout.layout_dialog_recylerview, null);
        RecyclerView recyclerView = (RecyclerView) rootView
                .findViewById(R.id.recyclerview);
        simDialog.adapter = new SimAdapter<>(context, list);
        simDialog.adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View v, int position) {
                // Dismisses before forwarding; if the caller's listener is null, the click only
                // closes the sheet.
                simDialog.dismiss();
                if (simDialog.itemClickListener != null)
                    simDialog.itemClickListener.onItemClick(
                            v, position);
            }
        });
        com.dl7.recycler.helper.c.a(context, recyclerView, true,
                simDialog.adapter);

        simDialog.dialog.setContentView(rootView);
        simDialog.dialog
                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Without a dismiss listener the event is simply dropped; the cancel
                        // handler below works the same way.
                        if (simDialog.dismissListener != null)
                            simDialog.dismissListener.onDismiss(dialog);

                    }
                });
        simDialog.dialog
                .setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (simDialog.cancelListener != null)
                            simDialog.cancelListener.onCancel(dialog);
                    }
                });
        simDialog.dialog.show();
        return simDialog;
    }

    /**
     * Reopens the same sheet after a dismiss; the list and listeners set up in showDialog stay in
     * place.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    static class SimAdapter<T> extends BaseQuickAdapter<T> {

        public SimAdapter(Context context, List<T> array) {
            super(context, array);
        }

        @Override
        protected void a(BaseViewHolder baseViewHolder, T states) {
            // A String element is used as is, a TextItem gives getItemText, and anything else
            // falls back to toString; a null element reaches toString and throws
            // NullPointerException. The chosen text goes to the holder together with R.id.name.
            baseViewHolder.a(R.id.name, states instanceof String ? (String) states :
                    (states instanceof TextItem) ? ((TextItem) states).getItemText() : states.toString());
        }

        @Override
        protected int a() {
            return R.layout.recy_item_sim;
        }

    }

    /**
     * Implement this on list elements that are not Strings to control the text each row gets
     * instead of toString.
     */
    public interface TextItem {
        String getItemText();
    }
}
