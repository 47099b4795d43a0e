/*
 * Logs in as the admin through the base class's login flow. It then prints the landing activity's
 * class, the drawer header's name and type, and every drawer entry with its visible submenu
 * entries indented, and saves a PNG of the whole window. It asserts nothing, so it fails only if a
 * step throws or a wait times out.
 */
package com.norletix.bsreport;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.norletix.bsreport.ui.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The README's run: the launcher, a login, and where it lands (not part of the test suite). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun extends AppTestBase {
    @Test
    public void run() throws Exception {
        MainActivity main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        NavigationView nav = main.findViewById(R.id.nav_view);
        View header = nav.getHeaderView(0);
        StringBuilder out = new StringBuilder("Landed on " + main.getClass().getSimpleName() + " as "
                + ((TextView) header.findViewById(R.id.tv_name_header)).getText() + " ("
                + ((TextView) header.findViewById(R.id.tv_type_header)).getText() + ")\nDrawer:");
        Menu menu = nav.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            out.append("\n  ").append(item.getTitle());
            if (item.hasSubMenu()) {
                for (int j = 0; j < item.getSubMenu().size(); j++) {
                    MenuItem sub = item.getSubMenu().getItem(j);
                    // Hidden submenu entries are skipped, so the list shows only what this role's
                    // drawer offers.
                    if (sub.isVisible()) out.append("\n    ").append(sub.getTitle());
                }
            }
        }
        View decor = main.getWindow().getDecorView();
        // The qualifiers give 360×640 dp at xhdpi, which is 2 px per dp, so a full-screen window
        // gives a bitmap of about 720×1280 px.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File png = new File("target/screenshots/main.png");
        // The path is relative to the working directory, and FileOutputStream throws if
        // target/screenshots is missing, so the folders are made first.
        png.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println(out + "\nScreen: " + png.getPath());
    }
}
