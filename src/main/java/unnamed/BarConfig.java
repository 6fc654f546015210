/*
 * Holds the status bar, navigation bar and soft-keyboard settings as public mutable fields with
 * defaults, and copies them through clone.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.gyf.barlibrary.BarHide;

import java.util.HashMap;
import java.util.Map;

/**
 * 初始化参数的配置类
 */
public class BarConfig implements Cloneable {
    public BarHelper barHelper;
    /**
     * Defaults to transparent, while navigationBarColor defaults to black.
     */
    @ColorInt
    public int statusBarColor = Color.TRANSPARENT;

    @ColorInt
    public int navigationBarColor = Color.BLACK;

    public int statusBarColorTransform = Color.BLACK;

    /**
     * The 0 to 1 limit on the alpha fields comes from the annotation only; nothing in this class
     * enforces it.
     */
    @FloatRange(from = 0.0f, to = 1.0f)
    public float statusBarAlpha = 0.0f;

    @FloatRange(from = 0.0f, to = 1.0f)
    public float navigationBarAlpha = 0.0f;

    public View navigationBarView;

    public View statusBarView;

    public boolean fullScreen = false;

    public boolean fitsSystemWindows = false;

    public BarHide barHide = BarHide.FLAG_SHOW_BAR;

    public boolean darkStatusFont = false;

    public boolean darkNavigationFont = false;

    public boolean keyboardEnable = false;

    public boolean keyboardFitsWindow = false;

    @FloatRange(from = 0.0f, to = 1.0f)
    public float statusBarTransformAlpha = 0.0f;

    @FloatRange(from = 0.0f, to = 1.0f)
    public float navigationBarTransformAlpha = 0.0f;

    public boolean barEnable = true;

    @ColorInt
    public int navigationBarColorTransform = Color.BLACK;

    @ColorInt
    public int keyboardColorTransform = Color.BLACK;

    /**
     * Has no initializer, so it starts at 0.
     */
    @ColorInt
    public int keyboardBarColor;

    /**
     * A per-View map of Integer to Integer. clone shares this same map object with the original,
     * so a change through either copy shows in both.
     */
    public Map<View, Map<Integer, Integer>> viewColorMap = new HashMap<>();

    @FloatRange(from = 0.0f, to = 1.0f)
    public float keyboardAlpha = 0.0f;

    public boolean fitsActionBar = false;

    public boolean actionBarEnable = false;

    public boolean fitsNavigationBar = false;

    /**
     * Combines the hidden-keyboard state flag and the resize adjust flag with a bitwise OR.
     */
    public int keyboardSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    public boolean statusBarEnable = true;

    public boolean navigationBarEnable = true;

    public boolean barAnimate = true;

    public BarConfig() {
    }

    @Override
    public BarConfig clone() {
        BarConfig barConfig = null;
        try {
            // Object.clone makes a shallow field copy. Because the class implements Cloneable, the
            // exception is not raised here and the null fallback is not reached.
            barConfig = (BarConfig) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return barConfig;
    }
}
