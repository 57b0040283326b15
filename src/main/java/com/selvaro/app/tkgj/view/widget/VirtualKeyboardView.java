/*
 * Builds a numeric keypad view. The constructor inflates layout_virtual_keyboard, fills a list of
 * twelve key maps, gives that list to a KeyboardAdapter on the grid, and adds the inflated layout
 * as a child. Each map holds its label under the key "name". The grid, the back layout and the key
 * list are exposed so callers can attach their own handling. getValueList returns the same list
 * object the adapter was built with.
 */
package com.selvaro.app.tkgj.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.selvaro.app.tkgj.view.adapter.KeyboardAdapter;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义虚拟键盘
 * 
 */
public class VirtualKeyboardView extends RelativeLayout{
	Context context;
	private GridView gridView;
	private ArrayList<Map<String, String>> values;
	private RelativeLayout layoutBack;

	public VirtualKeyboardView(Context context) {
		this(context,null);
	}
	public VirtualKeyboardView(Context context, AttributeSet attrs) {
		super(context,attrs);
		this.context = context;
		View view = View.inflate(context, R.layout.layout_virtual_keyboard,
				null);
		values = new ArrayList<Map<String, String>>();
		layoutBack = (RelativeLayout) view.findViewById(R.id.layoutBack);
		gridView = (GridView) view.findViewById(R.id.gv_keybord);
		// populateKeys runs before bindAdapter so the adapter starts with all twelve entries.
		populateKeys();
		bindAdapter();
		addView(view);
	}

    public RelativeLayout getLayoutBack() {
        return layoutBack;
    }

    public ArrayList<Map<String, String>> getValueList() {
		return values;
	}
	
	private void populateKeys(){
		// i runs from 1 to 12: list positions 0 to 8 get "1" to "9", position 10 gets "0", and
		// positions 9 and 11 get an empty label.
		for (int i = 1; i < 13; i++) {
			Map<String, String> map = new HashMap<String, String>();
			if (i < 10) {
				map.put("name", String.valueOf(i));
			} else if (i == 10) {
				map.put("name", "");
			} else if (i == 11) {
				map.put("name", String.valueOf(0));
			} else if (i == 12) {
				map.put("name", "");
			}
			values.add(map);
		}
	}
	
	public GridView getGridView(){
		return gridView;
	}
	
	private void bindAdapter() {
		KeyboardAdapter adapter = new KeyboardAdapter(context, values);
		gridView.setAdapter(adapter);
	}
}
