/*
 * A two-button prompt dialog with a title, a message and a fluent builder. The builder creates the
 * TipDialog at once. Each builder setter stores its value on the builder and also pushes it
 * straight into the dialog's views, so a later call overwrites an earlier one. The dialog inflates
 * its layout in its constructor, which lets the builder set text before show. Click callbacks
 * receive the dialog itself, so the handler can dismiss it.
 */
package com.selvaro.app.tkgj.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvaro.tkgj.R;

/**
 * 弹窗式提示框，带标题、提示文字和左右两个按钮。<br>
 */
public class TipDialog extends Dialog {
	
	/**
	 * Set by every builder setter except the two click setters, so the dialog can reach the values
	 * the builder recorded.
	 */
	private TipDialogBuilder builder;
	private TextView titleView;
	private TextView messageView;
	private TextView rightButton;

	private TextView leftButton;
	private TextView subMessageView;
	
	public void setBuilder(TipDialogBuilder builder) {
		this.builder = builder;
	}

	public TipDialog(Context context, int theme) {
		super(context, theme);
		// Views are bound here rather than in onCreate, so the setters work on a dialog that has
		// not been shown yet.
		initViews();
	}


	@Override
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
    }
	
	
	
	private void initViews() {
		setContentView(R.layout.tip_dialog);
		messageView = (TextView) this.findViewById(R.id.tv_dialog_tip);
		subMessageView = (TextView) this.findViewById(R.id.tv_dialog_tip1);
		titleView = (TextView) this.findViewById(R.id.tv_title);
		rightButton = (TextView) this.findViewById(R.id.tv_right);
		leftButton = (TextView) this.findViewById(R.id.tv_left);
	}
	
	/**
	 * Set the title of the dialog
	 */
	public void setTitleText(String message) {
		// An empty or null title leaves the title view with the visibility given in the layout.
		if(!TextUtils.isEmpty(message)){
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(message);
		}
	}

	/**
	 * Set the message of the dialog
	 */
	public void setMessage(String message) {
		messageView.setText(message);
	}
	
	
	public void setLeftText(String str) {
		leftButton.setText(str);
	}

	public void setLeftOnClickListener(View.OnClickListener onClickListener) {
		leftButton.setOnClickListener(onClickListener);
	}
	
	/**
	 * Set the right button text of the dialog
	 */
	public void setRightText(String str) {
		rightButton.setText(str);
	}

	/**
	 * Set the right button click listener of the dialog
	 */
	public void setRightOnClickListener(View.OnClickListener onClickListener) {
		rightButton.setOnClickListener(onClickListener);
	}

	
	public interface LeftClickListener{
		void callback(TipDialog dialog);
	}
	
	public interface RightClickListener{
		void callback(TipDialog dialog);
	}

	public static class TipDialogBuilder {
		protected String title;
		protected String message;
		protected String leftText;
		/** The right button's text */
		protected String rightText;
		protected TipDialog dialog;
		protected Context context;
		protected int themeResId;
		protected boolean cancelable;

		/**
		 * Constructor
		 * 
		 * @param screenWidth the width of the dialog window
		 */
		public TipDialogBuilder(Context context, int resId, int screenWidth, int drawableRes) {
			this.context = context;
			this.themeResId = resId;
			dialog = new TipDialog(context, resId);
			// screenWidth goes into the width of the window's layout attributes, and the height is
			// left as it is.
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.width = screenWidth;
		}

		public final TipDialogBuilder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			// Applied to the dialog at once, so the dialog follows the latest value.
			this.dialog.setCancelable(this.cancelable);
			dialog.setBuilder(this);
			return this;
		}

		public final TipDialogBuilder setTitle(String title) {
			this.title = title;
			this.dialog.setTitleText(title);
			dialog.setBuilder(this);
			return this;
		}
		
		public final TipDialogBuilder setMessage(String title) {
			this.message = title;
			this.dialog.setMessage(title);
			dialog.setBuilder(this);
			return this;
		}

		public final TipDialogBuilder setLeftText(String title) {
			this.leftText = title;
			this.dialog.setLeftText(title);
			dialog.setBuilder(this);
			return this;
		}
		
		public final TipDialogBuilder setRightText(String title) {
			this.rightText = title;
			this.dialog.setRightText(title);
			dialog.setBuilder(this);
			return this;
		}

		public final TipDialogBuilder setLeftClickListener(final LeftClickListener leftClickListener) {
			this.dialog.setLeftOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The callback gets the dialog rather than the clicked view, so it can dismiss
					// or inspect it.
					leftClickListener.callback(dialog);
				}
			});
			return this;
		}
		
		public final TipDialogBuilder setRightClickListener(final RightClickListener rightClickListener) {
			this.dialog.setRightOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					rightClickListener.callback(dialog);
				}
			});
			return this;
		}
		
		
		public final void show() {
			if(this.dialog != null){
				// Any exception from show is printed and swallowed, so this method never throws
				// from showing.
				try {
					this.dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}
}
