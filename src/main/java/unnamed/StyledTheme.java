/*
 * Fixed theme metrics: 14 sp text, 8 dp spacing, 24 dp start padding and 16 dp top padding,
 * converted by the base helpers, plus a translucent white background and a translucent black
 * shadow.
 */
package unnamed;

import android.content.Context;

public class StyledTheme extends ThemeStyle {

  public StyledTheme(Context context) {
    super(context);
  }

  @Override
  public float getTextSize() {
    return spToPx(14);
  }

  @Override public int getSpacing() {
    return dpToPx(8);
  }

  @Override public int getPaddingStart() {
    return dpToPx(24);
  }

  @Override public int getPaddingTop() {
    return dpToPx(16);
  }

  @Override public int getBackgroundColor() {
    return 0xEEFFFFFF;
  }

  @Override public int getShadowColor() {
    return 0x88000000;
  }
}
