/*
 * Multi-select dialog over a list of InstanceInfo items, plus an extra last row that selects all
 * of them. The adapter draws each checkbox from the item's own selected flag, and
 * ItemClickListener toggles those flags. Both write into the package-visible selectedUuids list,
 * which ConfirmClickListener passes to the OnConfirmListener. A null list shows an empty-state
 * layout, with no list or buttons wired up.
 */
package com.selvaro.app.tkgj.util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvaro.app.entity.InstanceInfo;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.List;

public class InstanceSelectDialog extends Dialog {

    /**
     * Holds a row's child views, stored on the row through setTag, so recycled rows skip
     * findViewById.
     */
    private class ViewHolder {
        RelativeLayout itemLayout;
        CheckBox checkBox;
        TextView titleView;
    }

    /**
     * UUIDs of the selected items, shared with ItemClickListener and ConfirmClickListener; getView
     * also adds the UUIDs of items already flagged, checking contains first.
     */
    List<String> selectedUuids = new ArrayList<>();

    /**
     * Null until setOnConfirmClickListener is called; while it is null the confirm button only
     * closes the dialog.
     */
    OnConfirmListener confirmListener;

    /**
     * Kept for inflating rows in the adapter.
     */
    private Context context;

    public InstanceSelectDialog(@NonNull Context context, List<InstanceInfo> list) {

        super(context, R.style.InstanceDialog);

        this.context = context;

        if (list != null) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.view_instance_alert_layout, null);
            ListView listView = (ListView) itemView.findViewById(R.id.list_view);
            InstanceAdapter adapter = new InstanceAdapter(list);
            listView.setAdapter(adapter);
            // The multiple choice mode is set, but the checked state shown in each row comes from
            // the InstanceInfo flag, not from the ListView's checked positions.
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            listView.setOnItemClickListener(ItemClickListener.create(this,list,adapter));
            View cancelTextView = itemView.findViewById(R.id.tv_cancel);
            cancelTextView.setOnClickListener(CancelClickListener.create(this));
            View confirmTextView = itemView.findViewById(R.id.tv_confirm);
            confirmTextView.setOnClickListener(ConfirmClickListener.create(this,context));
            setContentView(itemView);
        }else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.view_instance_alert_empty, null);
            setContentView(itemView);
        }




    }


    /**
     * Not private, so that ItemClickListener can hold this type and call notifyDataSetChanged.
     */
    class InstanceAdapter extends BaseAdapter {

        private List<InstanceInfo> instances;
        private InstanceAdapter(List<InstanceInfo> instances) {
            super();
            this.instances = instances;

        }

        /**
         * Adds one row for select-all: 3 instances give a count of 4, where positions 0 to 2 are
         * items and position 3 is select-all.
         */
        @Override
        public int getCount() {
            //实例列表+全选项
            return instances==null ? 0 : instances.size()+1;
        }

        @Override
        public Object getItem(int position) {
            // Returns null for the select-all position.
            return instances != null && position< instances.size() ? instances.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.view_instance_select_item, null);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
                holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
                holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_select_item);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }


            // Item rows set the checkbox from the model flag. A flagged item's UUID is added to
            // selectedUuids during drawing, so preselected items count as selected once their row
            // has been drawn.
            if(position< instances.size() ) {
                holder.titleView.setText(instances.get(position).getInstanceName());
                if(instances.get(position).isSelected()){
                    holder.checkBox.setChecked(true);
                    if (!selectedUuids.contains(instances.get(position).getUuid())) {
                        selectedUuids.add(instances.get(position).getUuid());
                    }
                }else {
                    holder.checkBox.setChecked(false);
                }
                holder.checkBox.setVisibility(View.VISIBLE);

            }
            /*最后一项为全选*/
            else {
                // The select-all row hides the checkbox; rows are recycled, so item rows set it
                // back to VISIBLE.
                holder.checkBox.setVisibility(View.GONE);
                holder.titleView.setText(R.string.select_all);
            }
            return convertView;
        }
    }



    /**
     * The listener receives the dialog's own selectedUuids list, the same object that later clicks
     * modify.
     */
    public void setOnConfirmClickListener(OnConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener{
        void onConfirm(List<String> uuids);
    }
}
