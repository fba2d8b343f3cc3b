/*
 * Each category row gets its own listener that holds the adapter and the row's position. On a tap,
 * that one position picks both the screen class from SCREENS and the heading text from the
 * adapter's names. The adapter's context then starts that screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selsato.dailyskinbeautycare.activity.EyesActivity;
import com.selsato.dailyskinbeautycare.activity.FaceActivity;
import com.selsato.dailyskinbeautycare.activity.HairActivity;
import com.selsato.dailyskinbeautycare.activity.HandsFeetActivity;
import com.selsato.dailyskinbeautycare.activity.MainActivity;
import com.selsato.dailyskinbeautycare.activity.MakeupActivity;
import com.selsato.dailyskinbeautycare.activity.SkinActivity;

/**
 * Opens a category's list screen, with the name shown as the "category" extra.
 */
public class CategoryClickListener implements View.OnClickListener {
    /**
     * The list screens in the order of MainActivity.CatagoryNames.
     */
    public static final Class<?>[] SCREENS = {FaceActivity.class, HairActivity.class, SkinActivity.class,
            EyesActivity.class, HandsFeetActivity.class, MakeupActivity.class};
    public MainActivity.CategoryAdapter adapter;
    public int position;

    public CategoryClickListener(MainActivity.CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // SCREENS and the adapter's names must agree in order and length. Position 5, for example,
        // opens MakeupActivity with names[5], and a position past the end of SCREENS throws.
        Intent intent = new Intent(adapter.context, SCREENS[position]);
        intent.putExtra("category", adapter.names[position]);
        adapter.context.startActivity(intent);
    }
}
