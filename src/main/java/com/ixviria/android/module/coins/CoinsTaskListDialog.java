/*
 * Shows a centered dialog that lists the coin missions carried by a parcelled task bean.
 * newInstance stores the bean in the arguments under "dialog_message", and initView reads it back
 * and binds it. It then fills each mission with a divider flag and an icon through
 * updateMissionList, caps the list height and attaches a data-binding adapter. Each row's name
 * gravity follows the layout direction, and the dialog is 85% of the screen width.
 */
package com.ixviria.android.module.coins;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixviria.android.BR;
import com.ixviria.android.R;
import com.ixviria.android.base.adapter.JDataBindingAdapter;
import com.ixviria.android.databinding.DialogCoinsTaskListBinding;
import com.ixviria.android.databinding.ItemCoinsTaskListBinding;
import com.ixviria.android.model.bean.CoinsTaskBean;
import com.ixviria.android.model.bean.MissionListBean;
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog;
import com.vv.bodylib.vbody.utils.toast.ToastUtil;
import com.vv.rootlib.utils.json.GsonBuildUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.CoinsTaskListDialogHolder;
import unnamed.Logger2;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;

public class CoinsTaskListDialog extends BaseCenterDialog<DialogCoinsTaskListBinding> {
    public CoinsTaskBean taskBean;

    /**
     * The bean travels in the arguments bundle so that initView can read it back with the same
     * "dialog_message" key.
     */
    public static CoinsTaskListDialog newInstance(CoinsTaskBean taskBean) {
        CoinsTaskListDialog dialog = new CoinsTaskListDialog();
        Bundle args = new Bundle();
        args.putParcelable("dialog_message", taskBean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initView(@NotNull View root) {
        Bundle args = this.getArguments();
        if (args == null) {
            return;
        }
        // The view model is bound before the bean check, so it is already set even when the toast
        // path returns early.
        binding.setViewModel(new CoinsTaskListDialogHolder(this));

        taskBean = args.getParcelable("dialog_message");
        if (taskBean == null) {
            ToastUtil.showToast("unknown mistake", 0);
            return;
        }

        Logger2.log("taskBean=" + GsonBuildUtils.INSTANCE.toJson(taskBean, false));
        binding.setCoinsTaskBean(taskBean);
        ArrayList<MissionListBean> missions = taskBean.getPop_up_info().getMission_list();
        // This edits the same bean objects the adapter receives, so the divider and icon values
        // are in place before any row binds.
        updateMissionList(missions);
        // Limit the visible list height to seven rows
        if (missions != null && missions.size() > 7) {
            ViewGroup.LayoutParams layoutParams = binding.taskList.getLayoutParams();
            // The height becomes seven times the row dimension, so a list of seven or fewer
            // missions keeps its layout height.
            layoutParams.height = ResourceUtils.INSTANCE.getDimensionOffset(R.dimen.margin_46) * 7;
            binding.taskList.setLayoutParams(layoutParams);
        }
        binding.taskList.setAdapter(new JDataBindingAdapter<MissionListBean>(R.layout.item_coins_task_list, BR.missionListBean, missions) {
            @Override
            public void onItemBound(ViewDataBinding binding) {
                try {
                    ((ItemCoinsTaskListBinding) binding).missionName.setGravity(ScreenUtils.isRtl() ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public int getDialogWidth() {
        // Uses integer arithmetic, so a 1080px-wide screen gives 1080*85/100 = 918px.
        return ScreenUtils.getScreenWidth() * 85 / 100;
    }

    /**
     * A null list counts as empty. Null entries are skipped but still hold their index, so only
     * the last position gets no divider: with three entries, indexes 0 and 1 show a divider and
     * index 2 does not.
     */
    public final void updateMissionList(ArrayList<MissionListBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            MissionListBean bean = list.get(i);
            if (bean == null) {
                continue;
            }
            bean.setShowDivider(i != list.size() - 1);
            bean.setMissionImageResource(CoinsTaskListDialogHolder.getTaskIconRes(bean.getMission_code()));
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.dialog_coins_task_list;
    }
}
