package com.vv.bodylib.vbody.annoinject;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vinject.anno.annotate.VInjectSystem;

/**
 * 可以收集和处理的View类型，编译时收集，然后根据收集的内容自动生成和处理
 */
@VInjectSystem(values = {Button.class, TextView.class, ImageView.class, LinearLayout.class, ConstraintLayout.class})
public class InjectSView { }
