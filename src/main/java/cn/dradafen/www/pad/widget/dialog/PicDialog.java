/*
 * Shows an image loaded from url through ImageShowManager, with a name caption, in a dialog that
 * closes on a back press, an outside touch or a tap on ll_back. Back presses and outside touches
 * go through cancel(), which fades the content out and only then calls the platform cancel. The
 * ll_back tap calls the inherited dismiss(), which closes at once without the animation.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.OptAnimationLoader;

/**
 *	显示图片和名称的dialog
 */
public class PicDialog extends Dialog  {
	Context context;
	public static final int NORMAL_TYPE = 0;
	private View mDialogView;
	private AnimationSet mModalInAnim;
	private AnimationSet mModalOutAnim;
	/**
	 * Read when the fade-out ends to choose between the platform cancel and dismiss.
	 */
	private boolean mCloseFromCancel;

	private String url;
	private String name;
    /**
     * name and url are only stored here; onCreate applies them on the first show.
     */
    public PicDialog(Context context, String name, String url) {
		super(context, R.style.custom_dialog);
		this.name=name;
		this.url=url;
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		// init there anim
		mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance()
				.loadAnimation(getContext(), R.anim.dialogfade_in_center);

		mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance()
				.loadAnimation(getContext(), R.anim.dialogfade_out_center);
		mModalOutAnim
				.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {

						// Hides the content, then posts the close so it runs after this callback.
						// The super calls avoid re-entering the overridden cancel().
						mDialogView.setVisibility(View.GONE);
						mDialogView.post(new Runnable() {
							@Override
							public void run() {
								if (mCloseFromCancel) {
									PicDialog.super.cancel();
								} else {
									PicDialog.super.dismiss();
								}
							}
						});
					}
				});
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_pichd);
		mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

		ImageView iv_show = (ImageView) findViewById(R.id.iv_show);
		TextView tv_name = (TextView) findViewById(R.id.tv_name);


		tv_name.setText(name);
		findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		ImageShowManager.getInstance().setNormalImageMAX(url,iv_show);
	}
	@Override
	public void cancel() {
		dismissWithAnimation(true);
	}

	public void dismissWithAnimation() {
		dismissWithAnimation(false);
	}

	/**
	 * dismissWithAnimation() takes the dismiss branch at the end.
	 */
	private void dismissWithAnimation(boolean fromCancel) {
		mCloseFromCancel = fromCancel;
		mDialogView.startAnimation(mModalOutAnim);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Hides the soft keyboard for any focused view before the default handling, which cancels
		// on an outside touch.
		if (getCurrentFocus()!=null) {
			InputMethodManager inputManager = (InputMethodManager) getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), 0);

		}
		return super.onTouchEvent(event);
	}
}
