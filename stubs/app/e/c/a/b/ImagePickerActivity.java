// Stand-in for an outside image-picker library: the picker screen.
package e.c.a.b;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.esafirm.imagepicker.model.Image;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
public class ImagePickerActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
    public ArrayList<File> files = new ArrayList<>();
    public int limit;
    public ListView list;
    public Button done;
    protected void onCreate(Bundle state) {
        Intent in = getIntent();
        int theme = in.getIntExtra("theme", 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(state);
        limit = in.getIntExtra("limit", Integer.MAX_VALUE);
        // Unlike the library, which queries the device's media store, this lists only image-named
        // files lying directly in the public Pictures folder, sorted by path.
        File[] all = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        ArrayList<String> names = new ArrayList<>();
        Arrays.sort(all = all == null ? new File[0] : all);
        for (File f : all) {
            if (f.isFile() && f.getName().matches("(?i).*\\.(png|jpe?g|gif|webp|bmp)")) {
                files.add(f);
                names.add(f.getName());
            }
        }
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener(this);
        done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(done, -1, -2);
        setContentView(root);
    }
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (list.getCheckedItemCount() > limit) list.setItemChecked(position, false);
    }
    public void onClick(View view) {
        ArrayList<Image> images = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (list.isItemChecked(i)) images.add(new Image(files.get(i).getPath()));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", images));
        finish();
    }
}
