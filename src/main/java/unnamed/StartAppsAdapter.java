/*
 * Binds AppItem rows for a RecyclerView. onCreateViewHolder inflates item_app, and AppHolder finds
 * its four views once per row. onBindViewHolder copies the item at the position into those views
 * and sets a click that sends a view intent for the item's store page. The list is kept by
 * reference, so every bind and count reads it as it is at that moment.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.dailyskinbeautycare.R;

import java.util.ArrayList;

/**
 * Shows the other apps, each its icon, name, version and price. Tapping one opens its store page.
 */
public class StartAppsAdapter extends RecyclerView.Adapter<StartAppsAdapter.AppHolder> {
    public Context context;
    public ArrayList<AppItem> apps;

    public StartAppsAdapter(Context context, ArrayList<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        // Final so that the click listener below can capture it. Each bind sets a fresh listener,
        // so a recycled row opens the app it now shows.
        final AppItem app = apps.get(position);
        holder.icon.setImageResource(app.icon);
        holder.name.setText(app.name);
        holder.version.setText(app.version);
        holder.price.setText(app.price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The app's store page over https. The fallback opens the same page over http.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + app.packageName)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Holds one row's views, looked up once when the row is inflated, so binding needs no further
     * lookups.
     */
    public static class AppHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name, version, price;

        public AppHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
            version = itemView.findViewById(R.id.app_version);
            price = itemView.findViewById(R.id.app_price);
        }
    }
}
