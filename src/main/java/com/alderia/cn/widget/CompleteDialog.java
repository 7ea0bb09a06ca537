/*
 * Shows a non-cancelable completion dialog after a task, in one of two forms. The task form reads
 * a WechatBean and uses its wechat_id, types, reward_type and total price to choose which of the
 * reward line, price row, notice and details link appear. The details link closes the dialog and
 * opens a details screen with the same bean. The second form only shows a fixed notice that repeat
 * participation earns no reward. Both forms close on the close icon or the back key.
 */
package com.alderia.cn.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.yby.xdz.R;

import com.alderia.cn.model.HistoryTask;
import com.alderia.cn.module.task.ShareDetailsActivity;

public class CompleteDialog extends Dialog {
	@BindView(R.id.tv_notice)
	TextView tv_notice;
	@BindView(R.id.tv_complete)
	TextView tv_complete;
	@BindView(R.id.tv_details)
	TextView tv_details;
	@BindView(R.id.ll_price)
	LinearLayout ll_price;
	@BindView(R.id.tv_price)
	TextView tv_price;
	@BindView(R.id.tv_price_type)
	TextView tv_price_type;

	private Context context;
	private HistoryTask.WechatBean wechatBean;
	/**
	 * Numeric copies of the price strings; each stays 0 when its string is null or empty.
	 */
	private float price, price_ad, total_price;

	public CompleteDialog(@NonNull Context context, HistoryTask.WechatBean wechatBean, String price_ad) {
		super(context, R.style.dialog);
		this.context = context;
		this.wechatBean = wechatBean;
		setContentView(R.layout.dialog_complete);
		ButterKnife.bind(this);
		setCancelable(false);
		int wechat_id = wechatBean.getWechat_id();
		String currency = wechatBean.getCurrency();
		// These locals shadow the float fields of the same names, which is why the parsed values
		// are written and read through this.
		String price = wechatBean.getPrice();
		String total_price = wechatBean.getTotal_price();
		int reward_type = wechatBean.getReward_type();
		String types = wechatBean.getTypes();
		int upper_limit = wechatBean.getUpper_limit();
		if (!TextUtils.isEmpty(price)) {
			// A non-numeric string throws NumberFormatException out of the constructor.
			this.price = Float.parseFloat(price);
		}
		if (!TextUtils.isEmpty(price_ad)) {
			this.price_ad = Float.parseFloat(price_ad);
		}
		if (!TextUtils.isEmpty(total_price)) {
			this.total_price = Float.parseFloat(total_price);
		}
		// Only these two currency names are mapped to shorter unit labels; any other value is
		// shown as given.
		if ("人民币".equals(currency)) {
			currency = "元";
		} else if ("荣誉值".equals(currency)) {
			currency = "积分";
		}
		tv_price_type.setText(currency);
		// A wechat_id of 0 skips all reward rules and shows the raw price string.
		if (wechat_id != 0) {
			if ("效果".equals(types)) {
				tv_details.setVisibility(View.VISIBLE);
				if (reward_type == 1) {
					tv_complete.setText("累积" + upper_limit + "次阅读可获得一个红包");
				} else {
					// Float product; for example, price "0.5" and upper_limit 10 give "5.0" before
					// the unit.
					tv_complete.setText("累积" + upper_limit + "次阅读可获得" + this.price * upper_limit + currency);
				}
			} else {
				// A zero total, which includes an empty total string, shows a fixed reward of 1
				// under its own unit label, replacing the currency set above; the notice appears
				// only when price_ad is nonzero.
				if (this.total_price == 0) {
					if (this.price_ad != 0) {
						tv_notice.setVisibility(View.VISIBLE);
					}
					ll_price.setVisibility(View.VISIBLE);
					tv_price.setText("1");
					tv_price_type.setText("网红值");
				} else if (reward_type == 1) {
					tv_details.setVisibility(View.VISIBLE);
					tv_complete.setText("恭喜您完成任务，您获得一个红包");
				} else {
					tv_details.setVisibility(View.VISIBLE);
					ll_price.setVisibility(View.VISIBLE);
					// Shows the total exactly as the server sent it, not the parsed float.
					tv_price.setText(total_price);
				}
			}
		} else {
			ll_price.setVisibility(View.VISIBLE);
			tv_price.setText(price);
		}
	}

	@OnClick(R.id.tv_details)
	public void click() {
		dismiss();
		Intent intent = new Intent(context, ShareDetailsActivity.class);
		intent.putExtra("key", wechatBean);
		context.startActivity(intent);
	}

	@OnClick(R.id.img_close)
	public void close() {
		dismiss();
	}

	public CompleteDialog(@NonNull Context context) {
		super(context, R.style.dialog);
		this.context = context;
		setContentView(R.layout.dialog_complete);
		ButterKnife.bind(this);
		setCancelable(false);
		tv_notice.setVisibility(View.VISIBLE);
		tv_complete.setText("恭喜您完成义务分享");
		tv_complete.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
		tv_notice.setText("重复参与任务视为义务分享，不会再次获得奖励");
	}

	@Override
	public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
		// The back key closes the dialog on key down even though the dialog is not cancelable.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
