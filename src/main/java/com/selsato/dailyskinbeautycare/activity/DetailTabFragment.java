package com.selsato.dailyskinbeautycare.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selsato.dailyskinbeautycare.R;

import java.util.Arrays;

/**
 * One tab of DetailActivity: the remedy, diet or exercise text of the item that DetailActivity
 * shows (its pageNumber and styleName).
 */
public class DetailTabFragment extends Fragment {
    /**
     * Each page's item titles, for pages 1 to 5 (Face, Hair, Skin, Eyes, HandsFeet).
     */
    public static final int[] TITLES = {R.array.face_titles, R.array.hair_titles, R.array.skin_titles,
            R.array.eyes_titles, R.array.handsfeet_titles};
    /**
     * Each page's texts by tab (remedy, diet, exercise), in the order of its titles.
     */
    public static final int[][] TEXTS = {
            {R.array.face_remedy, R.array.face_diet, R.array.face_exercise},
            {R.array.hair_remedy, R.array.hair_diet, R.array.hair_exercise},
            {R.array.skin_remedy, R.array.skin_diet, R.array.skin_exercise},
            {R.array.eyes_remedy, R.array.eyes_diet, R.array.eyes_exercise},
            {R.array.handsfeet_remedy, R.array.handsfeet_diet, R.array.handsfeet_exercise}};

    public static DetailTabFragment newInstance(int tab) {
        DetailTabFragment page = new DetailTabFragment();
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = (TextView) inflater.inflate(R.layout.page_detail, container, false);
        int page = DetailActivity.pageNumber - 1;
        int index = Arrays.asList(getResources().getStringArray(TITLES[page])).indexOf(DetailActivity.styleName);
        text.setText(getResources().getStringArray(TEXTS[page][getArguments().getInt("tab")])[index]);
        return text;
    }
}
