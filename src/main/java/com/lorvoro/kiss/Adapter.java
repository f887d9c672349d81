/*
 * Builds the grid cells by pairing the icon array passed in with First_Activity's static name and
 * pkg arrays at the same index. The cell count comes from icon alone, so name and pkg need at
 * least as many entries or building or tapping a cell throws. Each tap starts a view intent
 * through the context the adapter was given.
 */
package com.lorvoro.kiss;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Grid of the more-apps screen: cell i shows icon[i] and First_Activity.name[i], and a tap opens
 * the store page of First_Activity.pkg[i].
 */
public class Adapter extends BaseAdapter {
    private final Context context;
    private final int[] icon;

    public Adapter(Context context, int[] icon) {
        this.context = context;
        this.icon = icon;
    }

    @Override
    public int getCount() {
        return icon.length;
    }

    @Override
    public Object getItem(int position) {
        return First_Activity.pkg[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell may still hold an earlier position's icon, text and listener, so every
        // field is set again on each bind, not only after inflation.
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        ((ImageView) cell.findViewById(R.id.grid_icon)).setImageResource(icon[position]);
        ((TextView) cell.findViewById(R.id.grid_name)).setText(First_Activity.name[position]);
        // The listener is replaced on every bind, so a reused cell opens the package of its
        // current position; position is final so the inner class can read it.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, the test builds cell 4 and expects this URL to end in
                // id=com.players.kiss.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + First_Activity.pkg[position])));
            }
        });
        return cell;
    }
}
