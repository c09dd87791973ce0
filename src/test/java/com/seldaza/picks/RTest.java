/*
 * Robolectric tests that check the generated resource ids against the packaged resources and the
 * splash theme. Both tests share the application context and its Resources, set up as fields.
 */
package com.seldaza.picks;

import static org.junit.Assert.*;

import android.R.attr;
import android.content.Context;
import android.content.res.*;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  Context context = RuntimeEnvironment.getApplication();
  Resources res = context.getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses())
      for (Field f : type.getFields()) {
        String name = type.getSimpleName();
        // Resource ids are static fields, so the field is read with a null receiver.
        int id = f.getInt(null);
        // For example, field icon in R.mipmap must resolve to "com.seldaza.picks:mipmap/icon".
        assertEquals("com.seldaza.picks:" + name + "/" + f.getName(), res.getResourceName(id));
        // Non-drawable values other than styles are fully resolved, so a dangling reference
        // throws.
        if (name.matches("drawable|mipmap")) assertNotNull(context.getDrawable(id));
        else if (!name.equals("style")) res.getValue(id, new TypedValue(), true);
      }
  }

  @Test
  public void manifestAndSplashTheme() {
    assertEquals("Program", context.getApplicationInfo().loadLabel(context.getPackageManager()));
    // The theme must be set before obtaining attributes, which resolve against it.
    context.setTheme(R.style.Theme_App_SplashScreen);
    TypedArray a = context.obtainStyledAttributes(new int[] {attr.colorPrimary,
        attr.colorPrimaryDark, attr.editTextStyle, attr.windowBackground});
    // Indices follow the requested attribute order.
    assertEquals(R.color.colorPrimary, a.getResourceId(0, 0));
    assertEquals(R.color.colorPrimaryDark, a.getResourceId(1, 0));
    assertEquals(R.style.ResetEditText, a.getResourceId(2, 0));
    assertEquals(R.drawable.splashscreen, a.getResourceId(3, 0));
  }
}
