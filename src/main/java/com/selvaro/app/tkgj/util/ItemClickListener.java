/*
 * Handles taps on the instance list. The last position selects every item and any other position
 * toggles one item. Both paths keep the dialog's selectedUuids in step with each InstanceInfo's
 * selected flag, then ask the adapter to redraw.
 */
package com.selvaro.app.tkgj.util;

import android.view.View;
import android.widget.AdapterView;

import com.selvaro.app.entity.InstanceInfo;

import java.util.List;

final class ItemClickListener implements AdapterView.OnItemClickListener {

    private final InstanceSelectDialog dialog;
    private final List list;
    private final InstanceSelectDialog.InstanceAdapter adapter;


    private ItemClickListener(InstanceSelectDialog dialog, List list,InstanceSelectDialog.InstanceAdapter adapter){
        this.dialog = dialog;
        this.list = list;
        this.adapter = adapter;
    }

    public static AdapterView.OnItemClickListener create(InstanceSelectDialog dialog, List list,InstanceSelectDialog.InstanceAdapter adapter) {
        return new ItemClickListener(dialog, list, adapter);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        //点击的是最后一项（全选）
        if(position == list.size()){
            dialog.selectedUuids.clear();
            for (InstanceInfo instanceInfo : (List<InstanceInfo>) list) {
                instanceInfo.setSelected(true);
                dialog.selectedUuids.add(instanceInfo.getUuid());
            }
        }else{
            InstanceInfo checkHander = (InstanceInfo) list.get(position);
            if (checkHander.isSelected()) {
                checkHander.setSelected(false);
                // remove(Object) drops only the first matching UUID.
                dialog.selectedUuids.remove(checkHander.getUuid());
            }else {
                checkHander.setSelected(true);
                dialog.selectedUuids.add(checkHander.getUuid());
            }
        }
        // Redraws the rows so the checkboxes match the new flags.
        adapter.notifyDataSetChanged();
    }


}
