// Stand-in for an outside image-picker library: starts the picker.
package e.c.a.b;
import android.app.Activity;
import android.content.Intent;
public class b_2 {
    public Activity activity;
    public Config a = new Config();
    public b_2(Activity activity) {
        this.activity = activity;
    }
    public void a(boolean flag) {
    }
    public void a() {
        Intent i = new Intent(activity, ImagePickerActivity.class);
        i.putExtra("limit", a.limit);
        i.putExtra("theme", a.theme);
        activity.startActivityForResult(i, 553);
    }
    public static class a_2 extends b_2 {
        public a_2(Activity activity) {
            super(activity);
        }
    }
    public static class Config {
        // Only the theme and the limit have a part in this picker.
        public int theme, limit = Integer.MAX_VALUE;
        public void a(boolean v) { }
        public void b(boolean v) { }
        public void a(String v) { }
        public void b(String v) { }
        public void d(int v) { theme = v; }
        public void a(int v) { }
        public void c(int v) { limit = v; }
    }
}
