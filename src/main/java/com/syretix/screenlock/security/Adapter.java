/*
 * Builds each settings row from a label, an image and a checkbox. Rows 0, 2 and 3 are toggles
 * backed by Model.selected, which is seeded from saved preferences. Every toggle goes to the
 * handler, which decides what to store.
 */
package com.syretix.screenlock.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.List;

public class Adapter extends ArrayAdapter<String> {
    Integer[] imageId;
    List<Model> models;
    onClickHandler handler;

    public Adapter(Context context, String[] web, Integer[] imageId, List<Model> models, onClickHandler handler) {
        super(context, R.layout.row, R.id.txt, web);
        this.imageId = imageId;
        this.models = models;
        this.handler = handler;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Needs at least four models; a missing key reads as empty and leaves that toggle
        // unticked.
        models.get(0).selected = "Checked".equals(preferences.getString("lock_enable_disable", ""));
        models.get(2).selected = "on".equals(preferences.getString("sound", ""));
        models.get(3).selected = "on".equals(preferences.getString("vibration", ""));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A null convertView inflates a fresh row, so a recycled row that was made GONE cannot
        // hide a toggle's checkbox.
        view = super.getView(position, null, parent);
        ((ImageView) view.findViewById(R.id.img)).setImageResource(imageId[position]);
        CheckBox check = view.findViewById(R.id.check);
        if (position == 0 || position == 2 || position == 3) {
            // The state is set while the fresh checkbox has no listener yet, so restoring it never
            // calls the handler.
            check.setChecked(models.get(position).selected);
            check.setOnCheckedChangeListener((button, isChecked) -> {
                models.get(position).selected = isChecked;
                if (isChecked)
                    handler.clicked_checked(position);
                else
                    handler.clicked_nonChecked(position);
            });
        } else
            check.setVisibility(View.GONE);
        return view;
    }
}
