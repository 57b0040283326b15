/*
 * List adapter for search suggestions. It keeps its own copy of the words and shows each one in a
 * SuggestTextView, passing the current keyword and a fixed grey color to setHighlightText.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selvaro.app.tkgj.view.widget.SuggestTextView;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.List;

public class SearchWordsAdapter extends BaseAdapter {

    /**
     * Owned list; setWords copies into it, so later changes to the caller's list are not seen.
     */
    private List<String> words = new ArrayList<>();
    private String keyword;
    private Context context;

    public SearchWordsAdapter(Context context) {
        this.context = context;
    }

    public void setWords(List<String> words) {
        // A null or empty list leaves the current words in place instead of clearing them.
        if (null != words && words.size() > 0) {
            this.words.clear();
            this.words.addAll(words);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view without the tv child is replaced by a fresh inflation.
        if (null == convertView || null == convertView.findViewById(R.id.tv)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_net_words_item, parent, false);
        }
        SuggestTextView tv = (SuggestTextView) convertView.findViewById(R.id.tv);
        // Guards against a position past the end of the list; such a row keeps whatever text it
        // had.
        if (position < words.size()) {
            tv.setHighlightText(words.get(position), keyword, Color.parseColor("#9a9a9a"));
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every recycled row can be reused for any position.
        return 0;
    }
}
