package cn.dradafen.www.retrofit;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A ProgressSubscriber for a list's page that also runs onFail when the page does not arrive: an
 * answer with a code other than 0 and 21, which never reaches the listener, or a network failure.
 */
public class PageBackSubscriber<T extends GlobalResponse<?>> extends ProgressSubscriber<T> {
    private final Runnable onFail;

    public PageBackSubscriber(SubscriberOnNextListener<?> listener, Context context, boolean isShowDialog, final String url, Runnable onFail) {
        super(listener, context, isShowDialog, url);
        this.onFail = onFail;
    }

    public PageBackSubscriber(SubscriberOnNextListener<?> listener, Context context, boolean isShowDialog, SwipeRefreshLayout sw_layout, final String url, Runnable onFail) {
        super(listener, context, isShowDialog, sw_layout, url);
        this.onFail = onFail;
    }

    @Override
    public void onNext(T response) {
        super.onNext(response);
        if (response.code != 0 && response.code != 21) {
            onFail.run();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        onFail.run();
    }
}
